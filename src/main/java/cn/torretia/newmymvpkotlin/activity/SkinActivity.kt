/*
 * Shows the skin list from SkinTool.getSkinList() in a two-column grid with fixed item spacing;
 * tapping an item reports its position to HomeFragment.homeSkinCall and closes the screen.
 */
package cn.torretia.newmymvpkotlin.activity

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.SkinAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivitySkinBinding
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.SkinTool

class SkinActivity : BaseActivity<ActivitySkinBinding>() {

    override fun initData() {
        binding.rvSkinList.apply {
            // Only the tapped position i is forwarded, not the item data. The safe call skips the
            // notice when homeSkinCall is null, but the screen still finishes either way.
            adapter = SkinAdapter(SkinTool.getSkinList(), ItemDataOnClickCustom<Int> { v, i, data ->
                HomeFragment.homeSkinCall?.numberEvent(i)
                finish()
            })
            layoutManager = GridLayoutManager(this@SkinActivity, 2)
            addItemDecoration(MyItemDecoration(20, 16, 20, 16))
        }
    }

    override fun initOnclick() {}
}
