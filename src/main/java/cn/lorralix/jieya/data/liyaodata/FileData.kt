/*
 * Describes a file entry with defaults for every field; Serializable lets instances travel through
 * Java serialization.
 */
package cn.lorralix.jieya.data.liyaodata

import java.io.Serializable

data class FileData(
    var url: String? = null,
    var name: String? = null,
    var size: Long = 0,
    var lastModified: Long = 0,
    var fileType: String? = null,
    var isSelected: Boolean = false,
    var getType: Int = 0
): Serializable
