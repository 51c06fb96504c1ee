// Stand-in for the beltadex native library (JNI, loaded from sn_so.zip): no .so can load here.
// encrypt hands the text back unchanged (the extra JSON is sent plain) and no image counts as blurred (0).
// precessDetections picks the best-scoring class of any anchor from the corner model's outputs: {anchor, label,
// score, box x4, corners x8}, or null when no anchor scores (callers report "10").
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
        int perAnchor = classes.length / numAnchors, points = keyPoints.length / numAnchors, best = -1;
        for (int i = 0; i < classes.length; i++) {
            if (i % perAnchor != 0 && classes[i] > 0 && (best < 0 || classes[i] > classes[best])) {
                best = i;
            }
        }
        if (best < 0) {
            return null;
        }
        int anchor = best / perAnchor;
        float[] out = new float[3 + numCoords + points];
        out[0] = anchor;
        out[1] = best % perAnchor;
        out[2] = classes[best];
        System.arraycopy(boxes, anchor * numCoords, out, 3, numCoords);
        System.arraycopy(keyPoints, anchor * points, out, 3 + numCoords, points);
        return out;
    }
}
