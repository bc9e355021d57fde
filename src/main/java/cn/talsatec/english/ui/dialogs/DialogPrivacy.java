/*
 * Privacy consent dialog with three buttons, each reported through DialogPrivacyCallback. Agree
 * and disagree dismiss the dialog before calling back, while the detail button calls back without
 * dismissing. getInstance only constructs the dialog and sets no arguments.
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
 * 用户隐私协议：不同意 / 同意 / 查看详情
 */
public class DialogPrivacy extends DialogFragment {

    public interface DialogPrivacyCallback {
        /**
         * Called after the dialog has been dismissed; the caller decides what refusal leads to.
         */
        void onClickNo();

        void onClickYes();

        /**
         * Called while the dialog is still showing.
         */
        void onClickDetail();
    }

    private DialogPrivacyCallback mDialogCallback;

    public static DialogPrivacy getInstance() {
        return new DialogPrivacy();
    }

    public void setDialogCallback(DialogPrivacyCallback dialogCallback) {
        this.mDialogCallback = dialogCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy, container, false);
        view.findViewById(R.id.no_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, then the callback, the same order as the yes path. With
                // no callback set, the button only closes the dialog.
                dismissAllowingStateLoss();
                if (mDialogCallback != null) {
                    mDialogCallback.onClickNo();
                }
            }
        });
        view.findViewById(R.id.yes_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (mDialogCallback != null) {
                    mDialogCallback.onClickYes();
                }
            }
        });
        // 查看详情时弹窗保留，返回后仍需用户选择
        view.findViewById(R.id.detail_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogCallback != null) {
                    mDialogCallback.onClickDetail();
                }
            }
        });
        return view;
    }
}
