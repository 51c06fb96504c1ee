/*
 * Holds the string constants used as header names and map keys by the request code; for example,
 * TOKEN is the "Access-Token" header and TIME the "timestamp" key.
 */
package com.xc.base.net;

public class Params {
    public Params() {
    }


    public static final String Params = "Params";
    public static final String TYPE = "type";
    public static final String URL = "url";
    public static final String TITLE = "title";

    public static final String APPID = "appId";
    public static final String DEVICEID = "deviceId";
    public static final String TIME = "timestamp";//时间戳
    public static final String SIGN  = "sign";
    public static final String VERSION = "ver";
    public static final String TOKEN = "Access-Token";
    public static final String qhToken = "qhToken";
    public static final String qhIP = "ip";
    public static final String qhOaId = "oaId";
    public static final String qhUa = "User-Agent";
    public static final String qhUserId = "userId";

}
