/*
 * Holds one gift entry: integer gift_id and cate_id, plus name, doc_url and pdf_url strings.
 */
package cn.lorralix.jieya.data.liyaodata

data class GiftListData(
    var gift_id: Int,
    var name: String,
    var cate_id: Int,
    var doc_url: String,
    var pdf_url: String
)
