/*
 * Collects a nickname and sex for a user who has just received LoginData from the previous screen,
 * sends them to the server, and on success opens MainActivity as a fresh task. The nickname field
 * drives the submit button's selected state, which onClick treats as the "nickname entered" check.
 * The radio group keeps mSex in step with the chosen button, and a suggestion list can fill the
 * nickname field. mLoginData is updated before the request and then passed to MainActivity under
 * the same "loginData" key it was read from.
 */
package cn.talsatec.cookie_class_android.activitys.login_register;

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

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.MainActivity;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.adapter.RCUserName;
import cn.talsatec.cookie_class_android.adapter.RCUserNameInner;
import cn.talsatec.cookie_class_android.adapter.SpaceItemDecorationLinearVetical;
import cn.talsatec.cookie_class_android.bean_object.login_register.LoginData;
import cn.talsatec.cookie_class_android.bean_object.login_register.UpdatePwdObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.UserCenterData;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 完善用户信息界面
 * */
public class MakeUpUserInfoActivity extends TalsatecBaseActivity implements View.OnClickListener {

    private EditText mNickNameInputET;
    private RadioGroup mRadioGroup;
    private RadioButton mRadioMale;
    private ImageView mSubmitBtn;
    private RecyclerView mRecyclerView;
    private Context mContext;

    /**
     * Set only by the radio group listener; onClick converts it with Integer.parseInt, so it must
     * hold a digit string before submit.
     */
    private String mSex;   //1男   2女

    private LoginData mLoginData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_up_user_info);

        // 先获取前一页传过来的信息
        Intent intent = getIntent();
        // This same object is later changed in onClick and forwarded to MainActivity, so the
        // nickname and sex travel with it.
        mLoginData = intent.getParcelableExtra("loginData");

        mNickNameInputET = findViewById(R.id.name_input_tv);
        mSubmitBtn = findViewById(R.id.submit_btn);
        mRadioGroup = findViewById(R.id.radio_group_sex);
        mRadioMale = findViewById(R.id.rb_male);
        mRecyclerView = findViewById(R.id.recycler_user_name);

        mContext = MakeUpUserInfoActivity.this;

        mNickNameInputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty: "  " trims to length 0 and deselects the
                // button, while " a " trims to 1 and selects it.
                if (s.toString().trim().length() >= 1) {
                    mSubmitBtn.setSelected(true);
                } else {
                    mSubmitBtn.setSelected(false);
                }
            }
        });

        mSubmitBtn.setOnClickListener(this);

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_male:
                        mSex = "1";
                        break;
                    case R.id.rb_female:
                        mSex = "2";
                        break;
                }
            }
        });

        // Checking the male button after the listener is attached fires that listener, so mSex
        // starts as "1" and parseInt in onClick has a value even if the user never touches the
        // group.
        mRadioMale.setChecked(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(MakeUpUserInfoActivity.this));
        RCUserName rcUserName = new RCUserName(mContext);
        rcUserName.setOnItemClickListerner(new RCUserNameInner.OnItemClickListerner() {
            @Override
            public void onItemClick(String userName) {
                // Setting the text from a tapped suggestion also runs the TextWatcher, so a
                // non-blank suggested name selects the submit button.
                mNickNameInputET.setText(userName);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:   // 点击完成信息
                Logger.i("点击提交按钮");
                // The selected state acts as the validation: it is true only when the trimmed
                // nickname is non-empty.
                if (!mSubmitBtn.isSelected()) {
                    Toast.makeText(mContext, "请输入昵称", Toast.LENGTH_LONG).show();
                    return;
                }
                // These values are written into mLoginData before the request is sent, and the
                // same object is forwarded to MainActivity on success.
                mLoginData.setNickName(mNickNameInputET.getText().toString());
                mLoginData.setSex(Integer.parseInt(mSex));

                // 将用户的个人信息更新到服务器
                UserCenterData updateData = new UserCenterData();
                updateData.setNickName(mLoginData.getNickName());
                updateData.setSex(mLoginData.getSex());
                // Birthday is not edited on this screen; it is copied from mLoginData as received.
                updateData.setBirthday(mLoginData.getBirthday());
                HttpRequests.updateUserInfo(mUpdateUserInfoCallback, mLoginData.getAuthToken(), updateData);
                break;
        }
    }

    private Callback<UpdatePwdObject> mUpdateUserInfoCallback = new Callback<UpdatePwdObject>() {
        @Override
        public void onResponse(Call<UpdatePwdObject> call, Response<UpdatePwdObject> response) {
            Logger.i("updateUserInfo:" + response.toString());
            // A non-2xx status, any code other than 200 or an empty body ends the callback without
            // any message to the user.
            if (!response.isSuccessful() || response.code() != 200 || response.body() == null) {
                return;
            }
            UpdatePwdObject updatePwdObject = response.body();
            // Only errCode "0" counts as success; any other code leaves the user on this screen
            // with no message.
            if (updatePwdObject.getErrCode().equals("0")) {
                Logger.i("完善信息成功，跳转到首页");
                Toast.makeText(mContext, "更新成功", Toast.LENGTH_LONG).show();
                Intent intent;
                Log.w("devtag", "完善信息完成");
                intent = new Intent(MakeUpUserInfoActivity.this, MainActivity.class);
                intent.putExtra("loginData", mLoginData);
                // NEW_TASK together with CLEAR_TASK removes the task's existing activities,
                // including this one, so Back from MainActivity does not return to this flow.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }

        @Override
        public void onFailure(Call<UpdatePwdObject> call, Throwable t) {
            // A network failure is logged and shown to the user, who can submit again.
            Logger.w("updateUserInfo onFailure:" + t.getMessage());
            Toast.makeText(mContext, "网络错误，请重试", Toast.LENGTH_LONG).show();
        }
    };
}
