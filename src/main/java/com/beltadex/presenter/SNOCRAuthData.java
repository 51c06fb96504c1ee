/*
 * Parses an OCR authorization JSON response into a check result and an optional crash list of CPU
 * type and mobile type strings. parseOCRAuthData returns null for empty input and for malformed
 * JSON. Otherwise missing keys are tolerated: check_result becomes 0, and crash_list, or either of
 * its arrays, stays null.
 */
package com.beltadex.presenter;

import android.text.TextUtils;

import cn.beltadex.utils.http.SNBaseResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @Description: OCR 鉴权数据
 */

public class SNOCRAuthData extends SNBaseResult {

    /**
     * crash_list : {"cpu_type":["汇编指令","指令集a","指令集b"],"mobile_type":["型号1","型号2"]}
     * check_result : 0
     */

    private CrashList crash_list;
    private int check_result;


    /**
     * 解析 OCR 鉴权数据。
     */
    public static SNOCRAuthData parseOCRAuthData(String jsonstr){

        if(TextUtils.isEmpty(jsonstr)){
            return null;
        }

        try {

            JSONObject jsonObject = new JSONObject(jsonstr);

            SNOCRAuthData ocrAuthData = new SNOCRAuthData();


            // optInt gives 0 when check_result is absent or not numeric.
            ocrAuthData.setCheckResult(jsonObject.optInt("check_result"));

            JSONObject crashListObj = jsonObject.optJSONObject("crash_list");
            if(null != crashListObj){
                // The CrashList is attached before its arrays are read, so a crash_list object
                // with neither array still yields a non-null CrashList whose lists are null.
                ocrAuthData.setCrashList(new CrashList());

                JSONArray cpuTypeObj = crashListObj.optJSONArray("cpu_type");
                if(null != cpuTypeObj ){
                    ocrAuthData.getCrashList().setCpuType(parseJSONArray2String(cpuTypeObj));
                }

                JSONArray mobileTypeObj = crashListObj.optJSONArray("mobile_type");
                if(null != mobileTypeObj){
                    ocrAuthData.getCrashList().setMobileType(parseJSONArray2String(mobileTypeObj));
                }
            }

            return ocrAuthData;

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies each element in order as a string through optString; for example, [1, "a"] gives
     * ["1", "a"], and an empty array gives an empty list.
     */
    private static List<String> parseJSONArray2String(JSONArray arrayStr) {
        List<String> rt = new ArrayList<>();

        for (int i = 0; i < arrayStr.length(); i++) {

            rt.add(arrayStr.optString(i));
        }

        return rt;
    }


    public int getCheckResult() {
        return check_result;
    }

    public void setCheckResult(int check_result) {
        this.check_result = check_result;
    }

    public CrashList getCrashList() {
        return crash_list;
    }

    public void setCrashList(CrashList crash_list) {
        this.crash_list = crash_list;
    }

    public static class CrashList {
        private List<String> cpu_type;
        private List<String> mobile_type;

        public List<String> getCpuType() {
            return cpu_type;
        }

        public void setCpuType(List<String> cpu_type) {
            this.cpu_type = cpu_type;
        }

        public List<String> getMobileType() {
            return mobile_type;
        }

        public void setMobileType(List<String> mobile_type) {
            this.mobile_type = mobile_type;
        }
    }
}
