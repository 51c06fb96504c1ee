/*
 * Formats numeric strings for display and masks names and phone numbers. Each number formatter
 * parses through toDecimal, returns "" for null or empty input and returns the input unchanged
 * when it does not parse as a number.
 */
package com.xc.base.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class StringUtil {

    private static BigDecimal toDecimal(String s) {
        try {
            // Commas are removed first, so already grouped input such as "1,234.5" still parses;
            // any parse failure gives null.
            return new BigDecimal(s.replace(",", "").trim());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 价格去掉末尾的0：99.00 -> 99，99.50 -> 99.5；非数字原样返回
     */
    public static String formatPrice0(String price) {
        if (TextUtils.isEmpty(price)) return "";
        BigDecimal d = toDecimal(price);
        if (d == null) return price;
        // Rounds to two decimals before stripping zeros, e.g. "99.456" becomes 99.46;
        // toPlainString turns "100.00" into 100 rather than 1E+2.
        return d.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 千分位：200000.5 -> 200,000.5
     */
    public static String addComma(String num) {
        if (TextUtils.isEmpty(num)) return "";
        BigDecimal d = toDecimal(num);
        if (d == null) return num;
        // The pattern keeps at most two decimals using DecimalFormat's default HALF_EVEN rounding,
        // e.g. "1234.567" becomes 1,234.57.
        return new DecimalFormat("#,##0.##").format(d);
    }

    /**
     * 四舍五入取整并加千分位：200000.5 -> 200,001
     */
    public static String formatPrice4Up(String price) {
        if (TextUtils.isEmpty(price)) return "";
        BigDecimal d = toDecimal(price);
        if (d == null) return price;
        // HALF_UP rounds halves away from zero: "2.5" gives 3 and "-2.5" gives -3.
        return new DecimalFormat("#,##0").format(d.setScale(0, RoundingMode.HALF_UP));
    }

    /**
     * 13812345678 -> 138****5678
     */
    public static String getStarMobile(String mobile) {
        return Utility.phoneAddStar(mobile);
    }

    /**
     * 张三 -> *三
     */
    public static String getStarName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        StringBuilder sb = new StringBuilder();
        // Stars every character except the last, so a one-character name comes back unchanged, and
        // "abc" becomes "**c".
        for (int i = 0; i < name.length() - 1; i++) sb.append('*');
        return sb.append(name.charAt(name.length() - 1)).toString();
    }
}
