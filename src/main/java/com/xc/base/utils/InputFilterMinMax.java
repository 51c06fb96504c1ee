/*
 * Limits numeric input to the range between min and max, given in either order, and to at most two
 * decimal places. filter rebuilds the text as it would read after the edit and keeps the edit only
 * if that text parses and is in range; otherwise it drops the edit, with a toast when the number
 * is out of range.
 */
package com.xc.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {


            // A dot typed into empty text is replaced with "0.".
            if (source.toString().equals(".") && dest.toString().length() == 0) {
                return "0.";
            }
            if (dest.toString().contains(".")) {//已经存在小数点的情况下，只能输入小数点后两位
                int index = dest.toString().indexOf(".");
                // mlength counts the dot plus its decimals, so "5.25" gives ".25" and a length of
                // 3, and any further insert, before or after the dot, is refused.
                int mlength = dest.toString().substring(index).length();
                if (mlength == 3) {
                    return "";
                }
            }

            // The new text is checked as it will read once the source replaces dstart to dend.
            float input = Float.valueOf(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString());
            if (isInRange(min, max, input))
                return null;
            ToastUtil.showCenterShortToast("输入超过最大限制" + max * 1000 + "积分");
        } catch (Exception nfe) {
        }

        // Reached for out-of-range values and for text that does not parse, such as a lone minus
        // sign. Returning empty discards what was typed.
        return "";
    }

    private boolean isInRange(float a, float b, float c) {
        // Checks the closed range in whatever order a and b are given; for example, with a 10 and
        // b 1, the value 5 is accepted.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
