/*
 * Opens and closes the soft keyboard through InputMethodManager, optionally after a 500 ms delay
 * on a one-shot Timer, and installs an input filter that limits an EditText to a set number of
 * integer and decimal digits. isShouldHideKeyboard tells a touch handler whether a touch fell
 * outside an EditText's on-screen bounds.
 */
package com.xc.base.utils;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 打开或关闭软键盘
 */
public class KeyBoardUtils {
    /**
     * These are the limits the one-argument setInputFilter uses: 9 integer digits and 2 decimal
     * digits.
     */
    public static final int decimal = 2;
    public static final int integer = 9;

    /**
     * 打开软键盘
     */
    public static void openKeyboard(Context mContext, View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // Both requests use SHOW_FORCED. Any exception from the input method service is
            // printed, not thrown.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 延时打开软键盘
     */
    public static void openKeyboardDelayed(Context mContext, View view) {
        if (view == null) return;
        // Each call creates its own Timer thread. The task opens the keyboard once after 500 ms on
        // that background thread, then cancels the Timer so the thread ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                openKeyboard(mContext, view);
                timer.cancel();
            }
        }, 500);

    }

    /**
     * 关闭软键盘
     */
    public static void closeKeyboard(Context mContext, View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // Flags 0 puts no condition on the hide.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            //关闭软件盘
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开软键盘
     */
    public static void autoOpenKeyboard(Context mContext, View view) {
        // Does the same delayed open as openKeyboardDelayed, but without its null check on view.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                openKeyboard(mContext, view);
                timer.cancel();
            }
        }, 500);

    }

    public static void setInputFilter(EditText editText) {
        setInputFilter(editText, integer, decimal);
    }


    /**
     * @param intBit     int 整数位数
     * @param decimalBit int 小数点位数
     */
    public static void setInputFilter(EditText editText, final int intBit, final int decimalBit) {
        InputFilter inputFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // An empty source means a deletion, and returning empty lets the deletion go
                // ahead.
                if ("".equals(source.toString())) return "";

                String destStr = dest.toString();

                // A dot typed into empty text is refused, so the value never starts with a dot.
                if (TextUtils.isEmpty(destStr)) {
                    if (".".equals(source.toString())) return "";
                }

                if (".".equals(source.toString())) {
                    // A dot is refused if more than decimalBit characters would follow it, for example
                    // when typed at the start of "123" with decimalBit 2.
                    if ((destStr.length() - dstart) > decimalBit)
                        return "";
                }

                // split drops trailing empty parts, so "12." gives only ["12"] and is handled as
                // text without decimals.
                String[] splitArray = destStr.split("\\.");

                if (splitArray.length > 1) {

                    String dotValue = splitArray[1];

                    // diff is how far the decimals would exceed decimalBit once the typed text is
                    // added. With decimalBit 2, "5.12" and one typed character, diff is 3 - 2 = 1.
                    int diff = (dotValue.length() + (end - start)) - decimalBit;

                    // True when the cursor is after the dot. end - diff then trims the excess typed
                    // characters away.
                    if (diff > 0 && (dotValue.length() + dstart) >= destStr.length()) {

                        // Math.max stops the end from going before start when diff is larger than
                        // the typed length.
                        return source.subSequence(start, Math.max(start, end - diff));

                    }
                    // Typing before the dot is refused once the integer part already has intBit
                    // digits.
                    if ((dotValue.length() + dstart) < destStr.length() && splitArray[0].length() >= intBit) {
                        return "";
                    }


                } else if (splitArray.length > 0) {


                    // Without a dot, diff is how far one more digit would go past intBit; for
                    // example, intBit 9 and nine digits give diff 1, so one typed character is
                    // removed. A typed dot, or text that ends in a dot, skips this cut.
                    String splitString = splitArray[0];
                    int diff = splitString.length() + 1 - intBit;
                    if (diff > 0 && !source.toString().contains(".") && !destStr.endsWith(".")) {
                        return source.subSequence(start, end - diff);
                    }


                }


                // null keeps the typed text unchanged.
                return null;
            }
        };


        // Replaces every filter the EditText already had, including any length limit.
        editText.setFilters(new InputFilter[]{inputFilter});
    }


    /**
     * 隐藏键盘
     */
    public static void hintKeyboard(Activity act) {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) act
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 如果window上view获取焦点 && view不为空
        if (imm.isActive()
                && act.getCurrentFocus() != null) {
            // 拿到view的token 不为空
            if (act.getCurrentFocus().getWindowToken() != null) {
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(act.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * 判断事件是否应该取消隐藏键盘，false 取消隐藏键盘
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {

        // A true result needs v to be an EditText; null or any other view gives false.
        if (null != v && v instanceof EditText) {
            int[] l = {0, 0};
            // The view's position is in window coordinates, while getX and getY are relative to
            // the view that received the event, so the test holds when that view starts at the
            // window's top-left corner.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are exclusive, so a touch exactly on an edge counts as outside and
            // returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }

        }
        return false;

    }


}
