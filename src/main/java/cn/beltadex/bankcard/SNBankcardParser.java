/*
 * Converts the bank card endpoint's JSON response into an SNBankCardResult. The string entry point
 * rejects empty or malformed text, then hands the JSONObject to getBankCardResult. That method
 * reads the top-level code, msg and request_id and builds an SNBankCard from the nested
 * data.result object.
 */
package cn.beltadex.bankcard;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SNBankcardParser {

    public static SNBankCardResult getBankCardResult(JSONObject json) {
        // Never returns null. Missing keys become empty strings through optString, and if data or
        // data.result is absent the result has no bank card.
        SNBankCardResult result = new SNBankCardResult();
        try {
            String requestID = json.optString("request_id");
            result.setRequestId(requestID);
            result.code = json.optString("code");
            result.msg = json.optString("msg");
            JSONObject resultJson = json.optJSONObject("data");
            if (resultJson != null) {
                JSONObject dataJson = resultJson.optJSONObject("result");
                if (dataJson != null) {
                    SNBankCard cardResult = new SNBankCard();
                    cardResult.setBankName(dataJson.optString("bank_name"));
                    cardResult.setCardName(dataJson.optString("card_name"));
                    cardResult.setCardType(dataJson.optString("card_type"));
                    cardResult.setCardNumber(dataJson.optString("card_number"));
                    // The top-level request_id is also passed to the card's setRequestID.
                    cardResult.setRequestID(requestID);
                    cardResult.setBankIdentificationNumber(dataJson.optString("bank_identification_number"));
                    result.setBankCard(cardResult);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null for null or empty input, or input that does not parse as a JSON object.
     */
    public static SNBankCardResult getBankCardResultFromJsonStr(String responseJson) {

        SNBankCardResult bankCardResult = null;

        if (!TextUtils.isEmpty(responseJson)) {
            JSONObject json = null;
            try {
                json = new JSONObject(responseJson);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            // getBankCardResult never returns null, so any non-empty text that parses as a JSON
            // object yields a result.
            bankCardResult = getBankCardResult(json);
        }
        return bankCardResult;
    }
}
