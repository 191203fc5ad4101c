/*
 * Lists folders as rows, each with its name and a thumbnail of one of its entries, and keeps a
 * single choice among them. checkedFile remembers the chosen folder and checkedBox the view that
 * shows its tick. A tap on a row or on its box first moves the tick there, then reports the folder
 * through sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.widget.CheckBox
import cn.torretia.newmymvpkotlin.databinding.ItemMoveBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import java.io.File

class MoveAdapter(dataList: List<File>, itemDataOnClick: ItemDataOnClick<File>) :
    BaseAdapter<File, ItemMoveBinding>(dataList, itemDataOnClick) {
    private var checkedBox: CheckBox? = null
    private var checkedFile: File? = null
    override fun setDataView(binding: ItemMoveBinding, data: File, position: Int) {
        binding.tvMoveName.text = data.name
        // A row's view is not kept while it is off screen, so the chosen folder's new view takes
        // the tick and becomes the remembered box.
        binding.cbMove.isChecked = data == checkedFile
        if (binding.cbMove.isChecked) checkedBox = binding.cbMove
        // listFiles gives null for a path that is not a directory. Such rows, and empty folders,
        // keep whatever image their view last held.
        val files: Array<out File>? = data.listFiles()
        if (!files.isNullOrEmpty()) {
            GlideLoadingTool.glideLoad(binding.ivItemMoveImage, files[0].path);
        }

        binding.root.setOnClickListener {
            // The old box is unticked before this one is forced on, so a direct tap on an already
            // ticked box leaves it ticked rather than clearing the choice.
            checkedBox?.isChecked = false
            binding.cbMove.apply {
                checkedBox = this
                binding.cbMove.isChecked = true
            }
            checkedFile = data

            sendOnClick(it, position, data)
        }

        binding.cbMove.setOnClickListener {
            checkedBox?.isChecked = false
            binding.cbMove.apply {
                checkedBox = this
                binding.cbMove.isChecked = true
            }
            checkedFile = data

            sendOnClick(it, position, data)

        }

    }
}
