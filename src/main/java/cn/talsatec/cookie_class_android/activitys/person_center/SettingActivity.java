/*
 * Settings screen that routes every row tap through one onClick: eye-protection picker, password
 * change, about page and cache clearing. The eye-protection choice is stored as an index in the
 * app's private SharedPreferences under "eyes_protect". onCreate reads it to label the row, and
 * the picker dialog's callback writes the new index and relabels the row. Cache clearing deletes
 * cached lesson files and Glide's disk cache on a background thread, while Glide's memory cache is
 * cleared on the main thread.
 */
package cn.talsatec.cookie_class_android.activitys.person_center;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.dialogs.DialogEyesProtect;
import cn.talsatec.cookie_class_android.activitys.login_register.ForgetPwdActivity1;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.tool_box.FileUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends TalsatecBaseActivity implements View.OnClickListener {

    private ImageView mBackBtn;
    private ConstraintLayout mEyesProtectLayout;
    private ConstraintLayout mPwdLayout;
    private ConstraintLayout mBgMusicLayout;
    private ConstraintLayout mCacheClearLayout;
    private ConstraintLayout mAboutLayout;
    private TextView mEyesProtectTv;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mContext = this;

        mBackBtn = findViewById(R.id.back_btn);
        mEyesProtectLayout = findViewById(R.id.layout_eyes_protect);
        mPwdLayout = findViewById(R.id.layout_pwd);
        mBgMusicLayout = findViewById(R.id.layout_bg_music);
        mCacheClearLayout = findViewById(R.id.layout_cache_clear);
        mAboutLayout = findViewById(R.id.layout_about);
        mEyesProtectTv = findViewById(R.id.tv_content_eyes_protect);
        // The stored index picks the label from DialogEyesProtect.getData(); with nothing saved,
        // the default 0 selects the first entry.
        mEyesProtectTv.setText((CharSequence) DialogEyesProtect.getData().get(getEyesProtectIndex()));

        //设置监听事件
        mBackBtn.setOnClickListener(this::onClick);
        mEyesProtectLayout.setOnClickListener(this::onClick);
        mPwdLayout.setOnClickListener(this::onClick);
        mBgMusicLayout.setOnClickListener(this::onClick);
        mCacheClearLayout.setOnClickListener(this::onClick);
        mAboutLayout.setOnClickListener(this::onClick);
    }

    /**
     * Returns 0 when no choice has been saved yet.
     */
    public int getEyesProtectIndex(){
        SharedPreferences sp = getSharedPreferences(getString(R.string.preference), Context.MODE_PRIVATE);
        int index = sp.getInt("eyes_protect", 0);
        Logger.i("eyes_protect: " + index);
        return index;
    }

    public void setEyesProtectIndex(int index){
        SharedPreferences sp = getSharedPreferences(getString(R.string.preference), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("eyes_protect", index);
        // commit writes to disk synchronously on the calling thread, so the value is stored before
        // the dialog callback returns.
        editor.commit();
    }

    /**
     * Builds a one-element keep-list from the given id as a string, asks FileUtils for cached
     * files that do not belong to those lesson ids, and deletes each one; a null or empty result
     * returns without deleting anything.
     */
    private void clearOutOfDateVideo(int keepLessonID1){
        //删除除保留课程id以外的缓存文件
        String keepLessonID = keepLessonID1 + "";
        List<String> lessonIDS = new ArrayList<String>();

        if (keepLessonID == null){
            return;
        }
        lessonIDS.add(keepLessonID);

        FileUtils fileUtils= new FileUtils(0);
        List<File> files = fileUtils.getFileButLessonId(lessonIDS);
        if (files == null || files.size() == 0){
            return;
        }

        for (int i = 0; i < files.size(); i++){
            files.get(i).delete();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.layout_about:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.layout_eyes_protect:
                //护眼模式
                DialogEyesProtect dialog = DialogEyesProtect.getInstance(getEyesProtectIndex());
                dialog.setDialogCallback(new DialogEyesProtect.DialogEyesProtectCallback() {
                    @Override
                    public void selectItem(int index) {
                        mEyesProtectTv.setText((CharSequence) DialogEyesProtect.getData().get(index));
                        setEyesProtectIndex(index);
                    }
                });
                dialog.show(getSupportFragmentManager(), "dialog_eyes_protect");
                break;
            case R.id.layout_cache_clear:
                //缓存清除
                //清除磁盘缓存
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The id to keep is -99 here, so the keep-list holds the string "-99".
                        clearOutOfDateVideo(-99);//删除缓存视频
                        Glide.get(mContext).clearDiskCache();
                    }
                }).start();

                //清除内存缓存
                Glide.get(mContext).clearMemory();
                Toast.makeText(mContext, "清除缓存成功", Toast.LENGTH_LONG).show();
                break;
            case R.id.layout_pwd:
                //修改密码
                startActivity(new Intent(mContext, ForgetPwdActivity1.class));
                break;
        }
    }
}
