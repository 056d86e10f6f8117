// Stand-in for the CityPickerView CityBean (not served by any registry here): an area code and name.
package com.lljjcoder.bean;

import java.util.ArrayList;

public class CityBean {
    private final String id;
    private final String name;
    private final ArrayList<DistrictBean> cityList = new ArrayList<>();

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public ArrayList<DistrictBean> getCityList() { return cityList; }

    @Override
    public String toString() { return name; }
}
