/*
 * Describes one VIP option; every property has a default, so a no-argument constructor call is
 * valid.
 */
package cn.lorralix.jieya.data.liyaodata

import androidx.annotation.Keep

/**
 * Price and origin are strings; sort and value default to zero.
 */
@Keep
data class VipData(var config_id: Int = 0,
                   var origin: String? = null,
                   var price: String? = null,
                   var sort: Int = 0,
                   var sub_title: String? = null,
                   var title: String? = null,
                   var type: String? = null,
                   var value: Int = 0
)
