package cn.torretia.newmymvpkotlin.baseadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.adapter.BaseViewHolder
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import java.lang.reflect.ParameterizedType

abstract class BaseAdapter<D, V : ViewBinding>(
    private val dataList: List<D>,
    private val itemDataOnClick: ItemDataOnClick<D>?
) :
    RecyclerView.Adapter<BaseViewHolder<V>>() {

    // Every position gets its own view type.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V> {
        // Inflate the subclass's ViewBinding type (second type argument) through its static inflate method.
        val genericSuperclass = this.javaClass.genericSuperclass
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Takes the second type argument of the direct superclass, so subclasses must extend
        // BaseAdapter directly with a concrete binding class, or this cast fails.
        val bindingClass = (genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        val methodInflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        // The holder keeps its binding, so a later bind of this holder fills its own view.
        val binding = methodInflate.invoke(null, inflater) as V
        return BaseViewHolder<V>(binding)
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        // Together with one view type per position, this keeps each holder tied to its own
        // position.
        holder.setIsRecyclable(false)
        this.setDataView(holder.binding, this.dataList[position], position)
    }


    /**
     * Does nothing when no listener was given.
     */
    fun sendOnClick(view: View, position: Int, data: D) {
        if (itemDataOnClick != null)
            this.itemDataOnClick.itemChoose(view, position, data)
    }

    abstract fun setDataView(binding: V, data: D, position: Int)

}
