package cn.torretia.newmymvpkotlin.tool

import android.text.style.ClickableSpan
import android.view.View
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface

/**
 * A clickable agreement title in the agreement text. A click reports 0 for 《用户协议》 and 1 for
 * any other title (《隐私政策》), so the listener can open the matching page.
 */
class ComplexClickText(private val title: String, private val numberInterface: NumberInterface?) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        numberInterface?.numberEvent(if (title == "用户协议") 0 else 1)
    }
}
