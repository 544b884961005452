/*
 * Holds the server addresses, the request cipher parameters and mutable static fields that the
 * rest of the program reads and writes as shared runtime state.
 */
package zykj.com.jinqingliao.Const;

/**
 * 全局常量与运行时状态
 */
public class Const {
    /** 服务器地址: 取设置项 jinqingliao.server (如 -Djinqingliao.server=http://127.0.0.1:8080/), 缺省为原服务器 */
    public static String BASE_URL = System.getProperty("jinqingliao.server", "http://203.0.113.10/");
    /** 图片地址前缀 */
    public static String PIC_URL = BASE_URL;
    /** 邀请分享页 */
    public static String H5 = BASE_URL + "api.php/H5/share?";
    /** 请求参数的 AES 密钥与向量 */
    public static final String AES_KEY = "jinqingliao12345";
    /**
     * The key and this vector are 16 characters each, which matches an AES-128 key and the 16-byte
     * AES block.
     */
    public static final String AES_IV = "0102030405060708";
    /** 微信 */
    public static final String WX_APP_ID = "wx0000000000000000";

    /**
     * Until some other code assigns them, the coordinates default to 0.0 and the user fields to
     * null.
     */
    public static double LATITUDE;
    public static double LONGITUDE;
    public static String USER_ID;
    public static String USER_SEX;
    /** 聊币余额 */
    public static double TALK_MONEY;
    /** 情书数 */
    public static int TAP_NUM;
    /**
     * The per-call prices start at 0.0, like TALK_MONEY, until assigned.
     */
    public static double VIDEO_PRICE;
    public static double VOICE_PRICE;
    /** 收支明细类型 */
    public static String ACCOUNT_TYPE = "0";
}
