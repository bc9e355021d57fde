/*
 * Home screen that takes the signed-in user's LoginData from its launch Intent, shows the nickname
 * and avatar in a header, and fills up to three course cards from the server. onCreate binds the
 * views, wires every tap to onClick, then starts two asynchronous requests: the main-page lesson
 * groups, handled by mMainPageCallback, and the user-centre profile, handled by an inline
 * callback. Those callbacks store their results in mLessonGroupObject, mLessonGroups and
 * mUserCenterData, which the click handlers read later, so a tap that comes before a successful
 * response only shows a toast. The picture-book and word-card cards each start their own request,
 * and the matching callback opens the next screen only when the server returns a non-empty list.
 * The profile screen is started for a result, and its reply updates mLoginData and the header.
 */
package cn.talsatec.cookie_class_android.activitys.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.login_register.LoginByPwdActivity;
import cn.talsatec.cookie_class_android.activitys.person_center.PersonActivity;
import cn.talsatec.cookie_class_android.activitys.review.PictureListActivity;
import cn.talsatec.cookie_class_android.activitys.word_card.WordCardGroupActivity;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonGroupData;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonGroupObject;
import cn.talsatec.cookie_class_android.bean_object.login_register.LoginData;
import cn.talsatec.cookie_class_android.bean_object.person_center.UserCenterData;
import cn.talsatec.cookie_class_android.bean_object.person_center.UserCenterObject;
import cn.talsatec.cookie_class_android.bean_object.review.PictureListData;
import cn.talsatec.cookie_class_android.bean_object.review.PictureListObject;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardGroupObject;
import cn.talsatec.cookie_class_android.custom_view.XCRoundRectImageView;
import cn.talsatec.cookie_class_android.tool_box.BamAnimHelper;
import cn.talsatec.cookie_class_android.tool_box.GlideDynamicNormalUrl;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves all seven clickable views, which it tells apart by view id.
 */
public class MainActivity extends TalsatecBaseActivity implements View.OnClickListener {

    /**
     * Holds the activity itself, so the callbacks below can pass it to Glide, Toast and Intent,
     * where a bare this would mean the callback object.
     */
    private Context mContext;

    /**
     * Read from the "loginData" extra and used without a null check, so the launching screen must
     * supply it. onActivityResult updates it, and it is passed on to the profile and lesson
     * screens.
     */
    private LoginData mLoginData;
    /**
     * Stays null until the user-centre request returns errCode "0", so the profile screen can
     * receive null under "user_center".
     */
    private UserCenterData mUserCenterData;
    /**
     * Cards are filled by group id in setUI, but natural_layout_1 and natural_layout_2 open the
     * groups at list index 0 and 1, so the server order decides where each tap leads.
     */
    private List<LessonGroupData> mLessonGroups;

    private ImageView mLogoImageView;
    private TextView mNickNameTV;
    private XCRoundRectImageView mNickNameImg;


    private TextView mNaturalTitle1;
    private TextView mNaturalDetail1;
    private TextView mNaturalTitle2;
    private TextView mNaturalDetail2;
    private TextView mPrimaryTitle;
    private TextView mPrimaryDetail;

    private ConstraintLayout mNaturalLayout;
    private ConstraintLayout mNaturalLayout2;
    private ConstraintLayout mAmericanPrimaryLayout;
    private ConstraintLayout mCardBookLayout;
    private ConstraintLayout mCardWordsLayout;

    private ImageView mNaturalImg;
    private ImageView mNaturalImg2;
    private ImageView mAmericanPrimaryImg;


    /**
     * Set to the response body on any HTTP 200 main-page reply. A null body or a failed request
     * leaves it null, and the nickname tap then shows a toast instead of opening the profile.
     */
    private LessonGroupObject mLessonGroupObject;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        mContext = this;

        Intent topIntent = getIntent();
        mLoginData = (LoginData) topIntent.getParcelableExtra("loginData");
        // Throws if the "loginData" extra was missing, because getParcelableExtra returns null in
        // that case.
        Logger.i("MainActivity onCreate: " + mLoginData.getNickName());

