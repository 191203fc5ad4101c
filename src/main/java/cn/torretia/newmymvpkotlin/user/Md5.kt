/*
 * Wraps a string in the ABCD and TENG check codes and scrambles only its first byte; OpenMD5
 * reverses that step and checks both codes.
 */
package cn.torretia.newmymvpkotlin.user

import cn.torretia.newmymvpkotlin.tool.ToastShow
import kotlin.experimental.xor

class Md5 {
    private val md5char = '8' //异或加密的字符，当然你也可以自己定义个
    private val md5char1 = 'a' //异或加密的字符，当然你也可以自己定义个
    private val HeadCheckCode = "ABCD"
    private val TailCheckCode = "TENG"

    /**
     * 加密前先加入头尾校验码
     */
    fun MD5(string: String): String {
        var msg = string
        msg = "$HeadCheckCode$msg$TailCheckCode"
        val result = msg.toByteArray()
        // The first byte is always 'A' (65): 65+9=74, 74 xor '8'(56)=114, 114 xor 'a'(97)=19.
        result[0] = (result[0] + 9).toByte()
        result[0] = (result[0] xor md5char.toByte()).toByte()
        result[0] = (result[0] xor md5char1.toByte()).toByte()
        return String(result)
    }

    /**
     * 解密后验证头尾校验码，如果不符合则为数据异常
     */
    fun OpenMD5(string: String): String {
        var info = string
        val result = info.toByteArray()
        // Undoes MD5 in reverse order: 19 xor 97=114, 114 xor 56=74, 74-9=65. An empty input
        // throws here, and a result shorter than four characters throws at the substring below.
        result[0] = (result[0] xor md5char1.toByte()).toByte()
        result[0] = (result[0] xor md5char.toByte()).toByte()
        result[0] = (result[0] - 9).toByte()
        info = String(result)
        val len = info.length
        val start = info.substring(0, 4)
        if (start == HeadCheckCode) {
            val end = info.substring(len - 4, len)
            if (end == TailCheckCode) {
                return info.substring(4, len - 4)
            }
        }
        // A mismatch of either check code shows a toast and returns a fixed marker string instead
        // of the payload.
        ToastShow.showToast("您的信息被篡改！请立即查杀病毒！并重新登录获取相关信息")
        return "数据异常"
    }
}
