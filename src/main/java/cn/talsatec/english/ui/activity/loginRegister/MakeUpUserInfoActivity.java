/*
 * Completes a profile after login or registration: the user types or picks a nickname and chooses
 * a sex, and both are written into the LoginData passed in the intent. onClick builds a
 * UserCenterData from that LoginData and sends it with its auth token. On errCode "0" the callback
 * restarts MainActivity in a cleared task carrying the updated LoginData. The submit button's
 * selected state stands for a non-blank nickname and is the only gate before sending.
 */
package cn.talsatec.english.ui.activity.loginRegister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCUserName;
import cn.talsatec.english.adapter.RCUserNameInner;
import cn.talsatec.english.adapter.SpaceItemDecorationLinearVetical;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.model.personCenter.UserCenterData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.MainActivity;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;

import com.talsatec.logutil.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakeUpUserInfoActivity extends TalsatecBaseActivity implements View.OnClickListener {

    private ImageView mSubmitBtn;
    private EditText mNickNameInputET;
    private RadioGroup mRadioGroup;
    private RadioButton mRadioMale;
    /**
     * "1" for male and "2" for female, set by the radio listener and parsed to an int on submit.
     */
    private String mSex;
    private LoginData mLoginData;
    private RecyclerView mRecyclerView;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_up_user_info);

        // Must be present in the intent, since onClick writes into it and reads its auth token.
        mLoginData = (LoginData) getIntent().getParcelableExtra("loginData");
        mNickNameInputET = findViewById(R.id.name_input_tv);
        mSubmitBtn = findViewById(R.id.submit_btn);
        mRadioGroup = findViewById(R.id.radio_group_sex);
        mRadioMale = findViewById(R.id.rb_male);
        mRecyclerView = findViewById(R.id.recycler_user_name);
        mContext = this;

        mNickNameInputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Selection rather than enabling leaves the button clickable, so an empty submit
                // still reaches onClick and shows the toast. Input of only spaces trims to length
                // 0 and keeps it unselected.
                if (s.toString().trim().length()>=1){
                    mSubmitBtn.setSelected(true);
                }else {
                    mSubmitBtn.setSelected(false);
                }
            }
        });
        mSubmitBtn.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {  // 根据选中项记录性别
                    case R.id.rb_male:
                        mSex = "1";
                        break;
                    case R.id.rb_female:
                        mSex = "2";
                        break;
                }
            }
        });
        // This must run after the listener is set. Checking male here fires the listener and sets
        // mSex to "1", so mSex is never null when submit parses it.
        mRadioMale.setChecked(true);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RCUserName rcUserName = new RCUserName(mContext);
        // Picking a suggested name fills the field, which also fires the watcher and selects the
        // submit button.
        rcUserName.setOnItemClickListerner(new RCUserNameInner.OnItemClickListerner() {
            @Override
            public void onItemClick(String name) {
                mNickNameInputET.setText(name);
            }
        });
        mRecyclerView.setAdapter(rcUserName);
        mRecyclerView.addItemDecoration(new SpaceItemDecorationLinearVetical(mContext, 10));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("MakeUpUserInfoActivity.onResume");
    }

    /**
     * 更新用户信息回调
     */
    private Callback<HttpResult<Void>> mUpdateUserInfoCallback = new Callback<HttpResult<Void>>() {
        @Override
        public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
            Logger.i("updateUserInfo:" + response.toString());

            // Only errCode "0" moves on. Other results are just logged and network failures are
            // shown, leaving the user on this screen to retry.
            if (response.isSuccessful() && response.code() == 200) {
                if (response.body() != null && response.body().getErrCode().equals("0")) {
                    Logger.i("完善信息成功，跳转到首页");
                    Toast.makeText(mContext, "更新成功", Toast.LENGTH_LONG).show();
                    Log.w("devlog", "完善信息完成");
                    Intent intent = new Intent(MakeUpUserInfoActivity.this, MainActivity.class);
                    intent.putExtra("loginData", mLoginData);
                    // Clearing the task removes the login and registration screens, so back from
                    // the main screen does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    MakeUpUserInfoActivity.this.startActivity(intent);
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
            Logger.w("updateUserInfo onFailure:" + t.getMessage());
            Toast.makeText(mContext, "网络错误，请重试", Toast.LENGTH_LONG).show();
        }
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                Logger.i("点击提交按钮");
                if (!mSubmitBtn.isSelected()){
                    Toast.makeText(mContext,"请输入昵称", Toast.LENGTH_LONG).show();
                    return;
                }
                // The nickname is stored untrimmed, so " Tom " keeps its spaces even though only
                // the trimmed length was checked.
                mLoginData.setNickName(mNickNameInputET.getText().toString());
                mLoginData.setSex(Integer.parseInt(mSex));

                UserCenterData userCenterData = new UserCenterData();
                userCenterData.setNickName(mLoginData.getNickName());
                userCenterData.setSex(mLoginData.getSex());
                // Birthday is not edited on this screen; it carries over unchanged from the
                // received LoginData.
                userCenterData.setBirthday(mLoginData.getBirthday());
                // Each tap on a selected button sends another request, since nothing here disables
                // the button while one is in flight.
                HttpRequests.updateUserInfo(mUpdateUserInfoCallback, mLoginData.getAuthToken(), userCenterData);
                break;
        }
    }
}
