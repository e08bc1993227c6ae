package com.ui.order;

public final class R {
  private R() {}

  public static final class layout {
    public static int activity_details_order = 0x7f0b002b;

    public static int activity_grab_finish = 0x7f0b0037;

    public static int activity_order = 0x7f0b0044;

    public static int activity_order_gui_ji = 0x7f0b0045;

    public static int activity_pay = 0x7f0b0046;

    public static int fragment_order_list = 0x7f0b007a;

    public static int item_order_address_list = 0x7f0b0093;

    public static int item_order_list = 0x7f0b0094;

    public static int item_pay_type = 0x7f0b0096;

    public static int order_fragment = 0x7f0b00e4;

    private layout() {}
  }

  public static final class id {
    public static int cl_driver_info = 0x7f0800a4;

    public static int cl_owner_info = 0x7f0800a5;

    public static int iv_call = 0x7f080187;

    public static int iv_check = 0x7f080188;

    public static int iv_cover = 0x7f080189;

    public static int iv_driver_cover = 0x7f08018a;

    public static int iv_driver_tel = 0x7f08018b;

    public static int iv_navigation = 0x7f080193;

    public static int iv_owner_cover = 0x7f080194;

    public static int iv_owner_tel = 0x7f080195;

    public static int iv_pay = 0x7f080196;

    public static int iv_tel = 0x7f0801a6;

    public static int iv_xiajiantou = 0x7f0801aa;

    public static int iv_xie = 0x7f0801ab;

    public static int iv_zhuang = 0x7f0801ac;

    public static int ll_bottom = 0x7f0801c4;

    public static int ll_goods_info = 0x7f0801c5;

    public static int magic_indicator = 0x7f0801d4;

    public static int main = 0x7f0801d7;

    public static int map_view = 0x7f0801e2;

    public static int rl_driver_info = 0x7f080296;

    public static int rv_address = 0x7f08029c;

    public static int rv_list = 0x7f0802a1;

    public static int smart_refresh = 0x7f0802c7;

    public static int title_bar = 0x7f080316;

    public static int tv_bz = 0x7f08033c;

    public static int tv_bz_content = 0x7f08033d;

    public static int tv_car = 0x7f080341;

    public static int tv_car_content = 0x7f080342;

    public static int tv_confirm = 0x7f080345;

    public static int tv_dbsm = 0x7f08034b;

    public static int tv_dbsm_content = 0x7f08034c;

    public static int tv_ddbh = 0x7f08034d;

    public static int tv_ddbh_content = 0x7f08034e;

    public static int tv_dj = 0x7f080353;

    public static int tv_dj_content = 0x7f080354;

    public static int tv_driver_app_type = 0x7f080356;

    public static int tv_driver_car_number = 0x7f080357;

    public static int tv_driver_name = 0x7f080358;

    public static int tv_gcqk = 0x7f08035e;

    public static int tv_gcqk_content = 0x7f08035f;

    public static int tv_hw = 0x7f080362;

    public static int tv_hw_content = 0x7f080363;

    public static int tv_left = 0x7f080369;

    public static int tv_main = 0x7f08036e;

    public static int tv_navigation = 0x7f080374;

    public static int tv_order = 0x7f080379;

    public static int tv_order_info = 0x7f08037a;

    public static int tv_owner_app_type = 0x7f08037b;

    public static int tv_owner_car_number = 0x7f08037c;

    public static int tv_owner_name = 0x7f08037d;

    public static int tv_owner_tel = 0x7f08037e;

    public static int tv_pay_title = 0x7f08037f;

    public static int tv_price = 0x7f080381;

    public static int tv_right = 0x7f080383;

    public static int tv_sjjd = 0x7f080386;

    public static int tv_sjjd_content = 0x7f080387;

    public static int tv_type = 0x7f080394;

    public static int tv_xie_address = 0x7f080397;

    public static int tv_xie_name = 0x7f080398;

    public static int tv_xie_time = 0x7f080399;

    public static int tv_yglc = 0x7f08039a;

    public static int tv_yglc_content = 0x7f08039b;

    public static int tv_zfxx = 0x7f08039c;

    public static int tv_zhsj = 0x7f08039d;

    public static int tv_zhsj_content = 0x7f08039e;

    public static int tv_zhuang_address = 0x7f08039f;

    public static int tv_zhuang_name = 0x7f0803a0;

    public static int tv_zhuang_time = 0x7f0803a1;

    public static int tv_zyf = 0x7f0803a3;

    public static int tv_zyf_content = 0x7f0803a4;

    public static int view_pager = 0x7f0803b4;

    private id() {}
  }
}
