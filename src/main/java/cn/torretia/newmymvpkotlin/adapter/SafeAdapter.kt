package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.databinding.ItemSafeBinding
import cn.torretia.newmymvpkotlin.dialog.PreviewDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import java.io.File

class SafeAdapter(
    private var isChoose: Boolean,
    private val typeFile: String,
    dataList: List<File>,
    itemDataOnClick: ItemDataOnClick<File>
) :
    BaseAdapter<File, ItemSafeBinding>(dataList, itemDataOnClick) {
    // The files ticked in choose mode. A row's view is not kept while it is off screen, so each
    // bind takes its tick from here.
    private val chosenList: MutableSet<File> = HashSet()

    override fun setDataView(binding: ItemSafeBinding, data: File, position: Int) {

        binding.cbImageChoose.visibility = if (isChoose) View.VISIBLE else View.GONE
        binding.cbImageChoose.isChecked = chosenList.contains(data)
        binding.ivVideo.visibility = View.GONE

        GlideLoadingTool.glideLoad(binding.ivImage, data.path);

        binding.ivImage.setOnClickListener {
            // Tapping the image toggles the box by code, since only a direct tap on the box
            // toggles it; outside choose mode the hidden box is left as it is.
            if (binding.cbImageChoose.visibility == View.VISIBLE) binding.cbImageChoose.isChecked = !binding.cbImageChoose.isChecked
            isChoose(binding, data, position)
        }

        binding.cbImageChoose.setOnClickListener {
            isChoose(binding, data, position)
        }
    }

    // In choose mode the click selects the item, otherwise it opens a preview
    private fun isChoose(binding: ItemSafeBinding, data: File, position: Int) {
        // The box's visibility serves as the choose-mode flag and is kept in step by
        // eventDataFlushed.
        if (binding.cbImageChoose.visibility == View.VISIBLE) {
            if (binding.cbImageChoose.isChecked) chosenList.add(data) else chosenList.remove(data)
            sendOnClick(binding.cbImageChoose, position, data)
        } else {
            PreviewDialog(binding.root.context).setData(data, typeFile).show()
        }
    }

    override fun eventDataFlushed(
        data: Any,
        postName: String,
        sendName: String,
        eventNumber: Int,
        bindingList: List<ItemSafeBinding>,
        dataList: List<File>
    ) {
        super.eventDataFlushed(data, postName, sendName, eventNumber, bindingList, dataList)
        // data must be a Boolean, or the cast throws; rows bound later read the flag, and rows
        // already bound are updated below.
        this.isChoose = data as Boolean
        // Leaving choose mode drops the ticks.
        if (!data) chosenList.clear()
        for (binding in bindingList) {
            binding.cbImageChoose.visibility = if (data) View.VISIBLE else View.GONE
        }
    }


}
