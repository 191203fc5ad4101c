package cn.torretia.newmymvpkotlin.data

/**
 * 广告位 (one entry of the ad backend's GetAllAdList): advert_param_0 is the ad SDK's app id,
 * advert_param_1 the slot's code id, advert_param_3 the app id of the Douyin row; width and height
 * are the expected view size in dp.
 */
data class AdvertData(
    val aid: String,
    val advert_location: String,
    val advert_type: Int,
    val advert_param_0: String,
    val advert_param_1: String,
    val advert_param_3: String,
    val width: Float,
    val height: Float
)
