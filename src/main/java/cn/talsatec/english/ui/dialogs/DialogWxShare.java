/*
 * Share-target dialog with three buttons. Session and timeline each dismiss the dialog and then
 * call their own listener method, while cancel only dismisses. Neither listener method receives
 * arguments, so anything to be shared comes from the caller's own state.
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
 * 微信分享：分享给好友 / 分享到朋友圈
 */
public class DialogWxShare extends DialogFragment {

    /**
     * Two separate methods rather than one method with a flag, so an implementer must provide
     * both.
     */
    public interface OnClickListner {
        void onSessionClick();

        void onTimelineClick();
    }

    private OnClickListner mOnClickListner;

    public void setOnClickListner(OnClickListner onClickListner) {
        this.mOnClickListner = onClickListner;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wx_share, container, false);
        view.findViewById(R.id.session_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss first, then call back, the same order as the timeline button. With no
                // listener, the tap just closes the dialog.
                dismissAllowingStateLoss();
                if (mOnClickListner != null) {
                    mOnClickListner.onSessionClick();
                }
            }
        });
        view.findViewById(R.id.timeline_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (mOnClickListner != null) {
                    mOnClickListner.onTimelineClick();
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
