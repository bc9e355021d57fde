/*
 * Holds a user's profile fields and moves them through an Android Parcel: writeToParcel writes
 * thirteen values, and the protected Parcel constructor reads them back in the same order, with
 * CREATOR calling that constructor. copy overwrites this object's fields from another instance and
 * returns this, so one object can be refreshed in place. The empty public constructor leaves every
 * field at its default for later setters.
 */
package cn.talsatec.cookie_class_android.bean_object.person_center;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCenterData implements Parcelable{
    private String picUrl;
    private String nickName;
    /**
     * sex, reward and balance are ints and default to 0 when never set.
     */
    private int sex;
    private int reward;
    private int balance;
    private String birthday;
    private String source;
    private String levelId;
    private String levelTitle;
    private String province;
    private String city;
    private String area;
    private boolean wxBind;

    /**
     * Needed because the Parcel constructor is declared; without this one, callers could not
     * create an empty instance to fill with setters.
     */
    public UserCenterData(){

    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return this.sex;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getReward() {
        return this.reward;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return this.balance;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return this.source;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelId() {
        return this.levelId;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public String getLevelTitle() {
        return this.levelTitle;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return this.province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return this.city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return this.area;
    }

    public void setWxBind(boolean wxBind) {
        this.wxBind = wxBind;
    }

    public boolean getWxBind() {
        return this.wxBind;
    }

    /**
     * Each read must match writeToParcel's order and type exactly; reading out of step, such as an
     * int where a string was written, shifts every later field.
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
        // A boolean travels as one byte, and any nonzero byte reads back as true.
        wxBind = in.readByte() != 0;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here defines the parcel layout, so adding a field means adding a write
     * here and a read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // true is written as byte 1 and false as 0, matching the readByte check in the Parcel
        // constructor.
        dest.writeByte((byte) (wxBind ? 1 : 0));
    }

    /**
     * Copies each of the thirteen fields from data into this object and returns this for chaining;
     * a null data throws NullPointerException at the first field access. String fields end up
     * sharing the same immutable instances.
     */
    public UserCenterData copy(UserCenterData data){
        this.picUrl = data.picUrl;
        this.nickName = data.nickName;
        this.sex = data.sex;
        this.reward = data.reward;
        this.balance = data.balance;
        this.birthday = data.birthday;
        this.source = data.source;
        this.levelId = data.levelId;
        this.levelTitle = data.levelTitle;
        this.province = data.province;
        this.city = data.city;
        this.area = data.area;
        this.wxBind = data.wxBind;
        return this;
    }
}
