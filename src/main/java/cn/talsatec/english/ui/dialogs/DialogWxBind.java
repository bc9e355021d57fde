/*
 * Unbind confirmation dialog. The yes button dismisses and then calls onYesClick, and the no
 * button only dismisses. The listener is a plain field set through setOnClickListner, so it is not
 * restored if the fragment is recreated.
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
 * 解除微信绑定确认：“解绑”回调调用方，“取消”关闭
 */
public class DialogWxBind extends DialogFragment {

    public interface OnClickListner {
        void onYesClick();
    }

    private OnClickListner mOnClickListner;

    public void setOnClickListner(OnClickListner onClickListner) {
        this.mOnClickListner = onClickListner;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wx_bind, container, false);
        view.findViewById(R.id.yes_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the caller's work runs. The null check lets the
                // dialog work with no listener set.
                dismissAllowingStateLoss();
                if (mOnClickListner != null) {
                    mOnClickListner.onYesClick();
                }
            }
        });
        view.findViewById(R.id.no_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
