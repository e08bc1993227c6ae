/*
 * Holds one AMap location client for the whole app and publishes every callback result through
 * locationLD. initLocation must run before startLocation, because startLocation does nothing while
 * locationClient is null. initLocation stops any earlier client, builds a new one from
 * getDefaultOption, and attaches locationListener. The listener writes every non-null result into
 * the LiveData, failed ones included, so observers must check errorCode themselves. Until the
 * first callback arrives, observers see a fixed default point.
 */
package com.ui.map.amap

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.lib.framework.base.appContext
import com.lib.framework.ext.loge
import com.lib.framework.ext.logi
import com.lib.framework.utils.gson.GsonUtils

@SuppressLint("StaticFieldLeak")
object LocationUtils {
    var locationClient: AMapLocationClient? = null
    var locationOption: AMapLocationClientOption? = null
    /**
     * The LiveData is seeded, so observers receive a value before any fix arrives.
     */
    val locationLD = MutableLiveData<AMapLocation>().apply {
        value = AMapLocation("").apply {
            latitude = 39.904989
            longitude = 116.405285
            city = "全国"
        }
    }

    //声明定位回调监听器
    var locationListener: AMapLocationListener = AMapLocationListener {
        if (it != null) {
            // The result is published before errorCode is checked, so a failed fix also replaces
            // the last good one.
            locationLD.value = it
            val sb = StringBuffer()
            //errCode等于0代表定位成功，其他的为定位失败
            if (it.errorCode == 0) {
                sb.append("定位成功" + "\n")
                sb.append("定位类型: " + it.locationType + "\n")
                sb.append("经    度    : " + it.longitude + "\n")
                sb.append("纬    度    : " + it.latitude + "\n")
                sb.append("精    度    : " + it.accuracy + "米" + "\n")
                sb.append("提供者    : " + it.provider + "\n")

                sb.append("速    度    : " + it.speed + "米/秒" + "\n")
                sb.append("角    度    : " + it.bearing + "\n")
                // 获取当前提供定位服务的卫星个数
                sb.append("星    数    : " + it.satellites + "\n")
                sb.append("国    家    : " + it.country + "\n")
                sb.append("省            : " + it.province + "\n")
                sb.append("市            : " + it.city + "\n")
                sb.append("城市编码 : " + it.cityCode + "\n")
                sb.append("区            : " + it.district + "\n")
                sb.append("区域 码   : " + it.adCode + "\n")
                sb.append("地    址    : " + it.address + "\n")
                sb.append("兴趣点    : " + it.poiName + "\n")
            } else {
                //定位失败
                sb.append("定位失败" + "\n")
                sb.append("错误码:" + it.errorCode + "\n")
                sb.append("错误信息:" + it.errorInfo + "\n")
                sb.append("错误描述:" + it.locationDetail + "\n")
            }
            // The quality report is appended for both successful and failed results.
            sb.append("***定位质量报告***" + "\n")
            sb.append("* WIFI开关：").append(if (it.locationQualityReport.isWifiAble()) "开启" else "关闭").append("\n")
            sb.append("* GPS星数：").append(it.locationQualityReport.getGPSSatellites()).append("\n")
            sb.append("* 网络类型：" + it.locationQualityReport.getNetworkType()).append("\n")
            sb.append("* 网络耗时：" + it.locationQualityReport.getNetUseTime()).append("\n")
            sb.append("****************" + "\n")
            sb.toString()
        } else {
            logi("定位失败，loc is null", "定位结果444444")
        }
    }

    /**
     * 初始化定位
     */
    fun initLocation() {
        // Exceptions are logged and swallowed. If construction fails, locationClient keeps its old
        // value, which is null on first use; a client already running is stopped first.
        try {
            stopLocation()
            //初始化client
            locationClient = AMapLocationClient(appContext)
            locationOption = getDefaultOption()
            //设置定位参数
            locationClient?.apply {
                setLocationOption(locationOption)
                // 设置定位监听
                setLocationListener(locationListener)
            }
        } catch (e: Exception) {
            e.message?.let { loge(it, "定位结果11111", e) }
            e.printStackTrace()
        }
    }

    /**
     * 开始定位
     */
    fun startLocation() {
        // This relies on initLocation having built the client. Otherwise the safe call skips it
        // and no updates arrive.
        try {
            // 启动定位
            locationClient?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        // Only updates stop. The client and listener stay attached, so startLocation can resume
        // without a new initLocation.
        try {
            // 停止定位
            locationClient?.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        // The option asks for continuous high-accuracy fixes every 2000 ms with a 30000 ms network
        // timeout. It also turns on reverse geocoding, which fills the city and address fields
        // that locationListener reads.
        val mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//可选，设置定位模式
        mOption.isGpsFirst = false//可选，设置是否gps优先
        mOption.httpTimeOut = 30000//可选，设置网络请求超时时间
        mOption.interval = 2000//可选，设置定位间隔
        mOption.isNeedAddress = true//可选，设置是否返回逆地理地址信息
        mOption.isOnceLocation = false//可选，设置是否单次定位
        mOption.isOnceLocationLatest = false//可选，设置是否等待wifi刷新
        // setLocationProtocol is a static call, so it sets the protocol for every client, not only
        // for mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)//可选， 设置网络请求的协议
        mOption.isSensorEnable = false//可选，设置是否使用传感器
        mOption.isWifiScan = true //可选，设置是否开启wifi扫描
        mOption.isLocationCacheEnable = true //可选，设置是否使用缓存定位
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT//可选，设置逆地理信息的语言
        logi(GsonUtils.toJson(mOption), "定位结果22222")
        return mOption
    }
}
