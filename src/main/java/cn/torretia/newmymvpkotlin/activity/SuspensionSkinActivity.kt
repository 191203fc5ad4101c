/*
 * Shows the suspension skins from SkinTool in a two-column grid. Tapping a skin posts its position
 * to SuspensionFragment.dataSkinCall and closes the screen.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.SkinAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivitySuspensionSkinBinding
import cn.torretia.newmymvpkotlin.fragment.SuspensionFragment
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.SkinTool

class SuspensionSkinActivity : BaseActivity<ActivitySuspensionSkinBinding>() {
    override fun initOnclick() {

    }

    override fun initData() {
        with(binding.rvXfSkinList) {
            // The index i is the only value passed on; the view and last argument are ignored.
            // finish() runs even when dataSkinCall is null, so in that case the choice goes
            // nowhere.
            adapter = SkinAdapter(SkinTool.getSuspensionSkinList(), ItemDataOnClickCustom { _: View, i: Int, _: Int ->
                SuspensionFragment.dataSkinCall?.postData(i)
                finish()
            })
            layoutManager = GridLayoutManager(this@SuspensionSkinActivity,2)
            // Each side of every item gets 10 of padding.
            addItemDecoration(MyItemDecoration(10,10,10,10))
        }
    }


}
