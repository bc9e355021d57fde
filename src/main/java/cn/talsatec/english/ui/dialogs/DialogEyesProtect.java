/*
 * Reminder-interval picker over the fixed five-entry DATA list. getInstance stores the current
 * index in the arguments, and onCreateView hands DATA and that index to RCEyesProtect, which
 * highlights the current row. Tapping a row dismisses the dialog and reports the tapped position
 * to the callback. getData exposes the same list so callers can turn a stored index back into its
 * label.
 */
package cn.talsatec.english.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCEyesProtect;

/**
 * 护眼模式：选择连续使用时长的提醒档位，当前档位高亮
 */
public class DialogEyesProtect extends DialogFragment {

    public interface DialogEyesProtectCallback {
        /**
         * itemId is the list position in DATA order: 0 means no reminder, 1 means 15 minutes, and
         * so on up to 4 for 60 minutes.
         */
        void selectItem(int itemId);
    }

    /**
     * Arrays.asList gives a fixed-size list, so callers of getData cannot add or remove entries,
     * though set could still replace one.
     */
    private static final List<String> DATA = Arrays.asList("不提醒", "15分钟", "30分钟", "45分钟", "60分钟");

    private DialogEyesProtectCallback mDialogCallback;

    public static List<String> getData() {
        return DATA;
    }

    /**
     * index is the position of the currently chosen interval in DATA, for example 2 for 30
     * minutes.
     */
    public static DialogEyesProtect getInstance(int index) {
        DialogEyesProtect dialog = new DialogEyesProtect();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setDialogCallback(DialogEyesProtectCallback dialogCallback) {
        this.mDialogCallback = dialogCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_eyes_protect, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RCEyesProtect adapter = new RCEyesProtect(getContext(), DATA);
        adapter.setSelectedIndex(getArguments().getInt("index"));
        adapter.setOnItemClickListerner(new RCEyesProtect.OnItemClickListerner() {
            @Override
            public void onItemClick(int position) {
                dismissAllowingStateLoss();
                if (mDialogCallback != null) {
                    mDialogCallback.selectItem(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }
}
