/*
 * Carries the connection details for a live class room: room id, name and token, a reward amount,
 * a websocket link, and the nim account id, token, channel id and channel name. It implements
 * Parcelable so it can travel in an Intent or Bundle. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so any new field must go in at the same position on
 * both sides.
 */
package cn.talsatec.cookie_class_android.bean_object.LessonClass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课堂 rtc 数据对象
 */
public class RoomData implements Parcelable {
    private int roomId;        //房间ID
    private String roomName;   //房间名字
    private String roomToken;  //房间token
    /**
     * Stored as an int amount; this class attaches no meaning to its value.
     */
    private int rewardAmount;  //课堂结束后是否有奖励

    private String wsUrl;      //websocket链接
    private String nimAccid;   //云信accid
    private String nimToken;   //云信token
    private String nimChannelId;   //云信通道id
    private String nimChannelName; //云信通道名字

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public void setRewardAmount(int rewardAmount){
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount(){
        return rewardAmount;
    }

    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    public String getWsUrl() {
        return wsUrl;
    }

    public void setNimAccid(String nimAccid) {
        this.nimAccid = nimAccid;
    }

    public String getNimAccid() {
        return nimAccid;
    }

    public void setNimToken(String nimToken) {
        this.nimToken = nimToken;
    }

    public String getNimToken() {

        return nimToken;
    }

    public void setNimChannelId(String nimChannelId) {
        this.nimChannelId = nimChannelId;
    }

    public String getNimChannelId() {
        return nimChannelId;
    }

    public void setNimChannelName(String nimChannelName) {
        this.nimChannelName = nimChannelName;
    }

    public String getNimChannelName() {
        return nimChannelName;
    }

    /**
     * Each readString can return null, since writeString accepts null, so string fields that were
     * unset when parcelled come back null.
     */
    protected RoomData(Parcel in) {
        roomId = in.readInt();
        roomName = in.readString();
        roomToken = in.readString();
        rewardAmount = in.readInt();
        wsUrl = in.readString();
        nimAccid = in.readString();
        nimToken = in.readString();
        nimChannelId = in.readString();
        nimChannelName = in.readString();
    }

    /**
     * Lets the framework rebuild RoomData from a Parcel and allocate typed arrays when a list of
     * rooms is unparcelled.
     */
    public static final Creator<RoomData> CREATOR = new Creator<RoomData>() {
        @Override
        public RoomData createFromParcel(Parcel in) {
            return new RoomData(in);
        }

        @Override
        public RoomData[] newArray(int size) {
            return new RoomData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings are interleaved; reading any slot as the other type would misread every
        // value after it.
        dest.writeInt(roomId);
        dest.writeString(roomName);
        dest.writeString(roomToken);
        dest.writeInt(rewardAmount);
        dest.writeString(wsUrl);
        dest.writeString(nimAccid);
        dest.writeString(nimToken);
        dest.writeString(nimChannelId);
        dest.writeString(nimChannelName);
    }
}
