/*
 * Home screen that reads the signed-in user from the launching intent and, on creation, sends
 * asynchronous Retrofit requests: the lesson-group home page, the user profile, an ad, an
 * invite-link config entry and a version check. Each callback fills in part of the screen as its
 * response arrives, and responses arrive in no fixed order. The single onClick handler routes each
 * tile or icon to another screen. Some routes depend on state that a callback has already stored:
 * the home response, the profile and the "AD_URL" string. A tap before that state exists shows a
 * toast or does nothing. onActivityResult brings edited profile data back from PersonActivity into
 * the header and mLoginData.
 */
package cn.talsatec.english.ui.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.talsatec.english.R;
import cn.talsatec.english.animation.BamAnimHelper;
import cn.talsatec.english.custom_view.XCRoundRectImageView;
import cn.talsatec.english.databinding.ActivityMainBinding;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.advertisement.Advertisement;
import cn.talsatec.english.model.config.KeyValue;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.model.loginRegister.WxUserInfo;
import cn.talsatec.english.model.main.HomeData;
import cn.talsatec.english.model.main.HomeDataList;
import cn.talsatec.english.model.other.AppUpdateObject;
import cn.talsatec.english.model.personCenter.UserCenterData;
import cn.talsatec.english.model.personCenter.UserCenterObject;
import cn.talsatec.english.model.review.PictureListData;
import cn.talsatec.english.model.review.PictureListObject;
import cn.talsatec.english.model.wordCard.WordCardGroupData;
import cn.talsatec.english.model.wordCard.WordCardGroupObject;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.game.GameListActivity;
import cn.talsatec.english.ui.activity.gift.GiftListActivity;
import cn.talsatec.english.ui.activity.lesson.NaturalLessonSelectNewActivity;
import cn.talsatec.english.ui.activity.loginRegister.LoginByPwdActivity;
import cn.talsatec.english.ui.activity.personCenter.PersonActivity;
import cn.talsatec.english.ui.activity.review.PictureListActivity;
import cn.talsatec.english.ui.activity.web.ShareActivity;
import cn.talsatec.english.ui.activity.wordCard.WordCardGroupActivity;
import cn.talsatec.english.ui.dialogs.DialogAdvertisement;
import cn.talsatec.english.ui.dialogs.DialogAppUpdate;
import cn.talsatec.english.util.AppMarketUtils;
import cn.talsatec.english.util.CommonS;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UserUtil;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talsatec.logutil.Logger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing OnClickListener lets one onClick switch serve all nine clickable views that
 * onCreate registers.
 */
public class MainActivity extends TalsatecBaseActivity implements View.OnClickListener{

    /**
     * These group ids are compared with the ids of HomeData groups. Only GROUP_JINJIEKE and
     * GROUP_ZIRANPINDU are matched in setUI. The other two constants are not referenced in this
     * file.
     */
    public static final int GROUP_ZIRANPINDU_SHANG = 1;//上册
    public static final int GROUP_JINJIEKE = 2;
    public static final int GROUP_ZIRANPINDU_XIA = 4;//下册
    public static final int GROUP_ZIRANPINDU = 7;

    private ActivityMainBinding binding;

    private XCRoundRectImageView mNickNameImg;
    private TextView mNickNameTV;

    private ImageView mGiftBtn;
    private ImageView mInviteBtn;
    private ConstraintLayout mNaturalLayout;

    private ConstraintLayout mJinjieKeLayout;
    private ConstraintLayout mCardBookLayout;
    private ConstraintLayout mCardWordsLayout;
    private ImageView mCarfGameImg;

    /**
     * Starts as an empty holder so that setUI and onClick can call getGroups() without a null
     * check on the holder itself. The groups list inside stays null until a home response with
     * errCode "0" arrives.
     */
    private HomeDataList mLessonGroups = new HomeDataList();

