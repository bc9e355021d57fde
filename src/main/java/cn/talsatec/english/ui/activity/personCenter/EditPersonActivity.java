/*
 * Lets a logged-in user edit their profile (nickname, sex, birthday, English level, region and
 * head picture) and save it to the server. onCreate reads the profile passed in the "data" extra
 * and makes a working copy. Every picker and dialog writes only to that copy and to the matching
 * TextView, while the received object is what the back button and a failed save hand back. The
 * English-level list is fetched on first use and then cached. Pressing save runs SaveTask off the
 * main thread: it posts the profile, then uploads the new picture and registers the returned key
 * only if one was picked. Every exit finishes the activity with result code 100 and a resultFlag
 * of 0, 1 or -1.
 */
package cn.talsatec.english.ui.activity.personCenter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.talsatec.english.R;
import cn.talsatec.english.custom_view.XCRoundRectImageView;
import cn.talsatec.english.glide.GlideEngine;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.personCenter.EnglishLevelObject;
import cn.talsatec.english.model.personCenter.UpdateHeadImgObject;
import cn.talsatec.english.model.personCenter.UploadHeadImgToOssObject;
import cn.talsatec.english.model.personCenter.UserCenterData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.ui.dialogs.DialogEnglishLevel;
import cn.talsatec.english.ui.dialogs.DialogNamePicker;
import cn.talsatec.english.util.SPUtil;

import com.bumptech.glide.Glide;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.talsatec.logutil.Logger;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 编辑个人信息页面
 */
public class EditPersonActivity extends TalsatecBaseActivity implements View.OnClickListener{
    /**
     * Set to this in onCreate; used as the context for Glide, the date dialog, colour lookups and
     * toasts.
     */
    private Context mContext;

    //原始用户信息，取消或保存失败时返回
    private UserCenterData mUserCenterData;
    //用户中心临时信息用来和用户界面显示数据交互
    private UserCenterData mUserCenterDataTemp;

    private ImageView mBackBtn;
    private Button mSaveBtn;

    private XCRoundRectImageView mUserImage;
    private ImageView mGetHeadPicBtn;

    private RadioGroup mRadioGroup;
    private RadioButton mRadioBoy;
    private RadioButton mRadioGirl;

    /**
     * These TextViews are not typed into: each opens a picker on click, and its text changes only
     * through that picker's callback.
     */
    private TextView mNameEditor;
    private TextView mBirthEditor;
    private TextView mEnglishLevelEditor;
    private TextView mCityEditor;
    /**
     * Cache of the English-level list. It stays null until the first fetch in onClick returns a
     * body, after which the dialog opens without another request.
     */
    private EnglishLevelObject mEnglishLevelObject;

    private PictureParameterStyle mPictureParameterStyle;//图片选择样式
    private PictureCropParameterStyle mCropParameterStyle;//图片裁剪样式
    /**
     * Built once with its no-argument constructor and passed unchanged to every picture selector
     * launch.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();//动画样式

    /*
     * 新头像
     */
    private String mNewHeadPic;
    /*
     * 标识是否修改了头像，是则保存时上传新头像
     */
    private boolean mIsChangeHeadPic = false;

    //省市区选择器
    CityPickerView mCityPickerView = new CityPickerView();


    /**
     * Order matters here: the working copy must exist before the sex listener is registered and
     * the radio buttons are checked, because checking a button fires that listener, which writes
     * to mUserCenterDataTemp.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i("EditPersonActivity.onCreate");
        setContentView(R.layout.activity_edit_person);
        mContext = this;

        /**
         * 初始化数据
         */
        mUserCenterData = getIntent().getParcelableExtra("data");
        mUserCenterDataTemp = new UserCenterData();
        // A fresh UserCenterData is created only to call copy on it, and the returned object
        // becomes the working copy that all editors below write to. The received mUserCenterData
        // is what the back button and a failed save return.
        mUserCenterDataTemp = mUserCenterDataTemp.copy(mUserCenterData);

