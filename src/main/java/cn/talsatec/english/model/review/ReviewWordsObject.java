/*
 * Wraps an error code, an error message and a list of ReviewWordsData, and copies them through an
 * Android Parcel. Unlike the typed lists elsewhere, this list goes through writeList and
 * readArrayList, which store each element together with its type information.
 */
package cn.talsatec.english.model.review;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReviewWordsObject implements Parcelable {
    private String errCode;
    private String errMsg;
    private List<ReviewWordsData> data;

    public void setErrCode(String errCode){
        this.errCode = errCode;
    }

    public String getErrCode(){
        return errCode;
    }

    public void setErrMsg(String errMsg){
        this.errMsg = errMsg;
    }

    public String getErrMsg(){
        return errMsg;
    }

    public void setData(List<ReviewWordsData> data){
        this.data = data;
    }

    public List<ReviewWordsData> getData(){
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errCode);
        dest.writeString(errMsg);
        // writeList passes each element to Parcel.writeValue, so every element must be a type that
        // Parcel can write. A null list is written as -1.
        dest.writeList(data);
    }

    /**
     * Reads the two strings and then the list, in writeToParcel's order. readArrayList uses
     * ReviewWordsData's class loader to resolve the element classes and returns null for a -1
     * count.
     */
    public ReviewWordsObject(Parcel in){
        errCode = in.readString();
        errMsg = in.readString();
        data = in.readArrayList(ReviewWordsData.class.getClassLoader());
    }

    public static final Creator<ReviewWordsObject> CREATOR = new Creator<ReviewWordsObject>() {
        @Override
        public ReviewWordsObject createFromParcel(Parcel source) {
            return new ReviewWordsObject(source);
        }

        @Override
        public ReviewWordsObject[] newArray(int size) {
            return new ReviewWordsObject[size];
        }
    };
}
