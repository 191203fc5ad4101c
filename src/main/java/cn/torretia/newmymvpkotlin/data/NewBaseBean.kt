/*
 * Wraps a payload of any type D with a status code and message.
 */
package cn.torretia.newmymvpkotlin.data

data class NewBaseBean<D>(
    var status: Int,
    var msg: String,
    var data: D
)
