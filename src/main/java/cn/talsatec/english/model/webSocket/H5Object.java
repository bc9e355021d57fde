/*
 * Mutable holder for the values of one H5 page action, with a plain setter and getter per field
 * and a toString that doubles as a debug dump. Calling toString writes nine warning-level lines to
 * the Android log under the tag h5debug before it builds the one-line summary, so any string
 * concatenation or logging of an instance also produces that log output.
 */
package cn.talsatec.english.model.webSocket;

import android.util.Log;

public class H5Object {

    /**
     * url : https://www.baidu.com
     * lessonId : 86
     * gameId : 87
     * partId : 1021
     * IsPlay : 1
     * isFinish : 1
     * correctAmount : 1
     * roomId : 131
     */

    private String url;
    private int lessonId;
    private int gameId;
    private int luckDrawType;
    private int partId;
    /**
     * The field keeps the capitalised name IsPlay while its accessors are getIsPlay and setIsPlay;
     * the comment above lists the key in the same capitalised form.
     */
    private int IsPlay;
    private int isFinish;
    private int correctAmount;
    private int roomId;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setLuckDrawType(int luckDrawType) {
        this.luckDrawType = luckDrawType;
    }

    public int getLuckDrawType() {
        return luckDrawType;
    }


    public void setPartId(int partId) {
        this.partId = partId;
    }

    public int getPartId() {
        return partId;
    }

    public void setIsPlay(int IsPlay) {
        this.IsPlay = IsPlay;
    }

    public int getIsPlay() {
        return IsPlay;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setCorrectAmount(int correctAmount) {
        this.correctAmount = correctAmount;
    }

    public int getCorrectAmount() {
        return correctAmount;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }

    // Logs every field and returns them as text
    @Override
    public String toString() {
        // Each field goes out as its own log line with a trailing newline; a null url prints as
        // the text null rather than failing.
        Log.w("h5debug", "url:" + url +"\n");
        Log.w("h5debug", "lessonId:" + lessonId +"\n");
        Log.w("h5debug", "gameId:" + gameId +"\n");
        Log.w("h5debug", "luckDrawType:" + luckDrawType +"\n");
        Log.w("h5debug", "partId:" + partId +"\n");
        Log.w("h5debug", "IsPlay:" + IsPlay +"\n");
        Log.w("h5debug", "isFinish:" + isFinish +"\n");
        Log.w("h5debug", "correctAmount:" + correctAmount +"\n");
        Log.w("h5debug", "roomId:" + roomId +"\n");
        // The returned text lists the fields in declaration order, for example H5Object{url=null,
        // lessonId=86, gameId=87, ...} when url was never set.
        return "H5Object{url=" + url + ", lessonId=" + lessonId + ", gameId=" + gameId
                + ", luckDrawType=" + luckDrawType + ", partId=" + partId + ", IsPlay=" + IsPlay
                + ", isFinish=" + isFinish + ", correctAmount=" + correctAmount
                + ", roomId=" + roomId + "}";
    }
}
