/*
 * Builds an SNLivenessBuilder for liveness detection from settings kept in the "sn_sp_liveness"
 * preferences file. getSettingBuilder opens that file into a static field, and the private readers
 * and getVideoType all depend on it. The motion list comes from a space-separated action string,
 * which is optionally shuffled. Complexity, output type, video type and the sound switch are each
 * mapped from a stored value to an SDK enum or flag, with a fallback when the value is unknown.
 */
package com.xc.base.ocr;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.beltadex.ui.SNLivenessBuilder;
import com.beltadex.ui.enums.SNLivenessComplexity;
import com.beltadex.ui.enums.SNLivenessMotion;
import com.beltadex.ui.enums.SNLivenessOutputType;
import com.beltadex.ui.enums.SNVideoType;

import java.util.ArrayList;
import java.util.Collections;

public class LivenessBuildUtils {

    /**
     * Shared by every reader in this class and reassigned on each getSettingBuilder call;
     * getVideoType is public and relies on it being set by an earlier getSettingBuilder call.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * This is the same file name as SNSpUtils.SN_SP_LIVENESS, and the keys below match that class,
     * so values saved through SNSpUtils are read here.
     */
    private final static String SN_SP_LIVENESS = "sn_sp_liveness";

    private final static String SN_ACTION_SEQUENCE = "sn_action_sequence";
    private final static String SN_DETECT_COMPLEXITY = "sn_detect_complexity";
    private final static String SN_VIDEO_TYPE = "sn_video_type";
    private final static String SN_OUTPUT_TYPE = "sn_output_type";
    private final static String SN_MUSIC_TIPS_SWITCH = "sn_music_tips_switch";
    private final static String SN_USE_RANDOM_SEQUENCE = "sn_use_random_sequence";

    /**
     * 获取配置配置Builder
     * @param context
     * @param verifyTokenUrl token换取url
     * @param token 加密的token
     * @return
     */
    public static SNLivenessBuilder getSettingBuilder(Context context, String verifyTokenUrl, String token){
        // With no context there is nothing to read the preferences from, so the caller gets null
        // instead of a builder.
        if(context ==null){
            return null;
        }
        sharedPreferences = context.getSharedPreferences(SN_SP_LIVENESS, Context.MODE_PRIVATE);
        ArrayList<SNLivenessMotion> snLivenessMotions = getMotionSequence();
        SNLivenessComplexity complexity = getComplexity();
        SNLivenessOutputType outputType = getOutputType();
        // Sound prompts default to on when the key has never been saved.
        boolean switchOpen = sharedPreferences.getBoolean(SN_MUSIC_TIPS_SWITCH, true);
        //是否打开数据分析,true-每次数据收集均保存到本地，false-关闭数据采集
        boolean analysisSwitch = SNSpUtils.getAnalysisSwitch(context);

        // The verify timeout passed below is 15 * 1000 = 15000, which presumably means 15 seconds
        // in milliseconds.
        SNLivenessBuilder builder = new SNLivenessBuilder(context)
                //设置加密后的Token
                .setToken(token)
                //设置视频动作序列
                .setMotionList(snLivenessMotions)
                //设置检测难度
                .setComplexity(complexity)
                //设置活体检测混合类型
                .setOutputType(outputType)
                //设置录制视频的码率
                .setVideoType(getVideoType())
                //设置声音提示开关允许
                .setPlay(switchOpen)
                //设置联网校验超时时间
                .setVerifyTimeOut(15 * 1000)
                //设置数据采集开关
                .setDebug(analysisSwitch)
                //设置Token 请求URL
                .setVerifyTokenUrl(verifyTokenUrl);

        return builder;
    }

