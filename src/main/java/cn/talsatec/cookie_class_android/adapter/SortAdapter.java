/*
 * Feeds a ListView of nickname items, showing a group header above the first row of each group
 * letter. getView asks getPositionForSelection for the first index whose group starts with the
 * row's upper-cased letter. It shows the tag and divider only when that index is the row itself.
 * Each item must have a non-null, non-empty group, since both methods call charAt(0) on it.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.login_register.NickNameItem;

import java.util.List;

public class SortAdapter extends BaseAdapter {
    private Context context;
    private List<NickNameItem> persons;
    private LayoutInflater inflater;

    public SortAdapter(Context context, List<NickNameItem> persons) {
        this.context = context;
        this.persons = persons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null; unlike the RecyclerView adapters, there is no null guard
        // here.
        return persons.size();
    }

    @Override
    public Object getItem(int position) {
        return persons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        NickNameItem mContent = persons.get(position);
        // A new row view and ViewHolder are made only when ListView has none to reuse; reused rows
        // get their holder back from the view tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null root, so the root layout params of the item layout are not
            // applied from the parent.
            convertView = inflater.inflate(R.layout.list_item_name_pick, null);
            holder.tv_tag = (TextView) convertView
                    .findViewById(R.id.tv_lv_item_tag);
            holder.tv_name = (TextView) convertView
                    .findViewById(R.id.tv_lv_item_name);
            holder.tv_line = convertView
                    .findViewById(R.id.view_lv_item_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Example: groups "a", "A", "B" at positions 0 to 2. Row 1 looks up 'A' and gets 0, so its
        // header is hidden, while rows 0 and 2 show "a" and "B". Both branches set visibility
        // because rows are reused.
        if (position == getPositionForSelection(mContent.getGroup().toUpperCase().charAt(0))) {
            holder.tv_tag.setVisibility(View.VISIBLE);
            holder.tv_line.setVisibility(View.VISIBLE);
            holder.tv_tag.setText(mContent.getGroup());
        } else {
            holder.tv_tag.setVisibility(View.GONE);
            holder.tv_line.setVisibility(View.GONE);
        }
        holder.tv_name.setText(mContent.getName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_tag;
        TextView tv_name;
        View tv_line;
    }

    /**
     * Takes a character code and scans from the start, returning the first match or -1. Each
     * visible row therefore costs a full scan in the worst case.
     */
    public int getPositionForSelection(int selection) {
        for (int i = 0; i < persons.size(); i++) {
            String sortStr = persons.get(i).getGroup().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == selection) {
                return i;
            }

        }
        return -1;


    }
}