    /**
     * Raw body of the last HTTP 200 home response. It is stored even when the body is null or
     * errCode is non-zero, so onClick treats non-null as "home request answered" and checks
     * getData() separately where it needs the groups.
     */
    private HttpResult<HomeDataList> mLessonGroupObject;

    private Context mContext;
    private LoginData mLoginData;
    /**
     * Null until the profile request succeeds or PersonActivity returns data. It is forwarded to
     * PersonActivity as is, even when still null.
     */
    private UserCenterData mUserCenterData;

    /**
     * Optional WeChat profile from the intent. It is forwarded to PersonActivity only when
     * present.
     */
    private WxUserInfo mWxUserInfo = null;

    private TextView mNaturalTitle;
    private TextView mJinjiekeTitle;
    /**
     * Read once in onCreate. Every request in this class reuses this token, so a token changed
     * later in preferences is not picked up until the activity is recreated.
     */
    private String mLoginToken;

    private ImageView mLogoImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mContext = this;
        mLoginToken = SPUtil.getLoginToken();
        // The intent must carry "loginData": the log line below, the nickname text and
        // setUserDefaultImage all dereference mLoginData without a null check.
        mWxUserInfo = (WxUserInfo) getIntent().getSerializableExtra("wxUserInfo");
        mLoginData = getIntent().getParcelableExtra("loginData");
        Logger.i("MainActivity onCreate: " + mLoginData.getNickName());
        mLogoImageView = findViewById(R.id.cookie_class_img_cn);
        mNickNameTV = findViewById(R.id.nick_name_tv);
        mNickNameImg = findViewById(R.id.nick_name_img);
        // Context.getColor(int) exists only from API 23. On older devices the border colour of the
        // round image keeps whatever the view sets by default.
        if (Build.VERSION.SDK_INT >= 23){
            mNickNameImg.setColor(mContext.getColor(R.color.main_page_head_img_border));
        }
        mGiftBtn = findViewById(R.id.gift_icon);
        mInviteBtn = findViewById(R.id.invite_icon);
        mNaturalLayout = findViewById(R.id.natural_layout_1);
        mJinjieKeLayout = findViewById(R.id.jinjieke_layout);
        mNaturalTitle = findViewById(R.id.natural_text_1_tv);
        mJinjiekeTitle = findViewById(R.id.jinjieke_tv);
        mCardBookLayout = findViewById(R.id.card_book_layout);
        mCardWordsLayout = findViewById(R.id.card_word_layout);
        mCarfGameImg = findViewById(R.id.carf_game_img);
        mGiftBtn.setOnClickListener(this);
        mInviteBtn.setOnClickListener(this);
        mNickNameTV.setOnClickListener(this);
        mNickNameImg.setOnClickListener(this);
        mNaturalLayout.setOnClickListener(this);
        mJinjieKeLayout.setOnClickListener(this);
        mCardBookLayout.setOnClickListener(this);
        mCardWordsLayout.setOnClickListener(this);
        mCarfGameImg.setOnClickListener(this);

        // Only the five feature tiles get the BamAnimHelper treatment. The header and the
        // gift/invite icons are left without it.
        BamAnimHelper.setBamAnim(mNaturalLayout);
        BamAnimHelper.setBamAnim(mJinjieKeLayout);
        BamAnimHelper.setBamAnim(mCardBookLayout);
        BamAnimHelper.setBamAnim(mCardWordsLayout);
        BamAnimHelper.setBamAnim(mCarfGameImg);

        mNickNameTV.setText(mLoginData.getNickName());

        //该登录来源使用专属 logo
        if (SPUtil.getLoginSource().equals(LoginByPwdActivity.LOGIN_SOURCE_3)) {
            mLogoImageView.setImageResource(R.mipmap.logo_acadsac);
        }

        // The home-page callback stores the lesson groups, reveals the nickname views and calls
        // setUI. The app version name is sent along with the token.
        HttpRequests.getMainHomePage(mHomeServiceCallback, mLoginToken, UtilHelpers.getAppVersionName(mContext));

