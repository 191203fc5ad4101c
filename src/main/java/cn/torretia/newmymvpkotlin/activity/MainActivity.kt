/*
 * Main screen hosting five tab pages, with analytics setup, ads and a one-time notice. initData
 * starts Umeng analytics and passes the fragments, titles and icon pairs to ViewPageFrTabTool.
 * That tool's callback redraws a tab's icon and text colour whenever its selected state changes. A
 * notice about uninstalling is shown until the user confirms it once. Ads in initOnclick and the
 * close ad on back are skipped when userData.status is 1. onDestroy stops the tab tool.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.advermanager.AdvertClose
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ItemHomeBinding
import cn.torretia.newmymvpkotlin.dialog.UserDialog
import cn.torretia.newmymvpkotlin.fragment.ClothFragment
import cn.torretia.newmymvpkotlin.fragment.ClothMassageFragment
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.fragment.SafeFragment
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment
import cn.torretia.newmymvpkotlin.databinding.ActivityMainBinding
import cn.torretia.newmymvpkotlin.tool.ViewPageFrTabTool
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun initData() {
        // preInit comes first and init last, with the analytics settings applied in between.
        UMConfigure.preInit(AppClient.appContext, null, null)
        UMConfigure.setLogEnabled(false)
        // 40000 ms is 40 seconds, the gap within which a return to the app counts as the same
        // session.
        MobclickAgent.setSessionContinueMillis(40000)
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL)
        MobclickAgent.setCatchUncaughtExceptions(true)
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null)
        // Titles, fragments, selectIcon and normalIcon are matched by index, so all four must keep
        // the same order and length. For example, position 2 gives WeatherFragment, the third
        // title and icon_tab_tianqi_pre when selected or icon_tab_tianqi when not.
        val listTitle =
            listOf("单品", "穿搭", "天气"
                ,"时尚资讯","我的")

        val listFr = listOf<Fragment>(
            SafeFragment(),
            ClothFragment(),
            WeatherFragment(),
            ClothMassageFragment(),
            MyFragment(),
        )

        val selectIcon = intArrayOf(
            R.mipmap.icon_tab_danpin_pre, R.mipmap.icon_tab_dapei_pre, R.mipmap.icon_tab_tianqi_pre,
            R.mipmap.icon_tab_zixun_pre, R.mipmap.icon_tab_wode_pre
        )
        val normalIcon = intArrayOf(
            R.mipmap.icon_tab_danpin, R.mipmap.icon_tab_dapei, R.mipmap.icon_tab_tianqi,
            R.mipmap.icon_tab_zixun, R.mipmap.icon_tab_wode
        )

        viewPageFrTabTool = ViewPageFrTabTool(
            this,
            binding.tabLayout,
            binding.vpViewPage,
            { ItemHomeBinding.inflate(layoutInflater).root },
            { view, flag, position ->
                view.findViewById<ImageView>(R.id.tabImage).setImageResource(
                    if (flag) selectIcon[position] else normalIcon[position]
                )
                view.findViewById<TextView>(R.id.tabText).text = listTitle[position]
                view.findViewById<TextView>(R.id.tabText).setTextColor(Color.parseColor( if(flag)"#333333" else "#C2C2C2"))
            })
        viewPageFrTabTool.setContent(listFr, listTitle)
        // The key defaults to true, so the notice appears on every start until the confirm action
        // writes false. Closing the dialog any other way leaves it to show again next time.
        val sharedPreferences = getSharedPreferences("isfirst", Context.MODE_PRIVATE);
        var isfirst = sharedPreferences.getBoolean("isfirstser",true)
        if(isfirst){
            UserDialog.newInstance(
                R.mipmap.icon_pop_tixing,
                "卸载软件会导致已添加的单品和穿搭失效，请谨慎卸载。",
            ).setConfirm("我已知晓") {
                 sharedPreferences.edit{
                     putBoolean("isfirstser", false)
                 }
            }.show(supportFragmentManager)
        }
    }

    /**
     * Besides holding the ad, a non-null value records that back has already been pressed.
     */
    private var advertClose : AdvertClose? = null
    override fun initOnclick() {
        // When status is 1, both the banner and the interstitial ad are skipped.
        if(AppClient.userData.status!=1){
            AdvertBanner(binding.llBanner,-1).showDouYinBanner("neirong1")
            AdvertPlaque().advertPlaqueShow(this,"mainadmulti")
        }
    }
    /**
     * super is never called, so back does not run the default behaviour. The first press closes
     * the screen, through the close ad unless status is 1. Only the first press creates
     * AdvertClose, and later presses do nothing.
     */
    override fun onBackPressed() {
        if(advertClose == null){
            advertClose = AdvertClose()
            if(AppClient.userData.status!=1){
                advertClose!!.showAdvertClose(this,"quitmulti")
            } else {
                finish()
            }
        }
    }

    /**
     * Set in initData; onDestroy relies on initData having run.
     */
    private lateinit var viewPageFrTabTool: ViewPageFrTabTool
    override fun onDestroy() {
        super.onDestroy()
        viewPageFrTabTool.setStop()
    }
}
