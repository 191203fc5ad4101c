/*
 * Shows a news detail page in a WebView, loading the URL from bundle slot 0. JavaScript is enabled
 * in onResume and disabled again in onStop.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAgreementBinding
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class ContentFastionActivity :BaseActivity<ActivityAgreementBinding>(){
    override fun initData() {
    }

    override fun initOnclick() {
        binding.llTitle.getTitleView().text = "资讯详情"
        WebViewTool().setUrl(getBundleData(0) as String,binding.wvAgreement)
    }

    override fun onResume() {
        super.onResume()
        binding.wvAgreement.getSettings().setJavaScriptEnabled(true)
    }

    override fun onStop() {
        super.onStop()
        binding.wvAgreement.getSettings().setJavaScriptEnabled(false)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView when the screen ends.
        binding.wvAgreement.destroy()
    }
}
