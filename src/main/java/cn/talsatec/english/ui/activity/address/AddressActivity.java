/*
 * Edits or creates one delivery address passed in the "data" extra and reports the outcome to the
 * caller through result codes. The flag carried by that address picks the mode: edit mode prefills
 * the fields and shows delete, add mode hides delete. Text watchers and the region picker write
 * into mAddress as the user types or picks, and the save button sends it with addAddress or
 * editAddress. On success the address goes back with result 100, while a delete returns 101. Save
 * starts disabled and is turned on by edits or a region choice.
 */
package cn.talsatec.english.ui.activity.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.talsatec.english.R;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.address.AddressListItem;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressActivity extends TalsatecBaseActivity implements View.OnClickListener {
    /**
     * These are compared with the flag stored on the AddressListItem itself, so the item decides
     * the mode, not a separate intent extra.
     */
    public static final int FLAG_EDIT = 0; //编辑某一条地址的标志
    public static final int FLAG_ADD = 1; //新增地址的标志
    private Context mContext;
    /**
     * Read from the "index" extra only in edit mode, defaulting to 0 when absent.
     */
    private int mIndex; //地址列表中的角标,仅当编辑地址时有效
    private int mFlag = FLAG_EDIT; //标志，区分新增和编辑地址

    private ConstraintLayout mBackBtn;
    private TextView mDeleteBtn;
    private TextView mSaveBtn;
    private TextView mAddressSelector;
    private EditText mEditName;
    private EditText mEditPhone;
    private EditText mEditAddressMore;

    /**
     * Working copy from the intent; every watcher and picker callback writes into it, and it is
     * what save sends and hands back.
     */
    private AddressListItem mAddress;

    /**
     * One picker instance is reused; it is initialised again each time the region field is tapped.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adress);

        // The caller must put an AddressListItem under "data"; its flag is read straight away on
        // the next line.
        mAddress = (AddressListItem) getIntent().getSerializableExtra("data");
        mFlag = mAddress.getFlag();
        if(mFlag==FLAG_EDIT) {
            mIndex = getIntent().getIntExtra("index", 0);
        }
        mContext = this;
        mBackBtn = (ConstraintLayout)findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(this::onClick);
        mSaveBtn = (TextView) findViewById(R.id.save_btn);
        mSaveBtn.setOnClickListener(this::onClick);
        mDeleteBtn = (TextView)findViewById(R.id.delete_btn);
        mDeleteBtn.setOnClickListener(this::onClick);
        // A new address has nothing to delete, so the button is hidden; INVISIBLE keeps its layout
        // space.
        if(mFlag==FLAG_ADD) {
            mDeleteBtn.setVisibility(View.INVISIBLE);
        }

        mAddressSelector = (TextView)findViewById(R.id.editor_city);
        mAddressSelector.setOnClickListener(this::onClick);

        mEditName = (EditText) findViewById(R.id.editor_name);
        mEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // In add mode an emptied field disables save but typing never enables it; only
                // choosing a region does, in onSelected. In edit mode any non-empty text enables
                // it. Either way the raw text is copied into mAddress, and save trims it later.
                if(mFlag==FLAG_ADD) {
                    if (editable.toString().length() == 0) {
                        mSaveBtn.setEnabled(false);
                        mSaveBtn.setBackgroundResource(R.drawable.bg_address_save_disable);
                    }
                } else if(editable.toString().length()>=1&&mFlag==FLAG_EDIT){
                    mSaveBtn.setEnabled(true);
                    mSaveBtn.setBackgroundResource(R.drawable.bg_address_save_enable);
                }
                mAddress.setUserName(editable.toString());
                Log.w("leashen", "设置名字"+mAddress.getUserName());
            }
        });
        mEditPhone = (EditText) findViewById(R.id.editor_phone);
        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Same enabling rule as the name field; the phone text goes into the tel field.
                if(mFlag==FLAG_ADD) {
                    if (editable.toString().length() == 0) {
                        mSaveBtn.setEnabled(false);
                        mSaveBtn.setBackgroundResource(R.drawable.bg_address_save_disable);
                    }
                } else if(editable.toString().length()>=1&&mFlag==FLAG_EDIT){
                    mSaveBtn.setEnabled(true);
                    mSaveBtn.setBackgroundResource(R.drawable.bg_address_save_enable);
                }
                mAddress.setTel(editable.toString());
            }
        });
        mEditAddressMore = (EditText) findViewById(R.id.editor_more);
        mEditAddressMore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule again, for the detailed street address.
                if(mFlag==FLAG_ADD) {
                    if (editable.toString().length() == 0) {
                        mSaveBtn.setEnabled(false);
                        mSaveBtn.setBackgroundResource(R.drawable.bg_address_save_disable);
                    }
                } else if(editable.toString().length()>=1&&mFlag==FLAG_EDIT){
                    mSaveBtn.setEnabled(true);
                    mSaveBtn.setBackgroundResource(R.drawable.bg_address_save_enable);
                }
                mAddress.setAddress(editable.toString());
                Log.w("leashen", "设置详细地址："+mAddress.getAddress());
            }
        });

        //若是编辑原地址
        if(mFlag==FLAG_EDIT) {
            // Prefilling with setText fires the watchers above, which in edit mode enable save and
            // write the same values back into mAddress.
            mEditName.setText(mAddress.getUserName());
            mEditPhone.setText(mAddress.getTel());
            mEditAddressMore.setText(mAddress.getAddress());
            // Joins the non-null parts with spaces, e.g. province "A", city "B", county "C" give
            // "A B C"; a null city gives "A C".
            StringBuilder address = new StringBuilder();
            if(mAddress.getProvince()!=null) {
                address.append(mAddress.getProvince());
                address.append(" ");
            }
            if(mAddress.getCity()!=null) {
                address.append(mAddress.getCity());
                address.append(" ");
            }
            if(mAddress.getCounty()!=null) {
                address.append(mAddress.getCounty());
            }
            mAddressSelector.setText(address.toString());
        }
        // Runs after the prefill so the enabling caused by setText is undone; save stays off until
        // the user edits a field or picks a region.
        mSaveBtn.setEnabled(false);
        mSaveBtn.setBackgroundResource(R.drawable.bg_address_save_disable);
    }

    private void showCityPickerView() {
        // init binds the picker to this activity before cityPickerWheel sets its config and
        // listener.
        mCityPickerView.init(this);
        cityPickerWheel();
    }

    private void cityPickerWheel() {
        // Fallback region for the wheel's starting position, used part by part where mAddress has
        // no value.
        String province = "广东省";
        String city = "深圳市";
        String district = "福田区";
        // Each part is replaced on its own, so an address with only a province opens on that
        // province with the default city and district.
        if(mAddress!=null&&mAddress.getProvince()!=null) {
            province = mAddress.getProvince();
        }
        if(mAddress!=null&&mAddress.getCity()!=null) {
            city = mAddress.getCity();
        }
        if(mAddress!=null&&mAddress.getCounty()!=null) {
            district = mAddress.getCounty();
        }
        // Three-level province, city and district wheel with four visible rows and no wrap-around
        // on any level.
        CityConfig cityConfig = new CityConfig.Builder().title("选择城市").visibleItemsCount(4)
                .province(province).city(city).district(district)
                .provinceCyclic(false).cityCyclic(false).districtCyclic(false)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS).setShowGAT(false).build();
        mCityPickerView.setConfig(cityConfig);

        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {

            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Builds the label the same way as the prefill in onCreate, and writes each
                // non-null part into mAddress.
                StringBuilder addr = new StringBuilder();
                if (province != null) {
                    Log.w("leashen", "选择省份："+province.getName());
                    addr.append(province.getName()+" ");
                    mAddress.setProvince(province.getName());
                    // A chosen province is what enables save in add mode, and the save check also
                    // requires a province.
                    mSaveBtn.setEnabled(true);
                    mSaveBtn.setBackgroundResource(R.drawable.bg_address_save_enable);
                }
                if (city != null) {
                    Log.w("leashen", "选择城市："+city.getName());
                    addr.append(city.getName()+" ");
                    mAddress.setCity(city.getName());
                }
                if (district != null) {
                    Log.w("leashen", "选择乡县："+district.getName());
                    addr.append(district.getName());
                    mAddress.setCounty(district.getName());
                }
                mAddressSelector.setText(addr.toString());
            }

            @Override
            public void onCancel() {
                // Cancelling leaves mAddress and the label unchanged.
                ToastUtils.showLongToast(mContext, "已取消");
            }
        });
        mCityPickerView.showCityPicker();
    }

    @Override
    public void onClick(View v) {
        // All four click targets share this handler through the method references set in onCreate.
        switch(v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.delete_btn:
                //删除地址
                if(mAddress==null) {
                    break;
                }
                // The request is asynchronous; the activity stays open until the server answers.
                HttpRequests.deleteAddress(new Callback<HttpResult<Void>>() {
                    @Override
                    public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
                        // Deletion counts as done only on HTTP 200 together with errCode "0";
                        // otherwise a toast shows the server message or the status code.
                        if(response.isSuccessful()&&response.code()==200) {
                            HttpResult<Void> result = response.body();
                            if(result.getErrCode().equals("0")) {
                                Log.w("leashen", "删除成功");
                                // Result 101 returns the launching intent, so the list gets back
                                // the "index" extra it put there when opening this screen for
                                // editing.
                                setResult(101, getIntent()); //返回删除命令
                                finish();
                            } else {
                                Toast.makeText(mContext, "删除失败"+result.errMsg, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(mContext, "删除失败"+response.code(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
                        // Network errors land here rather than in onResponse, so the message adds
                        // the exception text.
                        Toast.makeText(mContext, "删除失败, 请检查网络"+t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }, SPUtil.getLoginToken(), mAddress.getId());
                break;
            case R.id.editor_city:
                showCityPickerView();
                break;
            case R.id.save_btn:
                //保存地址编辑
                if(mEditName.getText().toString().trim().equals("")) {
                    break;
                }
                // Overwrites the untrimmed text the watchers stored, so the request carries
                // trimmed values.
                mAddress.setUserName(mEditName.getText().toString().trim());
                if(mEditPhone.getText().toString().trim().equals("")) {
                    break;
                }
                mAddress.setTel(mEditPhone.getText().toString().trim());
                if(mEditAddressMore.getText().toString().trim().equals("")) {
                    break;
                }
                mAddress.setAddress(mEditAddressMore.getText().toString().trim());
                if(mAddress.getProvince()==null) {
                    break;
                }

                // Both requests send the same fields plus the constant 1; the edit request also
                // sends the id.
                if (mFlag == FLAG_ADD) {
                    //保存新增
                    HttpRequests.addAddress(new Callback<HttpResult<Void>>() {
                        @Override
                        public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
                            if(response.isSuccessful()&&response.code()==200) {
                                HttpResult<Void> result = response.body();
                                if(result.getErrCode().equals("0")) {
                                    Log.w("leashen", "新增保存成功");
                                    // Puts mAddress into the launching intent so the list receives
                                    // it under "data" next to the "index" it sent; the flag inside
                                    // tells the list whether to replace a row or reload.
                                    Intent intent = getIntent().putExtra("data", mAddress);
                                    setResult(100, intent);
                                    finish();
                                } else {
                                    Toast.makeText(mContext, "保存失败"+result.errMsg, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(mContext, "保存失败"+response.code(), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
                            Toast.makeText(mContext, "保存失败,请检查网络"+t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }, SPUtil.getLoginToken(), mAddress.getUserName(), mAddress.getTel(), mAddress.getProvince(),
                            mAddress.getCity(), mAddress.getCounty(), mAddress.getAddress(), 1);
                } else { //保存编辑
                    // The id is appended to an empty string, so editAddress receives it as text.
                    HttpRequests.editAddress(new Callback<HttpResult<Void>>() {
                        @Override
                        public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
                            if(response.isSuccessful()&&response.code()==200) {
                                HttpResult<Void> result = response.body();
                                if(result.getErrCode().equals("0")) {
                                    Log.w("leashen", "编辑保存成功");
                                    Intent intent = getIntent().putExtra("data", mAddress);
                                    setResult(100, intent);
                                    finish();
                                } else {
                                    Toast.makeText(mContext, "保存失败"+result.errMsg, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(mContext, "保存失败"+response.code(), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
                            Toast.makeText(mContext, "保存失败, 请检查网络"+t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }, SPUtil.getLoginToken(), mAddress.getUserName(), mAddress.getTel(), mAddress.getProvince(),
                            mAddress.getCity(), mAddress.getCounty(), mAddress.getAddress(), 1, mAddress.getId()+"");
                }
                default:
                    break;
        }
    }

}
