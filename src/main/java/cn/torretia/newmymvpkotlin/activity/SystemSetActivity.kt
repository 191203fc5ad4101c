/*
 * Shows a one-column list of three settings rows and acts on the tapped row's index. Rows 0 and 1
 * open AgreementActivity with true or false. Row 2 and the log-out text both show a toast whose
 * message depends on AppClient.userData.isLogin.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.SetAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivitySystemSetBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.ToastShow

class SystemSetActivity : BaseActivity<ActivitySystemSetBinding>() {
    override fun initOnclick() {
        binding.tvLogOut.setOnClickListener {
            logOut()
        }

    }

    override fun initData() {
        val nameList = listOf("用户协议","隐私协议","注销登录")
        with(binding.rvSetList) {
            // t is the row's index in nameList, so reordering nameList changes which action each
            // row triggers. Any index outside 0..2 does nothing.
            adapter = SetAdapter(nameList, ItemDataOnClickCustom { _: View, t: Int, _: String ->
                when(t){
                    0 -> startActivity(AgreementActivity::class.java,true)
                    1 -> startActivity(AgreementActivity::class.java,false)
                    2 -> exitLogOut()
                }
            })
            layoutManager = GridLayoutManager(this@SystemSetActivity,1)
            addItemDecoration(MyItemDecoration(0, 10, 0, 10))
        }
        // Visibility is set only here, so a login change while this screen is open is not
        // reflected until initData runs again.
        binding.tvLogOut.visibility = if (AppClient.userData.isLogin) View.VISIBLE else View.GONE
    }

    /**
     * Both branches only show a toast, picked by login state.
     */
    private fun exitLogOut(){
        if (!AppClient.userData.isLogin){
            ToastShow.showToast("登录之后才能使用此功能哦！")
        }else {
            ToastShow.showToast("功能开发中")
        }
    }

    private fun logOut() {
        if (!AppClient.userData.isLogin){
            ToastShow.showToast("登录之后才能使用此功能哦！")
        }else{
            ToastShow.showToast("功能开发中")
        }
    }

}
