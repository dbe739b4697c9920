/*
 * Holds fixed object storage settings: a regional endpoint, a bucket endpoint, a bucket name and a
 * folder path ending in a slash for QR code files.
 */
package com.callavo.constants;

public class HuaweiOSSClientConstants {
    /**
     * 终端节点
     */
    public static final String ENDPOINT = "https://obs.cn-south-1.myhuaweicloud.com";

    /**
     * 存储桶终端节点
     */
    public static final String YDXX_ENDPOINT = "https://mall-bucket.obs.example";

    /**
     * backet名称
     */
    public static final String BACKET_NAME = "ydxx";

    /**
     * qrcode
     */
    public static final String QRCODE_FOLDER = "weapp/upload/test/qrcode/";
}
