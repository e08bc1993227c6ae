/*
 * Loads pages of department records from the "app/departments" endpoint into LiveData, for a list
 * that supports pull-to-refresh and load-more. getRefresh resets the page counter to 1 and
 * getLoadMore advances it, then both call getDepartments. That method reads the page once, builds
 * the query and merges the response: page 1 replaces the list and later pages append to it.
 * mFinish is set when each request ends, and a failed later page moves the counter back.
 */
package com.ui.activity

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lib.common.Http
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.DepartmentBean
import com.lib.network.core.HttpCall

class XZSJViewModel: BaseViewModel() {
    /**
     * Holds the accumulated list. Appending casts it to MutableList, so onData stores copies made
     * with toMutableList.
     */
    private val departmentsLD = MutableLiveData<List<DepartmentBean>>()
    /**
     * Page size, sent as "limit" with every request.
     */
    private val limit = 20
    /**
     * Set to true in onFinish after every request. This class never sets it to false.
     */
    private val mFinish = MutableLiveData<Boolean>()
    private var page = 1
    /**
     * 下拉刷新
     */
    fun getRefresh(
        departmentName: String? = null,
        startStation: String? = null,
        endStation: String? = null,
        startStationAddress: String? = null,
        endStationAddress: String? = null){
        page = 1
        getDepartments(departmentName, startStation, endStation, startStationAddress, endStationAddress)
    }

    /**
     * 上滑加载更多
     */
    fun getLoadMore(
        departmentName: String? = null,
        startStation: String? = null,
        endStation: String? = null,
        startStationAddress: String? = null,
        endStationAddress: String? = null){
        //保证页数与功能一致，从1开始
        if (departmentsLD.value.isNullOrEmpty()) {
            // An empty current list, or none loaded yet, restarts paging at 1.
            page = 1
        }else{
            page++
        }
        getDepartments(departmentName, startStation, endStation, startStationAddress, endStationAddress)
    }

    /**
     * 路线
     */
    fun getDepartments(
        departmentName: String? = null,
        startStation: String? = null,
        endStation: String? = null,
        startStationAddress: String? = null,
        endStationAddress: String? = null
    ) {
        launchUI {
            val map = mutableMapOf<String, Any?>()
            // Reads the page once, so the callbacks compare against the page this request asked
            // for even if the counter changes before they run.
            val requestPage = getPage()
            map["page"] = requestPage
            map["limit"] = getLimit()

            // Null or empty filters are left out of the query rather than sent as blank values.
            if(!TextUtils.isEmpty(departmentName)) {
                map["department_name"] = departmentName
            }
            if(!TextUtils.isEmpty(startStation)) {
                map["start_station"] = startStation
            }
            if(!TextUtils.isEmpty(endStation)) {
                map["end_station"] = endStation
            }
            if(!TextUtils.isEmpty(startStationAddress)) {
                map["start_station_address"] = startStationAddress
            }
            if(!TextUtils.isEmpty(endStationAddress)) {
                map["end_station_address"] = endStationAddress
            }
            Http.get("app/departments", httpCall = object : HttpCall<List<DepartmentBean>>() {
                override fun onData(data: List<DepartmentBean>?) {
                    if (data != null) {
                        // The page asked for decides whether these results replace or extend
                        // the list.
                        if(requestPage == 1) {
                            departmentsLD.value = data.toMutableList()
                        }else{
                            // If no list is stored yet, this page's data becomes the list.
                            // Otherwise the data is appended in place, and the same list is
                            // assigned again so that observers are notified.
                            var value = departmentsLD.value
                            if(value == null || value.isEmpty()){
                                value = data.toMutableList()
                            }else{
                                (value as MutableList<DepartmentBean>).addAll(data)
                            }
                            departmentsLD.value = value
                        }
                    }
                }
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    // Rolls back only when a later page failed and no newer call has moved the
                    // counter. For example, a load-more that goes from 2 to 3 and fails returns
                    // the counter to 2, so the next load-more asks for page 3 again.
                    if (requestPage > 1 && page == requestPage) page--
                }
                override fun onBefore() {
                    super.onBefore()
                }
                override fun onFinish() {
                    super.onFinish()
                    mFinish.value = true
                }
            },
                paramMap = map)
        }
    }

    fun getDepartmentsLD(): MutableLiveData<List<DepartmentBean>> {
        return departmentsLD
    }

    fun getLimit(): Int {
        return limit
    }

    fun getMFinish(): MutableLiveData<Boolean> {
        return mFinish
    }

    fun getPage(): Int {
        return page
    }

    /**
     * The page set here is the one the next getDepartments call requests.
     */
    fun setPage(page: Int) {
        this.page = page
    }


}
