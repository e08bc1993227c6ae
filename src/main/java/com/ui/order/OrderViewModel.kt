/*
 * Loads paged order lists into LiveData along two paths: a GET filtered by an OrderEnum status,
 * and a driver search POST that first waits for a location fix. The refresh methods reset mPage to
 * 1 and the load-more methods advance it, then each calls its fetch, which copies the page number
 * before sending. Page 1 results replace mList and later pages are appended to it, a failed later
 * page steps mPage back, and each finished request sets mFinish to true.
 */
package com.ui.order

import androidx.lifecycle.MutableLiveData
import com.lib.common.Http
import com.lib.common.bean.OrderEnum
import com.lib.common.viewmodel.BaseOrderViewModel
import com.lib.model.bean.DaySupplyRequest
import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall
import com.ui.map.amap.LocationUtils
import kotlinx.coroutines.delay

class OrderViewModel : BaseOrderViewModel() {
    /**
     * Holds the rows of every page loaded so far; appends change the current list and then
     * reassign it, so observers are notified.
     */
    val mList = MutableLiveData<MutableList<OrderBean>>()

    /**
     * Set to true after each request ends, whether it succeeded or failed.
     */
    val mFinish = MutableLiveData<Boolean>()

    // 使用非空类型但明确初始化
    var mPage = 1

    /**
     * Page size, sent as "limit" in both request types.
     */
    val mLimit = 10

    fun getData(status: OrderEnum) {
        launchUI {
            // The callbacks compare against this copy, because mPage may be changed by a refresh
            // or load-more while the request is in flight.
            val page = mPage
            val mParams = mutableMapOf<String, Any>()
            mParams["page"] = page
            mParams["limit"] = mLimit
            mParams["status"] = status.status

            // Only DPJ sends evaluation 1; every other status sends -1.
            if(status == OrderEnum.DPJ) {
                mParams["evaluation"] =  1
            }else {
                mParams["evaluation"] =  -1
            }

            Http.get("app/getOrderList", mParams, object : HttpCall<List<OrderBean>?>() {
                override fun onData(data: List<OrderBean>?) {
                    super.onData(data)
                    if (null != data) {
                        if (page == 1) {
                            mList.value = data.toMutableList()
                        } else {
                            var mData = mList.value
                            if (null == mData || mData.isEmpty()) {
                                mData = data.toMutableList()
                            } else {
                                mData.addAll(data)
                            }
                            mList.value = mData
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    // Steps back only if mPage still equals the failed page: if page 3 fails while
                    // mPage is 3, it becomes 2, so the next load-more asks for 3 again; if a
                    // refresh has meanwhile set it to 1, it stays 1.
                    if (page > 1 && mPage == page) mPage--
                }

                override fun onFinish() {
                    super.onFinish()
                    mFinish.value = true
                }
            })
        }

    }

    fun getRefresh(status: OrderEnum) {
        mPage = 1
        getData(status)
    }

    fun getLoadMore(status: OrderEnum) {
        val mData = mList.value
        // An empty list, or one not loaded yet, resets to page 1.
        if (mData.isNullOrEmpty()) {
            mPage = 1
        } else {
            mPage++
        }
        getData(status)
    }

    fun driverSearchOrders(status: Int) {
        launchUI {
            // 定位未就绪时稍后重试
            if (null == LocationUtils.locationLD.value) {
                delay(500)
                driverSearchOrders(status)
                return@launchUI
            }

            // The page copy is taken after the location wait, so it is the mPage value at the
            // moment of sending.
            val page = mPage
            val request = DaySupplyRequest().apply {
                this.sort_type = status
                this.page = mPage
                this.limit = mLimit

                this.startStation = ""
                this.endStation = ""
                this.goodsWeight = ArrayList()
                this.carUseType = -1
                this.carLength = ArrayList()
                this.carType = ArrayList()
                this.loadingDateType = -1
                this.orderType = -1
                // Coordinates go in longitude, latitude order, or null when no location is
                // available.
                this.self_station_locations = ArrayList<Double>().let {
                    val aMapLocation = LocationUtils.locationLD.value
                    if (null != aMapLocation) {
                        it.add(aMapLocation.longitude)
                        it.add(aMapLocation.latitude)
                        it
                    } else {
                        null
                    }
                }


            }

          // Status 4 selects the records endpoint; every other value uses the search endpoint.
          val  url =   if(status == 4) "app/driverSearchOrderRecords" else "app/driverSearchOrders"
            Http.post(url, request, object : HttpCall<List<OrderBean>?>() {
                override fun onBefore() {
                    super.onBefore()
                    setLoadDialog(true)
                }

                override fun onData(data: List<OrderBean>?) {
                    super.onData(data)
                    if (null != data) {
                        if (page == 1) {
                            mList.value = data.toMutableList()
                        } else {
                            var mData = mList.value
                            if (null == mData || mData.isEmpty()) {
                                mData = data.toMutableList()
                            } else {
                                mData.addAll(data)
                            }
                            mList.value = mData
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    if (page > 1 && mPage == page) mPage--
                }

                override fun onFinish() {
                    super.onFinish()
                    mFinish.value = true
                }
            })
        }
    }

    fun getRefresh(status: Int) {
        mPage = 1
        driverSearchOrders(status)
    }

    /**
     * Uses the same page rule as the OrderEnum overload: no rows yet restarts at 1, otherwise
     * moves to the next page.
     */
    fun getLoadMore(status: Int) {
        val mData = mList.value
        if (mData.isNullOrEmpty()) {
            mPage = 1
        } else {
            mPage++
        }
        driverSearchOrders(status)
    }
}
