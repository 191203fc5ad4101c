/*
 * Adapts a list of items of type D to RecyclerView rows whose layouts are ViewBinding classes of
 * type V. Each binding is inflated by reflection, and subclasses fill each row through
 * setDataView. Every bound binding is also collected in a list. When eventData arrives through
 * EventBusInterface, that list and the data list are passed to eventDataFlushed, so subclasses can
 * update rows in place.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.lorralix.jieya.eventbustool.EventBusInterface

import java.lang.reflect.ParameterizedType

/**
 * A concrete subclass must extend BaseAdapter directly with real type arguments, because
 * onCreateViewHolder reads V from the immediate generic superclass.
 */
abstract class BaseAdapter<D, V : ViewBinding>(
    private val dataList: List<D>,
    private val itemDataOnClick: ItemDataOnClick<D>?
) : RecyclerView.Adapter<BaseViewHolder<V>>(), EventBusInterface {

    /**
     * A binding is appended on every bind and is never cleared in this class; eventDataFlushed
     * receives the list as it stands.
     */
    private val bindingList: MutableList<V> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V> {

        // This is resolved on the runtime class, so an intermediate generic subclass would make
        // the casts to ParameterizedType or Class fail.
        val genericSuperclass = javaClass.genericSuperclass
        val inflater = LayoutInflater.from(parent.context)
        // The second type argument is the ViewBinding class; call its static inflate(LayoutInflater)
        val inflateMethod =
            ((genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<V>).getMethod(
                "inflate",
                LayoutInflater::class.java
            )
        // Kept by the holder, so onBindViewHolder binds the holder's own view, however many
        // holders were made since.
        val binding = inflateMethod.invoke(null, inflater) as V

        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        // Because getItemViewType returns the position, holders are not reused across positions,
        // so each collected binding keeps showing the item it was bound to.
        holder.setIsRecyclable(false)
        val binding = holder.binding
        bindingList.add(binding)
        setDataView(binding, dataList[position], position)

    }

    abstract fun setDataView(binding: V, data: D, position: Int)

    override fun eventData(
        data: Any,
        postName: String,
        sendName: String,
        eventNumber: Int
    ) {
        eventDataFlushed(data, postName, sendName, eventNumber, bindingList, dataList)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type; for example, positions 0 and 1 never share a
        // holder.
        return position
    }

    open fun eventDataFlushed(
        data: Any,
        postName: String,
        sendName: String,
        eventNumber: Int,
        bindingList: List<V>,
        dataList: List<D>
    ) {
    }

    /**
     * A click reaches the listener only when one was passed in; with null, nothing happens.
     */
    fun sendOnClick(view: View, position: Int, data: D) {

        itemDataOnClick?.itemChoose(view, position, data)
    }

}
