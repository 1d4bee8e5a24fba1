package com.dorsarel.wuhangtong.bean;

import com.dorsarel.wuhangtong.constant.Constants;

//调用相机
public class CaptureVideoParams {

    /**
     * Constructors that omit a title set it to an empty string, not null.
     */
    private String markTextTitle;

    public String getMarkTextTitle() {
        return markTextTitle;
    }

    public void setMarkTextTitle(String markTextTitle) {
        this.markTextTitle = markTextTitle;
    }

    /**
     * 录制时长 可选
     */
    private Integer duration;

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    /**
     * Only this constructor fills duration from Constants.CAPTURE_VIDEO_DEFALT_DURATION.
     */
    public CaptureVideoParams() {
        this.markTextTitle = "";
        this.duration = Constants.CAPTURE_VIDEO_DEFALT_DURATION;
    }

    /**
     * A null duration is stored as given.
     */
    public CaptureVideoParams(Integer duration) {
        this.markTextTitle = "";
        this.duration = duration;
    }

    /**
     * Both values are stored as given, including null.
     */
    public CaptureVideoParams(String markTextTitle, Integer duration) {
        this.markTextTitle = markTextTitle;
        this.duration = duration;
    }
}
