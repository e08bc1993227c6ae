package com.ui.supply;

public final class R {
    private R() {
    }

    public static final class id {
        public static int ll_root = 2131231176;
        public static int ll_tabs = 2131231177;
        public static int rv_list = 2131231393;
        public static int smart_refresh = 2131231431;
        public static int title_bar = 2131231510;
        public static int tv_end = 2131231579;
        public static int tv_filtrate = 2131231581;
        public static int tv_line = 2131231594;
        public static int tv_sort = 2131231624;
        public static int tv_start = 2131231625;
        public static int tv_tab1 = 2131231629;
        public static int tv_tab2 = 2131231630;
        public static int view_bottom = 2131231663;
        public static int view_pager = 2131231668;
        private id() {
        }
    }

    public static final class layout {
        public static int activity_zhjl = 2131427414;
        public static int dialog_layout_supply = 2131427446;
        public static int supply_fragment = 2131427592;
        private layout() {
        }
    }
}
