/*
 * Estimates how fast a point moves between calls, keeping the last point and timestamp in static
 * fields shared by every caller.
 */
package cn.beltadex.ocr.idcard;

import cn.beltadex.utils.SNLog;

class SNMoveRateHelper {

    private static float lastX, lastY;
    private static long lastTime;
    final static float MAX_MOVE_RATE = 0.12f;

    static void clear() {
        lastTime = 0;
        lastX = 0;
        lastY = 0;
    }

    private static float distanceOfTwoPoints(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        return (float) (Math.sqrt(x * x + y * y));
    }

    static float getMoveRate(float x, float y) {

        // A zero timestamp means no previous sample, at startup or after clear(); the point is
        // stored and MAX_MOVE_RATE + 1 is returned, so the first sample always exceeds the limit.
        if (lastTime == 0) {
            record(x, y);
            return MAX_MOVE_RATE + 1;
        }

        float distance = distanceOfTwoPoints(x, y, lastX, lastY);
        long interval = System.currentTimeMillis() - lastTime;
        // Distance per millisecond: moving 30 units in 250 ms gives 0.12, exactly MAX_MOVE_RATE.
        // Two calls in the same millisecond divide by zero, giving Infinity, or NaN if the point
        // did not move.
        float moveRate = distance / interval;

        record(x, y);
        System.out.println();

        SNLog.e("SNCardDetector,moveRate=" + moveRate + ",x,y=" + x + "," + y);
        return moveRate;
    }

    private static void record(float x, float y) {

        lastX = x;
        lastY = y;

        lastTime = System.currentTimeMillis();
    }
}
