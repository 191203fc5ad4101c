/*
 * Frames one picture or text element: an inner content FrameLayout holds the element, and four
 * icons sit on its corners (edit top-left, delete top-right, copy bottom-left, resize
 * bottom-right). Construction sets the padding, builds the views, then attaches drawables and
 * listeners. addMetaData then either decodes an image down-sampled to about half the screen width
 * or builds a styled TextView inside the content area. mChecked and isScale together decide which
 * icons show and which background the content uses. Touches on the container drag, pinch-scale and
 * rotate it through view properties, and a press shorter than 200 ms toggles selection and reports
 * it through MoveLayoutEditCallBack.
 */
package cn.torretia.newmymvpkotlin.drawer.meta;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.debug.Lg;

/**
 * Items for placing pictures or text
 */
public class MetaContainer extends FrameLayout implements Checkable {
  private static final String TAG = "MetaContainer";
  private Context mContext;
  private int screenWidth;
  /**
   * Inset of the content area and also half the side of each corner icon, in pixels.
   */
  public int defaultPadding;
  public int minSize;
  private FrameLayout contentLayout;
  private ImageView deleteView, editorView, copyView, scaleAndRotateView;
  /**
   * Fixed ids for the four corner icons, each value distinct.
   */
  private static final int deleteViewId = 1;
  private static final int scaleAndRotateViewId = 2;
  private static final int copyViewId = 3;
  private static final int editorViewId = 4;
  /**
   * Starts true, so a new container is selected and shows its delete and copy icons.
   */
  private boolean mChecked = true;
  /**
   * Set to true by addMetaTextView; only when this and mChecked are both true do the edit and
   * resize icons appear.
   */
  private boolean isScale = false;
  private boolean isIntercept = false;
  private int editImageRes = R.mipmap.xinjian_ic_bianji;//编辑图片
  private int deleteImageRes = R.mipmap.xinjian_ic_sc;//删除图片
  private int copyImageRes = R.mipmap.xinjian_ic_fuzhi;//拷贝图片
  private int scaleImageRes = R.mipmap.xinjian_ic_suofang;//旋转图片
  private int norBackgroundRes = R.drawable.bg_ic_drawer_unchecked;//默认图片
  private int selBackgroundRes = R.drawable.bg_ic_drawer_checked;//选中图片
  private MoveLayoutEditCallBack moveLayoutEditCallBack;
  private MetaData data;
  public void setMoveLayoutEditCallBack(MoveLayoutEditCallBack moveLayoutEditCallBack) {
    this.moveLayoutEditCallBack = moveLayoutEditCallBack;
  }

  public MetaContainer(Context context) {
    this(context, null);
  }

