/*
 * Lists the available games in a three-column grid and opens the chosen one in GameActivity.
 * onCreate wires an RCGameList adapter to the shared mData list, then fetches the list
 * asynchronously with the stored login token. A successful reply with error code "0" replaces the
 * list contents and refreshes the adapter. Every other outcome is only logged, which leaves the
 * grid as it was. Tapping an item sends its GameListData to GameActivity under the "data" key.
 */
package cn.talsatec.english.ui.activity.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCGameList;
import cn.talsatec.english.model.game.GameListData;
import cn.talsatec.english.model.game.GameListObject;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import com.talsatec.logutil.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameListActivity extends TalsatecBaseActivity implements View.OnClickListener , RCGameList.OnRecyClerViewItemClick{
    private Context mContext;
    private ImageView mBackBtn;
    private RecyclerView mRecyclerView;
    private RCGameList mAdapter;
    /**
     * The adapter is built on this same list instance, so updates clear and refill it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<GameListData> mData=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        mBackBtn=findViewById(R.id.back_btn);
        mRecyclerView=findViewById(R.id.recycler_view);
        mContext=this;
        mAdapter=new RCGameList(this,mData);

        //设置recyclerView布局管理器为3列垂直布局
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setOnRecyClerViewItemClick(this::onItemClick);
        mBackBtn.setOnClickListener(this::onClick);

        // The request returns at once; the callback runs when the reply arrives, which Retrofit on
        // Android delivers on the main thread by default, so the adapter can be touched directly.
        HttpRequests.getGameList(new Callback<GameListObject>() {
            @Override
            public void onResponse(Call<GameListObject> call, Response<GameListObject> response) {
                // isSuccessful accepts any 2xx status, but the body is read only for exactly 200.
                // Another 2xx such as 204 falls to the else branch and is just logged.
                if(response.isSuccessful()&&response.code()==200){
                    GameListObject object=response.body();
                    if(object==null){
                        Logger.i("getGameList object is null");
                        return;
                    }
                    if(object.getErrCode().equals("0")){
                        // A null data field keeps whatever the list already held instead of
                        // clearing it.
                        if(object.getData()!=null){
                            mData.clear();
                            mData.addAll(object.getData());
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                    else {
                        Logger.i("getGameList 失败 ErrCode"+object.getErrCode()+"  ErrMsg:"+object.getErrMsg());
                        Log.w("devlog","getGameList 失败 ErrCode"+object.getErrCode()+"  ErrMsg:"+object.getErrMsg());
                    }
                }
                else {
                    Logger.i("getGameList 失败code:"+response.code());
                    Log.w("devlog","getGameList 失败code:"+response.code());
                }
            }

            @Override
            public void onFailure(Call<GameListObject> call, Throwable t) {
                Logger.i("getGameList 失败："+t.getMessage());
                Log.w("devlog","getGameList 失败："+t.getMessage());
            }
        }, SPUtil.getLoginToken());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int i) {
        // i is a position in mData, the same list the adapter displays, so the index maps straight
        // to the tapped entry.
        Log.w("devlog","点击"+mData.get(i).getName());
        Intent intent=new Intent(mContext, GameActivity.class);
        // The entry travels as a Serializable extra, matching the getSerializableExtra cast in
        // GameActivity.
        intent.putExtra("data",mData.get(i));
        startActivity(intent);
    }
}
