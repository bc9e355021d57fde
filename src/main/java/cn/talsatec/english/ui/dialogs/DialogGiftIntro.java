/*
 * Static explanation dialog inflated from dialog_gift_intro. Its only behaviour is that the ok
 * button dismisses it, allowing state loss so a tap after the host has saved its state does not
 * throw.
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
 * 礼物兑换说明
 */
public class DialogGiftIntro extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_intro, container, false);
        view.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
