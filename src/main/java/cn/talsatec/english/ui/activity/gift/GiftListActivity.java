/*
 * Shows the gifts from the server in a four-column grid, along with the user's remaining reward
 * count. onCreate wires the back, history and intro buttons to onClick and builds the adapter over
 * mData. It then requests the gift list with the stored login token. A successful response refills
 * mData in place and tells the adapter to redraw. Tapping a grid cell sends the GiftItem at that
 * position to GiftDetailActivity. Every failure path only logs, so on error the grid stays empty
 * and the reward text is left unchanged.
 */
package cn.talsatec.english.ui.activity.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCGiftList;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.gift.GiftItem;
import cn.talsatec.english.model.gift.GiftListData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.ui.dialogs.DialogGiftIntro;
import cn.talsatec.english.util.SPUtil;

import com.talsatec.logutil.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftListActivity extends TalsatecBaseActivity implements View.OnClickListener, RCGiftList.OnRecyClerViewItemClick {
    private Context mContext;
    private ConstraintLayout mBackBtn;
    private RecyclerView mRecyclerView;
    private ImageView mGiftHistory;
    private ImageView mGiftStrategy;
    private RCGiftList mAdapter;
    /**
     * Given to the adapter at creation. The request callback clears and refills it instead of
     * assigning a new list, and onItemClick indexes into it by adapter position.
     */
    private List<GiftItem> mData = new ArrayList<>();
    private TextView mRewardTV;
    /**
     * Set only when a response has errCode "0" and non-null data.
     */
    private GiftListData mGiftListData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_list);
        mContext = this;
        mBackBtn = (ConstraintLayout) findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRewardTV = (TextView) findViewById(R.id.reward_tv);

        mGiftHistory = findViewById(R.id.title_right_img);
        mGiftHistory.setOnClickListener(this);

        mGiftStrategy = (ImageView) findViewById(R.id.title_left_img);
        mGiftStrategy.setOnClickListener(this);

        mAdapter = new RCGiftList(mContext, mData);
        mRecyclerView.setAdapter(mAdapter);
        // Four spans laid out vertically, so the gifts fill the grid four to a row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mAdapter.setOnRecyClerViewItemClick(this);

        String loginToken = SPUtil.getLoginToken();

        // The request starts once per onCreate and is never repeated by this screen, so the list
        // shows whatever the first response held.
        HttpRequests.getGiftList(new Callback<HttpResult<GiftListData>>() {
            @Override
            public void onResponse(Call<HttpResult<GiftListData>> call, Response<HttpResult<GiftListData>> response) {
                // The screen is updated only when all of these hold: HTTP 200, a non-null body,
                // errCode "0" and non-null data. Every other outcome is logged and nothing else.
                if (response.isSuccessful() && response.code() == 200) {
                    HttpResult<GiftListData> object = response.body();
                    if (object == null) {
                        Logger.i("getGameList object is null");
                        return;
                    }
                    if (object.getErrCode().equals("0")) {
                        if (object.getData() != null) {
                            mGiftListData = object.getData();
                            // Appending "" makes a String, so setText receives text rather than a
                            // bare number.
                            mRewardTV.setText(mGiftListData.getCookiesRemain() + "" );
                            // Clearing before addAll means a response replaces the shown gifts
                            // instead of appending to them.
                            mData.clear();
                            mData.addAll(object.getData().getGifts());
                            mAdapter.notifyDataSetChanged();
                        }

                    } else {
                        Logger.i("getGiftList 失败 ErrCode" + object.getErrCode() + "  ErrMsg:" + object.getErrMsg());
                        Log.w("devlog", "getGiftList 失败 ErrCode" + object.getErrCode() + "  ErrMsg:" + object.getErrMsg());
                    }
                } else {
                    Logger.i("getGiftList 失败code:" + response.code());
                    Log.w("devlog", "getGiftList 失败code:" + response.code());
                }

            }

            @Override
            public void onFailure(Call<HttpResult<GiftListData>> call, Throwable t) {
                Logger.i("getGiftList 失败：" + t.getMessage());
                Log.w("devlog", "getGiftList 失败："  + t.getMessage());
            }
        }, loginToken);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.title_right_img:
                Log.w("devlog", "点击礼物记录按钮");
                startActivity(new Intent(mContext, GiftHistoryActivity.class));
                break;
            case R.id.title_left_img:
                // A new dialog instance is created and shown on each tap of the intro icon.
                DialogGiftIntro dialogGiftIntro = new DialogGiftIntro();
                dialogGiftIntro.show(getSupportFragmentManager(), "dialog gift info");
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter and indexes mData, the list the adapter was built
        // on. The chosen GiftItem travels to the detail screen as the "data" extra.
        Intent intent = new Intent(mContext, GiftDetailActivity.class);
        intent.putExtra("data",  mData.get(position));
        startActivity(intent);
    }
}
