/*
 * Binds a list of directories to cards that show each folder's name, file count and up to three
 * thumbnails. Positions 1 and 4 carry an advert banner slot, and position 0 can carry a jump tile.
 * Taps on the card or on its more button go back through sendOnClick. eventDataFlushed lets an
 * event rewrite the name shown on a card that is already bound.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ItemSafeChildBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ToDouYinSmallProgram
import java.io.File

class SafeChildAdapter(private val name: String, dataList: MutableList<File>, itemDataOnClick: ItemDataOnClick<File>) :
    BaseAdapter<File, ItemSafeChildBinding>(dataList, itemDataOnClick) {

    override fun eventDataFlushed(
        data: Any,
        postName: String,
        sendName: String,
        eventNumber: Int,
        bindingList: List<ItemSafeChildBinding>,
        dataList: List<File>
    ) {
        super.eventDataFlushed(data, postName, sendName, eventNumber, bindingList, dataList)
        // The event number is used as a row index, so it is checked against the bound list to
        // avoid an out-of-range access.
        if (eventNumber < bindingList.size) {
            bindingList[eventNumber].tvPrivateName.text = data.toString()
        }
    }

    override fun setDataView(binding: ItemSafeChildBinding, data: File, position: Int) {
        //第2项和第5项显示广告
        binding.contentContainer.visibility =
            if (position == 1 || position == 4) View.VISIBLE else View.GONE

        // Visibility is set on every bind because rows are reused, while the banner is requested
        // only when the user status is not 1.
        if ((position == 1 || position == 4) && AppClient.userData.status != 1) {
            AdvertBanner(binding.llBanner, -1).showAdvertBanner("neirong5")
        }

        //第一个需要抖音跳转的input
        if (AppClient.DouyinID.isNotEmpty()) {
            binding.contentContainer1.visibility =
                if (position == 0) View.VISIBLE else View.GONE
            //抖音跳转
            binding.contentContainer1.setOnClickListener {
                // If launching with the configured id throws, the jump is retried once with the
                // fixed id in the catch block.
                try {
                    ToDouYinSmallProgram.ToDouYinSmallProgram(AppClient.appContext, AppClient.DouyinID)
                } catch (e: Exception) {
                    ToDouYinSmallProgram.ToDouYinSmallProgram(AppClient.appContext, "YOUR_DOUYIN_APP_ID")
                }
            }
        }
        binding.ivNoData.setImageResource(R.mipmap.icon_add)

        // listFiles gives null when the entry is not a readable directory, which leaves the name,
        // thumbnails and count unchanged; with two files, two thumbnails load and the count reads
        // 2个.
        val list = data.listFiles()
        if (list != null) {
            binding.tvPrivateName.text = data.name
            if (list.isNotEmpty()) {
                binding.ivNoData.visibility = View.GONE
                GlideLoadingTool.glideLoad(binding.ivPrivateImage, list[0], 15)
            }
            if (list.size > 1) {
                GlideLoadingTool.glideLoad(binding.ivPrivateImage1, list[1], 15)
            }
            if (list.size > 2) {
                GlideLoadingTool.glideLoad(binding.ivPrivateImage2, list[2], 15)
            }
            binding.tvPrivateSize.text = "${list.size}个"
        }
        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }
        binding.tvPrivateMore.setOnClickListener {
            sendOnClick(it, position, data)
        }
    }
}
