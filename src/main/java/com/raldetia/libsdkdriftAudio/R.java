package com.raldetia.libsdkdriftAudio;

public final class R {
    public static final class color {
        public static final int TextColorWhite=0x7f060000;
    }
    public static final class drawable {
        public static final int btn_click=0x7f020000;
        public static final int btn_close_raldetia=0x7f020001;
        public static final int btn_normal=0x7f020002;
        public static final int btn_pass=0x7f020003;
        public static final int progress_bar=0x7f020009;
        public static final int progressbg=0x7f02000a;
        public static final int refresh=0x7f02000b;
        public static final int refresh_push=0x7f02000c;
        public static final int winbg=0x7f02000e;
    }
    public static final class id {
        public static final int EditText_PROM=0x7f0b0039;
        public static final int TextView_PROM=0x7f0b0038;
        public static final int btn_close=0x7f0b0045;
        public static final int btn_enter=0x7f0b0014;
        public static final int btn_exit=0x7f0b0043;
        public static final int btn_refresh=0x7f0b0041;
        public static final int chanel_list=0x7f0b0032;
        public static final int channel_name_checkbox=0x7f0b0034;
        public static final int goods_desc=0x7f0b0037;
        public static final int goods_name=0x7f0b0036;
        public static final int goods_price=0x7f0b0035;
        public static final int msg=0x7f0b0010;
        public static final int pro=0x7f0b0012;
        public static final int prolayout=0x7f0b0011;
        public static final int proshow=0x7f0b0013;
        public static final int sure_pay=0x7f0b0033;
        public static final int textTitle=0x7f0b0042;
        public static final int title=0x7f0b000f;
        public static final int toolbar=0x7f0b0040;
        public static final int video_view=0x7f0b001b;
        public static final int webkit_2=0x7f0b0044;
        public static final int webkit_dialog=0x7f0b0046;
        public static final int webview=0x7f0b003f;
    }
    public static final class layout {
        public static final int btn=0x7f030003;
        public static final int downloaddlg=0x7f030004;
        public static final int layout_video=0x7f030008;
        public static final int pay_channel_acitivity=0x7f03000e;
        public static final int pay_channel_list_item=0x7f03000f;
        public static final int progress_style=0x7f030010;
        public static final int prom_dialog=0x7f030011;
        public static final int refresh_button=0x7f030013;
        public static final int webview=0x7f030014;
        public static final int webview_dialog=0x7f030015;
    }
    public static final class raw {
        public static final int startshow=0x7f050000;
    }
    public static final class string {
        public static final int back_game=0x7f070001;
        public static final int cancel=0x7f070003;
        public static final int determine=0x7f070002;
        public static final int exit=0x7f070004;
        public static final int listitemtext=0x7f070005;
        public static final int refresh=0x7f070000;
        public static final int start_pay=0x7f070006;
        public static final int sure_pay=0x7f070007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int MyStyleAlertDialog=0x7f080002;
        public static final int WebDialogStyle=0x7f080003;
    }
}
