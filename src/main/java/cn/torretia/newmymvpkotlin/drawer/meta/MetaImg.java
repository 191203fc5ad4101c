/*
 * Stores an image file path alongside the shared MetaData fields and paints that image onto a
 * Canvas. drawCanvas gets a decoded bitmap from getPngBitmap, enlarges or shrinks it by the stored
 * scale, and draws it with its top-left corner at the stored origin point.
 */
package cn.torretia.newmymvpkotlin.drawer.meta;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import cn.torretia.newmymvpkotlin.base.AppClient;

public class MetaImg extends MetaData implements Cloneable {

  String imgPath;

  public String getImgPath() {
    return imgPath;
  }

  public void setImgPath(String imgPath) {
    this.imgPath = imgPath;
  }

  public void drawCanvas(Canvas canvas) {
    Bitmap bitmap = getPngBitmap();
    if (bitmap != null) {
      canvas.save();
      Matrix matrix = new Matrix();
      matrix.postScale(getDeltaScale(), getDeltaScale());
      // The matrix resamples the bitmap, e.g. 400×300 at scale 1.5 becomes 600×450; true enables
      // filtering for smoother edges.
      Bitmap scaleBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      canvas.drawBitmap(scaleBmp, getOriginPoint().x, getOriginPoint().y, new Paint());
      canvas.restore();
    }
  }

  private int screenWidth;
  private Bitmap getPngBitmap() {
    // An empty or null path yields null, and drawCanvas then draws nothing.
    if (TextUtils.isEmpty(imgPath)) {
      return null;
    }
    // Read through the application context because this object has no view of its own.
    screenWidth = getScreenWidth();

    // 只读取图片尺寸，此时decodeFile返回null
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);


    int curWidth = options.outWidth;

    options.inSampleSize = 1;
    // Halves the sample size until the width is no more than half the screen, the same rule
    // MetaContainer uses on screen.
    while (screenWidth / 2 < curWidth) {
      curWidth = curWidth / 2;
      options.inSampleSize = 2 * options.inSampleSize;//比例增大
    }
    options.inJustDecodeBounds = false;

    // RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888.
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    bitmap = BitmapFactory.decodeFile(imgPath, options);
    return bitmap;
  }

  private int getScreenWidth() {
    return AppClient.appContext.getResources().getDisplayMetrics().widthPixels;
  }
}
