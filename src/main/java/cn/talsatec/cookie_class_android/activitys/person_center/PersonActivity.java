/*
 * Shows the signed-in user's profile page. It fills the header from the login and user-center
 * parcels passed in the launching Intent, builds a five-row menu in a RecyclerView, then asks the
 * server for fresh user-center data; that reply overwrites the reward count, avatar and
 * lesson-hour balance. Header taps go through onClick (leave, log out, hour-exchange dialog,
 * profile editor), and menu taps go through onItemClick by position. mUserCenterData is the shared
 * state: the server reply and the editor's result both replace it. It is handed back to the caller
 * with result code 100 whenever the page is left by the back button or the back key.
 */
package cn.talsatec.cookie_class_android.activitys.person_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.dialogs.DialogContactService;
import cn.talsatec.cookie_class_android.activitys.dialogs.DialogExchangeBalance;
import cn.talsatec.cookie_class_android.activitys.login_register.LoginByVCOrRegisterActivity;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.adapter.RCPersonCenter;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonGroupData_1;
import cn.talsatec.cookie_class_android.bean_object.login_register.LoginData;
import cn.talsatec.cookie_class_android.bean_object.person_center.HourBalanceObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.SettingObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.UserCenterData;
import cn.talsatec.cookie_class_android.bean_object.person_center.UserCenterObject;
import cn.talsatec.cookie_class_android.custom_view.XCRoundRectImageView;
import cn.talsatec.cookie_class_android.tool_box.BirthdayToAgeUtil;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for the header views and as the adapter's row-click listener, so
 * both kinds of taps are handled in this class.
 */
