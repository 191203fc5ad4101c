/*
 * Describes one resume by id, cover and PDF link; Serializable permits Java object serialization.
 */
package cn.lorralix.jieya.data.liyaodata

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ResumeData(var resume_id: Int,
                      var cover: String,
                      var pdf_url: String
) : Serializable
