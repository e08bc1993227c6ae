/*
 * Keeps the session in memory and mirrors it to DataStoreUtils. initialize must run before
 * userBean or uuid is read, because both are lateinit. It restores the saved user, builds the
 * token and hands it to NetConfig, and creates the device uuid once. setUser is the write path
 * that keeps memory, NetConfig, the store, the login flag and the push alias in step. Agreement
 * and voice flags go straight to the store. Trace points are kept as a JSON list of LatLng, which
 * setTrace extends and uploads at most once per interval.
 */
package com.lib.common.manager

import com.amap.api.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import com.lib.common.bean.OrderEnum
import com.lib.framework.ext.logi
import com.lib.framework.utils.DataStoreUtils
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.AppTypeEnum
import com.lib.model.bean.UserBean
import com.lib.network.NetConfig
import java.util.UUID

object UserManager {

    var mVersionName: String
    /**
     * The JvmName renames keep the generated property accessors from clashing on the JVM with the
     * explicit getUserBean, getAppType, setAppType and getAppPhone functions below.
     */
    @get:JvmName("userBeanValue") lateinit var userBean: UserBean
    lateinit var uuid: String
    @get:JvmName("appTypeValue") @set:JvmName("appTypeValue") var appType: AppTypeEnum
    @get:JvmName("appPhoneValue") val appPhone: String
    var token: String

    /** 上次上传位置的时间 */
    var updateTime: Long = 0L

    /** 更新间隔*/
    val updateTimeInterval: Int = 60 * 1000

    private const val IS_LOGIN = "islogin"
    private const val USERBEAN = "userBean"
    private const val UUID_DATA = "uuid"
    private const val IS_AGREE_PROTOCOL = "isAgreeProtocol"
    private const val IS_VOICE_BROADCAST = "isVoiceBroadcast"


    /**
     * Until initialize swaps in the passed instance, flag and trace reads go through the
     * DataStoreUtils object itself.
     */
    private var dataStore = DataStoreUtils

    init {
        mVersionName = "1.0.0"
        appPhone = "400-555-0100"
        appType = AppTypeEnum.OWNER
        token = ""
    }

    fun initialize(dataStoreUtils: DataStoreUtils) {
        dataStore = dataStoreUtils
        val userStr = dataStoreUtils.readStringData(USERBEAN)
        // An empty stored string skips parsing, and a parse that returns null also falls back to
        // an empty UserBean through the elvis.
        userBean = if (userStr.isNotEmpty()) {
            GsonUtils.fromJson(userStr, UserBean::class.java)
        } else {
            UserBean()
        } ?: UserBean()
        token = userBean.token_type + userBean.access_token
        NetConfig.token = token
        // This local shadows the property; a new random uuid is written only when none is stored,
        // so later launches read back the same value.
        var uuid = dataStore.readStringData(UUID_DATA)
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString()
            dataStore.saveSyncStringData(UUID_DATA, uuid)
        }
        this.uuid = uuid;
    }

    fun getUserBean() = userBean
    fun getAppType() = appType
    fun setAppType(type: AppTypeEnum) { appType = type }
    fun getAppPhone() = appPhone

    /** The signed-in user; writing it is setUser (an empty UserBean signs out). */
    var user: UserBean
        get() = userBean
        /**
         * The setter is renamed so it does not collide with the setUser(UserBean) function it
         * delegates to.
         */
        @JvmName("assignUser") set(value) = setUser(value)

    /**
     * This reads the in-memory token, while isLoginFlow observes the persisted flag that setUser
     * writes.
     */
    fun isLogin() = token.isNotEmpty()

    fun isLoginFlow() = dataStore.readBooleanFlow(IS_LOGIN)


    fun setUser(userBean: UserBean) {
        this.userBean = userBean
        token = userBean.token_type + userBean.access_token
        NetConfig.token = token
        dataStore.saveSyncStringData(USERBEAN, GsonUtils.toJson(userBean))
        dataStore.saveSyncBooleanData(IS_LOGIN, token.isNotEmpty())
        // The alias is re-sent after every user change; setAlias itself skips the server call when
        // the new token is empty.
        PushManager.setAlias()
    }


    /**获取用户是否同意*/
    fun isAgreeProtocolFlow() = dataStore.readBooleanFlow(IS_AGREE_PROTOCOL, false)

    /**获取用户是否同意*/
    fun isAgreeProtocol() = dataStore.readBooleanData(IS_AGREE_PROTOCOL, false)

    /**设置用户是否同意*/
    fun setAgreeProtocol(value: Boolean) = dataStore.saveSyncBooleanData(IS_AGREE_PROTOCOL, value)

    /**获取是否允许语音播报*/
    fun isVoiceBroadcastFlow() = dataStore.readBooleanFlow(IS_VOICE_BROADCAST, true)

    /**获取是否允许语音播报*/
    var isVoiceBroadcast: Boolean
        get() = dataStore.readBooleanData(IS_VOICE_BROADCAST, true)
        /**设置是否允许语音播报*/
        set(value) = dataStore.saveSyncBooleanData(IS_VOICE_BROADCAST, value)

    /**=================== 轨迹上传 start ========================*/
    private const val LOCATIONTRACE = "LOCATIONTrace"

    fun getLocation() = dataStore.readStringData(LOCATIONTRACE, "")

    fun setLocation(value: String) {
        dataStore.saveSyncStringData(LOCATIONTRACE, value)
    }

    //获取轨迹坐标
    val trace: List<LatLng> get() {
        // If the stored JSON cannot be parsed, the trace is wiped and an empty list is returned,
        // so the next read starts clean.
        return try {
            logi(getLocation(), "轨迹纠错")
            val listType = object : TypeToken<List<LatLng>>() {}.type
            GsonUtils.fromJson(getLocation(), listType) ?: ArrayList<LatLng>()
        } catch (e: Throwable) {
            e.printStackTrace()
            setLocation("")
            ArrayList<LatLng>()
        }
    }

    suspend fun setTrace(latLngs: MutableList<LatLng>?) {
        // Null or empty input returns at once, with no order query.
        if (latLngs.isNullOrEmpty()) return
        NetManager.getOrderData(OrderEnum.YSZ, result =
        { t ->
            if (t.isNullOrEmpty()) {
                // With no order in the YSZ state, the stored trace is cleared instead of being
                // extended.
                setLocation("")
            } else {
                val traces = trace.toMutableList()
                traces.addAll(latLngs)
                setLocation(GsonUtils.toJson(traces))
                //仅当存在该状态的订单时才记录并上传位置
                //上传位置需要间隔1min
                val time = System.currentTimeMillis()
                // updateTime starts at 0 and lives only in memory, so the first call after launch
                // uploads. After that, with the interval at 60000 ms, a call 45 s after the last
                // upload only stores the points, while a call at 60 s uploads and resets the
                // timer.
                if ((time - updateTime) >= updateTimeInterval) {
                    updateTime = time
                    NetManager.updateLocation(t);
                }
            }
        })
    }


    /**=================== 轨迹上传 end ========================*/

}