public class PersonActivity extends TalsatecBaseActivity implements View.OnClickListener,
        RCPersonCenter.OnRecyClerViewItemClick {
    private ImageView mBackBtn;
    private TextView mLogoutBtn;
    private RecyclerView mRecyclerView;
    private RCPersonCenter mAdapter;
    /**
     * Menu rows in display order; the adapter is built on this same list, so an index here is the
     * position later passed to onItemClick.
     */
    private List<SettingObject> mPersonList = new ArrayList<>();
    //昵称
    private TextView mUserNickNameTV;
    //打赏的数量
    private TextView mRewardTV;
    //剩余课时数量
    private TextView mHourBalanceTV;
    //兑换课时按钮
    private ImageButton mHourBalanceBtn;
    //用户头像
    private XCRoundRectImageView mUserImg;
    //用户年龄
    private TextView mUserAgeTv;
    //性别
    private ImageView mUserSexImg;
    //编辑按钮
    private ImageView mEdiBtn;

    /**
     * Set to this activity in onCreate; the network callbacks cast it back to Activity to check
     * whether the page was destroyed.
     */
    private Context mContext;

    /**
     * Parcels read from the launching Intent under "login_data", "user_center" and "lesson_group";
     * the first two are null-checked before use, and the lesson group is only forwarded to child
     * screens.
     */
    private LoginData mLoginData;
    private UserCenterData mUserCenterData;
    private LessonGroupData_1 mLessonGroupObject;

    /**
     * Last known lesson-hour balance, starting at 0; the server reply and the exchange dialog's
     * callback overwrite it, and the balance label always shows this value as text.
     */
    private int mCurrentBalance = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        mContext = this;
        mLoginData = getIntent().getParcelableExtra("login_data");
        mUserCenterData = getIntent().getParcelableExtra("user_center");
        mLessonGroupObject = getIntent().getParcelableExtra("lesson_group");
        mBackBtn = findViewById(R.id.back_btn);
        mRecyclerView = findViewById(R.id.recycler_view);
        mLogoutBtn = findViewById(R.id.logout_btn);
        mUserNickNameTV = findViewById(R.id.person_nick_name);
        mRewardTV = findViewById(R.id.reward_tv);
        mHourBalanceTV = findViewById(R.id.hour_balance_tv);
        mHourBalanceBtn = findViewById(R.id.hour_balance_btn);

        mUserImg = findViewById(R.id.person_img);
        // Context.getColor(int) exists from API 23 (M), so on older devices the avatar keeps the
        // view's default border colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mUserImg.setColor(getColor(R.color.main_page_head_img_border));
        }

        mUserAgeTv = findViewById(R.id.age_tv);
        mUserSexImg = findViewById(R.id.sex_img);
        mEdiBtn = findViewById(R.id.editor_btn);

        // Sex code 1 picks the boy icon and default avatar, 2 picks the girl ones, and any other
        // value leaves the layout's images; a picture URL loaded below replaces this avatar.
        if (mLoginData != null) {
            mUserNickNameTV.setText(mLoginData.getNickName());
            mUserAgeTv.setText(BirthdayToAgeUtil.BirthdayToAge(mLoginData.getBirthday()));
            if (mLoginData.getSex() == 1) {
                mUserSexImg.setImageResource(R.mipmap.icon_boy);
                mUserImg.setImageResource(R.mipmap.kuku);
            } else if (mLoginData.getSex() == 2) {
                mUserSexImg.setImageResource(R.mipmap.icon_girl);
                mUserImg.setImageResource(R.mipmap.kiki);
            }
        }

        if (mUserCenterData != null) {
            // Prefixing "" turns the number into text so setText(CharSequence) is used; passing a
            // bare int would select the resource-ID overload instead.
            mRewardTV.setText("" + mUserCenterData.getReward());
            // Only a non-blank URL is loaded, so a null or whitespace-only URL keeps the sex-based
            // default avatar.
            if (mUserCenterData.getPicUrl() != null && mUserCenterData.getPicUrl().trim().length() > 0) {
                Glide.with(mContext).load(mUserCenterData.getPicUrl()).into(mUserImg);
            }
        }

        //设置布局器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        // Filled before the adapter is created, so the first layout already shows every row
        // without a change notification.
        initData();

        mAdapter = new RCPersonCenter(mContext, mPersonList);
        mAdapter.setOnRecyClerViewItemClick(this);
        mRecyclerView.setAdapter(mAdapter);

        //设置监听事件
        mBackBtn.setOnClickListener(this);
        mLogoutBtn.setOnClickListener(this);
        mHourBalanceBtn.setOnClickListener(this);
        mEdiBtn.setOnClickListener(this);

        //点击进入就请求
        Log.w("person_center", "个人中心请求token");
        // Sent on every entry to the page; mUserCenterCallback applies the reply to the header
        // once it arrives.
        HttpRequests.getUserCenterInfo(mUserCenterCallback, getLoginToken());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("PersonActivity.onResume");
    }

    /**
     * Adds five rows; their order is the position mapping used by onItemClick, so reordering here
     * changes which screen each row opens.
     */
    private void initData() {
        //list添加数据
        SettingObject settingObject1 = new SettingObject(R.mipmap.icon_person_report, "学习报告");
        SettingObject settingObject2 = new SettingObject(R.mipmap.icon_person_works, "我的绘本");
        SettingObject settingObject3 = new SettingObject(R.mipmap.icon_person_question, "帮助与反馈");
        SettingObject settingObject4 = new SettingObject(R.mipmap.icon_person_customer, "联系客服");
        SettingObject settingObject5 = new SettingObject(R.mipmap.icon_person_address, "收货地址");
        SettingObject settingObject6 = new SettingObject(R.mipmap.icon_person_setting, "设置");

        mPersonList.add(settingObject1);
        mPersonList.add(settingObject2);
        mPersonList.add(settingObject3);
        mPersonList.add(settingObject4);
        mPersonList.add(settingObject6);
    }

    /**
     * 退出登录
     */
    private void logout() {
        // The login state is reset before the login screen starts; CLEAR_TASK with NEW_TASK
        // empties the current task, so back cannot return to this page.
        reSetLoginStatus();
        Intent intent = new Intent(mContext, LoginByVCOrRegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                Logger.i("点击后退按钮");
                //返回数据接收activity
                setResult(100, getIntent().putExtra("data", mUserCenterData));
                finish();
                break;
            case R.id.logout_btn:
                Logger.i("点击登录退出按钮");
                logout();
                break;
            case R.id.hour_balance_btn:
                //课时兑换对话框
                Logger.i("点击个人中心课时按钮");
                // The dialog reports the new balance through its callback, which updates both the
                // stored value and the label.
                DialogExchangeBalance dialog = DialogExchangeBalance.getInstance(getLoginToken());
                dialog.setExchangeSuccessCallback(new DialogExchangeBalance.ExchangeSuccessCallback() {
                    @Override
                    public void onExchange(int currentBalance) {
                        mCurrentBalance = currentBalance;
                        mHourBalanceTV.setText("" + mCurrentBalance);
                    }
                });
                dialog.show(getSupportFragmentManager(), "exchange balance");
                break;
            case R.id.editor_btn:
                //编辑
                Logger.i("点击信息编辑");
                Intent intent = new Intent(mContext, EditPersonActivity.class);
                intent.putExtra("data", mUserCenterData);
                // Request code 99 is matched in onActivityResult together with result code 100.
                startActivityForResult(intent, 99);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the editor's return (request 99, result 100) is handled; the edited data arrives
        // under "dataResult" and replaces mUserCenterData before the header is refreshed from it.
        if (requestCode == 99 && resultCode == 100){
            mUserCenterData = data.getParcelableExtra("dataResult");
            if (mUserCenterData.getPicUrl() != null && mUserCenterData.getPicUrl().trim().length() > 0) {
                Glide.with(mContext).load(mUserCenterData.getPicUrl()).into(mUserImg);
            }
            mUserNickNameTV.setText(mUserCenterData.getNickName());
            mUserAgeTv.setText(BirthdayToAgeUtil.BirthdayToAge(mUserCenterData.getBirthday()));
            // Here only the sex icon changes; the avatar changes only when the edited data carries
            // a non-blank picture URL.
            if (mUserCenterData.getSex() == 1){
                mUserSexImg.setImageResource(R.mipmap.icon_boy);
            }else if (mUserCenterData.getSex() == 2){
                mUserSexImg.setImageResource(R.mipmap.icon_girl);
            }
            //设置结果
            int result = data.getIntExtra("resultFlag", 0);
            switch (result){
                case 1:
                    Toast.makeText(mContext, "更新成功", Toast.LENGTH_LONG).show();
                    break;
                case -1:
                    Toast.makeText(mContext, "更新失败", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled like the back button so the caller always receives the result;
        // returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(100, getIntent().putExtra("data", mUserCenterData));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(int position) {
        // Positions follow initData's order: 0 learning report, 1 picture books, 2 help, 3
        // contact-service dialog, 4 settings.
        switch (position) {
            case 0:
                //学习报告
                Intent intent = new Intent(mContext, UserReportListActivity.class);
                intent.putExtra("lesson_group", mLessonGroupObject);
                startActivity(intent);
                break;
            case 1:
                //我的绘本
                Intent intent1 = new Intent(mContext, UserPictureListActivity.class);
                intent1.putExtra("lesson_group", mLessonGroupObject);
                startActivity(intent1);
                break;
            case 2:
                //帮助与反馈
                startActivity(new Intent(mContext, HelpActivity.class));
                break;
            case 3:
                //联系客服
                new DialogContactService().show(getSupportFragmentManager(), "dialog copy qr code");
                break;
            case 4:
                //设置
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
        }
    }

    //获取个人中心返回信息
    Callback<UserCenterObject> mUserCenterCallback = new Callback<UserCenterObject>() {
        @Override
        public void onResponse(Call<UserCenterObject> call, Response<UserCenterObject> response) {
            Logger.i("getUserCenterInfo:" + response.toString());
            // The reply can arrive after the page has closed; returning early keeps the callback
            // from touching views of a destroyed activity.
            if (isDestroy((Activity) mContext)){
                return;
            }
            if (response.isSuccessful()){
                // isSuccessful accepts any 2xx code; this check narrows it to exactly 200, so a
                // reply such as 204 is ignored.
                if (response.code() == 200){
                    UserCenterObject object = response.body();
                    if (object == null){
                        Logger.w("UserCenterObject 解析失败");
                        return;
                    }
                    Logger.i("errCode:" + object.getErrCode() + "  errMsg:" + object.getErrMsg());
                    // The server signals success with the string "0"; any other code shows the
                    // server's errMsg in a toast and leaves the header unchanged.
                    if (object.getErrCode().equals("0")){
                        mUserCenterData = object.getData();
                        mRewardTV.setText("" + mUserCenterData.getReward());
                        if (mUserCenterData.getPicUrl() != null && mUserCenterData.getPicUrl().trim().length() > 0) {
                            Glide.with(mContext).load(mUserCenterData.getPicUrl()).into(mUserImg);
                        }
                        //剩余课时
                        mCurrentBalance = mUserCenterData.getBalance();
                        mHourBalanceTV.setText("" + mCurrentBalance);
                    }else {
                        Toast.makeText(mContext, object.getErrMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<UserCenterObject> call, Throwable t) {
            Logger.w("getUserCenterInfo onFailure:" + t.getMessage());
        }
    };

    //获取个人中心剩余课时后更新剩余课时
    Callback<HourBalanceObject> mHourBalanceCallback = new Callback<HourBalanceObject>() {
        @Override
        public void onResponse(Call<HourBalanceObject> call, Response<HourBalanceObject> response) {
            Logger.i("getHourBalance:" + response.toString());
            if (response.isSuccessful()){
                if (response.code() == 200){
                    HourBalanceObject object = response.body();
                    if (object == null){
                        Logger.w("HourBalanceObject 解析失败");
                        return;
                    }
                    Logger.i("errCode:" + object.getErrCode() + "  errMsg:" + object.getErrMsg());
                    if (object.getErrCode().equals("0")){
                        //更新
                        mCurrentBalance = object.getData().getBalance();
                        //刷新视图
                        Logger.i("剩余课时：" + mCurrentBalance);
                        mHourBalanceTV.setText("" + mCurrentBalance);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<HourBalanceObject> call, Throwable t) {
            Logger.w("getHourBalance onFailure:" + t.getMessage());
        }
    };
}
