package com.ui.mine;

public final class R {
  private R() {}

  public static final class id {
    public static int cl_address = 2131230883;

    public static int cl_product = 2131230886;

    public static int cv_product = 2131230914;

    public static int et_name = 2131230969;

    public static int et_search = 2131230971;

    public static int et_text = 2131230972;

    public static int et_text1 = 2131230973;

    public static int item_buy_car_brand = 2131231051;

    public static int item_buy_car_count = 2131231052;

    public static int item_buy_car_date = 2131231053;

    public static int item_buy_car_price = 2131231054;

    public static int item_buy_car_type = 2131231055;

    public static int iv_avatar = 2131231108;

    public static int iv_avatar_right = 2131231109;

    public static int iv_banner = 2131231110;

    public static int iv_head = 2131231117;

    public static int iv_icon = 2131231118;

    public static int iv_img = 2131231120;

    public static int iv_location = 2131231121;

    public static int iv_name_right = 2131231122;

    public static int iv_product = 2131231133;

    public static int iv_right = 2131231134;

    public static int iv_user = 2131231143;

    public static int layout_1 = 2131231153;

    public static int layout_2 = 2131231154;

    public static int ll_time = 2131231178;

    public static int magic_indicator = 2131231188;

    public static int main = 2131231191;

    public static int refreshLayout = 2131231369;

    public static int rl_item = 2131231383;

    public static int rv_khfw_list = 2131231392;

    public static int rv_list = 2131231393;

    public static int rv_mine = 2131231394;

    public static int rv_mine_func = 2131231395;

    public static int smart_refresh = 2131231431;

    public static int submit = 2131231467;

    public static int title_bar = 2131231510;

    public static int tv_address = 2131231543;

    public static int tv_call_service = 2131231551;

    public static int tv_car_number = 2131231555;

    public static int tv_certified = 2131231556;

    public static int tv_desc = 2131231567;

    public static int tv_edit_profile = 2131231578;

    public static int tv_integral = 2131231589;

    public static int tv_integral1 = 2131231590;

    public static int tv_intro = 2131231591;

    public static int tv_name = 2131231603;

    public static int tv_no_address = 2131231606;

    public static int tv_number = 2131231608;

    public static int tv_phone = 2131231616;

    public static int tv_product_count = 2131231618;

    public static int tv_search = 2131231620;

    public static int tv_setting = 2131231621;

    public static int tv_status = 2131231626;

    public static int tv_submit = 2131231627;

    public static int tv_time = 2131231632;

    public static int tv_title = 2131231633;

    public static int view_line = 2131231665;

    public static int view_pager = 2131231668;

    public static int webView = 2131231679;

    private id() {}
  }

  public static final class layout {
    public static int activity_add_pbsj = 2131427357;

    public static int activity_add_pj = 2131427358;

    public static int activity_buycar = 2131427365;

    public static int activity_bx = 2131427366;

    public static int activity_classroom = 2131427369;

    public static int activity_classroom_detail = 2131427370;

    public static int activity_dhcjq = 2131427372;

    public static int activity_edit_name = 2131427374;

    public static int activity_edit_profile = 2131427376;

    public static int activity_etc = 2131427377;

    public static int activity_exchange = 2131427378;

    public static int activity_fhgj = 2131427379;

    public static int activity_flyz = 2131427381;

    public static int activity_gjkb = 2131427382;

    public static int activity_gzzx = 2131427384;

    public static int activity_integral_details = 2131427385;

    public static int activity_integral_mall = 2131427386;

    public static int activity_integral_order = 2131427387;

    public static int activity_khfw = 2131427388;

    public static int activity_message_text = 2131427395;

    public static int activity_pbsj = 2131427399;

    public static int activity_pjgl = 2131427400;

    public static int activity_sell_car = 2131427401;

    public static int activity_skxx = 2131427403;

    public static int activity_wggs = 2131427410;

    public static int activity_wyzc = 2131427411;

    public static int activity_yhjy = 2131427412;

    public static int activity_yjzj = 2131427413;

    public static int fragment_khfw_list = 2131427449;

    public static int fragment_pl_list = 2131427451;

    public static int item_classroom = 2131427463;

    public static int item_gzzx_list = 2131427465;

    public static int item_integral_order = 2131427466;

    public static int item_integral_product = 2131427467;

    public static int item_khfw_list = 2131427468;

    public static int item_mine = 2131427472;

    public static int item_mine_func = 2131427473;

    public static int item_pbsj_list = 2131427479;

    public static int item_pjgl_list = 2131427480;

    public static int mine_fragment_mine = 2131427517;

    private layout() {}
  }
}
