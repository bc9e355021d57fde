/*
 * Shows an update prompt with two buttons. Both buttons dismiss the dialog, and only the update
 * button then notifies the listener set through setOnClickListner. The listener is held in a plain
 * field rather than in the arguments, so it is gone if the fragment is recreated.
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
 * 版本更新提示：“去更新”回调调用方，“以后再说”关闭
 */
public class DialogAppUpdate extends DialogFragment {

    /**
     * Callback for the update button. It carries no arguments, so the caller decides what happens
     * next.
     */
    public interface OnClickListner {
        void onClick();
    }

    private OnClickListner mOnClickListner;

    public void setOnClickListner(OnClickListner onClickListner) {
        this.mOnClickListner = onClickListner;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_app_update, container, false);
        view.findViewById(R.id.update_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets a tap that arrives after the host has saved its
                // state close the dialog without throwing an IllegalStateException.
                dismissAllowingStateLoss();
                // With no listener set, the update button only closes the dialog.
                if (mOnClickListner != null) {
                    mOnClickListner.onClick();
                }
            }
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
