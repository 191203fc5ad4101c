/*
 * Loads the page at AppConst.userVip into the WebView of the reused agreement layout. Tapping the
 * title bar steps back through the WebView's history before it closes the screen.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAgreementBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class VipUrlActivity : BaseActivity<ActivityAgreementBinding>() {
    override fun initOnclick() {
        binding.llTitle.setOnClickListener {
            // For example, after following one link, the first tap returns to the first page and
            // the second tap closes the screen.
            if (binding.wvAgreement.canGoBack()){
                binding.wvAgreement.goBack()
            }else{
                finish()
            }
        }
    }

    override fun initData() {
        binding.llTitle.titleView.text = "会员服务协议"

        val url = AppConst.userVip
        WebViewTool().setUrl(url,binding.wvAgreement)
    }

    override fun onResume() {
        super.onResume()
        // JavaScript is enabled only while the screen is in the foreground: it is switched on here
        // and off again in onStop.
        binding.wvAgreement.settings.javaScriptEnabled = true
    }

    override fun onStop() {
        super.onStop()
        binding.wvAgreement.settings.javaScriptEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed along with the activity that holds it.
        binding.wvAgreement.destroy()
    }
}
