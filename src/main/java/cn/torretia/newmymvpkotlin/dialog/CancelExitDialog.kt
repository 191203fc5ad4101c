/*
 * Asks the user to confirm logging out or, after setExit(false), cancelling the account.
 * Confirming opens a loading dialog and calls UserHttpApiTool.quit or cancel. The callback either
 * notifies MyFragment.loginCall with true or shows a failure toast, then closes both dialogs.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogCancelExitBinding
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.UserHttpApiTool

class CancelExitDialog(context: Context) :
    BaseDialog<DialogCancelExitBinding>(context, R.style.Dialog_Fullscreen) {
    /**
     * true selects logging out and false selects account cancellation; the value is read by
     * onStart for the title and again on the confirm click.
     */
    private var isExit = true

    fun setExit(isExit: Boolean): Dialog {
        this.isExit = isExit
        return this
    }

    override fun initListener() {
        setOnClickListener(binding.tvCEBreak, binding.tvCEOk)
    }

    override fun initData() {
        setWindowSize(Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The title is set here rather than in initData, so it matches isExit on every show, including
     * after setExit on a dialog that was already created.
     */
    override fun onStart() {
        super.onStart()
        binding.tvCETitle.text = if (!isExit) "是否确定注销账号？" else "是否确定退出账号？"
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // The dialog stays open while the request runs; any other registered view, here tvCEBreak,
        // only dismisses.
        if (v.id == binding.tvCEOk.id) {
            DialogManagerTool.openLoadingDialog(context, "正在为您处理中！请稍等。")
            if (isExit) {
                exitLogin()
            } else {
                cancelLogin()
            }
        } else this.dismiss()
    }

    private fun exitLogin() {
        UserHttpApiTool.quit(TFInterfaceCustom {
            if (it) {
                MyFragment.loginCall?.tfChoose(true)
            } else ToastShow.showToast("退出登录失败！请稍后重试。")
            DialogManagerTool.dismissLoadingDialog()
            dismiss()
        })
    }

    private fun cancelLogin() {
        UserHttpApiTool.cancel(TFInterfaceCustom {
            if (it) {
                MyFragment.loginCall?.tfChoose(true)
            } else ToastShow.showToast("注销登录失败！请稍后重试。")
            DialogManagerTool.dismissLoadingDialog()
            dismiss()
        })
    }
}
