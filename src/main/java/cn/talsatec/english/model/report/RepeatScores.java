/*
 * Holds a word, two URL strings, a score, a star count and a played flag, and converts them to and
 * from an Android Parcel so that ReportData can carry a list of them. The Parcel constructor reads
 * exactly what writeToParcel writes, in the same order. CREATOR lets Parcel.createTypedArrayList
 * rebuild each element. The accessors only store and return values.
 */
package cn.talsatec.english.model.report;

import android.os.Parcel;
import android.os.Parcelable;

public class RepeatScores implements Parcelable {
    private String word;
    private String standardUrl;
    private String repeatUrl;
    private int score;
    private int star;
    private boolean played;

    /**
     * Reads the fields in exactly writeToParcel's order. A string written there as null comes back
     * as null here.
     */
    protected RepeatScores(Parcel in) {
        word = in.readString();
        standardUrl = in.readString();
        repeatUrl = in.readString();
        score = in.readInt();
        star = in.readInt();
        // Nonzero means true. writeToParcel writes 1 for true and 0 for false.
        played = in.readByte() != 0;
    }

    public RepeatScores(){}

    public static final Creator<RepeatScores> CREATOR = new Creator<RepeatScores>() {
        @Override
        public RepeatScores createFromParcel(Parcel in) {
            return new RepeatScores(in);
        }

        @Override
        public RepeatScores[] newArray(int size) {
            return new RepeatScores[size];
        }
    };

    public void setWord(String word){
        this.word = word;
    }

    public String getWord(){
        return word;
    }

    public void setStandardUrl(String standardUrl){
        this.standardUrl = standardUrl;
    }

    public String getStandardUrl(){
        return standardUrl;
    }

    public void setRepeatUrl(String repeatUrl){
        this.repeatUrl = repeatUrl;
    }

    public String getRepeatUrl(){
        return repeatUrl;
    }

    public void setScore(int score){
        this.score = score;
    }

    public int getScore(){
        return score;
    }

    public void setStar(int star){
        this.star = star;
    }

    public int getStar(){
        return star;
    }

    public void setPlayed(boolean played){
        this.played = played;
    }

    public boolean getPlayed(){
        return played;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(word);
        dest.writeString(standardUrl);
        dest.writeString(repeatUrl);
        dest.writeInt(score);
        dest.writeInt(star);
        // Adding, removing or reordering a write here needs the same change in the Parcel
        // constructor. Otherwise every later field is read from the wrong position.
        dest.writeByte((byte) (played ? 1 : 0));
    }
}
