/*
 * Keeps app-wide track of the dialogs shown through it and of one progress dialog. openDialog
 * records each dialog it shows in dialogList so dismissDialog can close and forget all of them
 * together. The loading dialog is held in its own field, and every openLoadingDialog variant first
 * dismisses the previous one, so only one is kept. Because this state lives in an object, dialogs
 * stay referenced until they are dismissed through here.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import cn.torretia.newmymvpkotlin.dialog.VipDialogs
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom

object DialogManagerTool {
    /**
     * Holds only dialogs opened via openDialog; a dialog dismissed elsewhere stays listed until
     * dismissDialog runs.
     */
    var dialogList: MutableList<Dialog> = arrayListOf()
    private var loadingDialog: ProgressDialog ?= null
    private fun addDialogList(dialog:Dialog){
        dialogList.add(dialog)
    }
    private fun removeDialogList(dialog:Dialog){
        if(dialogList.size>0){
            dialogList.remove(dialog)
        }
    }

    fun openDialog(dialog: Dialog?) {
        // A null dialog, or one that is already showing, is skipped, so a showing dialog is not
        // added a second time.
        if (dialog != null && !dialog.isShowing) {
            addDialogList(dialog)
            dialog.show()
        }
    }

    fun dismissDialog(){
        // Iterates over a copy because removeDialogList changes dialogList during the loop;
        // iterating the list itself would throw ConcurrentModificationException.
        for(dialog in dialogList.toList()){
            if(dialog.isShowing){
                dialog.dismiss()
            }
            removeDialogList(dialog)
        }
    }

    fun openLoadingDialog(activity: Context, message: String){
        dismissLoadingDialog()
         loadingDialog = ProgressDialog(activity)
        loadingDialog?.setCancelable(false)
        //点击提示框以外的activity也可以进行点击操作，在这里设置不可点击
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.setMessage(message.ifEmpty { "正在处理中，请稍后。。。" })
        loadingDialog?.show()
    }


    /**
     * Same behaviour as the two-argument version; dialogId is not read.
     */
    @JvmStatic
    fun openLoadingDialog(activity: Context, message: String,dialogId:Int) {
        dismissLoadingDialog()
        loadingDialog = ProgressDialog(activity)
        loadingDialog?.setCancelable(false)
        //点击提示框以外的activity也可以进行点击操作，在这里设置不可点击
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.setMessage(message.ifEmpty { "正在处理中，请稍后。。。" })
        loadingDialog?.show()
    }

    fun openLoadingDialog(activity: Context, message:String, isCancelable:Boolean) {
        dismissLoadingDialog()
        loadingDialog = ProgressDialog(activity)
        // With isCancelable true the user can close the dialog with back or an outside tap; the
        // other two variants always forbid both.
        loadingDialog?.setCancelable(isCancelable)
        loadingDialog?.setCanceledOnTouchOutside(isCancelable)
        loadingDialog?.setMessage(message.ifEmpty { "正在处理中，请稍后。。。" })
        loadingDialog?.show()

    }

    fun dismissLoadingDialog() {
        // An exception from dismiss is caught and ignored, and the field keeps the old dialog
        // until the next openLoadingDialog replaces it.
        try {
            if (loadingDialog != null) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {

        }
    }

    @JvmStatic
    fun dismissLoadingDialog(dialogId: Int) {

            // Unlike the no-argument version, this checks isShowing first and has no try block;
            // dialogId is not read.
            if (loadingDialog != null&&loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }

    }

   fun openVipDialog(context: Context){
        VipDialogs(context).setMyCall(TFInterfaceCustom(VipDialogCallback(context))).show()
    }
}
