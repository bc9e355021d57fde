/*
 * Image-only dialog. getInstance stores a drawable resource id in the arguments, and onCreateView
 * shows it in icon_img. It has no buttons and never dismisses itself, so whoever shows it must
 * close it.
 */
package cn.talsatec.english.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.talsatec.english.R;

/**
 * 评分鼓励图标弹窗（Great / Good / Not bad），由调用方定时关闭
 */
public class DialogIpGood extends DialogFragment {

    public static DialogIpGood getInstance(int iconRes) {
        DialogIpGood dialog = new DialogIpGood();
        Bundle bundle = new Bundle();
        bundle.putInt("icon", iconRes);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ip_good, container, false);
        ImageView iconImg = view.findViewById(R.id.icon_img);
        // The id is read from the arguments, so a recreated dialog shows the same icon.
        iconImg.setImageResource(getArguments().getInt("icon"));
        return view;
    }
}
