/*
 * Decodes an image file at reduced size. It first reads only the dimensions, then picks a
 * subsample factor against a 300 x 72 target, then decodes the pixels with that factor.
 */
package cn.torretia.newmymvpkotlin.drawer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class DrawPainterUtil {

    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 300, 72);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // The larger of the rounded width and height ratios is used, so both sides end near or
        // below the target. A 1200 x 144 image gives widthRatio 4 and heightRatio 2, so the factor
        // is 4.
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
}
