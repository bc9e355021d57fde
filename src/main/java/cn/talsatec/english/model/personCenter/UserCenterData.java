/*
 * Holds a user's profile: picture and nickname, sex, reward, balance, birthday, source, level,
 * region and a bind flag. It implements Parcelable so it can cross an Android Parcel on its own or
 * inside UserCenterObject. The Parcel constructor reads values in the same order that
 * writeToParcel writes them. copy overwrites this instance from another one and returns this.
 */
package cn.talsatec.english.model.personCenter;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCenterData implements Parcelable {

    private String picUrl;
    private String nickName;
    private String nickNameUrl;
    /**
     * sex, reward and balance are primitive ints that default to 0. A value the source never sent
     * reads as 0, and the code puts no range on any of them.
     */
    private int    sex;
    private int    reward;
    private int    balance;
    private String birthday;
    private String source;
    private String levelId;
    private String levelTitle;
    private String province;
    private String city;
    private String area;
    private boolean wxBind;

    /**
     * Leaves every String null, every int 0 and wxBind false, so an instance can be built empty
     * and then filled by setters or by copy.
     */
    public UserCenterData() {

    }

    /**
     * The reads must line up one for one with writeToParcel: picUrl, nickName, sex, reward,
     * balance, birthday, source, levelId, levelTitle, province, city, area, then wxBind.
     * Inserting, dropping or reordering a read on one side only shifts every later value into the
     * wrong field, and can fail once a string read lands on an int.
     */
    protected UserCenterData(Parcel in) {
        picUrl = in.readString();
        nickName = in.readString();
        sex = in.readInt();
        reward = in.readInt();
        balance = in.readInt();
        birthday = in.readString();
        source = in.readString();
        levelId = in.readString();
        levelTitle = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        // The boolean travels as a single byte, and any nonzero byte counts as true. For example,
        // true is written as 1 and read back as 1 != 0, which is true.
        wxBind = in.readByte() != 0;
    }

    /**
     * Android finds this field by name to rebuild instances, including when UserCenterObject calls
     * readParcelable with this class's loader.
     */
    public static final Creator<UserCenterData> CREATOR = new Creator<UserCenterData>() {
        @Override
        public UserCenterData createFromParcel(Parcel in) {
            return new UserCenterData(in);
        }

        @Override
        public UserCenterData[] newArray(int size) {
            return new UserCenterData[size];
        }
    };

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getReward() {
        return reward;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return balance;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public String getLevelTitle() {
        return levelTitle;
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

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setWxBind(boolean wxBind) {
        this.wxBind = wxBind;
    }

    public boolean getWxBind() {
        return wxBind;
    }

    public String getNickNameUrl() {
        return nickNameUrl;
    }

    public void setNickNameUrl(String nickNameUrl) {
        this.nickNameUrl = nickNameUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the Parcel constructor. Ints go through writeInt and the
        // boolean through writeByte, because Parcel has no boolean writer at this level.
        dest.writeString(picUrl);
        dest.writeString(nickName);
        dest.writeInt(sex);
        dest.writeInt(reward);
        dest.writeInt(balance);
        dest.writeString(birthday);
        dest.writeString(source);
        dest.writeString(levelId);
        dest.writeString(levelTitle);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeByte((byte) (wxBind ? 1 : 0));
    }

    /**
     * Assigns the listed fields from data onto this object and returns this, so a call can be
     * chained. The String references are shared, which is harmless because Strings are immutable.
     * Passing null throws a NullPointerException on the first field read.
     */
    public UserCenterData copy(UserCenterData data){
        picUrl = data.picUrl;
        nickName = data.nickName;
        sex = data.sex;
        reward = data.reward;
        balance = data.balance;
        birthday = data.birthday;
        source = data.source;
        levelId = data.levelId;
        levelTitle = data.levelTitle;
        province = data.province;
        city = data.city;
        area = data.area;
        wxBind = data.wxBind;

        return this;
    }
}
