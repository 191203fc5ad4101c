/*
 * Membership purchase screen built on the MVP base. initData asks the presenter for data with -1,
 * and getSuccessful then receives either the payment-success string, which opens
 * PaySuccessActivity, or the price list, which fills a three-column grid. The user picks a plan
 * and a pay box. If logged in, and with the agreement ticked when that is required, the pay button
 * opens a loading dialog and calls the presenter with the pay type. onResume refreshes the avatar,
 * name, login label and VIP marks from AppClient.userData.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.VipUrlActivity
import cn.torretia.newmymvpkotlin.adapter.PriceAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.VipData
import cn.torretia.newmymvpkotlin.databinding.ActivityVipBinding
import cn.torretia.newmymvpkotlin.model.VipModel
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.VipPresenter
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.showToast

class VipActivity : BaseMVPActivity<ActivityVipBinding, Any, VipPresenter>() {

    /**
     * Index into priceList of the highlighted plan. It starts at 0, matching the button text taken
     * from the first entry.
     */
    var selectedPosition = 0
    /**
     * Set only in getSuccessful; setAdapter and its tap handler read it, so they must not run
     * before the first list arrives.
     */
    lateinit var priceList:List<VipData>
    /**
     * The currently ticked pay box; it starts as cbWxPay in initData so onMyClick can untick it on
     * the first switch.
     */
    private lateinit var checkedPayBox:CheckBox
    /**
     * 1 while cbWxPay is ticked and 2 for cbAliPay; passed to presenter.startGetData when paying.
     */
    private var vipPayType=1
    override fun initOnclick() {
        // Any exception while wiring clicks is shown as a toast instead of being thrown.
        try {
            val views= arrayOf(binding.cbWxPay,binding.cbAliPay,binding.tvPayOk,
                binding.tvLoginUser,binding.tvLoginPrivate,binding.backBtn)
            setOnClickListener(views)
        } catch (e: Exception) {
            showToast(e.toString())
        }
    }

    override fun initData() {
        try {
            checkedPayBox=binding.cbWxPay
            presenter.startGetData(-1)
            binding.tvVipTitle.visibility=View.GONE
            binding.recyclerViewVipPay.addItemDecoration(MyItemDecoration(10,10,10,10))
            binding.ivHead.setOnClickListener {
                if(!AppClient.userData.isLogin){
                    startActivity(LoginActivity::class.java)
                }
            }
            // With F_PayConfirm "0" the agreement box is hidden, and onMyClick skips the agreement
            // check because it demands it only for "1".
            if(AppConst.F_PayConfirm=="0"){
                binding.isAgreement.visibility=View.GONE
            }
        } catch (e: Exception) {
            showToast(e.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if(AppClient.userData.isLogin){
                // Any nonzero status shows the title; when logged out the title is left as
                // initData set it.
                binding.tvVipTitle.visibility=if(AppClient.userData.status!=0) View.VISIBLE else View.GONE
            }

            GlideLoadingTool.glideLoad(binding.ivHead,
                if (AppClient.userData.isLogin) AppClient.userData.avatar else R.mipmap.icon_touxiang,1000)

            binding.tvNickName.text=if (AppClient.userData.isLogin) AppClient.userData.userName else "未登录"
            // userType 2 gives the first label; every other value gives the second.
            binding.tvIsLogin.text=if (AppClient.userData.isLogin){
                if(AppClient.userData.userType==2){
                    "微信登录"
                }else{
                    "qq登录"
                }
            }else{
                "点击头像登录"
            }
            binding.ivVipIcon.visibility=if (AppClient.userData.status==0) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            showToast(e.toString())
        }
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvPayOk.id) {
            if (AppClient.userData.isLogin) {
                // Only "1" requires the agreement tick; any other value pays directly.
                if (AppConst.F_PayConfirm=="1") {
                    if (binding.isAgreement.isChecked) {
                        DialogManagerTool.openLoadingDialog(this, "正在为您发起支付！")
                        presenter.startGetData(vipPayType)
                    } else {
                        ToastShow.showToast("请先阅读并同意会员服务协议噢！")
                    }
                } else {
                    DialogManagerTool.openLoadingDialog(this, "正在为您发起支付！")
                    presenter.startGetData(vipPayType)
                }
            } else {
                startActivity(LoginActivity::class.java)
                ToastShow.showToast("需要登录才能支付哦！")
            }
        }else if(v.id==binding.backBtn.id){
            finish()
        }else if(v.id==binding.tvLoginPrivate.id){
            startActivity(AgreementActivity::class.java,false)
        }else if(v.id==binding.tvLoginUser.id){
            startActivity(VipUrlActivity::class.java)
        }else{
            // Of the views registered in initOnclick, only the two pay checkboxes fall through to
            // here, so the cast holds. Unticking the old box before ticking the new one keeps
            // exactly one ticked, and tapping the same box again leaves it ticked.
            checkedPayBox.isChecked = false
            val cb=(v as CheckBox)
            checkedPayBox=cb
            checkedPayBox.isChecked = true
            vipPayType=if (cb.id == binding.cbWxPay.id) 1 else 2
        }
    }

    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        ToastShow.showToast(message)
    }

    override fun getSuccessful(data: Any) {
        DialogManagerTool.dismissLoadingDialog()
        // The success string and the price list share this callback, so the string is tested first
        // and anything else is taken as the list.
        if(data=="支付成功！"){
            startActivity(PaySuccessActivity::class.java)
        }else{
            priceList = data as List<VipData>
            // The button starts with the first plan's price, matching selectedPosition 0; an empty
            // list leaves its text unchanged.
            if (priceList.isNotEmpty()) {
                val price = priceList[0].disPrice
                binding.tvPayOk.text = "立即支付${price}元"
            }
            setAdapter()
        }
    }

    /**
     * 适配VIPData
     */
    fun setAdapter() {
        // Each tap stores the position, updates the button price and VipModel.goodsId, then calls
        // setAdapter again so a new PriceAdapter is built with the new selection. For example,
        // tapping the third plan sets selectedPosition to 2 and shows priceList[2].disPrice.
        binding.recyclerViewVipPay.adapter = PriceAdapter(selectedPosition,priceList,ItemDataOnClickCustom<VipData> { _, position, _ ->
            selectedPosition=position
            val price = priceList[selectedPosition].disPrice
            binding.tvPayOk.text = "立即支付${price}元"
            VipModel.goodsId=priceList[selectedPosition].id
            setAdapter()
        })
        // The layout manager is replaced on every rebuild as well.
        binding.recyclerViewVipPay.layoutManager = GridLayoutManager(this, 3)
    }


}
