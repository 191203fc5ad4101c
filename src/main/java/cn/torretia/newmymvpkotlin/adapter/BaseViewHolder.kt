package cn.torretia.newmymvpkotlin.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Only the binding's root view is kept by the holder.
 */
class BaseViewHolder<V : ViewBinding>(v: V) : RecyclerView.ViewHolder(v.root)
