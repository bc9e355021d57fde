/*
 * Wraps an error code, an error message and a ReviewPictureBook, and copies them to and from an
 * Android Parcel in that order.
 */
package cn.talsatec.english.model.review;

import android.os.Parcel;
import android.os.Parcelable;

public class ReviewPictureResponce implements Parcelable {
    private String errCode;
    private String errMsg;
    private ReviewPictureBook data;

    protected ReviewPictureResponce(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        // The class loader of ReviewPictureBook resolves the class name that writeParcelable
        // stored. A null data on the writing side is read back as null.
        data = in.readParcelable(ReviewPictureBook.class.getClassLoader());
    }

    public static final Creator<ReviewPictureResponce> CREATOR = new Creator<ReviewPictureResponce>() {
        @Override
        public ReviewPictureResponce createFromParcel(Parcel in) {
            return new ReviewPictureResponce(in);
        }

        @Override
        public ReviewPictureResponce[] newArray(int size) {
            return new ReviewPictureResponce[size];
        }
    };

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

    public void setData(ReviewPictureBook data){
        this.data = data;
    }

    public ReviewPictureBook getData(){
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
        // flags are forwarded unchanged to ReviewPictureBook.writeToParcel. The order of these
        // three writes must match the Parcel constructor.
        dest.writeParcelable(data, flags);
    }
}
