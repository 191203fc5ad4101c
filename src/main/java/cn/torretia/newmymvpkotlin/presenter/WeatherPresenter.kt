/*
 * Ties the MVP flow to WeatherModel, so the attached view receives one WeatherBean.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.model.WeatherModel

/**
 * The weather screen's presenter, over WeatherModel.
 */
class WeatherPresenter : BasePresenter<WeatherBean>() {
    /**
     * BasePresenter keeps this model and calls stopCall on it in detachView.
     */
    override fun getBaseModel(): Any {
        return WeatherModel()
    }

}
