/*
 * Holds a logged-in user's data in a mutable data class; most fields are nullable strings, but the
 * two counts, invite and user_account are required.
 */
package cn.lorralix.jieya.data.liyaodata

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members.
 */
@Keep
data class LoginUserData(var user_id: String?,
                         var token: String?,
                         var avatar: String?,
                         var nickname: String?,
                         var vip_expire_date: String?,
                         var login_type: String?,
                         var status: String?,
                         var available_times: Int,
                         var old_user_id: String?,
                         var invite: String,
                         var user_account: String,
                         var everyday_limit: Int
)
