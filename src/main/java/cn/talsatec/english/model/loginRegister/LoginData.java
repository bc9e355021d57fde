/*
 * Carries the user's token and profile, built either from a user id and nickname or from a Parcel.
 * writeToParcel and the Parcel constructor move the same eight fields in the same order, which
 * lets CREATOR rebuild an equal copy on the receiving side.
 */
package cn.talsatec.english.model.loginRegister;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The login reply: token and profile of the user. It travels between screens as the
 * "loginData" extra.
 */
public class LoginData implements Parcelable {

    private String authToken;
    private int userId;
    private String nickName;
    private int sex;
    private String birthday;
    private String mobile;
    private String source;
    private String nickNameUrl;

    /**
     * Only userId and nickName are set; the token and the other profile strings stay null and sex
     * stays 0.
     */
    public LoginData(int userId, String nickName) {
        this.userId = userId;
        this.nickName = nickName;
    }

    /**
     * Reads must follow writeToParcel exactly: reading userId before authToken would take the
     * token's bytes as an int and shift every later field.
     */
    protected LoginData(Parcel in) {
        authToken = in.readString();
        userId = in.readInt();
        nickName = in.readString();
        sex = in.readInt();
        birthday = in.readString();
        mobile = in.readString();
        source = in.readString();
        nickNameUrl = in.readString();
    }

    public static final Creator<LoginData> CREATOR = new Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel in) {
            return new LoginData(in);
        }

        @Override
        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };

    public String getAuthToken() {
        return authToken;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Only nickName, sex and birthday can be changed after construction.
     */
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    public String getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSource() {
        return source;
    }

    public String getNickNameUrl() {
        return nickNameUrl;
    }

    @Override
    public int describeContents() {
        // 0, because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authToken);
        dest.writeInt(userId);
        dest.writeString(nickName);
        dest.writeInt(sex);
        dest.writeString(birthday);
        dest.writeString(mobile);
        dest.writeString(source);
        dest.writeString(nickNameUrl);
    }
}
