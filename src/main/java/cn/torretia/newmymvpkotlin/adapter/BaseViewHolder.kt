package cn.torretia.newmymvpkotlin.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The holder keeps its own binding, so each bind fills this holder's view.
 */
class BaseViewHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
