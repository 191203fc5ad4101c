/*
 * Runs a membership purchase screen as an activity that is sized and styled like a centered
 * dialog. onResume refreshes the user header, and the pay controls are gated by login and, when
 * AppConst.F_PayConfirm is "1", by the agreement checkbox. Presenter results come back through
 * getMessage and getSuccessful: the success string opens PaySuccessActivity, and any other data is
 * cut down to its first price item and bound to the recycler. The back button opens the photo
 * picker, either directly or after a reward video when AdvertDataClass has data for "Lock". A
 * picked image is then forwarded to CutoutActivity.
 */
package cn.torretia.newmymvpkotlin

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.activity.CutoutActivity
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.VipUrlActivity
import cn.torretia.newmymvpkotlin.adapter.PriceAdapter2
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.VipData
import cn.torretia.newmymvpkotlin.databinding.ActivityVipdiaBinding
import cn.torretia.newmymvpkotlin.dialog.RewardVideoDialog
import cn.torretia.newmymvpkotlin.model.VipModel
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.VipPresenter
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.showToast
import com.rx.img.RxImagePicker
import com.rx.img.bean.Image
import com.thl.commonframe.http.BaseObserver
import java.io.File

class VipDialog : BaseMVPActivity<ActivityVipdiaBinding, Any, VipPresenter>() {
    /**
     * Pay type sent with every payment request: 1 is set by cbWxPay and wxPay, 2 by cbAliPay and
     * aliPay. It starts at 2, so paying before touching any box uses type 2.
     */
    private var vipPayType = 2

    private lateinit var checkedPayBox:CheckBox

