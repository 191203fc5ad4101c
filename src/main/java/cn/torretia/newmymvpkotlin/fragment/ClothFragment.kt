/*
 * Hosts the cloth tabs: it takes the first folder from SafeTool.findClothPath, wraps it in a
 * ClothChildFragment and lets ViewPageFrTabTool tie that fragment to the tab layout and pager. The
 * tab binder stores the selected tab's title in positionName. The add button posts that title over
 * EventBus, and the child whose folder has that name opens its new-folder dialog. Boolean events
 * set isOpen, which together with the isPrivate preference decides whether the privacy dialog
 * appears when the page becomes visible or resumes.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.FragmentClothBinding
import cn.torretia.newmymvpkotlin.databinding.ItemSafetextBinding
import cn.torretia.newmymvpkotlin.dialog.PrivateToastDialog
import cn.torretia.newmymvpkotlin.helper.ViewPageFrTabTool
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.SafeTool
import cn.lorralix.jieya.eventbustool.EventBus

class ClothFragment : BaseFragment<FragmentClothBinding>() {
    private var viewTool: ViewPageFrTabTool<ItemSafetextBinding>? = null
    private var positionName: String = "穿搭"

    // Whether the privacy dialog may be shown; updated through events
    private var isOpen: Boolean = true
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        if (data is Boolean) {
            isOpen = data
        }
    }
    override fun initData() {
        val titleList = mutableListOf<String>()
        val clothFragments = mutableListOf<ClothChildFragment>()
        val findClothPath = SafeTool.findClothPath(AppClient.appContext)
        // At most one tab is built, from the first path found; with no path, the tab and fragment
        // lists stay empty.
        findClothPath.firstOrNull()?.let {
            val filename = it.name
            titleList.add(filename)
            clothFragments.add(ClothChildFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("file", it)
                }
            })
        }
        val mActivity = activity
        if (mActivity != null) {
            // The tool gets the activity's fragment manager and lifecycle and is stopped in
            // onDestroyView. Its last lambda styles each tab view, with flag true for the selected
            // tab.
            viewTool = ViewPageFrTabTool<ItemSafetextBinding>(
                mActivity.supportFragmentManager,
                mActivity.lifecycle,
                binding.tabLayout,
                binding.viewPage,
                { ItemSafetextBinding.inflate(mActivity.layoutInflater) }) { view, flag, pos ->
                val viewTextBinding = ItemSafetextBinding.bind(view)
                if (flag) {
                    // Only the selected tab updates positionName, which the add button sends.
                    positionName = titleList[pos]
                }
                viewTextBinding.tvTitle.text = titleList[pos]
                // A selected tab is drawn at size 18 in the yell color with the stroke background;
                // any other tab is drawn at 15 in black, and resource 0 removes the background.
                viewTextBinding.tvTitle.textSize = if (flag) {
                    18f
                } else {
                    15f
                }
                viewTextBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        mActivity, if (!flag) {
                            R.color.black
                        } else {
                            R.color.yell
                        }
                    )
                )
                viewTextBinding.getRoot()
                    .setBackgroundResource(if (flag) R.drawable.shape_yellow_stroke_qianse1 else 0)
            }.also { it.setContent(clothFragments, titleList) }
        }

        binding.ivAddPath.setOnClickListener {
            // Posts the selected title to ClothChildFragment; only the child whose folder name
            // matches it reacts, in its eventData.
            EventBus.postData(positionName, ClothChildFragment::class.java.name, true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The dialog shows only when isPrivate is false, the page is visible, the fragment is
        // attached and no Boolean event has turned isOpen off; its callback does nothing.
        if (!AppClient.sharedPf.getDataBoolean("isPrivate") && isVisibleToUser && activity != null && isOpen) {
            PrivateToastDialog(requireActivity()).setMyCall(TFInterfaceCustom {

            }).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // ViewPager2 never calls setUserVisibleHint: the page it resumes is the one on screen.
        setUserVisibleHint(true)
    }

    override fun onDestroyView() {
        // The tab tool is stopped before the view is torn down, because it was given this
        // binding's tab layout and pager.
        viewTool?.setStop()
        super.onDestroyView()
    }
}
