/*
 * Reads and writes scan and liveness settings in two preference files. Scan getters use
 * "sn_sp_ocr", and the liveness getters use "sn_sp_liveness", the file LivenessBuildUtils reads.
 * Every public getter copes with a null context by passing null preferences to the typed helpers,
 * which then return the supplied default. The save helpers do nothing when preferences are null,
 * and otherwise write synchronously with commit.
 */
package com.xc.base.ocr;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *   sharedPreference 工具
 *
 */

public class SNSpUtils {
    public final static String SN_SP_LIVENESS = "sn_sp_liveness";
    /**
     * Despite the constant's name, it holds "sn_sp_ocr", the file used by all the scan getters.
     */
    public final static String SN_SP_ATTENDANCE = "sn_sp_ocr";
    // ====== OCR 注册设置项 ==================
    /**
     * 是否显示扫描游标
     */
    public static final String SN_SHOW_SCAN_CURSOR = "sn_show_scan_cursor";

    /**
     * 扫码时是否开始超时
     */
    public static final String SN_SCAN_IS_START_TIME_OUT = "sn_scan_is_start_time_out";

    /**
     * 打开关闭自动聚焦
     */
    public static final String SN_SCAN_AUTO_FOCUS = "sn_scan_auto_focus";

    public static final String SN_SCAN_TIME_OUT = "sn_scan_time_out";

    /**
     * Stored in the liveness file and read by LivenessBuildUtils to set the builder's debug flag.
     */
    public static final String SN_SAVE_ANALYSIS = "sn_save_analysis";//采集解析开关

    /**
     * This key is the same one LivenessBuildUtils reads for complexity, so saveComplexity changes
     * the mode the next builder gets.
     */
    public static final String SN_DETECT_COMPLEXITY = "sn_detect_complexity";

    public static final String SN_USE_BACK_CAMERA = "sn_use_back_camera";

    public static final String SN_SCAN_ORIENTATION = "sn_scan_orientation";

    public static final String SN_SCAN_CONTENT_CAN_EDIT = "sn_scan_content_can_edit";

    /**
     * Fixed Chinese messages for scan cancelled, camera permission missing and storage permission
     * missing.
     */
    public static final String ERROR_SCAN_CANCEL = "扫描被取消";
    public static final String ERROR_CAMERA_REFUSE = "相机权限未获得";
    public static final String ERROR_STORAGE_REFUSE = "存储权限未获得";

    /**
     * 是否启用proto-buffer
     */
    public static final String SN_USE_PROTO_BUFFER = "sn_use_proto_buffer";

    //====== OCR 注册设置项 =================

    //===== 通用字段 ========================
    public static final String SN_ACTION_SEQUENCE = "sn_action_sequence";
    public static final String SN_OUTPUT_TYPE = "sn_output_type";
    public static final String SN_MUSIC_TIPS_SWITCH = "sn_music_tips_switch";
    public static final String SN_USE_RANDOM_SEQUENCE = "sn_use_random_sequence";

    /**
     * 扫描身份证时是否显示手动识别按钮
     */
   public final static String SN_MANUAL_RECOGNIZE = "sn_scan_manual_recognize";

    /**
     * 获取扫描是否开启自动聚焦功能<br/>
     * 默认不开启<br/>
     */
    public static boolean getScanAutoFocus(Context context){
        // The preferences stay null when there is no context, so getBoolean falls back to false.
        SharedPreferences sharedPreferences = null;
        if(context != null) {
            sharedPreferences = context.getSharedPreferences(SN_SP_ATTENDANCE, Context.MODE_PRIVATE);
        }
        return getBoolean(sharedPreferences, SN_SCAN_AUTO_FOCUS, false);
    }

    /**
     * 扫描身份证时是否显示手动识别按钮<br/>
     * 默认不显示<br/>
     */
    public static boolean getManualRecognize(Context context){
        SharedPreferences sharedPreferences = null;
        if(context != null){
            sharedPreferences = context.getSharedPreferences(SN_SP_ATTENDANCE, Context.MODE_PRIVATE);
        }
        return getBoolean(sharedPreferences,SN_MANUAL_RECOGNIZE,false);
    }

