/*
 * Drives the main screen against the test server to check the news tab. It selects the fourth tab,
 * polls until the news fragment's RecyclerView has rows, and checks there are ten. It then scrolls
 * each row into view to read its title and banner, and taps row 1 to check that the article screen
 * loads that item's page.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import cn.torretia.newmymvpkotlin.TestKit.*
import cn.torretia.newmymvpkotlin.activity.ContentFastionActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAgreementBinding
import cn.torretia.newmymvpkotlin.databinding.ItemFahtionBinding
import cn.torretia.newmymvpkotlin.fragment.ClothMassageFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The 时尚资讯 tab lists the server's news, newest first, and opens an article. */
@RunWith(RobolectricTestRunner::class)
class FashionTabTest {
    @Test
    fun listsTheNewsAndOpensAnArticle() {
        // The returned base URL is used at the end to build the page address that the article's
        // web view is expected to load.
        val base = server()
        val main = open(MainActivity::class.java)
        main.binding.tabLayout.getTabAt(3)!!.select()
        // Each call looks the list up again and gives null while the fragment or its binding is
        // not there yet, so the poll below can run before the page exists.
        fun list() = main.supportFragmentManager.fragments.filterIsInstance<ClothMassageFragment>().firstOrNull()?.binding?.recyclerView
        // A missing list counts as zero rows through ?: 0, so the poll simply keeps waiting for up
        // to 10000 ms.
        waitFor("news", 10000) { (list()?.adapter?.itemCount ?: 0) > 0 }
        val list = list()!!
        settle(300)
        assertEquals(10, list.adapter!!.itemCount)

        // Every row, scrolled through as the user does: titles in the server's order (newest
        // first), the banner slot on rows 0, 4 and 8 only.
        val titles = arrayOfNulls<String>(10)
        val banners = ArrayList<Int>()
        for (i in 0 until 10) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // each row is scrolled to and settled before it is bound.
            list.scrollToPosition(i)
            settle(50)
            val row = ItemFahtionBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView)
            titles[i] = row.tvTitle.text.toString()
            if (row.llBanner.visibility == View.VISIBLE) banners.add(i)
        }
        assertEquals("衣物面料小常识：棉、麻、真丝与涤纶", titles[0])
        assertEquals("一双小白鞋配出多种风格", titles[1])
        assertEquals("春季衣橱整理：五步打造胶囊衣橱", titles[9])
        assertEquals(listOf(0, 4, 8), banners)

        // After the loop the list sits at row 9, so row 1 is scrolled back into view before its
        // holder is looked up.
        list.scrollToPosition(1)
        settle(50)
        tap(ItemFahtionBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView).itemBg)
        val article = openNext()
        assertEquals(ContentFastionActivity::class.java, article!!.javaClass)
        val web = ((article as BaseActivity<*>).binding as ActivityAgreementBinding).wvAgreement
        assertEquals(base + "page/news/9.html", shadowOf(web).lastLoadedUrl)
        assertEquals("资讯详情", (article.binding as ActivityAgreementBinding).llTitle.getTitleView().text.toString())
    }
}
