/*
 * Notice dialog with one title and one button. getInstance packs the title and button text into
 * the arguments bundle, and onCreateView reads them back into the two text views. A button tap
 * dismisses the dialog and then calls the callback, if one is set. The texts survive recreation
 * because they live in the arguments, but the callback is a plain field and does not.
 */
package cn.talsatec.english.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.talsatec.english.R;

/**
 * 通用提示框：一行标题 + 一个按钮
 */
public class DialogCommon extends DialogFragment {

    public interface DialogCallback {
        void onClick();
    }

    private DialogCallback mDialogCallback;

    /**
     * Use this factory rather than the constructor. onCreateView reads "title" and "btn" from the
     * arguments, and getArguments() is null when nothing was set.
     */
    public static DialogCommon getInstance(String title, String btn) {
        DialogCommon dialog = new DialogCommon();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("btn", btn);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.mDialogCallback = dialogCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common, container, false);
        TextView titleTv = view.findViewById(R.id.dialog_title_tv);
        TextView btn = view.findViewById(R.id.dialog_btn);
        // A null title or button string shows as empty text.
        titleTv.setText(getArguments().getString("title"));
        btn.setText(getArguments().getString("btn"));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (mDialogCallback != null) {
                    mDialogCallback.onClick();
                }
            }
        });
        return view;
    }
}
