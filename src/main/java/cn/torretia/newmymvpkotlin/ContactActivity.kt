/*
 * Loads no data; its only click handler, on tvGotoH5, opens ServiceH5Activity.
 */
package cn.torretia.newmymvpkotlin

import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityContactBinding

class ContactActivity : BaseActivity<ActivityContactBinding>() {
    override fun initData() {
    }

    override fun initOnclick() {
        binding.tvGotoH5.setOnClickListener {
            startActivity(ServiceH5Activity::class.java)
        }

    }
}
