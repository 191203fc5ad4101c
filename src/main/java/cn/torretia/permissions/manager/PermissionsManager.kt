/*
 * Collects permissions through chained setters, then asks the system only for those not yet
 * granted and reports one Boolean. request filters the set and finds the Activity behind the
 * context by unwrapping ContextWrappers. It then shows an explanation card over the content view
 * and registers a one-off launcher under a unique key in the activity's result registry. When the
 * result arrives, the launcher is unregistered, the card is removed and the callback learns
 * whether every missing permission was granted.
 */
package cn.torretia.permissions.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * 权限申请管理：PermissionsManager.init().setPermissionsSdList(true)
 * .setPermissionsData("说明", list).request(context) { granted -> }
 * Permissions already held are not asked for again. While the system dialog is up, the
 * explanation is shown in a card at the top of the screen, as app stores require. The callback
 * gets true only when every permission is granted.
 */
class PermissionsManager private constructor() {
    /**
     * The LinkedHashSet drops duplicates added by both setters and keeps insertion order, which is
     * also the order of the request.
     */
    private val permissions = LinkedHashSet<String>()
    private var explanation = ""

    companion object {
        /**
         * This counter is shared by all instances, so two requests in flight never register under
         * the same key.
         */
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun init(): PermissionsManager = PermissionsManager()

        /** 存储权限：API 33 起读图片用 READ_MEDIA_IMAGES，之前用读写外部存储 */
        private fun storagePermissions(): List<String> = when {
            // From API 33 only READ_MEDIA_IMAGES is asked for. From API 29 the write permission is
            // left out.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /** true 时加入存储权限 */
    fun setPermissionsSdList(isSd: Boolean): PermissionsManager {
        if (isSd) permissions.addAll(storagePermissions())
        return this
    }

    /** 权限用途说明和要申请的权限 */
    fun setPermissionsData(explanation: String, permissionList: List<String>): PermissionsManager {
        // Each call replaces the explanation but adds to the permissions already collected.
        this.explanation = explanation
        permissions.addAll(permissionList)
        return this
    }

    /**
     * Asks for the missing permissions through the activity behind context and calls back with
     * whether all are granted. Without a ComponentActivity nothing can be asked, so the callback
     * gets the current state.
     */
    fun request(context: Context, callback: (Boolean) -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        val activity = findActivity(context)
        // With nothing missing, the callback gets true at once. With no ComponentActivity, or one
        // that is finishing, it gets false, because missing is not empty.
        if (missing.isEmpty() || activity !is ComponentActivity || activity.isFinishing) {
            callback(missing.isEmpty())
            return
        }
        val notice = showExplanation(activity)
        // The launcher is declared before register so the result lambda can unregister its own
        // launcher; it has been assigned by the time the lambda runs.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // This form of register takes no lifecycle owner, so it can be called at any point in the
        // activity's life. Nothing unregisters it automatically, so the callback does that itself.
        launcher = activity.activityResultRegistry.register(
            "permissions_manager#" + nextKey.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            (notice?.parent as? ViewGroup)?.removeView(notice)
            // A permission absent from the result map counts as denied. For example, an empty map
            // from a cancelled request gives false.
            callback(missing.all { result[it] == true })
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current != null) {
            if (current is Activity) return current
            // A context that is neither an Activity nor a ContextWrapper ends the walk, and the
            // method returns null.
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    /** 在界面顶部显示权限用途说明，申请结束后移除 */
    private fun showExplanation(activity: Activity): View? {
        // A blank explanation shows no card. The notice is then null, and the removal step in
        // request does nothing.
        if (explanation.isBlank()) return null
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return null
        val density = activity.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val notice = TextView(activity).apply {
            text = "权限使用说明\n" + explanation.trim()
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
            }
            elevation = 6 * density
        }
        // The card has 16dp side margins and a 40dp top margin. At density 3 that is 48 and 120
        // pixels.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP
        ).apply { setMargins(padding, (40 * density).toInt(), padding, 0) }
        content.addView(notice, params)
        return notice
    }
}
