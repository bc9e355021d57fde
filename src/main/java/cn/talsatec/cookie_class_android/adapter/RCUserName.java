/*
 * Builds a nickname picker from the asset file nick_name.json as an outer list that alternates
 * heading rows with rows holding an inner RecyclerView of names. The constructor fills mData with
 * pairs of strings: first the fixed heading 最受欢迎, then each group name from the parsed file, each
 * followed by the same text plus _item. Only the heading strings are displayed; the _item entries
 * just reserve a position for an inner list. getItemViewType turns position parity into a row
 * kind, onBindViewHolder maps an inner-list position back to its group in mDataSource, and a
 * tapped name travels from the inner adapter through this adapter's listener to the caller.
 */
package cn.talsatec.cookie_class_android.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.login_register.NickNameGroup;
import cn.talsatec.cookie_class_android.bean_object.login_register.NickNameItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class RCUserName extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ONE = 1;

    public static final int TYPE_TWO = 2;

    public static final int TYPE_THREE = 3;

    private Context mContext;

    // 外层数据，可能是最受欢迎和A～Z
    private List<String> mData = new ArrayList<>();

    String[] title = {"最受欢迎", "A","B","C","D","E","F","G","H","I","J","K","L","M","N",
    "O","P","Q","R","S","T","U","V","W","X","Y","Z"};
    String[] item1 = {"xx","xx1","A","A1","B","B1"};
    String[] item2 = {"A","B"};

    // 内层列表的点击回调
    private RCUserNameInner.OnItemClickListerner onItemClickListerner = null;

    // 名字的数据源
    private List<NickNameGroup> mDataSource;

    public RCUserName(Context context) {
        mContext = context;
        // The fixed heading takes positions 0 and 1, so group i of mDataSource lands at positions
        // 2 + 2i (heading) and 3 + 2i (names).
        mData.add(("最受欢迎"));
        mData.add(("最受欢迎"+"_item"));
        mDataSource = getNameList();
        for (int i=0;i<mDataSource.size();i++){
            Log.w("leashen", "字母："+ mDataSource.get(i).getGroupName() +" at position:"+i);
            mData.add(mDataSource.get(i).getGroupName());
            mData.add(mDataSource.get(i).getGroupName()+"_item");
        }
    }

    // 处理横向recycler里的item事件回调
    public void setOnItemClickListerner(RCUserNameInner.OnItemClickListerner onItemClickListerner){
        this.onItemClickListerner=onItemClickListerner;
    }

    private List<NickNameGroup> getNameList() {
        StringBuilder stringBuilder = new StringBuilder();

        try (InputStream is = mContext.getAssets().open("nick_name.json");
             BufferedReader bf = new BufferedReader(new InputStreamReader(is, "UTF-8"))) {
            String line;
            // Lines are trimmed and joined with no separator before parsing. After an IOException,
            // the text read so far is still handed to Gson.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line.trim());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A TypeToken is used because a plain class literal cannot carry the List element type
        // through erasure.
        List<NickNameGroup> nicknamegroup = new Gson().fromJson(stringBuilder.toString(), new TypeToken<List<NickNameGroup>>() {}.getType());
        return nicknamegroup;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;

        switch (viewType) {
            // Type 3 reuses VH_1 with the item_user_name3 layout, so the row at position 0 is
            // bound like any other heading.
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_user_name1, parent, false);
                viewHolder = new VH_1(view);
                break;
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_user_name2, parent, false);
                viewHolder = new VH_2(view);
                break;
            case 3:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_user_name3, parent, false);
                viewHolder = new VH_1(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof VH_1) {
            final VH_1 vh = (VH_1) viewHolder;

            vh.mTitleTV.setText(mData.get(position));
        } else if (viewHolder instanceof VH_2) {
            final VH_2 vh = (VH_2) viewHolder;
            RecyclerView recyclerView = vh.mRecyclerView;

            List<NickNameItem> nicknameitem;
            // Position 1, the list under the fixed heading, has no group behind it and gets a
            // one-name list instead.
            if (position-2 > 0) {
                // 每个字母占标题和列表两行，所以除以2后为数据源中的分组下标
                Log.w("leashen","out position:"+position+" inner position:"+(position-2)/2);
                // Example: position 3 gives (3 - 2) / 2 = 0, the first group. Position 7 gives 5 /
                // 2 = 2, the third group, because integer division drops the remainder.
                nicknameitem = mDataSource.get((position-2)/2).getNameArr();
            } else {
                nicknameitem = new ArrayList<>();
                NickNameItem nickNameItem = new NickNameItem();
                nickNameItem.setName("Apple");
                nicknameitem.add(nickNameItem);
            }


            // A new inner adapter is built on every bind, so a recycled holder never keeps the
            // previous group's names.
            RCUserNameInner rcUserNameInner = new RCUserNameInner(mContext, nicknameitem);
            rcUserNameInner.setOnItemClickListerner(new RCUserNameInner.OnItemClickListerner() {
                @Override
                public void onItemClick(String nickName) {
                    // Forwards the name without a null check, so setOnItemClickListerner must be
                    // called before any name is tapped.
                    onItemClickListerner.onItemClick(nickName);
                }
            });
            recyclerView.setAdapter(rcUserNameInner);

            // Seven spans in VERTICAL orientation lay the names out in seven columns that grow
            // downward.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
        }
    }

    @Override
    public int getItemCount() {
        // Twice the number of groups, plus two for the fixed heading and its list.
        return mData.size();
    }

    // RecyclerView的外层，竖向列表的数据有等级大写字母和昵称
    // 每个字母下的昵称作为内层数据（横向列表）
    @Override
    public int getItemViewType(int position) {
        int result = 0;

        // Position 0 is the fixed heading with its own layout. Other even positions are group
        // headings, and odd positions are inner name lists.
        if(position == 0)
            result = TYPE_THREE;
        else if(position%2 == 0)
            result = TYPE_ONE;
        else
            result = TYPE_TWO;

        return result;
    }

    public class VH_1 extends RecyclerView.ViewHolder {
        public TextView mTitleTV;
        public VH_1(@NonNull View itemView) {
            super(itemView);
            mTitleTV = itemView.findViewById(R.id.title_text);
        }
    }

    public class VH_2 extends RecyclerView.ViewHolder {
        public RecyclerView mRecyclerView;
        public VH_2(@NonNull View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.recycler_inner);
        }
    }

    public class VH_3 extends RecyclerView.ViewHolder {
        public TextView mTitleTV;
        public VH_3(@NonNull View itemView) {
            super(itemView);
            mTitleTV = itemView.findViewById(R.id.title_text);
        }
    }
}
