/*
 * Shows the FashionBean list that FashtionPresenter returns as a one-column list of FastionAdapter
 * items. initData asks the presenter for data and adds item spacing. The result arrives in
 * getSuccessful, which casts it to List<FashionBean>, stores it and calls setAdapter. setAdapter
 * then attaches the adapter, dismisses the loading dialog and sets the layout manager.
 */
package cn.torretia.newmymvpkotlin.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.FastionAdapter
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.FashionBean
import cn.torretia.newmymvpkotlin.databinding.FragmentMassageBinding
import cn.torretia.newmymvpkotlin.dialog.KAlertDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.FashtionPresenter
import cn.torretia.newmymvpkotlin.tool.showLog

class ClothMassageFragment : BaseMVPFragment<FragmentMassageBinding, Any,FashtionPresenter>() {
  lateinit var fashionList:List<FashionBean>
    private var mInitDialog: KAlertDialog? = null
    override fun initData() {
        getPresenter().startGetData()
        binding.recyclerView.addItemDecoration(MyItemDecoration(20,10,20,10))
    }

    override fun initOnclick() {

    }

    override fun getMessage(message: String) {

    }

    override fun onResume() {
        super.onResume()
        // Requests the loading dialog every time the fragment resumes; hideLoading in setAdapter
        // is the matching call.
        showLoading()
    }

    override fun getSuccessful(data: Any) {
        // fashionList is lateinit, so setAdapter must only run after this assignment.
        fashionList = data as List<FashionBean>
        showLog(fashionList,"yxd")
       setAdapter()
    }

    fun setAdapter(){
        // When no activity is attached, the let block is skipped and the adapter is set to null.
        binding.recyclerView.adapter = activity?.let {
            // The click callback ignores all three arguments, so tapping an item does nothing.
            FastionAdapter(it,fashionList,ItemDataOnClickCustom { _, _, _ ->

            })
        }
        hideLoading()
        // A span count of 1 makes the grid behave as a single vertical column.
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context,1)
    }

    private fun showLoading() {
        mInitDialog?.show(300)
    }
    private fun hideLoading() {
        mInitDialog?.dismiss()
    }
}
