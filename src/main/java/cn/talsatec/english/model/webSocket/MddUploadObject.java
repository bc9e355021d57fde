/*
 * Mutable holder for one pronunciation upload: room, url, key, result text and part, each with a
 * plain setter and getter and no validation.
 */
package cn.talsatec.english.model.webSocket;

/**
 * Mdd action object
 */

public class MddUploadObject {

    /**
     * roomId : 1
     * url : "https://www.baidu.com"
     * mddKey : "communing"
     */

    private int roomId;
    private String url;
    private String mddKey;
    private String mddResult;

    private int partId;


    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }


    public int getRoomId() {
        return roomId;
    }


    public void setMddKey(String mddKey) {
        this.mddKey = mddKey;
    }

    public String getMddKey() {
        return mddKey;
    }

    public void setMddResult(String mddResult) {
        this.mddResult = mddResult;
    }

    public String getMddResult() {
        return mddResult;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public int getPartId() {
        return partId;
    }


    @Override
    public String toString() {
        // Builds a single debug line with partId first and mddResult on a second line; for partId
        // 3, mddKey communing and roomId 1 with nothing else set it yields partId:3
        // mddKey:communing   roomId:1   url:null, then mddResult:null.
        return "partId:" + partId + "  mddKey:" + mddKey + "   roomId:" + roomId + "   url:" + url + "\nmddResult:" + mddResult;
    }
}
