// Stand-in for TensorFlow Lite's native interpreter (libtensorflowlite_jni, built for Android only, so it can't
// load here) running the card OCR SDK's corner model (its asset is a placeholder). No camera picture exists here:
// the card in view is the one held to the camera stand-in, which the vendor server stand-in keeps
// (GET <beltadex.ocr.host>/sdk/ocr/camera). The outputs hold one detection, at anchor 0: the held card's class
// score, its box and its four corners where the scan screen's frame (plus a tenth on each side) puts it; with
// nothing held every score stays 0.
package org.tensorflow.lite;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

final class NativeInterpreterWrapper implements AutoCloseable {
    private static final String CAMERA_URL = System.getProperty("beltadex.ocr.host", "https://api.cardocr.example") + "/sdk/ocr/camera";
    /** Output indices: boxes, key points, class scores, anchors. */
    private static final int BOXES = 0, KEY_POINTS = 1, CLASSES = 2;
    /** The card's edges in the frame: 1/12 and 11/12 of it. */
    private static final float NEAR = 1f / 12, FAR = 11f / 12;

    NativeInterpreterWrapper(ByteBuffer model, Interpreter.Options options) {
    }

    void run(Object[] inputs, Map<Integer, Object> outputs) {
        for (Object out : outputs.values()) {
            Arrays.fill((float[]) out, 0f);
        }
        int label = heldCard();
        if (label == 0) {
            return;
        }
        float[] classes = (float[]) outputs.get(CLASSES);
        classes[label] = 1f;
        System.arraycopy(new float[] {NEAR, NEAR, FAR, FAR}, 0, (float[]) outputs.get(BOXES), 0, 4);
        // top left, bottom left, bottom right, top right
        System.arraycopy(new float[] {NEAR, NEAR, NEAR, FAR, FAR, FAR, FAR, NEAR}, 0, (float[]) outputs.get(KEY_POINTS), 0, 8);
    }

    /** The model's class of the card in view: 1 ID card front, 2 its back, 3 bank card, 0 none. */
    private static int heldCard() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(CAMERA_URL).openConnection();
            try (InputStream in = c.getInputStream()) {
                JSONObject held = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONObject("data");
                return held == null ? 0 : Math.max(0, Arrays.asList("", "idcard_front", "idcard_back", "bankcard").indexOf(held.optString("card")));
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void close() {
    }
}
