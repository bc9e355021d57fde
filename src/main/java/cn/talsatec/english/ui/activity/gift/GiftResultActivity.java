/*
 * Confirms a finished gift exchange. It reads the GiftItem from the "data" extra, shows the item's
 * cover as a 108dp square centre-cropped image, and offers two buttons. The back button opens a
 * new GiftListActivity and closes this screen. The service button opens the contact-service
 * dialog.
 */
package cn.talsatec.english.ui.activity.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talsatec.english.R;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.gift.GiftItem;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.ui.dialogs.DialogContactService;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class GiftResultActivity extends TalsatecBaseActivity implements View.OnClickListener {
    private TextView mBackToGiftListBtn;
    private TextView mServiceBtn;
    private ImageView mGiftImg;
    private GiftItem mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_result);
        mGiftImg = (ImageView) findViewById(R.id.gift_img);

        Intent intent = getIntent();
        // Precondition: the launching intent must carry a GiftItem under "data". Without it mData
        // is null, and the next line throws on getName().
        mData = (GiftItem) intent.getSerializableExtra("data");
        String content = String.format("哇塞，恭喜您已经兑换%s，礼物将在一周内寄出， 请注意查收哦~有疑问可添加客服微信！", mData.getName());

        // Converts 108dp to pixels so that override decodes the cover into a square of that pixel
        // size, and CenterCrop trims it to fill the square.
        int size = UtilHelpers.dip2px(getApplicationContext(), 108f);
        RequestOptions mRequestOption = new RequestOptions()
                .transforms(new CenterCrop())
                .override(size, size);

        // With the application context, Glide ties the load to the application's lifecycle rather
        // than to this activity's.
        Glide.with(getApplicationContext()).load(new GlideDynamicNormalUrl(mData.getCover()))
                .apply(mRequestOption).into(mGiftImg);

        mBackToGiftListBtn = (TextView) findViewById(R.id.back_to_gift_btn);
        mServiceBtn = (TextView) findViewById(R.id.contact_service_btn);

        mBackToGiftListBtn.setOnClickListener(this);
        mServiceBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_to_gift_btn:
                // Opens a fresh GiftListActivity, whose onCreate fetches the list again, and
                // finish drops this result screen from the back stack.
                startActivity(new Intent(this, GiftListActivity.class));
                finish();
                break;
            case R.id.contact_service_btn:
                DialogContactService dialogContactService = new DialogContactService();
                dialogContactService.show(getSupportFragmentManager(), "dialog copy qr code");
                break;
        }
    }
}
