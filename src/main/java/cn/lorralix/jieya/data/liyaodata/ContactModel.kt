/*
 * Holds four non-null strings: qq, mobile, email and ques_img.
 */
package cn.lorralix.jieya.data.liyaodata

data class ContactModel(
    var qq: String,
    var mobile: String,
    var email: String,
    var ques_img: String
)
