/*
 * Supplies a new VipModel as this presenter's base model, typed Any.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.model.VipModel

class VipPresenter : BasePresenter<Any>() {
    override fun getBaseModel(): Any {
        return VipModel()
    }

}
