/*
 * Looks up the current city name and delivers it once through a DataCall. If GPS is off, an empty
 * string is sent straight away. Otherwise a Timer polls every 500 ms and keeps the most accurate
 * last-known fix across all enabled providers. It then reverse-geocodes that fix into a place
 * string. The first non-empty result, or an empty string after the tries run out, goes through
 * mHandler, which stops the timer and resets the try counter.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import java.io.IOException
import java.util.Timer

/**
 * 描述： 获取定位
 */
class LocationTool{
    private var timer: Timer? = null
    private var dataCall: DataCall<String>? = null
    /**
     * Reset to the largest float at the start of each tick, so any fix found on that tick can
     * replace the kept location.
     */
    internal var accuracyCompare: Float = Float.MAX_VALUE

    /**
     * 10 tries at 500 ms apart allow about 5 seconds before the lookup gives up with an empty
     * string.
     */
    internal var triesLeft = 10
    /**
     * The Handler is built without an explicit Looper, so results arrive on the thread that
     * created this tool, not on the Timer thread. Returning false lets the message continue to
     * normal handling.
     */
    val mHandler: Handler = Handler(Handler.Callback { msg ->
        setCancel()
        dataCall?.postData(msg.obj as String)
        triesLeft = 10
        false
    })

    /**
     * 获取当前位置
     * @param dataCall DataCall<String>
     */
    fun getLocationCity(dataCall: DataCall<String>)
    {
        // A lookup still polling from an earlier call is stopped first.
        setCancel()
        triesLeft = 10
        // 在多次轮询之间保留已取得的位置
        var location: Location? = null
        this.dataCall = dataCall
        val context = AppClient.appContext
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!gps) {
            // An empty string means no city could be found.
            mHandler.sendMessage(Message().apply { obj = ""})
        } else {
            timer = Timer();
            // The first run starts with no delay. Provider queries and geocoding run on the
            // Timer's background thread.
            timer!!.schedule(MyTimerTaskTool {
                val providers = locationManager.getProviders(true)
                accuracyCompare = Float.MAX_VALUE
                for (provider in providers) {
                    if (provider != null) {
                        val lastKnownLocations = locationManager.getLastKnownLocation(provider)
                        if (lastKnownLocations != null) {
                            // Of several providers, the one with the smallest accuracy radius
                            // (in metres) is kept.
                            if (lastKnownLocations.accuracy < accuracyCompare) {
                                location = lastKnownLocations
                                accuracyCompare = lastKnownLocations.accuracy
                            }
                        }
                    }
                }
                location.let {
                    if (location != null) {
                        // location is a captured var, so it cannot be smart-cast and needs !!
                        // here.
                        val str = getCity(l = location!!)
                        if (!TextUtils.isEmpty(str)) {
                            mHandler.sendMessage(Message().apply { obj = str })
                            return@MyTimerTaskTool
                        }
                    }
                }
                // Each tick without a city uses up one try. After 10 such ticks an empty result is
                // sent, and the handler cancels the timer.
                triesLeft -= 1
                if (triesLeft <= 0) {
                    mHandler.sendMessage(Message().apply { obj = "" })
                }
            }, 0, 500)
        }
    }
    private fun setCancel() {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
    }

    /**
     * 通过坐标点获取当前城市
     * @param l Location
     * @return String
     */
    internal fun getCity(l:Location): String {
        var str = ""
        val context = AppClient.appContext
        val gc = Geocoder(context)
        // Asks for up to 5 candidate addresses. The list may be null or empty, and candidates are
        // tried in order until one yields a non-empty string.
        // A failed lookup (no network, no geocoder service) gives no city on this tick.
        val locationList = try {
            gc.getFromLocation(
                l.latitude, l.longitude, 5)
        } catch (e: IOException) {
            null
        }
        if (locationList != null && locationList.size > 0) {
            for (locat in locationList) {
                if (locat != null) {
                    var city = ""
                    // For addresses whose first line is "中国", the second line is used, falling
                    // back to locality.
                    if (locat.getAddressLine(0) == "中国") {
                        str = locat.getAddressLine(1) ?: locat.locality ?: ""//获取城市
                    } else {
                        // Otherwise the first address line is cut just before the street or
                        // feature name. For example, "Springfield Main Street 5" with thoroughfare
                        // "Main Street" finds 'M' at index 12 and yields "Springfield ". Only the
                        // first character is matched, so an earlier occurrence of that letter cuts
                        // sooner.
                        city = locat.getAddressLine(0)
                        str = city
                        if (locat.thoroughfare == null && locat.featureName == null) {
                            str = locat.locality ?: ""//获取城市
                        } else {
                            var n = -1
                            if (locat.thoroughfare != null) {
                                n = city.indexOf(locat.thoroughfare[0], 0, false)
                            }
                            if (n < 0 && locat.featureName != null) {
                                n = city.indexOf(locat.featureName[0], 0, false)
                            }
                            if (n < 0) {
                                str = locat.locality ?: ""//获取城市
                            }
                            // When n is 0, the match is at the very start, and the whole first
                            // line is kept.
                            if (n > 0) str = city.substring(0, n)
                        }
                    }
                    // Later candidates are consulted only while the result is still empty.
                    if (!TextUtils.isEmpty(str)) break
                }
            }
        }
        return str
    }


    private fun getString(placename: String, text: String) {
        val start = placename.indexOf(text.get(0), 0, false)
        var c = placename.substring(0, if (start == 0) placename.indexOf("市", 0, false) else start)
    }
}
