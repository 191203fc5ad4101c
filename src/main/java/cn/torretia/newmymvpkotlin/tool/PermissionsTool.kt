/*
 * Requests runtime permissions for an activity through RxPermissions and reports the outcome
 * through a TFInterface. On denial, both request methods show a dialog that cannot be dismissed by
 * back or outside touch. The dialog offers to open this app's system settings page.
 */
package cn.torretia.newmymvpkotlin.tool

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import com.tbruyelle.rxpermissions2.RxPermissions

class PermissionsTool// 直接引用RxPermission库就可以了
    (private val activity: Activity, private val tfInterface: TFInterface)
{
    fun getSdPermissions() {
        // RxPermissions emits one combined boolean here, which is true only when every requested
        // permission is granted.
        RxPermissions(activity).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe { aBoolean ->
                // 获取权限成功后进行相关逻辑
                if (aBoolean) {
                    // This storage variant reports only success; on denial it shows the guide
                    // dialog and never calls tfChoose(false).
                    tfInterface.tfChoose(true)
                } else
                    guide()
            }
    }

    fun getPermission(vararg permissions: String){
        RxPermissions(activity).request(
            *permissions
        ).subscribe { aBoolean ->
            // 获取权限成功后进行相关逻辑
            if (aBoolean) {
                tfInterface.tfChoose(true)
            } else {
                // false is reported right after the dialog is shown, without waiting for the
                // user's choice in it.
                guide()
                tfInterface.tfChoose(false)
            }
        }
    }
    private fun guide() {
        val dialogInterface: DialogInterface.OnClickListener = object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                val intent = Intent()
                // This action string opens the system's app-details screen, and the package URI
                // points it at this app.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
                dialog.dismiss()
            }
        }
        val dialog = AlertDialog.Builder(activity)
            .setMessage("需要开启权限才能使用此功能,设置权限之后需要重启当前界面即可使用哦！")
            .setPositiveButton("设置", dialogInterface)
            .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            .create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
