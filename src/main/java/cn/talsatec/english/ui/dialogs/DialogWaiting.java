/*
 * Download progress dialog whose values can be set before or after its view exists. The setters
 * store progress and max in fields and call updateProgress, which does nothing until onCreateView
 * has found the views. onCreateView then calls it once so values set earlier appear.
 */
package cn.talsatec.english.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.talsatec.english.R;

/**
 * 下载等待：进度条 + “已下载 x/y”，进度可在弹窗显示前设置
 */
public class DialogWaiting extends DialogFragment {

    /**
     * Both start at 0, so before any setter runs the bar is empty and the text shows 0 of 0.
     */
    private int mProgress = 0;
    private int mProgressMax = 0;
    private ProgressBar mProgressBar;
    private TextView mProgressTv;

    public void setProgressMax(int max) {
        mProgressMax = max;
        updateProgress();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        updateProgress();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_waiting, container, false);
        mProgressBar = view.findViewById(R.id.progress_bar);
        mProgressTv = view.findViewById(R.id.progress_tv);
        updateProgress();
        return view;
    }

    private void updateProgress() {
        // The views are null before onCreateView; the stored values are applied when it calls this
        // method.
        if (mProgressBar == null) {
            return;
        }
        mProgressBar.setMax(mProgressMax);
        mProgressBar.setProgress(mProgress);
        // The format resource receives progress first and max second. For example, 3 of 10 fills
        // the string with 3 and then 10.
        mProgressTv.setText(mProgressTv.getContext().getString(R.string.dialog_waiting_progress, mProgress, mProgressMax));
    }
}
