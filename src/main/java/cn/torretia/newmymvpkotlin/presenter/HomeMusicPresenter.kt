/*
 * Ties the MVP flow to HomeMusicModel, so the attached view receives a List<SleepAudio>.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.SleepAudio
import cn.torretia.newmymvpkotlin.model.HomeMusicModel

/**
 * The sleep-sound screens' presenter, over HomeMusicModel.
 */
class HomeMusicPresenter : BasePresenter<List<SleepAudio>>() {
    /**
     * Called only on the first startGetData; BasePresenter then caches this model.
     */
    override fun getBaseModel(): Any {
        return HomeMusicModel()
    }

}
