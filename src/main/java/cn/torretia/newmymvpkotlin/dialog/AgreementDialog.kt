/*
 * Shows agreement text with two tappable title spans and a two-page decline flow, reporting
 * through numberInterface: 2 for accept and -1 for exit. intType tracks the page: at 1 only llOne
 * shows, the first tvNo swaps to llTwo, and a second decline ends the dialog.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogAgreementBinding
import cn.torretia.newmymvpkotlin.tool.ComplexClickText

class AgreementDialog(context: Context) :
    BaseDialog<DialogAgreementBinding>(context) {
    private var intType = 1

    override fun initListener() {
        setOnClickListener(binding.tvNo, binding.tvYes, binding.tvSee, binding.tvExit)
    }

    override fun initData() {
        val string = String.format(
            context.getString(R.string.agreement),
            context.resources.getString(R.string.app_name),
            context.resources.getString(R.string.app_name)
        )
        // Each marker is 6 characters, so a title found at index 20 is spanned from 20 to 26,
        // brackets included. The formatted string must contain both markers, because indexOf
        // returns -1 when one is absent.
        val span = SpannableString(string)
        span.setSpan(
            ComplexClickText("用户协议", numberInterface),
            string.indexOf("《用户协议》"),
            string.indexOf("《用户协议》") + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ComplexClickText("隐私政策", numberInterface),
            string.indexOf("《隐私政策》"),
            string.indexOf("《隐私政策》") + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAgreementContent.text = span
        // Without a movement method the text view does not pass taps on to the spans.
        binding.tvAgreementContent.movementMethod = LinkMovementMethod.getInstance()
        if (intType == 1) {
            binding.llTwo.visibility = View.GONE
        }
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvNo.id) {
            if (intType == 1) {
                binding.llOne.visibility = View.GONE
                binding.llTwo.visibility = View.VISIBLE
                intType++
            } else {
                this.numberInterface?.numberEvent(-1)
                this.dismiss()
            }
        } else if (v.id == binding.tvYes.id) {
            this.numberInterface?.numberEvent(2)
            dismiss()
        } else if (v.id == binding.tvSee.id) {
            // tvSee goes back to llOne but still increments intType, so from then on tvNo exits
            // with -1 instead of showing llTwo again.
            binding.llTwo.visibility = View.GONE
            binding.llOne.visibility = View.VISIBLE
            intType++
        } else if (v.id == binding.tvExit.id) {
            numberInterface?.numberEvent(-1)
            dismiss()
        }
    }

}