  public MetaContainer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MetaContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViewConfigs(context, attrs, defStyleAttr, 0);
  }

  /**
   * 初始化配置
   */
  private void initViewConfigs(Context context, AttributeSet attrs, int defStyleAttr,
                               int styleResId) {
    // Must be stored before the dp2px calls below, because dp2px reads display metrics through
    // mContext.
    this.mContext = context;
    // addMetaImageView keeps halving a decoded image until its width is no more than half this
    // value.
    screenWidth = this.getResources().getDisplayMetrics().widthPixels;
    if (attrs != null) {
      TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.EditorContainer, defStyleAttr, styleResId);
      // editorPadding defaults to 11dp when attributes exist and 15dp when built from code.
      defaultPadding = a.getDimensionPixelSize(R.styleable.EditorContainer_editorPadding, dp2px(11f));
      a.recycle();
    } else {
      defaultPadding = dp2px(15f);
    }
    // 60dp converted to pixels, e.g. 180 px on a display with density 3.
    minSize = dp2px(60f);
    // Order matters: initLayoutView creates the icon views that applyResources then fills and
    // wires, so swapping the calls would touch null fields.
    initLayoutView();//初始化容器内的所有控件布局
    applyResources();//应用图片资源
  }

  /**
   * 初始化容器内的所有控件布局
   */
  private void initLayoutView() {
    editorView = new ImageView(getContext());
    deleteView = new ImageView(getContext());
    copyView = new ImageView(getContext());
    scaleAndRotateView = new ImageView(getContext());
    contentLayout = new FrameLayout(getContext());

    editorView.setId(editorViewId);
    deleteView.setId(deleteViewId);
    scaleAndRotateView.setId(scaleAndRotateViewId);
    copyView.setId(copyViewId);

    // Each icon is a square twice the padding, e.g. 30dp for 15dp padding; since the content is
    // inset by the padding, every icon is centred on a corner of the content.
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(2 * defaultPadding, 2 * defaultPadding);
    FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(2 * defaultPadding, 2 * defaultPadding);
    FrameLayout.LayoutParams lp3 = new FrameLayout.LayoutParams(2 * defaultPadding, 2 * defaultPadding);
    FrameLayout.LayoutParams lp4 = new FrameLayout.LayoutParams(2 * defaultPadding, 2 * defaultPadding);
    FrameLayout.LayoutParams lp5 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    lp.gravity = Gravity.TOP | Gravity.START;
    lp2.gravity = Gravity.TOP | Gravity.END;
    lp3.gravity = Gravity.BOTTOM | Gravity.START;
    lp4.gravity = Gravity.BOTTOM | Gravity.END;
    lp5.gravity = Gravity.CENTER;
    lp5.setMargins(defaultPadding, defaultPadding, defaultPadding, defaultPadding);

    // Added first so FrameLayout draws it beneath the corner icons.
    addView(contentLayout, lp5);
    addView(editorView, lp);//编辑
    addView(deleteView, lp2);//删除
    addView(copyView, lp3);//拷贝
    addView(scaleAndRotateView, lp4);//放大缩小

    // mChecked already starts true, so this returns early; visibility is first applied by
    // applyCheckState inside applyResources.
    setChecked(true);
  }

  /**
   * 应用图片资源
   */
  private void applyResources() {
    applyResourcesIdToView(scaleAndRotateView, scaleImageRes);
    applyResourcesIdToView(deleteView, deleteImageRes);
    applyResourcesIdToView(copyView, copyImageRes);
    applyResourcesIdToView(editorView, editImageRes);

    // The resize icon consumes its own touches and resizes the container, so they never reach the
    // container's drag handling.
    scaleAndRotateView.setOnTouchListener(new OnScaleAndRotateTouchListener());

    deleteView.setOnClickListener(v -> {
      if (moveLayoutEditCallBack != null) {
        // onDelete receives this container itself; the callback decides how to remove it.
        moveLayoutEditCallBack.onDelete(MetaContainer.this);
        moveLayoutEditCallBack.onChecked(true);
      }
    });
    copyView.setOnClickListener(v -> {
      if (moveLayoutEditCallBack != null) {
        // getTag() must hold the MetaData for this element, as set by the caller, for the cast to
        // succeed.
        moveLayoutEditCallBack.onCopy(MetaContainer.this, (MetaData) getTag());
        moveLayoutEditCallBack.onChecked(true);
      }
    });
    editorView.setOnClickListener(v -> {
      if (moveLayoutEditCallBack != null) {
        // This cast succeeds only when the tag is a MetaText; the edit icon is shown only after
        // addMetaTextView has set isScale.
        moveLayoutEditCallBack.onEdit(MetaContainer.this, (MetaText) getTag());
        moveLayoutEditCallBack.onChecked(true);
      }
    });
    // isScale is still false at this point, so only the delete and copy icons are visible at
    // first.
    applyCheckState();
    initListeners();
  }

  private void applyResourcesIdToView(ImageView imageView, int resId) {
    // A resource id of -1 hides the icon instead of loading a drawable.
    if (resId != -1) {
      Drawable draw = ContextCompat.getDrawable(getContext(), resId);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      imageView.setImageDrawable(draw);
    } else {
      imageView.setVisibility(GONE);
    }
  }

  /**
   * Any other subtype, or null, fails both instanceof checks and adds nothing.
   */
  public void addMetaData(MetaData data) {
    if (data instanceof MetaImg) {
      addMetaImageView((MetaImg) data);
    } else if (data instanceof MetaText) {
      addMetaTextView((MetaText) data);
    }
  }

  int curWidth, curHeight;

  /**
   * 添加一张图图片
   */
  private void addMetaImageView(MetaImg data) {
    String path = data.getImgPath();
    Lg.d(TAG, "addMetaImageView()， path = " + path);

    // 只读取图片尺寸，此时decodeFile返回null
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With only bounds requested, outWidth and outHeight are filled without allocating pixel
    // memory.
    options.inJustDecodeBounds = true;
    Bitmap bitmap = BitmapFactory.decodeFile(path, options);


    int curWidth = options.outWidth;
    int curHeight = options.outHeight;

    Lg.d(TAG, "addMetaImageView(), outWidth = " + curWidth + " ; outHeight = " + curHeight + " ; minSize = " + minSize);

    options.inSampleSize = 1;
    // Halves until the width fits half the screen, e.g. screen 1080 and image 3000:
    // 3000→1500→750→375, so inSampleSize ends at 8.
    while (screenWidth / 2 < curWidth) {
      curWidth = curWidth / 2;
      options.inSampleSize = 2 * options.inSampleSize;//比例增大
    }
    options.inJustDecodeBounds = false;
    // Second pass decodes the real pixels at the chosen sample size.
    bitmap = BitmapFactory.decodeFile(path, options);


    LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // If decoding fails the bitmap is null, so the params stay WRAP_CONTENT and the data's stored
    // width and height are left unchanged.
    if (bitmap != null) {
      params.width = bitmap.getWidth();
      params.height = bitmap.getHeight();
      params.gravity = Gravity.CENTER;
      data.setWidth(bitmap.getWidth());
      data.setHeight(bitmap.getHeight());
    }

    Lg.d(TAG, "addMetaImageView(),metaImg :" + data.toString());

    ImageView imageView = new ImageView(mContext);
    imageView.setImageBitmap(bitmap);
    imageView.setLayoutParams(params);
    // Reapplies the element's saved scale, rotation and offset so a restored image looks as it did
    // when saved.
    imageView.setScaleX(data.getDeltaScale()); //设置X轴的缩放大小
    imageView.setScaleY(data.getDeltaScale());//设置Y轴的缩放大小
    imageView.setRotation(data.getDeltaAngle());//设置旋转角度＜0表示左旋＞0表示右旋；
    imageView.setTranslationX(data.getDeltaX());// 设置平移的量
    imageView.setTranslationY(data.getDeltaY());
    contentLayout.addView(imageView);
  }

  /**
   * 添加一个文字组件
   */
  private void addMetaTextView(MetaText data) {
    // Text elements enable the edit and resize icons, and this call refreshes their visibility.
    setScale(true);
    TextView textView = new TextView(mContext);
    if (TextUtils.isEmpty(data.getFontStyle())) {
      textView.setTypeface(Typeface.DEFAULT);
    } else {
      // A non-empty font style names a file under the assets font folder.
      textView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "font/" + data.getFontStyle()));
    }
    LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Empty content falls back to showing the hint string as the text.
    textView.setText(TextUtils.isEmpty(data.getContent()) ? data.getHint() : data.getContent());
    textView.setIncludeFontPadding(false);
    textView.setPadding(0, 0, 0, 0);
    textView.setHintTextColor(data.getFontColor());
    textView.setTextColor(data.getFontColor());
    // The stored font size is taken as raw pixels, not sp.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.getFontSize());
    textView.setLayoutParams(params);
    textView.setLineSpacing(0, data.getLineSpacingMultiplier());
    textView.setTextScaleX(data.getTextScaleX());
    // The shadow reuses the font colour; when shadows are off, a zero radius clears any shadow.
    if (data.isShowShadow()) {
      textView.setShadowLayer(data.getShadowRadius(), data.getShadowDx(),
        data.getShadowDy(), data.getFontColor());
    } else {
      textView.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
    }
    textView.setGravity(data.getGravity());
    textView.getPaint().setFakeBoldText(data.isBold());
    contentLayout.addView(textView);
  }

  @Override
  public void setChecked(boolean checked) {
    // Returning on an unchanged state skips redundant visibility and background updates.
    if (mChecked == checked) {
      return;
    }
    mChecked = checked;
    applyCheckState();
  }

  public void notifyAddMetaData() {
    applyCheckState();
  }

  private void applyCheckState() {
    // Delete and copy follow selection alone; resize and edit also need isScale.
    deleteView.setVisibility(mChecked ? VISIBLE : GONE);
    copyView.setVisibility(mChecked ? VISIBLE : GONE);
    scaleAndRotateView.setVisibility(mChecked && isScale ? VISIBLE : GONE);
    editorView.setVisibility(mChecked && isScale ? VISIBLE : GONE);
    contentLayout.setBackgroundResource(mChecked ? selBackgroundRes : norBackgroundRes);
  }

  @Override
  public boolean isChecked() {
    return mChecked;
  }

  @Override
  public void toggle() {
    // The callback gets the state before the flip: an unselected container first reports
    // onThisClick, then onChecked(false), and only then becomes selected.
    if (!mChecked) {
      moveLayoutEditCallBack.onThisClick(this);
    }
    moveLayoutEditCallBack.onChecked(mChecked);
    setChecked(!mChecked);
  }

  /**
   * Deselects the container and resets every child of the content area to the unselected
   * background.
   */
  public void clearAllLayoutBox() {
    setChecked(false);
    for (int i = 0; i < contentLayout.getChildCount(); i++) {
      contentLayout.getChildAt(i).setBackgroundResource(norBackgroundRes);
    }
  }

  public boolean isScale() {
    return isScale;
  }

  public void setScale(boolean scale) {
    isScale = scale;
    applyCheckState();
  }

  /**
   * Converts dp to pixels and truncates, e.g. 15dp at density 2 gives 30 px.
   */
  protected int dp2px(float value) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
      mContext.getResources().getDisplayMetrics());
  }

  /**
   * Receives the corner-icon actions and selection changes for a container.
   */
  public interface MoveLayoutEditCallBack {
    void onDelete(View v);

    void onCopy(View view, MetaData data);

    void onEdit(View view, MetaText data);

    void onChecked(boolean isCheck);

    void onThisClick(View view);
  }

  /**
   * Drag on the resize icon grows or shrinks the container by the finger's movement.
   */
  private class OnScaleAndRotateTouchListener implements OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      Lg.d(TAG, "OnScaleAndRotateTouchListener onTouch() : " + event.getAction());
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          lastX1 = event.getRawX();
          lastY1 = event.getRawY();
          break;
        case MotionEvent.ACTION_MOVE:
          // Raw screen coordinates are used because the icon moves as the container resizes, which
          // would skew view-local positions.
          int dx = (int) (event.getRawX() - lastX1);
          int dy = (int) (event.getRawY() - lastY1);
          ViewGroup.LayoutParams layoutParams = getLayoutParams();
          // Width and height change independently, so a drag of (+20, −10) adds 20 px to the width
          // and takes 10 px from the height; the container must already have layout params.
          layoutParams.width += dx;
          layoutParams.height += dy;
          setLayoutParams(layoutParams);
          lastX1 = event.getRawX();
          lastY1 = event.getRawY();
          break;
        case MotionEvent.ACTION_UP:
          lastX1 = 0;
          lastY1 = 0;
          break;
        default:
          lastX1 = event.getRawX();
          lastY1 = event.getRawY();
          break;
      }
      // Returning true keeps the whole gesture, so MOVE and UP events keep arriving here.
      return true;
    }
  }

  private PointF mid = new PointF();
  PointF centerP = new PointF(0, 0);
  int[] location = new int[2];

  /**
   * Builds a scale gesture detector whose callbacks only log.
   */
  private void initListeners() {
    this.mScaleGestureDetector =
      new ScaleGestureDetector(this.mContext, new ScaleGestureDetector.OnScaleGestureListener() {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
          Lg.d("ScaleGestureDetector", "focusX = " + detector.getFocusX());
          Lg.d("ScaleGestureDetector", "focusY = " + detector.getFocusY());
          Lg.d("ScaleGestureDetector", "scale = " + detector.getScaleFactor());
          return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
          // Returning false tells the detector to ignore the rest of that gesture.
          return false;
        }

        /**
         * 在缩放完成时调用
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
      });
  }

  private ScaleGestureDetector mScaleGestureDetector;

  float lastX0 = 0, lastY0 = 0;
  float lastX1 = 0, lastY1 = 0;

  /**
   * Ratio of the distances from centerP to the second point and to the first, e.g. 150 / 100 gives
   * 1.5; a first point on centerP makes the divisor zero.
   */
  private float getScaleByDistance() {
    float v1 = (float) Math.sqrt((lastX0 - centerP.x) * (lastX0 - centerP.x) + (lastY0 - centerP.y) * (lastY0 - centerP.y));
    float v2 = (float) Math.sqrt((lastX1 - centerP.x) * (lastX1 - centerP.x) + (lastY1 - centerP.y) * (lastY1 - centerP.y));
    float scale = v2 / v1;
    Lg.d(TAG, "getScaleByDistance(), scale = " + scale);
    return scale;
  }

  private double getRotationByDistance() {
    float a = (float) Math.sqrt((lastX0 - centerP.x) * (lastX0 - centerP.x) + (lastY0 - centerP.y) * (lastY0 - centerP.y));
    float b = (float) Math.sqrt((lastX1 - centerP.x) * (lastX1 - centerP.x) + (lastY1 - centerP.y) * (lastY1 - centerP.y));
    float c = (float) Math.sqrt((lastX1 - lastX0) * (lastX1 - lastX0) + (lastY1 - lastY0) * (lastY1 - lastY0));
    // 余弦定理求夹角
    double anglehu = Math.acos((a * a + b * b - c * c) / (2 * a * b));
    // The acos result lies between 0 and 180 degrees and carries no direction, e.g. a = b = c =
    // 100 gives cos 0.5, which is 60 degrees.
    double degrees = Math.toDegrees(anglehu);
    Lg.d(TAG, "getRotationByDistance(), degrees = " + degrees);
    // Rounds to two decimals: 60.127 → 6012.7 → 6013 → 60.13.
    degrees = Math.round(degrees * 100) / 100d;// 转换后保留两位小数
    return degrees;
  }

  /**
   * 0 means no gesture, 1 a one-finger drag, 2 a two-finger pinch or rotate.
   */
  int moveType = 0;
  int x0 = 0, y0 = 0;

  private void updateViewLayoutAndSize(float currentScale, double currentAngle) {
    // Sets the container's rotation to currentAngle, in degrees.
    setRotation((float) currentAngle);
  }

  /**
   * Because dispatchTouchByTransform always returns true, the container receives every event of a
   * gesture it starts.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // 解析触摸事件
    return dispatchTouchByTransform(event);
  }

  /**
   * Alternative drag that moves the view by changing RelativeLayout margins, using offsets from
   * the view-local down point.
   */
  private boolean dispatchTouchByMargins(MotionEvent event) {

    int action = event.getAction() & MotionEvent.ACTION_MASK;
    int voX = (int) event.getX();
    int voY = (int) event.getY();

    switch (action) {
      case MotionEvent.ACTION_DOWN:
        x0 = voX;
        y0 = voY;
        timeClock[0] = System.currentTimeMillis();
        break;
      case MotionEvent.ACTION_MOVE:
        int dx = (int) (event.getX() - x0);
        int dy = (int) (event.getY() - y0);
        moveViewByTouch(dx, dy);
        break;
      case MotionEvent.ACTION_UP:
        x0 = 0;
        y0 = 0;
        timeClock[1] = System.currentTimeMillis();
        // A press released within 200 ms counts as a tap and toggles selection.
        if (timeClock[1] - timeClock[0] < 200) {
          toggle();
        }
        moveType = 0;
        return true;
    }

    return false;
  }

  float spacing;
  float degree;
  float translationX, translationY;

  private float scale = 1.0f;     // 缩放比例
  private float rotation;   // 旋转角度

  long[] timeClock = new long[2];
  int containerWidth, containerHeight;

  /**
   * Drags with one finger through translation, scales and rotates with two; translation, scale and
   * rotation build up across gestures in fields.
   */
  private boolean dispatchTouchByTransform(MotionEvent event) {

    int action = event.getAction() & MotionEvent.ACTION_MASK;
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        timeClock[0] = System.currentTimeMillis();
        // A new first finger starts a drag.
        moveType = 1;
        actionX = event.getRawX();
        actionY = event.getRawY();
        break;
      case MotionEvent.ACTION_UP:
        timeClock[1] = System.currentTimeMillis();
        // Same 200 ms tap rule as the margin variant; a longer press only ends the drag.
        if (timeClock[1] - timeClock[0] < 200) {
          toggle();
        }
        moveType = 0;
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        // A second finger switches to pinch mode and records the starting finger spacing and
        // angle.
        moveType = 2;
        spacing = getSpacing(event);
        degree = getDegree(event);

        containerWidth = contentLayout.getWidth();
        containerHeight = contentLayout.getHeight();
        break;
      case MotionEvent.ACTION_POINTER_UP:
        // After a finger lifts, moves are ignored until the next ACTION_DOWN.
        moveType = 0;
        break;
      case MotionEvent.ACTION_MOVE:
        if (moveType == 1) {
         // Raw coordinates are needed because the view itself moves, which would shift view-local
         // positions; each move adds the delta since the previous event.
         translationX = translationX + event.getRawX() - actionX;
         translationY = translationY + event.getRawY() - actionY;
         setTranslationX(translationX);
         setTranslationY(translationY);
         actionX = event.getRawX();
         actionY = event.getRawY();
        } else if (event.getPointerCount() > 1) {
          // 两根手指移动，表示进行缩放、旋转操作
          // 计算缩放比例
          scale = scale * getSpacing(event) / spacing;
          // 计算旋转角度
          this.rotation = rotation + getDegree(event) - degree;
          // Keeps the angle within one turn either way, e.g. 370 becomes 10 and −365 becomes −5.
          if(rotation > 360 ) {
            rotation = rotation - 360;
          }
          if(rotation < -360){
            rotation = rotation + 360;
          }
          // The scale is the previous scale times current spacing over the spacing at pointer
          // down, e.g. 200 → 300 multiplies it by 1.5.
          setScaleAndUpdate(scale);
          setRotation(rotation);
        }
      default:
        break;
    }

    return true;
  }

  private void setScaleAndUpdate(float scale) {
    // Equal X and Y scale keeps the element's aspect ratio.
    setScaleX(scale);
    setScaleY(scale);
  }

  private float getSpacing(MotionEvent event) {
    // Distance between the first two pointers, e.g. (0,0) and (300,400) give 500; the event must
    // carry at least two pointers.
    float x = event.getX(0) - event.getX(1);
    float y = event.getY(0) - event.getY(1);
    return (float) Math.sqrt(x * x + y * y);//两点间距离计算公式
  }

  private float getDegree(MotionEvent event) {
    double delta_x = event.getX(0) - event.getX(1);
    double delta_y = event.getY(0) - event.getY(1);
    // atan2 gives −180 to 180 degrees, e.g. a difference of (100, 100) gives 45.
    double radians = Math.atan2(delta_y, delta_x);
    return (float) Math.toDegrees(radians);
  }


  float actionX, actionY;
  private void moveViewByTouch(int dx, int dy) {
    // Requires the parent to be a RelativeLayout; removing the centring rule lets the margins
    // position the view, and each margin is the current edge plus the delta.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
    layoutParams.leftMargin = getLeft() + dx;
    layoutParams.topMargin = getTop() + dy;
    setLayoutParams(layoutParams);
  }

}
