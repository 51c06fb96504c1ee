/*
 * Process-wide static slots for handing bitmaps and results between screens. Values stay until
 * overwritten or the process ends, so readers may see data from an earlier scan.
 */
package com.beltadex.base;

import android.graphics.Bitmap;

import cn.beltadex.ocr.SNCard;

public class SNGlobalVar {
    /** 手动拍照时取下的一帧 */
    public static Bitmap sCardBitmap;
    /** 最近一次识别成功的卡片信息 */
    public static SNCard sResultCard;
}
