/*
 * Uploads an identity card image to the OCR identity card endpoint with SNHttpUtils and reports
 * one card or one error code to the IIDCardResultCallback given at construction. getIDCard builds
 * the request through getIDCardParams. That method encrypts detection settings in getExtraParam
 * and signs the request with SHA-256 over the app id, secret and current time. SNIDCardParser
 * parses the response data string, which is then checked for validity, matching side and card
 * info, in that order, before the card is handed out.
 */
package cn.beltadex.idcard;

import android.content.Context;

import cn.beltadex.ocr.SNCardOcr;
import cn.beltadex.transformation.AffineJNI;
import cn.beltadex.utils.Sha256;
import cn.beltadex.utils.http.SNBaseResult;
import cn.beltadex.utils.http.SNHttpCallback;
import cn.beltadex.utils.http.SNHttpParamUtils;
import cn.beltadex.utils.http.SNHttpUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SNIDCardResultPresenter {

    /**
     * The host comes from the beltadex.ocr.host system property, with a built-in default, and is
     * read once at class initialisation.
     */
    private static final String ID_CARD_URL = System.getProperty("beltadex.ocr.host", "https://api.cardocr.example") + "/sdk/ocr/idcard";

    private Context context;
    /**
     * May be null. Each callback path checks it before use, so with a null callback results are
     * dropped.
     */
    private IIDCardResultCallback idCardResultCallback;

    public SNIDCardResultPresenter(Context context, IIDCardResultCallback resultCallback) {
        this.context = context;
        this.idCardResultCallback = resultCallback;
    }

    /**
     * On any exception, such as one from encryption, the error is printed and an empty string is
     * sent as extra; the request still goes ahead.
     */
    private String getExtraParam(String decodeType, int mode, boolean isClipped) {
        try {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("detection_type", decodeType);
            param.put("is_auto", mode);
            // Sent as 1 when isClipped is true and 0 otherwise.
            param.put("is_vertical", isClipped ? 1 : 0);
            String extra = SNHttpParamUtils.getExtraData(param);
            return AffineJNI.encrypt(extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private Map<String, Object> getIDCardParams(byte[] imageFile, int side, String decodeType, int mode, boolean isClipped) {
        // The same currentTime goes into both the timestamp parameter and the signed string, so
        // the two match.
        long currentTime = new Date().getTime();
        // LinkedHashMap keeps entries in insertion order, with the image bytes added last under
        // file.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("sequence_id", SNHttpParamUtils.getSequenceID());
        params.put("api_id", SNCardOcr.appId);
        // For example, side 0 (FRONT) sends "1", side 1 (BACK) sends "2", and any other value,
        // such as SMART (3), sends "0".
        params.put("side", side == 1 ? "2" : side == 0 ? "1" : "0");
        params.put("return_type", true);
        params.put("extra", getExtraParam(decodeType, mode, isClipped));
        params.put("timestamp", String.valueOf(currentTime));
        String sign = Sha256.getSHA256(SNCardOcr.appId + SNCardOcr.appSecret + currentTime);
        params.put("sign", sign);
        params.put("file", imageFile);
        return params;
    }

    public void getIDCard(byte[] imageFile, final int side, String decodeType, int mode, boolean isClipped) {
        SNHttpUtils.post(context, ID_CARD_URL, getIDCardParams(imageFile, side, decodeType, mode, isClipped), new SNHttpCallback() {
            @Override
            public void onFail(SNBaseResult baseResult, String errorCode, String dataString, String msg) {
                if(idCardResultCallback == null){
                    return;
                }
                // With error 1018 and a result body, the data is still parsed. If parsing works,
                // the caller gets the info and face image through callback without any of the
                // checks in onSuccess, so info may be null.
                if ("1018".equals(errorCode) && baseResult != null) {
                    SNIDCardData idCardData = SNIDCardParser.parseIDCardData(baseResult.getData());
                    if (idCardData != null) {
                        idCardResultCallback.callback(idCardData.getInfo(), idCardData.getFaceImage());
                    } else {
                        idCardResultCallback.fail(errorCode, msg);
                    }
                } else {
                    idCardResultCallback.fail(errorCode, msg);
                }
            }

            @Override
            public void onSuccess(SNBaseResult baseResult) {
                // Assumes baseResult is non-null on success.
                SNIDCardData idCardData = SNIDCardParser.parseIDCardData(baseResult.getData());
                if (idCardData == null) {
                    if(idCardResultCallback != null){
                        idCardResultCallback.fail("16", "解析数据失败");
                    }
                    return;
                }

                // The checks run in a fixed order, and the first that fails decides the code. The
                // codes are 16 for missing data or validity, 17 when every validity flag is false,
                // 18 or 19 for a side mismatch, and 16 again for missing info.
                SNIDCardValidity validity = idCardData.getValidity();
                if (validity == null) {
                    if(idCardResultCallback != null){
                        idCardResultCallback.fail("16", "解析数据失败");
                    }
                    return;
                }

                if (!validity.isValid()) {
                    if(idCardResultCallback != null){
                        idCardResultCallback.fail("17", "身份证识别有误");
                    }
                    return;
                }

                // Applies only when the caller asked for side 0. With SMART or any side other than
                // 0 or 1, neither side check runs.
                if (side == SNIDCard.FRONT && !"front".equals(idCardData.getSide())) {
                    if(idCardResultCallback != null){
                        idCardResultCallback.fail("18", "请提供身份证国徽面");
                    }
                    return;
                }

                if (side == SNIDCard.BACK && !"back".equals(idCardData.getSide())) {
                    if(idCardResultCallback != null){
                        idCardResultCallback.fail("19", "请提供身份证人像面");
                    }
                    return;
                }

                SNIDCard idCard = idCardData.getInfo();
                if (idCard == null) {
                    if(idCardResultCallback != null){
                        idCardResultCallback.fail("16", "解析数据失败");
                    }
                    return;
                }
                if(idCardResultCallback != null){
                    idCardResultCallback.callback(idCard, idCardData.getFaceImage());
                }
            }
        });
    }

    public interface IIDCardResultCallback {
        void callback(SNIDCard card, String faceImage);

        void fail(String errorCode, String msg);
    }
}
