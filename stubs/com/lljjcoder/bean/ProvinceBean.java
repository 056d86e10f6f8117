// Stand-in for the CityPickerView ProvinceBean (not served by any registry here): an area code and name.
package com.lljjcoder.bean;

import java.util.ArrayList;

public class ProvinceBean {
    private final String id;
    private final String name;
    private final ArrayList<CityBean> cityList = new ArrayList<>();

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public ArrayList<CityBean> getCityList() { return cityList; }

    @Override
    public String toString() { return name; }
}
