/*
 * Extracts every entry of a zip archive under a target directory, creating folders as needed, and
 * can delete the archive afterwards. Any entry whose resolved path is not inside the target
 * directory stops extraction with an IOException.
 */
package cn.beltadex.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * 解压 zip 到 outDir；deleteZip 为 true 时解压后删除 zip 文件。
     */
    public static void unZipFolder(String zipFile, String outDir, boolean deleteZip) throws IOException {
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zis.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                // Canonical paths resolve ".." segments and links, so an entry named "../x"
                // resolves outside base and is rejected. Adding the separator keeps a sibling such
                // as "outX" from passing as a prefix of "out".
                String base = new File(outDir).getCanonicalPath();
                String path = target.getCanonicalPath();
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    throw new IOException("Entry is outside of the target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Zip files may list a file before its folder, so the parent directories are
                // created here as well.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int len;
                    // The zip stream reads only the current entry and returns -1 at its end, which
                    // is what stops this loop.
                    while ((len = zis.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
        // This is reached only when every entry was extracted without an exception. The delete
        // result is not checked.
        if (deleteZip) {
            new File(zipFile).delete();
        }
    }
}
