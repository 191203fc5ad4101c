package cn.torretia.newmymvpkotlin.data.homeset

import com.google.gson.annotations.SerializedName

/**
 * The stored list {"HomeSetData":[...]} of HomeSetActivityJson and CityManagementActivityJson.
 */
class HomeBean {
    @SerializedName("HomeSetData")
    var homeSetData: List<HomeSetData> = ArrayList()
}
