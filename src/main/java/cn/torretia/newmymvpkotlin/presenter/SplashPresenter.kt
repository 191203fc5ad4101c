/*
 * Ties the MVP flow to SplashModel, so the attached view receives a MutableList<AdvertData>.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.AdvertData
import cn.torretia.newmymvpkotlin.model.SplashModel

/**
 * The splash screen's presenter, over SplashModel.
 */
class SplashPresenter : BasePresenter<MutableList<AdvertData>>() {
    /**
     * BasePresenter casts the result to BaseModel<MutableList<AdvertData>> and sets its presenter.
     */
    override fun getBaseModel(): Any {
        return SplashModel()
    }

}
