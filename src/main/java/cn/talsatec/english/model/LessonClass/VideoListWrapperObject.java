/*
 * Holds a reply's error code, message and VideoListWrapperData list; there are no setters, and
 * unset fields read as null.
 */
package cn.talsatec.english.model.LessonClass;

import java.util.List;

public class VideoListWrapperObject {

    private String errCode;
    private String errMsg;
    private List<VideoListWrapperData> data;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<VideoListWrapperData> getData() {
        return data;
    }
}
