/*
 * Serializable, so a whole address can be put in an Intent or Bundle. Contact and location fields
 * have setters and getters; id and isDefault can only be read.
 */
package cn.talsatec.english.model.address;

import java.io.Serializable;

/**
 * One delivery address. flag is the screen's own mark (add or edit), not a server value.
 */
public class AddressListItem implements Serializable {

    private int flag;
    private int id;
    /**
     * An int, not a boolean; this class gives no meaning to its values.
     */
    private int isDefault;
    private String userName;
    private String tel;
    private String province;
    private String city;
    private String county;
    private String address;

    /**
     * Leaves flag at 0 and every other field at 0 or null.
     */
    public AddressListItem() {
    }

    /**
     * Sets only flag; the rest start empty and are filled through the setters.
     */
    public AddressListItem(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getUserName() {
        return userName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
    public String getTel() {
        return tel;
    }

    public void setProvince(String province) {
        this.province = province;
    }
    public String getProvince() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }
    public String getCity() {
        return city;
    }

    public void setCounty(String county) {
        this.county = county;
    }
    public String getCounty() {
        return county;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() {
        return address;
    }
}
