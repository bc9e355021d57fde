/*
 * Bundles a URL, a room and part number, and a pair of strings for the content to be scored and
 * its result, each read and written through a plain accessor pair without checks.
 */
package cn.talsatec.cookie_class_android.bean_object.web_socket;

/**
 * 跟读评测请求数据
 */
public class MddUploadObject {
    private String url;
    private int roomId;    //房间id
    private int partId;    //课程partId
    private String mddKey;    //评测key(要评测的内容)
    /**
     * Null until setMddResult runs; the class doesn't tie it to mddKey, so the two can be set in
     * any order.
     */
    private String mddResult;    //评测结果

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
}
