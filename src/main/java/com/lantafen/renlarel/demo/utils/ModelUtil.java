/*
 * Reads a whole raw resource into memory as a byte array.
 */
package com.lantafen.renlarel.demo.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ModelUtil {

    /**
     * 读取 raw 资源的全部字节；资源不存在或读取失败返回 null。
     */
    public static byte[] readModel(Context context, int rawId) {
        // Resource id 0 is never valid, so this returns null without opening anything.
        if (rawId == 0) {
            return null;
        }
        // The stream is closed by try-with-resources; chunks of up to 4096 bytes are copied until
        // read returns -1.
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            // A missing resource and a failed read both give null, so callers cannot tell them
            // apart.
            return null;
        }
    }
}
