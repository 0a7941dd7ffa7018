package cn.lorleren.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a captured photo before it is shown and uploaded.
 */
public class ImageResizeUtils {

    /**
     * Decodes the JPEG bytes, scales them so the longer side is at most maxSize pixels, mirrors the
     * picture when it comes from the front camera, and writes it as a JPEG to a new temporary
     * file. Returns null when the bytes cannot be decoded or written.
     */
    public static File resizeImageFile(byte[] data, int maxSize, boolean mirror) {
        Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (source == null) {
            return null;
        }
        float scale = Math.min(1f, (float) maxSize / Math.max(source.getWidth(), source.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(mirror ? -scale : scale, scale);
        Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        try {
            File file = File.createTempFile("tongue", ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
