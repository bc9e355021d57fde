/*
 * Shows one gift, lets the user pick a quantity the cookie balance can pay for and a delivery
 * address, then places an exchange order. onCreate reads the GiftItem and fires two independent
 * requests: the gift detail fills price, balance and cover through setUi, and the address list
 * selects a default address through setAddress. The quantity buttons in onClick keep mGoodNum
 * between 1 and the largest count the balance covers, and update the displayed totals. Tapping the
 * address area opens AddressListActivity with request code 99, and onActivityResult takes the
 * chosen address back on result 100. Exchange requires an address and disables its button while
 * createGiftOrder runs. On success it opens GiftResultActivity; otherwise it re-enables the button
 * and shows a toast.
 */
package cn.talsatec.english.ui.activity.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.talsatec.english.R;
import cn.talsatec.english.databinding.ActivityGiftDetailBinding;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.address.AddressListItem;
import cn.talsatec.english.model.gift.GiftDetailData;
import cn.talsatec.english.model.gift.GiftDetailObject;
import cn.talsatec.english.model.gift.GiftItem;
import cn.talsatec.english.model.gift.GiftOderData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.address.AddressListActivity;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftDetailActivity extends TalsatecBaseActivity implements View.OnClickListener {
    private ActivityGiftDetailBinding binding;
    private Context mContext;
    private GiftItem mGiftItem;
    /**
     * Quantity starts at 1. Price and balance stay 0 until the detail reply reaches setUi, so any
     * quantity arithmetic before then works with zeros.
     */
    private int mGoodNum=1;
    private int mGoodPrice =0;
    private int mRemainCookiesNum =0;

    /**
     * Null until the address list reply or a selection from AddressListActivity sets it; the
     * exchange branch refuses to order while it is null.
     */
    private AddressListItem mAddress;
    private   List<AddressListItem> mAddressList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        // The "data" extra has to be present, because its id is used for both the detail request
        // and the order.
        mGiftItem=(GiftItem)getIntent().getSerializableExtra("data");
        binding=DataBindingUtil.setContentView(this, R.layout.activity_gift_detail);
        binding.backBtn.setOnClickListener(this::onClick);
        binding.goodNumberReduceBtn.setOnClickListener(this::onClick);
        binding.goodNumberAddBtn.setOnClickListener(this::onClick);
        binding.addressLayoutGood.setOnClickListener(this::onClick);
        binding.addressLayoutNone.setOnClickListener(this::onClick);
        String token=SPUtil.getLoginToken();
        // The detail and address requests run in parallel, and their replies may arrive in either
        // order; each one updates only its own part of the screen.
        HttpRequests.getGiftDetail(new Callback<HttpResult<GiftDetailObject>>() {
            @Override
            public void onResponse(Call<HttpResult<GiftDetailObject>> call, Response<HttpResult<GiftDetailObject>> response) {
                if(response.isSuccessful()&&response.code()==200){
                    HttpResult<GiftDetailObject> object=response.body();
                    if(object==null){
                        return;
                    }

                    if(object.getErrCode().equals("0")){
                        GiftDetailObject data=object.getData();
                        setUi(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<HttpResult<GiftDetailObject>> call, Throwable t) {

            }
        },token, mGiftItem.getId());


        HttpRequests.getAddressList(new Callback<HttpResult<List<AddressListItem>>>() {
            @Override
            public void onResponse(Call<HttpResult<List<AddressListItem>>> call, Response<HttpResult<List<AddressListItem>>> response) {
                if(response.isSuccessful()&&response.code()==200){
                    HttpResult<List<AddressListItem>> object=response.body();
                    if(object==null){
                        return;
                    }
                    List<AddressListItem> data=object.getData();
                    // An empty or missing list leaves the "no address" layout visible and mAddress
                    // null.
                    if(data!=null&&data.size()>0){

                        mAddressList.clear();
                        mAddressList.addAll(data);
                        // The first entry flagged isDefault == 1 wins. If none is flagged, the
                        // first entry of the list is used instead.
                        for(int i=0;i<data.size();i++){
                            if(data.get(i).getIsDefault()==1){
                                mAddress=data.get(i);
                                break;
                            }
                        }

                        if(mAddress==null){
                            mAddress=data.get(0);

                        }

                        setAddress(mAddress);
                    }

                }
            }

            @Override
            public void onFailure(Call<HttpResult<List<AddressListItem>>> call, Throwable t) {

            }
        },token);

        binding.exchangeBtn.setOnClickListener(this::onClick);

        // Initial state before any reply: the "no address" prompt is shown, and reduce is disabled
        // because the quantity starts at its minimum of 1.
        binding.addressLayoutNone.setVisibility(View.VISIBLE);
        binding.addressLayoutGood.setVisibility(View.INVISIBLE);

        binding.goodNumberReduceBtn.setEnabled(false);
    }



    private void setUi( GiftDetailObject object){
        if(object==null){
            return;
        }

        binding.cookieRemainTv.setText(""+object.getCookiesRemain());
        mRemainCookiesNum =object.getCookiesRemain();
        GiftDetailData data=object.getGift();
        if(data==null){
            return;
        }


        binding.goodPriceTv.setText(""+data.getCookiesCost());
        // Add stays enabled only if the balance covers two items. For example, with price 30 and
        // balance 50, 50 < 60 disables add, so the quantity stays at 1.
        if(object.getCookiesRemain()< data.getCookiesCost()*2){
            binding.goodNumberAddBtn.setEnabled(false);
            binding.goodNumberAddBtn.setImageResource(R.mipmap.icon_add_disable);
        }


        // 210dp is converted to pixels and used as both width and height, so the cover is
        // center-cropped to a square of that size.
        int cornerRadius = UtilHelpers.dip2px(mContext,210);
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop())
                .override(cornerRadius,cornerRadius);

        Glide.with(mContext).load(new GlideDynamicNormalUrl(data.getCover()))
                .apply(options)
                .into(binding.coverImg);
        binding.cookieCostTv.setText(""+ data.getCookiesCost());

        // Price is stored last, so the add and reduce checks in onClick use the real price only
        // after this reply.
        mGoodPrice =data.getCookiesCost();
    }

    private void setAddress(AddressListItem address){
        if(address==null){
            return;
        }
        binding.addressLayoutNone.setVisibility(View.INVISIBLE);
        binding.addressLayoutGood.setVisibility(View.VISIBLE);
        binding.addressNameTv.setText(address.getUserName());
        binding.addressPhoneTv.setText(address.getTel());

        StringBuilder sb=new StringBuilder();
        if(address.getProvince()!=null){
            sb.append(address.getProvince());
        }
        if(address.getCity()!=null){
            sb.append(address.getCity());
        }
        if(address.getCounty()!=null){
            sb.append(address.getCounty());
        }
        if(address.getAddress()!=null){
            sb.append(address.getAddress());
        }

        binding.addressContentTv.setText(sb.toString());


    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.good_number_add_btn:
                Log.w("devlog","加1");
                mGoodNum++;
                // Once the quantity is at least 2 there is room to go down, so reduce is turned
                // back on.
                if(mGoodNum>=2){
                    binding.goodNumberReduceBtn.setEnabled(true);
                    binding.goodNumberReduceBtn.setImageResource(R.mipmap.icon_reduce);
                }
                // After the increment, this checks whether one more item would still be
                // affordable. With price 30 and balance 100: at 2, 90 ≤ 100 keeps add enabled; at
                // 3, 120 > 100 disables it, capping the quantity at 3, which is 100 / 30 rounded
                // down.
                if((mGoodPrice*(mGoodNum+1))> mRemainCookiesNum){
                    binding.goodNumberAddBtn.setEnabled(false);
                    binding.goodNumberAddBtn.setImageResource(R.mipmap.icon_add_disable);
                }


                binding.goodNumberTv.setText(""+mGoodNum);

                binding.goodNumberTotalTv.setText("共"+mGoodNum+"件");
                // The total is price times quantity, e.g. 30 × 3 = 90.
                binding.cookieCostTv.setText(""+(mGoodPrice *mGoodNum));
                break;
            case R.id.good_number_reduce_btn:
                Log.w("devlog","减1");
                mGoodNum--;
                // Reduce is disabled at 1, so the quantity never drops below one item.
                if(mGoodNum<=1){
                    binding.goodNumberReduceBtn.setEnabled(false);
                    binding.goodNumberReduceBtn.setImageResource(R.mipmap.icon_reduce_disable);
                }

                // This mirrors the add check after a decrement. With price 30 and balance 100,
                // going from 3 to 2 gives 90 ≤ 100, which re-enables add.
                if((mGoodPrice*(mGoodNum+1))<= mRemainCookiesNum){
                    binding.goodNumberAddBtn.setEnabled(true);
                    binding.goodNumberAddBtn.setImageResource(R.mipmap.icon_add);
                }

                binding.goodNumberTv.setText(""+mGoodNum);
                binding.goodNumberTotalTv.setText("共"+mGoodNum+"件");
                binding.cookieCostTv.setText(""+(mGoodPrice *mGoodNum));
                break;
            case R.id.address_layout_none:
            case R.id.address_layout_good:
                Log.w("devlog","点击进入地址列表");
                Intent intent=new Intent(mContext, AddressListActivity.class);
                // Request code 99 is the value onActivityResult matches to accept the picked
                // address.
                startActivityForResult(intent,99);

                /**
                 *
                 * 跳转地址选择界面
                 */
                break;
            case R.id.exchange_btn:

                // Without an address the order is not sent; a toast asks the user to choose one,
                // and the button stays enabled.
                if(mAddress==null){
                    //弹出提示点击选择添加地址
                    Toast.makeText(mContext,"请选择或添加地址",Toast.LENGTH_LONG).show();
                    return;
                }
                // Disabling the button blocks repeat orders while the request is pending; every
                // failure branch below turns it back on.
                binding.exchangeBtn.setEnabled(false);
                // The order carries the quantity and address id current at the moment of the tap.
                HttpRequests.createGiftOrder(new Callback<HttpResult<GiftOderData>>() {
                    @Override
                    public void onResponse(Call<HttpResult<GiftOderData>> call, Response<HttpResult<GiftOderData>> response) {
                        if(response.isSuccessful()&&response.code()==200){
                            HttpResult<GiftOderData> object=response.body();
                            if(object==null){
                                binding.exchangeBtn.setEnabled(true);
                                return;
                            }

                            // On success the same GiftItem is handed to GiftResultActivity and
                            // this screen closes, so the button is not re-enabled.
                            if(object.getErrCode().equals("0")){
                                //createGiftOrder请求成功
                                Log.w("devlog","兑换成功");
                                Intent intent1=new Intent(mContext,GiftResultActivity.class);
                                intent1.putExtra("data",mGiftItem);
                                startActivity(intent1);
                                finish();
                            }
                            else {
                                //createGiftOrder请求失败
                                binding.exchangeBtn.setEnabled(true);
                                Toast.makeText(mContext,"订单生成失败："+object.getErrMsg(),Toast.LENGTH_LONG).show();
                            }
                        }
                        else {
                            //createGiftOrder请求失败
                            binding.exchangeBtn.setEnabled(true);
                            Toast.makeText(mContext,"订单生成失败："+response.code(),Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<GiftOderData>> call, Throwable t) {
                        binding.exchangeBtn.setEnabled(true);
                        Toast.makeText(mContext,"订单生成失败："+t.getMessage(),Toast.LENGTH_LONG).show();
                    }
                },SPUtil.getLoginToken(),mGiftItem.getId(),mGoodNum,mAddress.getId());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 100 marks a picked address, and data is then read as carrying it under "data".
        // Any other result, such as leaving the list without choosing, keeps the current address.
        if(requestCode==99&&resultCode==100){

            mAddress = (AddressListItem)data.getSerializableExtra("data");
            setAddress(mAddress);


        }
    }
}
