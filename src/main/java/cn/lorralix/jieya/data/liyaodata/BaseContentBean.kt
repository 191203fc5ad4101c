/*
 * Wraps a payload of type D with an integer code, defaulting to zero, and a nullable message.
 */
package cn.lorralix.jieya.data.liyaodata

data class BaseContentBean<D>(
    var code: Int = 0,
    var msg: String?,
    var data: D?
)
