/*
 * Holds the home page's monitoring figures for three groups: devices, encoders and video sources.
 * Each group has an online count, an offline count and an online scale. The scale is kept as a
 * String and is not computed from the counts here.
 */
package com.dorsarel.wuhangtong.bean;

public class HomeDeviceMonitorBean {
    /*
     *设备在线
     * */
    private String onLineServerScale;
    /**
     * The counts are plain ints, so any count left unset reads 0.
     */
    private int onLineServer;
    /*
    *设备离线
    * */
    private int outLineServer;
    /*
     *编码器在线
     * */
    private String onLineEncoderScale;
    private int onLineEncoder;
    /*
     *编码器离线
     * */
    private int outLineEncoder;
    /*
     *视频源在线
     * */
    private String onLineVedioScale;
    private int onLineVedio;
    /*
      *视频源离线
      * */
    private int outLineVedio;

    /**
     * The getters and setters are not in field order, but each field has exactly one of each.
     */
    public String getOnLineServerScale() {
        return onLineServerScale;
    }

    public void setOnLineServerScale(String onLineServerScale) {
        this.onLineServerScale = onLineServerScale;
    }

    public int getOutLineEncoder() {
        return outLineEncoder;
    }

    public void setOutLineEncoder(int outLineEncoder) {
        this.outLineEncoder = outLineEncoder;
    }

    public String getOnLineEncoderScale() {
        return onLineEncoderScale;
    }

    public void setOnLineEncoderScale(String onLineEncoderScale) {
        this.onLineEncoderScale = onLineEncoderScale;
    }

    public String getOnLineVedioScale() {
        return onLineVedioScale;
    }

    public void setOnLineVedioScale(String onLineVedioScale) {
        this.onLineVedioScale = onLineVedioScale;
    }

    public int getOnLineEncoder() {
        return onLineEncoder;
    }

    public void setOnLineEncoder(int onLineEncoder) {
        this.onLineEncoder = onLineEncoder;
    }

    public int getOutLineServer() {
        return outLineServer;
    }

    public void setOutLineServer(int outLineServer) {
        this.outLineServer = outLineServer;
    }

    public int getOutLineVedio() {
        return outLineVedio;
    }

    public void setOutLineVedio(int outLineVedio) {
        this.outLineVedio = outLineVedio;
    }

    public int getOnLineServer() {
        return onLineServer;
    }

    public void setOnLineServer(int onLineServer) {
        this.onLineServer = onLineServer;
    }

    public int getOnLineVedio() {
        return onLineVedio;
    }

    public void setOnLineVedio(int onLineVedio) {
        this.onLineVedio = onLineVedio;
    }
}
