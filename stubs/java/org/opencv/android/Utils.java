// Stand-in for org.opencv.android.Utils of OpenCV's Android build, which the served desktop
// OpenCV (org.openpnp:opencv) lacks; it is not that class, only the two conversions this app
// uses, done in Java over Bitmap.getPixels/setPixels and Mat.get/put.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

/** Copies pixels between Android Bitmaps and OpenCV Mats (RGBA byte order). */
public class Utils {

    /** Fills mat (re-created as CV_8UC4, bitmap height x width) with the bitmap's RGBA pixels. */
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        if (bmp == null) {
            throw new IllegalArgumentException("bmp == null");
        }
        if (mat == null) {
            throw new IllegalArgumentException("mat == null");
        }
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0, j = 0; i < pixels.length; i++, j += 4) {
            int color = pixels[i];
            rgba[j] = (byte) (color >> 16);      // R
            rgba[j + 1] = (byte) (color >> 8);   // G
            rgba[j + 2] = (byte) color;          // B
            rgba[j + 3] = (byte) (color >>> 24); // A
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    /**
     * Writes mat into bitmap, which must have the mat's size. The mat must be 8-bit with 1 (gray),
     * 3 (RGB) or 4 (RGBA) channels; gray and RGB pixels become opaque.
     */
    public static void matToBitmap(Mat mat, Bitmap bmp) {
        if (mat == null) {
            throw new IllegalArgumentException("mat == null");
        }
        if (bmp == null) {
            throw new IllegalArgumentException("bmp == null");
        }
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        if (mat.cols() != width || mat.rows() != height) {
            throw new IllegalArgumentException("Mat " + mat.cols() + "x" + mat.rows()
                    + " does not match Bitmap " + width + "x" + height);
        }
        int channels = mat.channels();
        if (mat.depth() != CvType.CV_8U || (channels != 1 && channels != 3 && channels != 4)) {
            throw new IllegalArgumentException("Mat type must be CV_8UC1, CV_8UC3 or CV_8UC4: "
                    + CvType.typeToString(mat.type()));
        }
        Mat source = mat.isContinuous() ? mat : mat.clone();
        byte[] data = new byte[width * height * channels];
        source.get(0, 0, data);
        int[] pixels = new int[width * height];
        for (int i = 0, j = 0; i < pixels.length; i++, j += channels) {
            int r;
            int g;
            int b;
            int a = 0xff;
            if (channels == 1) {
                r = g = b = data[j] & 0xff;
            } else {
                r = data[j] & 0xff;
                g = data[j + 1] & 0xff;
                b = data[j + 2] & 0xff;
                if (channels == 4) {
                    a = data[j + 3] & 0xff;
                }
            }
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
