/*
 * Shows the settings screen: eye-protection mode, password reset, cache clearing, an about page
 * and Wx account binding. The eye-protection choice is an index into DialogEyesProtect.getData(),
 * kept in the app's private SharedPreferences under "eyes_protect" and read back both for the
 * label and as the dialog's preselected item. The bind flag, Wx user info and phone number arrive
 * as intent extras; a confirmed, successful unbind clears the flag and changes the label.
 */
package cn.talsatec.english.ui.activity.personCenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.talsatec.english.R;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.loginRegister.WxUserInfo;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.loginRegister.ForgetPwdActivity1;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.ui.dialogs.DialogEyesProtect;
import cn.talsatec.english.ui.dialogs.DialogWxBind;
import cn.talsatec.english.util.FileUtils;

import com.bumptech.glide.Glide;
import com.talsatec.logutil.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends TalsatecBaseActivity implements View.OnClickListener{
    private ImageView mBackBtn;
    private ConstraintLayout mEyesProtectLayout;
    private ConstraintLayout mPwdLayout;
    private ConstraintLayout mBgMusicLayout;
    private ConstraintLayout mCacheClearLayout;
    private ConstraintLayout mAboutLayout;
    private ConstraintLayout mWxBindLayout;

    private TextView mEyesProtectTv;
    private TextView mWxBindTv;

    private Context mContext;
    private WxUserInfo mWxUserInfo = null;

    private String mMobile = null;

    /**
     * Starts from the "isBind" extra (false when missing) and is cleared only by a successful
     * unbind; it decides whether tapping the Wx row offers unbinding.
     */
    boolean isWxBind = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mContext = this;
        isWxBind = getIntent().getBooleanExtra("isBind", false);
        mWxUserInfo = (WxUserInfo) getIntent().getSerializableExtra("wxUserInfo");
        mMobile = getIntent().getStringExtra("mobile");

        mBackBtn = findViewById(R.id.back_btn);
        mEyesProtectLayout = findViewById(R.id.layout_eyes_protect);
        mPwdLayout = findViewById(R.id.layout_pwd);
        mBgMusicLayout = findViewById(R.id.layout_bg_music);
        mCacheClearLayout = findViewById(R.id.layout_cache_clear);
        mAboutLayout = findViewById(R.id.layout_about);
        mEyesProtectTv = findViewById(R.id.tv_content_eyes_protect);
        // With nothing saved the index is 0, so the first eye-protection entry is shown.
        mEyesProtectTv.setText(DialogEyesProtect.getData().get(getEyesProtectIndex()));
        mWxBindLayout = findViewById(R.id.layout_wx_bind);
        mWxBindTv = findViewById(R.id.tv_content_wx_bind);
        // A Wx nickname, when one was passed in, overwrites the bound label set here.
        if (isWxBind) {
            mWxBindTv.setText("已绑定");
        }
        if (mWxUserInfo != null && mWxUserInfo.getNickname() != null) {
            mWxBindTv.setText(mWxUserInfo.getNickname());
        }

        mBackBtn.setOnClickListener(this::onClick);
        mEyesProtectLayout.setOnClickListener(this::onClick);
        mPwdLayout.setOnClickListener(this::onClick);
        mBgMusicLayout.setOnClickListener(this::onClick);
        mCacheClearLayout.setOnClickListener(this::onClick);
        mAboutLayout.setOnClickListener(this::onClick);
        mWxBindLayout.setOnClickListener(this::onClick) ;
    }

    public int getEyesProtectIndex(){
        // Reads the same preference file and key that setEyesProtectIndex writes, giving 0 when
        // nothing has been saved.
        int eyesProtectIndex = getSharedPreferences(getString(R.string.preference), Context.MODE_PRIVATE).getInt("eyes_protect",0);
        Logger.i("eyes_protect: " + eyesProtectIndex);
        return eyesProtectIndex;
    }

    public void setEyesProtectIndex(int index){
        SharedPreferences sp = getSharedPreferences(getString(R.string.preference), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("eyes_protect",index);
        // commit() writes synchronously on the calling thread, so the value is stored before the
        // method returns.
        editor.commit();
    }

    /**
     * Turns the lesson id into text, passes it as the only entry of the list given to
     * FileUtils.getFileButLessonId, and deletes each file returned; a null or empty result returns
     * early.
     */
    private void clearOutOfDateVideo(int lessonId) {
        String currentLessonId = lessonId + "";
        List<String> lessonIdsIgnore = new ArrayList<>();
        if(currentLessonId == null){
            return;
        }
        lessonIdsIgnore.add(currentLessonId);
        List<File> fileList = FileUtils.getInstance().getFileButLessonId(lessonIdsIgnore);
        if(fileList == null || fileList.size() == 0){
            return;
        }
        for(int i=0; i < fileList.size();i++){
            fileList.get(i).delete();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.layout_eyes_protect:
                DialogEyesProtect dialogEyesProtect = DialogEyesProtect.getInstance(getEyesProtectIndex());
                dialogEyesProtect.setDialogCallback(new DialogEyesProtect.DialogEyesProtectCallback() {
                    @Override
                    public void selectItem(int itemId) {
                        mEyesProtectTv.setText(DialogEyesProtect.getData().get(itemId));
                        setEyesProtectIndex(itemId);
                    }
                });
                dialogEyesProtect.show(getSupportFragmentManager(),"dialog_eyes_protect");
                break;
            case R.id.layout_pwd:
                startActivity(new Intent(mContext, ForgetPwdActivity1.class));
                break;
            case R.id.layout_cache_clear:
                // Glide's disk cache must be cleared off the main thread, so it runs with the file
                // deletion on a new thread, while clearMemory must run on the main thread and
                // stays here.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        clearOutOfDateVideo(-99);
                        Glide.get(mContext).clearDiskCache();
                    }
                }).start();
                Glide.get(mContext).clearMemory();
                // The toast appears as soon as the thread starts, before the deletion and disk
                // clearing have finished.
                Toast.makeText(mContext,"清除缓存成功",Toast.LENGTH_LONG).show();

                break;
            case R.id.layout_about:
                startActivity(new Intent(mContext,AboutActivity.class));
                break;

            case R.id.layout_wx_bind:
                // Only the bound case acts: it needs a phone number, then asks for confirmation in
                // DialogWxBind before sending the unbind request.
                if (isWxBind) {
                    // 解绑逻辑
                    if (mMobile == null) {
                        // Without a phone number the dialog is never shown and no request is sent;
                        // the break leaves the switch.
                        Toast.makeText(mContext,"请先在个人中心输入手机号等信息",Toast.LENGTH_LONG).show();
                        break;
                    }
                    DialogWxBind dialogWxBind = new DialogWxBind();
                    dialogWxBind.setOnClickListner(new DialogWxBind.OnClickListner() {
                        @Override
                        public void onYesClick() {

                            // Sent with the stored phone number and an empty second argument; only
                            // an HTTP 200 body with errCode "0" changes the label and flag, and a
                            // null body or a network failure changes nothing.
                            HttpRequests.wxUnbind(new Callback<HttpResult<Void>>() {
                                @Override
                                public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
                                    if (response.isSuccessful() && response.code() == 200) {
                                        HttpResult<Void> httpResult =  response.body();
                                        if (httpResult == null) {
                                            return;
                                        }
                                        if (httpResult.getErrCode().equals("0")) {
                                            Toast toast = Toast.makeText(mContext,"解绑成功",Toast.LENGTH_LONG);
                                            toast.show();
                                            mWxBindTv.setText("未绑定");
                                            isWxBind = false;
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<HttpResult<Void>> call, Throwable t) {

                                }
                            }, mMobile, "");
                        }
                    });
                    dialogWxBind.show(getSupportFragmentManager(),"dialog wx bind");
                }

                break;
        }
    }
}
