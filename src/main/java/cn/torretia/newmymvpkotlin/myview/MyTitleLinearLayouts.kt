/*
 * A custom horizontal title bar configured from XML attributes. Each constructor passes its
 * attribute set to setViewData, which reads the title text and icon from the MyTitleLinearLayout
 * styleable and adds a clickable back icon and a weighted, centred title TextView. It then pushes
 * the content down by the height from getStatusBarHeight. Both child views are created during
 * construction, so getTitleView and getImageView work only after setViewData finishes without an
 * exception.
 */
package cn.torretia.newmymvpkotlin.myview

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import cn.torretia.newmymvpkotlin.R

class MyTitleLinearLayouts : LinearLayout {
    /**
     * Every constructor needs an AttributeSet, as layout inflation supplies, so the view cannot be
     * created from a Context alone.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setViewData(attributeSet)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        setViewData(attributeSet)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attributeSet,
        defStyleAttr,
        defStyleRes
    ) {
        setViewData(attributeSet)
    }

    private lateinit var imageView: ImageView
    /**
     * The JVM getter is renamed so it does not clash with the explicit getTitleView() below, while
     * Kotlin code can still read titleView.
     */
    @get:JvmName("titleViewOf") lateinit var titleView: TextView private set
    private fun setViewData(attributeSet: AttributeSet) {
        try {
            //先获取所有属性， namespace 命名空间
            val ta = context.obtainStyledAttributes(attributeSet, R.styleable.MyTitleLinearLayout)
            //获取到对应属性内容：标题文字和返回图标
            val titleText = ta.getString(R.styleable.MyTitleLinearLayout_titleBarTitle)
            // If the layout sets no icon, the back arrow mipmap is used.
            val iconId = ta.getResourceId(R.styleable.MyTitleLinearLayout_titleBarIcon, R.mipmap.icon_back)
            // The typed array is recycled once both values are read and must not be touched
            // afterwards.
            ta.recycle()
            imageView = ImageView(context).apply {
                setImageResource(iconId)
            }
            // Requires the view's context to be an Activity, which the click finishes.
            this.imageView.setOnClickListener {
                (this.context as Activity).finish()
            }
            // The icon is added first, so it sits left of the title.
            this.addView(this.imageView)
            // Wrap width with weight 1 lets the title fill all remaining width, so its centred
            // text is centred in the space right of the icon.
            val param = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f)
            titleView = TextView(context).apply {
                layoutParams = param
                text = titleText
                gravity = Gravity.CENTER
                textSize = 21f
                setPadding(30, 0, 0, 0)
                setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            this.addView(titleView)
            val height = getStatusBarHeight()

            // The top padding equals the status bar height, so the children sit below it; the
            // other values are raw pixels, not dp.
            this.setPadding(50,height,50,40)
            this.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        } catch (er: Exception) {
            er.printStackTrace()
        }
    }

    /**
     * Returns the status bar height in pixels: first by looking up the platform dimension by name,
     * then, if that gives 0, by reading the id through reflection; it returns 0 if both fail.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var height = 0
        // getIdentifier returns 0 when no resource matches, so only a positive id is resolved.
        if(resourceId>0){
            height = resources.getDimensionPixelSize(resourceId)
        }
        if (height == 0) {
            try {
                // The reflected field holds a resource id, which is then resolved to pixels in the
                // same way as the first path.
                val c = Class.forName("com.android.internal.R\$dimen")
                val obj = c.newInstance()
                val field = c.getField("status_bar_height")
                val statusbarHeight = field[obj] as Int
                height = context.resources.getDimensionPixelSize(statusbarHeight)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return height
    }

    public fun getTitleView(): TextView {
        return titleView
    }

    public fun getImageView(): ImageView {
        return imageView
    }
}
