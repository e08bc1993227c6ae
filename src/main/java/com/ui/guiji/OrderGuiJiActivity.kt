/*
 * Draws an order's track on a map. The order arrives as JSON in the param0 extra, initView sets up
 * the map and requests track points for it, and initData observes the view model's LiveData to
 * draw them. A solid line joins the start station and each point, a dotted line leads on to the
 * end station, a car marker sits on the last point, and the camera fits them all.
 */
package com.ui.guiji

import android.graphics.BitmapFactory
import android.os.Bundle

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.lib.framework.R
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.OrderBean
import com.lib.model.bean.OrderGjBean
import com.ui.order.databinding.ActivityOrderGuiJiBinding

class OrderGuiJiActivity : BaseMvvmActivity<ActivityOrderGuiJiBinding, OrderGuiJiViewModel>() {

    private val mBean by lazy {
        intent.getStringExtra("param0")?.let {
            return@let GsonUtils.fromJson(it, OrderBean::class.java)
        }
    }
    val mAMap: AMap by lazy {
        mBinding.mapView.map
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        mBinding.mapView.onCreate(savedInstanceState)
        mAMap.isTrafficEnabled = true
        mAMap.mapType = AMap.MAP_TYPE_NORMAL
        mBean?.let {
            mViewModel.getData(it)
        }
    }

    override fun initData() {
        mViewModel.mLd.observe(this) {
            it?.let {
                setData(it)
            }
        }
    }

    private fun setData(list: MutableList<OrderGjBean?>) {
        val locations = mutableListOf<LatLng>()
        val bounds = LatLngBounds.builder()
        mBean?.startStationLocations?.let {
            // Locations hold longitude at index 0 and latitude at index 1, so [lng, lat] becomes
            // LatLng(lat, lng); fewer than two entries would throw.
            val point = LatLng(it[1].toDouble(), it[0].toDouble())
            locations.add(point)
            bounds.include(point)
        }
        // map is used only for its side effects, and null entries are skipped.
        list.map {
            return@map it?.let {
                // Missing coordinates fall back to 0.0
                val point = LatLng(
                    it.jsonFields?.locations?.get(1) ?: 0.0,
                    it.jsonFields?.locations?.get(0) ?: 0.0
                )
                locations.add(point)
                bounds.include(point)
            }
        }
        // With no points, nothing is drawn, which also keeps the last-index lookups below from
        // failing on an empty list.
        if (locations.size > 0) {
            mAMap.addPolyline(
                PolylineOptions().addAll(locations).width(10f)
                    .color(resources.getColor(R.color.colorPrimary))
            )
            // The end station widens the bounds and gets a dotted segment from the last point, but
            // it is not added to locations.
            mBean?.endStationLocations?.let {
                val point = LatLng(it[1].toDouble(), it[0].toDouble())
                bounds.include(point)
                mAMap.addPolyline(
                    PolylineOptions().add(locations[locations.size - 1], point).width(10f)
                        .color(resources.getColor(R.color.colorPrimary)).setDottedLine(true)
                )
            }
            val options = MarkerOptions()
            options.draggable(true)
            options.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(resources, R.mipmap.icon_car)
                )
            )
            // 将Marker设置为贴地显示，可以双指下拉看效果
            options.setFlat(true)
            options.position(locations[locations.size-1])
            mAMap.addMarker(options)
            mAMap.moveCamera(CameraUpdateFactory.newLatLng(locations[locations.size-1]));
            // The camera first jumps to the car, then animates to fit every included point with
            // 100 pixels of padding.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
        }
    }
}
