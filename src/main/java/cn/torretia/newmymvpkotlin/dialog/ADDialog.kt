/*
 * Shows a centered, content-sized prompt whose two buttons report the choice through tfInterface
 * (true for tvGoVip, false for tvBreak) and dismiss; the close button instead dismisses and calls
 * advertPlaqueShow on a new AdvertPlaque.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.databinding.DialogAdBinding

class ADDialog(var mcontext: Activity) :
    BaseDialog<DialogAdBinding>(mcontext, R.style.Dialog_Fullscreen) {

    override fun initListener() {
        setOnClickListener(binding.tvGoVip, binding.tvBreak)
    }

    override fun initData() {
        setWindowSize(Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Set directly rather than through setOnClickListener, so this button skips the base
        // one-second click throttle.
        binding.closeBtn.setOnClickListener {
            this.dismiss()
            AdvertPlaque().advertPlaqueShow(mcontext, "finishmulti")
        }
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        tfInterface?.tfChoose(v.id == binding.tvGoVip.id)
        this.dismiss()

    }
}
