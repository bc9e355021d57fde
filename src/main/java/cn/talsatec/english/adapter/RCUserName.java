/*
 * Builds a nickname picker from the bundled nick_name.json asset as a vertical list of alternating
 * headings and nested grids. The constructor parses the asset into groups and fills mData with two
 * entries per group: a heading string and the same string with an "_item" suffix. A fixed popular
 * heading comes ahead of the parsed groups. getItemViewType picks the layout from position parity.
 * onBindViewHolder either sets the heading text or gives the nested RecyclerView a fresh
 * RCUserNameInner over the matching group's names. A name tapped in any grid is passed up to the
 * listener set through setOnItemClickListerner.
 */
package cn.talsatec.english.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.english.R;
import cn.talsatec.english.model.loginRegister.NickNameGroup;
import cn.talsatec.english.model.loginRegister.NickNameItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class RCUserName extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> mData = new ArrayList<>();
    String[] title = new String[]{
            "最受欢迎", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};
    String[] item1 = new String[]{"xx", "xx1",
            "A", "A1",
            "B", "B1"
    };
    String[] item2 = new String[]{"A", "B"
    };

    private Context mContext;
    private List<NickNameGroup> mDataSource;

    /**
     * mData ends up 2 + 2 × group count long. Even indices hold headings. Odd indices stand for
     * grids, and their text is never displayed.
     */
    public RCUserName(Context context) {
        this.mContext = context;

        mData.add("最受欢迎");
        mData.add("最受欢迎" + "_item");
        // Parsing needs mContext for the asset, so the context is assigned before this call.
        mDataSource = getNameList();
        for (int i = 0; i < mDataSource.size(); i++) {
            Log.w("leashen", "字母：" + mDataSource.get(i).getGroupName() + " at position:" + i);
            mData.add(mDataSource.get(i).getGroupName());
            mData.add(mDataSource.get(i).getGroupName() + "_item");
        }
    }

    private RCUserNameInner.OnItemClickListerner onItemClickListerner = null;

    public void setOnItemClickListerner(RCUserNameInner.OnItemClickListerner onItemClickListerner) {
        this.onItemClickListerner = onItemClickListerner;
    }

    /**
     * Reads the asset line by line as UTF-8, trims each line and joins the lines without
     * separators, then lets Gson turn the text into a list of NickNameGroup. An IOException is
     * only printed, and parsing goes ahead with whatever text had been read.
     */
    private List<NickNameGroup> getNameList() {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        InputStream inputStream;
        try {
            //获取assets资源管理器
            AssetManager assetManager = mContext.getAssets();
            //通过管理器打开文件并读取
            inputStream = assetManager.open("nick_name.json");
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    inputStream, StandardCharsets.UTF_8))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line.trim());

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        //解析json数组
        return new Gson().fromJson(stringBuilder.toString(), new TypeToken<List<NickNameGroup>>() {
        }.getType());
    }


    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    /**
     * TYPE_THREE also builds a VH_1, so the first heading is bound like the other headings but
     * uses its own layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_ONE:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_name1, parent, false);
                holder = new VH_1(view);
                break;
            case TYPE_TWO:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.item_user_name2, parent, false);
                holder = new VH_2(view2);
                break;
            case TYPE_THREE:
                View view3 = LayoutInflater.from(mContext).inflate(R.layout.item_user_name3, parent, false);
                holder = new VH_1(view3);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Heading rows show the mData entry unchanged.
        if (holder instanceof VH_1) {
            ((VH_1) holder).mTitleTV.setText(mData.get(position));
        } else if (holder instanceof VH_2) {
            RecyclerView mRecyclerView = ((VH_2) holder).mRecyclerView;
            List<NickNameItem> nameList;
            // Grid rows at position 3 and above map to group (position - 2) / 2. Position 3 gives
            // group 0, and position 5 gives group 1. Position 1, under the popular heading, gets a
            // one-name list instead.
            if (position - 2 > 0) {
                int p = (position - 2) / 2;
                Log.w("leashen", "out position:" + position + " inner position:" + p);
                nameList = mDataSource.get(p).getNameArr();
            } else {
                nameList = new ArrayList<>();
                NickNameItem item = new NickNameItem();
                item.setName("Apple");
                nameList.add(item);
            }
            // A new inner adapter and layout manager are created on every bind, so a recycled
            // holder drops the previous grid's state.
            RCUserNameInner mAdapter = new RCUserNameInner(mContext, nameList);

            mAdapter.setOnItemClickListerner(new RCUserNameInner.OnItemClickListerner() {
                @Override
                public void onItemClick(String string) {
                    // Passes the tapped name on to the listener set on this outer adapter.
                    onItemClickListerner.onItemClick(string);
                }
            });

            mRecyclerView.setAdapter(mAdapter);
            // Seven columns, filled vertically.
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL));

        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Position 0 is the popular heading, other even positions are group headings, and odd
     * positions are grids. This matches the order in which mData was filled.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_THREE;
        }
        return position % 2 == 0 ? TYPE_ONE : TYPE_TWO;
    }

    public class VH_1 extends RecyclerView.ViewHolder {
        public TextView mTitleTV;

        public VH_1(View itemView) {
            super(itemView);
            mTitleTV = itemView.findViewById(R.id.title_text);
        }
    }

    public class VH_3 extends RecyclerView.ViewHolder {
        public TextView mTitleTV;

        public VH_3(View itemView) {
            super(itemView);
            mTitleTV = itemView.findViewById(R.id.title_text);
        }
    }


    public class VH_2 extends RecyclerView.ViewHolder {
        public RecyclerView mRecyclerView;

        public VH_2(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.recycler_inner);
        }
    }
}
