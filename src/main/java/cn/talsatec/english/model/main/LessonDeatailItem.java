/*
 * Describes one lesson entry (an id, several name strings, a detail text, a cover URL, a list of
 * image strings, four boolean flags and a duration string) and moves it through an Android Parcel.
 * LessonDetailList parcels its lessons through this class's writeToParcel and CREATOR. The only
 * declared constructor takes a Parcel, so there is no no-argument constructor; after creation,
 * fields change only through setters.
 */
package cn.talsatec.english.model.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LessonDeatailItem implements Parcelable{
    private int id;
    /**
     * Declared second but written and read last; what writeToParcel and the Parcel constructor
     * must agree on is the parcel order, not the declaration order.
     */
    private String  duration;
    private String numberName;
    private String name;
    private String chName;
    private String enName;
    private String detail;
    private String coverUrl;
    /**
     * May be null: writeList stores a null list as a length marker and readArrayList returns null
     * for it.
     */
    private List<String> featureImg;
    private boolean curIdx;
    private boolean enabled;
    private boolean locked;
    private boolean finished;

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setNumberName(String numberName) {
        this.numberName = numberName;
    }
    public String getNumberName() {
        return numberName;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }
    public String getChName() {
        return chName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }
    public String getEnName() {
        return enName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
    public String getDetail() {
        return detail;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
    public String getCoverUrl() {
        return coverUrl;
    }

    public void setFeatureImg(List<String> featureImg) {
        this.featureImg = featureImg;
    }
    public List<String> getFeatureImg() {
        return featureImg;
    }

    public void setCurIdx(boolean curIdx) {
        this.curIdx = curIdx;
    }
    public boolean getCurIdx() {
        return curIdx;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public boolean getEnabled() {
        return enabled;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
    public boolean getLocked() {
        return locked;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
    public boolean getFinished() {
        return finished;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
    public String getDuration() {
        return duration;
    }

    // 重写在Parcelable当中未能实现的方法
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, numberName, name, chName, enName, detail, coverUrl, featureImg, curIdx,
        // enabled, locked, finished, duration; the Parcel constructor reads in exactly this order,
        // so a new field must be added at the same position in both.
        dest.writeInt(id);
        dest.writeString(numberName);
        dest.writeString(name);
        dest.writeString(chName);
        dest.writeString(enName);
        dest.writeString(detail);
        dest.writeString(coverUrl);
        dest.writeList(featureImg);
        // Each boolean becomes byte 1 or 0, so locked=true writes 1; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte((byte) (curIdx? 1:0));
        dest.writeByte((byte) (enabled? 1:0));
        dest.writeByte((byte) (locked? 1:0));
        dest.writeByte((byte) (finished? 1:0));
        dest.writeString(duration);
    }

    /**
     * Used by LessonDetailList's createTypedArrayList to rebuild each lesson in its list.
     */
    public static final Parcelable.Creator<LessonDeatailItem> CREATOR = new Creator<LessonDeatailItem>() {
        @Override
        public LessonDeatailItem createFromParcel(Parcel source) {
            return new LessonDeatailItem(source);
        }
        @Override
        public LessonDeatailItem[] newArray(int size) {
            return new LessonDeatailItem[size];
        }
    };

    /**
     * Mirrors writeToParcel field by field; reading out of order would shift every later value
     * onto the wrong field.
     */
    public LessonDeatailItem(Parcel source) {
        id = source.readInt();
        numberName = source.readString();
        name = source.readString();
        chName = source.readString();
        enName = source.readString();
        detail = source.readString();
        coverUrl = source.readString();
        // writeList tags each element with its type, so the String elements come back as Strings
        // through the given class loader.
        featureImg = source.readArrayList(String.class.getClassLoader());
        curIdx = source.readByte()!=0;
        enabled = source.readByte()!=0;
        locked = source.readByte()!=0;
        finished = source.readByte()!=0;
        duration = source.readString();
    }

}
