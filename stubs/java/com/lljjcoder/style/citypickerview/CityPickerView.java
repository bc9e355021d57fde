// Stand-in for the CityPickerView library (com.lljjcoder): picks province, city and district from
// the short list in its data file (city.json beside this class, on the class path). showCityPicker
// shows one list dialog per level, each opening on the configured default; picking a district
// calls onSelected, "取消" or back calls onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each level is its own single-choice dialog. A tap dismisses it and opens the next level, whose
 * title adds the names picked so far. There is no confirm step as on the library's wheel popup
 * with its confirm button, and a tap at district level goes straight to onSelected. init must run
 * before showCityPicker, because the lists are loaded there, once per picker object. A data file
 * that is missing or malformed stops init with IllegalStateException. A default name found at no
 * entry of a level leaves that dialog with nothing checked.
 */
public class CityPickerView {

    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;
    private List<ProvinceBean> mProvinces;

    public void init(Context context) {
        mContext = context;
        if (mProvinces == null) {
            mProvinces = load();
        }
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        final List<ProvinceBean> provinces = mProvinces;
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getName();
        }
        show(mConfig.getTitle(), names, mConfig.getDefaultProvinceName(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showCities(provinces.get(which));
            }
        });
    }

    private void showCities(final ProvinceBean province) {
        final List<CityBean> cities = province.getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        show(mConfig.getTitle() + " " + province.getName(), names, mConfig.getDefaultCityName(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showDistricts(province, cities.get(which));
            }
        });
    }

    private void showDistricts(final ProvinceBean province, final CityBean city) {
        final List<DistrictBean> districts = city.getDistrictList();
        String[] names = new String[districts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = districts.get(i).getName();
        }
        show(mConfig.getTitle() + " " + province.getName() + " " + city.getName(), names, mConfig.getDefaultDistrict(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        selected(province, city, districts.get(which));
                    }
                });
    }

    /** One list dialog, opening on the entry named like the default (none if no entry is). */
    private void show(String title, String[] names, String defaultName, DialogInterface.OnClickListener onPick) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setSingleChoiceItems(names, Arrays.asList(names).indexOf(defaultName), onPick)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelled();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelled();
                    }
                })
                .show();
    }

    private void selected(ProvinceBean province, CityBean city, DistrictBean district) {
        if (mListener != null) {
            mListener.onSelected(province, city, district);
        }
    }

    private void cancelled() {
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    private static List<ProvinceBean> load() {
        try (InputStream in = CityPickerView.class.getResourceAsStream("city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray provinceArray = new JSONArray(out.toString("UTF-8"));
            List<ProvinceBean> provinces = new ArrayList<>();
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                JSONArray cityArray = p.getJSONArray("city");
                List<CityBean> cities = new ArrayList<>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    JSONArray areaArray = c.getJSONArray("area");
                    List<DistrictBean> districts = new ArrayList<>();
                    for (int k = 0; k < areaArray.length(); k++) {
                        districts.add(new DistrictBean(areaArray.getString(k)));
                    }
                    cities.add(new CityBean(c.getString("name"), districts));
                }
                provinces.add(new ProvinceBean(p.getString("name"), cities));
            }
            return provinces;
        } catch (Exception e) {
            throw new IllegalStateException("city.json of the city picker cannot be read", e);
        }
    }
}
