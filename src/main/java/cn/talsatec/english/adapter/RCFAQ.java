/*
 * Feeds an ExpandableListView with FAQ entries: each FAQData is a group showing its question, and
 * each group has exactly one child showing its answer. Group and child views are inflated fresh on
 * every call rather than reused, so each starts from its layout's default look. An expanded group
 * gets a tinted background and the pull-up icon, while a collapsed one keeps the layout defaults.
 * Children are not selectable, and group ids equal group positions.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talsatec.english.R;
import cn.talsatec.english.model.personCenter.FAQData;

import java.util.List;

public class RCFAQ extends BaseExpandableListAdapter {

    private Context mContext;
    private List<FAQData> mGroups = null;

    // 构造函数
    public RCFAQ(Context context, List<FAQData> data){

        this.mContext = context;
        this.mGroups = data;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.faq_group_layout, null);
        ImageView groupAxeImg = view.findViewById(R.id.goupe_axe_img);
        // Only the expanded state is styled; no else branch is needed because the view was just
        // inflated with its default background and icon.
        if(isExpanded){
            view.setBackgroundColor(Color.parseColor("#7F96B7D5"));
            groupAxeImg.setImageResource(R.mipmap.icon_pull_up);
        }
        TextView tv = view.findViewById(R.id.faq_group_tv);
        Log.w("devlog", "常见问题：" + mGroups.get(groupPosition).getQuestion());
        tv.setText(mGroups.get(groupPosition).getQuestion());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.faq_child_layout, null);
        TextView tv = view.findViewById(R.id.faq_child_tv);
        // The child position is not used, since each group's single child is always its answer.
        tv.setText(mGroups.get(groupPosition).getAnswer());
        return view;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each question has one answer, shown as its only child.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; with hasStableIds returning false the list does not rely on them
        // staying the same across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


}
