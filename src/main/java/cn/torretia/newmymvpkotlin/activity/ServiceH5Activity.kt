/*
 * Shows the contact page in a WebView and passes file-chooser results back to it. initData loads
 * the URL from AppConst through WebViewTool, and JavaScript is enabled only between onResume and
 * onPause. The companion fields hold the pending upload callback and an image Uri.
 * onActivityResult answers that callback with the picked Uris for request code 1, or with null
 * otherwise.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import android.webkit.ValueCallback
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityServiceQqBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.serverh5tool.UrlList
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class ServiceH5Activity : BaseActivity<ActivityServiceQqBinding>() {
    override fun initOnclick() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        binding.ivBreak.setOnClickListener {
            finish()
        }

    }

    /**
     * These live in the companion, so every instance reads the same values; nothing here resets
     * them after the callback is answered.
     */
    companion object {
        var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
        var imageUri: Uri? = null
    }

    override fun initData() {
        WebViewTool().setUrl(AppConst.getContactUrl(),binding.wvAgreement)
    }

    override fun onResume() {
        super.onResume()
        binding.wvAgreement.settings.javaScriptEnabled = true

    }

    override fun onPause() {
        super.onPause()
        binding.wvAgreement.settings.javaScriptEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.wvAgreement.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK, answers the callback with
        // null.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (mUploadCallbackAboveL != null) {
                val url = UrlList().getList(data,imageUri)
                mUploadCallbackAboveL!!.onReceiveValue(url)
            }
        } else {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL!!.onReceiveValue(null)
            }
            return
        }
    }
}
