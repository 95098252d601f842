package com.milarix.meituan;

// Resource identifiers for colors, attributes, string arrays and animations.
public final class R {

	public static final class color {
		public static final int takeout_voucher_days_left = 0x7f0a0218;
		public static final int takeout_voucher_disable = 0x7f0a0219;
		public static final int takeout_voucher_enable = 0x7f0a021a;
		public static final int takeout_white = 0x7f0a021b;
		public static final int takeout_white_transparent_half = 0x7f0a021c;
		public static final int takeout_white_transparent_little = 0x7f0a021d;
		public static final int tan = 0x7f0a021e;
		public static final int teal = 0x7f0a021f;
		public static final int text = 0x7f0a0220;
		public static final int textColorLink = 0x7f0a0221;
		public static final int textColorPrimary = 0x7f0a0222;
		public static final int textColorSecondary = 0x7f0a0223;
		public static final int text_red = 0x7f0a0224;
		public static final int theme = 0x7f0a0225;
		public static final int third_exchange_tip_color = 0x7f0a0226;
		public static final int thistle = 0x7f0a0227;
		public static final int tips_background = 0x7f0a0228;
		public static final int tips_orange = 0x7f0a0229;
		public static final int tips_stroke = 0x7f0a022a;
		public static final int today_available_black = 0x7f0a022b;
		public static final int tomato = 0x7f0a022c;
		public static final int topic_rule_color = 0x7f0a022d;
		public static final int topic_title_red = 0x7f0a022e;
		public static final int tour_green = 0x7f0a022f;
		public static final int transparent = 0x7f0a0230;
		public static final int transparent2 = 0x7f0a0231;
		public static final int transparent3 = 0x7f0a0232;
		public static final int travel_calendar_holiday_red_color = 0x7f0a0233;
		public static final int turquoise = 0x7f0a0234;
		public static final int viewfinder_frame = 0x7f0a0235;
		public static final int viewfinder_laser = 0x7f0a0236;
		public static final int viewfinder_mask = 0x7f0a0237;
		public static final int violet = 0x7f0a0238;
		public static final int vpi__background_holo_dark = 0x7f0a0239;
		public static final int vpi__background_holo_light = 0x7f0a023a;
		public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0a023b;
		public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0a023c;
		public static final int vpi__bright_foreground_holo_dark = 0x7f0a023d;
		public static final int vpi__bright_foreground_holo_light = 0x7f0a023e;
		public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0a023f;
		public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0a0240;
		public static final int waimai_recommend_reason_color = 0x7f0a0241;
		public static final int weekly_subtitle_color = 0x7f0a0242;
		public static final int weekly_title_color = 0x7f0a0243;
		public static final int wheat = 0x7f0a0244;
		public static final int white = 0x7f0a0245;
		public static final int white1 = 0x7f0a0246;
		public static final int white2 = 0x7f0a0247;
		public static final int white3 = 0x7f0a0248;
		public static final int white_father = 0x7f0a0249;
		public static final int white_poi_header_Background = 0x7f0a024a;
		public static final int white_son = 0x7f0a024b;
		public static final int whitesmoke = 0x7f0a024c;
		public static final int yellow = 0x7f0a024d;
		public static final int yellow_text_color = 0x7f0a024e;
	}

	public static final class attr {
		/** 描边颜色
		 */
		public static final int border_colorf = 0x7f010001;
		/** 描边宽度
		 */
		public static final int border_widthf = 0x7f010000;
		/** 分割线宽度
		 */
		public static final int dividerWidth = 0x7f010002;
		public static final int drag_edge = 0x7f01000f;
		public static final int horizontalSwipeOffset = 0x7f010010;
		public static final int indicatorCount = 0x7f01000c;
		public static final int layout_heightPercent = 0x7f010004;
		public static final int layout_marginBottomPercent = 0x7f010009;
		public static final int layout_marginEndPercent = 0x7f01000b;
		public static final int layout_marginLeftPercent = 0x7f010006;
		public static final int layout_marginPercent = 0x7f010005;
		public static final int layout_marginRightPercent = 0x7f010008;
		public static final int layout_marginStartPercent = 0x7f01000a;
		public static final int layout_marginTopPercent = 0x7f010007;
		public static final int layout_position = 0x7f01000e;
		public static final int layout_widthPercent = 0x7f010003;
		public static final int radiusSize = 0x7f01000d;
		public static final int show_mode = 0x7f010012;
		public static final int verticalSwipeOffset = 0x7f010011;
	}

	public static final class array {
		public static final int smssdk_country_group_a = 0x7f060000;
		public static final int smssdk_country_group_b = 0x7f060001;
		public static final int smssdk_country_group_c = 0x7f060002;
		public static final int smssdk_country_group_d = 0x7f060003;
		public static final int smssdk_country_group_e = 0x7f060004;
		public static final int smssdk_country_group_f = 0x7f060005;
		public static final int smssdk_country_group_g = 0x7f060006;
		public static final int smssdk_country_group_h = 0x7f060007;
		public static final int smssdk_country_group_i = 0x7f060008;
		public static final int smssdk_country_group_j = 0x7f060009;
		public static final int smssdk_country_group_k = 0x7f06000a;
		public static final int smssdk_country_group_l = 0x7f06000b;
		public static final int smssdk_country_group_m = 0x7f06000c;
		public static final int smssdk_country_group_n = 0x7f06000d;
		public static final int smssdk_country_group_o = 0x7f06000e;
		public static final int smssdk_country_group_p = 0x7f06000f;
		public static final int smssdk_country_group_q = 0x7f060010;
		public static final int smssdk_country_group_r = 0x7f060011;
		public static final int smssdk_country_group_s = 0x7f060012;
		public static final int smssdk_country_group_t = 0x7f060013;
		public static final int smssdk_country_group_u = 0x7f060014;
		public static final int smssdk_country_group_v = 0x7f060015;
		public static final int smssdk_country_group_w = 0x7f060016;
		public static final int smssdk_country_group_x = 0x7f060017;
		public static final int smssdk_country_group_y = 0x7f060018;
		public static final int smssdk_country_group_z = 0x7f060019;
	}

	public static final class anim {
		public static final int activity_translate_in = 0x7f040000;
		public static final int activity_translate_out = 0x7f040001;
		public static final int pophidden_anim = 0x7f040002;
		public static final int popshow_anim = 0x7f040003;
		public static final int popup_enter = 0x7f040004;
		public static final int popup_exit = 0x7f040005;
	}

}