        Log.w("debug", "首页token：<hidden>");


        mLogoImageView = findViewById(R.id.cookie_class_img_cn);
        mNickNameTV = findViewById(R.id.nick_name_tv);
        mNickNameImg = findViewById(R.id.nick_name_img);
        //prepare layout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Context.getColor only exists from API 23 (M), so on older devices the avatar keeps
            // the border color set by the layout.
            mNickNameImg.setColor(mContext.getColor(R.color.main_page_head_img_border));
        }

        mNaturalLayout = findViewById(R.id.natural_layout_1);
        mNaturalLayout2 = findViewById(R.id.natural_layout_2);

        mNaturalTitle1 = findViewById(R.id.natural_text_1_tv);
        mNaturalDetail1 = findViewById(R.id.natural_detail_1_tv);
        mNaturalTitle2 = findViewById(R.id.natural_text_2_tv);
        mNaturalDetail2 = findViewById(R.id.natural_detail_2_tv);
        mPrimaryTitle = findViewById(R.id.american_primary_text_tv);
        mPrimaryDetail = findViewById(R.id.american_primary_detail_tv);

        mAmericanPrimaryLayout = findViewById(R.id.american_primary_layout);
        mCardBookLayout = findViewById(R.id.card_book_layout);
        mCardWordsLayout = findViewById(R.id.card_word_layout);

        mNaturalImg = findViewById(R.id.natural_img);
        mNaturalImg2 = findViewById(R.id.natural_img_2);
        mAmericanPrimaryImg = findViewById(R.id.american_primary_img);

        // The nickname text and the avatar share one case in onClick.
        mNickNameTV.setOnClickListener(this);
        mNickNameImg.setOnClickListener(this);
        mNaturalLayout.setOnClickListener(this);
        mNaturalLayout2.setOnClickListener(this);
        mAmericanPrimaryLayout.setOnClickListener(this);
        mCardBookLayout.setOnClickListener(this);
        mCardWordsLayout.setOnClickListener(this);

        BamAnimHelper.setBamAnim(mNaturalLayout);
        BamAnimHelper.setBamAnim(mNaturalLayout2);
        BamAnimHelper.setBamAnim(mAmericanPrimaryLayout);
        BamAnimHelper.setBamAnim(mCardBookLayout);
        BamAnimHelper.setBamAnim(mCardWordsLayout);

        // Shows the name from login at once, before the user-centre reply arrives, and
        // onActivityResult later replaces it.
        mNickNameTV.setText(mLoginData.getNickName());

        // getLoginSource comes from the base activity and must not be null here. LOGIN_SOURCE_3
        // swaps the header logo, and any other source keeps the logo from the layout.
        if(getLoginSource().equals(LoginByPwdActivity.LOGIN_SOURCE_3)) {
            mLogoImageView.setImageResource(R.mipmap.logo_acadsac);
        }

        // The lesson cards stay in their layout state until mMainPageCallback runs setUI.
        HttpRequests.getMainPage(mMainPageCallback, getLoginToken());

        // 获取用户信息 userCentre
        HttpRequests.getUserCenterInfo(new Callback<UserCenterObject>() {
                       @Override
                       public void onResponse(Call<UserCenterObject> call, Response<UserCenterObject> response) {
                           // isSuccessful accepts any 2xx, but only exactly 200 goes on, so a 204
                           // falls through to the default avatar.
                           if (response.isSuccessful() && response.code() == 200) {
                               Gson gson = new Gson();

                               UserCenterObject userCenterObject = response.body();

                               Log.w("debug","获取个人中心："+gson.toJson(userCenterObject));

                               if (userCenterObject == null) {
                                   Logger.w("UserCenterObject 解析失败");
                                   setUserDefaultImage();
                                   return;
                               }

                               Logger.i("errCode:" + userCenterObject.getErrCode() + "  errMsg:" + userCenterObject.getErrMsg());

                               // errCode is compared as the string "0". Only success with a
                               // non-blank picUrl returns early after loading the avatar. For
                               // example, a picUrl of "  " trims to length 0 and reaches
                               // setUserDefaultImage.
                               if (userCenterObject.getErrCode().equals("0")) {
                                   mUserCenterData = userCenterObject.getData();
                                   // Called before the picture check, so the profile is saved even
                                   // when it has no picture.
                                   saveUserData(mUserCenterData);
                                   // 头像赋值
                                   if (mUserCenterData.getPicUrl() != null && mUserCenterData.getPicUrl().trim().length() > 0) {
                                       Glide.with(mContext).load(mUserCenterData.getPicUrl()).
                                               into(mNickNameImg);
                                       return;
                                   }
                               }
                           }
                           // Reached for a non-200 reply, a non-zero errCode or a blank picture
                           // URL.
                           setUserDefaultImage();
                       }

                       @Override
                       public void onFailure(Call<UserCenterObject> call, Throwable t) {
                           Logger.w("getUserCenterInfo onFailure:" + t.getMessage());
                           // A network failure also falls back to the default avatar, so the
                           // header never stays without one because of the failed request.
                           setUserDefaultImage();
                       }
                   },
                getLoginToken());

        uploadLogFile();
    }

    /**
     * Picks a built-in avatar from mLoginData's sex: 1 gives kuku and 2 gives kiki. Any other
     * value leaves the avatar unchanged.
     */
    private void setUserDefaultImage() {
        if (mLoginData.getSex() == 1) {
            mNickNameImg.setImageResource(R.mipmap.kuku);
        } else if (mLoginData.getSex() == 2) {
            mNickNameImg.setImageResource(R.mipmap.kiki);
        }
    }

    /**
     * A field initializer, so it already exists when onCreate passes it to getMainPage.
     */
    Callback<LessonGroupObject> mMainPageCallback = new Callback<LessonGroupObject>() {
        @Override
        public void onResponse(Call<LessonGroupObject> call, Response<LessonGroupObject> response) {
            Logger.i("getMainPage:" + response.toString());
            if (response.isSuccessful() && response.code() == 200) {
                LessonGroupObject lessonGroupObject = response.body();
                // Stored before the null check, so a null body leaves mLessonGroupObject null too.
                mLessonGroupObject = lessonGroupObject;

                // The header becomes visible on any 200 reply, even with a null body or a non-zero
                // errCode. Non-200 replies and failures leave it as the layout set it.
                mNickNameImg.setVisibility(View.VISIBLE);
                mNickNameTV.setVisibility(View.VISIBLE);

                if (lessonGroupObject == null) {
                    Logger.w("LessonGroupObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + lessonGroupObject.getErrCode() + "  errMsg:" + lessonGroupObject.getErrMsg());
                if (lessonGroupObject.getErrCode().equals("0")) {
                    // With errCode "0", both getData() and getGroups() are dereferenced, and setUI
                    // reads the list size, so neither may be null.
                    mLessonGroups = lessonGroupObject.getData().getGroups();
                    setUI();
                }
            }
        }

        @Override
        public void onFailure(Call<LessonGroupObject> call, Throwable t) {
            Logger.w("getMainPage onFailure:" + t.getMessage());
            // Nothing retries after this; the user is asked to check the network and quit.
            Toast.makeText(mContext, "请检查网络, 并退出app", Toast.LENGTH_LONG).show();
        }
    };

    Callback<WordCardGroupObject> mWordCardGroupCallback = new Callback<WordCardGroupObject>() {
        @Override
        public void onResponse(Call<WordCardGroupObject> call, Response<WordCardGroupObject> response) {
            Logger.i("getWordCardGroup:" + response.toString());
            if (response.isSuccessful() && response.code() == 200) {
                WordCardGroupObject wordCardGroupObject = response.body();

                if (wordCardGroupObject == null) {
                    Logger.w("WordCardGroupObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + wordCardGroupObject.getErrCode() + "  errMsg:" + wordCardGroupObject.getErrMsg());
                if (wordCardGroupObject.getErrCode().equals("0")) {
                    // An empty group list opens nothing and shows nothing. The whole response
                    // object, not only its data, goes to the next screen under "data".
                    if (wordCardGroupObject.getData().size() > 0) {
                        Intent intent = new Intent(mContext, WordCardGroupActivity.class);
                        intent.putExtra("data", wordCardGroupObject);
                        startActivity(intent);
                    }
                } else {
                    // For a non-zero errCode, the server's own message is shown.
                    Toast.makeText(mContext, wordCardGroupObject.getErrMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onFailure(Call<WordCardGroupObject> call, Throwable t) {
            // A failed request is only logged, and the user sees nothing.
            Logger.w("getWordCardGroup onFailure:" + t.getMessage());
        }
    };


    Callback<PictureListObject> mPictureListCallback = new Callback<PictureListObject>() {
        @Override
        public void onResponse(Call<PictureListObject> call, Response<PictureListObject> response) {
            Logger.i("getPicureList:" + response.toString());
            if (response.isSuccessful() && response.code() == 200) {
                PictureListObject pictureListObject = response.body();

                if (pictureListObject == null) {
                    Logger.w("PictureListObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + pictureListObject.getErrCode() + "  errMsg:" + pictureListObject.getErrMsg());
                if (pictureListObject.getErrCode().equals("0")) {
                    PictureListData pictureListData = pictureListObject.getData();
                    // Each step is checked for null before size, so a missing data object or book
                    // list opens nothing, the same as an empty list. Unlike the word-card path,
                    // only the PictureListData is passed.
                    if (pictureListData != null && pictureListData.getPictureBooks() != null && pictureListData.getPictureBooks().size() > 0) {
                        Intent intent = new Intent(mContext, PictureListActivity.class);
                        intent.putExtra("data", pictureListData);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(mContext, pictureListObject.getErrMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onFailure(Call<PictureListObject> call, Throwable t) {
        }
    };

    /**
     * Card visibility depends only on the number of groups, while card content depends only on
     * each group's id. A size of 1 hides the second natural card and the primary card, and a size
     * of 2 hides only the primary card. Sizes 0 or 3 and more hide nothing. Groups with ids other
     * than 1, 4 or 8 are skipped. For example, ids [1, 4] fill both natural cards and hide the
     * primary card.
     */
    private void setUI() {
        int size = mLessonGroups.size();
        if (size == 1) {
            mNaturalLayout2.setVisibility(View.GONE);
            mAmericanPrimaryLayout.setVisibility(View.GONE);
        }
        if (size == 2) {
            mAmericanPrimaryLayout.setVisibility(View.GONE);
        }

        for (int i = 0; i < size; i++) {
            String cover = mLessonGroups.get(i).getCover();
            int id = mLessonGroups.get(i).getId();
            switch (id) {
                case 1: {
                    mNaturalTitle1.setText(mLessonGroups.get(i).getName());
                    mNaturalDetail1.setText(mLessonGroups.get(i).getShortDesc());
                    // A null or empty cover still sets the title and description but leaves the
                    // image the layout shows.
                    if (cover == null || cover.isEmpty()) {
                        break;
                    }
                    // The cover URL is wrapped in GlideDynamicNormalUrl before loading and cropped
                    // to a circle. The same pattern repeats for ids 8 and 4.
                    Glide.with(mContext).load(new GlideDynamicNormalUrl(cover)).
                            apply(RequestOptions.circleCropTransform()).
                            into(mNaturalImg);
                    break;
                }
                case 8: {
                    mPrimaryTitle.setText(mLessonGroups.get(i).getName());
                    mPrimaryDetail.setText(mLessonGroups.get(i).getShortDesc());
                    if (cover == null || cover.isEmpty()) {
                        break;
                    }
                    Glide.with(mContext).load((new GlideDynamicNormalUrl(cover))).
                            apply(RequestOptions.circleCropTransform()).
                            into(mAmericanPrimaryImg);
                    break;
                }
                case 4: {
                    mNaturalTitle2.setText(mLessonGroups.get(i).getName());
                    mNaturalDetail2.setText(mLessonGroups.get(i).getShortDesc());
                    if (cover == null || cover.isEmpty()) {
                        break;
                    }
                    Glide.with(mContext).load(new GlideDynamicNormalUrl(cover)).
                            apply(RequestOptions.circleCropTransform()).
                            into(mNaturalImg2);
                    break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("MainActivity.onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.i("MainActivity.onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.i("MainActivity.onDestroy");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 99 matches the request code used when opening the profile screen. Only result code 100
        // is read, and it must carry a UserCenterData under "data".
        if (requestCode == 99 && resultCode == 100) {
            mUserCenterData = data.getParcelableExtra("data");
            // The new avatar loads only for a non-blank URL, and otherwise the current image
            // stays.
            if (mUserCenterData.getPicUrl() != null && mUserCenterData.getPicUrl().trim().length() > 0) {
                Glide.with(mContext).load(mUserCenterData.getPicUrl()).
                        into(mNickNameImg);
            }
            mNickNameTV.setText(mUserCenterData.getNickName());
            // Copies the edited birthday, nickname and sex into mLoginData, so setUserDefaultImage
            // and the next lesson screens use the new values.
            this.mLoginData.setBirthday(mUserCenterData.getBirthday());
            this.mLoginData.setNickName(mUserCenterData.getNickName());
            this.mLoginData.setSex(mUserCenterData.getSex());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击首页个人中心按钮
            case R.id.nick_name_tv:
            case R.id.nick_name_img: {
                Logger.i("点击首页个人中心按钮");
                // mLessonGroupObject being non-null shows that the main page loaded.
                // mUserCenterData may still be null when it is passed on.
                if (mLessonGroupObject == null) {
                    Toast.makeText(mContext, "请检查网络", Toast.LENGTH_LONG).show();
                    return;
                }

                Intent intent = new Intent(mContext, PersonActivity.class);
                intent.putExtra("login_data", mLoginData);
                intent.putExtra("user_center", mUserCenterData);
                intent.putExtra("lesson_group", mLessonGroupObject.getData());
                // Request code 99 routes the result to onActivityResult.
                startActivityForResult(intent, 99);

                break;
            }
            //点击首页自然拼读上
            case R.id.natural_layout_1: {

                Logger.i("点击首页自然拼读上");

                // Also catches an empty list, which would make get(0) throw.
                if (mLessonGroups == null || mLessonGroups.isEmpty()) {
                    Toast.makeText(mContext, "请检查网络", Toast.LENGTH_LONG).show();
                    return;
                }

                Intent intent = new Intent(mContext, NaturalLessonSelectActivity.class);
                intent.putExtra("user",mLoginData);
                // Sends the id of whichever group comes first in the list, not a fixed id.
                intent.putExtra("groupId", mLessonGroups.get(0).getId());
                startActivity(intent);
                break;
            }
            //点击首页自然拼读下
            case R.id.natural_layout_2: {
                Logger.i("点击首页自然拼读下");

                if (mLessonGroups == null || mLessonGroups.size() < 2) {
                    Toast.makeText(mContext, "请检查网络", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent(mContext, NaturalLessonSelectActivity.class);
                intent.putExtra("user",mLoginData);
                // The check above covers a missing or short list while this card still shows.
                intent.putExtra("groupId", mLessonGroups.get(1).getId());
                startActivity(intent);
                break;
            }
            //点击首页美国小学
            case R.id.american_primary_layout : {
                Logger.i("点击首页美国小学");
                // This card shows a "coming soon" toast and opens nothing.
                Toast.makeText(mContext, "敬请期待", Toast.LENGTH_SHORT).show();
                break;
            }
            //点击首页绘本学习
            case R.id.card_book_layout : {
                Logger.i("点击首页绘本学习");
                // Opens nothing directly, because mPictureListCallback decides from the reply
                // whether to show PictureListActivity.
                HttpRequests.getPicureList(mPictureListCallback, getLoginToken());
                break;
            }
            //点击首页单词学习
            case R.id.card_word_layout : {
                Logger.i("点击首页单词学习");
                // The same happens for word cards, where mWordCardGroupCallback opens
                // WordCardGroupActivity only for a non-empty list.
                HttpRequests.getWordCardGroup(mWordCardGroupCallback, getLoginToken());
                break;
            }
            // Taps on any other view id are ignored.
            default: {
                break;
            }
        }
    }
}
