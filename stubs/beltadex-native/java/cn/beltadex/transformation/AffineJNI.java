// Stand-in for the beltadex native library (JNI, loaded from sn_so.zip): no .so can load here.
// encrypt hands the text back unchanged (the extra JSON is sent plain), the model output yields
// no card (null: callers report "10"), and no image counts as blurred (0).
package cn.beltadex.transformation;

public class AffineJNI {

    public static String encrypt(String content) {
        return content;
    }

    public static double blurDetection(byte[] data, int width, int height) {
        return 0;
    }

    public static float[] precessDetections(int numClasses, int numCoords, int numAnchors, int numKeyPoints,
                                            float[] boxes, float[] keyPoints, float[] classes, float[] anchors) {
        return null;
    }
}
