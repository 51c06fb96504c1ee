/*
 * Rotates NV21 camera frames clockwise by moving each luma byte and each VU pair to an index
 * computed by target.
 */
package com.lantafen.renlarel.demo.utils;

public class RotaterUtil {

    /**
     * 顺时针旋转 NV21 帧；90/270 度后宽高互换。其他角度原样返回。
     */
    public static byte[] rotate(byte[] data, int width, int height, int angle) {
        if (angle != 90 && angle != 180 && angle != 270) {
            return data;
        }
        int frameSize = width * height;
        // The output holds width*height Y bytes followed by half as many interleaved VU bytes.
        byte[] out = new byte[frameSize * 3 / 2];
        int i = 0;
        // Y
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                out[target(x, y, width, height, angle)] = data[i++];
            }
        }
        // 交错的 VU，按 2x2 块旋转
        int cw = width / 2;
        int ch = height / 2;
        for (int y = 0; y < ch; y++) {
            for (int x = 0; x < cw; x++) {
                // Each VU pair serves a 2x2 luma block, so pairs move together on a half-size
                // grid.
                int src = frameSize + (y * cw + x) * 2;
                int dst = frameSize + target(x, y, cw, ch, angle) * 2;
                out[dst] = data[src];
                out[dst + 1] = data[src + 1];
            }
        }
        return out;
    }

    /**
     * Maps (x, y) in a w-by-h grid to its index in the rotated grid. For 90 degrees the new row
     * width is h; e.g. w=4, h=2 sends (0,0) to 1, the top-right corner. All angles other than 90
     * and 180 fall to the 270 mapping.
     */
    private static int target(int x, int y, int w, int h, int angle) {
        switch (angle) {
            case 90:
                return x * h + (h - 1 - y);
            case 180:
                return (h - 1 - y) * w + (w - 1 - x);
            default:
                return (w - 1 - x) * h + y;
        }
    }
}
