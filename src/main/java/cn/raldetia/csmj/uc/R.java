package cn.raldetia.csmj.uc;

public final class R {

	public static final class anim {
		public static final int fade_in = 2130968576;
		public static final int fade_out = 2130968577;
	}

	public static final class attr {
	}

	public static final class color {
		public static final int TextColorWhite = 2131099648;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 2131296256;
		public static final int activity_vertical_margin = 2131296257;
		public static final int desc_title_size = 2131296260;
		public static final int main_title_size = 2131296258;
		public static final int second_title_size = 2131296259;
	}

	public static final class drawable {
		public static final int btn_click = 2130837504;
		public static final int btn_close_raldetia = 2130837505;
		public static final int btn_normal = 2130837506;
		public static final int btn_pass = 2130837507;
		public static final int huaji = 2130837508;
		public static final int ic_launcher = 2130837509;
		public static final int icon = 2130837510;
		public static final int icon_openmap_focuse_mark = 2130837511;
		public static final int icon_openmap_mark = 2130837512;
		public static final int progress_bar = 2130837513;
		public static final int progressbg = 2130837514;
		public static final int refresh = 2130837515;
		public static final int refresh_push = 2130837516;
		public static final int splash = 2130837517;
		public static final int winbg = 2130837518;
	}

	public static final class id {
		public static final int Describe = 2131427373;
		public static final int Director = 2131427375;
		public static final int EditText_PROM = 2131427385;
		public static final int TextView01 = 2131427362;
		public static final int TextView02 = 2131427370;
		public static final int TextView03 = 2131427374;
		public static final int TextView04 = 2131427372;
		public static final int TextView_PROM = 2131427384;
		public static final int action_settings = 2131427399;
		public static final int addfence = 2131427356;
		public static final int alarmlog = 2131427360;
		public static final int autonotify_distance = 2131427333;
		public static final int autonotify_selectMode = 2131427337;
		public static final int autonotify_start = 2131427342;
		public static final int autonotify_time = 2131427335;
		public static final int bmapView = 2131427329;
		public static final int btn_close = 2131427397;
		public static final int btn_enter = 2131427348;
		public static final int btn_exit = 2131427395;
		public static final int btn_refresh = 2131427393;
		public static final int button1 = 2131427330;
		public static final int call_back_content = 2131427390;
		public static final int call_back_distance = 2131427357;
		public static final int call_back_title = 2131427389;
		public static final int chanel_list = 2131427378;
		public static final int channel_name_checkbox = 2131427380;
		public static final int clear = 2131427376;
		public static final int error_code_content = 2131427388;
		public static final int error_code_title = 2131427387;
		public static final int frequence = 2131427367;
		public static final int functionList = 2131427350;
		public static final int geofencelog = 2131427368;
		public static final int geolocation = 2131427369;
		public static final int goods_desc = 2131427383;
		public static final int goods_name = 2131427382;
		public static final int goods_price = 2131427381;
		public static final int hotwifiResult = 2131427353;
		public static final int img = 2131427354;
		public static final int main_title = 2131427386;
		public static final int modeinfor = 2131427341;
		public static final int msg = 2131427344;
		public static final int notifystart = 2131427377;
		public static final int poiCheckBox = 2131427371;
		public static final int pro = 2131427346;
		public static final int prolayout = 2131427345;
		public static final int proshow = 2131427347;
		public static final int radio_bd09 = 2131427366;
		public static final int radio_bd09ll = 2131427365;
		public static final int radio_device = 2131427340;
		public static final int radio_gcj02 = 2131427364;
		public static final int radio_hight = 2131427338;
		public static final int radio_low = 2131427339;
		public static final int scrollView1 = 2131427331;
		public static final int scrollView2 = 2131427359;
		public static final int selectCoordinates = 2131427363;
		public static final int selectMode = 2131427361;
		public static final int speed = 2131427351;
		public static final int start = 2131427352;
		public static final int startlocationalarm = 2131427358;
		public static final int sure_pay = 2131427379;
		public static final int textTitle = 2131427394;
		public static final int textView = 2131427328;
		public static final int textView1 = 2131427349;
		public static final int textView2 = 2131427336;
		public static final int textView3 = 2131427334;
		public static final int textView4 = 2131427332;
		public static final int title = 2131427343;
		public static final int toolbar = 2131427392;
		public static final int video_view = 2131427355;
		public static final int webkit_2 = 2131427396;
		public static final int webkit_dialog = 2131427398;
		public static final int webview = 2131427391;
	}

	public static final class layout {
		public static final int activity_location = 2130903040;
		public static final int activity_main = 2130903041;
		public static final int autonotifyconfig = 2130903042;
		public static final int btn = 2130903043;
		public static final int downloaddlg = 2130903044;
		public static final int function_list = 2130903045;
		public static final int hotwifi = 2130903046;
		public static final int layout_start = 2130903047;
		public static final int layout_video = 2130903048;
		public static final int location = 2130903049;
		public static final int locationalarm = 2130903050;
		public static final int locationconfig = 2130903051;
		public static final int locationfilter = 2130903052;
		public static final int notify = 2130903053;
		public static final int pay_channel_acitivity = 2130903054;
		public static final int pay_channel_list_item = 2130903055;
		public static final int progress_style = 2130903056;
		public static final int prom_dialog = 2130903057;
		public static final int quest_activity = 2130903058;
		public static final int refresh_button = 2130903059;
		public static final int webview = 2130903060;
		public static final int webview_dialog = 2130903061;
	}

	public static final class menu {
		public static final int main = 2131361792;
	}

	public static final class raw {
		public static final int startshow = 2131034112;
	}

	public static final class string {
		public static final int action_settings = 2131165194;
		public static final int app_name = 2131165192;
		public static final int back_game = 2131165185;
		public static final int cancel = 2131165187;
		public static final int determine = 2131165186;
		public static final int device_sensor_desc = 2131165203;
		public static final int diy_call_back = 2131165198;
		public static final int diy_call_back_ps = 2131165199;
		public static final int error_code_desc = 2131165197;
		public static final int error_code_detail = 2131165204;
		public static final int exit = 2131165188;
		public static final int hello_world = 2131165193;
		public static final int hight_accuracy_desc = 2131165201;
		public static final int listitemtext = 2131165189;
		public static final int qa_callback = 2131165205;
		public static final int qa_callback_mail = 2131165206;
		public static final int qa_title = 2131165200;
		public static final int refresh = 2131165184;
		public static final int saving_battery_desc = 2131165202;
		public static final int start_pay = 2131165190;
		public static final int startlocation = 2131165195;
		public static final int stoplocation = 2131165196;
		public static final int sure_pay = 2131165191;
	}

	public static final class style {
		public static final int AppBaseTheme = 2131230720;
		public static final int AppTheme = 2131230721;
		public static final int Anim_fade = 2131230725;
		public static final int MyStyleAlertDialog = 2131230722;
		public static final int WebDialogStyle = 2131230723;
		public static final int activityTheme = 2131230724;
		public static final int fade = 2131230726;
	}
}
