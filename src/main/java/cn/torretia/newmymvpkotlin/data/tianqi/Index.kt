package cn.torretia.newmymvpkotlin.data.tianqi

import java.io.Serializable

/**
 * 生活指数: name, value and advice
 */
data class Index(
    val iname: String,
    val ivalue: String,
    val detail: String
) : Serializable
