/*
 * Holds one config entry: six integer fields plus the gift_type string.
 */
package cn.lorralix.jieya.data.liyaodata

data class FtListData(
    var config_id: Int,
    var gift_type: String,
    var daily_limit: Int,
    var limit: Int,
    var days: Int,
    var times: Int,
    var coupon: Int
)
