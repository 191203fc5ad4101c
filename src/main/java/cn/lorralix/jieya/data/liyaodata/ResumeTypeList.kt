/*
 * Pairs a resume category id with its name; both are required.
 */
package cn.lorralix.jieya.data.liyaodata

import androidx.annotation.Keep

@Keep
data class ResumeTypeList(var cate_id: Int,
                          var name: String)
