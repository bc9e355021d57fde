/*
 * Shows the user's past gift orders in a two-column grid. onCreate wires an RCGiftHistory adapter
 * to the shared mData list, then fetches the history with the stored login token. A reply with
 * error code "0" stores the whole GiftHistoryData in mHistoryData and refills the list from its
 * orders. The empty-list message appears when the orders are missing or empty. Request and server
 * errors are only logged, and item taps have no effect.
 */
package cn.talsatec.english.ui.activity.gift;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCGiftHistory;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.gift.GiftHistoryData;
import cn.talsatec.english.model.gift.GiftHistoryItem;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import com.talsatec.logutil.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftHistoryActivity extends TalsatecBaseActivity implements View.OnClickListener , RCGiftHistory.OnRecyClerViewItemClick{
    private Context mContext;
    /**
     * The back control is a whole ConstraintLayout, so the entire layout area responds to taps.
     */
    private ConstraintLayout mBackBtn;
    private RecyclerView mRecyclerView;
    private RCGiftHistory mAdapter;
    /**
     * Shared with the adapter and updated in place with clear and addAll, so the adapter keeps
     * seeing the same instance.
     */
    private List<GiftHistoryItem> mData=new ArrayList<>();
    private GiftHistoryData mHistoryData;

    private TextView mListNullTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_history);
        mContext= this;
        mBackBtn =findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(this::onClick);
        mListNullTV=findViewById(R.id.list_null_tv);
        // Hidden at start so the message appears only after a reply confirms there are no orders.
        // A failed request leaves both the grid and the message blank.
        mListNullTV.setVisibility(View.INVISIBLE);
        mRecyclerView=findViewById(R.id.recycler_view);
        mAdapter=new RCGiftHistory(mContext,mData);

        //设置recyclerView布局管理器为2列垂直布局
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setOnRecyClerViewItemClick(this::onItemClick);

        HttpRequests.getGiftHistory(new Callback<HttpResult<GiftHistoryData>>() {
            @Override
            public void onResponse(Call<HttpResult<GiftHistoryData>> call, Response<HttpResult<GiftHistoryData>> response) {
                if(response.isSuccessful()&&response.code()==200){
                    HttpResult<GiftHistoryData> object=response.body();
                    if(object==null){
                        Logger.i("getGameList object is null");
                        return;
                    }
                    if(object.getErrCode().equals("0")){
                        if(object.getData()!=null){
                            mHistoryData=object.getData();
                            mData.clear();
                            // A null orders field is treated as no orders: the message is shown
                            // and the method returns early.
                            if(object.getData().getOrders()==null){
                                mListNullTV.setVisibility(View.VISIBLE);
                                return;
                            }
                            mData.addAll(object.getData().getOrders());
                            // An empty orders list also shows the message, and the adapter is
                            // still refreshed.
                            if(mData.size()==0){
                                //弹出空提示
                                mListNullTV.setVisibility(View.VISIBLE);
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                    else {
                        Logger.i("getGiftList 失败 ErrCode"+object.getErrCode()+"  ErrMsg:"+object.getErrMsg());
                        Log.w("devlog","getGiftList 失败 ErrCode"+object.getErrCode()+"  ErrMsg:"+object.getErrMsg());
                    }
                }
                else {
                    Logger.i("getGiftList 失败code:"+response.code());
                    Log.w("devlog","getGiftList 失败code:"+response.code());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<GiftHistoryData>> call, Throwable t) {
                Logger.i("getGiftList 失败："+t.getMessage());
                Log.w("devlog","getGiftList 失败："+t.getMessage());
            }
        },SPUtil.getLoginToken());
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:finish();
                break;
            default:
                break;
        }
    }

    /**
     * Taps on history entries reach this method from the adapter but trigger nothing.
     */
    @Override
    public void onItemClick(int i) {

    }
}
