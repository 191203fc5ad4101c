/*
 * Takes the list in bundle slot 0 and keeps only the Index elements whose iname is not one of
 * three excluded names. It then shows the result in a single-column list with spacing.
 */
package cn.torretia.newmymvpkotlin

import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.LivingindexAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.tianqi.Index
import cn.torretia.newmymvpkotlin.databinding.ActivityLivingindexBinding
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class LivingindexActivity : BaseActivity<ActivityLivingindexBinding>() {
    override fun initData() {
        val mList = ArrayList<Index>()
        (getBundleData(0) as List<*>).forEach {
            // Elements of any other type are skipped without error, since the bundle list is
            // unchecked.
            if (it is Index){
                if (it.iname!="空调指数" && it.iname!="运动指数" &&it.iname!="空气污染扩散指数"){
                    mList.add(it)
                }
            }
        }
        binding.rvLivingindexList.adapter = LivingindexAdapter(mList)
        binding.rvLivingindexList.layoutManager = GridLayoutManager(this,1)
        binding.rvLivingindexList.addItemDecoration(MyItemDecoration(30,20,30,20))
    }

    override fun initOnclick() {

    }
}
