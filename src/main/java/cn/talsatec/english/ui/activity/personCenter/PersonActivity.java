/*
 * Shows the signed-in user's profile center: a header with nickname, age, sex icon, avatar, reward
 * count and remaining class hours, above a vertical list of menu rows. Starting data arrives as
 * intent extras and is drawn at once, then a user-center request refreshes the header when its
 * callback fires. The editor screen, the balance exchange dialog and the server responses each
 * overwrite mUserCenterData or mCurrentBalance and redraw the matching views. Leaving through the
 * back button or the back key returns result code 100 with the latest mUserCenterData under
 * "data".
 */
package cn.talsatec.english.ui.activity.personCenter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCPersonCenter;
import cn.talsatec.english.custom_view.XCRoundRectImageView;
import cn.talsatec.english.download.NickNameAudioTask;
import cn.talsatec.english.executor.ThreadPool;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.model.loginRegister.WxUserInfo;
import cn.talsatec.english.model.main.HomeData;
import cn.talsatec.english.model.personCenter.HourBalanceData;
import cn.talsatec.english.model.personCenter.SettingObject;
import cn.talsatec.english.model.personCenter.UserCenterData;
import cn.talsatec.english.model.personCenter.UserCenterObject;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.ui.dialogs.DialogContactService;
import cn.talsatec.english.ui.dialogs.DialogExchangeBalance;
import cn.talsatec.english.util.BirthdayToAgeUtil;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UserUtil;

import com.bumptech.glide.Glide;
import com.talsatec.logutil.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens both to its own header buttons and to row taps passed up from the RCPersonCenter
 * adapter.
 */
public class PersonActivity extends TalsatecBaseActivity implements View.OnClickListener, RCPersonCenter.OnRecyClerViewItemClick{

    private RecyclerView mRecyclerView;
    private ImageView mBackBtn;
    private TextView mUserNickNameTV;
    private TextView mRewardTV;
    private TextView mUserAgeTv;
    private TextView mLogoutBtn;
    private TextView mHourBalanceTV;
    private ImageButton mHourBalanceBtn;
    private XCRoundRectImageView mUserImg;
    /**
     * Created in the constructor so initData can fill it before the adapter is built around the
     * same list; row order here is the position order that onItemClick switches on.
     */
    private List<SettingObject> mPersonList;
    private ImageView mUserSexImg;
    private ImageView mEdiBtn;

    private RCPersonCenter mAdapter;
    private Context mContext;
    private LoginData mLoginData;
    private UserCenterData mUserCenterData;
    /**
     * Stays null unless the starting intent carries "wxUserInfo"; it is forwarded to the settings
     * screen only when set.
     */
    private WxUserInfo mWxUserInfo = null;
    private ArrayList<HomeData> mLessonGroupObject;

    /**
     * Written from three places, the user-center response, the hour-balance response and the
     * exchange dialog callback, and each of them also redraws mHourBalanceTV.
     */
    private int mCurrentBalance = 0;//当前剩余课时

    public PersonActivity(){
        mPersonList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        mContext = this;
        // Any of these extras may be absent, leaving the field null, and the null checks below
        // then skip the views that depend on it.
        mLoginData = getIntent().getParcelableExtra("login_data");
        mUserCenterData = getIntent().getParcelableExtra("user_center");
        mWxUserInfo = (WxUserInfo) getIntent().getSerializableExtra("wxUserInfo");
        mLessonGroupObject = (ArrayList<HomeData>) getIntent().getSerializableExtra("lesson_group");

        mBackBtn = findViewById(R.id.back_btn);
        mRecyclerView = findViewById(R.id.recycler_view);
        mLogoutBtn = findViewById(R.id.logout_btn);
        mUserNickNameTV = findViewById(R.id.person_nick_name);
        mRewardTV = findViewById(R.id.reward_tv);
        mHourBalanceTV = findViewById(R.id.hour_balance_tv);
        mHourBalanceBtn = findViewById(R.id.hour_balance_btn);
        mUserImg =  findViewById(R.id.person_img);
        // Context.getColor(int) exists only from API 23, so on older devices the image keeps its
        // default border color.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mUserImg.setColor(this.getColor(R.color.main_page_head_img_border));
        }
        mUserAgeTv = findViewById(R.id.age_tv);
        mUserSexImg = findViewById(R.id.sex_img);
        mEdiBtn = findViewById(R.id.editor_btn);

