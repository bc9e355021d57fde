/*
 * Collects feedback text and at most one attached file, then uploads them together with the login
 * token, app version name and device info. onCreate binds the views and routes every click to
 * onClick, which switches on the view id. The photo button opens the gallery picker, and its
 * result callback stores the chosen file path in mNewHeadPic and shows a preview with a clear
 * button. The clear button hides both and resets the path. The submit button sends whatever path
 * is held at that moment, or null when none.
 */
package cn.talsatec.english.ui.activity.personCenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.talsatec.english.R;
import cn.talsatec.english.glide.GlideEngine;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UserUtil;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.talsatec.logutil.Logger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  意见反馈页面(填写反馈内容，可附带一张图片)
 */
public class FeedbackActivity extends TalsatecBaseActivity implements View.OnClickListener{

    /**
     * The activity itself, used as the Context for Glide, toasts and the destroyed check.
     */
    private Context mContext;
    private ImageView mBackBtn;
    private EditText mContentEt;
    private Button mFeedbackBtn;
    private ImageView mPhotoSelectBtn;

    /**
     * Preview of the chosen file. It is shown together with mImageUnselect and hidden again when
     * the attachment is cleared.
     */
    private ImageView mImageSelected;
    /**
     * Clear button for the attachment. It is visible only while a file is attached.
     */
    private ImageView mImageUnselect;
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Created here and passed to the picker unchanged as its window animation style.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
    /**
     * Path of the attached file. It is null when nothing is attached and is sent as the last
     * argument of the upload.
     */
    private String mNewHeadPic = null;
    /**
     * Not read by the shown code; the upload takes its text straight from mContentEt at tap time.
     */
    private String mContent = "";
    /**
     * Set together with mNewHeadPic in the picker callback and cleared with it in the clear
     * handler.
     */
    private boolean mIsChangeHeadPic = false; // true为已选择图片
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        mContext = FeedbackActivity.this;

        mBackBtn = (ImageView)findViewById(R.id.back_btn);
        // All four clickable views share this one onClick, which tells them apart by view id.
        mBackBtn.setOnClickListener(FeedbackActivity.this::onClick);

        mContentEt = (EditText)findViewById(R.id.et_feed_back);

        mFeedbackBtn = (Button)findViewById(R.id.btn_feed_back);
        mFeedbackBtn.setOnClickListener(FeedbackActivity.this::onClick);

        mPhotoSelectBtn = (ImageView)findViewById(R.id.btn_photo_select);
        mPhotoSelectBtn.setOnClickListener(FeedbackActivity.this::onClick);

