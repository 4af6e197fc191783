/*
 * Encodes a YUV_420_888 image to JPEG: the planes are packed as NV21, the crop rect is compressed
 * at the given quality, and the rotation is recorded as the Exif orientation.
 */
package q6;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import i0.ImageProxy;

/**
 * Converts a YUV_420_888 camera frame to JPEG bytes. It repacks the frame into NV21, compresses
 * the crop rect through the platform YuvImage into a temporary file, and writes the rotation into
 * the file's Exif orientation tag before reading the bytes back. Any IO or runtime failure becomes
 * a CodecFailedException, and the temporary file is deleted on every path.
 */
public final class YuvToJpegEncoder {
    public static byte[] c(ImageProxy image, Rect cropRect, int jpegQuality, int rotationDegrees) throws x0.CodecFailedException {
        int w = image.getWidth();
        int h = image.getHeight();
        ImageProxy.Plane[] planes = image.a();
        // NV21 holds a full-size Y plane followed by interleaved chroma at quarter size: for
        // 640x480 that is 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[w * h * 3 / 2];
        int pos = 0;
        ByteBuffer y = planes[0].b();
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                nv21[pos++] = y.get(row * planes[0].c() + col * planes[0].d());
            }
        }
        ByteBuffer u = planes[1].b();
        ByteBuffer v = planes[2].b();
        for (int row = 0; row < h / 2; row++) {
            for (int col = 0; col < w / 2; col++) {
                // V is written before U in each pair because NV21 orders chroma as VU.
                nv21[pos++] = v.get(row * planes[2].c() + col * planes[2].d());
                nv21[pos++] = u.get(row * planes[1].c() + col * planes[1].d());
            }
        }
        // ExifInterface edits a file on disk, so the JPEG goes to a temp file first and is read
        // back only after the tag is saved.
        File file = null;
        try {
            file = File.createTempFile("yuv", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!new YuvImage(nv21, ImageFormat.NV21, w, h, null).compressToJpeg(cropRect, jpegQuality, out)) {
                    throw new IOException("compressToJpeg failed");
                }
            }
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            // Only 90, 180 and 270 map to a rotation; any other value, including 0 or a negative,
            // records normal orientation.
            int orientation = rotationDegrees == 90 ? ExifInterface.ORIENTATION_ROTATE_90
                    : rotationDegrees == 180 ? ExifInterface.ORIENTATION_ROTATE_180
                    : rotationDegrees == 270 ? ExifInterface.ORIENTATION_ROTATE_270
                    : ExifInterface.ORIENTATION_NORMAL;
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
            return Files.readAllBytes(file.toPath());
        } catch (IOException | RuntimeException e) {
            throw new x0.CodecFailedException("Failed to encode the image to JPEG", e);
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }
}
