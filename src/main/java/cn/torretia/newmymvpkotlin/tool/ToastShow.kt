/*
 * Shows short toasts through the application context, from either a literal message or a string
 * resource id, and passes the text to showLog with a fixed tag. Any exception is caught and
 * printed, so callers never see it.
 */
package cn.torretia.newmymvpkotlin.tool

import android.widget.Toast

import cn.torretia.newmymvpkotlin.base.AppClient

object ToastShow {
    fun showToast(message: String) {
        try {
            Toast.makeText(AppClient.appContext, message, Toast.LENGTH_SHORT).show();
            showLog(message, "TMG")
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * The id is resolved twice, once for the toast and once for the log. An unknown id throws, and
     * the catch absorbs it.
     */
    fun showToast(messageId: Int) {
        try {
            Toast.makeText(
                AppClient.appContext,
                AppClient.appContext.getString(messageId),
                Toast.LENGTH_SHORT
            ).show();
            showLog(AppClient.appContext.getString(messageId), "TMG")
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    fun showLog(message: String, name: String) {
    }

}
