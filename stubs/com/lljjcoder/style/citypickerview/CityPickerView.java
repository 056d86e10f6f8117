// Stand-in for CityPickerView (not served by any registry here): a dialog with province, city and district wheels
// over a small built-in list of real areas and their codes; 确定 reports the three picked beans.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    /** One row per city: "province code name|city code name|district code name,district code name,...". */
    private static final String[] AREAS = {
            "110000 北京市|110100 北京市|110101 东城区,110102 西城区,110105 朝阳区,110108 海淀区",
            "310000 上海市|310100 上海市|310101 黄浦区,310104 徐汇区,310115 浦东新区",
            "440000 广东省|440100 广州市|440104 越秀区,440106 天河区",
            "440000 广东省|440300 深圳市|440304 福田区,440305 南山区",
            "330000 浙江省|330100 杭州市|330102 上城区,330106 西湖区",
            "510000 四川省|510100 成都市|510104 锦江区,510107 武侯区",
    };

    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;
    private final List<ProvinceBean> mProvinces = new ArrayList<>();

    public void init(Context context) {
        mContext = context;
        mProvinces.clear();
        for (String row : AREAS) {
            String[] parts = row.split("\\|");
            String[] province = parts[0].split(" ");
            if (mProvinces.isEmpty() || !mProvinces.get(mProvinces.size() - 1).getId().equals(province[0])) {
                mProvinces.add(new ProvinceBean(province[0], province[1]));
            }
            String[] city = parts[1].split(" ");
            CityBean cityBean = new CityBean(city[0], city[1]);
            for (String district : parts[2].split(",")) {
                String[] d = district.split(" ");
                cityBean.getCityList().add(new DistrictBean(d[0], d[1]));
            }
            mProvinces.get(mProvinces.size() - 1).getCityList().add(cityBean);
        }
    }

    public void setConfig(CityConfig config) { mConfig = config; }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) { mListener = listener; }

    public void showCityPicker() {
        final NumberPicker provinceWheel = new NumberPicker(mContext);
        final NumberPicker cityWheel = new NumberPicker(mContext);
        final NumberPicker districtWheel = new NumberPicker(mContext);
        LinearLayout wheels = new LinearLayout(mContext);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, districtWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(provinceWheel, mProvinces);
        fill(cityWheel, mProvinces.get(0).getCityList());
        fill(districtWheel, mProvinces.get(0).getCityList().get(0).getCityList());
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(cityWheel, mProvinces.get(newVal).getCityList());
            fill(districtWheel, mProvinces.get(newVal).getCityList().get(0).getCityList());
        });
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(districtWheel, mProvinces.get(provinceWheel.getValue()).getCityList().get(newVal).getCityList()));
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(wheels)
                .setNegativeButton("取消", (d, which) -> mListener.onCancel())
                .setOnCancelListener(d -> mListener.onCancel())
                .setPositiveButton("确定", (d, which) -> {
                    ProvinceBean province = mProvinces.get(provinceWheel.getValue());
                    CityBean city = province.getCityList().get(cityWheel.getValue());
                    mListener.onSelected(province, city, city.getCityList().get(districtWheel.getValue()));
                })
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(mConfig.getConfirmTextColorStr()));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(mConfig.getCancelTextColorStr()));
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).toString();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }
}
