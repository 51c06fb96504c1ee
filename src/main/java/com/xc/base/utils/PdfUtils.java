/*
 * Shows the first page of a PDF stored in the app's assets in an ImageView. The asset is copied to
 * a cache file because PdfRenderer reads from a ParcelFileDescriptor rather than an asset stream.
 */
package com.xc.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfUtils {
    public static void renderPdf(Context context, String mFileName, ImageView imageView) {

        try {
            // Every call writes over this same cache file.
            File file = new File(context.getCacheDir(), "temp.pdf");
            copyAssetFile(context, mFileName,file);

            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer = new PdfRenderer(fileDescriptor);
            // Only page 0 is rendered; any later pages are never opened.
            PdfRenderer.Page page = renderer.openPage(0);

            // Page width and height are in points, so an A4 page of 595 x 842 gives a bitmap of
            // about 2 MB at 4 bytes per pixel.
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            // Null clip and transform draw the whole page scaled to the full bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

            // The page is closed before the renderer, since PdfRenderer allows one open page and
            // requires it closed first.
            page.close();
            imageView.setImageBitmap(bitmap);

            renderer.close();
            fileDescriptor.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Streams the named asset into the given file, replacing its contents.
     */
    private static void copyAssetFile(Context context, String s, File file) throws IOException {
        InputStream inputStream = context.getAssets().open(s);
        // Nested finally blocks close the input stream even if opening the output fails.
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    // Only length bytes are written because the last read may be short: 2500 bytes
                    // are copied as 1024, 1024 and 452.
                    outputStream.write(buffer, 0, length);
                }

                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }
}
