/*
 * Builds a horizontal title bar from XML attributes, with a back icon and a centred title, plus an
 * optional view added later on the right. Clicks on the icon and on the right view each increase
 * their own counter, and both counts are passed to the matching ItemDataOnClick listener. With no
 * left listener, the icon finishes the hosting Activity.
 */
package cn.torretia.newmymvpkotlin.myview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick;

public class MyTitleLinearLayout extends LinearLayout {

    /**
     * These click counters only grow; each listener receives both totals.
     */
    private int numberLeft = 0, numberRight = 0;

    private ImageView imageView;
    private View rightView;
    private TextView titleView;

    private ItemDataOnClick<Integer> itemDataOnClickLeft, itemDataOnClickRight;

    public MyTitleLinearLayout(Context context) {
        // This constructor skips setViewData, so no icon or title is created and getTitleView and
        // getLImageView return null.
        super(context);
    }

    public MyTitleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setViewData(attrs);
    }

    public MyTitleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setViewData(attrs);
    }

    public MyTitleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setViewData(attrs);
    }

    public void setItemDataOnClickLeft(ItemDataOnClick<Integer> itemDataOnClickLeft) {
        this.itemDataOnClickLeft = itemDataOnClickLeft;
    }

    public void setItemDataOnClickRight(ItemDataOnClick<Integer> itemDataOnClickRight) {
        // addRightView must be called first; otherwise this throws before the listener is stored.
        if (rightView == null) {
            throw new NullPointerException("请先设置视图");
        }
        this.itemDataOnClickRight = itemDataOnClickRight;
    }

    private void setViewData(AttributeSet attributeSet) {
        try {
            TypedArray array = getContext().obtainStyledAttributes(attributeSet, R.styleable.MyTitleLinearLayout);
            // 属性下标：4 为标题文字，0 为左侧图片
            String titleString = array.getString(R.styleable.MyTitleLinearLayout_titleBarTitle);
            // Falls back to R.mipmap.icon_back when the attribute is absent; the TypedArray is
            // recycled right after both values are read.
            int image = array.getResourceId(R.styleable.MyTitleLinearLayout_titleBarIcon, R.mipmap.icon_back);
            array.recycle();
            imageView = new ImageView(getContext());
            imageView.setLayoutParams(new MyTitleLinearLayout.LayoutParams(70, 70));
            MyTitleLinearLayout.LayoutParams params = new MyTitleLinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            // These wrap_content params replace the 70x70 ones set just above, so the icon keeps
            // its drawable's own size and is centred vertically.
            imageView.setLayoutParams(params);
            imageView.setImageResource(image);
            imageView.setOnClickListener(v -> {
                numberLeft++;
                if (itemDataOnClickLeft == null) {
                    ((Activity) getContext()).finish();
                } else {
                    itemDataOnClickLeft.itemChoose(v, numberLeft, numberRight);
                }
            });
            addView(imageView);
            titleView = new TextView(getContext());
            titleView.setText(titleString);
            titleView.setGravity(Gravity.CENTER);
            titleView.setWidth(1000);
            titleView.setTextSize(18);
            titleView.setTextColor(getResources().getColor(R.color.black));
            addView(titleView);
            setPadding(30, 0, 30, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getLImageView() {
        return imageView;
    }

    public View getLRightView() {
        return rightView;
    }

    public void addRightView(View view) {
        this.rightView = view;
        view.setOnClickListener(v -> {
            numberRight++;
            if (itemDataOnClickRight != null) {
                itemDataOnClickRight.itemChoose(v, numberLeft, numberRight);
            }
        });
        // The view is appended after the title, so it appears to the title's right. Calling this
        // again replaces only the stored reference and listener target; the earlier child stays in
        // the layout.
        addView(view);
    }

}
