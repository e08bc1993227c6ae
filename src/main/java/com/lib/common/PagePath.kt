/*
 * Holds the fixed string paths that name screens, fragments and one login service, so navigating
 * code can share one constant instead of repeating literals. Most paths are grouped by their first
 * segment, such as login, mine, auth, main, order, shipments and web. A caller picks a constant
 * and passes it wherever a destination path is expected. There is no state and no call order; the
 * object only exposes values.
 */
package com.lib.common

/**
 * Every member is a const val, a compile-time constant copied into the callers' bytecode, so a
 * changed string reaches other modules only after they are recompiled too.
 */
object PagePath {

    /**
     * Most paths follow the pattern /module/kind/name, and each string in this object differs from
     * every other one.
     */
    const val LOGIN_ACTIVITY_LOGIN = "/login/activity/login"
    const val LAUNCHER_ACTIVITY_LAUNCHER = "/launcher/activity/launcher"
    const val MESSAGE_ACTIVITY_MESSAGE = "/message/MessageActivity"
    const val MESSAGE_WAIT_DONE_ACTIVITY = "/message/WaitDoneActivity"
    const val MINE_ACTIVITY_EDIT_PROFILE = "/mine/activity/edit_profile"
    const val MINE_ACTIVITY_EDIT_NAME = "/mine/activity/edit_name"
    const val MINE_ACTIVITY_INTEGRAL_DETAILS = "/mine/activity/integral_details"
    const val MINE_ACTIVITY_INTEGRAL_EXCHANGE = "/mine/activity/integral_exchange"
    const val MINE_ACTIVITY_INTEGRAL_ORDER = "/mine/activity/integral_order"

    /**
     * Every entry from here down to MESSAGE_TEXT_ACTIVITY shares the /mine/activity/ prefix, so
     * entries differ only in their last segment; changing one redirects every caller that uses it.
     */
    const val MINE_ACTIVITY_ORDER = "/mine/activity/order"
    const val MINE_ACTIVITY_SELL_CAR = "/mine/activity/sell_car"
    const val MINE_ACTIVITY_BUY_CAR = "/mine/activity/buy_car"
    const val MINE_ACTIVITY_GZZX = "/mine/activity/gzzx"
    const val MINE_ACTIVITY_SKXX = "/mine/activity/skxx"
    const val MINE_ACTIVITY_YJZJ = "/mine/activity/yjzj"
    const val MINE_ACTIVITY_GJKB = "/mine/activity/gjkb"
    const val MINE_ACTIVITY_KYSC = "/mine/activity/kysc"
    const val MINE_ACTIVITY_DHCJQ = "/mine/activity/dhcjq"
    const val MINE_ACTIVITY_FHGJ = "/mine/activity/fhgj"
    const val MINE_ACTIVITY_KHFW = "/mine/activity/khfw"
    const val MINE_ACTIVITY_PBSJ = "/mine/activity/pbsj"
    const val MINE_ACTIVITY_WGGS = "/mine/activity/wggs"
    const val MINE_ACTIVITY_FLYZ = "/mine/activity/flyz"
    const val MINE_ACTIVITY_YHJY = "/mine/activity/yhjy"
    const val MINE_ACTIVITY_HZKT = "/mine/activity/hzkt"
    const val MINE_ACTIVITY_BX = "/mine/activity/bx"
    const val MINE_ACTIVITY_ETC = "/mine/activity/etc"
    const val MINE_ACTIVITY_WYZC = "/mine/activity/wyzc"
    const val MINE_ACTIVITY_PJGL = "/mine/activity/pjgl"
    const val MINE_ACTIVITY_ADD_PJ = "/mine/activity/add_pj"
    const val MINE_ACTIVITY_ADD_PBSJ = "/mine/activity/add_pbsj"
    const val MINE_ACTIVITY_CLASSROOM_DETAILS = "/mine/activity/classroom_details"
    const val MESSAGE_TEXT_ACTIVITY = "/mine/activity/message_text"

    const val ACTIVITY_USER_TAG = "/login/activity/user_tag"

    /**
     * Authentication screens sit under /auth/activity/. AUTH_ACTIVITY_AUTH_MY ends in my_auth
     * rather than the auth_ form of its neighbours, so match on the full string, not on a naming
     * pattern.
     */
    const val AUTH_ACTIVITY_AUTH_MAIN = "/auth/activity/auth_main"
    const val AUTH_ACTIVITY_AUTH_CAR_INFO = "/auth/activity/auth_car_info"
    const val AUTH_ACTIVITY_AUTH_REAL_NAME = "/auth/activity/auth_real_name"
    const val AUTH_ACTIVITY_AUTH_FACE = "/auth/activity/auth_face"
    const val AUTH_ACTIVITY_AUTH_MY = "/auth/activity/my_auth"

