/*
 * Holds the ad config list and the location keys used to pick an entry from it. getAdvertData
 * returns null when the list is unset or empty, when no entry matches, or when the user status
 * hides that ad type.
 */
package cn.torretia.newmymvpkotlin.advermanager

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.AdvertData

object AdvertDataClass {
    /**
     * While this is null or empty, every lookup returns null.
     */
    var advertList:MutableList<AdvertData>?=null

    const val advertDataTypeOpen ="open"
    const val advertDataTypenewinsert ="newinsert"
    const val advertDataTypefinish ="finishmulti"
    const val advertDataTypeActivemulti ="activemulti"
    const val advertDataTypeMainadMulti ="mainadmulti"
    const val advertDataTypeQuitmulti ="quitmulti"
    const val advertDataTypeBanner ="banner"
    const val advertDataTypeTabBanner ="neirong5"
    const val DouYinadvertTabBanner1 ="neirong1"
    const val advertDataTypeVideo ="Lock"

    fun getAdvertData(advertDataType:String):AdvertData? {
        advertList?.let {
            if (it.isNotEmpty()){
                var data:AdvertData?=null
                // The scan never stops early, so when several entries share a location, the last
                // one wins.
                it.forEach {
                    if (it.advert_location==advertDataType){
                        data=it
                    }
                }
                // For example, with status 1 a lookup of "banner" returns null even when an entry
                // matches, while "open" still returns its match.
                if (AppClient.userData.status==1){//状态为1时只返回开屏广告
                    data = if (advertDataType== advertDataTypeOpen){
                        data
                    }else{
                        null
                    }
                }
                return data
            }
        }
        return null
    }



}
