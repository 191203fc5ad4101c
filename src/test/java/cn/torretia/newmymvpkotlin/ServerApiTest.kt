/*
 * Runs the app's HTTP helpers and its splash screen against the servers started by server() before
 * each test. Each call answers through a callback, so each test stores the answer in a local
 * captured by a lambda and waits with waitFor until it arrives. The checks then look at the
 * answered values and at the shared state the calls leave behind: AppClient's preferences and user
 * data, AdvertDataClass and AdvertConfig, and StubServer's user store.
 */
package cn.torretia.newmymvpkotlin

import cn.torretia.newmymvpkotlin.TestKit.*
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.SplashActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass
import cn.torretia.newmymvpkotlin.advermanager.adv2.AdvertConfig
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.BinderUserData
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.presenter.WeatherPresenter
import cn.torretia.newmymvpkotlin.tool.UserHttpApiTool
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The app's own API paths against the servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {
    @Before
    fun setUp() {
        server()
    }

    @Test
    fun weatherForAKnownCityAndAnUnknownOne() {
        // WeatherFragment's path: presenter → WeatherModel → the view.
        var bean: WeatherBean? = null
        val presenter = WeatherPresenter()
        // The success callback stores the bean, and the failure callback throws, so any error
        // fails the test.
        presenter.attachView(BaseViewCustom<WeatherBean>({ bean = it }, { throw AssertionError(it) }), null)
        presenter.startGetData("上海市")
        waitFor("weather", 10000) { bean != null }
        assertEquals("上海", bean!!.city)
        assertEquals(7, bean!!.daily!!.size)
        assertEquals(24, bean!!.hourly!!.size)

        // LocationActivity's search: an unknown city comes back as null ("没有查到该城市").
        var answered = false
        // It starts out as the Shanghai bean, so finding null afterwards shows the callback really
        // set it; answered is what the wait looks for.
        var unknown: WeatherBean? = bean
        WeatherHttpTool.getWeatherHttp("火星", DataCallCustom<WeatherBean> { t: WeatherBean? -> unknown = t; answered = true })
        waitFor("unknown city", 10000) { answered }
        assertNull(unknown)
    }

    @Test
    fun loginThenInfoThenQuit() {
        val results = ArrayList<Boolean>()
        val call = TFInterfaceCustom { results.add(it) }
        // Login: the token saved in preferences must belong, on the server, to the user with the
        // openid that was sent, and that user's id must be the app's user id.
        UserHttpApiTool.binder(BinderUserData("wx", "openid-test", "", "小衣", "u1", null, "m"), true, call)
        waitFor("login", 10000) { results.size == 1 }
        val token = AppClient.sharedPf.getDataString("token")
        val user = StubServer.store()!!.byToken(token)
        assertEquals("openid-test", user.openid)
        assertEquals(user.id, AppClient.userData.userid)
        assertEquals(2, AppClient.sharedPf.getDataIntS("userType"))

        UserHttpApiTool.info(call)
        waitFor("info", 10000) { results.size == 2 }
        UserHttpApiTool.quit(call)
        waitFor("quit", 10000) { results.size == 3 }
        assertEquals(listOf(true, true, true), results)
        // Quitting ends the session on the server and resets the stored token to "0" and isLogin
        // to false.
        assertNull(StubServer.store()!!.byToken(token))
        assertEquals("0", AppClient.sharedPf.getDataString("token"))
        assertTrue(!AppClient.sharedPf.getDataBoolean("isLogin"))

        // Signed out, the server refuses info: the app's failure branch answers false.
        UserHttpApiTool.info(call)
        // With no session left, the fourth answer must be false.
        waitFor("info refused", 10000) { results.size == 4 }
        assertEquals(false, results[3])
    }

    @Test
    fun splashFillsTheAdListAfterTheTerms() {
        // Both are reset, so the checks see values filled in by the splash screen, not values left
        // from before.
        AdvertDataClass.advertList = null
        AdvertConfig.advertFreeTime = 0
        open(SplashActivity::class.java)
        // The ad list only starts filling after 同意 on the terms dialog.
        click(dialog(), "同意")
        waitFor("ad list", 15000) { AdvertDataClass.advertList != null }
        assertEquals(listOf("open", "activemulti", "mainadmulti", "quitmulti", "neirong1", "neirong5", "Lock", "newinsert", "finishmulti"),
            AdvertDataClass.advertList!!.map { it.advert_location })
        assertEquals("880000006", AdvertDataClass.getAdvertData("neirong5")!!.advert_param_1)
        waitFor("app settings", 10000) { AdvertConfig.advertFreeTime == 30000 }
        var next: android.content.Intent? = null
        // nextStarted is asked on each poll until the splash screen has started something; that
        // intent must be for MainActivity.
        waitFor("main screen", 15000) { next = nextStarted(); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }
}
