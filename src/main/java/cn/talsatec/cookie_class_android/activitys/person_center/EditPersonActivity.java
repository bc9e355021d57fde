/*
 * Lets the user edit a profile passed in as a parcelable UserCenterData, then saves it to the
 * server or hands it back unchanged. onCreate keeps the incoming object untouched and fills a
 * separate working copy from it. Each editor writes into that copy and into its own TextView: the
 * name dialog, date picker, English-level dialog (whose list is fetched once and cached),
 * three-level city wheel and cropping gallery picker. Save runs SaveTask, which sends the copy
 * and, if a new head picture was picked, uploads it and registers the returned key. Back, success
 * and failure all finish with result code 100, and a resultFlag of 0, 1 or -1 tells the caller
 * which data object is in "dataResult".
 */
package cn.talsatec.cookie_class_android.activitys.person_center;

import android.app.AlertDialog;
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

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.dialogs.DialogEnglishLevel;
import cn.talsatec.cookie_class_android.activitys.dialogs.DialogNamePicker;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.bean_object.login_register.UpdatePwdObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.EnglishLevelObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.UpdateHeadImgObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.UploadHeadImgToOssObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.UserCenterData;
import cn.talsatec.cookie_class_android.custom_view.XCRoundRectImageView;
import cn.talsatec.cookie_class_android.tool_box.GlideEngine;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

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
 * Acts as the click listener for every editable view; onClick dispatches on the view id.
 */
public class EditPersonActivity extends TalsatecBaseActivity implements View.OnClickListener
{
  private Context mContext;
  private ImageView mBackBtn;
  private Button mSaveBtn;

  private XCRoundRectImageView mUserImage;
  private ImageView mGetHeadPicBtn;

  private TextView mNameEditor;
  private TextView mBirthEditor;
  private TextView mEnglishLevelEditor;
  private TextView mCityEditor;
  private RadioGroup mRadioGroup;
  private RadioButton mRadioBoy;
  private RadioButton mRadioGirl;

  /**
   * Profile as received from the launching intent; never edited here, so back and failed saves can
   * return it as the unchanged state.
   */
  private UserCenterData mUserCenterData;
  /**
   * Working copy that every dialog callback writes into; it is what SaveTask uploads and what a
   * successful save returns.
   */
  private UserCenterData mUserCenterDataTemp;

  /**
   * Cached English-level list; null until the first successful request, after which the dialog
   * opens without another network call.
   */
  private EnglishLevelObject mEnglishLevelObject;

  /**
   * Reused on every city edit; showCityPickerView re-initialises it with this activity and a fresh
   * config each time.
   */
  CityPickerView mCityPickerView = new CityPickerView();

  private PictureParameterStyle mPictureParameterStyle;
  private PictureCropParameterStyle mCropParameterStyle;
  private PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();

  /**
   * Set once a cropped image is picked; tells SaveTask to run the extra upload and register steps.
   */
  private boolean mIsChangeHeadPic = false;
  /**
   * Local path of the cropped image, read by SaveTask as the file to upload.
   */
  private String mNewHeadPic;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Logger.i("EditPersonActivity.onCreate");

    setContentView(R.layout.activity_edit_person);
    this.mContext = this;

    // Expects a parcelable under key "data"; the null check further down on getPicUrl dereferences
    // it, so the caller must supply it.
    this.mUserCenterData = this.getIntent().getParcelableExtra("data");
    this.mUserCenterDataTemp = new UserCenterData();
    // The copy is made before any view is bound, so the initial texts below come from the working
    // copy, not the original.
    this.mUserCenterDataTemp.copy(this.mUserCenterData);

    /**
     * 1.初始化返回按钮
     */
    this.mBackBtn = (ImageView) this.findViewById(R.id.back_btn);
    this.mBackBtn.setOnClickListener(this::onClick);

    /**
     * 2.初始化保存按钮
     */
    this.mSaveBtn = (Button) this.findViewById(R.id.save_btn);

