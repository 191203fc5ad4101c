/*
 * Loads either the user agreement or the privacy policy into a WebView, chosen by the Boolean
 * passed as the first launch extra.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAgreementBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class AgreementActivity : BaseActivity<ActivityAgreementBinding>() {
    override fun initOnclick() {
    }

    override fun initData() {
         // A missing or non-Boolean extra makes this cast throw, so every launcher must pass the
         // flag.
         val isUserUrl = getBundleData(0) as Boolean
         binding.llTitle.titleView.text = if (isUserUrl) "用户协议" else "隐私协议"
         val url = if (isUserUrl) AppConst.userUrl else AppConst.privateUrl
         WebViewTool().setUrl(url,binding.wvAgreement)
    }
    override fun onResume() {
        super.onResume()
        // JavaScript is on only between resume and stop, and it is turned back on each time the
        // screen returns.
        binding.wvAgreement.settings.javaScriptEnabled = true
    }

    override fun onStop() {
        super.onStop()
        binding.wvAgreement.settings.javaScriptEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.wvAgreement.destroy()
    }
}
