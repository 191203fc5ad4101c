/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the binding from the class's first
 * type argument and returns its root, then onActivityCreated calls initData before initOnclick,
 * the reverse of the activity's order. Clicks pass the same 600 ms debounce before reaching
 * onMyClick. Extras for started activities, and the fragment's arguments, go through MyBundleData.
 */
package cn.torretia.newmymvpkotlin.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<V : ViewBinding> : Fragment(),View.OnClickListener{

    //布局视图对象
    lateinit var binding:V

    //快速点击基准时间
    private var time = 0L

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initOnclick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    //初始化数据
    abstract fun initData()

    //设置监听事件，点击回调方法：onMyClick
    abstract fun initOnclick()

    //启动指定的Activity
    fun startActivity(activityClass: Class<*>) {
        // requireActivity throws if the fragment is not attached.
        requireActivity().startActivity(Intent(requireActivity(), activityClass))
    }

    //启动指定的Activity（携带数据）
    fun startActivity(activityClass: Class<*>, vararg datas: Any?) {
        requireActivity().startActivity(
            Intent(requireActivity(), activityClass)
                .putExtras(
                    MyBundleData.setKeyData(*datas)
                )
        )
    }

    //获取Fragment携带的参数
    fun getBundleData(keyNumber: Int): Any? {
        // Reads the fragment's own arguments, not the host activity's intent, and returns null
        // when none were set.
        arguments?.let {
            return MyBundleData.getKeyNumberData(it, keyNumber)
        }
        return null
    }

    //Activity是否消失
    @get:JvmName("isFinishNow") val isFinish: Boolean get() = isFinish()
    open fun isFinish(): Boolean {
        // Only checks that the fragment is attached to an activity; unlike BaseActivity, it
        // ignores finishing or destroyed state, and clicks while detached are always dropped.
        activity?.let {
            return false
        }
        return true
    }

    //判断是否快速点击
    private fun isQuicklyOnClick(timeS: Long): Boolean {
        if (isFinish()) {
            return true
        }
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
        onMyClick(v!!)
    }

    //点击回调
    open fun onMyClick(v: View) {
    }

}
