// Stand-in for the CityPickerView library (com.lljjcoder); see style/citypickerview/CityPickerView.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
