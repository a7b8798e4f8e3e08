package com.raldetia.libsdklocation;

public final class R {
    public static final class color {
        public static final int TextColorWhite=0x7f060000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
        public static final int desc_title_size=0x7f090004;
        public static final int main_title_size=0x7f090002;
        public static final int second_title_size=0x7f090003;
    }
    public static final class drawable {
        public static final int btn_click=0x7f020000;
        public static final int btn_close_raldetia=0x7f020001;
        public static final int btn_normal=0x7f020002;
        public static final int btn_pass=0x7f020003;
        public static final int huaji=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int icon_openmap_focuse_mark=0x7f020007;
        public static final int icon_openmap_mark=0x7f020008;
        public static final int progress_bar=0x7f020009;
        public static final int progressbg=0x7f02000a;
        public static final int refresh=0x7f02000b;
        public static final int refresh_push=0x7f02000c;
        public static final int winbg=0x7f02000e;
    }
    public static final class id {
        public static final int Describe=0x7f0b002d;
        public static final int Director=0x7f0b002f;
        public static final int EditText_PROM=0x7f0b0039;
        public static final int TextView01=0x7f0b0022;
        public static final int TextView02=0x7f0b002a;
        public static final int TextView03=0x7f0b002e;
        public static final int TextView04=0x7f0b002c;
        public static final int TextView_PROM=0x7f0b0038;
        public static final int action_settings=0x7f0b0047;
        public static final int addfence=0x7f0b001c;
        public static final int alarmlog=0x7f0b0020;
        public static final int autonotify_distance=0x7f0b0005;
        public static final int autonotify_selectMode=0x7f0b0009;
        public static final int autonotify_start=0x7f0b000e;
        public static final int autonotify_time=0x7f0b0007;
        public static final int bmapView=0x7f0b0001;
        public static final int btn_close=0x7f0b0045;
        public static final int btn_enter=0x7f0b0014;
        public static final int btn_exit=0x7f0b0043;
        public static final int btn_refresh=0x7f0b0041;
        public static final int button1=0x7f0b0002;
        public static final int call_back_content=0x7f0b003e;
        public static final int call_back_distance=0x7f0b001d;
        public static final int call_back_title=0x7f0b003d;
        public static final int chanel_list=0x7f0b0032;
        public static final int channel_name_checkbox=0x7f0b0034;
        public static final int clear=0x7f0b0030;
        public static final int error_code_content=0x7f0b003c;
        public static final int error_code_title=0x7f0b003b;
        public static final int frequence=0x7f0b0027;
        public static final int functionList=0x7f0b0016;
        public static final int geofencelog=0x7f0b0028;
        public static final int geolocation=0x7f0b0029;
        public static final int goods_desc=0x7f0b0037;
        public static final int goods_name=0x7f0b0036;
        public static final int goods_price=0x7f0b0035;
        public static final int hotwifiResult=0x7f0b0019;
        public static final int main_title=0x7f0b003a;
        public static final int modeinfor=0x7f0b000d;
        public static final int msg=0x7f0b0010;
        public static final int notifystart=0x7f0b0031;
        public static final int poiCheckBox=0x7f0b002b;
        public static final int pro=0x7f0b0012;
        public static final int prolayout=0x7f0b0011;
        public static final int proshow=0x7f0b0013;
        public static final int radio_bd09=0x7f0b0026;
        public static final int radio_bd09ll=0x7f0b0025;
        public static final int radio_device=0x7f0b000c;
        public static final int radio_gcj02=0x7f0b0024;
        public static final int radio_hight=0x7f0b000a;
        public static final int radio_low=0x7f0b000b;
        public static final int scrollView1=0x7f0b0003;
        public static final int scrollView2=0x7f0b001f;
        public static final int selectCoordinates=0x7f0b0023;
        public static final int selectMode=0x7f0b0021;
        public static final int speed=0x7f0b0017;
        public static final int start=0x7f0b0018;
        public static final int startlocationalarm=0x7f0b001e;
        public static final int sure_pay=0x7f0b0033;
        public static final int textTitle=0x7f0b0042;
        public static final int textView=0x7f0b0000;
        public static final int textView1=0x7f0b0015;
        public static final int textView2=0x7f0b0008;
        public static final int textView3=0x7f0b0006;
        public static final int textView4=0x7f0b0004;
        public static final int title=0x7f0b000f;
        public static final int toolbar=0x7f0b0040;
        public static final int video_view=0x7f0b001b;
        public static final int webkit_2=0x7f0b0044;
        public static final int webkit_dialog=0x7f0b0046;
        public static final int webview=0x7f0b003f;
    }
    public static final class layout {
        public static final int activity_location=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int autonotifyconfig=0x7f030002;
        public static final int btn=0x7f030003;
        public static final int downloaddlg=0x7f030004;
        public static final int function_list=0x7f030005;
        public static final int hotwifi=0x7f030006;
        public static final int layout_video=0x7f030008;
        public static final int location=0x7f030009;
        public static final int locationalarm=0x7f03000a;
        public static final int locationconfig=0x7f03000b;
        public static final int locationfilter=0x7f03000c;
        public static final int notify=0x7f03000d;
        public static final int pay_channel_acitivity=0x7f03000e;
        public static final int pay_channel_list_item=0x7f03000f;
        public static final int progress_style=0x7f030010;
        public static final int prom_dialog=0x7f030011;
        public static final int quest_activity=0x7f030012;
        public static final int refresh_button=0x7f030013;
        public static final int webview=0x7f030014;
        public static final int webview_dialog=0x7f030015;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class raw {
        public static final int startshow=0x7f050000;
    }
    public static final class string {
        public static final int action_settings=0x7f07000a;
        /** Default app name text 
         */
        public static final int app_name=0x7f070008;
        public static final int back_game=0x7f070001;
        public static final int cancel=0x7f070003;
        public static final int determine=0x7f070002;
        public static final int device_sensor_desc=0x7f070013;
        public static final int diy_call_back=0x7f07000e;
        public static final int diy_call_back_ps=0x7f07000f;
        public static final int error_code_desc=0x7f07000d;
        public static final int error_code_detail=0x7f070014;
        public static final int exit=0x7f070004;
        public static final int hello_world=0x7f070009;
        public static final int hight_accuracy_desc=0x7f070011;
        public static final int listitemtext=0x7f070005;
        public static final int qa_callback=0x7f070015;
        public static final int qa_callback_mail=0x7f070016;
        public static final int qa_title=0x7f070010;
        public static final int refresh=0x7f070000;
        public static final int saving_battery_desc=0x7f070012;
        public static final int start_pay=0x7f070006;
        public static final int startlocation=0x7f07000b;
        public static final int stoplocation=0x7f07000c;
        public static final int sure_pay=0x7f070007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int MyStyleAlertDialog=0x7f080002;
        public static final int WebDialogStyle=0x7f080003;
    }
}
