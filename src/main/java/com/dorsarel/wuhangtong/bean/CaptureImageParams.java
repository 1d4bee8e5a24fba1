/*
 * Carries the markTextTitle string for a camera capture request.
 */
package com.dorsarel.wuhangtong.bean;

//调用相机
public class CaptureImageParams {

    /**
     * Leaves markTextTitle null.
     */
    public CaptureImageParams() {
    }

    public CaptureImageParams(String markTextTitle) {
        this.markTextTitle = markTextTitle;
    }

    private String markTextTitle;

    public String getMarkTextTitle() {
        return this.markTextTitle;
    }

    public void setMarkTextTitle(final String markTextTitle) {
        this.markTextTitle = markTextTitle;
    }

}