    override fun initData() {
        checkedPayBox = binding.cbWxPay
        // Issued once, before any pay type is chosen; -1 matches neither pay value. A non-success
        // result of this request reaches getSuccessful, which fills priceList.
        presenter.startGetData(-1)

        // Starts hidden; onResume shows it only for a logged-in user whose status is nonzero.
        binding.tvVipTitle.visibility = View.GONE
        binding.recyclerViewVipPay.addItemDecoration(MyItemDecoration(10, 10, 10, 10))
        // 设置点击逻辑
        binding.ivHead.setOnClickListener { view -> // 点击头像，如果没有登录，直接进入登录界面
            if (!AppClient.getUserData().isLogin) {
                startActivity(
                    LoginActivity::class.java
                )
            }
        }

        // The tapped box stays checked and the other is unchecked, so the boxes show vipPayType.
        binding.cbWxPay.setOnClickListener { view ->
            vipPayType = 1
            binding.cbWxPay.isChecked = true
            binding.cbAliPay.isChecked = false
        }


        binding.cbAliPay.setOnClickListener { view ->
            vipPayType = 2
            binding.cbAliPay.isChecked = true
            binding.cbWxPay.isChecked = false
        }

// 立即支付点击
        binding.tvPayOk.setOnClickListener {
            // Decision order: a logged-out user is sent to LoginActivity with a toast. When
            // F_PayConfirm is "1", isAgreement must be checked. Any other value pays at once. The
            // loading dialog opened here is closed by getMessage or getSuccessful.
            if (AppClient.getUserData().isLogin) {
                if (AppConst.F_PayConfirm == "1") {
                    if (binding.isAgreement.isChecked()) {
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
        }


        // 会员协议
        binding.tvLoginUser.setOnClickListener { startActivity(VipUrlActivity::class.java) }

// 会员隐私
        binding.tvLoginPrivate.setOnClickListener { startActivity(AgreementActivity::class.java, false) }

        binding.backBtn.setOnClickListener {
            // When "Lock" ad data exists, the root is made invisible and a reward video is shown.
            // Completing it opens the picker, and cancelling finishes the activity. The root is
            // never made visible again, because both picker outcomes also finish.
            val advertData = AdvertDataClass.getAdvertData("Lock")
            if(advertData == null) {
                startPhotoPicker()
            }else {
                binding.root.visibility = View.INVISIBLE
                RewardVideoDialog(this)
                    .setRewardCallback(object : RewardVideoDialog.RewardCallback{
                        override fun onSuccess() {
                            startPhotoPicker()
                        }
                        override fun onCancel() {
                            finish()
                        }
                    }).show()
            }
        }

        // Runs the same login and agreement gate as tvPayOk, but first forces type 1. Unlike
        // cbWxPay, it leaves the checkboxes unchanged.
        binding.wxPay.setOnClickListener { v: View? ->
            vipPayType = 1
            if (AppClient.getUserData().isLogin) {
                if (AppConst.F_PayConfirm == "1") {
                    if (binding.isAgreement.isChecked()) {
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
        }

        // Same gate with type 2 forced. The checkbox states are not touched.
        binding.aliPay.setOnClickListener { view: View? ->
            vipPayType = 2
            if (AppClient.getUserData().isLogin) {
                if (AppConst.F_PayConfirm == "1") {
                    if (binding.isAgreement.isChecked()) {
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
        }

        // Only "0" hides the agreement row. The pay gate requires the checkbox only for "1", so
        // any third value shows the row without enforcing it.
        if (AppConst.F_PayConfirm == "0") {
            binding.llAgreement.setVisibility(View.GONE)
        } else {
            binding.llAgreement.visibility = View.VISIBLE
        }

        // Called last in initData, after all listeners are bound, to size and style the window.
        setupDialogWindow()
    }

    /**
     * Picks a single image with no camera option. The activity finishes with RESULT_OK even if
     * nothing is forwarded. An empty result throws at index 0, and the exception is caught and
     * printed. A null File from getBundleData(0) skips CutoutActivity. A picker failure shows the
     * error as a toast and finishes with RESULT_CANCELED.
     */
    fun startPhotoPicker(){
        RxImagePicker.with()
            .single(true) //设置是否单选
            .showCamera(false) //设置是否现实拍照按钮
            .start(this@VipDialog)
            .subscribe(object : BaseObserver<List<Image>>() {
                override fun success(result: List<Image>) {
                    try {
                        val imageAbsolutePath = result[0].path
                        val file = getBundleData(0) as File?
                        file?.path?.let {
                            gotoGrabActivity(imageAbsolutePath,
                                it
                            )
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }finally {
                        setResult(RESULT_OK)
                        finish()
                    }

                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    showToast("$e")
                    setResult(RESULT_CANCELED)
                    finish()
                }
            })
    }

    /**
     * Passes the picked image under "img_path" and the bundled file's path under "modifiedPath".
     * CutoutActivity reads both extras by these keys.
     */
    private fun gotoGrabActivity(
        imageAbsolutePath: String,
        modifiedPath: String
    ) {
        val intent = Intent(this, CutoutActivity::class.java)
        intent.putExtra("img_path", imageAbsolutePath)
        intent.putExtra("modifiedPath", modifiedPath)
        startActivity(intent)
    }
    private fun setupDialogWindow() {
        val window = window
        if (window != null) {
            // 设置对话框背景为透明
            window.setBackgroundDrawableResource(android.R.color.transparent)

            // Centered, full width, and 90% of screen height: a 2000 px tall display gives 1800
            // px. Slides use BottomDialogAnimation, and the keyboard resizes the window.
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            // 设置宽度为屏幕宽度
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

            // 可选：设置高度为屏幕高度的90%
            layoutParams.height = (resources.displayMetrics.heightPixels * 0.9).toInt()

            // 设置动画效果
            layoutParams.windowAnimations = R.style.BottomDialogAnimation

            // 设置软键盘模式
            layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

            // The attributes object is edited as a copy here; the changes only take effect once it
            // is assigned back.
            window.attributes = layoutParams
        }
    }
    override fun initOnclick() {}
    override fun onResume() {
        super.onResume()
        // Refreshing on every resume lets the header reflect a login made in LoginActivity. The
        // title appears only for logged-in users with status other than 0.
        if (AppClient.getUserData().isLogin) {
            binding.tvVipTitle.setVisibility(if (AppClient.getUserData().status != 0) View.VISIBLE else View.GONE)
        }
        GlideLoadingTool.glideLoad(
            binding.ivHead, if (AppClient.getUserData().isLogin) AppClient.getUserData()
                .avatar else R.mipmap.icon_touxiang, 1000
        )
        // A logged-out user sees "未登录" and the default avatar icon. The avatar is loaded with 1000
        // as the last argument.
        binding.tvNickName.setText(if (AppClient.getUserData().isLogin) AppClient.getUserData()
            .userName else "未登录")
        // Logged-in users get one label for userType 2 and the other for every other type;
        // logged-out users get the tap-to-login hint.
        binding.tvIsLogin.setText(
            if (AppClient.getUserData()
                    .isLogin
            ) if (AppClient.getUserData().userType == 2) "微信登录" else "qq登录" else "点击头像登录"
        )
        // Driven by status alone, without checking login, unlike tvVipTitle.
        binding.ivVipIcon.setVisibility(if (AppClient.getUserData().status == 0) View.GONE else View.VISIBLE)
    }

    /**
     * Assigned only in getSuccessful. setAdapter and its click callback read it, so they must run
     * after a price result arrives.
     */
    lateinit var priceList: List<VipData>
    var selectedPosition = 0

    override fun getMessage(message: String) {
        // Every presenter message closes the loading dialog before showing the text, so a failed
        // payment does not leave the spinner open.
        DialogManagerTool.dismissLoadingDialog()
        ToastShow.showToast(message)
    }

    override fun getSuccessful(data: Any) {
        DialogManagerTool.dismissLoadingDialog()
        // Compares the result with the exact success text; anything else is cast unchecked to
        // List<VipData>. A three-item list becomes just its first item. An empty list stays empty,
        // so the pay button keeps its current label.
        if(data == "支付成功！"){
            startActivity(PaySuccessActivity::class.java)
        }else {
            priceList = data as List<VipData>
            // 只保留第一个价格项
            priceList = if(priceList.size > 0) listOf(priceList[0]) else emptyList()
            if(priceList.size > 0) binding.tvPayOk.setText("立即支付" + priceList[0].DisPrice + "元")
            setAdapter()
        }
    }

    /**
     * The click callback ignores the tapped position and item and always uses priceList[0].
     * Because priceList holds at most one entry, that entry is the only one a tap can reach.
     * Tapping it relabels the pay button with DisPrice and sets VipModel.goodsId from its Id.
     * Items are laid out in a one-column grid.
     */
    fun setAdapter() {
        binding.recyclerViewVipPay.adapter = PriceAdapter2(
            0, priceList,
            ItemDataOnClickCustom { view: View, i: Int, vipData: VipData ->
                binding.tvPayOk.setText("立即支付" + priceList[0].DisPrice + "元")
                VipModel.goodsId = priceList[0].Id
            })
        binding.recyclerViewVipPay.layoutManager = GridLayoutManager(this, 1)
    }
}