    /**
     * One activity and several fragments share the /main/ prefix; fragment paths use the same
     * format as activity paths and differ only in the fragment segment.
     */
    const val MAIN_ACTIVITY_MAIN = "/main/activity/main"
    const val MAIN_FRAGMENT_HOME = "/main/fragment/home"
    const val MAIN_FRAGMENT_ORDER = "/main/fragment/order"
    const val MAIN_FRAGMENT_MINE = "/main/fragment/mine"
    const val MAIN_FRAGMENT_MESSAGE = "/main/fragment/message"
    const val MAIN_FRAGMENT_SHIPMENTS = "/main/fragment/shipments"
    const val MAIN_FRAGMENT_SAME_DAY_SUPPLY = "/main/fragment/same_day_supply"
    const val MAIN_FRAGMENT_CALL_LOGS = "/main/fragment/call_logs"

    /**
     * Order paths carry an extra order segment, giving four levels as in
     * /order/activity/order/detail; the list and list_qd fragments share the
     * /order/fragment/order/ stem.
     */
    const val ORDER_ACTIVITY_ORDER_DETAIL = "/order/activity/order/detail"
    const val ORDER_ACTIVITY_GRAB_FINISH = "/order/activity/order/grab_finish"
    const val ORDER_ACTIVITY_PAY = "/order/activity/order/pay"
    const val ORDER_ACTIVITY_ORDER_GUIJI = "/order/activity/order/guiji"
    const val ORDER_FRAGMENT_ORDER_LIST = "/order/fragment/order/list"
    const val ORDER_FRAGMENT_ORDER_LIST_QD = "/order/fragment/order/list_qd"

    /**
     * Most shipments paths end in a class-style screen name, while the three address entries end
     * in short lowercase names: address, addressList and editAddress.
     */
    const val LOAD_UNLOAD_ADDRESS_ACTIVITY = "/shipments/activity/LoadAndUnloadAddressActivity"
    const val CAR_POOLING_ACTIVITY = "/shipments/activity/CarPoolingActivity"
    const val LOGISTICS_COMPANY_LIST_ACTIVITY = "/shipments/activity/LogisticsCompanyListActivity"
    const val ZXGS_LIST_ACTIVITY = "/shipments/activity/ZXGSListActivity"
    const val SPECIAL_TELEPHONE_LINE_ACTIVITY = "/shipments/activity/SpecialTelephoneLineActivity"
    const val SINGLE_LINE_FRAGMENT = "/shipments/fragment/SingleLineFragment"
    const val TRANSPORT_COMPANY_FRAGMENT = "/shipments/fragment/TransportCompanyFragment"
    const val TAB_SHIPMENTS_FRAGMENT = "/shipments/shipments/TabShipmentsFragment"
    const val EDIT_ORDER_ACTIVITY = "/shipments/activity/EditOrderActivity"
    const val FILL_IN_WAYBILL_ACTIVITY = "/shipments/activity/FillInWaybillActivity"
    const val TRUCK_INFO_ACTIVITY = "/shipments/activity/TruckInfoActivity"
    const val CARGO_INFO_ACTIVITY = "/shipments/activity/CargoInfoActivity"
    const val EDIT_ADDRESS_ACTIVITY = "/shipments/activity/address"
    const val ADDRESS_LIST_ACTIVITY = "/shipments/activity/addressList"
    const val ADD_EDIT_ADDRESS_ACTIVITY = "/shipments/activity/editAddress"
    const val XZSJ_ACTIVITY = "/shipments/activity/XZSJActivity"

    /**
     * The web paths have only two segments, /web/ followed by the target name.
     */
    const val WEB_ACTIVITY_WEB = "/web/WebActivity"
    const val WEB_FRAGMENT_WEB = "/web/WebFragment"


    const val SUPPLY_ACTIVITY_ZHJL = "/supply/activity/zhjl"

    /**
     * This path names a service rather than a screen or fragment.
     */
    const val LOGIN_SERVICE_LOGIN = "/login/service/login"
    const val SETTING_ACTIVITY_SETTING = "ui/setting/main/SettingActivity"

    /**
     * These fragment paths nest under /mine/fragment/ with a trailing list segment, next to the
     * PJGL and KHFW activity paths above.
     */
    const val MINE_FRAGMENT_PJGL_LIST = "/mine/fragment/pjgl/list"
    const val MINE_FRAGMENT_KHFW_LIST = "/mine/fragment/khfw/list"

}
