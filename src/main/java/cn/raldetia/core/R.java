package cn.raldetia.core;

public final class R {
    public static final class color {
        public static final int TextColorWhite = 2131099648;
    }
    public static final class drawable {
        public static final int btn_click = 2130837504;
        public static final int btn_close_raldetia = 2130837505;
        public static final int btn_normal = 2130837506;
        public static final int btn_pass = 2130837507;
        public static final int progress_bar = 2130837513;
        public static final int progressbg = 2130837514;
        public static final int refresh = 2130837515;
        public static final int refresh_push = 2130837516;
        public static final int winbg = 2130837518;
    }
    public static final class id {
        public static final int EditText_PROM = 2131427385;
        public static final int TextView_PROM = 2131427384;
        public static final int btn_close = 2131427397;
        public static final int btn_enter = 2131427348;
        public static final int btn_exit = 2131427395;
        public static final int btn_refresh = 2131427393;
        public static final int chanel_list = 2131427378;
        public static final int channel_name_checkbox = 2131427380;
        public static final int goods_desc = 2131427383;
        public static final int goods_name = 2131427382;
        public static final int goods_price = 2131427381;
        public static final int msg = 2131427344;
        public static final int pro = 2131427346;
        public static final int prolayout = 2131427345;
        public static final int proshow = 2131427347;
        public static final int sure_pay = 2131427379;
        public static final int textTitle = 2131427394;
        public static final int title = 2131427343;
        public static final int toolbar = 2131427392;
        public static final int video_view = 2131427355;
        public static final int webkit_2 = 2131427396;
        public static final int webkit_dialog = 2131427398;
        public static final int webview = 2131427391;
    }
    public static final class layout {
        public static final int btn = 2130903043;
        public static final int downloaddlg = 2130903044;
        public static final int layout_video = 2130903048;
        public static final int pay_channel_acitivity = 2130903054;
        public static final int pay_channel_list_item = 2130903055;
        public static final int progress_style = 2130903056;
        public static final int prom_dialog = 2130903057;
        public static final int refresh_button = 2130903059;
        public static final int webview = 2130903060;
        public static final int webview_dialog = 2130903061;
    }
    public static final class raw {
        public static final int startshow = 2131034112;
    }
    public static final class string {
        public static final int back_game = 2131165185;
        public static final int cancel = 2131165187;
        public static final int determine = 2131165186;
        public static final int exit = 2131165188;
        public static final int listitemtext = 2131165189;
        public static final int refresh = 2131165184;
        public static final int start_pay = 2131165190;
        public static final int sure_pay = 2131165191;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int MyStyleAlertDialog = 2131230722;
        public static final int WebDialogStyle = 2131230723;
    }
}
