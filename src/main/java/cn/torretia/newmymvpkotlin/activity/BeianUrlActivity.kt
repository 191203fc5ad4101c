/*
 * Shows the app filing page in a WebView using the agreement layout. JavaScript is on only between
 * resume and stop, and the WebView is destroyed with the screen.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAgreementBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class BeianUrlActivity : BaseActivity<ActivityAgreementBinding>() {
    override fun initOnclick() {
        // Tapping the title bar first steps back through the WebView's history and closes the
        // screen only when there is no earlier page.
        binding.llTitle.setOnClickListener {
            if (binding.wvAgreement.canGoBack()) {
                binding.wvAgreement.goBack()
            } else finish()
        }
    }

    override fun initData() {
        binding.llTitle.titleView.text = "应用备案"
        val url = AppConst.F_BeianUrl
        WebViewTool().setUrl(url,binding.wvAgreement)
    }
    override fun onResume() {
        super.onResume()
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