        Log.w("homelog", "当前版本：" + UtilHelpers.getAppVersionName(mContext));

        // Profile request. Every path that does not yield a usable picture URL (non-200, null
        // body, non-zero errCode, null data, blank URL, network failure) falls back to
        // setUserDefaultImage.
        HttpRequests.getUserCenterInfo(new  Callback<UserCenterObject>(){

            @Override
            public void onResponse(Call<UserCenterObject> call, Response<UserCenterObject> response) {
                if(response.isSuccessful() && response.code() == 200){
                    Gson gson = new Gson();
                    UserCenterObject userCenterObject = response.body();
                    Log.w("homelog", "获取个人中心：" + gson.toJson(userCenterObject));
                    if (userCenterObject == null){
                        Logger.w("UserCenterObject 解析失败");
                        setUserDefaultImage();
                    } else {
                        Logger.i("errCode:" + userCenterObject.getErrCode() + "  errMsg:"+userCenterObject.getErrMsg());
                        if (userCenterObject.getErrCode().equals("0") && userCenterObject.getData() != null) {
                            mUserCenterData = userCenterObject.getData();
                            // The profile is persisted through SPUtil before the avatar is loaded,
                            // so it is saved even if the activity is destroyed before the image
                            // step.
                            SPUtil.saveUserData(mUserCenterData);
                            if (mUserCenterData.getPicUrl() != null && mUserCenterData.getPicUrl().trim().length() > 0) {
                                // Glide refuses to start a load for a destroyed activity. A
                                // response that arrives after the screen is gone is therefore
                                // dropped here rather than loaded.
                                if (isDestroy((Activity)mContext)){
                                    return;
                                }
                                Glide.with(mContext).load(mUserCenterData.getPicUrl()).into(mNickNameImg);
                            } else {
                                setUserDefaultImage();
                            }
                        } else {
                            setUserDefaultImage();
                        }
                    }
                }else{
                    setUserDefaultImage();
                }
            }

            @Override
            public void onFailure(Call<UserCenterObject> call, Throwable t) {
                Logger.w("getUserCenterInfo onFailure:"+t.getMessage());
                setUserDefaultImage();
            }
        }, mLoginToken);

        getMainData();

        // Version check. isUpdate 0 means no dialog; any other value shows DialogAppUpdate, whose
        // button sends the user to the app market using the application context.
        HttpRequests.getVersion(new Callback<HttpResult<AppUpdateObject>>() {

            @Override
            public void onResponse(Call<HttpResult<AppUpdateObject>> call, Response<HttpResult<AppUpdateObject>> response) {
                if(response.isSuccessful() && response.code() == 200) {
                    HttpResult<AppUpdateObject> mUserCenterObject = response.body();
                    if (mUserCenterObject != null && mUserCenterObject.getErrCode().equals("0")) {
                        AppUpdateObject appUpdateObject = mUserCenterObject.getData();
                        if(appUpdateObject != null) {
                            Logger.i(appUpdateObject.toString());
                            if(appUpdateObject.getIsUpdate() == 0) {
                                return;
                            }else {
                                // The dialog is added through the fragment manager, so it is
                                // skipped when isDestroy reports the activity as finished.
                                if (isDestroy(MainActivity.this)) {
                                    return;
                                }
                                DialogAppUpdate d = new DialogAppUpdate();
                                d.setOnClickListner(new DialogAppUpdate.OnClickListner() {

                                    @Override
                                    public void onClick() {
                                        AppMarketUtils.gotoMarket(getApplicationContext());
                                    }
                                });

                                // commitAllowingStateLoss avoids an IllegalStateException when the
                                // response lands after the activity saved its state. The dialog
                                // may then be missing after a state restore.
                                getSupportFragmentManager().beginTransaction().add(d, "dialog app update").commitAllowingStateLoss();
                            }
                        }

                    }
                }

            }

            // A failed version check is ignored with no toast or log, so the home screen works
            // normally without it.
            @Override
            public void onFailure(Call<HttpResult<AppUpdateObject>> call, Throwable t) {

            }
        });

