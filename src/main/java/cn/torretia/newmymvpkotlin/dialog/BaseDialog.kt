/*
 * Gives every dialog one lifecycle: onCreate reflectively inflates the binding named by the
 * subclass's type argument, makes the dialog non-cancelable, sets the content view, then calls
 * initListener and initData. Views registered through setOnClickListener go through onClick, which
 * drops clicks that come within one second of the last accepted one. Callers attach a callback
 * with setMyCall before showing.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<V : ViewBinding?> : Dialog, View.OnClickListener {
    /**
     * Stays null until onCreate inflates it; the nullable bound on V lets the unchecked cast
     * succeed, so reading it before onCreate yields null.
     */
    @Suppress("UNCHECKED_CAST")
    var binding: V = null as V

    /**
     * A null context fails at !! before Dialog is constructed.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId)

    constructor(
        context: Context?, cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context!!, cancelable, cancelListener)

    var numberInterface: NumberInterface? = null
    var tfInterface: TFInterface? = null
    var dataCall: DataCall<Any>? = null
    private var time: Long = 0

    /*获取泛型中绑定的类型*/
    /*通过反射去实现*/
    private fun inflateBinding(type: ParameterizedType): V {
        // Takes the first type argument, such as DialogAdBinding for ADDialog, and invokes the
        // static inflate(LayoutInflater) method that view binding generates.
        val clazz = type.actualTypeArguments[0] as Class<V>
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, layoutInflater) as V
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the direct superclass is not parameterized, nothing is inflated, no content is set
        // and neither hook runs.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            binding = inflateBinding(type)
            // Every dialog starts non-cancelable. Subclasses may re-enable cancelling in initData,
            // since it runs afterwards.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(binding!!.root)
            // Both hooks run after setContentView, so binding views exist. Listeners are set
            // before initData.
            initListener()
            initData()
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    protected open fun initListener() {}
    abstract fun initData()

    /**
     * Returns silently when there is no window; the defaults give full width and content height,
     * which DeleteDialog uses with Gravity.BOTTOM.
     */
    fun setWindowSize(gravity: Int, width: Int = WindowManager.LayoutParams.MATCH_PARENT, height: Int = WindowManager.LayoutParams.WRAP_CONTENT) {
        val w = window ?: return
        val lp = w.attributes
        lp.height = height
        lp.width = width
        w.attributes = lp
        w.setGravity(gravity)
        //设置dialog布局的背景为透明
        w.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Returns the dialog so a call such as setMyCall(cb).show() can be chained.
     */
    fun setMyCall(numberInterface: NumberInterface): Dialog {
        this.numberInterface = numberInterface
        return this
    }

    fun setMyCall(tfInterface: TFInterface): Dialog {
        this.tfInterface = tfInterface
        return this
    }

    fun setMyCall(dataCall: DataCall<Any>): Dialog {
        this.dataCall = dataCall
        return this
    }

    fun startActivity(targetActivityClass: Class<*>) {
        context.startActivity(Intent(context, targetActivityClass))
    }

    fun startActivity(targetActivityClass: Class<*>, bundle: Bundle?) {
        val starter = Intent(context, targetActivityClass)
        if (bundle != null) {
            // The whole bundle becomes one extra under the key bundle, so the target activity must
            // read it from that key.
            starter.putExtra("bundle", bundle)
        }
        context.startActivity(starter)
    }

    fun setOnClickListener(vararg views: View) {
        for (v in views) {
            v.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        if (isQuicklyOnClick(System.currentTimeMillis())) {
            return
        }
        onMyClick(v)
    }


    open fun onMyClick(v: View) {

    }

    /**
     * time starts at 0, so the first click passes. If a click is accepted at 5000 ms, one at 5600
     * is dropped without moving time, and one at 6000 passes. Every registered view shares this
     * window.
     */
    open fun isQuicklyOnClick(nowTime: Long): Boolean {
        return if (nowTime - time >= 1000) {
            time = nowTime
            false
        } else true
    }
}
