/*
 * Base for screens that bind their layout through a ViewBinding type argument. onCreate styles the
 * system bars, inflates the binding by reflection, sets it as content, then calls initOnclick
 * before initData. Clicks routed through setOnClickListener reach onMyClick only after a 600 ms
 * debounce and a check that the activity is still live. startActivity and getBundleData pass
 * extras through MyBundleData.
 */
package cn.torretia.newmymvpkotlin.base

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

//自定义Activity基类
abstract class BaseActivity<V : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    var activity: AppCompatActivity?=null//Activity对象
    lateinit var binding: V//布局视图对象
    private var time = 0L//快速点击基准时间

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //设置状态栏和底部导航为透明式全屏，（设置导航栏时，需要Activity或者Application的onCreate中调用immersionBar.init()）
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()

        activity = this
        //通过泛型参数的inflate方法创建布局
        binding = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            ?.let {
                it as Class<V>
                val method = it.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                return@let method.invoke(null, layoutInflater)
            } as V
        setContentView(binding.root)
        initOnclick()
        initData()

        //判断，如果Android6.0以上，就设置……
        setStatusBarTextColor()
    }

    //设置状态栏颜色
    private fun setStatusBarTextColor() {//
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.statusBarColor =  Color.BLACK
            window.decorView.systemUiVisibility = View.VISIBLE //清除系统UI标志，状态栏字体为亮色
        }
    }

    //初始化数据
    abstract fun initData()

    //设置监听事件，点击回调方法：onMyClick
    abstract fun initOnclick()

    override fun onDestroy() {
        super.onDestroy()
        activity = null
    }

    //启动指定的Activity
    fun startActivity(activityClass: Class<*>) {
        startActivity(Intent(this, activityClass))
    }

    //启动指定的Activity（携带数据）
    fun startActivity(activityClass: Class<*>, vararg datas: Any?) {
        startActivity(Intent(this, activityClass).putExtras(MyBundleData.setKeyData(*datas)))
    }

    //获取上个Activity携带的数据
    fun getBundleData(keyNumber: Int): Any? {
        intent?.extras?.let {
            return MyBundleData.getKeyNumberData(it, keyNumber)
        }
        return null
    }

    //Activity是否消失
    @get:JvmName("isFinishNow") val isFinish: Boolean get() = isFinish()
    /**
     * Returns true once onDestroy has nulled activity, or while the activity is finishing or
     * destroyed.
     */
    open fun isFinish(): Boolean {
        activity?.let {
            if (!(it.isFinishing || it.isDestroyed)) {
                return false
            }
        }
        return true
    }

    //判断是否快速点击
    fun isQuicklyOnClick(timeS: Long): Boolean {
        if (isFinish()) {
            return true
        }
        // Example: with time 1000, a click at 1400 is dropped (400 < 600) and leaves time
        // unchanged, while one at 1600 passes and sets time to 1600. The first click always passes
        // because time starts at 0.
        if (timeS - time >= 600) {
            time = timeS
            return false
        }
        return true
    }

    //设置点击监听事件
    fun setOnClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    //点击回调
    override fun onClick(v: View?) {
        if (isQuicklyOnClick(System.currentTimeMillis())) {
            return
        }
        // A null view throws here.
        onMyClick(v!!)
    }

    //点击回调
    open fun onMyClick(v: View) {

    }

}
