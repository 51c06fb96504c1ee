/*
 * Holds app-wide constants: shared preference keys, server environment codes, route keys for pages
 * and permissions, app identifiers, and app store channel and package names. A few static fields
 * are not final, so other code can fill in device and request details at runtime. APP_FILESDIR is
 * computed from BaseApp.appContext when the class first loads. The class must not be touched
 * before that context is set, or loading fails.
 */
package com.xc.base.net;

import com.xc.base.ui.BaseApp;

public class Constants {

    public final static String SP_USER_INFO="user_info";
    public final static String SP_USER_LOGIN="user_login";
    /**
     * The consent dialog writes "1" under SP_AGREE only when the user agrees, and writes "1" under
     * SP_FIRST_IN for either answer.
     */
    public final static String SP_AGREE = "agree_in";
    public final static String SP_OPEN_VIP = "open_vip";
    public final static String SP_USER_CHANNEL_CODE = "channelCode";
    public final static String SP_ENVIRONMENT_SWITCH = "environment_switch";
    public final static String SP_ENVIRONMENT_SWITCH_TYPE = "environment_switch_type";
    public final static String SP_FIRST_IN = "first_in";

    //0 正式环境，1测试服务器/开发服务器1，2开发服务器2，3sit服务器1，4sit服务器2
    public final static int ENVIRONMENT_FORMAL = 0 ;
    public final static int ENVIRONMENT_TEST = 1 ;
    /**
     * The test server and the first dev server share code 1, so one switch cannot use both as case
     * labels, and a stored 1 can mean either.
     */
    public final static int ENVIRONMENT_DEV_ONE = 1 ;
    public final static int ENVIRONMENT_DEV_TWO = 2 ;
    public final static int ENVIRONMENT_SIT_ONE = 3 ;
    public final static int ENVIRONMENT_SIT_TWO = 4 ;
    //跳转链接
    public static final String MSG = "msg";
    public static final String INFORM = "inform";//消息页面
    public static final String SHAKE = "shake";//摇一摇
    public static final String SOUND = "sound";//声音管理
    public static final String PHONE_LOGIN = "phoneLogin";//手机号码验证登陆页面
    public static final String PUSH_INDIVIDUATION = "push_individuation";//消息个性化设置
    public static final String ScoreQuery = "ScoreQuery";//积分查询页面
    public static final String PlusBindName="PlusBindName";//修改联系方式
    public static final String PlusBindCard="PlusBindCard";//修改银行卡
    public static final String PermissionLOCATION = "PermissionLOCATION";//定位
    public static final String PermissionCAMERA = "PermissionCAMERA";//相机
    public static final String PermissionCONTACTS = "PermissionCONTACTS";//联系人
    public static final String PermissionRECORDAUDIO = "RECORD_AUDIO";//录音
    public static final String PermissionFile = "PermissionFile";//文件的写入读取
    public static final String PermissionRECEIVE_SMS="PermissionRECEIVE_SMS";//读取短信

    /**
     * Ends with a slash so a file name can be added directly.
     */
    public final static String APP_FILESDIR=BaseApp.appContext.getFilesDir().getAbsolutePath() + "/";
    public final static String APP_ID = "qhapp";
    public final static String APPTAG="digitalCollection";
    public static final String ORDER_INFO = "OrderInfo";
    public static final String NAME = "name";
    public static final String PHONE = "phone";
    public final static String USER_STATUS = "UserStatus";
    public final static String USER_STATUS_MINE="UserStatusMine";
    public final static String mType = "TYPE";
    public final static String keyHomeNavTab="HomeNavTab";

    public final static String mKey = "mKey";
    public final static String mID = "mID";
    /**
     * These are not final: they start empty and are assigned elsewhere, so a read before that
     * returns the initial value.
     */
    public static String DEVICEID ="";
    public static String VERSION = "";
    public static String OAID="";
    public static String IMEI="";
    public static String qhUa="";
    public static String qhIP="";


    public static final String XIAOMI_CHANNEL_NAME = "xiaomi";
    public static final String VIVO_CHANNEL_NAME = "vivo";
    public static final String OPPO_CHANNEL_NAME = "oppo";
    public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
    public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
    public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
    /**
     * Has the same value as VIVO_CHANNEL_NAME, so either one equals a "vivo" channel string.
     */
    public static final String VIVO= "vivo";
    public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
    public static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";

}
