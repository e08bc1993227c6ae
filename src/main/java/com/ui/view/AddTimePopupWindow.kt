/*
 * Shows a full-screen popup with two lists, one of six pickup days starting today and one of
 * time-of-day slots, and turns the chosen pair into an OrderBean for the callback. The init block
 * inflates the layout, builds both lists with initData, then wires adapters and listeners in
 * initView. The OK button reads each adapter's currentPosition to pick its entry. resetData
 * rebuilds the lists from the current date and puts both selections back at index 0, so it belongs
 * before a reused instance is shown again.
 */
package com.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.framework.R
import com.lib.framework.utils.StatusBarUtils
import com.lib.model.bean.OrderBean
import com.lib.model.bean.ShipmentTimeBean
import com.ui.adapter.ShipmentTimeAdapter
import com.ui.shipments.databinding.PopupWindowAddTimeBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class AddTimePopupWindow(val mContext: Context) : PopupWindow(mContext) {

    private val mBinding: PopupWindowAddTimeBinding

    /**
     * Receives the OrderBean built by the OK button; when null, the choice is dropped but the
     * popup still closes.
     */
    var callback:PopupCallback? = null

    companion object {
        private const val TAG = "CommentPopupWindow"
    }

    /**
     * Rebuilding instead of reusing the lists refreshes the day labels if the date has changed
     * since construction.
     */
    fun resetData() {
        dayList.clear()
        timeList.clear()
        initData()
        mDayAdapter.currentPosition = 0
        mTimeAdapter.currentPosition = 0
        mDayAdapter.submitList(dayList)
        mTimeAdapter.submitList(timeList)
    }

    private val dayList = ArrayList<ShipmentTimeBean>()
    private val timeList = ArrayList<ShipmentTimeBean>()
    /**
     * Fills dayList with six entries: index 0 is labelled as today, indexes 1 and 2 as tomorrow
     * and the day after with the MM/dd date in brackets, and indexes 3 to 5 with the MM/dd date
     * alone. Each entry also stores its date as yyyyMMdd digits.
     */
    private fun initData() {
        val date = LocalDate.now()
        var bean = ShipmentTimeBean()
        bean.startTime = "今天"
        bean.selected = true
        // yyyyMMdd yields digits only, so the OK button can turn it into a Long with toLong.
        val daystring = date.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
        bean.startActualTime = daystring
        dayList.add(bean)

        for (i in 1..5) {
            val plusDays = date.plusDays(i.toLong())
            val nb = ShipmentTimeBean()
            if (i == 1) {
                nb.startTime = "明天（${plusDays.format(DateTimeFormatter.ofPattern("MM/dd"))}）"
            } else if (i == 2) {
                nb.startTime = "后天（${plusDays.format(DateTimeFormatter.ofPattern("MM/dd"))}）"
            } else {
                nb.startTime = "${plusDays.format(DateTimeFormatter.ofPattern("MM/dd"))}"
            }

            val ds = plusDays.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
            nb.startActualTime = ds
            dayList.add(nb)
        }


        // timeStringList must already be initialized here, which holds because it is declared
        // before the init block that calls this.
        for (s in timeStringList) {
            timeList.add(ShipmentTimeBean().also {
                it.time = s
            })
        }
    }


    private val mDayAdapter = ShipmentTimeAdapter(0)
    private val mDayManager: LinearLayoutManager by lazy {
        LinearLayoutManager(mContext)
    }

    private val mTimeAdapter = ShipmentTimeAdapter(1)
    private val mTimeManager: LinearLayoutManager by lazy {
        LinearLayoutManager(mContext)
    }


    /**
     * Index 0 is the all-day option and the default after resetData, indexes 1 to 4 are four
     * six-hour ranges, and indexes 5 to 28 are single hours.
     */
    private val timeStringList = arrayListOf(
        "全天都可以",
        "凌晨0点-6点",
        "上午6点-12点",
        "下午12点-18点",
        "晚上18点-24点",
        "凌晨1点",
        "凌晨2点",
        "凌晨3点",
        "凌晨4点",
        "凌晨5点",
        "凌晨6点",
        "上午7点",
        "上午8点",
        "上午9点",
        "上午10点",
        "上午11点",
        "上午12点",
        "下午13点",
        "下午14点",
        "下午15点",
        "下午16点",
        "下午17点",
        "下午18点",
        "晚上19点",
        "晚上20点",
        "晚上21点",
        "晚上22点",
        "晚上23点",
        "晚上24点",
    )

    init {
        mBinding = PopupWindowAddTimeBinding.inflate(LayoutInflater.from(mContext))
        initData()
        contentView = mBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        StatusBarUtils.setLaidOutInScreen(this)

        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent))
        )
        initView()
    }

    private fun initView() {
        mBinding.popupCommentOut.setOnClickListener {
            dismiss()
        }
        mBinding.popupTitleBar.cancelButton.setOnClickListener {
            dismiss()
        }

        mBinding.addTimeDayRlv.layoutManager = mDayManager
        mBinding.addTimeDayRlv.adapter = mDayAdapter
        mBinding.addTimeTimeRlv.layoutManager = mTimeManager
        mBinding.addTimeTimeRlv.adapter = mTimeAdapter
        mDayAdapter.submitList(dayList)
        mTimeAdapter.submitList(timeList)


        // Only a change of row updates currentPosition; notifyDataSetChanged then re-binds every
        // visible row, so the old and new selections both redraw.
        mDayAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != mDayAdapter.currentPosition) {
                mDayAdapter.currentPosition = position
                mDayAdapter.notifyDataSetChanged()
            }
        }

        mTimeAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != mTimeAdapter.currentPosition) {
                mTimeAdapter.currentPosition = position
                mTimeAdapter.notifyDataSetChanged()
            }
        }

        mBinding.popupTitleBar.okButton.setOnClickListener {
            val bean = OrderBean()
            // The label and the numeric date come from the same day entry, so loadingDateString
            // and loadingDate always describe one day.
            bean.loadingDateString = mDayAdapter.items[mDayAdapter.currentPosition].startTime
            bean.loadingDate = mDayAdapter.items[mDayAdapter.currentPosition].startActualTime.toLong()
            bean.timeRange = mTimeAdapter.items[mTimeAdapter.currentPosition].time

            callback?.onClick(bean)
            dismiss()
        }

    }


    /**
     * Anchored at the top with zero offsets; because width and height are MATCH_PARENT, the popup
     * covers the whole window.
     */
    fun show(view: View) {
        showAtLocation(view, Gravity.TOP, 0, 0)
    }

    override fun dismiss() {
        super.dismiss()
    }

}
