/*
 * Binds fashion items, given as untyped objects, by converting each to a FashionBean through Gson.
 * Each row shows a title, description, time and cover image, and every fourth row gets a banner
 * advert for users whose status is not 1. A click reports the item through sendOnClick and then
 * opens ContentFastionActivity with the item's content URL.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.app.Activity
import android.content.Intent
import android.view.View

import cn.torretia.newmymvpkotlin.activity.ContentFastionActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.FashionBean
import cn.torretia.newmymvpkotlin.databinding.ItemFahtionBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData

import com.google.gson.Gson

class FastionAdapter(
    private val activity: Activity,
    dataList: List<Any>,
    itemDataOnClick: ItemDataOnClick<Any>
) :
    cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter<Any, ItemFahtionBinding>(dataList, itemDataOnClick) {

    override fun setDataView(
        binding: ItemFahtionBinding, data: Any, position: Int
    ) {

        // Serializing the item and parsing it back maps any object whose JSON fields match
        // FashionBean onto one.
        val fashionBean = Gson().run { fromJson(toJson(data), FashionBean::class.java) }
        // Positions 0, 4, 8 and so on show the banner container.
        if (position % 4 == 0) {
            binding.llBanner.visibility = View.VISIBLE
            if (AppClient.userData.status != 1) {
                AdvertBanner(binding.llBanner, -1).showAdvertBanner("neirong5")
            }
        }
        binding.tvTitle.text = fashionBean.title
        binding.tvContent.text = fashionBean.describe
        binding.tvDay.text = fashionBean.publishTime
        GlideLoadingTool.glideLoadPic(binding.tvImg, fashionBean.coverUrl)
        binding.itemBg.setOnClickListener {
            sendOnClick(it, position, data)
            startActivity(ContentFastionActivity::class.java, fashionBean.contentUrl)
        }

    }

    /**
     * Passes the values to MyBundleData.setKeyData and uses its result as the intent extras.
     */
    fun startActivity(activityClass: Class<*>, vararg datas: Any) {

        activity.startActivity(
            Intent(activity, activityClass)
                .putExtras(MyBundleData.setKeyData(*datas))
        )
    }

}
