/*
 * Shows the user's delivery addresses in a two-column staggered list, followed by one placeholder
 * item flagged for adding. Tapping the placeholder or an edit control opens AddressActivity with
 * request code 99; tapping a real address returns it to the caller with result 100. Results from
 * AddressActivity replace a row, remove a row, or start a fresh load through the shared
 * addrListCallback, which rebuilds mData with the placeholder last.
 */
package cn.talsatec.english.ui.activity.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCAddressList;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.address.AddressListItem;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import com.talsatec.logutil.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressListActivity extends TalsatecBaseActivity implements View.OnClickListener, RCAddressList.OnRecyClerViewItemClick {
    private Context mContext;
    private ConstraintLayout mBackBtn;

    private RecyclerView mRecyclerView;
    private RCAddressList mAdapter;
    /**
     * Backing list shared with the adapter; every change here is followed by notifyDataSetChanged
     * so the rows match.
     */
    private List<AddressListItem> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);

        mData = new ArrayList<>();

        mContext = this;
        mBackBtn = (ConstraintLayout)findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(this::onClick);
        mRecyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        // The placeholder is added before the request, so the add entry shows even if loading
        // fails.
        mData.add(new AddressListItem(AddressActivity.FLAG_ADD));
        mAdapter = new RCAddressList(mContext, mData);
        mRecyclerView.setAdapter(mAdapter);
        //StaggeredGridLayoutManager -> 错乱效果  GridLayoutManager -> 两排线性 居中
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setOnRecyClerViewItemClick(this);
        HttpRequests.getAddressList(addrListCallback, SPUtil.getLoginToken());
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        //点击了地址条目
        Log.w("leashen", "点击"+position);
        // The placeholder itself is passed on as the address to fill in, so AddressActivity opens
        // in add mode.
        if(mData.get(position).getFlag()==AddressActivity.FLAG_ADD) {
            //新增收货地址
            Intent intent = new Intent(mContext, AddressActivity.class);
            intent.putExtra("data", mData.get(position));
            startActivityForResult(intent, 99);
        } else {
            //点击了某一条地址，返回地址数据到前页
            setResult(100, getIntent().putExtra("data", mData.get(position)));
            finish();
        }
    }

    @Override
    public void onItemEditClick(int position) {
        //编辑了某一条地址
        Log.w("leashen", "编辑第"+position+"个");
        Intent intent = new Intent(mContext, AddressActivity.class);
        intent.putExtra("data", mData.get(position));
        // The position travels in the intent and comes back, because AddressActivity returns its
        // own launching intent.
        intent.putExtra("index", position);
        startActivityForResult(intent, 99);
    }

    //获取编辑的数据并更新列表
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 means saved; the flag inside the returned address tells an edit from an add.
        if(requestCode==99&&resultCode==100) {
            Log.w("leashen", "编辑或新增返回");
            AddressListItem address = (AddressListItem) data.getSerializableExtra("data");
            if(address.getFlag()==AddressActivity.FLAG_EDIT) {
                //编辑保存
                int index = data.getIntExtra("index", 0);
                Log.w("leashen", "替换第"+index+"个");
                //更新列表
                mData.remove(index);
                mData.add(index, address);
            } else {
                //新增保存
                Log.w("leashen", "新增一个");
                // addAddress answers without the new id: the list is reloaded, so the new row
                // carries its server id.
                HttpRequests.getAddressList(addrListCallback, SPUtil.getLoginToken());
            }
            // For an add this redraws the list as it stands; the reload redraws it again when its
            // callback fills mData.
            mAdapter.notifyDataSetChanged();
        }
        // 101 means deleted; the index defaults to 0 when the intent carries none.
        if(requestCode==99&&resultCode==101) {
            //删除地址
            int index = data.getIntExtra("index", 0);
            Log.w("leashen", "删除返回"+index);
            mData.remove(index);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shared by the first load in onCreate and the reload after an add, so both paths rebuild the
     * list the same way.
     */
    private Callback<HttpResult<List<AddressListItem>>> addrListCallback = new Callback<HttpResult<List<AddressListItem>>>() {

        @Override
        public void onResponse(Call<HttpResult<List<AddressListItem>>> call, Response<HttpResult<List<AddressListItem>>> response) {
            if(response.isSuccessful()&&response.code()==200) {
                HttpResult<List<AddressListItem>> result = response.body();
                // A null body is only logged, leaving the current rows as they are.
                if(result==null) {
                    Logger.i("getGameList object is null");
                    return;
                }
                if(result.getErrCode().equals("0")) {
                    // Only a non-null list replaces the rows, so an answer without data keeps what
                    // is shown.
                    if(result.getData()!=null) {
                        mData.clear();
                        if(result.getData()==null) {
                            return;
                        }
                        mData.addAll(result.getData());
                        // The placeholder is re-added at the end so it always follows the server
                        // rows.
                        mData.add(new AddressListItem(AddressActivity.FLAG_ADD)); //添加新增
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    Logger.i("getGiftList 失败 ErrCode"+result.getErrCode()+"  ErrMsg:"+result.getErrMsg());
                    Log.w("leashen", "getGiftList 失败 ErrCode"+result.getErrCode()+"  ErrMsg:"+result.getErrMsg());
                }
            } else {
                Logger.i("getGiftList 失败code:"+response.code());
                Log.w("leashen", "getGiftList 失败code:"+response.code());
            }
        }

        @Override
        public void onFailure(Call<HttpResult<List<AddressListItem>>> call, Throwable t) {
            Logger.i("getGiftList 失败："+t.getMessage());
            Log.w("leashen", "getGiftList 失败："+t.getMessage());
        }
    };
}
