/*
 * Holds three home page video counts, videoUnNormal, videoNormal and diagbosisSum, each a plain
 * int with a getter and a setter.
 */
package com.dorsarel.wuhangtong.bean;

public class HomeRealVideoBean {
    private int videoUnNormal;
    private int videoNormal;
    /**
     * No check ties this value to the other two counts.
     */
    private int diagbosisSum;

    public int getVideoUnNormal() {
        return videoUnNormal;
    }

    public void setVideoUnNormal(int videoUnNormal) {
        this.videoUnNormal = videoUnNormal;
    }

    public int getVideoNormal() {
        return videoNormal;
    }

    public void setVideoNormal(int videoNormal) {
        this.videoNormal = videoNormal;
    }

    public int getDiagbosisSum() {
        return diagbosisSum;
    }

    public void setDiagbosisSum(int diagbosisSum) {
        this.diagbosisSum = diagbosisSum;
    }
}
