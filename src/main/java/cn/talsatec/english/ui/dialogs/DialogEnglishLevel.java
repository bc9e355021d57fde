/*
 * Level picker. The caller hands an EnglishLevelObject to getInstance, and its data list feeds an
 * RCEnlishLevel adapter in a vertical RecyclerView. Tapping a row dismisses the dialog and reports
 * the row position to the DialogCallback. The object is held only in a field, not in the
 * arguments.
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

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCEnlishLevel;
import cn.talsatec.english.model.personCenter.EnglishLevelObject;

/**
 * 英语水平选择：点一项回调其位置
 */
public class DialogEnglishLevel extends DialogFragment {

    public interface DialogCallback {
        /**
         * position is the adapter position, an index into the list returned by getData(), which
         * the caller maps back to a level.
         */
        void onClick(int position);
    }

    private DialogCallback mDialogCallback;
    private EnglishLevelObject mEnglishLevelObject;

    public static DialogEnglishLevel getInstance(EnglishLevelObject englishLevelObject) {
        DialogEnglishLevel dialog = new DialogEnglishLevel();
        // Stored directly in a field, so a recreated fragment starts with this field null.
        dialog.mEnglishLevelObject = englishLevelObject;
        return dialog;
    }

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.mDialogCallback = dialogCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_english_level, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null object passes a null list to the adapter instead of throwing here.
        RCEnlishLevel adapter = new RCEnlishLevel(getContext(),
                mEnglishLevelObject == null ? null : mEnglishLevelObject.getData());
        adapter.setOnItemClickListerner(new RCEnlishLevel.OnItemClickListerner() {
            @Override
            public void onItemClick(int position) {
                dismissAllowingStateLoss();
                if (mDialogCallback != null) {
                    mDialogCallback.onClick(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }
}
