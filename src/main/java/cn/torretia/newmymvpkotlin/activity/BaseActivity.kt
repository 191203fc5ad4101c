/*
 * Common base for screens: it builds the view binding by reflection, registers with EventBus,
 * makes the window full screen and filters clicks through a 600 ms guard. onCreate sets the
 * content and then calls initData before initOnclick. Views passed to setOnClickListener reach
 * onMyClick only after isQuicklyOnClick lets them through. The launch helpers pack vararg values
 * into extras, and getBundleData reads them back by index.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.lorralix.jieya.eventbustool.EventBus
import cn.lorralix.jieya.eventbustool.EventBusInterface
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<V:ViewBinding>: AppCompatActivity(),View.OnClickListener, EventBusInterface {
    /**
     * Time in milliseconds of the last click let through; it starts at 0, so the first click
     * passes the time check.
     */
    private var time:Long = 0//防快
    var activity: AppCompatActivity? = null
    lateinit var binding :V
    abstract fun initData()
    open fun initOnclick(){}
    open fun onMyClick(v:View){}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideBottomUIMenu()//隐藏底部导航栏
        //注册监听
        EventBus.registerClass(this)
        ImmersionBar.with(this)//这个一个顶部状态栏和底部电池信号模块显示颜色的库
            .transparentStatusBar()
            .transparentNavigationBar()
            .fullScreen(true)
            .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
            .init()

        activity = this
        // The binding type is read from the direct superclass's generic argument, so this works
        // only when a screen extends BaseActivity directly with a concrete binding class; the
        // static inflate(LayoutInflater) is then called with a null receiver.
        val parameterizedType = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = parameterizedType.actualTypeArguments[0] as Class<V>
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        this.binding = method.invoke(null,layoutInflater) as V
        setContentView(this.binding.root)//拿到V后setContentView
        //初始化
        initData()
        initOnclick()
    }


    override fun onResume() {
        super.onResume()
        // Records this screen's class name as the foreground one in EventBus.
        EventBus.setForeground(javaClass.name)
    }

    override fun onDestroy() {
        EventBus.unregisterClass(this)//移除监听
        super.onDestroy()
        activity = null

    }

    private fun hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        val window = window
        val params = window.attributes

        // Hides the navigation bar in immersive mode, where an edge swipe brings it back.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE// hide
        window.attributes = params
    }

    fun startActivity(activityClass:Class<*>){
        startActivity(Intent(this,activityClass))
    }
    fun startActivity(activityClass:Class<*>,vararg datas: Any?){
        startActivity(Intent(this,activityClass).putExtras(MyBundleData.setKeyData(*datas)))
    }

    //获取传递的值
    fun getBundleData(keyNumber:Int):Any?{
        return intent.extras?.let { MyBundleData.getKeyNumberData(it,keyNumber) }
    }

    open fun isFinish(): Boolean {
        val activity = activity
        // The screen counts as finished once onDestroy clears the reference or Android reports it
        // finishing or destroyed.
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * 判断是否有效点击
     */
    fun isQuicklyOnClick(now: Long): Boolean {
        if (isFinish()) {
            return true
        }
        // 防快
        return if (now - time < 600L) {
            true
        } else {
            time = now
            false
        }
    }
    fun setOnClickListener(vararg views:View){
        views.forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        //防快
        if (isQuicklyOnClick(System.currentTimeMillis())) return
        onMyClick(v)
    }
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
    }


}