    /**
     * 获取扫描超时设置<br/>
     * 未设置时返回传入的默认值<br/>
     */
    public static int getScanTimeOut(Context context , int value){
        SharedPreferences sharedPreferences = null;
        if(context != null){
            sharedPreferences = context.getSharedPreferences(SN_SP_ATTENDANCE, Context.MODE_PRIVATE);
        }
        // The caller's value serves as the fallback both for a missing key and for a null context.
        return getInt(sharedPreferences,SN_SCAN_TIME_OUT,value);
    }


    /**
     * 获取是否显示扫描游标<br/>
     * 默认显示<br/>
     */
    public static boolean getIsShowScanCursor(Context context){
        SharedPreferences sharedPreferences = null;
        if(context != null){
            sharedPreferences = context.getSharedPreferences(SN_SP_ATTENDANCE, Context.MODE_PRIVATE);
        }
        return getBoolean(sharedPreferences, SN_SHOW_SCAN_CURSOR, true);
    }

    /**
     * 获取扫描方向设置
     * @param context
     * @param value 默认值
     * @return 扫描方向
     */
    public static int getScanOrientation(Context context,int value){
        SharedPreferences sharedPreferences = null;
        if(context != null){
            sharedPreferences = context.getSharedPreferences(SN_SP_ATTENDANCE, Context.MODE_PRIVATE);
        }
        return getInt(sharedPreferences, SN_SCAN_ORIENTATION, value);
    }

    //获取采集解析开关
    public static boolean getAnalysisSwitch(Context context){
        // Unlike the scan getters, this reads the liveness file, not the OCR file.
        SharedPreferences sharedPreferences = getSharedPreferences(context);

        return getBoolean(sharedPreferences, SN_SAVE_ANALYSIS, false);
    }
    //保存检测难度设置参数
    public static void saveComplexity(Context context,String value){
        // A null context means nothing is saved, and the call returns without error.
        saveString(getSharedPreferences(context), SN_DETECT_COMPLEXITY, value);
    }

    //获检测难度设置参数
    public static String getComplexity(Context context,String value){
        return getString(getSharedPreferences(context), SN_DETECT_COMPLEXITY, value);
    }
    /**
     * Returns null for a null context; the typed helpers below treat null as "use the default" or
     * "skip the write".
     */
    private static SharedPreferences getSharedPreferences(Context context){
        SharedPreferences sharedPreferences = null;
        if(context != null){
            sharedPreferences = context.getSharedPreferences(SN_SP_LIVENESS, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }



    public static void saveBoolean(SharedPreferences sharedPreferences, String key, boolean value){
        if(sharedPreferences != null){
            // commit writes synchronously on the calling thread, and its success result is
            // ignored.
            sharedPreferences.edit().putBoolean(key, value).commit();
        }
    }
    /**
     * Returns defValue both for a missing key and for null preferences.
     */
    public static boolean getBoolean(SharedPreferences sharedPreferences, String key, boolean defValue) {
        if(sharedPreferences != null){
            return sharedPreferences.getBoolean(key, defValue);
        }else {
            return defValue;
        }
    }
    public static void saveString(SharedPreferences sharedPreferences, String key, String value){
        if(sharedPreferences != null){
            sharedPreferences.edit().putString(key, value).commit();
        }
    }
    /**
     * Returns defValue both for a missing key and for null preferences.
     */
    public static String getString(SharedPreferences sharedPreferences, String key, String defValue){
        if(sharedPreferences != null){
            return sharedPreferences.getString(key, defValue);
        }
        return defValue;
    }

    public static void saveInt(SharedPreferences sharedPreferences, String key, int value){
        if(sharedPreferences != null){
            sharedPreferences.edit().putInt(key, value).commit();
        }
    }
    /**
     * Returns defValue both for a missing key and for null preferences.
     */
    public static int getInt(SharedPreferences sharedPreferences, String key, int defValue){
        if(sharedPreferences != null){
            return sharedPreferences.getInt(key, defValue);
        }else {
            return defValue;
        }
    }
}
