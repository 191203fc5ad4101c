package cn.torretia.newmymvpkotlin.user

import android.content.Context
import android.content.SharedPreferences
import cn.torretia.newmymvpkotlin.base.AppClient

/**
 * sharedPreferences工具类. A missing string reads as "null", a missing number as 0 and a missing
 * flag as false.
 */
class SharedPf {
    private val sp: SharedPreferences =
        AppClient.appContext.getSharedPreferences("SharedPf", Context.MODE_PRIVATE)

    fun getDataString(key: String): String = sp.getString(key, null) ?: "null"

    fun getDataIntS(key: String): Int = sp.getInt(key, 0)

    fun getDataBoolean(key: String): Boolean = sp.getBoolean(key, false)

    fun setDataString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun setDataInts(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun setDataBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
