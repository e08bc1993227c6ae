/*
 * Fills the router's path-to-target map with 75 fixed entries: 60 activity routes and 15 fragment
 * routes. Nothing is computed, since load only calls put, so the table holds exactly these lines.
 * Activity entries name the activity class itself. Fragment entries name a class under
 * com.didi.drouter.proxy whose simple name spells the fragment's full class name with underscores
 * for dots. OrderEnum.getFragment reaches the order list fragment through one of these paths, so
 * renaming a path means changing the string its callers pass as well.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The route table (what DRouter's build plugin generates from @Router): each PagePath value and the
 * class registered under it. DRouter.init loads this class by name. Targets are named by class
 * name and resolved when a route starts. Paths of pages that have no class are left out: the
 * login service and the logistics-company page.
 */
public class RouterLoader extends MetaLoader {

    /**
     * Receives the router's shared map, and each put adds one path. Map.put replaces an earlier
     * value under the same key, so a path listed twice would keep only the later target. The keys
     * here are all distinct, so the order of the puts does not matter.
     */
    @Override
    public void load(Map<String, RouterMeta> data) {
        // Each value is built from a kind constant and a class name string rather than a class
        // reference. A class renamed or moved without updating its string here is therefore not
        // caught by the compiler.
        data.put("/launcher/activity/launcher", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.launcher.LauncherActivity"));
        data.put("/main/activity/main", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.main.MainActivity"));
        data.put("/login/activity/login", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.login.LoginActivity"));
        data.put("/login/activity/user_tag", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.login.tag.UserTagActivity"));
        // Two paths, address and editAddress, lead to the same EditAddressActivity. Either string
        // opens it, so removing one path also means updating the callers that use it.
        data.put("/shipments/activity/addressList", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.AddressListActivity"));
        data.put("/shipments/activity/address", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.EditAddressActivity"));
        data.put("/shipments/activity/editAddress", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.EditAddressActivity"));
        data.put("/shipments/activity/CargoInfoActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.CargoInfoActivity"));
        data.put("/shipments/activity/TruckInfoActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.TruckInfoActivity"));
        data.put("/shipments/activity/XZSJActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.XZSJActivity"));
        data.put("/shipments/activity/CarPoolingActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.CarPoolingActivity"));
        data.put("/shipments/activity/SpecialTelephoneLineActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.SpecialTelephoneLineActivity"));
        data.put("/shipments/activity/FillInWaybillActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.FillInWaybillActivity"));
        data.put("/shipments/activity/ZXGSListActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.ZXGSListActivity"));
        data.put("/shipments/activity/LogisticsCompanyListActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.LogisticsCompanyListActivity"));
        data.put("/shipments/activity/EditOrderActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.EditOrderActivity"));
        data.put("/shipments/activity/LoadAndUnloadAddressActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.activity.LoadAndUnloadAddressActivity"));
        // These two message paths have no kind segment, unlike the /<module>/<kind>/<name> shape
        // most other paths use.
        data.put("/message/MessageActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.message.MessageActivity"));
        data.put("/message/WaitDoneActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.message.WaitDoneActivity"));
        // The path prefix and the class package differ here: a /mine path leads to a class in
        // com.ui.message. When locating a route's target, search by the class string, not by the
        // path prefix.
        data.put("/mine/activity/message_text", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.message.MessageTextActivity"));
        // Order routes nest one level deeper, as /order/activity/order/..., and their targets sit
        // in several packages: details, pay, grab and guiji.
        data.put("/order/activity/order/detail", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.details.DetailsOrderActivity"));
        data.put("/order/activity/order/pay", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.pay.PayActivity"));
        data.put("/order/activity/order/grab_finish", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.grab.GrabFinishActivity"));
        data.put("/order/activity/order/guiji", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.guiji.OrderGuiJiActivity"));
        data.put("/mine/activity/order", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.order.OrderActivity"));
        data.put("/mine/activity/edit_profile", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.edit.EditProfileActivity"));
        data.put("/mine/activity/edit_name", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.edit.EditNameActivity"));
        data.put("/mine/activity/khfw", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.khfw.KhfwActivity"));
        data.put("/mine/activity/pjgl", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.pjgl.PjglActivity"));
        data.put("/mine/activity/add_pj", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.pjgl.AddPjActivity"));
        data.put("/mine/activity/pbsj", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.pbsj.PbsjActivity"));
        data.put("/mine/activity/add_pbsj", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.pbsj.AddPbsjActivity"));
        data.put("/mine/activity/gjkb", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.gjkb.GjkbActivity"));
        data.put("/mine/activity/fhgj", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.fhgj.FhgjActivity"));
        data.put("/mine/activity/flyz", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.flyz.FlyzActivity"));
        // From here on, several paths use short names that differ from the class name, such as
        // kysc for IntegralMallActivity and hzkt for ClassroomActivity. The class string is the
        // only link between the two.
        data.put("/mine/activity/kysc", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.integral.mall.IntegralMallActivity"));
        data.put("/mine/activity/integral_details", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.integral.details.IntegralDetailsActivity"));
        data.put("/mine/activity/integral_exchange", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.integral.exchange.ExchangeActivity"));
        data.put("/mine/activity/integral_order", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.integral.order.IntegralOrderActivity"));
        data.put("/mine/activity/hzkt", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.classroom.ClassroomActivity"));
        data.put("/mine/activity/classroom_details", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.classroom.detail.ClassroomDetailActivity"));
        data.put("/mine/activity/gzzx", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.gzzx.GzzxActivity"));
        data.put("/mine/activity/wggs", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.wggs.WggsActivity"));
        data.put("/mine/activity/yjzj", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.yjzj.YjzjActivity"));
        data.put("/mine/activity/dhcjq", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.dhcjq.DhcjqActivity"));
        data.put("/mine/activity/buy_car", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.buycar.BuyCarActivity"));
        data.put("/mine/activity/sell_car", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.sellcar.SellCarActivity"));
        data.put("/mine/activity/wyzc", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.wyzc.WyzcActivity"));
        data.put("/mine/activity/skxx", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.skxx.SkxxActivity"));
        data.put("/mine/activity/etc", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.etc.EtcActivity"));
        data.put("/mine/activity/yhjy", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.yhjy.YhjyActivity"));
        data.put("/mine/activity/bx", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.bx.BxActivity"));
        data.put("/auth/activity/auth_main", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.auth.main.AuthMainActivity"));
        data.put("/auth/activity/my_auth", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.auth.my.MyAuthActivity"));
        data.put("/auth/activity/auth_real_name", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.auth.realname.RealNameActivity"));
        data.put("/auth/activity/auth_face", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.auth.face.FaceActivity"));
        data.put("/auth/activity/auth_car_info", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.auth.carinfo.AuthCarInfoActivity"));
        data.put("/web/WebActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.web.WebActivity"));
        // This key has no leading slash, unlike every other entry, and put stores it exactly as
        // written.
        data.put("ui/setting/main/SettingActivity", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.setting.main.SettingActivity"));
        data.put("/supply/activity/zhjl", RouterMeta.build(RouterMeta.ACTIVITY, "com.ui.supply.zhjl.ZhjlActivity"));
        // Fragment routes start here. Their class strings point to proxy classes rather than to
        // the fragments themselves; for example, com_ui_home_HomeFragment spells
        // com.ui.home.HomeFragment with underscores. The named proxy class must exist in the build
        // for the route to resolve.
        data.put("/main/fragment/home", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_home_HomeFragment"));
        data.put("/main/fragment/same_day_supply", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_supply_main_SupplyFragment"));
        data.put("/main/fragment/call_logs", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_call_CallLogsFragment"));
        data.put("/main/fragment/mine", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_mine_MineFragment"));
        data.put("/main/fragment/shipments", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_shipments_ShipmentsFragment"));
        data.put("/main/fragment/order", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_order_OrderFragment"));
        data.put("/main/fragment/message", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_message_MessageFragment"));
        // OrderEnum.getFragment looks up this path and passes the tab's type as a parameter. Every
        // OrderEnum tab therefore builds its list from this single entry.
        data.put("/order/fragment/order/list", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_order_OrderListFragment"));
        // The list_qd variant targets a separate OrderListQDFragment class, not the plain list
        // fragment above.
        data.put("/order/fragment/order/list_qd", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_order_OrderListQDFragment"));
        // The kind segment here is shipments, not fragment as in the neighbouring fragment paths.
        // Keep the callers' strings in step with this exact spelling.
        data.put("/shipments/shipments/TabShipmentsFragment", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_shipments_TabShipmentsFragment"));
        data.put("/shipments/fragment/SingleLineFragment", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_fragment_SingleLineFragment"));
        data.put("/shipments/fragment/TransportCompanyFragment", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_fragment_TransportCompanyFragment"));
        data.put("/mine/fragment/pjgl/list", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_pjgl_PjListFragment"));
        data.put("/mine/fragment/khfw/list", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_khfw_KhfwListFragment"));
        // The web page has two routes, /web/WebActivity and this one, and each is built with its
        // own kind constant.
        data.put("/web/WebFragment", RouterMeta.build(RouterMeta.FRAGMENT, "com.didi.drouter.proxy.com_ui_web_WebFragment"));
    }
}
