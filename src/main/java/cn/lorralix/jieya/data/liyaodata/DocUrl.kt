/*
 * Holds one non-null doc_url string in a mutable data class.
 */
package cn.lorralix.jieya.data.liyaodata

data class DocUrl(
    var doc_url: String
)
