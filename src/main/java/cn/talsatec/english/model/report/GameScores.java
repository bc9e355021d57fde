/*
 * Carries one scored entry (three strings, a score, a star count and a played flag) and copies it
 * to and from an Android Parcel, so that ReportData can hold a list of these entries.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order.
 * Parcel.createTypedArrayList uses CREATOR to rebuild each entry. The setters and getters only
 * store and return fields.
 */
package cn.talsatec.english.model.report;

import android.os.Parcel;
import android.os.Parcelable;

public class GameScores implements Parcelable {
    private String gameName;
    private String gameDesc;
    private String partName;
    private int score;
    private int star;
    private boolean played;

    public GameScores(){}

    protected GameScores(Parcel in){
        gameName = in.readString();
        gameDesc = in.readString();
        partName = in.readString();
        score = in.readInt();
        star = in.readInt();
        // Any nonzero byte reads as true. writeToParcel only writes 1 or 0, so a value of true
        // comes back as true.
        played = in.readByte() != 0;
    }

    public static final Creator<GameScores> CREATOR = new Creator<GameScores>() {
        @Override
        public GameScores createFromParcel(Parcel in) {
            return new GameScores(in);
        }

        @Override
        public GameScores[] newArray(int size) {
            return new GameScores[size];
        }
    };

    public void setGameName(String gameName){
        this.gameName = gameName;
    }

    public String getGameName(){
        return gameName;
    }

    public void setGameDesc(String gameDesc){
        this.gameDesc = gameDesc;
    }

    public String getGameDesc(){
        return gameDesc;
    }

    public void setPartName(String partName){
        this.partName = partName;
    }

    public String getPartName(){
        return partName;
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
        dest.writeString(gameName);
        dest.writeString(gameDesc);
        dest.writeString(partName);
        dest.writeInt(score);
        dest.writeInt(star);
        // The order must stay gameName, gameDesc, partName, score, star, played to match the
        // constructor. Swapping the two int writes would silently exchange score and star on the
        // reading side.
        dest.writeByte((byte) (played ? 1 : 0));
    }
}