        mImageSelected = findViewById(R.id.image_selected);
        mImageUnselect = findViewById(R.id.image_unselect);
        // Only the clear button gets a listener; tapping the preview image itself does nothing.
        mImageUnselect.setOnClickListener(FeedbackActivity.this::onClick);

    }

    /**
     * 选择图片
     */
    private void showHeadPictureView() {
        // Selection is SINGLE with direct return, so the result normally holds one item. Crop is
        // turned off and compression is on, so the compressed path is used below when one exists.
        PictureSelector.create(FeedbackActivity.this)
                .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)// xml设置主题
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(-1)// 设置语言，默认中文
                .setPictureStyle(mPictureParameterStyle)//动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)//动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(true)// 图片和视频是否可以同选,只针对那1中image/vide来说
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .setCircleDimmedColor(ContextCompat.getColor(mContext, R.color.bank_FF6C6C6C)) // 设置圆形裁剪背景色值
                .setCircleStrokeWidth(3) // 设置圆形裁剪边框粗细
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // Runs after the user picks. Each item in the loop overwrites the preview and
                    // the stored path, so with several items the last one wins.
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        for (LocalMedia media : result) {
                            // These logs only report the picker's compress, crop and original-file
                            // flags and paths for each item.
                            Log.w("leashen", "是否压缩:" + media.isCompressed());
                            Log.w("leashen", "压缩:" + media.getCompressPath());
                            Log.w("leashen", "原图:" + media.getPath());
                            Log.w("leashen", "是否裁剪:" + media.isCut());
                            Log.w("leashen", "裁剪:" + media.getCutPath());
                            Log.w("leashen", "是否开启原图:" + media.isOriginal());
                            Log.w("leashen", "原图路径:" + media.getOriginalPath());
                            Log.w("leashen", "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.w("leashen", "Size: " + media.getSize());
                            // The compressed path, or the original file's path when the item was not
                            // compressed, is both what is previewed and what is sent with the feedback.
                            String path = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
                            // The request is built first and then given its cache policy and
                            // target in one place below.
                            RequestBuilder<Drawable> requestBuilder;
                            // 根据资源类型转不同的Uri
                            if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                                requestBuilder = Glide.with(mContext).load(Uri.parse(path)).centerCrop();
                            } else {
                                // For example, a compressed item yields a file path, and Glide
                                // loads the string directly.
                                requestBuilder = Glide.with(mContext).load(path).centerCrop();
                            }
                            // DiskCacheStrategy.ALL caches both the source and the center-cropped
                            // result.
                            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageSelected);
                            // Shows the preview and its clear button together, so the file can be
                            // removed before sending.
                            mImageSelected.setVisibility(View.VISIBLE);
                            mImageUnselect.setVisibility(View.VISIBLE);

                            // Glide replaces an earlier request on the same ImageView, so this
                            // plain load of the path is the one that ends up displayed.
                            Glide.with(mContext).load(path).into(mImageSelected);
                            // Records the path the upload will send. A later pick replaces it.
                            mNewHeadPic = path;
                            mIsChangeHeadPic = true;
                        }

                    }

                    // Cancelling keeps any earlier attachment and its preview unchanged.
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
                Logger.i("点击意见反馈后退按钮");
                // Leaves without uploading; the typed text and attachment are discarded.
                finish();
                break;
            case R.id.btn_feed_back:
                Logger.i("点击上传意见反馈");
                // The callback comes first, then the token, app version name, device, the current
                // text and the attachment path. Empty text is not blocked here.
                HttpRequests.uploadFeedbackData(new Callback<HttpResult<Void>>(){
                    @Override
                    public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
                        // A response that arrives after the screen is destroyed is dropped, so no
                        // toast or finish runs on a dead activity.
                        if(isDestroy((Activity)mContext)){
                            return;
                        }
                        // Only a successful response whose HTTP status is exactly 200 is parsed.
                        // Any other status is reported with its code below.
                        if (response.isSuccessful() && response.code() == 200) {
                            HttpResult data = response.body();
                            // A body that failed to parse is only logged; the user gets no toast
                            // and the screen stays open.
                            if (data == null) {
                                Logger.w("uploadFeedbackData 解析失败");
                                return;
                            }
                            Log.w("leashen","意见反馈结果："+data.getErrCode()+"   "+data.getErrMsg());
                            // errCode "0" means accepted, so the screen closes. Any other code
                            // shows the server message and is handed to UserUtil.HandleErrorCode.
                            if(data.getErrCode().equals("0")){
                                Toast.makeText(mContext,"反馈成功",Toast.LENGTH_LONG).show();
                                finish();
                            }else{
                                Toast.makeText(mContext,"反馈失败："+data.getErrMsg(),Toast.LENGTH_LONG).show();
                                UserUtil.HandleErrorCode(data.getErrCode());
                            }
                        }else {
                            Logger.w("uploadFeedbackData:反馈失败："+response.code());
                            Toast.makeText(mContext,"反馈失败："+response.code(),Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
                        // Transport failures, such as no connection, show the exception message so
                        // the user can retry from the same screen.
                        Logger.w("uploadFeedbackData onFailure:"+t.getMessage());
                        Toast.makeText(mContext,"检查网络："+t.getMessage(),Toast.LENGTH_LONG).show();
                    }
                },
                        SPUtil.getLoginToken(),
                        UtilHelpers.getAppVersionName(mContext),
                        UtilHelpers.getDevice(),
                        mContentEt.getText().toString(),
                        mNewHeadPic);
                break;
            // Opening the picker again lets a new pick replace the current attachment.
            case R.id.btn_photo_select:
                Logger.i("点击意见反馈 图片选择按钮");
                showHeadPictureView();
                break;
            case R.id.image_unselect:
                Logger.i("点击意见反馈 图片取消按钮");
                // Clearing the drawable, hiding both views and nulling the path means the next
                // upload is sent without an attachment.
                mImageSelected.setImageBitmap(null);
                mImageSelected.setVisibility(View.INVISIBLE);
                mImageUnselect.setVisibility(View.INVISIBLE);
                mNewHeadPic = null;
                mIsChangeHeadPic = false;
                break;
        }
    }
}
