/*
 * Focus statistics screen: a seven-column calendar whose days CalendarTool builds on a worker
 * thread. The days reach mHandler, which refills dataList and rebinds both the calendar adapter
 * and myStatisticsView. Tapping a day stores it in mCalendarBean and lists four figures in
 * rvDayList. Tapping a figure opens DetailsActivity for that day. The arrow buttons set type and
 * reload.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.DetailsActivity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.StatisticsAdapter
import cn.torretia.newmymvpkotlin.adapter.StatisticsAdapter4
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.CalendarBean
import cn.torretia.newmymvpkotlin.databinding.ActivityStatisticsBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.CalendarTool
import cn.torretia.newmymvpkotlin.tool.ToastShow

/**
 * 这是一个统计中心，可以查看关注时间
 */
class StatisticsActivity : BaseActivity<ActivityStatisticsBinding>() {


    /**
     * Created in initData, then used as the thread lock and for the year-month label. It is
     * lateinit, so getListData must not run before initData.
     */
    private lateinit var mCalendarTool: CalendarTool
    /**
     * The last tapped day. Each reload resets it to null, so a day from the old page cannot open
     * details.
     */
    private var mCalendarBean: CalendarBean? = null

    override fun initOnclick() {
        setOnClickListener(
            binding.tvDayLeft,
            binding.tvDayRight,
        )
    }

    /*
    0月历1上一页2下一页
     */
    private var type = 0

    @SuppressLint("SetTextI18n")
    override fun initData() {
        mCalendarTool = CalendarTool()
        setRiLiAdapter()
        binding.rvDayList.addItemDecoration(
            MyItemDecoration(
                15, 15, 15, 15
            )
        )
        getListData()
    }

    override fun onResume() {
        super.onResume()
        // Returning true consumes touches, so horizontal scrolling is blocked unless status is 1.
        // For status 1 the chart is also redrawn on resume.
        binding.horizontalScrollView.setOnTouchListener { v, event ->
            AppClient.userData.status != 1
        }
        if (AppClient.userData.status == 1) {
            binding.myStatisticsView.setInvalidate()
        }
    }

    private fun setRiLiAdapter() {
        binding.rvCalendarList.apply {
            adapter = StatisticsAdapter(dataList, ItemDataOnClickCustom<CalendarBean> { v, i, data ->
                mCalendarBean = data

                binding.tvDay.text = data.date
                // The four values are total, longest, earliest start and latest end, in the same
                // order as the labels in setAdapter.
                setAdapter(
                    listOf(
                        data.dayAllTime.toLong(), data.longTime.toLong(), data.startEarliest, data.endEarliest
                    )
                )
            })
            layoutManager = GridLayoutManager(this@StatisticsActivity, 7)
        }
        // The adapter holds dataList itself and the chart a copy without the blank cells, so
        // refilling the list and calling this again updates both.
        binding.myStatisticsView.setCalendarBeanList(dataList)
    }

    private val dataList: MutableList<CalendarBean> = ArrayList()
    private fun getListData() {
        // Calendar data is built on a worker thread, one page at a time in the order tapped. It
        // goes to mHandler, which was created on the activity's thread and alone refills the list.
        val type = type
        Thread {
            synchronized(mCalendarTool) {
                // 按类型获取当月、上月或下月的日历数据
                val list = when (type) {
                    0 -> mCalendarTool.getMonthDay()
                    1 -> mCalendarTool.getPreviousMonthDay()
                    else -> mCalendarTool.getNextMonthDay()
                }
                mHandler.obtainMessage(1, list).sendToTarget()
            }
        }.start()
    }

    @SuppressLint("SetTextI18n")
    private val mHandler = Handler {
        // Results are dropped when isFinish() returns true. Otherwise the shared list is replaced
        // in place, and setRiLiAdapter() rebuilds the calendar and chart from it.
        if (!isFinish()) {
            dataList.clear()
            dataList.addAll(it.obj as List<CalendarBean>)
            mCalendarBean = null
            binding.tvDay.text = mCalendarTool.getYM()
            setRiLiAdapter()
        }
        // Returning false lets the Handler's own handleMessage run as well.
        false
    }

    /**
     * The three lists are aligned by index, so position i picks the label and icon passed to
     * DetailsActivity. Each call replaces the adapter.
     */
    private fun setAdapter(timeList: List<Long>) {
        val rightList = listOf("累计专注", "最长一次", "最早开始", "最晚结束")
        val imageList = listOf(
            R.mipmap.icon_li,
            R.mipmap.icon_ch,
            R.mipmap.icono_ty,
            R.mipmap.icon_wan,
        )
        binding.rvDayList.apply {
            adapter = StatisticsAdapter4(timeList, imageList, rightList, ItemDataOnClickCustom<Int> { v, i, data ->
                startDetailsActivity(
                    i, rightList[i], imageList[i]
                )
            })
            layoutManager = GridLayoutManager(this@StatisticsActivity, 1)
        }
    }

    private fun startDetailsActivity(
        position: Int,
        title: String,
        imgId: Int,
    ) {
        // Details open only if a day was tapped since the last reload and the list is non-empty;
        // otherwise a toast is shown. The day is passed through the static
        // DetailsActivity.mCalendarBeanNew, not through the intent.
        mCalendarBean?.apply {
            if (dataList.isNotEmpty()) {
                DetailsActivity.mCalendarBeanNew = this
                startActivity(DetailsActivity::class.java, title, imgId, position)
                return
            }
        }
        ToastShow.showToast("当前没有关注数据哦，换一天试试吧！")
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvDayLeft.id) {
            type = 1
        }
        if (v.id == binding.tvDayRight.id) {
            type = 2
        }
        getListData()
    }
}
