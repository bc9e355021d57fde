/*
 * Describes a room and moves it between Android components as a Parcelable. Its fields are an id,
 * a name, a token, a reward amount, wsUrl and four nim strings. The only constructor takes a
 * Parcel, so instances come from CREATOR.createFromParcel after writeToParcel has flattened one,
 * and setters can change fields afterwards. The field order in writeToParcel and in the Parcel
 * constructor must stay identical.
 */
package cn.talsatec.english.model.LessonClass;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomData implements Parcelable {
    

    private int roomId;
    

    private String roomName;
    

    private String roomToken;
    

    private int rewardAmount;
    

    private String wsUrl;
    

    private String nimAccid;
    

    private String nimToken;
    

    private String nimChannelId;
    

    private String nimChannelName;
    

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

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
    public int getRewardAmount() {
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
     * Reads the fields in exactly the order writeToParcel writes them, with ints in the first and
     * fourth slots and strings in the other seven. One mismatch would shift every later value, for
     * example reading roomName's bytes as rewardAmount. A string written as null comes back as
     * null.
     */
    protected RoomData(Parcel in) {
        this.roomId = in.readInt();
        this.roomName = in.readString();
        this.roomToken = in.readString();
        this.rewardAmount = in.readInt();
        this.wsUrl = in.readString();
        this.nimAccid = in.readString();
        this.nimToken = in.readString();
        this.nimChannelId = in.readString();
        this.nimChannelName = in.readString();

    }

    /**
     * The flags argument is not used, and a field added here must be read at the same position in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.roomId);
            dest.writeString(this.roomName);
            dest.writeString(this.roomToken);
            dest.writeInt(this.rewardAmount);
            dest.writeString(this.wsUrl);
            dest.writeString(this.nimAccid);
            dest.writeString(this.nimToken);
            dest.writeString(this.nimChannelId);
            dest.writeString(this.nimChannelName);

    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this field. Android calls createFromParcel to rebuild a RoomData, and
     * newArray returns an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<RoomData> CREATOR = new Parcelable.Creator<RoomData>() {
        @Override
        public RoomData createFromParcel(Parcel source) {
            return new RoomData(source);
        }

        @Override
        public RoomData[] newArray(int size) {
            return new RoomData[size];
        }
    };


}
