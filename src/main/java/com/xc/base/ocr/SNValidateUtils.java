/*
 * Checks bank card numbers and formats them into comma-separated groups.
 */
package com.xc.base.ocr;

import java.util.regex.Pattern;

public class SNValidateUtils {
    /**
     * 验证银行卡账号是否合法（12到25位数字）
     *
     * @param number
     * @return
     */
    public static boolean validate(final String number) {
        // Accepts 12 to 25 digits only, so "123456789012" passes and an 11-digit or spaced string
        // fails.
        return Pattern.compile("^[0-9]{12,25}$").matcher(number).matches();
    }

    public static String bankCard(String account){
        // Adds a comma after every full group of four characters, so "12345678" becomes
        // "1234,5678," and "123456" becomes "1234,56".
        return account.replaceAll("(.{4})", "$1,");
    }
}
