package cn.torretia.newmymvpkotlin.data

/**
 * 接口应答: code 10000 means success; data is null when there is none.
 */
data class BaseBean<D>(
    val code: Int,
    val msg: String?,
    val data: D?
)
