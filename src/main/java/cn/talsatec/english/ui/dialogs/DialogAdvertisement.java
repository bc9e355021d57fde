/*
 * Dialog fragment that shows one image, loaded by Glide from the string passed to getInstance.
 * Tapping the image dismisses the dialog and then calls the callback, if one is set, while the
 * close button only dismisses. The image string is kept in the fragment arguments under the key
 * "img", so it survives when the fragment is re-created. The callback is a plain field and is lost
 * in that case.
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

import com.bumptech.glide.Glide;

import cn.talsatec.english.R;

/**
 * 首页广告弹窗：点图片进入广告页，点关闭按钮关闭
 */
public class DialogAdvertisement extends DialogFragment {

    public interface DialogAdvertisementCallback {
        void onClick();
    }

    private DialogAdvertisementCallback mDialogCallback;

    public static DialogAdvertisement getInstance(String img) {
        DialogAdvertisement dialog = new DialogAdvertisement();
        Bundle bundle = new Bundle();
        bundle.putString("img", img);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setDialogCallback(DialogAdvertisementCallback dialogCallback) {
        this.mDialogCallback = dialogCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_advertisement, container, false);
        ImageView advImg = view.findViewById(R.id.adv_img);
        // getArguments is non-null only when the fragment was built through getInstance.
        Glide.with(this).load(getArguments().getString("img")).into(advImg);
        advImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss does not throw when the host's state has already been
                // saved.
                dismissAllowingStateLoss();
                if (mDialogCallback != null) {
                    mDialogCallback.onClick();
                }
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
