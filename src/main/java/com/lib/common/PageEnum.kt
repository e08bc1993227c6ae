/*
 * Maps each app page to a numeric value, a DRouter path, a title string resource and flags for
 * login, full-screen and verification, and provides the helpers that open those paths.
 * PageEnum.start checks the login flag against UserManager and the auth flag against AuthTypeEnum,
 * then hands the path to String.startActivity. String.startActivity copies a parameter map into
 * route extras, converting types the Bundle cannot hold to JSON through GsonUtils. When the caller
 * passes a FragmentActivity, a one-shot result launcher is registered under a key drawn from the
 * shared nextLocalRequestCode counter. The getFragment helpers apply the same conversion to
 * Fragment arguments, and callPhone opens the dialer. isFull and isAuth are var on enum
 * singletons, so a change to them is seen by every later caller in the process.
 */
package com.lib.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.didi.drouter.api.DRouter
import com.lib.common.bean.AuthTypeEnum
import com.lib.common.manager.UserManager
import com.lib.framework.R
import com.lib.framework.base.appContext
import com.lib.framework.ext.showWarning
import com.lib.framework.utils.gson.GsonUtils
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger

/**
 * 页面枚举
 */
enum class PageEnum(
    val value: Int,//对应值
    val path: String,//路由路径
    val nameRes: Int,//名称
    val isLogin: Boolean,//是否需要登录
    var isFull: Boolean,//是否全面屏
    var isAuth: Boolean     //是否需要验证

) : Serializable {
    /**
     * 启动页
     */
    LAUNCHER(
        1,
        "/launcher/activity/launcher",
        R.string.splash_page,
        isLogin = false,
        isFull = true,
        isAuth = false
    ),

    /**
     * 主页
     */
    MAIN(
        2, "/main/activity/main", R.string.main_activity_main, isLogin = false, isFull = true,
        isAuth = false
    ),

    /**
     * 登录页
     */
    LOGIN(
        3,
        "/login/activity/login",
        R.string.login_activity_login,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),
    /**
     * 编辑用户地址
     */
    EDIT_ADDRESS(
        4,
        "/shipments/activity/address",
        R.string.title_name_zhdz,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 地址列表
     */
    ADDRESS_LIST(
        5,
        "/shipments/activity/addressList",
        R.string.title_name_dzb,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 用户标签
     */
    USER_TAG(6, "/login/activity/user_tag", R.string.user_tag, isLogin = false, isFull = false,
        isAuth = false),

    /**
     * 编辑用户地址
     */
    ADD_EDIT_ADDRESS(
        7,
        "/shipments/activity/editAddress",
        R.string.title_name_tjbjdz,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 客服服务
     */
    KHFW(
        8,
        "/mine/activity/khfw",
        R.string.kysc,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),
    /**
     * 评价管理
     */
    PJGL(
        9,
        "/mine/activity/pjgl",
        R.string.pjgl,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),
    /**
     * 排班时间
     */
    PBSJ(
        10,
        "/mine/activity/pbsj",
        R.string.pbsj,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),
    /**
     * 工具看板
     */
    GJKB(
        11,
        "/mine/activity/gjkb",
        R.string.gjkb,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),
    /**
     * 返货跟进
     */
    FHGJ(
        12,
        "/mine/activity/fhgj",
        R.string.fhgj,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),
    /**
     * Requires login, so start() sends a logged-out user to LOGIN and does not open this path.
     */
    FLYZ(
        13,
        "/mine/activity/flyz",
        R.string.flyz,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),
    /**
     * 客源商城
     */
    KYSC(
        14,
        "/mine/activity/kysc",
        R.string.kysc,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * etc
     */
    ETC(
        15,
        "/mine/activity/etc",
        R.string.etc,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * Login is required here too; with no user logged in, start() opens LOGIN and returns.
     */
    YHJY(
        16,
        "/mine/activity/yhjy",
        R.string.yhjy,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 保险
     */
    BX(
        17,
        "/mine/activity/bx",
        R.string.bx,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * Both isLogin and isAuth are false, so start() routes straight to this path without any
     * check.
     */
    GZZX(
        18,
        "/mine/activity/gzzx",
        R.string.gzzx,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),

    /**
     * 合作酷跳
     */
    HZKT(
        19,
        "/mine/activity/hzkt",
        R.string.hzkt,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),

    /**
     * 我国公司
     */
    WGGS(
        20,
        "/mine/activity/wggs",
        R.string.wggs,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),

    /**
     * Opens with no login or verification check, the same as GZZX.
     */
    YJZJ(
        21,
        "/mine/activity/yjzj",
        R.string.yjzj,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),


    /**
     * 货物信息
     */
    CARGO_INFO_ACTIVITY(
        22,
        "/shipments/activity/CargoInfoActivity",
        R.string.title_name_hwxx,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 消息提醒
     */
    MESSAGE_TEXT_ACTIVITY(
        23,
        "/mine/activity/message_text",
        R.string.title_name_xxtx,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),

    /**
     * 车辆信息
     */
    TRUCK_INFO_ACTIVITY(
        24,
        "/shipments/activity/TruckInfoActivity",
        R.string.title_name_clxx,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),

    /**
     * 新增排班时间
     */
    ADD_PBSJ(
        25,
        "/mine/activity/add_pbsj",
        R.string.xzpbsj,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 积分详情
     */
    INTEGRAL_DETAILS(
        26,
        "/mine/activity/integral_details",
        R.string.xzpbsj,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 积分兑换
     */
    INTEGRAL_ORDER(
        27,
        "/mine/activity/integral_order",
        R.string.xzpbsj,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 询重司机
     */
    XZSJ_ACTIVITY(
        28,
        "/shipments/activity/XZSJActivity",
        R.string.title_name_xzsj,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 车辆拼车
     */
    CAR_POOLING_ACTIVITY(
        29,
        "/shipments/activity/CarPoolingActivity",
        R.string.title_name_pc,
        isLogin = true,
        isFull = true,
        isAuth = false
    ),

    /**
     * 消息
     */
    MESSAGE_ACTIVITY_MESSAGE(
        30,
        "/message/MessageActivity",
        R.string.title_name_message,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 待做
     */
    MESSAGE_WAIT_DONE_ACTIVITY(
        31,
        "/message/WaitDoneActivity",
        R.string.btn_wait_done,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 订单详情
     */
    ORDER_DETAIL(
        32,
        "/order/activity/order/detail",
        R.string.detail,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 页面加载
     */
    WEB_ACTIVITY_WEB(
        33,
        "/web/WebActivity",
        R.string.detail,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),

    /**
     * Needs a logged-in user; the route lives under /mine/ even though other order pages use
     * /order/.
     */
    ORDER(
        34,
        "/mine/activity/order",
        R.string.order,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 收款信息
     */
    SKXX(
        35,
        "/mine/activity/skxx",
        R.string.skxx,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 代还超级券
     */
    DHCJQ(
        36,
        "/mine/activity/dhcjq",
        R.string.dhcjq,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),

    /**
     * 无忧购车
     */
    BUY_CAR(
        37,
        "/mine/activity/buy_car",
        R.string.wybuycar,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),

    /**
     * 无忧卖车
     */
    SELL_CAR(
        38,
        "/mine/activity/sell_car",
        R.string.wysellcar,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),

    /**
     * No login or verification gate; start() goes directly to the route.
     */
    WYZC(
        39,
        "/mine/activity/wyzc",
        R.string.wyzc,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),

    /**
     * One of four entries with isFull set, alongside LAUNCHER, MAIN and CAR_POOLING_ACTIVITY, and
     * it shares R.string.detail with ORDER_DETAIL and WEB_ACTIVITY_WEB.
     */
    SPECIAL_TELEPHONE_LINE_ACTIVITY(
        40,
        "/shipments/activity/SpecialTelephoneLineActivity",
        R.string.detail,
        isLogin = false,
        isFull = true,
        isAuth = false
    ),

    /**
     * 认证主页
     */
    AUTH_MAIN(
        41,
        "/auth/activity/auth_main",
        R.string.auth,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 认人脸
     */
    AUTH_FACE(
        42,
        "/auth/activity/auth_face",
        R.string.auth,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 实名认证
     */
    AUTH_REAL_NAME(
        43,
        "/auth/activity/auth_real_name",
        R.string.smrz,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 设置页面
     */
    SETTING(
        44,
        "ui/setting/main/SettingActivity",
        R.string.setting,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),

    /**
     * 编辑我的资料
     */
    EDIT_PROFILE(
        45,
        "/mine/activity/edit_profile",
        R.string.edit_profile,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * Login is required, so start() opens LOGIN first when UserManager reports no user.
     */
    LOGISTICS_COMPANY_LIST_ACTIVITY(
        46,
        "/shipments/activity/LogisticsCompanyListActivity",
        R.string.title_name_xzwlgs,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 发货
     */
    FILL_IN_WAYBILL_ACTIVITY(
        47,
        "/shipments/activity/FillInWaybillActivity",
        R.string.title_name_fill_in_waybill,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 在线公式
     */
    ZXGS_LIST_ACTIVITY(
        48,
        "/shipments/activity/ZXGSListActivity",
        R.string.title_name_zxgs,
        isLogin = false,
        isFull = false,
        isAuth = false
    ),

    /**
     * The only route under /supply/; it requires login.
     */
    ZHJL(
        49,
        "/supply/activity/zhjl",
        R.string.zhjl,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 支付界面
     */
    ORDER_PAY(
        50,
        "/order/activity/order/pay",
        R.string.pay_deposit,
        isLogin = true,
        isFull = false,
        isAuth = true
    ),

    /**
     * 结束竞拍
     */
    GRAB_FINISH(
        51,
        "/order/activity/order/grab_finish",
        R.string.grab_finish,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 编辑用户名
     */
    EDIT_NAME(
        52,
        "/mine/activity/edit_name",
        R.string.user_nickname,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 积分兑换
     */
    INTEGRAL_EXCHANGE(
        53,
        "/mine/activity/integral_exchange",
        R.string.confirm_redemption,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 新增评价
     */
    ADD_PJ(
        54,
        "/mine/activity/add_pj",
        R.string.fbpj,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 订单修改
     */
    EDIT_ORDER_ACTIVITY(
        55,
        "/shipments/activity/EditOrderActivity",
        R.string.edit_order,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 我的认证
     */
    MY_AUTH(
        56,
        "/auth/activity/my_auth",
        R.string.wdrz,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),

    /**
     * 车辆信息
     */
    AUTH_CAR_INFO(
        57,
        "/auth/activity/auth_car_info",
        R.string.cccx,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),


    /**
     * 课堂细节
     */
    CLASSROOM_DETAIL(
        57,
        "/mine/activity/classroom_details",
        R.string.kcxx,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),
    /**
     * 订单轨迹
     */
    ORDER_GUIJI(
        58,
        "/order/activity/order/guiji",
        R.string.order_guiji,
        isLogin = true,
        isFull = false,
        isAuth = false
    ),
    /**
     * 编辑装卸地址
     */
    LOAD_UNLOAD_ADDRESS_ACTIVITY(
        59,
        "/shipments/activity/LoadAndUnloadAddressActivity",
        R.string.title_name_zhdz,
        isLogin = true,
        isFull = false,
        isAuth = false
    );

    /**
     * 跳转
     */
    fun start(
        map: Map<String, Any?>? = null,
        activity: Context? = null,
        launcher: (Intent?) -> Unit = {}
    ) {
        // Login is checked before verification, so a logged-out user opening ORDER_PAY lands on
        // LOGIN rather than AUTH_MAIN. LOGIN has isLogin false, so this call does not loop back
        // here.
        if (isLogin && !UserManager.isLogin()) {
            //去登录
            LOGIN.start()
            // The redirect is a plain start() call: the caller's map, context and launcher are not
            // passed on, and the original page is not opened once login succeeds.
            return
        }

        // Among the entries, only ORDER_PAY has isAuth true, so only it reaches this check. That
        // holds unless isAuth is reassigned at runtime.
        if (isAuth && !AuthTypeEnum.isAuth()) {
            //去认证
            AUTH_MAIN.start()
            // The user is already known to be logged in at this point, so AUTH_MAIN's own login
            // check passes and it opens directly.
            return
        }

        // The arguments are Context? and a (Intent?) -> Unit lambda, so this resolves to the
        // String.startActivity overload that can register a result callback.
        path.startActivity(map, activity, launcher)
    }

    /**
     * 跳转
     */
    fun start(
        vararg args: Any?,
        activity: Context? = null,
        launcher: (Intent?) -> Unit = {}
    ) {
        // Positional arguments become keys by index: start("a", 5) builds {param0 = "a", param1 =
        // 5}. A lone Map argument resolves to the non-vararg overload instead, because Kotlin
        // prefers it over a vararg candidate.
        val map = HashMap<String, Any?>().apply {
            // Null arguments are stored in the map, but the extra-building loop skips null values
            // later, so their keys never reach the target page.
            args.forEachIndexed { index, any ->
                put("param${index}", any)
            }
        }
        // Delegates to the map overload, so the login and verification gates apply to this form as
        // well.
        start(map, activity, launcher)
    }

    /**
     * Finds the entry for a path string, for example a route received as text.
     */
    companion object {

        /**
         * Returns null when no entry's path matches exactly. Matching is case-sensitive, and
         * "ui/setting/main/SettingActivity" has no leading slash.
         */
        fun getPageEnum(path: String): PageEnum? {
            // values() builds a new array on each call and find returns the first match in
            // declaration order.
            return values().find {
                it.path == path
            }
        }

    }

}

/**
 * 重载方法，参数依次以 param0、param1… 为 key 传值获取 Fragment
 */
fun FragmentActivity.getFragment(path: String, vararg args: Any, fragment: (Fragment) -> Unit) {
    // The args are non-null Any here, so every index gets a key, for example ("x", true) becomes
    // {param0 = "x", param1 = true}.
    val map = HashMap<String, Any?>()
    var i = 0
    args.forEach {
        map["param$i"] = it
        i++
    }
    // Passing map by name selects the Map overload below instead of recursing into this vararg
    // function.
    getFragment(path, map = map, fragment = fragment)
}


/**
 * 根据 path 构建 Fragment 并传值
 */
@SuppressLint("SuspiciousIndentation")
fun FragmentActivity.getFragment(path: String, map: Map<String, Any?>? = null, fragment: (Fragment) -> Unit) {
    // DRouter resolves the path and returns the result through this callback, where it.fragment
    // holds the built Fragment when the route targets one.
    DRouter.build(path).start(this@getFragment) {
        // A path that does not map to a Fragment is logged and shown as a warning, and then the
        // throw stops the caller's fragment callback from running.
        if (it.fragment == null) {
            Log.e("main", "path = $path , fragment is null")
            showWarning("path = $path , fragment is null")
            throw Exception("fragment is null")
        }
        (it.fragment!!).apply {
            // A new Bundle replaces any arguments the router may already have set on the fragment.
            val nBundle = Bundle()
            map?.forEach { (key, value) ->
                if (value != null) {
                    // The branches are tried in order. An empty String fails the first test and
                    // falls to the else branch, so it is stored through GsonUtils.toJson rather
                    // than with putString.
                    when {
                        // Values of other types, such as Short, lists or data objects, are
                        // serialized to a JSON String under the same key, so the receiving
                        // fragment must parse them back.
                        value is String && value.isNotEmpty() -> nBundle.putString(key, value)
                        value is Int -> nBundle.putInt(key, value)
                        value is Boolean -> nBundle.putBoolean(key, value)
                        value is Long -> nBundle.putLong(key, value)
                        value is Double -> nBundle.putDouble(key, value)
                        value is Float -> nBundle.putFloat(key, value)
                        else -> nBundle.putString(key, GsonUtils.toJson(value))
                    }
                }
            }
            // Arguments are set before the callback below runs, so the fragment can read them as
            // soon as the caller adds it.
            arguments = nBundle
        }
        // The same instance that received the arguments is handed to the caller.
        fragment.invoke(it.fragment!!)
    }
}


/**
 * 根据 path 启动页面
 */
fun String.startActivity(map: Map<String, Any?>? = null, launcher: ActivityResultLauncher<Intent>? = null) {
    // This overload takes a ready-made launcher and starts without a Context, unlike the one below
    // that builds its own launcher from an activity.
    val build = DRouter.build(this)
    // Null values are skipped, so no extra is written for their key. The receiving page sees the
    // key as absent, not as null.
    map?.forEach { (key, value) ->
        if (value != null) {
            when {
                // The conversion rules match getFragment: non-empty String and the five primitive
                // wrappers go in as they are, and anything else, including an empty String, is
                // stored as a GsonUtils JSON string.
                value is String && value.isNotEmpty() -> build.putExtra(key, value)
                value is Int -> build.putExtra(key, value)
                value is Boolean -> build.putExtra(key, value)
                value is Long -> build.putExtra(key, value)
                value is Double -> build.putExtra(key, value)
                value is Float -> build.putExtra(key, value)
                else -> build.putExtra(key, GsonUtils.toJson(value))
            }
        }
    }
    // Without a launcher the route starts as a normal launch with no result delivered.
    launcher?.let {
        build.setActivityResultLauncher(it)
    }
    build.start()
}

/**
 * The counter is shared by every registration in the process. getAndIncrement gives each call a
 * distinct registry key, starting at "activity_rq_for_result#0", so two pending launches never
 * replace each other's callback.
 */
private val nextLocalRequestCode = AtomicInteger()

/**
 * 根据 path 启动页面，activity 为 FragmentActivity 时以 RESULT_OK 返回的数据回调 launcher
 */
@SuppressLint("RestrictedApi")
fun String.startActivity(map: Map<String, Any?>? = null, activity: Context? = null, launcher: (Intent?) -> Unit = {}) {
    // Extras are built by the same rules as the overload above.
    val build = DRouter.build(this)
    map?.forEach { (key, value) ->
        if (value != null) {
            when {
                value is String && value.isNotEmpty() -> build.putExtra(key, value)
                value is Int -> build.putExtra(key, value)
                value is Boolean -> build.putExtra(key, value)
                value is Long -> build.putExtra(key, value)
                value is Double -> build.putExtra(key, value)
                value is Float -> build.putExtra(key, value)
                else -> build.putExtra(key, GsonUtils.toJson(value))
            }
        }
    }
    // Result callbacks need a FragmentActivity's activityResultRegistry. For any other Context, or
    // null, the launcher lambda is never called.
    if (activity is FragmentActivity) {
        // A new one-shot registration is made on every call, so calling this repeatedly does not
        // pile up callbacks; each one unregisters after its result arrives.
        build.setActivityResultLauncher(activity.startContractForResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only RESULT_OK results reach the caller; cancelled or other result codes are dropped
            // without calling launcher.
            if (it.resultCode == Activity.RESULT_OK) {
                launcher(it.data)
            }
        } )
    }
    // The activity is passed even when it is not a FragmentActivity, so DRouter can start from
    // that Context.
    build.start(activity)
}

/**
 * 注册一次性的结果回调，回调后或页面销毁时自动取消注册
 */
private fun FragmentActivity.startContractForResult(contract: ActivityResultContracts.StartActivityForResult, callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    // Uses registry.register without a LifecycleOwner. That form can be called at any lifecycle
    // state, unlike registerForActivityResult, but it has to be unregistered by hand, which the
    // observer and wrapped callback below do.
    val key = "activity_rq_for_result#" + nextLocalRequestCode.getAndIncrement()
    val registry = activityResultRegistry
    // Declared before registration so the observer and the callback can capture it; it is assigned
    // only once register returns.
    var launcher: ActivityResultLauncher<Intent>? = null
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Cleanup on destroy keeps the registry entry and this observer from outliving the
            // activity when no result ever arrives.
            if (Lifecycle.Event.ON_DESTROY == event) {
                // 如果 lifecycle 结束了（被销毁），取消注册
                launcher?.unregister()
                // lifecycle here is the FragmentActivity's, so the observer removes itself from
                // the same Lifecycle it was added to.
                lifecycle.removeObserver(this)
            }
        }
    }
    // 将这个观察者添加到 lifecycle 以获取生命周期事件（onStateChanged()方法）的通知
    lifecycle.addObserver(observer)

    // Unregistering before calling the callback makes the registration one-shot: a later result
    // for the same key would find no callback.
    val wrappedCallback = ActivityResultCallback<ActivityResult> {
        launcher?.unregister()
        // The observer is dropped at the same time, so the ON_DESTROY path does not unregister a
        // second time.
        lifecycle.removeObserver(observer)
        callback(it)
    }

    // The returned launcher is what DRouter uses to start the route, and its result comes back
    // through wrappedCallback.
    launcher = registry.register(key, contract, wrappedCallback)
    return launcher
}

/**
 * 拨打电话
 */
fun String.callPhone() {
    // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
    // CALL_PHONE permission is needed. For example, "123".callPhone() builds the Uri tel:123.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this"))
    // NEW_TASK is needed because the call starts from appContext, which is an application Context
    // and not an Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // Nothing is caught here, so a device with no app to handle the dial intent makes
    // startActivity throw.
    appContext.startActivity(intent)
}

/**
 * getFragment in top-level form: args become param0, param1… of the fragment built for path.
 */
@JvmName("getFragmentOf")
fun getFragment(activity: FragmentActivity, path: String, vararg args: Any?, success: (Fragment) -> Unit) {
    // withIndex().associate builds the same param0, param1… keys as the extension form, but it
    // also accepts null arguments; those are skipped when the Bundle is filled. @JvmName is needed
    // because this function and the extension would otherwise compile to the same static
    // getFragment signature; the same applies to callPhone below.
    activity.getFragment(path, args.withIndex().associate { "param${it.index}" to it.value }, success)
}

/**
 * 拨打电话 (top-level form)
 */
@JvmName("callPhoneTo")
fun callPhone(phone: String) = phone.callPhone()
