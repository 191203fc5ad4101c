/*
 * Shows a bottom-anchored privacy prompt whose two buttons act the same. Each button stores
 * isPrivate as true in AppClient.sharedPf, reports true through tfInterface when one is set, and
 * dismisses. The listeners are attached in initData rather than in initListener.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.DialogPrivateBinding

class PrivateToastDialog(context: Context) :
    BaseDialog<DialogPrivateBinding?>(context, R.style.Dialog_Fullscreen) {
    override fun initData() {
        setWindowSize(Gravity.BOTTOM)
        binding!!.tvItemBreak.setOnClickListener {
            AppClient.sharedPf.setDataBoolean("isPrivate", true)
            if (tfInterface != null) tfInterface!!.tfChoose(true)
            dismiss()
        }
        binding!!.tvItemOk.setOnClickListener(View.OnClickListener { v ->
            AppClient.sharedPf.setDataBoolean("isPrivate", true)
            if (tfInterface != null) tfInterface!!.tfChoose(true)
            dismiss()
        })
    }
}
