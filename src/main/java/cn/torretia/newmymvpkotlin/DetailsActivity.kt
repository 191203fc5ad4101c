/*
 * Displays one CalendarBean. The title text, title icon and a type index come from bundle slots 0,
 * 1 and 2, while the bean itself is read from the static mCalendarBeanNew, which must be set
 * before this activity starts or initData throws. The type index picks the headline colour and
 * which bean field fills the headline time. The same index and bean are then handed to
 * DetailsAdapter for a two-column grid.
 */
package cn.torretia.newmymvpkotlin

import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.DetailsAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.CalendarBean
import cn.torretia.newmymvpkotlin.databinding.ActivityDetailsBinding
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class DetailsActivity : BaseActivity<ActivityDetailsBinding>() {
    companion object {
        /**
         * Static hand-off slot for the bean; it is read once in initData and copied into
         * mCalendarBean.
         */
        var mCalendarBeanNew: CalendarBean? = null
    }

    private lateinit var mCalendarBean: CalendarBean
    /**
     * Type index from bundle slot 2; any value outside 0 to 3 leaves the headline time text unset.
     */
    private var position = 0


    override fun initData() {
        //获取传入的参数
        //title内容
        val titleText = getBundleData(0) as String
        binding.tvTextTitle.text = titleText
        binding.llTitle.getTitleView().text = titleText
        //title图标
        val titleImage = getBundleData(1) as Int
        binding.ivImageTitle.setImageResource(titleImage)
        //bean
        mCalendarBean = mCalendarBeanNew!!
        //type
        position = getBundleData(2) as Int
        //填入数据
        val mDetailsTime = binding.tvDetailsTime
        //设置头部显示的数据  以及 底层如何显示
        when (position) {
            0 -> {
                mDetailsTime.setTextColor(mDetailsTime.resources.getColor(R.color.Details0))
                // dayAllTime is treated as seconds. For example, 3725 gives 3725/60/60 = 1 h,
                // 62%60 = 2 m and 3725%60 = 5 s, shown as 1h2m5s with no zero padding.
                mCalendarBean.apply {
                    //底层显示的时间格式是  00h00m00s
                    mDetailsTime.text =
                        "${(dayAllTime / 60) / 60}h${(dayAllTime / 60) % 60}m${dayAllTime % 60}s"
                }
            }
            1 -> {
                mDetailsTime.setTextColor(mDetailsTime.resources.getColor(R.color.Details1))
                mCalendarBean.apply {
                    //底层显示的时间格式是  00h00m00s
                    mDetailsTime.text =
                        "${(longTime / 60) / 60}h${(longTime / 60) % 60}m${longTime % 60}s"
                }
            }
            2 -> {
                mDetailsTime.setTextColor(mDetailsTime.resources.getColor(R.color.Details2))
                //格式化时间
                val timeStampTool = TimeStampTool()
                // Types 2 and 3 format timestamps instead of durations: startEarliest here, and
                // endEarliest below.
                mDetailsTime.text =
                    timeStampTool.getTimeStampDateDayHM(mCalendarBean.startEarliest, true)
            }
            3 -> {
                mDetailsTime.setTextColor(mDetailsTime.resources.getColor(R.color.Details3))
                val timeStampTool = TimeStampTool()
                mDetailsTime.text =
                    timeStampTool.getTimeStampDateDayHM(mCalendarBean.endEarliest, true)
            }
        }
        binding.rvDetailsList.apply {
            adapter = DetailsAdapter(this@DetailsActivity.position, mCalendarBean)
            layoutManager = GridLayoutManager(this@DetailsActivity, 2)
            addItemDecoration(MyItemDecoration(15, 20, 15, 20))
        }
    }

    override fun initOnclick() {

    }
}
