/*
 * Lists the word-card groups passed in the intent as a WordCardGroupObject under "data", in a
 * four-column vertical staggered grid. Tapping a group fetches that group's cards with the stored
 * login token and, on success, opens WordCardActivity with the cards and the group name. The back
 * button finishes the activity.
 */
package cn.talsatec.english.ui.activity.wordCard;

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

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCWordCardGroup;
import cn.talsatec.english.model.wordCard.WordCardGroupData;
import cn.talsatec.english.model.wordCard.WordCardGroupObject;
import cn.talsatec.english.model.wordCard.WordCardObject;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WordCardGroupActivity extends TalsatecBaseActivity implements View.OnClickListener, RCWordCardGroup.OnRecyClerViewItemClick {

    private ImageView mBackBtn;
    private TextView mTitleTv;
    private RecyclerView mRecyclerView;
    private RCWordCardGroup mAdapter;
    private Context mContext;
    /**
     * The same list is handed to the adapter, and the positions passed to onItemClick index into
     * it.
     */
    private List<WordCardGroupData> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_card_group);
        // The intent must carry a "data" extra; without it, data is null and the next line throws
        // NullPointerException.
        WordCardGroupObject data = getIntent().getParcelableExtra("data");
        mData = data.getData();
        mBackBtn = findViewById(R.id.back_btn);
        mTitleTv = findViewById(R.id.title_tv);
        mRecyclerView = findViewById(R.id.recycler_view);
        mContext = this;
        mAdapter = new RCWordCardGroup(WordCardGroupActivity.this,mData);
        mRecyclerView.setAdapter(mAdapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // This activity is the item click listener, so grid taps arrive in onItemClick.
        mAdapter.setOnRecyClerViewItemClick(this);
        mBackBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(final int position) {
        Log.w("leashen","选中："+position +" "+mData.get(position).getGroupName());
        // WordCardActivity opens only on HTTP 200 with errCode "0" and non-null data. Any other
        // response does nothing; onFailure toasts.
        HttpRequests.getWordCard(new Callback<WordCardObject>() {
            @Override
            public void onResponse(Call<WordCardObject> call, Response<WordCardObject> response) {
                if(response.isSuccessful()){
                    if(response.code() ==200){
                        WordCardObject wordCardObject = response.body();
                        if(wordCardObject!=null && wordCardObject.getErrCode().equals("0")){
                            if(wordCardObject.getData()!=null){
                                // The cards object is passed on whole as the "data" extra, with
                                // the group name beside it for the next screen.
                                Intent intent = new Intent(mContext, WordCardActivity.class);
                                intent.putExtra("data", wordCardObject);
                                intent.putExtra("groupName",mData.get(position).getGroupName());
                                startActivity(intent);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WordCardObject> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }, SPUtil.getLoginToken(),mData.get(position).getGroupId());
    }
}
