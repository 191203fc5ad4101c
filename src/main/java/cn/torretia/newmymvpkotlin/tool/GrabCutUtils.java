/*
 * Produces GrabCut foreground masks for Android bitmaps with OpenCV and turns them into cut-out
 * images. In one path, user strokes are drawn onto a blank bitmap, their exact colors are mapped
 * to GrabCut labels, grabCut refines that mask, and the labels are collapsed to 0/255. In the
 * other path, grabCut is seeded with a rectangle and only probable-foreground pixels are kept. A
 * mask can be flattened to bytes, rebuilt as a Mat, previewed as a red overlay, or blurred into an
 * alpha mask that is composited onto the source. Every helper is static, and a mask must match the
 * source's width and height.
 */
package cn.torretia.newmymvpkotlin.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.nio.ByteBuffer;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class GrabCutUtils {

    /**
     * 获取Mat图
     *
     * @param bitmap
     * @param path
     * @param paint
     * @return
     */
    public static Mat getGrabMat(Bitmap bitmap, Path path, Paint paint) {
        Mat mat = new Mat();
        // bitmapToMat yields four RGBA channels, but grabCut needs a three-channel 8-bit image, so
        // alpha is dropped next.
        org.opencv.android.Utils.bitmapToMat(bitmap, mat);

        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_RGBA2RGB);

        // This changes the caller's Paint in place, so later drawing with it also uses width 4.
        paint.setStrokeWidth(4);
        Bitmap maskBitmap = getBitmap(bitmap, path, paint);
        Mat mask = getMaskMap(maskBitmap);
        // 准备一个空mat图存储背景模型参数
        Mat bgModel = new Mat();
        Mat fgModel = new Mat();
        // With GC_INIT_WITH_MASK the rectangle is ignored, so only the mask labels seed the
        // models.
        Rect rect = new Rect(0, 0, 0, 0);
        try {
            // The mask is refined in place over two iterations. Any OpenCV exception is logged and
            // gives null, so callers must handle a null mask.
            Imgproc.grabCut(mat, mask, rect, bgModel, fgModel, 2, Imgproc.GC_INIT_WITH_MASK);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // This rewrites the same Mat as 0/255, so the returned mask is binary rather than GrabCut
        // labels.
        getResultOfGrabMask(mask);
        bgModel.release();
        fgModel.release();
        return mask;
    }

    /**
     * 功能：将bitmap与path绘制在一起
     *
     * @param source
     * @param path
     * @param paint
     * @return
     */
    public static Bitmap getBitmap(Bitmap source, Path path, Paint paint) {
        // The mask has the source's exact size so that pixel indices line up with the image given
        // to grabCut.
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(Color.TRANSPARENT);
        paint1.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint1);

        // Clearing the mask filter keeps stroke edges unblurred, because blurred edges would not
        // match the exact colors getMaskMap looks for. This also changes the caller's Paint.
        paint.setMaskFilter(null);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /**
     * 将绘制的path图转换为grabCut使用的蒙版Mat
     *
     * @param maskBitmap
     * @return
     */
    public static Mat getMaskMap(Bitmap maskBitmap) {
        if (maskBitmap != null) {
            Mat maskMat = new Mat(maskBitmap.getHeight(), maskBitmap.getWidth(), CvType.CV_8UC1);
            int height = maskBitmap.getHeight();
            int width = maskBitmap.getWidth();
            // For ARGB_8888, copyPixelsToBuffer writes R, G, B, A bytes per pixel, which is the
            // layout the index arithmetic below assumes.
            ByteBuffer byteBuffer = ByteBuffer.allocate(maskBitmap.getByteCount());
            maskBitmap.copyPixelsToBuffer(byteBuffer);
            byte[] pixelBytes = byteBuffer.array();
            byte[] maskBytes = new byte[(int) (maskMat.total() * maskMat.channels())];
            // The new Mat is uninitialised, but the loop overwrites every byte.
            maskMat.get(0, 0, maskBytes);
            // Opaque white becomes definite foreground, opaque black definite background, and
            // opaque red probable foreground. Everything else, including transparent or
            // anti-aliased pixels, becomes probable background.
            for (int h = 0; h < height; h++) {
                for (int w = 0; w < width; w++) {
                    int index = h * width + w;
                    // For example, at width 100 the pixel h=2, w=3 has index 203, and its RGBA
                    // bytes are 812 to 815.
                    int dataIndex = index * 4;
                    int r = convertByteToInt(pixelBytes[dataIndex]);
                    int g = convertByteToInt(pixelBytes[dataIndex + 1]);
                    int b = convertByteToInt(pixelBytes[dataIndex + 2]);
                    int a = convertByteToInt(pixelBytes[dataIndex + 3]);
                    //将界面绘制的path图中的颜色转成mat中的蒙版
                    if (r == 255 && g == 255 && b == 255 && a == 255) {
                        maskBytes[index] = Imgproc.GC_FGD;
                    } else if (r == 0 && g == 0 && b == 0 && a == 255) {
                        maskBytes[index] = Imgproc.GC_BGD;
                    } else if (r == 255 && g == 0 && b == 0 && a == 255) {
                        maskBytes[index] = Imgproc.GC_PR_FGD;
                    } else {
                        maskBytes[index] = Imgproc.GC_PR_BGD;
                    }
                }
            }
            maskMat.put(0, 0, maskBytes);
            return maskMat;
        }
        // A null bitmap yields a null mask.
        return null;
    }

    /**
     * 将Mat蒙版转换为0/255
     *
     * @param mask
     */
    public static void getResultOfGrabMask(Mat mask) {
        int cols = mask.cols();
        int rows = mask.rows();
        // The mask is assumed to be single-channel, so i*cols+j addresses one byte per pixel.
        byte[] maskBytes = new byte[(int) (mask.total() * mask.channels())];
        mask.get(0, 0, maskBytes);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                int index = i * cols + j;
                // Labels 0 and 2 become 0, labels 1 and 3 become 255, and any other value is left
                // as is.
                if (maskBytes[index] == Imgproc.GC_FGD) {
                    maskBytes[index] = (byte) 0xff;
                } else if (maskBytes[index] == Imgproc.GC_BGD) {
                    maskBytes[index] = 0;
                } else if (maskBytes[index] == Imgproc.GC_PR_FGD) {
                    maskBytes[index] = (byte) 0xff;
                } else if (maskBytes[index] == Imgproc.GC_PR_BGD) {
                    maskBytes[index] = 0;
                }
            }
        }
        // Writing back into the passed Mat makes the caller's mask binary.
        mask.put(0, 0, maskBytes);
    }

    /**
     * 根据矩形蒙版获取抠图Mat
     *
     * @param bitmap
     * @param rect
     * @return
     */
    public static Mat getGrabMatByRect(Bitmap bitmap, android.graphics.Rect rect) {
        Mat originMat = new Mat();
        org.opencv.android.Utils.bitmapToMat(bitmap, originMat);
        Mat mask = new Mat();
        // Size takes width then height, so the Mat has height rows and width columns.
        mask.create(new Size(bitmap.getWidth(), bitmap.getHeight()), CvType.CV_8UC1);
        mask.setTo(new Scalar(Imgproc.GC_PR_BGD));

        // This gives BGR order, unlike the RGB used in getGrabMat; grabCut only needs three 8-bit
        // channels.
        Imgproc.cvtColor(originMat, originMat, Imgproc.COLOR_RGBA2BGR);

        // The Android right and bottom edges are exclusive, so left 10 and right 110 give a width
        // of 100.
        Rect rectmask = new Rect(new Point(rect.left, rect.top), new Point(rect.right, rect.bottom));
        Mat bgModel = new Mat();
        Mat fgModel = new Mat();

        // Core.compare treats a 1x1 Mat as a scalar, so every mask pixel is compared with this
        // label.
        Mat probableForeground = new Mat(1, 1, CvType.CV_8UC1, new Scalar(Imgproc.GC_PR_FGD));

        try {
            // With GC_INIT_WITH_RECT, grabCut overwrites the preset mask: pixels outside the
            // rectangle become definite background and pixels inside start as probable foreground.
            Imgproc.grabCut(originMat, mask, rectmask, bgModel, fgModel, 1, Imgproc.GC_INIT_WITH_RECT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Pixels left as probable foreground become 255 and all other pixels become 0. Rectangle
        // initialisation never sets definite foreground, so no foreground is lost here.
        Core.compare(mask, probableForeground, mask, Core.CMP_EQ);

        originMat.release();
        bgModel.release();
        fgModel.release();
        return mask;
    }

    /**
     * 获取蒙版Mat的字节数据
     *
     * @param mask
     * @return
     */
    public static byte[] getMaskBytes(Mat mask){
        // For a single-channel mask this is width*height bytes in row-major order.
        byte[] bytes = new byte[(int) (mask.total() * mask.channels())];
        mask.get(0, 0, bytes);
        return  bytes;
    }

    /**
     * 将蒙版详情转化成bitmap格式
     *
     * @param datBytes
     * @return
     */
    public static Bitmap getMaskBitmapByBytes(Bitmap source, byte[] datBytes) {
        Bitmap bitmap1 = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Each byte is one pixel, taken row by row at the source width. 0xff shows as half
        // transparent red; other bytes leave the pixel transparent.
        for (int i = 0; i < datBytes.length;i++){
            if(datBytes[i] == (byte) 0xff){
                // For example, with a source width of 100, byte 250 colors pixel x=50, y=2.
                // 0x80ff0000 is red at alpha 128.
                bitmap1.setPixel(i%source.getWidth(),i/source.getWidth(),0x80ff0000);
            }
        }

        return bitmap1;
    }

    /**
     * 矩阵布尔化
     * @param source
     * @param datBytes
     * @return
     */
    public static Mat getMaskMat(Bitmap source, byte[] datBytes){
        // The Mat starts at zero and put copies the bytes row-major from the top left.
        Mat finalGrab = new Mat(new Size(source.getWidth(), source.getHeight()),  CvType.CV_8UC1,new Scalar(0));
        finalGrab.put(0,0,datBytes);
        return finalGrab;
    }


    /**
     *
     * @param source
     * @param mask
     * @param radius 滤波半径，小于1时按1处理
     * @return
     */
    public static Bitmap getGrabCutBitmap(Bitmap source, Mat mask, float radius) {
        int height = source.getHeight();
        int width = source.getWidth();
        Mat maskRgba = new Mat(height, width, CvType.CV_8UC4);
        byte[] maskBytes = new byte[(int) (mask.total() * mask.channels())];
        mask.get(0, 0, maskBytes);
        byte[] maskRgbaBytes = new byte[(int) (maskRgba.total() * maskRgba.channels())];
        maskRgba.get(0, 0, maskRgbaBytes);

        //RGBA
        for (int h = 0; h < height; h++) {
            for (int w = 0; w < width; w++) {
                int index = h * width + w;
                int x = index * 4;
                // Any nonzero mask byte gives an opaque pixel and zero gives a fully transparent
                // one. Only alpha matters once the result is used with DST_IN.
                if (maskBytes[index] != 0) {
                    maskRgbaBytes[x] = 0;//R
                    maskRgbaBytes[x + 1] = 0;//G
                    maskRgbaBytes[x + 2] = (byte) 0xff;//B
                    maskRgbaBytes[x + 3] = (byte) 0xff;//A透明通道
                } else {
                    maskRgbaBytes[x] = (byte) 0xff;//R
                    maskRgbaBytes[x + 1] = (byte) 0xff;//G
                    maskRgbaBytes[x + 2] = (byte) 0xff;//B
                    maskRgbaBytes[x + 3] = 0;//A透明通道
                }
            }
        }

        maskRgba.put(0, 0, maskRgbaBytes);

        if (radius < 1) {
            radius = 1;
        }
        // The kernel side is five times the radius. A radius of 2 averages over 10x10 pixels, so
        // alpha fades across roughly that width at mask edges.
        Imgproc.boxFilter(maskRgba, maskRgba, -1, new Size(radius * 5, radius * 5));// 滤波器，核越大蒙版边缘的过渡范围越大

        Bitmap bitmap1 = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        org.opencv.android.Utils.matToBitmap(maskRgba, bitmap1);

        // The blurred mask's alpha now sets how much of each source pixel survives.
        return createMaskBitmap(source, bitmap1);
    }

    /**
     * 根据传入的两张数据大小一致的Bitmap主图、蒙版图 生成抠图效果
     *
     * @param srcBitmap
     *
     * @param maskBitmap
     * @return
     */
    public static Bitmap createMaskBitmap(Bitmap srcBitmap,
                                          Bitmap maskBitmap) {

        Bitmap afterBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(afterBitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // DST_IN keeps the drawn source scaled by the mask's alpha. A mask alpha of 128 halves the
        // source pixel's alpha, and 0 removes it.
        mCanvas.drawBitmap(srcBitmap, 0, 0, null);
        mCanvas.drawBitmap(maskBitmap, 0, 0, paint);
        paint.setXfermode(null);

        return afterBitmap;

    }

    /**
     * 功能：将byte数值转化为无符号数值
     *
     * @param b
     * @return
     */

    public static int convertByteToInt(byte b) {
        int value = 0;
        int temp = b;
        // Because b is sign-extended, both nibbles are masked separately. Byte 0xff (-1) gives
        // 15*16 + 15 = 255, the same result as b & 0xff.
        int a = temp >> 4;
        a = a & 0x0f;
        value += a * 16;
        a = temp & 0x0f;
        value += a;
        return value;
    }
}
