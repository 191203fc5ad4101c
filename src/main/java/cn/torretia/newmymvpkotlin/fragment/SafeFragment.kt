/*
 * Hosts the safe area screen. It builds a tab pager whose only page is a SafeChildFragment for the
 * first path SafeTool returns, and keeps the selected tab's title up to date. When the add button
 * is tapped it posts that title, so the child starts folder creation. It also shows
 * PrivateToastDialog when it becomes visible, unless the "isPrivate" preference is set or a
 * Boolean event has cleared isOpen. viewTool is created in initData and stopped in onDestroyView.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.FragmentSafeBinding
import cn.torretia.newmymvpkotlin.databinding.ItemSafetextBinding
import cn.torretia.newmymvpkotlin.dialog.PrivateToastDialog
import cn.torretia.newmymvpkotlin.helper.ViewPageFrTabTool
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.SafeTool
import cn.lorralix.jieya.eventbustool.EventBus

class SafeFragment : BaseFragment<FragmentSafeBinding>() {
    private var viewTool: ViewPageFrTabTool<ItemSafetextBinding>?=null
    /**
     * The tab binder overwrites this with the selected title; the initial literal is posted only
     * if no tab has yet been bound as selected.
     */
    private var positionName="单品"
    private var isOpen=true

    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        // Any Boolean event sets isOpen; other payloads are ignored here.
        if(data is Boolean){
            isOpen=data
        }
    }
    override fun initData() {
        val titles = mutableListOf<String>();
        val fragments = mutableListOf<Fragment>()
        var findPath = SafeTool.findPath(AppClient.appContext)
        val iterator = findPath.iterator()
        // only the first safe path gets a tab
        if (iterator.hasNext()) {
            val file = iterator.next()
            val name = file.getName();
            titles.add(name);
            val fragment = SafeChildFragment()
            val bundle=Bundle()
            // The key must match the one SafeChildFragment reads in its initData.
            bundle.putSerializable("file",file)
            fragment.arguments=bundle
            fragments.add(fragment)
        }
        // With no activity attached, neither the pager nor the tabs are built.
        activity?.let { ac->
            viewTool= ViewPageFrTabTool<ItemSafetextBinding>(ac.supportFragmentManager,ac.lifecycle,
                binding.tabLayout,
                binding.viewPage,
                { ItemSafetextBinding.inflate(ac.layoutInflater) }){
                    binding,isSelect,position->
                val vb = ItemSafetextBinding.bind(binding)
                if(isSelect){
                    // The binder runs for each tab view, so the selected one records its title for
                    // the add button.
                    positionName=titles.get(position)
                }
                vb.tvTitle.text=titles.get(position)
                vb.tvTitle.textSize=if(isSelect) 18f else 15f
                val color2 = ContextCompat.getColor(ac, if(!isSelect) R.color.black else R.color.yell)
                vb.tvTitle.setTextColor(color2)
                vb.root.setBackgroundResource(if(isSelect) R.drawable.shape_yellow_stroke_qianse1 else 0)
            }
            // fragments and titles are filled in parallel, so each tab title lines up with its
            // page.
            viewTool!!.setContent(fragments,titles)
        }
        binding.ivAddPath.setOnClickListener {
            // Posts the title aimed at SafeChildFragment, which compares it to its directory name.
            EventBus.postData(positionName,SafeChildFragment::class.java.name,true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val isPrivate=AppClient.getSharedPf().getDataBoolean("isPrivate");
        // The dialog needs all four conditions: the preference is unset, the fragment is visible,
        // it is attached to an activity, and isOpen is still true.
        if(!isPrivate&&isVisibleToUser&&(activity!=null)&&isOpen){
            PrivateToastDialog(requireActivity()).setMyCall(TFInterfaceCustom { }).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // ViewPager2 never calls setUserVisibleHint: the page it resumes is the one on screen.
        setUserVisibleHint(true)
    }

    override fun onDestroyView() {
        if(viewTool!=null){
            // The tab tool is stopped before super tears down the view that it drives.
            viewTool!!.setStop()
        }
        super.onDestroyView()
    }

}