        if(mLoginData != null){
            mUserNickNameTV.setText(mLoginData.getNickName());
            mUserAgeTv.setText(BirthdayToAgeUtil.BirthdayToAge(mLoginData.getBirthday()));
            //1为男性，2为女性
            if(mLoginData.getSex() == 1){
                mUserSexImg.setImageResource(R.mipmap.icon_boy);
                // Sex 1 or 2 also picks a default avatar, which a non-blank picUrl further down
                // then replaces through Glide; any other sex value leaves both images unchanged.
                mUserImg.setImageResource(R.mipmap.kuku);
            }else if(mLoginData.getSex() == 2){
                mUserSexImg.setImageResource(R.mipmap.icon_girl);
                mUserImg.setImageResource(R.mipmap.kiki);
            }
        }
        // Draws the cached reward and avatar right away; the request at the end of onCreate
        // replaces them once it answers.
        if(mUserCenterData != null){
            mRewardTV.setText(mUserCenterData.getReward() + "");
            if(mUserCenterData.getPicUrl() != null && mUserCenterData.getPicUrl().trim().length() > 0){
                Glide.with(mContext).load(mUserCenterData.getPicUrl()).into(mUserImg);
            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        // initData fills mPersonList before the adapter wraps it, so the first layout already has
        // every row without a notify call.
        initData();
        mAdapter = new RCPersonCenter(mContext,mPersonList);
        mAdapter.setOnRecyClerViewItemClick(this);
        mRecyclerView.setAdapter(mAdapter);
        mBackBtn.setOnClickListener(this::onClick);
        mLogoutBtn.setOnClickListener(this::onClick);
        mHourBalanceBtn.setOnClickListener(this::onClick);
        mEdiBtn.setOnClickListener(this::onClick);
        Log.w("dev_tag", "个人中心请求token");

        // Fetches fresh profile data with the saved login token; mUserCenterCallback applies it to
        // the header.
        HttpRequests.getUserCenterInfo(mUserCenterCallback, SPUtil.getLoginToken());

    }


    /**
     * Applies a user-center response: only an HTTP 200 body with errCode "0" and non-null data is
     * used, another errCode shows errMsg in a toast and is passed to UserUtil.HandleErrorCode, and
     * a network failure is only logged.
     */
    Callback<UserCenterObject> mUserCenterCallback = new Callback<UserCenterObject>() {
        @Override
        public void onResponse(Call<UserCenterObject> call, Response<UserCenterObject> response) {
            Logger.i("getUserCenterInfo:" + response.toString());
            //如果activity已销毁，不作处理
            if(TalsatecBaseActivity.isDestroy(PersonActivity.this)){
                return;
            }
            if (response.isSuccessful() && response.code() == 200) {
                UserCenterObject userCenterObject = response.body();
                if (userCenterObject == null) {
                    Logger.w("UserCenterObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + userCenterObject.getErrCode() +
                        "  errMsg:" + userCenterObject.getErrMsg());
                if (userCenterObject.getErrCode().equals("0") && userCenterObject.getData() != null) {
                    mUserCenterData = userCenterObject.getData();
                    mRewardTV.setText(mUserCenterData.getReward() + "");
                    if(mUserCenterData.getPicUrl() != null && mUserCenterData.getPicUrl().trim().length() > 0){
                        Glide.with(mContext).load(mUserCenterData.getPicUrl()).into(mUserImg);
                    }
                    // The balance comes with the user-center data, so this one request fills
                    // reward, avatar and class hours together.
                    mCurrentBalance = mUserCenterData.getBalance();
                    // Appending "" turns the int into text; TextView.setText(int) would instead
                    // look the number up as a string resource id.
                    mHourBalanceTV.setText(mCurrentBalance + "");

                    //如果昵称语音url不为空，启动下载任务
                    if(mUserCenterData != null && !TextUtils.isEmpty(mUserCenterData.getNickNameUrl())){
                        //线程池
                        ThreadPool threadPool = ThreadPool.getInstance();
                        // The nickname audio download runs on the shared pool rather than the main
                        // thread, and it starts again on every successful refresh, including the
                        // one after each activity result.
                        threadPool.execute(new NickNameAudioTask(mUserCenterData.getNickNameUrl()));
                    }

                } else {
                    Toast toast = Toast.makeText(mContext, userCenterObject.getErrMsg(), Toast.LENGTH_LONG);
                    toast.show();
                    UserUtil.HandleErrorCode(userCenterObject.getErrCode());
                }
            }
        }

        @Override
        public void onFailure(Call<UserCenterObject> call, Throwable t) {
            Logger.w("getUserCenterInfo onFailure:" + t.getMessage());
        }
    };

    /**
     * Applies an hour-balance response: with HTTP 200, errCode "0" and non-null data it stores the
     * balance and redraws it, while a null body or a failure is only logged.
     */
    Callback<HttpResult<HourBalanceData>> mHourBalanceCallback = new Callback<HttpResult<HourBalanceData>>() {
        @Override
        public void onResponse(Call<HttpResult<HourBalanceData>> call, Response<HttpResult<HourBalanceData>> response) {
            Logger.i("getHourBalance:" + response.toString());
            if (response.isSuccessful() && response.code() == 200) {
                HttpResult<HourBalanceData> hourBalanceObject = response.body();
                if (hourBalanceObject == null) {
                    Logger.w("HourBalanceObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + hourBalanceObject.getErrCode() +
                        "  errMsg:" + hourBalanceObject.getErrMsg());
                if (hourBalanceObject.getErrCode().equals("0") && hourBalanceObject.getData() != null) {
                    mCurrentBalance = hourBalanceObject.getData().getBalance();
                    Logger.i("剩余课时：" + mCurrentBalance);
                    mHourBalanceTV.setText(mCurrentBalance + "");
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<HourBalanceData>> call, Throwable t) {
            Logger.w("getHourBalance onFailure:" + t.getMessage());
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("PersonActivity.onResume");
    }

    /**
     * Rows map by index to onItemClick: 0 report, 1 picture books, 2 help, 3 contact service, 4
     * settings; changing which rows are added or their order means changing that switch too.
     */
    private void initData() {
        SettingObject settingObject1 = new SettingObject(R.mipmap.icon_person_report,"学习报告");
        SettingObject settingObject2 = new SettingObject(R.mipmap.icon_person_works,"我的绘本");
        SettingObject settingObject3 = new SettingObject(R.mipmap.icon_person_question,"帮助与反馈");
        SettingObject settingObject4 = new SettingObject(R.mipmap.icon_person_customer,"联系客服");
        SettingObject settingObject5 = new SettingObject(R.mipmap.icon_person_address,"收货地址");
        SettingObject settingObject6 = new SettingObject(R.mipmap.icon_person_setting,"设置");
        mPersonList.add(settingObject1);
        mPersonList.add(settingObject2);
        mPersonList.add(settingObject3);
        mPersonList.add(settingObject4);
        mPersonList.add(settingObject6);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                //返回
                Logger.i("点击后退按钮");
                // Returns result code 100 with the current profile under "data" so the caller can
                // pick up edits; the hardware back key does the same in onKeyDown.
                setResult(100,getIntent().putExtra("data",mUserCenterData));
                finish();
                break;
            case R.id.logout_btn:
                //注销
                Logger.i("点击登录退出按钮");
                logout();
                break;
            case R.id.editor_btn:
                //编辑
                Logger.i("点击信息编辑");
                Intent intent = new Intent(mContext,EditPersonActivity.class);
                intent.putExtra("data",mUserCenterData);
                // Request code 99 is what onActivityResult matches to read the edited profile
                // back.
                startActivityForResult(intent,99);
                break;
            case R.id.hour_balance_btn: {
                Logger.i("点击个人中心课时按钮");
                // The dialog reports a successful exchange with the new balance, which replaces
                // mCurrentBalance and the shown count.
                DialogExchangeBalance dialogExchangeBalance = DialogExchangeBalance.getInstance(SPUtil.getLoginToken());
                dialogExchangeBalance.setExchangeSuccessCallback(new DialogExchangeBalance.ExchangeSuccessCallback() {
                    @Override
                    public void onExchange(int balance) {
                        mCurrentBalance = balance;
                        mHourBalanceTV.setText(mCurrentBalance + "");
                    }
                });
                dialogExchangeBalance.show(getSupportFragmentManager(), "exchange balance");
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the editor's result, request 99 with result 100, is read here; its "dataResult"
        // replaces mUserCenterData, and name, age, sex icon and avatar are redrawn from it.
        if(requestCode == 99 && resultCode == 100){
            mUserCenterData = data.getParcelableExtra("dataResult");
            if(mUserCenterData.getPicUrl() != null && mUserCenterData.getPicUrl().trim().length() > 0){
                Glide.with(mContext).load(mUserCenterData.getPicUrl()).into(mUserImg);
            }
            mUserNickNameTV.setText(mUserCenterData.getNickName());
            mUserAgeTv.setText(BirthdayToAgeUtil.BirthdayToAge(mUserCenterData.getBirthday()));
            if(mUserCenterData.getSex() == 1){
                mUserSexImg.setImageResource(R.mipmap.icon_boy);
            }else if(mUserCenterData.getSex() == 2){
                mUserSexImg.setImageResource(R.mipmap.icon_girl);
            }
            // Flag -1 shows a failure toast and 1 a success toast; 0, a missing extra (read as 0)
            // or any other value shows nothing.
            int resultFlag = data.getIntExtra("resultFlag",0);
            switch (resultFlag){
                case -1:
                    Toast.makeText(mContext,"更新失败", Toast.LENGTH_LONG).show();
                    break;
                case 0:
                    break;
                case 1:
                    Toast.makeText(mContext,"更新成功", Toast.LENGTH_LONG).show();
                    break;
            }


        }
        // Runs after every activity result, matched or not, so the header is fetched again from
        // the server each time another screen returns here.
        HttpRequests.getUserCenterInfo(mUserCenterCallback, SPUtil.getLoginToken());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the result is set before finishing; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(100,getIntent().putExtra("data",mUserCenterData));
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    //点击事件
    @Override
    public void onItemClick(int position) {
        // Positions follow the order initData added the rows; the report and picture-book screens
        // both receive the lesson groups this screen was started with.
        switch (position){
            case 0:
                Intent intent = new Intent(mContext,UserReportListActivity.class);
                intent.putExtra("lesson_group",mLessonGroupObject);
                startActivity(intent);
                break;
            case 1:
                Intent it = new Intent(mContext, UserPictureListActivity.class);
                it.putExtra("lesson_group", mLessonGroupObject);
                startActivity(it);
                break;
            case 2:
                Intent ite = new Intent(mContext,HelpActivity.class);
                startActivity(ite);
                break;
            case 3:
                DialogContactService dialogContactService = new DialogContactService();
                dialogContactService.show(getSupportFragmentManager(),"dialog copy qr code");
                break;
            case 4:
                Intent i = new Intent(mContext,SettingActivity.class);
                // Settings gets the Wx bind flag from the profile and the phone number from the
                // login data; it needs the number for unbinding.
                i.putExtra("isBind", mUserCenterData.getWxBind());
                i.putExtra("mobile", mLoginData.getMobile());
                if (mWxUserInfo != null) {
                    i.putExtra("wxUserInfo", mWxUserInfo);
                }

                startActivity(i);
                break;
        }

    }

}
