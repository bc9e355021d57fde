/*
 * Lets a signed-in user type feedback, optionally attach one picture from the gallery, and upload
 * both. onCreate binds the views and routes every click to onClick. The photo button opens the
 * PictureSelector gallery through showHeadPictureView, whose result callback previews the chosen
 * file and stores its path in mNewHeadPic; the cancel icon clears both the preview and that path.
 * The feedback button sends the login token, app version, device info, the text and mNewHeadPic
 * (null when no picture is attached) through HttpRequests.uploadFeedbackData. The activity closes
 * only when the server answers with errCode "0".
 */
package cn.talsatec.cookie_class_android.activitys.person_center;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.bean_object.login_register.UpdatePwdObject;
import cn.talsatec.cookie_class_android.tool_box.GlideEngine;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;
import cn.talsatec.cookie_class_android.tool_box.UtilHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends TalsatecBaseActivity implements View.OnClickListener {
    /**
     * Holds this activity. It is used as the context for Glide and Toast, and cast back to
     * Activity for the isDestroy checks.
     */
    private Context mContext;
    private ImageView mBackBtn;
    private EditText mContentEt;
    private Button mFeedbackBtn;
    private ImageView mPhotoSelectBtn;
    /**
     * Preview of the picked image. Together with mImageUnselect it is shown after a pick and
     * hidden again by the cancel icon.
     */
    private ImageView mImageSelected;
    private ImageView mImageUnselect;

    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
    /**
     * Local path of the attached picture, or null when there is none. It is read when the feedback
     * request is built, so it has to be cleared whenever the preview is removed.
     */
    private String mNewHeadPic = null;
    private String mContent = "";
    private boolean mIsChangeHeadPic = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        mContext = this;

        // 返回按钮
        mBackBtn = (ImageView) findViewById(R.id.back_btn);
        // this::onClick wraps the activity's own onClick, so all four listeners share the switch
        // below.
        mBackBtn.setOnClickListener(this::onClick);

        // 编辑意见框
        mContentEt = (EditText) findViewById(R.id.et_feed_back);

        // 反馈按钮
        mFeedbackBtn = (Button) findViewById(R.id.btn_feed_back);
        mFeedbackBtn.setOnClickListener(this::onClick);

        // 图片选择按钮
        mPhotoSelectBtn = (ImageView) findViewById(R.id.btn_photo_select);
        mPhotoSelectBtn.setOnClickListener(this::onClick);

        mImageSelected = (ImageView) findViewById(R.id.image_selected);
        mImageUnselect = (ImageView) findViewById(R.id.image_unselect);
        // Only the cancel icon gets a listener here; tapping the preview itself does nothing.
        mImageUnselect.setOnClickListener(this::onClick);
    }

    // 显示图片选择控件
    private void showHeadPictureView() {
        // Single-select mode with direct return means onResult normally receives one item. Images
        // and videos are both listed, compression runs synchronously, and files under 100 KB are
        // left uncompressed.
        PictureSelector.create(FeedbackActivity.this)
                .openGallery(PictureMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)// 是否使用微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(-1)// 设置语言
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .selectionMode(1)// 单选
                .isSingleDirectReturn(true)//单选模式下是否直接返回
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 宽比 高比
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .setCircleDimmedColor(ContextCompat.getColor(mContext, R.color.bank_FF6C6C6C))// 设置圆形裁剪背景色值
                .setCircleStrokeWidth(3)// 设置圆形裁剪边框粗细
                .showCropFrame(false)// 是否显示裁剪矩形边框，圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格，圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // 选择完毕，显示所选图片
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // If several items arrive, each one overwrites the preview and
                        // mNewHeadPic, so the last item is what gets uploaded.
                        for (LocalMedia media : result) {
                            Log.w("leashen", "是否压缩:" + media.isCompressed());
                            Log.w("leashen", "压缩:" + media.getCompressPath());
                            Log.w("leashen", "原图:" + media.getPath());
                            Log.w("leashen", "是否裁剪:" + media.isCut());
                            Log.w("leashen", "裁剪:" + media.getCutPath());
                            Log.w("leashen", "是否开启原图:" + media.isOriginal());
                            Log.w("leashen", "原图路径:" + media.getOriginalPath());
                            Log.w("leashen", "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.w("leashen", "Size: " + media.getSize());

                            // 压缩后的图片路径，未压缩时使用原文件路径
                            String newPath = media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath();

                            RequestBuilder requestBuilder = Glide.with(mContext).load(PictureMimeType.isContent(newPath)
                                    && !media.isCut() && !media.isCompressed()
                                    ? (Object) Uri.parse(newPath) : (Object) newPath).centerCrop();
                            ((RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)).into(mImageSelected);
                            // Showing the cancel icon together with the preview lets the user
                            // remove the attachment.
                            mImageSelected.setVisibility(View.VISIBLE);
                            mImageUnselect.setVisibility(View.VISIBLE);
                            // 显示压缩后的图片
                            Glide.with(mContext).load(newPath).into(mImageSelected);
                            // The path that is previewed is the same one sent with the feedback.
                            mNewHeadPic = newPath;
                            mIsChangeHeadPic = true;
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn: // 返回按钮
                Logger.i("点击意见反馈后退按钮");
                finish();
                break;
            case R.id.btn_feed_back: // 反馈按钮
                Logger.i("点击上传意见反馈");
                // The arguments after the callback are read at click time: the token, the version
                // name, the device string, the current text and the attachment path.
                HttpRequests.uploadFeedbackData(new Callback<UpdatePwdObject>() {
                    @Override
                    public void onResponse(Call<UpdatePwdObject> call, Response<UpdatePwdObject> res) {
                        // 判断Activity是否Destroy
                        if (isDestroy((Activity) mContext)) {
                            // Drops responses that arrive after the activity was destroyed, so no
                            // toast or finish runs on a dead screen.
                            return;
                        }

                        // Both HTTP success and errCode "0" are required. Any other outcome shows
                        // a toast and keeps the screen open, so the text can be sent again.
                        if (res.isSuccessful() && res.code() == 200) {

                            UpdatePwdObject rsp = res.body();
                            if (rsp == null) {
                                Logger.w("uploadFeedbackData 解析失败");
                                return;
                            }

                            Log.w("leashen", "意见反馈结果：" + rsp.getErrCode() + "   " + rsp.getErrMsg());

                            if (rsp.getErrCode().equals("0")) {
                                Toast.makeText(mContext, "反馈成功", Toast.LENGTH_LONG).show();

                                // Closes the screen only after a confirmed success.
                                finish();
                            } else { // errCode != "0"
                                Toast.makeText(mContext, "反馈失败：" + rsp.getErrMsg(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Logger.w("uploadFeedbackData:反馈失败：" + res.code());
                            Toast.makeText(mContext, "反馈失败：" + res.code(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdatePwdObject> call, Throwable t) {
                        // Network and parsing failures end up here; the toast shows the exception
                        // message.
                        Logger.w("uploadFeedbackData onFailure:" + t.getMessage());
                        Toast.makeText(mContext, "检查网络：" + t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }, getLoginToken(), UtilHelpers.getAppVersionName(mContext), UtilHelpers.getDevice(), mContentEt.getText().toString(), mNewHeadPic);
                break;
            case R.id.btn_photo_select: // 图片选择按钮
                Logger.i("点击意见反馈 图片选择按钮");
                showHeadPictureView();
                break;
            case R.id.image_unselect: {// 图片取消框
                Logger.i("点击意见反馈 图片取消按钮");
                // Clearing the bitmap and nulling mNewHeadPic together keeps the preview in step
                // with the attachment that will be uploaded.
                mImageSelected.setImageBitmap(null);
                mImageSelected.setVisibility(View.INVISIBLE);
                mImageUnselect.setVisibility(View.INVISIBLE);
                mNewHeadPic = null;
                mIsChangeHeadPic = false;
            }
            break;
            default:
                break;
        }
    }
}
