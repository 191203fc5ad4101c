/*
 * Login screen offering QQ and WeChat login behind an agreement checkbox, with the work done by
 * LoginPresenter. A login click opens a loading dialog and asks the presenter to start. The
 * presenter answers through getMessage or getSuccessful, and both dismiss that dialog first.
 * onActivityResult hands the Tencent login results to the presenter's listener so that the flow
 * can complete.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityLoginBinding
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.presenter.LoginPresenter
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.ToastShow
import com.tencent.tauth.Tencent

class LoginActivity : BaseMVPActivity<ActivityLoginBinding, String, LoginPresenter>() {
    override fun initData() {

    }

    override fun initOnclick() {
        setOnClickListener(
            binding.tvQQLogin,
            binding.tvWxLogin,
            binding.tvLoginUser,
            binding.tvLoginPrivate,
            binding.tvBackBtn
        )
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when(v.id){
            binding.tvLoginUser.id -> {
                // Both agreement buttons open AgreementActivity; only the boolean differs, true
                // here and false for tvLoginPrivate.
                startActivity(AgreementActivity::class.java, true)
            }
            binding.tvLoginPrivate.id -> {
                startActivity(AgreementActivity::class.java, false)
            }
            binding.tvBackBtn.id -> {
                finish()
            }
            else -> {
                if(binding.isAgreement.isChecked){
                    DialogManagerTool.openLoadingDialog(this,"正在为您登录中，请稍等！")
                    // Passes true for tvWxLogin and false for tvQQLogin.
                    presenter.startGetData(v.id == binding.tvWxLogin.id)
                }else{
                    ToastShow.showToast("请同意用户协议和隐私协议哦")
                }
            }
        }
    }

    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        ToastShow.showToast(message)
    }

    override fun getSuccessful(data: String) {
        DialogManagerTool.dismissLoadingDialog()
        // The safe call does nothing when no login callback has been set on MyFragment.
        MyFragment.loginCall?.tfChoose(true)
        ToastShow.showToast(data)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these two request codes go to the Tencent SDK; every result still reaches super
        // afterwards.
        if(requestCode == 10102 || requestCode == 11101){
            Tencent.onActivityResultData(requestCode,resultCode,data , presenter.iUiListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
