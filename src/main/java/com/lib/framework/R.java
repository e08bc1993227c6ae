package com.lib.framework;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int addressLoadOrUnload = 2130903082;
        public static int background = 2130903114;
        public static int leftName = 2130903735;
        public static int leftSrc = 2130903736;
        public static int leftVisible = 2130903737;
        public static int rightEditEnabled = 2130903986;
        public static int rightIconVisible = 2130903987;
        public static int rightName = 2130903988;
        public static int rightSrc = 2130903989;
        public static int rightVisible = 2130903990;
        public static int shipmentsLeftName = 2130904021;
        public static int shipmentsRightHint = 2130904022;
        public static int shipmentsRightName = 2130904023;
        public static int shipmentsRightNameColor = 2130904024;
        public static int titleName = 2130904298;
        public static int titleSrc = 2130904300;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int c_00469B = 2131034154;
        public static int c_333 = 2131034155;
        public static int c_4c4c4c = 2131034156;
        public static int c_5CA362 = 2131034157;
        public static int c_6360F0 = 2131034158;
        public static int c_64AC6A = 2131034159;
        public static int c_666 = 2131034160;
        public static int c_999 = 2131034161;
        public static int c_B3B0AD = 2131034162;
        public static int c_DB004C = 2131034163;
        public static int c_EC782F = 2131034164;
        public static int c_b9 = 2131034165;
        public static int c_c9c9c9 = 2131034166;
        public static int c_dbdbdb = 2131034167;
        public static int c_dcdcdc = 2131034168;
        public static int c_f1f1f1 = 2131034169;
        public static int c_f4f4f4 = 2131034170;
        public static int c_f6f6f6 = 2131034171;
        public static int c_f76e26 = 2131034172;
        public static int colorPrimary = 2131034179;
        public static int colorPrimaryDark = 2131034180;
        public static int colorPrimaryGray = 2131034181;
        public static int colorSecondary = 2131034182;
        public static int colorSecondaryDark = 2131034183;
        public static int colorSecondaryGray = 2131034184;
        public static int color_010101 = 2131034185;
        public static int color_222427 = 2131034186;
        public static int color_translucence = 2131034187;
        public static int dayBackground = 2131034188;
        public static int dayTextColor = 2131034189;
        public static int red = 2131034916;
        public static int selector_333_blue = 2131034924;
        public static int selector_tab_color = 2131034925;
        public static int status_bar_bg = 2131034926;
        public static int transparent = 2131034935;
        public static int white = 2131034936;

        private color() {
        }
    }

    public static final class dimen {
        public static int left_right_distance = 2131099805;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int animation_loading_header = 2131165303;
        public static int bg_00469b_5 = 2131165306;
        public static int bg_00469b_gradient = 2131165307;
        public static int bg_0061ff_left_6 = 2131165308;
        public static int bg_0061ff_right_6 = 2131165309;
        public static int bg_0061ff_stroke = 2131165310;
        public static int bg_181e3d_stroke_3 = 2131165311;
        public static int bg_469bef_radius = 2131165312;
        public static int bg_5ca362_stroke_5 = 2131165313;
        public static int bg_6360f0_3 = 2131165314;
        public static int bg_64ac6a_radius_5 = 2131165315;
        public static int bg_b3b0ad_3 = 2131165316;
        public static int bg_c9c9c9_3 = 2131165317;
        public static int bg_cbcbcb_radius = 2131165318;
        public static int bg_cbcbcb_stroke_3 = 2131165319;
        public static int bg_dcdcdc_stroke_5 = 2131165320;
        public static int bg_ec782f_3 = 2131165321;
        public static int bg_ec782f_left_radius = 2131165322;
        public static int bg_ec782f_radius = 2131165323;
        public static int bg_f2ac3a_3 = 2131165324;
        public static int bg_f4f4f4_3 = 2131165325;
        public static int bg_f76e26_radius_5 = 2131165326;
        public static int bg_ff1212_5 = 2131165327;
        public static int bg_primary_radius = 2131165328;
        public static int bg_primary_radius_3 = 2131165329;
        public static int bg_primary_radius_5 = 2131165330;
        public static int bg_primary_stroke_10 = 2131165331;
        public static int bg_primary_stroke_10_1 = 2131165332;
        public static int bg_primary_stroke_3 = 2131165333;
        public static int bg_red_100 = 2131165334;
        public static int bg_red_stroke_10 = 2131165335;
        public static int bg_transparent_10 = 2131165337;
        public static int bg_white_10 = 2131165338;
        public static int bg_white_10_top = 2131165339;
        public static int bg_white_3 = 2131165340;
        public static int bg_white_5 = 2131165341;
        public static int bg_white_5_blr = 2131165342;
        public static int bg_white_bottom_5 = 2131165343;
        public static int bg_white_top_5 = 2131165344;
        public static int check_text_00469b_ffffff = 2131165353;
        public static int custom_radio_button = 2131165354;
        public static int dialog_loading_bg = 2131165360;
        public static int ic_navi_home_select = 2131165378;
        public static int select_agree = 2131165526;
        public static int select_fk = 2131165527;
        public static int selector_bg_white_gray = 2131165528;
        public static int selector_rb_bg_cm = 2131165529;
        public static int selector_rb_bg_f4 = 2131165530;
        public static int selector_text_00469b_ffffff = 2131165531;
        public static int shape_bg_gradient = 2131165532;
        public static int tab_call_logs_select = 2131165533;
        public static int tab_home_select = 2131165534;
        public static int tab_mine_select = 2131165535;
        public static int tab_order_select = 2131165536;
        public static int tab_same_day_supply_select = 2131165537;
        public static int tab_shipments_select = 2131165538;
        public static int tip_toast_bg_conner_4 = 2131165540;

        private drawable() {
        }
    }

    public static final class id {
        public static int alertTitle = 2131230813;
        public static int allGone = 2131230816;
        public static int allVisible = 2131230818;
        public static int button1 = 2131230853;
        public static int button2 = 2131230854;
        public static int button3 = 2131230855;
        public static int buttonPanel = 2131230856;
        public static int click_debounce_action = 2131230888;
        public static int click_time_stamp = 2131230889;
        public static int contentPanel = 2131230900;
        public static int immersion_status_bar_view = 2131231033;
        public static int invisible = 2131231038;
        public static int item_et_content = 2131231060;
        public static int item_right_iv = 2131231075;
        public static int item_tv1 = 2131231093;
        public static int item_tv_content = 2131231094;
        public static int ivImage = 2131231104;
        public static int ivLoad = 2131231105;
        public static int ivVisible = 2131231106;
        public static int layout = 2131231152;
        public static int leftSpacer = 2131231161;
        public static int left_iv = 2131231163;
        public static int left_tv = 2131231164;
        public static int ll_root = 2131231176;
        public static int main_call_logs = 2131231194;
        public static int main_home = 2131231195;
        public static int main_mine = 2131231196;
        public static int main_order = 2131231197;
        public static int main_same_day_supply = 2131231198;
        public static int main_shipments = 2131231199;
        public static int message = 2131231229;
        public static int nav_status_bar = 2131231266;
        public static int parentPanel = 2131231312;
        public static int rightSpacer = 2131231373;
        public static int right_iv = 2131231376;
        public static int right_linear_layout = 2131231377;
        public static int right_red = 2131231378;
        public static int right_tv = 2131231380;
        public static int scrollView = 2131231404;
        public static int tip_toast_txt = 2131231506;
        public static int titleDivider = 2131231508;
        public static int title_iv = 2131231512;
        public static int title_template = 2131231513;
        public static int title_tv = 2131231514;
        public static int toast = 2131231516;
        public static int topPanel = 2131231519;
        public static int tvMsg = 2131231539;
        public static int tvVisible = 2131231542;
        public static int tv_message = 2131231600;
        public static int view_file = 2131231664;
        public static int visible = 2131231674;

        private id() {
        }
    }

    public static final class layout {
        public static int custom_alert_dialog = 2131427421;
        public static int dialog_loading = 2131427447;
        public static int item_shipments_view = 2131427483;
        public static int launcher_dialog_privacy = 2131427495;
        public static int layout_loading_header = 2131427496;
        public static int title_view = 2131427594;
        public static int widget_tips_toast = 2131427601;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int alipay = 2131558400;
        public static int arrow_left = 2131558401;
        public static int bg_mine_head = 2131558402;
        public static int bg_pc = 2131558403;
        public static int bg_refresh_header1 = 2131558404;
        public static int bg_refresh_header2 = 2131558405;
        public static int bg_special_telephone_ine = 2131558406;
        public static int btn_add = 2131558407;
        public static int btn_add_pc = 2131558408;
        public static int btn_back_white = 2131558409;
        public static int btn_del = 2131558410;
        public static int btn_down = 2131558411;
        public static int btn_off = 2131558412;
        public static int btn_on = 2131558413;
        public static int btn_pc = 2131558414;
        public static int btn_selected = 2131558415;
        public static int btn_un_select = 2131558416;
        public static int btn_zx = 2131558417;
        public static int classroom_driver_banner = 2131558418;
        public static int classroom_owner_banner = 2131558419;
        public static int coordinates = 2131558420;
        public static int default_head = 2131558421;
        public static int default_img = 2131558422;
        public static int dianhua = 2131558424;
        public static int fk_select = 2131558425;
        public static int fk_un_select = 2131558426;
        public static int ic_delete = 2131558427;
        public static int ic_delete_gray = 2131558428;
        public static int ic_launcher = 2131558429;
        public static int ic_launcher_round = 2131558430;
        public static int ic_loading = 2131558431;
        public static int ic_navi_categories_select = 2131558432;
        public static int ic_navi_find_select = 2131558433;
        public static int ic_navi_home_select = 2131558434;
        public static int ic_navi_mine_select = 2131558435;
        public static int ic_right = 2131558436;
        public static int icon_add = 2131558437;
        public static int icon_back = 2131558438;
        public static int icon_car = 2131558439;
        public static int icon_check = 2131558440;
        public static int icon_checkpre = 2131558441;
        public static int icon_delete = 2131558442;
        public static int icon_dianhuahover = 2131558443;
        public static int icon_dingwei = 2131558444;
        public static int icon_huorejinhangzhong = 2131558445;
        public static int icon_identity_grhz = 2131558446;
        public static int icon_identity_jxs = 2131558447;
        public static int icon_identity_wlgs = 2131558448;
        public static int icon_identity_xxb = 2131558449;
        public static int icon_identity_zx = 2131558450;
        public static int icon_identity_zzs = 2131558451;
        public static int icon_message = 2131558452;
        public static int icon_user_1 = 2131558453;
        public static int icon_wait_done = 2131558454;
        public static int icon_xie = 2131558455;
        public static int icon_xie_pc = 2131558456;
        public static int icon_zhuang = 2131558457;
        public static int img = 2131558458;
        public static int img_1 = 2131558459;
        public static int jia = 2131558460;
        public static int launcher_bottom = 2131558461;
        public static int launcher_driver = 2131558462;
        public static int launcher_driver_t = 2131558463;
        public static int launcher_m = 2131558464;
        public static int launcher_owner = 2131558465;
        public static int launcher_owner_t = 2131558466;
        public static int location = 2131558467;
        public static int logo_68ky = 2131558468;
        public static int logo_driver = 2131558469;
        public static int logo_driver_round = 2131558470;
        public static int logo_owner = 2131558471;
        public static int logo_owner_round = 2131558472;
        public static int logo_text = 2131558473;
        public static int logo_tool = 2131558474;
        public static int logo_tool_round = 2131558475;
        public static int mine_all = 2131558476;
        public static int mine_bx = 2131558477;
        public static int mine_dhjcq = 2131558478;
        public static int mine_dqr = 2131558479;
        public static int mine_dzf = 2131558480;
        public static int mine_etc = 2131558481;
        public static int mine_fhgj = 2131558482;
        public static int mine_flyz = 2131558483;
        public static int mine_gjkb = 2131558484;
        public static int mine_gzzx = 2131558485;
        public static int mine_hzkt = 2131558486;
        public static int mine_khfw = 2131558487;
        public static int mine_kysc = 2131558488;
        public static int mine_pbsj = 2131558489;
        public static int mine_pjgl = 2131558490;
        public static int mine_skxx = 2131558491;
        public static int mine_wggs = 2131558492;
        public static int mine_wymaic = 2131558493;
        public static int mine_wymc = 2131558494;
        public static int mine_wyzc = 2131558495;
        public static int mine_yhjy = 2131558496;
        public static int mine_yjzj = 2131558497;
        public static int mine_ysz = 2131558498;
        public static int mine_ywc = 2131558499;
        public static int radio_button_selected = 2131558500;
        public static int radio_button_unselected = 2131558501;
        public static int search = 2131558502;
        public static int tab_home = 2131558503;
        public static int tab_home_check = 2131558504;
        public static int tab_left = 2131558505;
        public static int tab_middle = 2131558506;
        public static int tab_mine = 2131558507;
        public static int tab_mine_check = 2131558508;
        public static int tab_order = 2131558509;
        public static int tab_order_check = 2131558510;
        public static int tab_phone = 2131558511;
        public static int tab_phone_check = 2131558512;
        public static int tab_right = 2131558513;
        public static int tab_shipments = 2131558514;
        public static int tab_shipments_check = 2131558515;
        public static int user_def = 2131558516;
        public static int wancheng = 2131558517;
        public static int wchat = 2131558518;
        public static int widget_toast_success = 2131558519;
        public static int widget_toast_warning = 2131558520;
        public static int xiajiantou = 2131558521;

        private mipmap() {
        }
    }

    public static final class string {
        public static int added_blocked_drivers = 2131689499;
        public static int app_name = 2131689528;
        public static int app_name_driver = 2131689529;
        public static int app_name_owner = 2131689530;
        public static int app_name_tool = 2131689531;
        public static int auth = 2131689533;
        public static int avatar = 2131689534;
        public static int base_app_exit_one_more_press = 2131689535;
        public static int broadcast = 2131689542;
        public static int btn_add_address = 2131689547;
        public static int btn_contact = 2131689548;
        public static int btn_finish = 2131689549;
        public static int btn_message = 2131689550;
        public static int btn_ok = 2131689551;
        public static int btn_ok_selected = 2131689552;
        public static int btn_wait_done = 2131689553;
        public static int bx = 2131689554;
        public static int cccx = 2131689562;
        public static int clear_the_cache = 2131689567;
        public static int confirm_redemption = 2131689568;
        public static int confirm_the_block = 2131689569;
        public static int cygj = 2131689570;
        public static int default_loading = 2131689571;
        public static int detail = 2131689572;
        public static int dhcjq = 2131689573;
        public static int edit_order = 2131689574;
        public static int edit_profile = 2131689575;
        public static int etc = 2131689578;
        public static int fbpj = 2131689582;
        public static int fhgj = 2131689583;
        public static int flyz = 2131689584;
        public static int functions_are_coming_soon = 2131689585;
        public static int get_sms_code = 2131689586;
        public static int gjkb = 2131689587;
        public static int grab_finish = 2131689588;
        public static int gzzx = 2131689589;
        public static int hzkt = 2131689592;
        public static int identity_grhz = 2131689594;
        public static int identity_jxs = 2131689595;
        public static int identity_wlgs = 2131689596;
        public static int identity_xxb = 2131689597;
        public static int identity_zx = 2131689598;
        public static int identity_zzs = 2131689599;
        public static int item_name_qxz = 2131689600;
        public static int item_name_srhwxx = 2131689601;
        public static int item_name_tjbz = 2131689602;
        public static int item_name_xzcccx = 2131689603;
        public static int item_name_xzzhsj = 2131689604;
        public static int job_cw = 2131689610;
        public static int job_dd = 2131689611;
        public static int job_qt = 2131689612;
        public static int job_xs = 2131689613;
        public static int job_yg = 2131689614;
        public static int job_ywfzr = 2131689615;
        public static int job_zzs = 2131689616;
        public static int jpkt = 2131689617;
        public static int kcxx = 2131689618;
        public static int khfw = 2131689619;
        public static int kysc = 2131689620;
        public static int login = 2131689621;
        public static int login_activity_login = 2131689622;
        public static int main_activity_main = 2131689639;
        public static int next_step = 2131689724;
        public static int nickname = 2131689725;
        public static int not_certified = 2131689726;
        public static int order = 2131689727;
        public static int order_all = 2131689728;
        public static int order_dqr = 2131689729;
        public static int order_dzf = 2131689730;
        public static int order_finish = 2131689731;
        public static int order_guiji = 2131689732;
        public static int order_ysz = 2131689733;
        public static int pay_deposit = 2131689739;
        public static int pbsj = 2131689740;
        public static int personal_data = 2131689744;
        public static int pjgl = 2131689745;
        public static int please_enter_the_company_name = 2131689746;
        public static int please_enter_the_driver_name = 2131689747;
        public static int please_enter_the_driver_phone = 2131689748;
        public static int preservation = 2131689749;
        public static int ptgz = 2131689827;
        public static int qcsc = 2131689828;
        public static int search = 2131689829;
        public static int setting = 2131689834;
        public static int sign_out = 2131689837;
        public static int sjkt = 2131689838;
        public static int skxx = 2131689839;
        public static int smrz = 2131689840;
        public static int software_updates = 2131689841;
        public static int splash_name = 2131689842;
        public static int splash_page = 2131689843;
        public static int splash_time = 2131689844;
        public static int srl_footer_failed = 2131689847;
        public static int srl_footer_finish = 2131689848;
        public static int srl_footer_loading = 2131689849;
        public static int srl_footer_nothing = 2131689850;
        public static int srl_footer_pulling = 2131689851;
        public static int srl_footer_refreshing = 2131689852;
        public static int srl_footer_release = 2131689853;
        public static int srl_header_failed = 2131689854;
        public static int srl_header_finish = 2131689855;
        public static int srl_header_loading = 2131689856;
        public static int srl_header_pulling = 2131689857;
        public static int srl_header_refreshing = 2131689858;
        public static int srl_header_release = 2131689859;
        public static int srl_header_secondary = 2131689860;
        public static int srl_header_update = 2131689861;
        public static int submit = 2131689863;
        public static int tab_call_logs = 2131689864;
        public static int tab_categories = 2131689865;
        public static int tab_home = 2131689866;
        public static int tab_mine = 2131689867;
        public static int tab_order = 2131689868;
        public static int tab_same_day_supply = 2131689869;
        public static int tab_shipments = 2131689870;
        public static int tab_system = 2131689871;
        public static int telephone_customer_service = 2131689872;
        public static int text_from_where = 2131689873;
        public static int text_to_where = 2131689874;
        public static int title_name_clxx = 2131689875;
        public static int title_name_dzb = 2131689876;
        public static int title_name_fill_in_waybill = 2131689877;
        public static int title_name_hwxx = 2131689878;
        public static int title_name_message = 2131689879;
        public static int title_name_pc = 2131689880;
        public static int title_name_tjbjdz = 2131689881;
        public static int title_name_xxtx = 2131689882;
        public static int title_name_xzsj = 2131689883;
        public static int title_name_xzwlgs = 2131689884;
        public static int title_name_zhdz = 2131689885;
        public static int title_name_zxgs = 2131689886;
        public static int unblock = 2131689888;
        public static int user_nickname = 2131689889;
        public static int user_tag = 2131689890;
        public static int user_tag_tip = 2131689891;
        public static int wdrz = 2131689892;
        public static int wggs = 2131689893;
        public static int wybuycar = 2131689894;
        public static int wysellcar = 2131689895;
        public static int wyzc = 2131689896;
        public static int xzpbsj = 2131689897;
        public static int ychd = 2131689898;
        public static int yhjy = 2131689899;
        public static int yjfk = 2131689900;
        public static int yjzj = 2131689901;
        public static int you_shen_fen = 2131689902;
        public static int you_zhi_wu = 2131689903;
        public static int ysdd = 2131689904;
        public static int zhjl = 2131689905;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_My = 2131755129;
        public static int SplashAppTheme = 2131755429;
        public static int Theme_My = 2131755652;
        public static int dialog = 2131756146;
        public static int loading_dialog = 2131756147;

        private style() {
        }
    }

    public static final class styleable {
        public static int ItemAddressView_addressLoadOrUnload = 0;
        public static int ItemShipmentsView_rightEditEnabled = 0;
        public static int ItemShipmentsView_rightIconVisible = 1;
        public static int ItemShipmentsView_shipmentsLeftName = 2;
        public static int ItemShipmentsView_shipmentsRightHint = 3;
        public static int ItemShipmentsView_shipmentsRightName = 4;
        public static int ItemShipmentsView_shipmentsRightNameColor = 5;
        public static int TitleBarView_background = 0;
        public static int TitleBarView_leftName = 1;
        public static int TitleBarView_leftSrc = 2;
        public static int TitleBarView_leftVisible = 3;
        public static int TitleBarView_rightName = 4;
        public static int TitleBarView_rightSrc = 5;
        public static int TitleBarView_rightVisible = 6;
        public static int TitleBarView_titleName = 7;
        public static int TitleBarView_titleSrc = 8;
        public static int[] ItemAddressView = {R.attr.addressLoadOrUnload};
        public static int[] ItemShipmentsView = {R.attr.rightEditEnabled, R.attr.rightIconVisible, R.attr.shipmentsLeftName, R.attr.shipmentsRightHint, R.attr.shipmentsRightName, R.attr.shipmentsRightNameColor};
        public static int[] TitleBarView = {R.attr.background, R.attr.leftName, R.attr.leftSrc, R.attr.leftVisible, R.attr.rightName, R.attr.rightSrc, R.attr.rightVisible, R.attr.titleName, R.attr.titleSrc};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
