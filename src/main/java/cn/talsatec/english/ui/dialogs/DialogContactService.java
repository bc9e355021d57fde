/*
 * Contact dialog with a copy button and a close button. Copy puts the string resource
 * dialog_service_wechat_id on the clipboard through UtilHelpers, shows a short toast and
 * dismisses; close only dismisses.
 */
package cn.talsatec.english.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.talsatec.english.R;
import cn.talsatec.english.util.UtilHelpers;

/**
 * 联系客服：显示客服微信号，点“复制”放入剪贴板
 */
public class DialogContactService extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_contact_service, container, false);
        view.findViewById(R.id.copy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copied text is resolved from resources at tap time, so it follows whatever
                // value the resource holds for the current configuration.
                UtilHelpers.putTextIntoClip(getContext(), getString(R.string.dialog_service_wechat_id));
                Toast.makeText(getContext(), "已复制客服微信号", Toast.LENGTH_SHORT).show();
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
