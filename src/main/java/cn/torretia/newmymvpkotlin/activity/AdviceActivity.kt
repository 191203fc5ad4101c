/*
 * Checks that the feedback form has both content and a contact filled in, then shows a success
 * toast and closes the screen; the text is used only for these checks.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAdviceBinding
import cn.torretia.newmymvpkotlin.tool.showToast

class AdviceActivity : BaseActivity<ActivityAdviceBinding>() {
    override fun initData() {
        setOnClickListener(binding.btConfirm)

    }

    override fun initOnclick() {
        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // Content is checked before contact, so with both fields empty only the content message
        // appears and the screen stays open.
        if (binding.etInputContent.text.toString().isEmpty()){
            showToast("反馈内容不可为空")
            return
        }
        if (binding.etInputContact.text.toString().isEmpty()){
            showToast("联系方式不可为空")
            return
        }
        showToast("反馈成功")
        finish()
    }
}
