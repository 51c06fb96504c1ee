/*
 * Holds a source image, either a raw preview buffer with its pixel format or a Bitmap, plus the
 * detected card attributes. It produces encrypted JPEG bytes of the full image, of the card area
 * widened by 10% on each side, or of the portrait area, choosing the ImageCodec method by detect
 * type and pixel format. setCardAttribute must be called before getCardImage or getPortraitImage,
 * which return null otherwise. Static helpers send a multipart POST and report the result through
 * UploadCallback.
 */
package com.renlarel.sdk.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.renlarel.finauthcardquality.bean.RenlaRelCardAttribute;
import com.renlarel.finauthcardquality.bean.RenlaRelImageType;
import com.renlarel.sdk.entity.DetectType;
import com.renlarel.sdk.image.ImageCodec;
import com.renlarel.sdk.jni.JniEngine;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CardImageProvider {

    private RenlaRelImageType imageType;
    private Context context;
    private JniEngine jniEngine;

    private byte[] imageBytes;
    private int imageWidth;
    private int imageHeight;

    private RenlaRelCardAttribute cardAttribute;

    private DetectType detectType;
    private Bitmap bitmap;

    /**
     * Bitmap source, used when detectType is not Preview; imageBytes stays null.
     */
    public CardImageProvider(Context context, JniEngine jniEngine, DetectType detectType, Bitmap bitmap) {
        this.detectType = detectType;
        this.bitmap = bitmap;
        this.context = context;
        this.jniEngine = jniEngine;
    }

    /**
     * Raw buffer source, used for Preview frames; type selects the pixel decoder.
     */
    public CardImageProvider(Context context, JniEngine jniEngine, DetectType detectType, byte[] data, int width, int height, RenlaRelImageType type) {
        this.detectType = detectType;
        this.imageBytes = data;
        this.imageWidth = width;
        this.imageHeight = height;
        this.imageType = type;
        this.context = context;
        this.jniEngine = jniEngine;
    }

    /**
     * Blocks the calling thread. Each map entry becomes a text/plain form field, and keys and
     * values are cast to String, so the map must hold only Strings. MalformedURLException and
     * IOException are reported as code -1 through onFailure.
     */
    public static void postMultipart(String path, Map params, UploadCallback cb) {
        String BOUNDARY = UUID.randomUUID().toString();
        String PREFIX = "--";
        String LINE_END = "\r\n";
        String CONTENT_TYPE = "multipart/form-data";   //内容类型

        String CHARSET = "UTF-8"; //设置编码

        HttpURLConnection conn = null;
        DataOutputStream dos;
        StringBuilder sb = new StringBuilder();

        try {
            java.net.URL uri = new URL(path);
            conn = (HttpURLConnection) uri.openConnection();
            conn.setUseCaches(false);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", CONTENT_TYPE + "; boundary=" + BOUNDARY);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);

            dos = new DataOutputStream(conn.getOutputStream());

            Set set = params.entrySet();
            for(Iterator iter = set.iterator(); iter.hasNext();) {
                Map.Entry entry = (Map.Entry) iter.next();

                // Each part is written as the "--" boundary line, a disposition header naming the
                // field, a content type, a blank line, and then the value.
                dos.writeBytes(PREFIX + BOUNDARY + LINE_END);
                dos.write(("Content-Disposition: form-data; name=\"" + (String) entry.getKey() + "\"" + LINE_END).getBytes(CHARSET));
                dos.writeBytes("Content-Type: text/plain" + "; charset=" + CHARSET + LINE_END);
                dos.writeBytes(LINE_END);
                dos.write(((String)entry.getValue() + LINE_END).getBytes(CHARSET));
                dos.flush();
            }

            // The closing "--boundary--" line ends the multipart body.
            dos.writeBytes(PREFIX + BOUNDARY + PREFIX + LINE_END);
            dos.flush();
            dos.close();

            // read response from server
            int res = conn.getResponseCode();
            InputStream input = null;
            // Codes 200 to 399 count as success, and anything else is read from the error stream.
            // A null error stream is replaced by an empty stream so the read loop below still
            // runs.
            if (res < 200 || res >= 400) {
                input = conn.getErrorStream();
                if (input == null) {
                    input = new ByteArrayInputStream(new byte[0]);
                }
            } else {
                input = conn.getInputStream();
            }

            // readLine strips line breaks, so a multi-line body is joined without newlines.
            // Decoding uses the default charset.
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            String line = null;
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
            in.close();

            if (res < 200 || res >= 400) {
                cb.onFailure(res, sb.toString().getBytes());
            } else {
                cb.onSuccess(sb.toString());
            }
        } catch (MalformedURLException e) {
            cb.onFailure(-1, ("MalformedURLException: " + e.getMessage()).getBytes());
        } catch (IOException e) {
            cb.onFailure(-1, ("IOException: " + e.getMessage()).getBytes());
        } finally {
            // Runs whether or not an exception occurred, releasing the connection.
            if (conn != null) {
                conn.disconnect();
            }
        }

    }

    public static void postMultipartAsync(final String path, final Map params, final UploadCallback cb) {
        // Starts a new thread for each call, so the callback runs on that background thread.
        new Thread(() -> postMultipart(path, params, cb)).start();
    }

    /**
     * The licence and config request: the same multipart POST, on its own thread.
     */
    public static void postAsync(final String path, final Map params, final UploadCallback cb) {
        postMultipartAsync(path, params, cb);
    }

    public void setCardAttribute(RenlaRelCardAttribute attr) {

        cardAttribute = attr;
    }

    public byte[] getCardImage() {
        if (cardAttribute == null || cardAttribute.cardRect == null) {
            return null;
        }
        // Widens each side by 10% of the card size using integer division. Example:
        // (100,200,400,400) has width 300 and height 200, so the margins are 30 and 20, giving
        // (70,180,430,420). Overshoot past the frame is clamped later in ImageCodec.
        Rect cardRect = new Rect();
        cardRect.left = cardAttribute.cardRect.left - cardAttribute.cardRect.width() * 10 / 100;
        cardRect.top = cardAttribute.cardRect.top - cardAttribute.cardRect.height() * 10 / 100;
        cardRect.right = cardAttribute.cardRect.right + cardAttribute.cardRect.width() * 10 / 100;
        cardRect.bottom = cardAttribute.cardRect.bottom + cardAttribute.cardRect.height() * 10 / 100;

        byte[] image = null;
        // Non-Preview sources use the Bitmap. Any pixel format other than RGB, BGR or RGBA is
        // treated as NV21.
        if (detectType == DetectType.Preview) {
            if (imageType == RenlaRelImageType.RenlaRelCard_ImageType_RGB) {
                image = ImageCodec.encodeRgbRegion(context, jniEngine, imageBytes, imageWidth, imageHeight, cardRect);
            } else if (imageType == RenlaRelImageType.RenlaRelCard_ImageType_BGR) {
                image = ImageCodec.encodeBgrRegion(context, jniEngine, imageBytes, imageWidth, imageHeight, cardRect);
            } else if (imageType == RenlaRelImageType.RenlaRelCard_ImageType_RGBA) {
                image = ImageCodec.encodeRgbaRegion(context, jniEngine, imageBytes, imageWidth, imageHeight, cardRect);
            } else {
                image = ImageCodec.encodeYuvRegion(context, jniEngine, imageBytes, imageWidth, imageHeight, cardRect, -1);
            }
        } else {
            image = ImageCodec.encodeBitmapRegion(context, jniEngine, bitmap, cardRect);
        }

        return image;
    }

    public byte[] getPortraitImage() {
        if (cardAttribute == null || cardAttribute.portraitRect == null) {
            return null;
        }
        // Null was already excluded above. A rect with bottom or right at or below 0 is treated as
        // having no portrait.
        boolean emptyRect = (cardAttribute.portraitRect == null || cardAttribute.portraitRect.bottom <= 0 || cardAttribute.portraitRect.right <= 0);
        if(emptyRect) {
            return null;
        }

        byte[] image = null;

        if (detectType == DetectType.Preview) {
            if (imageType == RenlaRelImageType.RenlaRelCard_ImageType_RGB) {
                // portraitRect is passed directly, so ImageCodec's in-place clamping also changes
                // the rect stored in cardAttribute.
                image = ImageCodec.encodeRgbRegion(context, jniEngine, imageBytes, imageWidth, imageHeight, cardAttribute.portraitRect);
            } else if (imageType == RenlaRelImageType.RenlaRelCard_ImageType_BGR) {
                image = ImageCodec.encodeBgrRegion(context, jniEngine, imageBytes, imageWidth, imageHeight, cardAttribute.portraitRect);
            } else if (imageType == RenlaRelImageType.RenlaRelCard_ImageType_RGBA) {
                image = ImageCodec.encodeRgbaRegion(context, jniEngine, imageBytes, imageWidth, imageHeight, cardAttribute.portraitRect);
            } else {
                image = ImageCodec.encodeYuvRegion(context, jniEngine, imageBytes, imageWidth, imageHeight, cardAttribute.portraitRect, -1);
            }
        } else {
            image = ImageCodec.encodeBitmapRegion(context, jniEngine, bitmap, cardAttribute.portraitRect);
        }

        return image;
    }

    /**
     * Needs no card attribute. A Preview source encodes the whole frame through a full-size rect,
     * and a Bitmap source is encoded uncropped. A missing buffer or bitmap yields null.
     */
    public byte[] getImage() {
        byte[] image = null;
        if (detectType == DetectType.Preview) {
            if (imageBytes == null) {
                return null;
            }

            Rect rect = new Rect(0, 0, imageWidth, imageHeight);
            if (imageType == RenlaRelImageType.RenlaRelCard_ImageType_RGB) {
                image = ImageCodec.encodeRgbRegion(context, jniEngine, imageBytes, imageWidth, imageHeight, rect);
            } else if (imageType == RenlaRelImageType.RenlaRelCard_ImageType_BGR) {
                image = ImageCodec.encodeBgrRegion(context, jniEngine, imageBytes, imageWidth, imageHeight, rect);
            } else if (imageType == RenlaRelImageType.RenlaRelCard_ImageType_RGBA) {
                image = ImageCodec.encodeRgbaRegion(context, jniEngine, imageBytes, imageWidth, imageHeight, rect);
            } else {
                image = ImageCodec.encodeYuvRegion(context, jniEngine, imageBytes, imageWidth, imageHeight, rect, -1);
            }

        } else {
            if (bitmap != null) {
                image = ImageCodec.encodeBitmap(context, jniEngine, bitmap);
            }
        }
        return image;
    }
}
