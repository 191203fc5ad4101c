package cn.torretia.newmymvpkotlin.sleepapi

import cn.torretia.newmymvpkotlin.aes.MGsonConverterFactory

/**
 * sleep 接口加解密: the same protocol and key as the app API, so it is aes.MGsonConverterFactory.
 */
object SleepMGsonConverterFactory {
    fun create(isaes: Boolean): MGsonConverterFactory = MGsonConverterFactory.create(isaes)
}