    /**
     * 获取动作序列
     * @return
     */
    private static ArrayList<SNLivenessMotion> getMotionSequence() {
        String[] array;
        ArrayList<SNLivenessMotion> motions = new ArrayList<SNLivenessMotion>();
        boolean ransequence = sharedPreferences.getBoolean(SN_USE_RANDOM_SEQUENCE, false);
        String defaultAction = "";
        String action_sequence = sharedPreferences.getString(SN_ACTION_SEQUENCE, defaultAction);
        // Stores "BLINK MOUTH" when nothing has been saved; apply updates the in-memory
        // preferences at once, so the read below already sees it.
        if(TextUtils.isEmpty(action_sequence)){
            action_sequence = "BLINK MOUTH";
            sharedPreferences.edit().putString(SN_ACTION_SEQUENCE, action_sequence).apply();
        }
        if(ransequence){
            // The random path reads and parses the same stored string on its own, then shuffles
            // the result.
            return generateRandomMotionList();
        }else{
            // Splits on single spaces and maps each known token; unknown tokens and empty pieces
            // are dropped, so "BLINK  YAW X" gives [BLINK, SHAKE_UR_HEAD].
            array = sharedPreferences.getString(SN_ACTION_SEQUENCE, defaultAction).split(" ");
            motions.clear();
            for (int i = 0; i < array.length; i++) {
                if("BLINK".equals(array[i])){
                    motions.add(SNLivenessMotion.BLINK);
                }else if("MOUTH".equals(array[i])){
                    motions.add(SNLivenessMotion.OPEN_UR_MOUTH);
                }else if("NOD".equals(array[i])){
                    motions.add(SNLivenessMotion.NOD_UR_HEAD);
                }else if("YAW".equals(array[i])){
                    motions.add(SNLivenessMotion.SHAKE_UR_HEAD);
                }
            }
        }
        return motions;
    }

    /**
     * 获取检测难度设置参数
     * @return
     */
    private static SNLivenessComplexity getComplexity() {
        // The stored string is compared with each mode's getMotion() value; anything unmatched,
        // including the default "normal", becomes NORMAL_MODE.
        String complexity = sharedPreferences.getString(SN_DETECT_COMPLEXITY, "normal");
        if(complexity.equals(SNLivenessComplexity.EASY_MODE.getMotion())){
            return SNLivenessComplexity.EASY_MODE;
        }else if(complexity.equals(SNLivenessComplexity.HARD_MODE.getMotion())){
            return SNLivenessComplexity.HARD_MODE;
        }else if(complexity.equals(SNLivenessComplexity.HELL_HELL.getMotion())){
            return  SNLivenessComplexity.HELL_HELL;
        }else{
            return SNLivenessComplexity.NORMAL_MODE;
        }
    }

    /**
     * 随机生成动作序列
     * @return
     */
    private static ArrayList<SNLivenessMotion> generateRandomMotionList(){
        // Parses the tokens the same way as getMotionSequence, keeping any duplicates, so only the
        // order changes between calls.
        ArrayList<SNLivenessMotion> array_list;
        String action_sequence = sharedPreferences.getString(SN_ACTION_SEQUENCE, "");
        String[] actionsMenu = action_sequence.split(" ");
        array_list  = new  ArrayList<SNLivenessMotion>();
        for(int i=0;i<actionsMenu.length;i++){
            if("BLINK".equals(actionsMenu[i])){
                array_list.add(SNLivenessMotion.BLINK);
            }else if("MOUTH".equals(actionsMenu[i])){
                array_list.add(SNLivenessMotion.OPEN_UR_MOUTH);
            }else if("NOD".equals(actionsMenu[i])){
                array_list.add(SNLivenessMotion.NOD_UR_HEAD);
            }else if("YAW".equals(actionsMenu[i])){
                array_list.add(SNLivenessMotion.SHAKE_UR_HEAD);
            }
        }
        // The shuffle gives a new order on each call, so two builders can ask for the same motions
        // in a different order.
        Collections.shuffle(array_list);
        return array_list;
    }

    /**
     * 获取视频类型
     * @return
     */
    public static SNVideoType getVideoType(){

        // Stored as an index: 0 gives NO, 1 gives LOW_TYPE, 2 gives HIGH_TYPE; the default 1 and
        // any other number also give LOW_TYPE.
        int index = sharedPreferences.getInt(SN_VIDEO_TYPE,1);
        switch (index){
            case 0:
                return SNVideoType.NO;
            case 1:
                return SNVideoType.LOW_TYPE;
            case 2:
                return SNVideoType.HIGH_TYPE;
            default:
                return SNVideoType.LOW_TYPE;
        }
    }

    /**
     * 获取活体检测输出类型
     * @return
     */
    private static SNLivenessOutputType getOutputType() {
        // Only an exact match with MULTI_IMAGE_TYPE's value selects multiple images; the default
        // "singleImg" and any other string select a single image.
        String outputType = sharedPreferences.getString(SN_OUTPUT_TYPE, "singleImg");
        if(outputType.equals(SNLivenessOutputType.MULTI_IMAGE_TYPE.getValue())){
            return SNLivenessOutputType.MULTI_IMAGE_TYPE;
        }else{
            return SNLivenessOutputType.SINGLE_IMAGE_TYPE;
        }
    }
}
