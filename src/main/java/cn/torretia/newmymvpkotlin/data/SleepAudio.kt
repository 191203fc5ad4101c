package cn.torretia.newmymvpkotlin.data

/**
 * 助眠音频: a category (its resource_id lists its entries) or a sound (file_path is its URL).
 */
data class SleepAudio(
    val name: String,
    val resource_id: Int,
    val file_path: String
)
