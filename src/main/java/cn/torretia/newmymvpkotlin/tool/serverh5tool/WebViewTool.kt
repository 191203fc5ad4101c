package cn.torretia.newmymvpkotlin.tool.serverh5tool

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity
import cn.torretia.newmymvpkotlin.api.ApiConst

/**
 * 网页工具: opens a page in a WebView. A relative address (e.g. "page/user.html") is resolved
 * against the server's base URL. Links stay inside the WebView; a file input opens the system
 * chooser (gallery or camera), whose result ServiceH5Activity hands back through UrlList.
 */
class WebViewTool {

    fun setUrl(url: String, webView: WebView) {
        webView.settings.apply {
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val scheme = request.url.scheme
                if (scheme == "http" || scheme == "https") {
                    return false
                }
                // tel:, mailto: and app links go to the app that handles them.
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                val activity = view.context as? Activity ?: return false
                // A chooser still open from before gets its answer (none) first.
                ServiceH5Activity.mUploadCallbackAboveL?.onReceiveValue(null)
                ServiceH5Activity.mUploadCallbackAboveL = filePathCallback
                val pick = Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE)
                val chooser = Intent.createChooser(pick, "选择图片")
                // The camera writes its photo to a new gallery entry, which is the answer when no
                // file was picked. It stays pending (hidden, removed by the system if unused) until
                // UrlList takes it as the answer.
                val entry = ContentValues()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) entry.put(MediaStore.Images.Media.IS_PENDING, 1)
                ServiceH5Activity.imageUri = try {
                    activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entry)
                } catch (e: Exception) {
                    null
                }
                ServiceH5Activity.imageUri?.let {
                    val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, it)
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
                }
                activity.startActivityForResult(chooser, 1)
                return true
            }
        }
        webView.loadUrl(resolve(url))
    }

    /** An address with a scheme is kept; any other is taken relative to ApiConst.baseUrl. */
    private fun resolve(url: String): String {
        if (Uri.parse(url).scheme != null) {
            return url
        }
        return ApiConst.baseUrl + url.trimStart('/')
    }
}
