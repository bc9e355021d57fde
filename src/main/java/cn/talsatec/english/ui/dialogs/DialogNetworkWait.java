/*
 * Layout-only waiting dialog. It inflates dialog_network_wait and has no buttons or callbacks, so
 * whoever shows it must also dismiss it.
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
 * 网络等待：转圈 + 提示文字
 */
public class DialogNetworkWait extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_network_wait, container, false);
    }
}
