// Stand-in for the CityPickerView library (com.lljjcoder); see style/citypickerview/CityPickerView.
// The picker here is a list per level, so the wheel settings (visible items, cyclic, wheel type)
// are taken and have no effect; the data file holds no Hong Kong/Macau/Taiwan entries either.
package com.lljjcoder.citywheel;

/**
 * Only the title and the three default names are kept here. The defaults start as null, so the
 * picker preselects nothing until they are set. The library's builder also carries button texts,
 * colours and other popup settings.
 */
public class CityConfig {

    public enum WheelType {
        PRO_CITY_DIS
    }

    private final String title;
    private final String defaultProvinceName;
    private final String defaultCityName;
    private final String defaultDistrict;

    private CityConfig(Builder builder) {
        title = builder.title;
        defaultProvinceName = builder.province;
        defaultCityName = builder.city;
        defaultDistrict = builder.district;
    }

    public String getTitle() {
        return title;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public static class Builder {
        private String title = "选择地区";
        private String province;
        private String city;
        private String district;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            return this;
        }

        public Builder setShowGAT(boolean showGAT) {
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
