/*
 * End-of-lesson dialog whose two buttons share one listener. A tap dismisses the dialog and passes
 * the tapped view's id to the callback, so the caller tells the report button from the home button
 * by comparing ids.
 */
package cn.talsatec.english.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.talsatec.english.R;

/**
 * 下课弹窗：“查看报告”(to_report_btn) 或 “回到首页”(to_home_btn)，回调被点按钮的 id
 */
public class DialogLessonFinish extends DialogFragment {

    public interface DialogCallback {
        /**
         * viewId is R.id.to_report_btn or R.id.to_home_btn, the only views given the listener.
         */
        void onClick(int viewId);
    }

    private DialogCallback mDialogCallback;

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.mDialogCallback = dialogCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lesson_finish, container, false);
        // Because the listener is shared, adding a button needs only another setOnClickListener
        // line here and a new id case in the caller.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (mDialogCallback != null) {
                    mDialogCallback.onClick(v.getId());
                }
            }
        };
        view.findViewById(R.id.to_report_btn).setOnClickListener(listener);
        view.findViewById(R.id.to_home_btn).setOnClickListener(listener);
        return view;
    }
}
