/*
 * Groups a lesson's unit figures (count, unit ids, size and time values) with the list of
 * PreVideoListData entries to preview. Plain setters and getters neither copy the lists nor check
 * any value.
 */
package cn.talsatec.cookie_class_android.bean_object.LessonClass;

import java.util.List;

public class VideoListWrapperData {
    private int unitNumber;//单元数

    /**
     * The list given to setUnitIds is stored and returned as the same object, so changes made by
     * any holder show up here.
     */
    private List<Integer> unitIds;//单元id List

    private long unitSize;//单元大小

    private int unitTime;//单元时间

    private double unitSizeTime;

    /**
     * Null until setVideoList is called.
     */
    private List<PreVideoListData> videoList;//视频List

    public void setUnitNumber(int unitNumber) {
        this.unitNumber = unitNumber;
    }

    public int getUnitNumber() {
        return unitNumber;
    }

    public void setUnitIds(List<Integer> unitIds) {
        this.unitIds = unitIds;
    }

    public List<Integer> getUnitIds() {
        return unitIds;
    }

    public void setUnitSize(long unitSize) {
        this.unitSize = unitSize;
    }

    public long getUnitSize() {
        return unitSize;
    }

    public void setUnitTime(int time) {
        this.unitTime = time;
    }

    public int getUnitTime() {
        return unitTime;
    }

    public void setUnitSizeTime(double time) {
        this.unitSizeTime = time;
    }

    public double getUnitSizeTime() {
        return unitSizeTime;
    }
    public void setVideoList(List<PreVideoListData> videoList){
        this.videoList = videoList;
    }
    public List<PreVideoListData> getVideoList(){
        return videoList;
    }
}