        putOss(CommonS.LOGTYPE_OTHER, null);

    }

    /**
     * The avatar placeholder depends on mLoginData sex: 1 uses the kuku image and 2 uses the kiki
     * image. Any other value leaves the image view unchanged.
     */
    private void setUserDefaultImage(){
        if (mLoginData.getSex() == 1){
            mNickNameImg.setImageResource(R.mipmap.kuku);
        } else if (mLoginData.getSex() == 2){
            mNickNameImg.setImageResource(R.mipmap.kiki);
        }
    }

    /**
     * Applies mLessonGroups to the two course tiles and returns early while groups is still null.
     * The first loop only detects whether a group with id 2 exists; the advanced tile is made
     * visible then and is never hidden here. For example, groups with ids [7, 2] show the advanced
     * tile and set both titles from the group names. Groups with ids [1, 4] leave both titles and
     * the advanced tile's visibility as they were.
     */
    private void setUI(){
        if (mLessonGroups.getGroups() == null){
            return;
        }
        boolean isHaveJinjieKe = false;
        for (int i=0;i<mLessonGroups.getGroups().size(); i++){
            if (mLessonGroups.getGroups().get(i).getId() == GROUP_JINJIEKE){
                isHaveJinjieKe = true;
            }
        }

        if (isHaveJinjieKe){
            mJinjieKeLayout.setVisibility(View.VISIBLE);
        }
        for (int i=0;i<mLessonGroups.getGroups().size(); i++) {
            Log.w("homelog", "介绍：" + i + mLessonGroups.getGroups().get(i).getDetailDesc());
            // With duplicate ids, the last matching group's name wins because each match
            // overwrites the title.
            switch (mLessonGroups.getGroups().get(i).getId()){
                case GROUP_JINJIEKE:
                    mJinjiekeTitle.setText(mLessonGroups.getGroups().get(i).getName());
                    break;
                case GROUP_ZIRANPINDU:
                    mNaturalTitle.setText(mLessonGroups.getGroups().get(i).getName());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Home-page callback. Any HTTP 200 response makes the nickname text and image visible and
     * records the body, even before the body is checked.
     */
    Callback<HttpResult<HomeDataList>> mHomeServiceCallback = new Callback<HttpResult<HomeDataList>>() {
        @Override
        public void onResponse(Call<HttpResult<HomeDataList>> call, Response<HttpResult<HomeDataList>> response) {
            HttpResult<HomeDataList> lessonGroupObject;

            if(response.isSuccessful() && response.code() == 200){
                lessonGroupObject = response.body();
                mLessonGroupObject = lessonGroupObject;
                mNickNameImg.setVisibility(View.VISIBLE);
                mNickNameTV.setVisibility(View.VISIBLE);
                if (lessonGroupObject == null){
                    Logger.w("LessonGroupObject 解析失败");
                } else {
                    Logger.i("errCode:" + lessonGroupObject.getErrCode() + "  errMsg:"+lessonGroupObject.getErrMsg());
                    Log.w("homelog", "errCode:" + lessonGroupObject.getErrCode() + "  errMsg:"+lessonGroupObject.getErrMsg());
                    // Only errCode "0" with data replaces the groups and refreshes the tiles.
                    // Otherwise the previous groups, initially null, stay in place and setUI is
                    // not called.
                    if (lessonGroupObject.getErrCode().equals("0") && lessonGroupObject.getData() != null) {
                        mLessonGroups.setGroups(lessonGroupObject.getData().getGroups());

                        setUI();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<HomeDataList>> call, Throwable t) {
            // On network failure the groups stay unset, so later taps on the avatar or the phonics
            // tile show "check network" or do nothing.
            Log.w("homelog", "getMainPage onFailure:"+t.getMessage());
            Logger.w("getMainPage onFailure:"+t.getMessage());
            Toast.makeText(mContext, "请检查网络, 并退出app", 1).show();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i( "MainActivity.onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.i( "MainActivity.onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.i( "MainActivity.onDestroy");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 99 matches the PersonActivity launch in onClick, and result 100 carries the
        // edited profile under "data". Birthday, nickname and sex are copied into mLoginData. The
        // default avatar and the next PersonActivity launch therefore use the edited values. A
        // blank picture URL keeps the current avatar instead of resetting it.
        if (requestCode == 99  && resultCode == 100) {
            mUserCenterData = data.getParcelableExtra("data");
            if (mUserCenterData.getPicUrl() != null && mUserCenterData.getPicUrl().trim().length() > 0){
                Glide.with(mContext).load(mUserCenterData.getPicUrl()).into(mNickNameImg);
            }
            mNickNameTV.setText(mUserCenterData.getNickName());
            mLoginData.setBirthday(mUserCenterData.getBirthday());
            mLoginData.setNickName(mUserCenterData.getNickName());
            mLoginData.setSex(mUserCenterData.getSex());
        }
    }

    /**
     * Picture-book response. PictureListActivity opens only when the data has at least one picture
     * book. An empty list does nothing. A non-zero errCode shows errMsg and hands the code to
     * UserUtil.HandleErrorCode.
     */
    Callback<PictureListObject>mPictureListCallback = new Callback<PictureListObject>() {

        @Override
        public void onResponse(Call<PictureListObject> call, Response<PictureListObject> response) {
            if(response.isSuccessful() && response.code() == 200){
                PictureListObject pictureListObject = response.body();
                if (pictureListObject == null){
                    Logger.w("PictureListObject 解析失败");
                } else {
                    Logger.i("errCode:" + pictureListObject.getErrCode() + "  errMsg:"+pictureListObject.getErrMsg());
                    if (pictureListObject.getErrCode().equals("0") && pictureListObject.getData() != null) {
                        PictureListData pictureListData = pictureListObject.getData();
                        if (pictureListData != null && pictureListData.getPictureBooks() != null && pictureListData.getPictureBooks().size() > 0){
                            Intent intent = new Intent(mContext, PictureListActivity.class);
                            intent.putExtra("data", pictureListData);
                            startActivity(intent);
                        }
                    }else{
                        Toast.makeText(mContext, pictureListObject.getErrMsg(), 1).show();
                        UserUtil.HandleErrorCode(pictureListObject.getErrCode());
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<PictureListObject> call, Throwable t) {
            Logger.w("getPicureList onFailure:"+t.getMessage());
            Toast.makeText(mContext, "请求失败，请检查网络", 1).show();
        }
    };


    /**
     * Word-card response. It opens WordCardGroupActivity only when the list is non-empty, and it
     * passes the whole response object rather than the list under "data". Error handling matches
     * the picture-book callback.
     */
    Callback<WordCardGroupObject> mWordCardGroupCallback = new Callback<WordCardGroupObject>() {
        @Override
        public void onResponse(Call<WordCardGroupObject> call, Response<WordCardGroupObject> response) {
            // The raw Retrofit response is logged before any status check, so failed HTTP
            // responses are recorded too.
            Logger.i("getWordCardGroup:" + response.toString());
            if(response.isSuccessful() && response.code() == 200){
                WordCardGroupObject wordCardGroupObject = response.body();
                if (wordCardGroupObject == null){
                    Logger.w("WordCardGroupObject 解析失败");
                } else {
                    Logger.i("errCode:" + wordCardGroupObject.getErrCode() + "  errMsg:"+wordCardGroupObject.getErrMsg());
                    if (wordCardGroupObject.getErrCode().equals("0") && wordCardGroupObject.getData() != null) {
                        List<WordCardGroupData> dataList = wordCardGroupObject.getData();
                        if (dataList != null && dataList.size() > 0){
                            Intent intent = new Intent(mContext, WordCardGroupActivity.class);
                            intent.putExtra("data", wordCardGroupObject);
                            startActivity(intent);
                        }
                    }else{
                        Toast.makeText(mContext, wordCardGroupObject.getErrMsg(), 1).show();
                        UserUtil.HandleErrorCode(wordCardGroupObject.getErrCode());
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<WordCardGroupObject> call, Throwable t) {
            Logger.w("getWordCardGroup onFailure:"+t.getMessage());
            Toast.makeText(mContext, "请求失败，请检查网络", 1).show();
        }
    };

    @Override
    public void onClick(View view) {
        // Each case either starts a screen directly or starts a request whose callback decides
        // whether to navigate.
        switch (view.getId()){
            case R.id.gift_icon:
                startActivity(new Intent(mContext, GiftListActivity.class));
                break;
            case R.id.invite_icon:
                // "AD_URL" is written only by the config callback. A tap before that response
                // arrives, or after a config error, finds it empty and does nothing.
                String url = getString("AD_URL");
                if (!TextUtils.isEmpty(url)) {
                    openShareActivity(url);
                }
                break;
            case R.id.nick_name_tv:
            case R.id.nick_name_img:
                Logger.i("点击首页个人中心按钮");
                // PersonActivity needs the group list from the home response, so both the body and
                // its data must be present before it is launched.
                if (mLessonGroupObject == null || mLessonGroupObject.getData() == null){
                    Toast.makeText(mContext, "请检查网络", 1).show();
                    return;
                }
                Intent intent = new Intent(mContext, PersonActivity.class);
                intent.putExtra("login_data", mLoginData);
                intent.putExtra("user_center", mUserCenterData);
                if (mWxUserInfo != null) {
                    intent.putExtra("wxUserInfo", mWxUserInfo);
                }
                intent.putExtra("lesson_group", mLessonGroupObject.getData().getGroups());
                // The launch uses request 99 so that onActivityResult can pick up the edited
                // profile.
                startActivityForResult(intent, 99);
                break;
            case R.id.natural_layout_1:
                Logger.i("点击首页自然拼读");
                // This check only needs a response to have arrived. The next check covers a
                // response whose groups are missing or empty.
                if (mLessonGroupObject == null ){
                    Toast.makeText(mContext, "请检查网络", 1).show();
                    return;
                }

                if (mLessonGroups.getGroups() == null || mLessonGroups.getGroups().size() <= 0){
                    return;
                }

                Intent intent1 = new Intent(mContext, NaturalLessonSelectNewActivity.class);
                intent1.putExtra("user", mLoginData);
                // The lesson screen gets the id of the first group in server order, whatever that
                // id is. For example, groups [7, 2] pass groupId 7.
                intent1.putExtra("groupId", mLessonGroups.getGroups().get(0).getId());
                startActivity(intent1);


                break;
            case R.id.jinjieke_layout:
                Logger.i("点击首页进阶课");

                // The advanced tile only shows a short toast and opens no screen.
                Toast.makeText(mContext, "敬请期待", 0).show();
                break;
            case R.id.card_book_layout:
                Logger.i("点击首页绘本学习");
                // No loading state is shown. Repeated taps send repeated requests, and each
                // successful one can open another PictureListActivity.
                HttpRequests.getPicureList(mPictureListCallback, mLoginToken);
                break;
            case R.id.card_word_layout:
                Logger.i("点击首页单词学习");
                HttpRequests.getWordCardGroup(mWordCardGroupCallback, mLoginToken);
                break;
            case R.id.carf_game_img:
                startActivity(new Intent(mContext, GameListActivity.class));
                break;
        }
    }


    /**
     * Ad response. The dialog is shown only when the activity is not destroyed and both the image
     * and the target URL are non-empty. Tapping the dialog opens the ad's own URL, not the invite
     * link stored under "AD_URL".
     */
    Callback<HttpResult<Advertisement>>mAdCallback = new Callback<HttpResult<Advertisement>>() {

        @Override
        public void onResponse(Call<HttpResult<Advertisement>> call, Response<HttpResult<Advertisement>> response) {
            if(response.isSuccessful() && response.code() == 200){
                HttpResult<Advertisement> advertisementResult = response.body();
                if (advertisementResult == null){
                    Logger.w("PictureListObject 解析失败");
                } else {
                    Logger.i("errCode:" + advertisementResult.getErrCode() + "  errMsg:"+advertisementResult.getErrMsg());
                    if (advertisementResult.getErrCode().equals("0") && advertisementResult.getData() != null) {
                        Advertisement data =advertisementResult.getData();
                        if (!isDestroy(MainActivity.this) && data != null) {
                            if (!TextUtils.isEmpty(data.getAdvImg())
                                    && !TextUtils.isEmpty(data.getAdvUrl())) {
                                DialogAdvertisement d = DialogAdvertisement.getInstance(data.getAdvImg());
                                d.setDialogCallback(new DialogAdvertisement.DialogAdvertisementCallback() {
                                    @Override
                                    public void onClick() {
                                        openShareActivity(data.getAdvUrl());
                                    }
                                });
                                getSupportFragmentManager().beginTransaction().add(d, "dialog_advertisement").commitAllowingStateLoss();
                            }
                        }
                    }else{
                        // A non-zero errCode is passed on without a toast. Only a network failure
                        // produces a toast on this path.
                        UserUtil.HandleErrorCode(advertisementResult.getErrCode());
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<Advertisement>> call, Throwable t) {
            Logger.w("getPicureList onFailure:"+t.getMessage());
            Toast.makeText(mContext, "请求失败，请检查网络", 1).show();
        }
    };

    /**
     * Ad and config requests go out together. Their callbacks touch separate state, so the order
     * of their responses does not matter.
     */
    private void getMainData() {
        HttpRequests.getAd(mAdCallback, mLoginToken);
        HttpRequests.getConfigArray(mConfigCallback, "invite_url");
    }



    /**
     * Config response for the "invite_url" key. Only the first entry is used, and the current
     * login user id is appended directly. For example, keyVal "abc" and user id 42 store "abc42"
     * under "AD_URL", which the invite icon reads. A missing list, empty list or null value leaves
     * "AD_URL" unchanged.
     */
    Callback<HttpResult<List<KeyValue>>>mConfigCallback = new Callback<HttpResult<List<KeyValue>>>() {

        @Override
        public void onResponse(Call<HttpResult<List<KeyValue>>> call, Response<HttpResult<List<KeyValue>>> response) {
            if(response.isSuccessful() && response.code() == 200){
                HttpResult<List<KeyValue>> configResult = response.body();
                if (configResult == null){
                    Logger.w("PictureListObject 解析失败");
                } else {
                    Logger.i("errCode:" + configResult.getErrCode() + "  errMsg:"+configResult.getErrMsg());
                    if (configResult.getErrCode().equals("0") && configResult.getData() != null) {
                        List<KeyValue> list =configResult.getData();
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        String url = list.get(0).getKeyVal();
                        if (url == null) {
                            return;
                        }
                        // 邀请链接后拼接当前用户 id
                        url = url + SPUtil.getLoginUserId();
                        setString("AD_URL", url);
                    }else{
                        UserUtil.HandleErrorCode(configResult.getErrCode());
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<List<KeyValue>>> call, Throwable t) {
            Logger.w("getPicureList onFailure:"+t.getMessage());
            Toast.makeText(mContext, "请求失败，请检查网络", 1).show();
        }
    };

    /**
     * Shared by the invite icon and the ad dialog. Both pass a full URL to ShareActivity under the
     * "url" extra.
     */
    private void openShareActivity(String url) {
        Intent intent = new Intent(mContext, ShareActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }



}
