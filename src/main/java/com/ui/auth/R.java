package com.ui.auth;

public final class R {

    private R() {

    }

    public static final class id {

        public static int address_add_btn = 2131230806;
        public static int cv_image = 2131230913;
        public static int et_right = 2131230970;
        public static int iv_add_img = 2131231107;
        public static int iv_right = 2131231134;
        public static int iv_show_img = 2131231141;
        public static int recycler_view = 2131231368;
        public static int title_bar = 2131231510;
        public static int truck_info_long_rlv = 2131231531;
        public static int truck_info_long_tv = 2131231532;
        public static int truck_info_type_rlv = 2131231534;
        public static int truck_info_type_tv = 2131231535;
        public static int tv_auth = 2131231546;
        public static int tv_auth2 = 2131231547;
        public static int tv_error = 2131231580;
        public static int tv_goto_auth = 2131231585;
        public static int tv_left = 2131231593;
        public static int tv_no_auth = 2131231607;
        public static int tv_right = 2131231619;
        public static int tv_submit_auth = 2131231628;

        private id() {

        }
    }

    public static final class layout {

        public static int activity_auth_car_info = 2131427360;
        public static int activity_auth_face = 2131427361;
        public static int activity_auth_main = 2131427362;
        public static int activity_auth_my = 2131427363;
        public static int activity_auth_realname = 2131427364;
        public static int item_my_auth_list = 2131427474;

        private layout() {

        }
    }
}
