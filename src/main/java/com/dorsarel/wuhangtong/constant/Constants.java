/*
 * Static constants for app and notification ids, cache paths for captured media, and server URLs
 * built from manifest meta-data. Several fields run code while the class initializes, so the first
 * use of any constant reads the application context and meta-data, and a failure there stops the
 * class from loading.
 */
package com.dorsarel.wuhangtong.constant;

import com.blankj.utilcode.util.MetaDataUtils;
import com.dorsarel.wuhangtong.BwgcApplication;

import java.io.File;

public class Constants {
    /////////////////////////////////////////////////////////////////////////////////////////
    // 应用ID
    /////////////////////////////////////////////////////////////////////////////////////////
    public static final String APP_ID = "com.dorsarel.wuhangtong";
    public static final String APP_DOWNLOAD_CHANNEL = "auto";


    public static final String NOTIFY_CHANNEL_ID = APP_ID;
    public static final String NOTIFY_DEFAULT_TITLE = "乌航通";
    public static final String NOTIFY_DEFAULT_CONTENT = "您有一条新的消息，请及时查看。";


    /////////////////////////////////////////////////////////////////////////////////////////
    // 文件目录相关
    /////////////////////////////////////////////////////////////////////////////////////////
    public static final String CACHE_FILE_PATH = BwgcApplication.getContext().getCacheDir().getPath();
    /**
     * Each capture path is a file in a capture subfolder of CACHE_FILE_PATH, which needs
     * BwgcApplication.getContext() to return a context before Constants is first used.
     */
    public static final String CAPTURE_IMAGE_PATH = CACHE_FILE_PATH + File.separator + "capture/captureImage.jpg";
    public static final String CAPTURE_IMAGE_MARKED_PATH = CACHE_FILE_PATH + File.separator + "capture/captureImageMarked.jpg";
    public static final String CAPTURE_VIDEO_PATH = CACHE_FILE_PATH + File.separator + "capture/captureVideo.mp4";
    public static final String CAPTURE_VIDEO_MARKED_PATH = CACHE_FILE_PATH + File.separator + "capture/captureVideoMarked.mp4";

    public static final String FILE_PROVIDER_AUTHORITIES = "com.dorsarel.wuhangtong.fileprovider";

    public static final int CAPTURE_VIDEO_DEFALT_DURATION = 5;

    /////////////////////////////////////////////////////////////////////////////////////////
    // 服务器相关
    /////////////////////////////////////////////////////////////////////////////////////////
    public static final String WHT_SERVER_PROTOCOL = MetaDataUtils.getMetaDataInApp("WUHANGTONG_SERVER_PROTOCOL");
    public static final String WHT_SERVER_IP = MetaDataUtils.getMetaDataInApp("WUHANGTONG_SERVER_HOSTNAME");
    /**
     * Integer.parseInt throws NumberFormatException if the port meta-data is missing or not a
     * plain integer, which fails class initialization.
     */
    public static final int WHT_SERVER_PORT = Integer.parseInt(MetaDataUtils.getMetaDataInApp("WUHANGTONG_SERVER_PORT"));
    public static final String WHT_CER = MetaDataUtils.getMetaDataInApp("WUHANGTONG_CERTIFICATE");
    public static final String WHT_WEB_API_ROOT = MetaDataUtils.getMetaDataInApp("WUHANGTONG_WEB_API_ROOT");
    public static final String WHT_SERVER = String.format("%s://%s:%s", WHT_SERVER_PROTOCOL, WHT_SERVER_IP, WHT_SERVER_PORT);
    public static final String WHT_PROJECT_URL = String.format("%s://%s:%s%s", WHT_SERVER_PROTOCOL, WHT_SERVER_IP, WHT_SERVER_PORT, WHT_WEB_API_ROOT);

    public static final String CAPTURE_WATERMARK_TIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss EEEE";

    public static final String APP_OS_TYPE = "android";

    /**
     * Distinct codes, 176 to 179, so a permission result can be matched to the request that made
     * it.
     */
    public static final int REQ_PERM_ALL = 176;
    public static final int REQ_PERM_LOCATION = 177;
    public static final int REQ_PERM_CAMERA = 178;
    public static final int REQ_PERM_READ_WIRTE = 179;
}
