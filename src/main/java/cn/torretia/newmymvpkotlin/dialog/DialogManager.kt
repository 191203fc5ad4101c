/*
 * Builds a three-row chooser from views made in code, puts it in a KAlertDialog and shows it. Each
 * row's click first dismisses the dialog, then runs its own action, which forwards to single or
 * picture on the listener or, for the last row, does nothing.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 新增搭配时的来源选择弹窗：从单品中选择，或从手机相册中选择。
 */
object DialogManager {

    /**
     * Callbacks of [showAddDialog]; the dialog is already closed when one of them runs.
     */
    interface OnConfirmListener {
        /** 从已有单品中挑选 */
        fun single()

        /** 从手机相册中挑选图片 */
        fun picture()
    }

    /**
     * Shows a small centred chooser with "从单品中选择", "从相册中选择" and "取消". Cancel, back and
     * outside taps close it without a callback.
     */
    @JvmStatic
    fun showAddDialog(activity: Activity, listener: OnConfirmListener) {
        // A finishing activity gets no dialog and no callback.
        if (activity.isFinishing) return
        val dialog = KAlertDialog(activity)
        // Converts dp to pixels: at density 2.0 the 12 dp corner is 24 px and each 52 dp row is
        // 104 px tall.
        val density = activity.resources.displayMetrics.density
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 12 * density
            }
        }
        fun addRow(text: String, color: Int, onClick: () -> Unit) {
            // Dividers go only between rows: the first call sees no children, so three rows get
            // two 1 px lines.
            if (content.childCount > 0) {
                content.addView(View(activity).apply { setBackgroundColor(Color.parseColor("#EEEEEE")) },
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1))
            }
            val row = TextView(activity).apply {
                this.text = text
                setTextColor(color)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                gravity = Gravity.CENTER
                setOnClickListener {
                    dialog.dismiss()
                    onClick()
                }
            }
            content.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (52 * density).toInt()))
        }
        addRow("从单品中选择", Color.parseColor("#333333")) { listener.single() }
        addRow("从相册中选择", Color.parseColor("#333333")) { listener.picture() }
        // Empty action, so this row only closes the dialog.
        addRow("取消", Color.parseColor("#999999")) {}
        dialog.setView(content)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show(300)
    }
}
