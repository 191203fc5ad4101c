/*
 * Adds EventBus wiring to the base fragment. It registers in onCreate, marks its class name as the
 * foreground one on every onResume, and unregisters in onDestroy before the parent's teardown
 * runs.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cn.lorralix.jieya.eventbustool.EventBus
import cn.lorralix.jieya.eventbustool.EventBusInterface

/**
 * base.BaseFragment that also receives EventBus posts addressed to its class, like
 * activity.BaseActivity does for screens.
 */
abstract class BaseFragment<V : ViewBinding> : cn.torretia.newmymvpkotlin.base.BaseFragment<V>(), EventBusInterface {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.registerClass(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.setForeground(javaClass.name)
    }

    override fun onDestroy() {
        EventBus.unregisterClass(this)
        super.onDestroy()
    }

    override fun initOnclick() {}

    /**
     * By default every post is ignored; subclasses override this to react.
     */
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
    }
}
