/*
 * Formats a remaining time in milliseconds as a countdown string, using the largest unit that
 * applies and truncating leftover milliseconds.
 */
package cpm.xc.mall.helper;

public class TimeHelper {

    /**
     * 倒计时
     *
     * @param t 单位毫秒
     */
    public static String countdownTime(long t) {
        // Zero or negative time returns "end"; anything under one second shows "0秒".
        if (t <= 0) {
            return "end";
        }
        if (t < 60 * 1000) {
            return t / 1000 + "秒";
        }
        if (t < 60 * 60 * 1000) {
            Long M = t / (60 * 1000);

            Long S = t % (60 * 1000);
            return M + "分" + S / 1000 + "秒";
        }
        if (t < 24 * 60 * 60 * 1000) {
            Long H = t / (60 * 60 * 1000);   //小时
            // Remainder under one hour; for example, 3,725,000 ms gives H 1 and M 125,000, which
            // is 2 minutes, and S 5,000, which gives "1小时2分5秒".
            Long M = t % (60 * 60 * 1000);  //小时以外的分钟

            Long S = t % (60 * 1000);
            return H + "小时" + M / (60 * 1000) + "分" + S / 1000 + "秒";
        }
        Long D = t / (24 * 60 * 60 * 1000);  //天

        // For example, 90,061,000 ms gives D 1, then 3,661,000 ms left, which is 1 hour; M 61,000
        // and S 1,000 then give "1天1小时1分1秒".
        Long H = t % (24 * 60 * 60 * 1000);   //天以外的小时

        Long M = t % (60 * 60 * 1000);  //小时以外的分钟

        Long S = t % (60 * 1000);

        return D + "天" + H / (60 * 60 * 1000) + "小时" + M / (60 * 1000) + "分" + S / 1000 + "秒";
    }
}
