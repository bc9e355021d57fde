/*
 * Wraps a word review reply (error code, error message and a list of ReviewWordsData) and carries
 * it across a Parcel. Unlike the other wrappers here, the list is written with writeList and read
 * with readArrayList, so each element is stored with its own type tag rather than read through a
 * named CREATOR.
 */
package cn.talsatec.cookie_class_android.bean_object.review;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 复习-单词
 */
public class ReviewWordsObject implements Parcelable{
    private String errCode;
    private String errMsg;
    private List<ReviewWordsData> data;

    public void setErrCode(String errCode){
        this.errCode = errCode;
    }
    public String getErrCode(){
        return this.errCode;
    }
    public void setErrMsg(String errMsg){
        this.errMsg = errMsg;
    }
    public String getErrMsg(){
        return this.errMsg;
    }
    public void setData(List<ReviewWordsData> data){
        this.data = data;
    }
    public List<ReviewWordsData> getData(){
        return this.data;
    }


    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errCode);
        dest.writeString(errMsg);
        dest.writeList(data);
    }
    /**
     * Public, unlike the protected Parcel constructors of the other classes; it reads in the same
     * order writeToParcel writes.
     */
    public ReviewWordsObject(Parcel parcel){
        errCode = parcel.readString();
        errMsg = parcel.readString();
        // readArrayList returns a raw ArrayList, assigned here with no element type check. The
        // class loader is needed to resolve element classes, and a null list written by writeList
        // reads back as null.
        data =  parcel.readArrayList(ReviewWordsData.class.getClassLoader());

    }
    public static final Creator<ReviewWordsObject> CREATOR = new Creator<ReviewWordsObject>() {
        @Override
        public ReviewWordsObject createFromParcel(Parcel parcel) {
            return new ReviewWordsObject(parcel);
        }

        @Override
        public ReviewWordsObject[] newArray(int i) {
            return new ReviewWordsObject[i];
        }
    };
}
