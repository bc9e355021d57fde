/*
 * Backs a ListView of nicknames grouped by letter and shows a letter tag and a divider line above
 * the first name of each group. getView passes the item's group initial to getPositionForSelection
 * and shows the tag only when the item is the first in the list with that initial. Rows are
 * recycled through a ViewHolder stored as the view's tag.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talsatec.english.R;
import cn.talsatec.english.model.loginRegister.NickNameItem;

import java.util.List;

public class SortAdapter extends BaseAdapter {
    private Context context;
    private List<NickNameItem> persons;
    private LayoutInflater inflater;

    /**
     * persons must not be null, because getCount and getView read it directly.
     */
    public SortAdapter(Context mContext, List<NickNameItem> persons) {
        this.context = mContext;
        this.persons = persons;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return persons.size();
    }

    @Override
    public Object getItem(int position) {
        return persons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final NickNameItem mContact = persons.get(position);
        // A new row is inflated only when ListView has none to recycle. After that, the stored
        // holder replaces the three findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_item_name_pick, null);
            viewHolder.tv_tag = convertView.findViewById(R.id.tv_lv_item_tag);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_lv_item_name);
            viewHolder.tv_line = convertView.findViewById(R.id.view_lv_item_line);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both sides compare upper-cased first letters, so a group "b" matches "B". Example:
        // groups A, A, B give sections 0, 0, 2, so the tag appears only at positions 0 and 2.
        // Names of one group must sit next to each other, or later runs of that letter get no tag.
        // Each group needs at least one character, because charAt(0) is read.
        int section = getPositionForSelection(mContact.getGroup().toUpperCase().charAt(0));
        if (position == section) {
            viewHolder.tv_tag.setVisibility(View.VISIBLE);
            viewHolder.tv_line.setVisibility(View.VISIBLE);
            viewHolder.tv_tag.setText(mContact.getGroup());
        } else {
            viewHolder.tv_tag.setVisibility(View.GONE);
            viewHolder.tv_line.setVisibility(View.GONE);
        }
        viewHolder.tv_name.setText(mContact.getName());
        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
        TextView tv_tag;
        View tv_line;
    }

    /**
     * 得到拼音首字母 第一次出现的位置，用于 匹配首个字母位置
     */
    public int getPositionForSelection(int selection) {
        // Scans from index 0, so each getView call walks the list up to the first match; -1 is
        // returned when no group starts with selection.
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
