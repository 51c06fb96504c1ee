/*
 * Builds an SNIDCardData from the identity card endpoint's data string. It reads the top-level
 * fields first, then an SNIDCard from the optional info object and an SNIDCardValidity from the
 * optional validity object. Missing keys take the org.json defaults: an empty string, false or 0.
 */
package cn.beltadex.idcard;

import org.json.JSONObject;

public class SNIDCardParser {
    public static SNIDCardData parseIDCardData(String data) {
        // Also returns null for any text that is not a JSON object, because the exception is
        // caught below.
        if (data == null) {
            return null;
        }

        try {
            SNIDCardData idCardData = new SNIDCardData();
            JSONObject json = new JSONObject(data);
            idCardData.setImageId(json.optString("image_id"));
            idCardData.setSide(json.optString("side"));
            idCardData.setType(json.optString("type"));
            idCardData.setRetry(json.optBoolean("retry"));
            // A missing or non-numeric retry_interval reads as 0.
            idCardData.setRetryInterval(json.optInt("retry_interval"));

            JSONObject dataJson = json.optJSONObject("info");
            if (dataJson != null) {
                SNIDCard idCard = new SNIDCard();
                idCard.setName(dataJson.optString("name"));
                idCard.setSex(dataJson.optString("sex"));
                idCard.setNation(dataJson.optString("nation"));
                idCard.setYear(dataJson.optString("year"));
                idCard.setMonth(dataJson.optString("month"));
                idCard.setDay(dataJson.optString("day"));
                idCard.setAddress(dataJson.optString("address"));
                idCard.setNumber(dataJson.optString("number"));
                idCard.setAuthority(dataJson.optString("authority"));
                idCard.setTimelimit(dataJson.optString("timelimit"));
                // This relies on setSide above having already stored the top-level side. For
                // example, "front" gives FRONT (0), while "back", an empty string or any other
                // value gives BACK (1).
                idCard.setSide("front".equals(idCardData.getSide()) ? SNIDCard.FRONT : SNIDCard.BACK);
                idCardData.setInfo(idCard);
            }

            dataJson = json.optJSONObject("validity");
            if (dataJson != null) {
                SNIDCardValidity validity = new SNIDCardValidity();
                // Each flag is false when its key is missing or does not hold a boolean value.
                // SNIDCardValidity.isValid later needs at least one flag to be true.
                validity.setName(dataJson.optBoolean("name"));
                validity.setSex(dataJson.optBoolean("sex"));
                validity.setBirthday(dataJson.optBoolean("birthday"));
                validity.setAddress(dataJson.optBoolean("address"));
                validity.setNumber(dataJson.optBoolean("number"));
                validity.setAuthority(dataJson.optBoolean("authority"));
                validity.setTimelimit(dataJson.optBoolean("timelimit"));
                validity.setNation(dataJson.optBoolean("nation"));
                idCardData.setValidity(validity);
            }
            return idCardData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
