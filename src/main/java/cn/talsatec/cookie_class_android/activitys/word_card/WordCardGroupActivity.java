/*
 * Shows the word card groups handed in by the launching intent in a three-column staggered grid,
 * and opens a group's cards when one is tapped. onCreate reads the group list from the "data"
 * extra and gives that same list to RCWordCardGroup. It registers the activity as both the back
 * button listener and the adapter's item click listener. onItemClick sends the login token and the
 * chosen group's id to HttpRequests.getWordCard. Its callback reads mData and mContext, which
 * onCreate sets first.
 */
package cn.talsatec.cookie_class_android.activitys.word_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.adapter.RCWordCardGroup;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardGroupData;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardGroupObject;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardObject;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*单词卡组页面*/
public class WordCardGroupActivity extends TalsatecBaseActivity implements View.OnClickListener,
        RCWordCardGroup.OnRecyClerViewItemClick {
    private ImageView mBackBtn; //返回按钮
    private TextView mTitleTv; //标题
    private RecyclerView mRecyclerView;
    private RCWordCardGroup mAdapter;

    private List<WordCardGroupData> mData;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_card_group);

        // The "data" extra must hold a WordCardGroupObject: if it is missing, getParcelableExtra
        // returns null and the getData call throws.
        mData = ((WordCardGroupObject) getIntent().getParcelableExtra("data")).getData();

        mBackBtn = findViewById(R.id.back_btn);
        mTitleTv = findViewById(R.id.title_tv);
        mRecyclerView = findViewById(R.id.recycler_view);

        // Kept so the anonymous Retrofit callback can build the Intent and Toast, because inside
        // that callback "this" is the Callback, not the activity.
        mContext = this;
        mAdapter = new RCWordCardGroup(this, mData);
        mRecyclerView.setAdapter(mAdapter);
        // Three spans laid out vertically, so groups fill rows of three and each column can have
        // its own height.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setOnRecyClerViewItemClick(this);

        mBackBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter and indexes the same mData list the adapter shows.
        Log.w("leashen", "选中：" + position + " " + mData.get(position).getGroupName());
        HttpRequests.getWordCard(new Callback<WordCardObject>() {
            @Override
            public void onResponse(Call<WordCardObject> call, Response<WordCardObject> response) {
                // Only an HTTP 200 whose body has errCode "0" opens the card page; any other
                // status, null body or error code ends here with nothing shown to the user.
                if (response.isSuccessful() && response.code() == 200){
                    WordCardObject responseData = response.body();
                    if (responseData != null && responseData.getErrCode().equals("0")){
                        Intent intent = new Intent(mContext, WordCardActivity.class);
                        intent.putExtra("data", responseData);
                        // The group name is read again at response time using the position
                        // captured when the item was tapped.
                        intent.putExtra("groupName", mData.get(position).getGroupName());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<WordCardObject> call, Throwable t) {
                // Reached on network or conversion failure; the error is logged and the user is
                // asked to retry.
                Log.w("leashen", "获取单词卡失败", t);
                Toast.makeText(mContext, "网络请求失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }, getLoginToken(), mData.get(position).getGroupId());

    }
}
