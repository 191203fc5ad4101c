/*
 * Builds the profile screen: a header filled from AppClient.userData and a one-column menu whose
 * entries depend on login state. initData creates the dialogs and calls setAdapter, which binds
 * the list and header. initOnclick wires the header clicks and stores a callback in the companion
 * so other code can trigger a refresh. Menu clicks are routed by position, so the label list, icon
 * list and the `when` branches must stay aligned.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.app.ActivityManager
import android.app.ProgressDialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.ContactActivity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.activity.AboutActivity
import cn.torretia.newmymvpkotlin.activity.AdviceActivity
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.adapter.MyAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentMyBinding
import cn.torretia.newmymvpkotlin.dialog.CancelExitDialog
import cn.torretia.newmymvpkotlin.dialog.WithdrawDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyTimerTaskTool
import java.util.Timer

class MyFragment : BaseFragment<FragmentMyBinding>() {

    companion object{
        /**
         * Kept in the companion so other code can reach it without a fragment reference; it is set
         * in initOnclick and cleared in onDestroyView.
         */
        var loginCall : TFInterface? = null
    }

    lateinit var progressDialog: ProgressDialog
    private lateinit var cancelExitDialog: CancelExitDialog
    private lateinit var withdrawDialog: WithdrawDialog
    override fun initOnclick() {
        // Invoking the callback with true rebuilds the list and header from the current user data;
        // false does nothing.
        loginCall = TFInterfaceCustom { if (it){ setAdapter()} }
        binding.ivMyHead.setOnClickListener {
            // When signed in, tapping the avatar does nothing.
            if (!AppClient.userData.isLogin){
                startActivity(LoginActivity::class.java)
            }
        }
        binding.llGotoVip.setOnClickListener { startActivity(VipActivity::class.java) }
        // The log-out button and the last menu entry share one dialog; the flag passed to setExit
        // tells the two uses apart.
        binding.logOut.setOnClickListener { DialogManagerTool.openDialog(cancelExitDialog.setExit(true)) }
    }

    override fun initData() {
        progressDialog = ProgressDialog(activity)
        progressDialog.setMessage("清除中，请稍后。。。")
        // Non-cancelable so the dialog stays up until the timer task dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        withdrawDialog = WithdrawDialog(requireContext(),R.style.Dialog_Fullscreen)
        withdrawDialog.tfInterface = TFInterfaceCustom {
            // Only a true result starts the wipe; any other result leaves everything as is.
            if (it){
                DialogManagerTool.openDialog(progressDialog)
                // After a short delay, wipe all of the app's local data
                Timer().schedule(MyTimerTaskTool{
                    progressDialog.dismiss()
                    val activityManager: ActivityManager = AppClient.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // clearApplicationUserData also stops the app process, so nothing after it in
                    // the app runs.
                    activityManager.clearApplicationUserData()
                }, 1000)
            }
        }
        binding.rvList.addItemDecoration(MyItemDecoration(20,15,20,15))
        // The dialog is created before setAdapter, because the last menu entry and the log-out
        // button open it.
        cancelExitDialog = CancelExitDialog(requireContext())
        setAdapter()
    }
    /**
     * Reads AppClient.userData fresh on every call, so running it again after login updates the
     * header and menu.
     */
    private fun setAdapter(){
        // Each branch matches a position in the lists below. When signed out, there are only six
        // entries (0 to 5), so branch 6 is never reached.
        binding.rvList.adapter = MyAdapter(getIntList(),getStringList(), ItemDataOnClickCustom{ _, i , _->
            when(i){
                // Both agreement entries open the same activity; the boolean flag selects which
                // agreement is shown.
                0-> startActivity(AgreementActivity::class.java,true)
                1-> startActivity(AgreementActivity::class.java,false)
                2-> startActivity(AdviceActivity::class.java)
                3-> startActivity(AboutActivity::class.java)
                4-> startActivity(ContactActivity::class.java)
                5->{
                    DialogManagerTool.openDialog(withdrawDialog)
                }
                6->{
                    DialogManagerTool.openDialog(cancelExitDialog.setExit(false))
                }
            }
        })
        // With a span count of 1, the grid behaves as a single-column list.
        binding.rvList.layoutManager = GridLayoutManager(binding.rvList.context,1)
        GlideLoadingTool.glideLoad(binding.ivMyHead,
            if (AppClient.userData.isLogin) AppClient.userData.avatar else R.mipmap.icon_touxiang,1000)
        binding.tvIsLogin.text = if (AppClient.userData.isLogin) AppClient.userData.userName else "未登录"
        // A userType of 2 selects the first label; any other value selects the second.
        binding.tvNickName.text = if (AppClient.userData.isLogin) (if (AppClient.userData.userType==2) "微信登录" else "qq登录") else "点击头像登录"
        // Any nonzero status counts as a member, which controls the icon, the background and the
        // text below.
        binding.ivVipIcon.visibility = if ( AppClient.userData.status != 0) View.VISIBLE else View.INVISIBLE
        binding.llGotoVip.setBackgroundResource(if ( AppClient.userData.status != 0) R.mipmap.image_xufeihuiyuan else R.mipmap.image_kaitonghuiyuan)
        binding.tvVipText.text = if ( AppClient.userData.status != 0) "已开通" else "立即开通"
        // INVISIBLE keeps the button's layout space, so the header does not shift between states.
        binding.logOut.visibility = if (!AppClient.userData.isLogin) View.INVISIBLE else View.VISIBLE
    }

    private fun getStringList(): List<String> {
        // The order must match getIntList and the click branches; the seventh entry only appears
        // when signed in.
        return if (AppClient.userData.isLogin) listOf("用户协议","隐私协议","用户反馈","关于我们","联系客服","撤回同意隐私协议","注销账号")
        else listOf("用户协议","隐私协议","用户反馈","关于我们","联系客服","撤回同意隐私协议")
    }

    private fun getIntList(): List<Int> {
        return if (AppClient.userData.isLogin) listOf(R.mipmap.icon_me_xieyi,R.mipmap.icon_me_zhengce,R.mipmap.icon_me_fankui,R.mipmap.icon_me_guanyu,R.mipmap.icon_me_kefu,
            R.mipmap.icon_me_chehui,R.mipmap.icon_me_zhuxiao)
        else listOf(R.mipmap.icon_me_xieyi,R.mipmap.icon_me_zhengce,R.mipmap.icon_me_fankui, R.mipmap.icon_me_guanyu,R.mipmap.icon_me_kefu, R.mipmap.icon_me_chehui)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callback stops it from holding this fragment's destroyed views; the next
        // initOnclick sets it again.
        loginCall = null
    }

}
