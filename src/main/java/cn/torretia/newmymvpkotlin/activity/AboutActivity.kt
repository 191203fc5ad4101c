/*
 * Shows the app's version and ICP filing number, and sends taps on the privacy, user-agreement and
 * filing links to the screens that display them.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAboutBinding
import cn.torretia.newmymvpkotlin.tool.AppConst

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun initOnclick() {
        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        binding.tvServerCode.text = "版本号:6.7.45"
        setOnClickListener(binding.tvPrivateUrl,binding.tvUserUrl,binding.beian)
        // An empty filing code hides the whole filing row rather than showing a label with no
        // number.
        if (AppConst.F_BeianCode =="") {//如果备案号为空就隐藏
            binding.beianLine.visibility = View.GONE
        } else {
            binding.beian.text = "ICP备案号:${AppConst.F_BeianCode}"
        }
    }
    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if(v.id == binding.beian.id) {
            startActivity(BeianUrlActivity::class.java)
        } else {
            // The flag is true only for the user-agreement link, and AgreementActivity reads it
            // back as item 0 to choose user or privacy text.
            startActivity(AgreementActivity::class.java,
                v.id == binding.tvUserUrl.id
            )
        }
    }
}
