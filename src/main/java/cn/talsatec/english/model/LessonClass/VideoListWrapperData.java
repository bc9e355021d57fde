/*
 * Groups unit-level values (a number, a list of ids, a long size, an int time and a double
 * size-time) with a list of PreVideoListData entries. Nothing here computes unitSizeTime from
 * unitSize and unitTime or checks one against the others, so each is set on its own.
 */
package cn.talsatec.english.model.LessonClass;

import java.util.List;

public class VideoListWrapperData {

    private int unitNumber;

    private List<Integer> unitIds;

    private long unitSize;

    private int unitTime;

    private double unitSizeTime;

    private List<PreVideoListData> videoList;

    public void setUnitNumber(int unitNumber) {
        this.unitNumber = unitNumber;
    }
    public int getUnitNumber() {
        return unitNumber;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getUnitIds. setVideoList does the same.
     */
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

    public void setUnitTime(int unitTime) {
        this.unitTime = unitTime;
    }
    public int getUnitTime() {
        return unitTime;
    }

    public void setUnitSizeTime(double unitSizeTime) {
        this.unitSizeTime = unitSizeTime;
    }
    public double getUnitSizeTime() {
        return unitSizeTime;
    }

    public void setVideoList(List<PreVideoListData> videoList) {
        this.videoList = videoList;
    }
    public List<PreVideoListData> getVideoList() {
        return videoList;
    }
}
