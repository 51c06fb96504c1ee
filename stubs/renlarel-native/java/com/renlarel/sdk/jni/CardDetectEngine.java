// Stand-in for the renlarel native card-quality detector (JNI): no .so can load here. The engine
// starts, but it verifies no licence (loadLicense is false) and finds no card in any frame.
// deflate is done by java.util.zip.
package com.renlarel.sdk.jni;

import android.graphics.Rect;

import com.renlarel.finauthcardquality.bean.RenlaRelCardDetectConfig;
import com.renlarel.finauthcardquality.bean.RenlaRelCardResultType;
import com.renlarel.finauthcardquality.bean.RenlaRelCardType;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

public class CardDetectEngine extends JniEngine {

    public boolean init() {
        return true;
    }

    public boolean loadLicense(byte[] licenseData) {
        return false;
    }

    public void setConfig(RenlaRelCardDetectConfig config) {
    }

    public int detect(byte[] image, int width, int height, int imageType, Rect roi) {
        return RenlaRelCardResultType.CardQualityFailedNotIDCard.getErrorCode();
    }

    public RenlaRelCardType getCardType() {
        return RenlaRelCardType.CardType_Normal;
    }

    public float[] getScores() {
        return null;
    }

    public int[] getCardRect(int cardType) {
        return new int[4];
    }

    public void release() {
    }

    public static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }
}
