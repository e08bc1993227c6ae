/*
 * Shows a list of orders that refreshes whenever the shared filter object daySupplyRequest
 * changes. Picking a city, choosing a sort tab, returning from the truck filter page, a bus event
 * or any resume all mutate that object and then call driverSearchOrders, which asks the view model
 * for a fresh first load. The view model answers through two LiveData streams: one replaces the
 * list and one stops the refresh and load-more animations. The device location fills the start
 * city once, unless the user has already picked one. The title bar's left icon toggles a global
 * voice flag, and a coroutine collecting that flag keeps the icon in sync.
 */
package com.ui.supply.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.lib.common.PageEnum
import com.lib.common.manager.UserManager
import com.lib.common.view.adapter.OrderListQDAdapter
import com.lib.framework.base.flow.FlowBus
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.lib.framework.ext.onClick
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.DaySupplyRequest
import com.lib.model.bean.OrderBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ui.map.amap.LocationUtils
import com.ui.supply.databinding.SupplyFragmentBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView

class SupplyFragment : BaseMvvmFragment<SupplyFragmentBinding, SupplyViewModel>() {

    /**
     * True while the sort tab panel and its backdrop are visible; only showDistanceView flips it.
     */
    var showDistanceTab = false
    private val mAdapter by lazy {
        OrderListQDAdapter()
    }
    /**
     * This one mutable request is passed to every refresh and load-more, so each filter change
     * applies to the next page that is fetched.
     */
    var daySupplyRequest = DaySupplyRequest()
    /**
     * Stays true until a start city is set, either by the picker or by the first location that
     * carries a city; after that, location updates only change the coordinates.
     */
    var isRefreshLocation = true
    private var voiceJob: Job? = null
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Defaults are reapplied on every initView, so a recreated view starts again with sort
        // type 1, page 1, 20 per page, the same label for both ends and empty list filters.
        daySupplyRequest.sort_type = 1
        daySupplyRequest.page = 1
        daySupplyRequest.limit = 20
        daySupplyRequest.startStation = "全国"
        daySupplyRequest.endStation = "全国"
        daySupplyRequest.goodsWeight = arrayListOf()
        daySupplyRequest.carUseType = -1
        daySupplyRequest.carLength = arrayListOf()
        daySupplyRequest.carType = arrayListOf()
        daySupplyRequest.loadingDateType = -1
        daySupplyRequest.orderType = -1
        initStatusBarTheme(com.lib.framework.R.color.transparent)
        mBinding?.apply {
            // 初始化SmartRefresh
            initSmartRefresh(smartRefresh)

            // 初始化RecyclerView
            initRecyclerView(rvList)
            titleBar.apply {
                leftIv.onClick {
                    // 切换语音播报开关
                    UserManager.isVoiceBroadcast = !UserManager.isVoiceBroadcast
                }
                leftTv.onClick {

                }
                rightView.onClick {
                    PageEnum.ZHJL.start()
                }
            }
            tvStart.onClick {
                onSelectAddress(tvStart, 0)
            }
            tvEnd.onClick {
                onSelectAddress(tvEnd, 1)
            }
            tvSort.onClick {
                showDistanceView()
            }
            viewBottom.onClick {
                showDistanceView()
            }
            tvTab1.onClick {
                daySupplyRequest.sort_type = 1
                tvSort.text = tvTab1.text.toString()
                showDistanceView()
                driverSearchOrders()
            }
            tvTab2.onClick {
                daySupplyRequest.sort_type = 0
                tvSort.text = tvTab2.text.toString()
                showDistanceView()
                driverSearchOrders()
            }

            // The filter page returns a JSON "TruckInfo" extra parsed as OrderBean; if the extra
            // is absent or parsing yields null, the filters stay unchanged and no search runs.
            tvFiltrate.onClick {
                PageEnum.TRUCK_INFO_ACTIVITY.start(
                    mapOf("pageType" to 11),
                    activity = requireActivity(),
                    launcher = { intent ->
                        intent?.getStringExtra("TruckInfo")?.let { json ->
                            GsonUtils.fromJson(json, OrderBean::class.java)?.let { truckInfo ->
                                daySupplyRequest.carLength = truckInfo.carLength
                                daySupplyRequest.carType = truckInfo.carType
                                daySupplyRequest.carUseTypes = truckInfo.carUseTypes
                                daySupplyRequest.goodsWeight = truckInfo.goodsWeight
                                daySupplyRequest.loadingDateType = truckInfo.loadingDateType
                                driverSearchOrders()
                            }

                        }
                    })
            }
        }
        // Cancelling first keeps a repeated initView from stacking collectors; MainScope is not
        // tied to the fragment, so onDestroyView cancels it too.
        voiceJob?.cancel()
        voiceJob = MainScope().launch {
            UserManager.isVoiceBroadcastFlow().collect { isVoice ->
                mBinding?.titleBar?.leftIv?.setImageResource(if (isVoice) com.lib.framework.R.mipmap.btn_on else com.lib.framework.R.mipmap.btn_off)
            }
        }
        // Shows the default ends until a location or a picked city replaces them.
        refreshTitle()
    }

    /**
     * 初始化SmartRefresh
     */
    private fun initSmartRefresh(smartRefresh: SmartRefreshLayout) {
        smartRefresh.apply {
            // 设置下拉刷新监听
            setOnRefreshListener {
                // 执行数据刷新
                mViewModel.getRefresh(daySupplyRequest)
            }

            // 设置上拉加载监听
            setOnLoadMoreListener {
                // Sends the same request object as refresh, so the current filters also shape the
                // next page.
                mViewModel.getLoadMore(daySupplyRequest)
            }

        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView(rvList: RecyclerView) {
        rvList.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // 设置点击事件
            mAdapter.setOnItemClickListener { _, _, position ->
                // 点击事件处理
                PageEnum.ORDER_DETAIL.start(*arrayOf(mAdapter.getItem(position) as OrderBean))
            }
        }
    }

    /**
     * type 0 writes the start station, and any other value writes the end station; the picked
     * city's name is shown in the tapped TextView.
     */
    private fun onSelectAddress(textView: TextView, type: Int) {
        val picker = AddressPicker(requireActivity())
        picker.setAddressMode("china_address_qg.json", 1)
        picker.setOnAddressPickedListener { _, city, _ ->
            isRefreshLocation = false
            textView.text = city.name
            if (type == 0) {
                daySupplyRequest.startStation = city.name
            } else {
                daySupplyRequest.endStation = city.name
            }
            refreshTitle()
            driverSearchOrders()
        }
        picker.show()
    }

    /**
     * Selection is synced only when the panel opens; for example, sort_type 1 marks tvTab1
     * selected and tvTab2 unselected.
     */
    private fun showDistanceView() {
        mBinding?.apply {
            if (!showDistanceTab) {
                llTabs.visibility = View.VISIBLE
                viewBottom.visibility = View.VISIBLE
                tvTab1.isSelected = daySupplyRequest.sort_type == 1
                tvTab2.isSelected = daySupplyRequest.sort_type == 0
            } else {
                llTabs.visibility = View.GONE
                viewBottom.visibility = View.GONE
            }
            showDistanceTab = !showDistanceTab
        }
    }

    /**
     * Every filter change goes through a refresh rather than a load-more, so the list restarts
     * from the first load instead of appending.
     */
    fun driverSearchOrders() {
        mViewModel.getRefresh(daySupplyRequest)
    }

    override fun initData() {
        mViewModel.mOrderLiveData.observe(this) {
            // Each emission replaces the whole adapter list.
            mAdapter.submitList(it)
        }

        // 观察刷新完成事件
        mViewModel.mFinishLiveData.observe(this) {
            // 停止刷新动画
            mBinding?.smartRefresh?.finishRefresh()
            // 停止加载更多动画
            mBinding?.smartRefresh?.finishLoadMore()
        }
        // Applies the cached fix at once; coordinates are stored as longitude then latitude.
        LocationUtils.locationLD.value?.let {
            daySupplyRequest.self_station_locations = arrayListOf(it.longitude, it.latitude)
            if (isRefreshLocation) {
                mBinding?.apply {
                    it.city?.let { city ->
                        isRefreshLocation = false
                        tvStart.text = city
                        daySupplyRequest.startStation = city
                        refreshTitle()
                    }
                }
            }
        }
        // The observer may deliver that same cached value again, and the isRefreshLocation guard
        // stops the start city from being applied twice.
        LocationUtils.locationLD.observe(this) {
            daySupplyRequest.self_station_locations = arrayListOf(it.longitude, it.latitude)
            if (isRefreshLocation) {
                mBinding?.apply {
                    it.city?.let { city ->
                        isRefreshLocation = false
                        tvStart.text = city
                        daySupplyRequest.startStation = city
                        refreshTitle()
                    }
                }
            }
        }
        // Any post of this key through FlowBus triggers a refresh with the current filters.
        FlowBus.with("dangtianhuoyuan_shuaxin").register(requireActivity()) {
            driverSearchOrders()
        }
    }


    private fun refreshTitle() {
        mBinding?.apply {
            // Title reads "start——end", for example the same label on both sides of the dashes
            // until a city is picked.
            titleBar.setTitleName("${daySupplyRequest.startStation}——${daySupplyRequest.endStation}")
        }
    }
    /**
     * Stops the voice collector before the binding goes away, since the scope outlives the view.
     */
    override fun onDestroyView() {
        voiceJob?.cancel()
        voiceJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the detail or filter pages shows fresh
        // results.
        driverSearchOrders()
    }
}
