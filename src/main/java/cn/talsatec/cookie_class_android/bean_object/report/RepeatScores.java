/*
 * Holds one follow-reading entry of a lesson report (a word, two URL strings, a score, a star
 * count and a played flag) and carries it across a Parcel. The layout is three strings, two ints
 * and one byte, the same shape as GameScores, and ReportData rebuilds its list of these through
 * CREATOR.
 */
package cn.talsatec.cookie_class_android.bean_object.report;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 跟读数据
 */
public class RepeatScores implements Parcelable {

	private String word;
	private String standardUrl;
	private String repeatUrl;
	private int score;
	private int star;
	private boolean played;
	
	public RepeatScores() {
	}

	/**
	 * Must read in the same order writeToParcel writes; a null string written there reads back as
	 * null here.
	 */
	protected RepeatScores(Parcel in) {
		word = in.readString();
		standardUrl = in.readString();
		repeatUrl = in.readString();
		score = in.readInt();
		star = in.readInt();
		played = in.readByte() != 0;
	}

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

	public void setWord(String word) {
		this.word = word;
	}

	public String getWord() {
		return word;
	}

	public void setStandardUrl(String standardUrl) {
		this.standardUrl = standardUrl;
	}

	public String getStandardUrl() {
		return standardUrl;
	}

	public void setRepeatUrl(String repeatUrl) {
		this.repeatUrl = repeatUrl;
	}

	public String getRepeatUrl() {
		return repeatUrl;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getScore() {
		return score;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public int getStar() {
		return star;
	}

	public void setPlayed(boolean played) {
		this.played = played;
	}

	public boolean getPlayed() {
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
		// Stores played as 1 or 0, so the constructor's != 0 test restores it.
		dest.writeByte((byte) (played ? 1 : 0));
	}

}
