package com.ui.shipments;

public final class R {
    private R() {
    }

    public static final class id {
        public static int add_address_tag_view = 2131230803;
        public static int add_time_day_rlv = 2131230804;
        public static int add_time_time_rlv = 2131230805;
        public static int address_add_btn = 2131230806;
        public static int address_book = 2131230807;
        public static int address_list_view = 2131230808;
        public static int address_text = 2131230809;
        public static int address_user_name = 2131230810;
        public static int btn_ok = 2131230849;
        public static int cancel_button = 2131230861;
        public static int cargo_info_et = 2131230862;
        public static int cargo_info_rv = 2131230863;
        public static int cargo_volume_et1 = 2131230864;
        public static int cargo_volume_et2 = 2131230865;
        public static int cargo_weight_et1 = 2131230866;
        public static int cargo_weight_et2 = 2131230867;
        public static int cb_agree = 2131230869;
        public static int cb_agree_layout = 2131230870;
        public static int edit_address_bz = 2131230953;
        public static int edit_address_jtdz = 2131230954;
        public static int edit_address_lxdh = 2131230955;
        public static int edit_address_lxr = 2131230956;
        public static int edit_address_ssq = 2131230957;
        public static int et_address = 2131230968;
        public static int et_search = 2131230971;
        public static int hold_fragment_container = 2131231008;
        public static int img_add = 2131231028;
        public static int img_delete = 2131231030;
        public static int item_address_btn = 2131231042;
        public static int item_address_iv = 2131231043;
        public static int item_address_layout = 2131231044;
        public static int item_address_tv_jt = 2131231045;
        public static int item_address_tv_qu = 2131231046;
        public static int item_address_wxzdz_iv = 2131231047;
        public static int item_address_wxzdz_tv = 2131231048;
        public static int item_address_xie_layout = 2131231049;
        public static int item_address_zhuang_layout = 2131231050;
        public static int item_delete = 2131231056;
        public static int item_dhyj = 2131231057;
        public static int item_dhyj_content = 2131231058;
        public static int item_edit = 2131231059;
        public static int item_logistics_company = 2131231061;
        public static int item_logistics_company_img = 2131231062;
        public static int item_logistics_company_line = 2131231063;
        public static int item_logistics_company_lxgs = 2131231064;
        public static int item_logistics_company_name = 2131231065;
        public static int item_logistics_company_path = 2131231066;
        public static int item_logistics_company_path1 = 2131231067;
        public static int item_logistics_company_sctyd = 2131231068;
        public static int item_logistics_company_value = 2131231069;
        public static int item_selected_tv = 2131231076;
        public static int item_shipments_add_time = 2131231077;
        public static int item_shipments_address_count = 2131231078;
        public static int item_shipments_address_layout = 2131231079;
        public static int item_shipments_address_list = 2131231080;
        public static int item_shipments_bottom_layout = 2131231081;
        public static int item_shipments_cargo = 2131231082;
        public static int item_shipments_comment = 2131231083;
        public static int item_shipments_confirm = 2131231084;
        public static int item_shipments_delete_time = 2131231085;
        public static int item_shipments_driver = 2131231086;
        public static int item_shipments_driver_layout = 2131231087;
        public static int item_shipments_function_layout = 2131231088;
        public static int item_shipments_truck = 2131231089;
        public static int item_shipments_zx_yunfei = 2131231090;
        public static int item_tag_tv = 2131231091;
        public static int item_tv_pc = 2131231095;
        public static int item_tv_sjdj = 2131231096;
        public static int item_tv_sjdj_price = 2131231097;
        public static int item_tv_zx = 2131231098;
        public static int item_yfykj = 2131231102;
        public static int item_yfykj_content = 2131231103;
        public static int iv_head = 2131231117;
        public static int iv_location = 2131231121;
        public static int ll_agreement = 2131231171;
        public static int logistics_company_rlv = 2131231186;
        public static int magic_indicator = 2131231188;
        public static int magic_indicator_layout = 2131231189;
        public static int main = 2131231191;
        public static int message_tv = 2131231231;
        public static int no_tv = 2131231279;
        public static int ok_button = 2131231287;
        public static int password_et = 2131231315;
        public static int popup_comment_edit = 2131231325;
        public static int popup_comment_gc_rlv = 2131231326;
        public static int popup_comment_layout = 2131231327;
        public static int popup_comment_out = 2131231328;
        public static int popup_comment_tsyq_rlv = 2131231329;
        public static int popup_title_bar = 2131231330;
        public static int privacyPolicy = 2131231334;
        public static int radio_button_pc = 2131231363;
        public static int radio_button_zc = 2131231364;
        public static int radio_group_type = 2131231365;
        public static int rv_list = 2131231393;
        public static int smart_refresh = 2131231431;
        public static int tg_agreement = 2131231504;
        public static int title = 2131231507;
        public static int title_bar = 2131231510;
        public static int title_tv = 2131231514;
        public static int truck_info_driver_layout = 2131231530;
        public static int truck_info_long_rlv = 2131231531;
        public static int truck_info_long_tv = 2131231532;
        public static int truck_info_time_rlv = 2131231533;
        public static int truck_info_type_rlv = 2131231534;
        public static int truck_info_type_tv = 2131231535;
        public static int truck_info_use_rlv = 2131231536;
        public static int truck_info_use_type_tv = 2131231537;
        public static int truck_info_weight_rlv = 2131231538;
        public static int tv_address = 2131231543;
        public static int tv_car_number = 2131231555;
        public static int tv_count = 2131231559;
        public static int tv_count_title = 2131231560;
        public static int tv_date = 2131231562;
        public static int tv_location_address = 2131231596;
        public static int tv_location_name = 2131231597;
        public static int tv_message_btn = 2131231601;
        public static int tv_message_red = 2131231602;
        public static int tv_name = 2131231603;
        public static int tv_phone = 2131231616;
        public static int tv_search = 2131231620;
        public static int tv_status = 2131231626;
        public static int tv_wait_done_btn = 2131231637;
        public static int tv_wait_done_red = 2131231638;
        public static int userAgreement = 2131231658;
        public static int v_line = 2131231659;
        public static int view_pager = 2131231668;
        public static int warehouse_name = 2131231677;
        public static int warehouse_tag = 2131231678;
        public static int yes_tv = 2131231719;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add_edit_address = 2131427356;
        public static int activity_address_list = 2131427359;
        public static int activity_car_pooling = 2131427367;
        public static int activity_cargo_info = 2131427368;
        public static int activity_edit_address = 2131427373;
        public static int activity_edit_order = 2131427375;
        public static int activity_fill_in_waybill = 2131427380;
        public static int activity_load_address = 2131427390;
        public static int activity_logistics_company_list = 2131427392;
        public static int activity_special_telephone_line = 2131427404;
        public static int activity_szsj = 2131427405;
        public static int activity_truck_info = 2131427406;
        public static int activity_zxgslist = 2131427415;
        public static int dialog_layout_packaging = 2131427445;
        public static int footer_view = 2131427448;
        public static int fragment_single_line = 2131427452;
        public static int fragment_tab_shipments = 2131427453;
        public static int fragment_transport_company = 2131427454;
        public static int item_address_list = 2131427459;
        public static int item_address_state = 2131427460;
        public static int item_address_view = 2131427461;
        public static int item_location_list = 2131427469;
        public static int item_logistics_company = 2131427470;
        public static int item_selected_rb = 2131427481;
        public static int item_shipment_time = 2131427482;
        public static int item_tag = 2131427484;
        public static int item_xzgs_list = 2131427488;
        public static int item_xzsj_list = 2131427489;
        public static int popup_title_view = 2131427560;
        public static int popup_window_add_time = 2131427561;
        public static int popup_window_comment = 2131427562;
        public static int shipments_fragment = 2131427589;

        private layout() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2131689590;

        private string() {
        }
    }
}