        mBackBtn = findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(this::onClick);
        mSaveBtn = findViewById(R.id.save_btn);
        mUserImage = findViewById(R.id.user_img_edit);
        // Only a non-blank URL is handed to Glide; with a null or whitespace-only picUrl the image
        // view keeps what the layout gives it.
        if (mUserCenterData.getPicUrl() != null && mUserCenterData.getPicUrl().trim().length() > 0){
            Glide.with(mContext).load(mUserCenterData.getPicUrl()).into(mUserImage);
        }
        mGetHeadPicBtn = findViewById(R.id.editor_picture_btn);
        mGetHeadPicBtn.setOnClickListener(this::onClick);
        mRadioGroup = findViewById(R.id.radio_group_sex);
        mRadioBoy = findViewById(R.id.sex_edit_boy);
        mRadioGirl = findViewById(R.id.sex_edit_girl);
        // Maps the checked button to the sex code on the working copy: 1 for the boy button, 2 for
        // the girl button. Any other id leaves it as it was.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.sex_edit_boy:
                        Logger.i("选择男生");
                        mUserCenterDataTemp.setSex(1);
                        break;
                    case R.id.sex_edit_girl:
                        Logger.i("选择女生");
                        mUserCenterDataTemp.setSex(2);
                        break;
                }
            }
        });
        // Any sex value other than 1 checks the girl button. Because the listener above is already
        // registered, that check calls setSex(2), so a stored 0 becomes 2 in the working copy and
        // is sent as 2 on save.
        if (mUserCenterDataTemp.getSex() == 1){
            mRadioBoy.setChecked(true);
        }else {
            mRadioGirl.setChecked(true);
        }
        mNameEditor = findViewById(R.id.editor_name);
        mBirthEditor = findViewById(R.id.editor_birth);
        mEnglishLevelEditor = findViewById(R.id.editor_english_level);
        mCityEditor = findViewById(R.id.editor_city);
        mNameEditor.setText(mUserCenterDataTemp.getNickName());
        mBirthEditor.setText(mUserCenterDataTemp.getBirthday());
        // The stored parts are joined with no separator, so province P, city C and area A show as
        // PCA, while a pick from the city wheel shows them as P C A. A null province leaves the
        // field empty even when city or area are set.
        if (mUserCenterDataTemp.getProvince() == null){
            mCityEditor.setText(null);
        }else {
            mCityEditor.setText(mUserCenterDataTemp.getProvince() + mUserCenterDataTemp.getCity() + mUserCenterDataTemp.getArea());
        }
        mEnglishLevelEditor.setText(mUserCenterDataTemp.getLevelTitle());
        // The editor rows, the picture button and save all route to onClick, which switches on the
        // view id.
        mNameEditor.setOnClickListener(this::onClick);
        mBirthEditor.setOnClickListener(this::onClick);
        mEnglishLevelEditor.setOnClickListener(this::onClick);
        mCityEditor.setOnClickListener(this::onClick);
        mSaveBtn.setOnClickListener(this::onClick);
    }

    /**
     * Opens a date dialog on the given yyyy-MM-dd text; a null or empty string, or one that fails
     * to parse, starts on the current date. The chosen date is written in the same pattern to the
     * birthday TextView and to the working copy, so the next call can parse it back.
     */
    private void showDatePicker(String dateString) {
        final Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dataFormate = new SimpleDateFormat("yyyy-MM-dd");

        if(dateString != null && !dateString.isEmpty()) {
            Date oriDate;
            try {
                oriDate = dataFormate.parse(dateString);
                Log.w("debugtag","oriDate: "+oriDate.toLocaleString());

            } catch (ParseException e) {
                e.printStackTrace();
                // A parse failure is not shown to the user; the dialog simply opens on today.
                oriDate = new Date();
            }
            calendar.setTime(oriDate);
        } else {
            calendar.setTime(new Date());
        }

        DatePickerDialog dd = new DatePickerDialog(
                mContext,
                3,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based like Calendar.MONTH, so it goes straight into
                        // set; the formatter then writes it one higher, e.g. index 4 becomes 05.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        String selectDate = dataFormate.format(calendar.getTime());

                        Log.w("debugtag","选择日期："+ selectDate);

                        mBirthEditor.setText(selectDate);
                        mUserCenterDataTemp.setBirthday(selectDate);
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // With cancelable false, back presses and outside touches do not close the dialog; it
        // closes through its own buttons.
        dd.setCancelable(false);

        dd.show();
    }

    /**
     * Shows the level list as a dialog fragment tagged english_level. The callback indexes the
     * field mEnglishLevelObject by the clicked position, not the parameter; both callers pass that
     * same field, so the two agree. The level id is stored on the working copy as a string,
     * together with its title.
     */
    private void showEnglishLevelDialog(EnglishLevelObject englishLevelObject){
        DialogEnglishLevel dialogEnglishLevel = DialogEnglishLevel.getInstance(englishLevelObject);
        dialogEnglishLevel.setDialogCallback(new DialogEnglishLevel.DialogCallback() {
            @Override
            public void onClick(int position) {
                Log.w("debugtag", "选中：" + position);
                mEnglishLevelEditor.setText(mEnglishLevelObject.getData().get(position).getTitle());
                mUserCenterDataTemp.setLevelId(mEnglishLevelObject.getData().get(position).getId() + "");
                mUserCenterDataTemp.setLevelTitle(mEnglishLevelObject.getData().get(position).getTitle());
            }
        });
        dialogEnglishLevel.show(getSupportFragmentManager(), "english_level");
    }
    /**
     * 城市选择器
     */
    private void showCityPickerView() {
        // init runs with this activity on every opening, then cityPickerWheel configures and shows
        // the wheel on the single picker instance created with the activity.
        mCityPickerView.init(this);
        cityPickerWheel();
    }

    /**
     * 底部弹出滚轮选择 （省市区选择器）
     */
    private void cityPickerWheel() {
        // Province, city and area each fall back separately to a fixed name when the working copy
        // has none. These names only position the wheel and reach the working copy only if the
        // user confirms a selection.
        String mProvince = mUserCenterDataTemp.getProvince() == null?"广东省":mUserCenterDataTemp.getProvince();
        String mCity = mUserCenterDataTemp.getCity() == null?"深圳市":mUserCenterDataTemp.getCity();
        String mArea = mUserCenterDataTemp.getArea() == null?"福田区":mUserCenterDataTemp.getArea();

        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")//标题
                .visibleItemsCount(4)//显示多少个条目
                .province(mProvince)//默认显示的省份
                .city(mCity)//默认显示省份下面的城市
                .district(mArea)//默认显示省市下面的区县数据
                .provinceCyclic(false)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//城市滚轮是否可以循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setShowGAT(false)//显示港澳台数据，，默认不显示
                .build();

        //设置选择器配置
        mCityPickerView.setConfig(cityConfig);

        //添加省市县三级联动回调监听
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            //省份，城市，地区
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // A null bean skips both the text and the matching field for that level, yet the
                // TextView is still replaced with the parts that were present; e.g. with no city
                // the text reads "P A" and the old city stays on the working copy.
                StringBuilder sb = new StringBuilder();
                if(province != null) {
                    sb.append(province.getName()+" ");
                    mUserCenterDataTemp.setProvince(province.getName());
                }
                if(city != null) {
                    sb.append(city.getName()+" ");
                    mUserCenterDataTemp.setCity(city.getName());
                }
                if(district != null) {
                    sb.append(district.getName());
                    mUserCenterDataTemp.setArea(district.getName());
                }
                mCityEditor.setText(sb.toString());//设置地址文本
            }

            //取消按钮点击
            @Override
            public void onCancel() {
                // Cancelling only shows a toast; the working copy and the region text keep their
                // previous values.
                ToastUtils.showLongToast(mContext, "已取消");
            }
        });
        //显示
        mCityPickerView.showCityPicker();
    }

    /**
     * Rebuilds both selector style objects on every call. showHeadPictureView calls this first
     * because its builder reads mPictureParameterStyle and mCropParameterStyle right after.
     */
    private void getDefaultStyle(){
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)字体显示
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");;
        // 相册父文件夹方向箭头图标
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头i
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册右侧按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_fa632d);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册列表已完成色值(已完成 可点击色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_fa632d);
        // 相册列表未完成色值(请选择 不可点击色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        // 预览界面底部删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.colorAccent);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航颜色
        mPictureParameterStyle.pictureNavBarColor=Color.parseColor("#393a3e");
        // Built last because its final argument reads isChangeStatusBarFontColor from the
        // parameter style set above, so both screens agree on status bar font colour.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(mContext, R.color.colorAccent),
                ContextCompat.getColor(mContext, R.color.colorAccent),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(mContext, R.color.colorAccent),
                mPictureParameterStyle.isChangeStatusBarFontColor);

    }

    /**
     * 显示头像选择器
     */
    private void showHeadPictureView(){
        // This must run first: the setPictureStyle and setPictureCropStyle calls below read the
        // fields it assigns, which are still null before the first opening.
        this.getDefaultStyle();
        // Configured for images only, single selection that returns directly, a 1:1 crop with a
        // circular overlay and compression; the callback below takes getCutPath, the cropped
        // file's path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)// 主题样式(不设置为默认样式)
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(-1)// 语言国际化
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .setCircleDimmedColor(ContextCompat.getColor(mContext, R.color.bank_FF6C6C6C)) // 设置圆形裁剪背景色值
                .setCircleStrokeWidth(3)
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        for (LocalMedia media : result) {
                            // 例如 LocalMedia 里面返回三种path
                            // 1.media.getPath(); 为原图path
                            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                            Log.w("debugtag", "是否压缩:"+media.isCompressed());
                            Log.w("debugtag", "压缩:" + media.getCompressPath());
                            Log.w("debugtag", "原图:" + media.getPath());
                            Log.w("debugtag", "是否裁剪:"+media.isCut());
                            Log.w("debugtag", "裁剪:" + media.getCutPath());
                            Log.w("debugtag", "是否开启原图:"+media.isOriginal());
                            Log.w("debugtag", "原图路径:" + media.getOriginalPath());
                            Log.w("debugtag", "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.w("debugtag", "Size: "+media.getSize());

                            // The cropped file's path is what gets shown and later uploaded. If
                            // the list held several items, each overwrites the previous one, so
                            // only the last is kept.
                            String imgUrl = media.getCutPath();
                            if (mContext != null){
                                Glide.with(mContext).load(imgUrl).into(mUserImage);
                            }
                            // mIsChangeHeadPic is what makes SaveTask run the upload steps. The
                            // temporary copy keeps this local file path as picUrl until a
                            // successful upload replaces it with the server's picture URL.
                            mNewHeadPic = imgUrl;
                            mIsChangeHeadPic = true;
                            mUserCenterDataTemp.setPicUrl(mNewHeadPic);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_btn:
                Logger.i("EditPersonActivity.点击后退按钮");
                // The launching Intent is reused as the result, so it still carries the original
                // data extra. Back returns the unchanged mUserCenterData under dataResult with
                // resultFlag 0. Every exit uses result code 100, so the caller tells them apart by
                // resultFlag: 0 back, 1 saved, -1 save failed.
                Intent intent = getIntent().putExtra("dataResult", mUserCenterData);
                intent.putExtra("resultFlag",0);
                setResult(100, intent);
                finish();
                break;
            case R.id.editor_picture_btn:
                Logger.i("EditPersonActivity.编辑头像");
                showHeadPictureView();
                break;
            case R.id.editor_birth:
                Logger.i("EditPersonActivity.编辑生日");
                // The current TextView text seeds the picker, so a date picked earlier reopens
                // where it was left.
                showDatePicker(mBirthEditor.getText().toString());//显示日期选择器
                break;
            case R.id.editor_city:
                Logger.i("EditPersonActivity.编辑城市");
                showCityPickerView();
                break;
            case R.id.editor_english_level:
                Logger.i("EditPersonActivity.编辑英语基础");
                // The list is fetched only when not yet cached. While the request runs, the level
                // row is disabled so repeated taps cannot start parallel requests, and it is
                // re-enabled on both response and failure. A null body leaves the cache empty and
                // shows nothing, so the next tap fetches again.
                if (mEnglishLevelObject != null){
                    showEnglishLevelDialog(mEnglishLevelObject);
                 }else {
                    mEnglishLevelEditor.setEnabled(false);
                    HttpRequests.getEnglishLevelList(new Callback<EnglishLevelObject>() {
                        @Override
                        public void onResponse(Call<EnglishLevelObject> call, Response<EnglishLevelObject> response) {
                            mEnglishLevelObject = response.body();
                            if (mEnglishLevelObject != null){
                                showEnglishLevelDialog(mEnglishLevelObject);
                            }
                            mEnglishLevelEditor.setEnabled(true);
                        }

                        @Override
                        public void onFailure(Call<EnglishLevelObject> call, Throwable t) {
                            mEnglishLevelEditor.setEnabled(true);
                        }
                    }, SPUtil.getLoginToken());
                }
                break;
            case R.id.editor_name:
                // A new name dialog is created on each tap; the chosen value updates only the
                // TextView and the working copy's nickname.
                DialogNamePicker dialogNamePicker = new DialogNamePicker();
                dialogNamePicker.setDialogNamePickCallback(new DialogNamePicker.DialogNamePickCallback() {
                    @Override
                    public void onSelect(String value) {
                        Log.w("debugtag", "选中：" + value);
                        mNameEditor.setText(value);
                        mUserCenterDataTemp.setNickName(value);
                    }
                });
                dialogNamePicker.show(getSupportFragmentManager(), "name_pikcer");
                break;
            case R.id.save_btn:
                Logger.i("EditPersonActivity.点击保存");
                // Save is disabled at once, before the task's onPreExecute also disables back, so
                // a second tap cannot start another SaveTask.
                mSaveBtn.setEnabled(false);
                mSaveTask = new SaveTask();
                mSaveTask.execute();
                break;
        }
    }

    //修改头像等用户信息
    private SaveTask mSaveTask;
    /**
     * Runs the save chain off the main thread and finishes the activity when done. doInBackground
     * returns 1 or -1 and mirrors it in taskCode, with taskMsg holding either an error text or the
     * resulting picture URL; onPostExecute branches only on the returned code.
     */
    public class SaveTask extends AsyncTask<String, Integer, Integer> {
        public int taskCode = 0;
        public String taskMsg = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Disabling back too keeps the user from leaving with the original data while the
            // chain is still writing to mUserCenterDataTemp.
            mSaveBtn.setEnabled(false);
            mBackBtn.setEnabled(false);
        }

        @Override
        protected Integer doInBackground(String... strings) {
            try {
                // The profile fields go out before any picture upload, so a failure here skips the
                // upload entirely.
                Response<HttpResult<Void>> resUpdateUserInfo = HttpRequests.updateUserInfoSyn(SPUtil.getLoginToken(), mUserCenterDataTemp);
                // A reply counts only when it is 2xx and exactly 200, and then only when the
                // body's errCode is the string "0". Any other code, e.g. 201, takes the failure
                // branch with that code appended to the message.
                if (resUpdateUserInfo.isSuccessful() && resUpdateUserInfo.code() == 200) {
                    HttpResult httpResult = resUpdateUserInfo.body();
                    if (!httpResult.getErrCode().equals("0")) {
                        taskCode = -1;
                        taskMsg = "更新用户信息失败"+httpResult.getErrMsg();
                        Logger.i("EditPersonActivity." + taskMsg);
                        return taskCode;
                    } else {
                        // Only a picture picked in this session triggers two more calls: the local
                        // file is uploaded first, and the ossKey from that reply is then
                        // registered as the user's head image.
                        if (mIsChangeHeadPic){
                            Response<UploadHeadImgToOssObject> resUploadImgToOss = HttpRequests.uploadHeadImgToOssSyn(SPUtil.getLoginToken(), mNewHeadPic);
                            if (resUploadImgToOss.isSuccessful() && resUploadImgToOss.code() == 200) {
                                UploadHeadImgToOssObject uploadHeadImgToOssObject = resUploadImgToOss.body();
                                if (uploadHeadImgToOssObject.getErrCode().equals("0") && uploadHeadImgToOssObject.getData() != null) {
                                    Response<UpdateHeadImgObject> resUpdateHeadImg = HttpRequests.updateHeadImageSyn(SPUtil.getLoginToken(), uploadHeadImgToOssObject.getData().getOssKey());
                                    if (resUpdateHeadImg.isSuccessful() && resUpdateHeadImg.code() == 200) {
                                        UpdateHeadImgObject updateHeadImgObject = resUpdateHeadImg.body();
                                        if (!updateHeadImgObject.getErrCode().equals("0")){
                                            taskCode = -1;
                                            taskMsg = "更新用户头像失败"+updateHeadImgObject.getErrMsg();
                                            Logger.i("EditPersonActivity." + taskMsg);
                                            return taskCode;
                                        }else {
                                            // On success taskMsg takes the server's reply, the
                                            // new picture URL, which the temporary copy keeps.
                                            taskCode = 1;
                                            taskMsg = updateHeadImgObject.getData();
                                            mUserCenterDataTemp.setPicUrl(taskMsg);
                                            return taskCode;
                                        }
                                    }else {
                                        // Each failing step returns -1 at once with a message
                                        // naming the step and either the server's errMsg or the
                                        // HTTP code. Nothing here reverts the profile update that
                                        // already succeeded.
                                        taskCode = -1;
                                        taskMsg = "更新用户头像失败"+resUpdateHeadImg.code();
                                        Logger.i("EditPersonActivity." + taskMsg);
                                        return taskCode;
                                    }
                                } else {
                                    taskCode = -1;
                                    taskMsg = "上传用户头像失败"+uploadHeadImgToOssObject.getErrMsg();
                                    Logger.i("EditPersonActivity." + taskMsg);
                                    return taskCode;
                                }
                            } else {
                                taskCode = -1;
                                taskMsg = "上传用户头像失败"+resUploadImgToOss.code();
                                Logger.i("EditPersonActivity." + taskMsg);
                                return taskCode;
                            }
                        }else {
                            // Without a new picture the save is complete after the first call, and
                            // taskMsg just carries the current picUrl.
                            taskCode = 1;
                            taskMsg = mUserCenterDataTemp.getPicUrl();
                            return taskCode;
                        }
                    }
                } else {
                    taskCode = -1;
                    taskMsg = "更新用户信息失败"+resUpdateUserInfo.code();
                    Logger.i("EditPersonActivity." + taskMsg);
                    return taskCode;
                }
            } catch (IOException e) {
                e.printStackTrace();
                taskCode = -1;
                taskMsg = "意外：" + e.getMessage();
                Logger.i("EditPersonActivity." + taskMsg);
                return taskCode;
            }
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // Buttons are re-enabled first, but both branches finish the activity, so the screen
            // never stays open after a save attempt.
            mSaveBtn.setEnabled(true);
            mBackBtn.setEnabled(true);
            if (integer == 1){
                Logger.i("EditPersonActivity.更新成功");
                // On success the working copy, now holding the server's picture URL when one was
                // uploaded, is stored through SPUtil and returned with resultFlag 1.
                SPUtil.saveUserData(mUserCenterDataTemp);
                Intent intent = getIntent().putExtra("dataResult", mUserCenterDataTemp);
                intent.putExtra("resultFlag",1);
                setResult(100, intent);
                finish();
            }else {
                Logger.i("EditPersonActivity.更新失败");
                // On failure the original object is returned with resultFlag -1, even when some
                // server calls had already succeeded.
                Intent intent = getIntent().putExtra("dataResult", mUserCenterData);
                intent.putExtra("resultFlag",-1);
                setResult(100, intent);
                finish();
            }
        }
    }
}
