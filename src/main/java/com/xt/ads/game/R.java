package com.xt.ads.game;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0a0000;
        public static final int activity_vertical_margin=0x7f0a0001;
    }
    public static final class drawable {
        public static final int banner_ad_dialog_bggameexcellent=0x7f020002;
        public static final int banner_ad_item_bggameexcellent=0x7f020003;
        public static final int btn_more_clickgameexcellent=0x7f020004;
        public static final int btn_moregameexcellent=0x7f020005;
        public static final int btn_no_clickgameexcellent=0x7f020006;
        public static final int btn_nogameexcellent=0x7f020007;
        public static final int btn_yes_clickgameexcellent=0x7f020008;
        public static final int btn_yesgameexcellent=0x7f020009;
        public static final int common_button_exitcancel=0x7f02000a;
        public static final int common_button_exitmore=0x7f02000b;
        public static final int common_button_exityes=0x7f02000c;
        public static final int common_button_free=0x7f02000d;
        public static final int common_more_arrowgameexcellent=0x7f020010;
        public static final int common_more_backgroundgameexcellent=0x7f020011;
        public static final int common_more_defaultgameexcellent=0x7f020012;
        public static final int common_more_freegameexcellent=0x7f020013;
        public static final int common_more_titlegameexcellent=0x7f020014;
        public static final int dialog_freegameexcellent=0x7f02002d;
        public static final int dialog_hotgameexcellent=0x7f02002e;
        public static final int dialog_newgameexcellent=0x7f02002f;
        public static final int dm_arrowsgameexcellent=0x7f020030;
        public static final int dm_featured_gamegameexcellent=0x7f020031;
        public static final int exitgamegameexcellent=0x7f020032;
        public static final int framegameexcellent=0x7f020033;
        public static final int free_clickgameexcellent=0x7f020034;
        public static final int freegameexcellent=0x7f020035;
        public static final int ic_launcher=0x7f020036;
        public static final int ic_launchergameexcellent=0x7f020037;
        public static final int icon_photo_banner_close2=0x7f02003c;
        public static final int jifen_rc_item_exit=0x7f02003d;
        public static final int more_bg=0x7f02003e;
        public static final int more_title=0x7f02003f;
        public static final int moreapp_bg=0x7f020040;
        public static final int moreapp_buttom=0x7f020041;
        public static final int moreapp_item=0x7f020042;
        public static final int p5=0x7f020043;
        public static final int text=0x7f020046;
        public static final int vpi__tab_indicator=0x7f020047;
        public static final int vpi__tab_selected_focused_hologameexcellent=0x7f020048;
        public static final int vpi__tab_selected_hologameexcellent=0x7f020049;
        public static final int vpi__tab_selected_pressed_hologameexcellent=0x7f02004a;
        public static final int vpi__tab_unselected_focused_hologameexcellent=0x7f02004b;
        public static final int vpi__tab_unselected_hologameexcellent=0x7f02004c;
        public static final int vpi__tab_unselected_pressed_hologameexcellent=0x7f02004d;
        public static final int xtad=0x7f02004e;
    }
    public static final class id {
        public static final int action_settings=0x7f07001b;
        public static final int bt=0x7f07001a;
        public static final int content=0x7f070018;
        public static final int iv_Close=0x7f070019;
    }
    public static final class layout {
        public static final int spread_dialog=0x7f030000;
        public static final int start=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class string {
        public static final int action_settings=0x7f060028;
        public static final int app_name=0x7f060026;
        public static final int hello_world=0x7f060027;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050005;
        public static final int AppTheme=0x7f050006;
        public static final int my_dialog=0x7f050008;
        public static final int processDialog=0x7f050007;
    }
}
