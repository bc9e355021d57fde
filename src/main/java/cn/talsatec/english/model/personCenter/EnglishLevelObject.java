/*
 * Wraps a response made of an error code, an error message and a list of EnglishLevelData, and
 * implements Parcelable so it can be passed through an Android Parcel. CREATOR rebuilds an
 * instance by calling the Parcel constructor, and writeToParcel is the matching writer. The
 * getters and setters expose the three fields by reference.
 */
package cn.talsatec.english.model.personCenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EnglishLevelObject implements Parcelable{

    private String errCode;
    private String errMsg;
    private List<EnglishLevelData> data;

    /**
     * This is the only constructor. It reads in the same order writeToParcel writes: errCode, then
     * errMsg, then data. Changing one order without the other mixes up the fields.
     */
    protected EnglishLevelObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        // readList adds items into a list that already exists, so an empty ArrayList is created
        // first. EnglishLevelData's class loader is passed in so that its elements can be rebuilt.
        data = new ArrayList<EnglishLevelData>();
        in.readList(data, EnglishLevelData.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when it unparcels objects.
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an empty array
     * of the size requested.
     */
    public static final Creator<EnglishLevelObject> CREATOR = new Creator<EnglishLevelObject>() {
        @Override
        public EnglishLevelObject createFromParcel(Parcel in) {
            return new EnglishLevelObject(in);
        }

        @Override
        public EnglishLevelObject[] newArray(int size) {
            return new EnglishLevelObject[size];
        }
    };

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setData(List<EnglishLevelData> data) {
        this.data = data;
    }

    public List<EnglishLevelData> getData() {
        return data;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errCode);
        dest.writeString(errMsg);
        // writeList writes the list element by element, so every element must be a type that
        // Parcel can write. A null list is written as a null marker.
        dest.writeList(data);
    }

}