    /**
     * 3.初始化用户头像
     */
    this.mUserImage = (XCRoundRectImageView) this.findViewById(R.id.user_img_edit);
    // Skips Glide for a null or blank URL so the layout's default image stays in place.
    if(this.mUserCenterData.getPicUrl() != null && this.mUserCenterData.getPicUrl().trim().length() > 0)
      Glide.with(this.mContext).load(this.mUserCenterData.getPicUrl()).into(this.mUserImage);

    /**
     * 4.初始化获取照片按钮
     */
    this.mGetHeadPicBtn = (ImageView) this.findViewById(R.id.editor_picture_btn);
    this.mGetHeadPicBtn.setOnClickListener(this::onClick);

    /**
     * 5.初始化性别单选框
     */
    this.mRadioGroup = (RadioGroup) this.findViewById(R.id.radio_group_sex);
    this.mRadioBoy = (RadioButton) this.findViewById(R.id.sex_edit_boy);
    this.mRadioGirl = (RadioButton) this.findViewById(R.id.sex_edit_girl);
    // The listener is attached before the initial check below, so the programmatic setChecked also
    // runs it and writes the sex value into the working copy.
    this.mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int checkedId)
      {
        switch(checkedId)
        {
          case R.id.sex_edit_boy:
            Logger.i("选择男生");
            mUserCenterDataTemp.setSex(1);
            break;
          case R.id.sex_edit_girl:
            Logger.i("选择女生");
            mUserCenterDataTemp.setSex(2);
            break;
          default:
            break;
        }
      }
    });

    // Sex 1 checks the boy button; any other value, including 0 or 2, checks the girl button and,
    // through the listener, stores 2 in the working copy.
    if(this.mUserCenterDataTemp.getSex() == 1)
      this.mRadioBoy.setChecked(true);
    else
      this.mRadioGirl.setChecked(true);

    /**
     * 6.初始化各个编辑框，并同时注册点击事件监听
     */
    this.mNameEditor = (TextView) this.findViewById(R.id.editor_name);
    this.mBirthEditor = (TextView) this.findViewById(R.id.editor_birth);
    this.mEnglishLevelEditor = (TextView) this.findViewById(R.id.editor_english_level);
    this.mCityEditor = (TextView) this.findViewById(R.id.editor_city);

    //文本显示
    this.mNameEditor.setText(this.mUserCenterDataTemp.getNickName());
    this.mBirthEditor.setText(this.mUserCenterDataTemp.getBirthday());

    // A null province shows an empty field; otherwise province, city and area are joined with no
    // separator.
    if(this.mUserCenterDataTemp.getProvince() == null)
      this.mCityEditor.setText(null);
    else
      this.mCityEditor.setText(this.mUserCenterDataTemp.getProvince() + this.mUserCenterDataTemp.getCity() + this.mUserCenterDataTemp.getArea());

    this.mEnglishLevelEditor.setText(this.mUserCenterDataTemp.getLevelTitle());

    //事件
    this.mNameEditor.setOnClickListener(this::onClick);
    this.mBirthEditor.setOnClickListener(this::onClick);
    this.mEnglishLevelEditor.setOnClickListener(this::onClick);
    this.mCityEditor.setOnClickListener(this::onClick);
    this.mSaveBtn.setOnClickListener(this::onClick);
  }

  /**
   * Opens a date dialog preset to the given yyyy-MM-dd text, or to today when that text is empty
   * or cannot be parsed.
   */
  private void showDatePicker(String originalBirth)
  {
    //当前时间
    Calendar calendar;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    // Covers a profile with no birthday yet: the dialog then opens on the current date.
    if(originalBirth == null || originalBirth.isEmpty())
    {
      calendar = Calendar.getInstance();
      calendar.setTime(new Date());
    }
    else
    {
      Date oriDate;

      try
      {
        oriDate = dateFormat.parse(originalBirth);
        Log.w("devtag", "oriDate: " + oriDate.toLocaleString());
      }
      catch(ParseException e)
      {
        e.printStackTrace();
        // A malformed date such as "17/05/1990" throws ParseException and falls back to today
        // instead of aborting the dialog.
        oriDate = new Date();
      }

      calendar = Calendar.getInstance();
      calendar.setTime(oriDate);
    }

    // Calendar.MONTH and the dialog's month are both zero-based, so no conversion is needed:
    // "1990-05-17" gives month 4, the dialog shows May, and picking it back yields month 4, which
    // formats to "1990-05-17" again.
    DatePickerDialog datePickerDialog = new DatePickerDialog(this.mContext, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener()
    {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
      {
        //回调函数，用户选择时间后会回到这里
        //在用户选择时间后，更新 calendar的时间，然后通过dateFormat获得日期文本
        calendar.set(year, month, dayOfMonth);

        // Reformatting through the same yyyy-MM-dd pattern keeps the stored birthday in the format
        // that showDatePicker parses next time.
        String selectDateStr = dateFormat.format(calendar.getTime());

        Log.w("devtag", "选择日期：" + selectDateStr);

        mBirthEditor.setText(selectDateStr);
        mUserCenterDataTemp.setBirthday(selectDateStr);
      }
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

    // Not cancelable, so the user must confirm or use the dialog's own buttons to close it.
    datePickerDialog.setCancelable(false);
    datePickerDialog.show();
  }

  /**
   * Shows the level list and, on a pick, copies the chosen entry's title and id into the working
   * copy.
   */
  private void showEnglishLevelDialog(EnglishLevelObject englishLevelObject)
  {
    DialogEnglishLevel dialogEnglishLevel = DialogEnglishLevel.getInstance(englishLevelObject);
    dialogEnglishLevel.setDialogCallback(new DialogEnglishLevel.DialogCallback()
    {
      @Override
      public void onClick(int index)
      {
        Log.w("devtag", "选中：" + index);

        // The index comes from the dialog and is used to look up the cached list field, which is
        // the same object passed in on both call paths in onClick.
        mEnglishLevelEditor.setText(mEnglishLevelObject.getData().get(index).getTitle());

        // The numeric id is stored as a string by concatenating it with an empty string, e.g. id 3
        // becomes "3".
        mUserCenterDataTemp.setLevelId("" + mEnglishLevelObject.getData().get(index).getId());
        mUserCenterDataTemp.setLevelTitle(mEnglishLevelObject.getData().get(index).getTitle());
      }
    });
    dialogEnglishLevel.show(this.getSupportFragmentManager(), "english_level");
  }

  /**
   * init must run before cityPickerWheel sets its config and shows the wheel.
   */
  private void showCityPickerView()
  {
    //初始化
    this.mCityPickerView.init(this);
    //展示地址三级联动界面
    this.cityPickerWheel();
  }

  /**
   * Opens the province/city/district wheel starting at the current working-copy values, and writes
   * the picked names back on confirm.
   */
  private void cityPickerWheel()
  {
    // Each missing part falls back to a fixed default province, city or district so the wheel
    // always has a start position.
    String province = this.mUserCenterDataTemp.getProvince() == null ? "广东省" : this.mUserCenterDataTemp.getProvince();
    String city = this.mUserCenterDataTemp.getCity() == null ? "深圳市" : this.mUserCenterDataTemp.getCity();
    String area = this.mUserCenterDataTemp.getArea() == null ? "福田区" : this.mUserCenterDataTemp.getArea();

    //添加默认的配置，不需要自己定义
    CityConfig cityConfig = new CityConfig.Builder()
        .title("选择城市")
        .visibleItemsCount(4)
        .province(province)
        .city(city)
        .district(area)
        .provinceCyclic(false)
        .cityCyclic(false)
        .districtCyclic(false)
        .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
        .setShowGAT(false)
        .build();

    // PRO_CITY_DIS gives three linked wheels; setShowGAT(false) is passed to the builder, and no
    // wheel wraps around.
    mCityPickerView.setConfig(cityConfig);
    //设置回调
    mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener()
    {
      @Override
      public void onSelected(ProvinceBean province, CityBean city, DistrictBean area)
      {
        //返回结果
        StringBuilder sb = new StringBuilder();

        // Each level is checked for null separately, so a partial pick updates only the returned
        // levels and leaves the others in the working copy as they were.
        if(province != null)
        {
          sb.append(province.getName() + " ");
          mUserCenterDataTemp.setProvince(province.getName());
        }

        if(city != null)
        {
          sb.append(city.getName() + " ");
          mUserCenterDataTemp.setCity(city.getName());
        }

        if(area != null)
        {
          sb.append(area.getName());
          mUserCenterDataTemp.setArea(area.getName());
        }

        // Unlike onCreate, this display text separates the names with spaces, e.g. province, city
        // and district shown as "A B C".
        mCityEditor.setText(sb.toString());
      }

      @Override
      public void onCancel()
      {
        // Cancel leaves both the field text and the working copy untouched.
        ToastUtils.showLongToast(mContext, "已取消");
      }
    });

    mCityPickerView.showCityPicker();
  }

  /**
   * Builds the gallery theme and the crop theme; it needs mContext to resolve colours, so it runs
   * only after onCreate has set it.
   */
  private void getDefaultStyle()
  {
    // 相册主题
    this.mPictureParameterStyle = new PictureParameterStyle();
    // 是否改变状态栏字体颜色(黑白切换)
    this.mPictureParameterStyle.isChangeStatusBarFontColor = false;
    // 是否开启右下角已完成(0/9)风格
    this.mPictureParameterStyle.isOpenCompletedNumStyle = false;
    // 是否开启类似QQ相册带数字选择风格
    this.mPictureParameterStyle.isOpenCheckNumStyle = false;
    // 相册状态栏背景色
    this.mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
    // 相册列表标题栏背景色
    this.mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
    // 相册列表标题栏右侧上拉箭头
    this.mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
    // 相册列表标题栏右侧下拉箭头
    this.mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
    // 相册文件夹列表选中图标样式
    this.mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
    // 相册返回箭头
    this.mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
    // 标题栏字体颜色
    this.mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this.mContext, R.color.picture_color_white);
    // 相册右侧按钮字体颜色
    this.mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this.mContext, R.color.picture_color_white);
    // 相册列表勾选图片样式
    this.mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
    // 相册列表底部背景色
    this.mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this.mContext, R.color.picture_color_grey);
    // 相册列表底部已选数量圆点背景样式
    this.mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
    // 相册列表底部预览字体颜色
    this.mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this.mContext, R.color.picture_color_fa632d);
    // 相册列表底部不可预览字体颜色
    this.mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this.mContext, R.color.picture_color_white);
    // 相册列表已完成字体颜色
    this.mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this.mContext, R.color.picture_color_fa632d);
    // 相册列表未完成字体颜色
    this.mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this.mContext, R.color.picture_color_white);
    // 预览界面底部背景色
    this.mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this.mContext, R.color.picture_color_grey);
    // 外置预览界面删除按钮样式
    this.mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
    // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
    this.mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
    // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
    this.mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this.mContext, R.color.colorAccent);
    // 外置预览界面是否显示删除按钮
    this.mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
    //导航条背景色
    this.mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
    // __________________________________________________________________________________________
    // 裁剪主题
    this.mCropParameterStyle = new PictureCropParameterStyle(ContextCompat.getColor(this.mContext, R.color.colorAccent),
        ContextCompat.getColor(this.mContext, R.color.colorAccent), Color.parseColor("#393a3e"),
        ContextCompat.getColor(this.mContext, R.color.colorAccent),
        this.mPictureParameterStyle.isChangeStatusBarFontColor);
  }

  //展示头像改变视图
  private void showHeadPictureView()
  {
    // The styles are rebuilt on every open, so they always exist before PictureSelector reads
    // them.
    this.getDefaultStyle();
    // Single selection with direct return, a 1:1 circular crop and compression, so a pick goes
    // straight to cropping and the callback gets one cropped image.
    PictureSelector.create(EditPersonActivity.this).openGallery(PictureMimeType.ofImage())
        .loadImageEngine(GlideEngine.createGlideEngine()).theme(R.style.picture_default_style)
        .isWeChatStyle(false)
        .isUseCustomCamera(false)  // 全局自定义相机
        .setLanguage(-1).setPictureStyle(this.mPictureParameterStyle)// 动态自定义相册主题
        // 需设置.isCompress(true);或.isEnableCrop(true);
        .setPictureCropStyle(this.mCropParameterStyle)
        // 动画effect
        .setPictureWindowAnimationStyle(this.mWindowAnimationStyle)
        .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
        .maxSelectNum(9)// 最大图片选择数量
        .minSelectNum(1)// 最小选择数量
        .maxVideoSelectNum(1)// 视频最大选择数量
        .imageSpanCount(4)// 每行显示个数
        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
        .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
        .previewImage(true)// 是否可预览图片
        .isCamera(false)// 是否显示拍照按钮
        .isZoomAnim(true)// 图片列表点击 缩放效果
        .enableCrop(true)// 是否裁剪
        .compress(true)// 是否压缩
        .synOrAsy(true)// 同步或异步压缩
        .withAspectRatio(1, 1)// 裁剪比例 1:1
        .hideBottomControls(true)// 是否隐藏uCrop工具栏
        .isGif(false)// 是否显示gif图片
        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
        .circleDimmedLayer(true)// 是否圆形裁剪
        .setCircleDimmedColor(ContextCompat.getColor(mContext, R.color.bank_FF6C6C6C))// 设置圆形裁剪背景色值
        .setCircleStrokeWidth(3)// 设置圆形裁剪边框粗细
        .showCropFrame(false)// 是否显示裁剪矩形边框
        .showCropGrid(false)// 是否显示裁剪矩形网格
        .openClickSound(false)// 是否开启点击声音
        .cutOutQuality(90)// 裁剪输出质量
        .minimumCompressSize(100)// 小于100kb的图片不压缩
        .forResult(new OnResultCallbackListener<LocalMedia>()
        {
          @Override
          public void onResult(List<LocalMedia> result)
          {
            // For each returned item the cropped path is shown and stored; in single mode there is
            // one item, so the last assignment wins.
            for(LocalMedia media : result)
            {
              Log.w("devtag", "是否压缩:" + media.isCompressed());
              Log.w("devtag", "压缩:" + media.getCompressPath());
              Log.w("devtag", "原图:" + media.getPath());
              Log.w("devtag", "是否裁剪:" + media.isCut());
              Log.w("devtag", "裁剪:" + media.getCutPath());
              Log.w("devtag", "是否开启原图:" + media.isOriginal());
              Log.w("devtag", "原图路径:" + media.getOriginalPath());
              Log.w("devtag", "Android Q 特有Path:" + media.getAndroidQToPath());
              Log.w("devtag", "Size: " + media.getSize());

              //获取头像路径
              String headPicPath = media.getCutPath();
              Glide.with(mContext).load(headPicPath).into(mUserImage);

              // The working copy temporarily holds the local crop path; a successful save replaces
              // it with the URL returned by the server.
              mNewHeadPic = headPicPath;
              mIsChangeHeadPic = true;
              mUserCenterDataTemp.setPicUrl(mNewHeadPic);
            }
          }

          // Nothing changes on cancel, so a previously picked picture is kept.
          @Override
          public void onCancel()
          {

          }
        });

  }

  @Override
  public void onClick(View view)
  {
    // Every editor and button shares this handler; the ids match the views registered in onCreate.
    switch(view.getId())
    {
      case R.id.back_btn:
        Logger.i("EditPersonActivity.点击后退按钮");
        // Back returns the untouched original with flag 0, so edits in the working copy are
        // dropped.
        Intent intent = this.getIntent().putExtra("dataResult", this.mUserCenterData);
        intent.putExtra("resultFlag", 0);
        // The same result code 100 is used on every exit path; callers tell the cases apart only
        // by resultFlag.
        this.setResult(100, intent);
        this.finish();
        break;
      // The name dialog writes the picked name straight into both the field and the working copy.
      case R.id.editor_name:
        DialogNamePicker dialogNamePicker = new DialogNamePicker();
        dialogNamePicker.setDialogNamePickCallback(new DialogNamePicker.DialogNamePickCallback()
        {
          @Override
          public void onSelect(String name)
          {
            Log.w("devtag", "选中：" + name);
            mNameEditor.setText(name);

            mUserCenterDataTemp.setNickName(name);
          }
        });
        dialogNamePicker.show(this.getSupportFragmentManager(), "name_pikcer");
        break;
      case R.id.editor_birth:
        Logger.i("EditPersonActivity.编辑生日");
        // The current field text, which is either the initial birthday or the last pick, is used
        // to preset the dialog.
        String originalBirth = this.mBirthEditor.getText().toString();
        showDatePicker(originalBirth);
        break;
      case R.id.editor_english_level:
        Logger.i("EditPersonActivity.编辑英语基础");

        // A cached list is reused; otherwise it is fetched once and the dialog opens when the
        // response arrives.
        if(this.mEnglishLevelObject != null)
        {
          showEnglishLevelDialog(mEnglishLevelObject);
        }
        else
        {
          // Disabling the field while the request runs stops repeated taps from sending duplicate
          // requests; both callbacks enable it again.
          this.mEnglishLevelEditor.setEnabled(false);
          HttpRequests.getEnglishLevelList(new Callback<EnglishLevelObject>()
          {
            @Override
            public void onResponse(Call<EnglishLevelObject> call, Response<EnglishLevelObject> response)
            {
              // A null body, for example from a non-2xx response, leaves the cache empty so the
              // next tap requests again.
              mEnglishLevelObject = response.body();

              if(mEnglishLevelObject != null)
                showEnglishLevelDialog(mEnglishLevelObject);

              mEnglishLevelEditor.setEnabled(true);
            }

            @Override
            public void onFailure(Call<EnglishLevelObject> call, Throwable t)
            {
              // On network failure nothing is cached or shown; the user can simply tap again.
              mEnglishLevelEditor.setEnabled(true);
            }
          }, this.getLoginToken());
        }
        break;
      case R.id.editor_city:
        Logger.i("EditPersonActivity.编辑城市");
        this.showCityPickerView();

        break;
      case R.id.save_btn:
        Logger.i("EditPersonActivity.点击保存");

        // Disabled here as well as in onPreExecute so a second tap cannot start another task
        // before the first begins.
        this.mSaveBtn.setEnabled(false);

        // A new task is created per save, since an AsyncTask instance can execute only once.
        this.mSaveTask = new SaveTask();
        this.mSaveTask.execute();
        break;
      case R.id.editor_picture_btn:
        Logger.i("EditPersonActivity.编辑头像");
        this.showHeadPictureView();
        break;
      default:
        break;
    }
  }

  /**
   * Holds the current save task started from onClick.
   */
  private SaveTask mSaveTask;

  /**
   * Runs the save requests one after another off the UI thread, then reports the outcome to the
   * caller and finishes the activity.
   */
  public class SaveTask extends AsyncTask<String, Integer, Integer>
  {
    /**
     * Outcome code: 1 means every step succeeded, -1 means a step failed; doInBackground returns
     * it and onPostExecute branches on it.
     */
    public int taskCode = 0;
    /**
     * On failure an error text; on success the head picture URL, either the new one from the
     * server or the existing one.
     */
    public String taskMsg = "";

    /**
     * Back is disabled too, so the activity cannot be left while requests are still in flight.
     */
    @Override
    protected void onPreExecute()
    {
      super.onPreExecute();

      mSaveBtn.setEnabled(false);
      mBackBtn.setEnabled(false);
    }

    /**
     * Steps run in a fixed order and stop at the first failure: update profile fields, then, only
     * if a new picture was picked, upload the file and register the returned key.
     */
    @Override
    protected Integer doInBackground(String... strings)
    {
      try
      {
        // The synchronous call throws IOException on network errors, which the catch below turns
        // into code -1.
        Response<UpdatePwdObject> updatResponse = HttpRequests.updateUserInfoSyn(getLoginToken(), mUserCenterDataTemp);
        // The HTTP layer must succeed with exactly 200 before the body is read; the server then
        // signals its own success with error code "0".
        if(updatResponse.isSuccessful() && updatResponse.code() == 200)
        {
          UpdatePwdObject updatePwdObject = updatResponse.body();
          // Any error code other than "0" ends the task here with -1 and the server's message
          // appended.
          if(!updatePwdObject.getErrCode().equals("0"))
          {
            this.taskCode = -1;
            this.taskMsg = "更新用户信息失败" + updatePwdObject.getErrMsg();
            Logger.i("EditPersonActivity." + this.taskMsg);
            return this.taskCode;
          }

          // Without a new picture the profile update alone counts as success.
          if(mIsChangeHeadPic)
          {
            // Uploads the local cropped file; its response carries the key used in the next
            // request.
            Response<UploadHeadImgToOssObject> uploadHeadResponse = HttpRequests.uploadHeadImgToOssSyn(getLoginToken(), mNewHeadPic);
            if(uploadHeadResponse.isSuccessful() && uploadHeadResponse.code() == 200)
            {
              UploadHeadImgToOssObject uploadHeadImg = uploadHeadResponse.body();
              if(!uploadHeadImg.getErrCode().equals("0"))
              {
                this.taskCode = -1;
                this.taskMsg = "上传用户头像失败" + uploadHeadImg.getErrMsg();
                Logger.i("EditPersonActivity." + this.taskMsg);
                return this.taskCode;
              }

              //更新用户头像
              Response<UpdateHeadImgObject> updateHeadResponse = HttpRequests.updateHeadImageSyn(getLoginToken(), uploadHeadImg.getData().getOssKey());
              // Registers the uploaded key as the head image; its data field is the URL then
              // stored in the working copy.
              if(updateHeadResponse.isSuccessful() && updateHeadResponse.code() == 200)
              {
                UpdateHeadImgObject updateHeadImgObject = updateHeadResponse.body();
                if(!updateHeadImgObject.getErrCode().equals("0"))
                {
                  this.taskCode = -1;
                  this.taskMsg = "更新用户头像失败" + updateHeadImgObject.getErrMsg();
                  Logger.i("EditPersonActivity." + this.taskMsg);
                  return this.taskCode;
                }

                // Success for the picture path is set only after all three requests pass.
                this.taskCode = 1;
                this.taskMsg = updateHeadImgObject.getData();
                // Replaces the local crop path with the server URL so the caller receives a usable
                // picture URL.
                mUserCenterDataTemp.setPicUrl(this.taskMsg);
              }
              else
              {
                this.taskCode = -1;
                this.taskMsg = "更新用户头像失败" + updateHeadResponse.code();
                Logger.i("EditPersonActivity." + this.taskMsg);
              }
            }
            else
            {
              this.taskCode = -1;
              this.taskMsg = "上传用户头像失败" + uploadHeadResponse.code();
              Logger.i("EditPersonActivity." + this.taskMsg);
            }
          }
          else
          {
            // The picture URL is unchanged here and is reported as the message.
            this.taskCode = 1;
            this.taskMsg = mUserCenterDataTemp.getPicUrl();
          }
        }
        else
        {
          this.taskCode = -1;
          this.taskMsg = "更新用户信息失败" + updatResponse.code();
          Logger.i("EditPersonActivity." + this.taskMsg);
        }
      }
      catch(IOException e)
      {
        e.printStackTrace();
        // An I/O failure at any step is reported as -1 with the exception message appended.
        this.taskCode = -1;
        this.taskMsg = "意外：" + e.getMessage();
        Logger.i("EditPersonActivity." + this.taskMsg);
      }

      // Reached after the non-returning branches, each of which has set taskCode.
      return this.taskCode;
    }


    /**
     * Runs on the UI thread; it enables both buttons again, then finishes the activity in either
     * case.
     */
    @Override
    protected void onPostExecute(Integer taskCode)
    {
      mSaveBtn.setEnabled(true);
      mBackBtn.setEnabled(true);

      // Only code 1 counts as success; any other value is treated as failure.
      if(taskCode == 1)
      {
        Logger.i("EditPersonActivity.更新成功");

        // On success the caller receives the edited working copy with flag 1.
        Intent intent = getIntent().putExtra("dataResult", mUserCenterDataTemp);
        intent.putExtra("resultFlag", 1);
        setResult(100, intent);
        finish();
      }
      else
      {
        Logger.i("EditPersonActivity.更新失败");
        // On failure the original profile is returned with flag -1, so a partly applied save is
        // still reported to the caller as unchanged.
        Intent intent = getIntent().putExtra("dataResult", mUserCenterData);
        intent.putExtra("resultFlag", -1);
        setResult(100, intent);
        finish();
      }
    }
  }
}
