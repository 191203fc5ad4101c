/*
 * Empty fragment bound to FragmentMassageBinding that registers no clicks and loads no data.
 */
package cn.torretia.newmymvpkotlin.fragment

import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentMassageBinding

class massageFragment: BaseFragment<FragmentMassageBinding>(){
    override fun initOnclick() {

    }

    override fun initData() {

    }
}
