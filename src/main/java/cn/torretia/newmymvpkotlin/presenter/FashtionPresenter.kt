/*
 * Supplies a new FashtionModel as this presenter's base model, typed Any.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.model.FashtionModel

class FashtionPresenter : BasePresenter<Any>() {
    override fun getBaseModel(): Any {
        return FashtionModel()
    }

}
