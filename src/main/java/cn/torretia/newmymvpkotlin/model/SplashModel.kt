/*
 * Declares a model typed for lists of AdvertData whose getData only delegates to BaseModel.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.data.AdvertData

/**
 * @des 开屏广告数据获取
 */

class SplashModel :BaseModel<List<AdvertData>>(){

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)

    }


}
