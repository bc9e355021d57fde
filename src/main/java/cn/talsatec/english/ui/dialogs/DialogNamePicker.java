/*
 * Name picker fed from a bundled JSON asset. getNames parses assets/nick_name.json with Gson into
 * groups and flattens them in file order. onCreateView shows the flat list through SortAdapter in
 * a ListView, and a tap dismisses the dialog and passes the tapped name to the callback. The list
 * is rebuilt from the asset each time the view is created.
 */
package cn.talsatec.english.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.SortAdapter;
import cn.talsatec.english.model.loginRegister.NickNameGroup;
import cn.talsatec.english.model.loginRegister.NickNameItem;

/**
 * 英文名选择：按分组列出 nick_name.json 里的名字，点一个回调该名字
 */
public class DialogNamePicker extends DialogFragment {

    public interface DialogNamePickCallback {
        void onSelect(String value);
    }

    private DialogNamePickCallback mDialogNamePickCallback;

    public void setDialogNamePickCallback(DialogNamePickCallback dialogNamePickCallback) {
        this.mDialogNamePickCallback = dialogNamePickCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_name_picker, container, false);
        // Declared final so the click listener indexes the same list the adapter shows, keeping
        // row positions and list indexes one to one.
        final List<NickNameItem> names = getNames();
        ListView listView = view.findViewById(R.id.list_view);
        listView.setAdapter(new SortAdapter(getContext(), names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                dismissAllowingStateLoss();
                if (mDialogNamePickCallback != null) {
                    // position maps straight into names because the adapter was given this exact
                    // list.
                    mDialogNamePickCallback.onSelect(names.get(position).getName());
                }
            }
        });
        return view;
    }

    /**
     * 读取 assets/nick_name.json，把各组名字按组顺序拼成一个列表
     */
    private List<NickNameItem> getNames() {
        // An IOException from opening or closing the asset is caught, and the list keeps whatever
        // was added before it. A missing file therefore gives an empty picker.
        List<NickNameItem> names = new ArrayList<>();
        // try-with-resources closes the reader and the asset stream on every path. UTF-8 is set
        // explicitly so names decode the same whatever the device's default charset.
        try (Reader reader = new InputStreamReader(getContext().getAssets().open("nick_name.json"), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the generic List<NickNameGroup> type at
            // runtime, which Gson needs in order to build NickNameGroup objects rather than maps.
            List<NickNameGroup> groups = new Gson().fromJson(reader, new TypeToken<List<NickNameGroup>>() {
            }.getType());
            for (NickNameGroup group : groups) {
                names.addAll(group.getNameArr());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return names;
    }
}
