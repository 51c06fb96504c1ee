/*
 * Small file helpers that copy streams to files, read whole files or assets as trimmed UTF-8 text,
 * write text, and empty directories. Both read paths share readAll, which closes the stream it is
 * given.
 */
package cn.beltadex.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /**
     * The stream passed in is closed when the copy ends, even on failure. An existing file is
     * overwritten, not appended to.
     */
    public static void copyInputStreamToFile(InputStream in, File file) throws IOException {
        try (InputStream is = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        // Binding the argument as a resource closes the caller's stream after reading, including
        // when read throws.
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding is always UTF-8, and the trim removes leading and trailing whitespace, so a
            // file holding "  abc\n" comes back as "abc".
            return out.toString(StandardCharsets.UTF_8.name()).trim();
        }
    }

    public static String readContentFromFile(File file) throws IOException {
        return readAll(new FileInputStream(file));
    }

    /**
     * 读取失败返回空串。
     */
    public static String readFileFromAssets(Context context, String fileName) {
        try {
            return readAll(context.getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 删除目录下的全部内容，保留目录本身。
     */
    public static void cleanDirectory(File dir) {
        // listFiles returns null when dir is not a directory or cannot be read, so that case is a
        // silent no-op.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children are emptied first because File.delete cannot remove a non-empty directory.
            // Delete results are ignored, so anything that cannot be removed is left in place.
            if (f.isDirectory()) {
                cleanDirectory(f);
            }
            f.delete();
        }
    }

    public static void writeContentToFile(String path, String content, boolean append) throws IOException {
        // With append false an existing file is truncated. The text is written as UTF-8 bytes with
        // no line ending added.
        try (OutputStream out = new FileOutputStream(path, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
