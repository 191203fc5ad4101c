package cn.torretia.newmymvpkotlin.activity

import android.view.View
import android.widget.SeekBar

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.TimeSourceAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityTimeSourceBinding
import cn.torretia.newmymvpkotlin.fragment.SuspensionFragment
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class TimeSourceActivity : BaseActivity<ActivityTimeSourceBinding>() {
    override fun initOnclick() {
        binding.seekBar.setOnClickListener {
            setData()
        }
        binding.seekBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                setData()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }
        })
        binding.tvTimeJia.setOnClickListener {
            if ((binding.seekBar.progress + 1) <= binding.seekBar.max){
                binding.seekBar.progress = binding.seekBar.progress + 1
                setData()
            }
        }
        binding.tvTimeJian.setOnClickListener {
            if ((binding.seekBar.progress - 1) >= 0){
                binding.seekBar.progress = binding.seekBar.progress - 1
                setData()
            }
        }
    }

    /**
     * These are shared through the companion, so they outlive this screen. yanChiNumber is the
     * delay set on the bar (the label's value), and position is the chosen source index.
     */
    companion object{
        var yanChiNumber : Int = 0
        var position :Int = 0
    }
    private fun setData(){
        // The delay SuspensionFragment shows is the one the label shows.
        yanChiNumber = binding.seekBar.progress
        binding.tvYanChiSet.text = "${binding.seekBar.progress} ms"
        SuspensionFragment.timeSourceCall?.postData(position)
    }


    override fun initData() {
        val imgList = listOf(
            R.mipmap.sjly_ic_xt,
            R.mipmap.sjly_ic_dy,
            R.mipmap.sjly_ic_taobao,
            R.mipmap.sjly_ic_dw,
            R.mipmap.sjly_ic_yx
        )
        val nameList = listOf("系统", "抖音", "淘宝", "得物", "严选")

        // The same key is written on every tap, so the adapter opens with the last chosen source
        // marked.
        position = AppClient.getSharedPf().getDataIntS("TimeSource")
        with(binding.tvTimeSourceList) {
            adapter = TimeSourceAdapter(position,imgList, nameList, ItemDataOnClickCustom {
                _: View, t: Int, t2: Int ->
                binding.tvTimeDelay.text = "延迟 $t2 ms"
                AppClient.getSharedPf().setDataInts("TimeSource",t)
                // max is set before progress so that t2 is not clamped to an older, smaller max.
                // The bar then starts full, at the source's delay.
                binding.seekBar.max = t2
                binding.seekBar.progress = t2
                position = t
                setData()
            })
            layoutManager = GridLayoutManager(context,
                1
            )
            addItemDecoration(
                MyItemDecoration(
                    20,
                    30,
                    20,
                    30
                )
            )
        }
    }
}
