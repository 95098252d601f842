package com.milarix.meituan;

public final class R {

	public static final class styleable {

		public static final int[] CircleImageView = new int[] {
			0x7f010000,
			0x7f010001,
		};
		public static final int CircleImageView_border_colorf = 1;
		public static final int CircleImageView_border_widthf = 0;
		public static final int[] HorizontalListView = new int[] {
			0x010100e0,
			0x01010129,
			0x010103a5,
			0x7f010002,
		};
		public static final int HorizontalListView_android_divider = 1;
		public static final int HorizontalListView_android_fadingEdgeLength = 0;
		public static final int HorizontalListView_android_requiresFadingEdge = 2;
		public static final int HorizontalListView_dividerWidth = 3;
		public static final int[] PercentLayout_Layout = new int[] {
			0x7f010003,
			0x7f010004,
			0x7f010005,
			0x7f010006,
			0x7f010007,
			0x7f010008,
			0x7f010009,
			0x7f01000a,
			0x7f01000b,
		};
		public static final int PercentLayout_Layout_layout_heightPercent = 1;
		public static final int PercentLayout_Layout_layout_marginBottomPercent = 6;
		public static final int PercentLayout_Layout_layout_marginEndPercent = 8;
		public static final int PercentLayout_Layout_layout_marginLeftPercent = 3;
		public static final int PercentLayout_Layout_layout_marginPercent = 2;
		public static final int PercentLayout_Layout_layout_marginRightPercent = 5;
		public static final int PercentLayout_Layout_layout_marginStartPercent = 7;
		public static final int PercentLayout_Layout_layout_marginTopPercent = 4;
		public static final int PercentLayout_Layout_layout_widthPercent = 0;
		public static final int[] ViewPagerIndicator = new int[] {
			0x7f01000c,
			0x7f01000d,
			0x7f01000e,
		};
		public static final int ViewPagerIndicator_indicatorCount = 0;
		public static final int ViewPagerIndicator_layout_position = 2;
		public static final int ViewPagerIndicator_radiusSize = 1;
		public static final int[] ZSwipeItem = new int[] {
			0x7f01000f,
			0x7f010010,
			0x7f010011,
			0x7f010012,
		};
		public static final int ZSwipeItem_drag_edge = 0;
		public static final int ZSwipeItem_horizontalSwipeOffset = 1;
		public static final int ZSwipeItem_show_mode = 3;
		public static final int ZSwipeItem_verticalSwipeOffset = 2;
	}

	public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
        public static final int BottomTab = 0x7f080002;
        public static final int CommonDialog = 0x7f080003;
        public static final int PopupAnimation = 0x7f080004;
        public static final int PopupAnimation1 = 0x7f080005;
        public static final int PopupWindowAnimation = 0x7f080006;
        public static final int Theme_audioDialog = 0x7f080007;
        public static final int Transparent = 0x7f080008;
        public static final int bdp_update_dialog_style = 0x7f080009;
        public static final int bdp_update_dialog_style_fullscreen = 0x7f08000a;
        public static final int bdp_update_progress_download = 0x7f08000b;
        public static final int style = 0x7f08000c;
	}

	public static final class string {
		public static final int Balance = 0x7f07008c;
		public static final int OK = 0x7f07008d;
		public static final int System_notity = 0x7f07008e;
		public static final int abc_action_bar_home_description = 0x7f07008f;
		public static final int abc_action_bar_up_description = 0x7f070090;
		public static final int abc_action_menu_overflow_description = 0x7f070091;
		public static final int abc_action_mode_done = 0x7f070092;
		public static final int abc_activity_chooser_view_see_all = 0x7f070093;
		public static final int abc_activitychooserview_choose_application = 0x7f070094;
		public static final int abc_searchview_description_clear = 0x7f070095;
		public static final int abc_searchview_description_query = 0x7f070096;
		public static final int abc_searchview_description_search = 0x7f070097;
		public static final int abc_searchview_description_submit = 0x7f070098;
		public static final int abc_searchview_description_voice = 0x7f070099;
		public static final int abc_shareactionprovider_share_with = 0x7f07009a;
		public static final int abc_shareactionprovider_share_with_application = 0x7f07009b;
		public static final int about_meituan_customer_service_phone = 0x7f07009c;
		public static final int about_meituan_idea = 0x7f07009d;
		public static final int about_meituan_version = 0x7f07009e;
		public static final int about_to_expire = 0x7f07009f;
		public static final int above_this = 0x7f0700a0;
		public static final int abtest_current_strategy = 0x7f0700a1;
		public static final int abtest_switcher = 0x7f0700a2;
		public static final int account_data = 0x7f0700a3;
		public static final int account_settings = 0x7f0700a4;
		public static final int act_appointment_info = 0x7f0700a5;
		public static final int act_cancel_appointment = 0x7f0700a6;
		public static final int act_cancel_favor = 0x7f0700a7;
		public static final int act_change_date = 0x7f0700a8;
		public static final int act_check_hotel_detail = 0x7f0700a9;
		public static final int act_check_in_date = 0x7f0700aa;
		public static final int act_check_more_coupon_deal = 0x7f0700ab;
		public static final int act_check_reservation_detail = 0x7f0700ac;
		public static final int act_click_head_comments = 0x7f0700ad;
		public static final int act_continue_reservation = 0x7f0700ae;
		public static final int act_coupon_tab = 0x7f0700af;
		public static final int act_day_room = 0x7f0700b0;
		public static final int act_default_sku = 0x7f0700b1;
		public static final int act_detail_service = 0x7f0700b2;
		public static final int act_fast_order_poi = 0x7f0700b3;
		public static final int act_fast_order_tab = 0x7f0700b4;
		public static final int act_favor = 0x7f0700b5;
		public static final int act_filter = 0x7f0700b6;
		public static final int act_hotel_area = 0x7f0700b7;
		public static final int act_hotel_city = 0x7f0700b8;
		public static final int act_hotel_click_dialog_cancel = 0x7f0700b9;
		public static final int act_hotel_click_dialog_confirm = 0x7f0700ba;
		public static final int act_hotel_click_hot_area = 0x7f0700bb;
		public static final int act_hotel_click_hot_brand = 0x7f0700bc;
		public static final int act_hotel_click_hot_landmark = 0x7f0700bd;
		public static final int act_hotel_click_hot_word_more_back = 0x7f0700be;
		public static final int act_hotel_click_more = 0x7f0700bf;
		public static final int act_hotel_click_msg_loc = 0x7f0700c0;
		public static final int act_hotel_click_reservation_more_room = 0x7f0700c1;
		public static final int act_hotel_click_suggest_hot_word = 0x7f0700c2;
		public static final int act_hotel_comment_click_all = 0x7f0700c3;
		public static final int act_hotel_comment_click_bad = 0x7f0700c4;
		public static final int act_hotel_comment_click_good = 0x7f0700c5;
		public static final int act_hotel_comment_click_mid = 0x7f0700c6;
		public static final int act_hotel_comment_click_pic = 0x7f0700c7;
		public static final int act_hotel_comment_label_click = 0x7f0700c8;
		public static final int act_hotel_deal = 0x7f0700c9;
		public static final int act_hotel_hot = 0x7f0700ca;
		public static final int act_hotel_near = 0x7f0700cb;
		public static final int act_hotel_poi = 0x7f0700cc;
		public static final int act_hotel_view = 0x7f0700cd;
		public static final int act_hotel_whole = 0x7f0700ce;
		public static final int act_hour_room = 0x7f0700cf;
		public static final int act_inn_area_click = 0x7f0700d0;
		public static final int act_inn_boss_change = 0x7f0700d1;
		public static final int act_inn_channel_click_area = 0x7f0700d2;
		public static final int act_inn_channel_click_filter = 0x7f0700d3;
		public static final int act_inn_channel_click_map = 0x7f0700d4;
		public static final int act_inn_channel_click_mecca = 0x7f0700d5;
		public static final int act_inn_channel_click_search = 0x7f0700d6;
		public static final int act_inn_channel_click_search_btn = 0x7f0700d7;
		public static final int act_inn_channel_click_search_hot_word = 0x7f0700d8;
		public static final int act_inn_channel_click_sort = 0x7f0700d9;
		public static final int act_inn_click_loc_jump_to_hotel = 0x7f0700da;
		public static final int act_inn_click_poi_list_header_banner = 0x7f0700db;
		public static final int act_inn_click_strategy_share = 0x7f0700dc;
		public static final int act_inn_comment_all = 0x7f0700dd;
		public static final int act_inn_comment_bad = 0x7f0700de;
		public static final int act_inn_comment_good = 0x7f0700df;
		public static final int act_inn_comment_mid = 0x7f0700e0;
		public static final int act_inn_comment_pic = 0x7f0700e1;
		public static final int act_inn_detail_add_fav = 0x7f0700e2;
		public static final int act_inn_detail_address = 0x7f0700e3;
		public static final int act_inn_detail_boss = 0x7f0700e4;
		public static final int act_inn_detail_calendar = 0x7f0700e5;
		public static final int act_inn_detail_cancel_fav = 0x7f0700e6;
		public static final int act_inn_detail_comment = 0x7f0700e7;
		public static final int act_inn_detail_deal_item = 0x7f0700e8;
		public static final int act_inn_detail_des = 0x7f0700e9;
		public static final int act_inn_detail_phone = 0x7f0700ea;
		public static final int act_inn_detail_pic = 0x7f0700eb;
		public static final int act_inn_detail_room = 0x7f0700ec;
		public static final int act_inn_detail_room_buy = 0x7f0700ed;
		public static final int act_inn_detail_room_more = 0x7f0700ee;
		public static final int act_inn_detail_room_pic = 0x7f0700ef;
		public static final int act_inn_detail_share = 0x7f0700f0;
		public static final int act_inn_detail_summary = 0x7f0700f1;
		public static final int act_inn_filter_click = 0x7f0700f2;
		public static final int act_inn_list_change_pic = 0x7f0700f3;
		public static final int act_inn_list_item = 0x7f0700f4;
		public static final int act_inn_list_map = 0x7f0700f5;
		public static final int act_inn_list_search = 0x7f0700f6;
		public static final int act_inn_price_click = 0x7f0700f7;
		public static final int act_inn_sort_click = 0x7f0700f8;
		public static final int act_inn_transition_buy = 0x7f0700f9;
		public static final int act_inn_transition_pager = 0x7f0700fa;
		public static final int act_my_hotel_click = 0x7f0700fb;
		public static final int act_my_hotel_delete = 0x7f0700fc;
		public static final int act_my_hotel_edit = 0x7f0700fd;
		public static final int act_my_hotel_favor_item = 0x7f0700fe;
		public static final int act_my_hotel_favor_tab = 0x7f0700ff;
		public static final int act_my_hotel_lived_item = 0x7f070100;
		public static final int act_my_hotel_lived_tab = 0x7f070101;
		public static final int act_my_hotel_select_all = 0x7f070102;
		public static final int act_no_default_sku = 0x7f070103;
		public static final int act_reservation = 0x7f070104;
		public static final int act_reservation_deal_click_buy = 0x7f070105;
		public static final int act_reservation_online = 0x7f070106;
		public static final int act_room_type = 0x7f070107;
		public static final int act_scan_photo = 0x7f070108;
		public static final int act_select_area = 0x7f070109;
		public static final int act_select_college = 0x7f07010a;
		public static final int act_select_mecca = 0x7f07010b;
		public static final int act_select_nolimit = 0x7f07010c;
		public static final int act_select_price = 0x7f07010d;
		public static final int act_select_sort = 0x7f07010e;
		public static final int act_select_transport = 0x7f07010f;
		public static final int act_share = 0x7f070110;
		public static final int act_special_topic_a = 0x7f070111;
		public static final int act_special_topic_b = 0x7f070112;
		public static final int act_subway_station = 0x7f070113;
		public static final int act_view_map = 0x7f070114;
		public static final int action_settings = 0x7f070115;
		public static final int active_detail = 0x7f070116;
		public static final int add = 0x7f070117;
		public static final int add_address = 0x7f070118;
		public static final int add_gouwuche = 0x7f070119;
		public static final int add_special_dish = 0x7f07011a;
		public static final int add_voucher = 0x7f07011b;
		public static final int address_detail = 0x7f07011c;
		public static final int address_empty = 0x7f07011d;
		public static final int address_length_invalid = 0x7f07011e;
		public static final int address_name = 0x7f07011f;
		public static final int address_name_empty = 0x7f070120;
		public static final int address_name_length_invalid = 0x7f070121;
		public static final int address_phone_number_empty = 0x7f070122;
		public static final int advert = 0x7f070123;
		public static final int alarm_time_auto = 0x7f070124;
		public static final int alarm_time_complete = 0x7f070125;
		public static final int alarm_time_settings = 0x7f070126;
		public static final int album = 0x7f070127;
		public static final int alert_cancel_order = 0x7f070128;
		public static final int alert_commit_order = 0x7f070129;
		public static final int alert_not = 0x7f07012a;
		public static final int alipay_install_hint = 0x7f07012b;
		public static final int alipay_install_msg = 0x7f07012c;
		public static final int all_categories = 0x7f07012d;
		public static final int all_day_can_use = 0x7f07012e;
		public static final int all_selected = 0x7f07012f;
		public static final int all_unselected = 0x7f070130;
		public static final int all_your_records = 0x7f070131;
		public static final int already_favor_label = 0x7f070132;
		public static final int already_save_for_you = 0x7f070133;
		public static final int amount_label = 0x7f070134;
		public static final int anonymous_review = 0x7f070135;
		public static final int any_hour_can_use = 0x7f070136;
		public static final int apollo = 0x7f070137;
		public static final int apollo_accept = 0x7f070138;
		public static final int apollo_accept_remain_time = 0x7f070139;
		public static final int apollo_acceptance = 0x7f07013a;
		public static final int apollo_acceptance_prompt = 0x7f07013b;
		public static final int apollo_accepted = 0x7f07013c;
		public static final int apollo_address_list_label = 0x7f07013d;
		public static final int apollo_after_car_washing = 0x7f07013e;
		public static final int apollo_amount = 0x7f07013f;
		public static final int apollo_before_car_washing = 0x7f070140;
		public static final int apollo_can_choose_time = 0x7f070141;
		public static final int apollo_comment = 0x7f070142;
		public static final int apollo_confirm_submit = 0x7f070143;
		public static final int apollo_empty_info = 0x7f070144;
		public static final int apollo_ga_act_click_product = 0x7f070145;
		public static final int apollo_ga_act_daily_clean = 0x7f070146;
		public static final int apollo_ga_act_product_detail = 0x7f070147;
		public static final int apollo_ga_act_submit_order = 0x7f070148;
		public static final int apollo_ga_action_click_category = 0x7f070149;
		public static final int apollo_ga_category_home = 0x7f07014a;
		public static final int apollo_ga_cid_daily_clean = 0x7f07014b;
		public static final int apollo_ga_cid_product_detail = 0x7f07014c;
		public static final int apollo_ga_cid_submit_order = 0x7f07014d;
		public static final int apollo_home_clean = 0x7f07014e;
		public static final int apollo_load_failed = 0x7f07014f;
		public static final int apollo_loading = 0x7f070150;
		public static final int apollo_manicure = 0x7f070151;
		public static final int apollo_modify_default_address = 0x7f070152;
		public static final int apollo_notice = 0x7f070153;
		public static final int apollo_oder_status_waiting = 0x7f070154;
		public static final int apollo_order = 0x7f070155;
		public static final int apollo_order_current_status_des = 0x7f070156;
		public static final int apollo_order_tip = 0x7f070157;
		public static final int apollo_pay_left_time = 0x7f070158;
		public static final int apollo_pay_money = 0x7f070159;
		public static final int apollo_pay_result_checking = 0x7f07015a;
		public static final int apollo_product_detail_buy = 0x7f07015b;
		public static final int apollo_product_detail_buy_rule_label = 0x7f07015c;
		public static final int apollo_product_detail_items_label = 0x7f07015d;
		public static final int apollo_product_detail_promotions_label = 0x7f07015e;
		public static final int apollo_product_detail_review_count = 0x7f07015f;
		public static final int apollo_product_detail_review_count_zero = 0x7f070160;
		public static final int apollo_product_detail_review_score = 0x7f070161;
		public static final int apollo_product_detail_service_desc_label = 0x7f070162;
		public static final int apollo_product_detail_service_flow_count = 0x7f070163;
		public static final int apollo_product_detail_service_flow_label = 0x7f070164;
		public static final int apollo_product_detail_service_flow_time = 0x7f070165;
		public static final int apollo_product_detail_service_guarantee_label = 0x7f070166;
		public static final int apollo_reviewlist_album_total = 0x7f070167;
		public static final int apollo_reviewlist_album_upload = 0x7f070168;
		public static final int apollo_reviewlist_header_total = 0x7f070169;
		public static final int apollo_reviewlist_partner_name = 0x7f07016a;
		public static final int apollo_reviewlist_title = 0x7f07016b;
		public static final int apollo_service = 0x7f07016c;
		public static final int apollo_service_time = 0x7f07016d;
		public static final int apollo_share_fail = 0x7f07016e;
		public static final int apollo_special_clean = 0x7f07016f;
		public static final int apollo_submit_order_choose_promotions = 0x7f070170;
		public static final int apollo_submit_order_choose_time_choose_others = 0x7f070171;
		public static final int apollo_submit_order_choose_time_date_unavailable = 0x7f070172;
		public static final int apollo_submit_order_choose_time_time_unavailable = 0x7f070173;
		public static final int apollo_submit_order_promotions = 0x7f070174;
		public static final int apollo_submit_order_voucher = 0x7f070175;
		public static final int apollo_supplier = 0x7f070176;
		public static final int apollo_total_price = 0x7f070177;
		public static final int apollo_try_to_load = 0x7f070178;
		public static final int apollo_visiting_service = 0x7f070179;
		public static final int apollo_visiting_service_order = 0x7f07017a;
		public static final int apollo_voucher_status_expired = 0x7f07017b;
		public static final int apollo_voucher_status_expiring_in_days = 0x7f07017c;
		public static final int apollo_voucher_status_expiring_in_hours = 0x7f07017d;
		public static final int apollo_voucher_status_used = 0x7f07017e;
		public static final int apollo_wash = 0x7f07017f;
		public static final int app_name = 0x7f070180;
		public static final int applied_after_sales_tip = 0x7f070181;
		public static final int apply_after_sales = 0x7f070182;
		public static final int apply_refund = 0x7f070183;
		public static final int appointer = 0x7f070184;
		public static final int appointment_again = 0x7f070185;
		public static final int appointment_date = 0x7f070186;
		public static final int appointment_date_tips = 0x7f070187;
		public static final int appointment_now = 0x7f070188;
		public static final int appointment_room_count = 0x7f070189;
		public static final int appointment_room_type = 0x7f07018a;
		public static final int appointment_status_cancel = 0x7f07018b;
		public static final int appointment_status_checkedin = 0x7f07018c;
		public static final int appointment_status_failed_tip = 0x7f07018d;
		public static final int appointment_status_failure = 0x7f07018e;
		public static final int appointment_status_ing = 0x7f07018f;
		public static final int appointment_status_ing_tip = 0x7f070190;
		public static final int appointment_status_refund = 0x7f070191;
		public static final int appointment_status_success = 0x7f070192;
		public static final int appointment_status_success_tip = 0x7f070193;
		public static final int appointment_time = 0x7f070194;
		public static final int around_deals = 0x7f070195;
		public static final int around_rest_prefix = 0x7f070196;
		public static final int around_rest_suffix = 0x7f070197;
		public static final int artist_desc = 0x7f070198;
		public static final int artist_service_count = 0x7f070199;
		public static final int auto_register_agree_tips = 0x7f07019a;
		public static final int available_days = 0x7f07019b;
		public static final int avg = 0x7f07019c;
		public static final int avg_price = 0x7f07019d;
		public static final int back = 0x7f07019e;
		public static final int balance = 0x7f07019f;
		public static final int balance_label = 0x7f0701a0;
		public static final int bank_card_detail_payment_limit_daily = 0x7f0701a1;
		public static final int bank_card_detail_payment_limit_single = 0x7f0701a2;
		public static final int bank_card_detail_tips = 0x7f0701a3;
		public static final int bank_card_detail_title = 0x7f0701a4;
		public static final int bank_card_detail_unbind = 0x7f0701a5;
		public static final int bank_card_not_bound_tips1 = 0x7f0701a6;
		public static final int bank_card_not_bound_tips2 = 0x7f0701a7;
		public static final int bank_card_unbind_title = 0x7f0701a8;
		public static final int bank_card_unbind_top_message = 0x7f0701a9;
		public static final int bargain_item_price = 0x7f0701aa;
		public static final int bargain_to_start = 0x7f0701ab;
		public static final int bargain_to_stop = 0x7f0701ac;
		public static final int bdp_update_action_download = 0x7f0701ad;
		public static final int bdp_update_action_install = 0x7f0701ae;
		public static final int bdp_update_as_action_cancel = 0x7f0701af;
		public static final int bdp_update_as_action_install = 0x7f0701b0;
		public static final int bdp_update_as_download_complete = 0x7f0701b1;
		public static final int bdp_update_as_install_tip = 0x7f0701b2;
		public static final int bdp_update_as_notify_tip = 0x7f0701b3;
		public static final int bdp_update_as_notify_title = 0x7f0701b4;
		public static final int bdp_update_download_complete = 0x7f0701b5;
		public static final int bdp_update_download_main_tip = 0x7f0701b6;
		public static final int bdp_update_ignore = 0x7f0701b7;
		public static final int bdp_update_install_main_tip = 0x7f0701b8;
		public static final int bdp_update_minor_tip = 0x7f0701b9;
		public static final int bdp_update_new_download = 0x7f0701ba;
		public static final int bdp_update_not_now = 0x7f0701bb;
		public static final int bdp_update_request_net_error = 0x7f0701bc;
		public static final int bdp_update_title_as = 0x7f0701bd;
		public static final int bdp_update_title_download = 0x7f0701be;
		public static final int bdp_update_title_install = 0x7f0701bf;
		public static final int beauty_analyse_click_cate = 0x7f0701c0;
		public static final int beauty_analyse_click_hot_cate_more = 0x7f0701c1;
		public static final int beauty_analyse_click_hot_cate_poi = 0x7f0701c2;
		public static final int beauty_analyse_click_topic = 0x7f0701c3;
		public static final int beauty_analyse_page = 0x7f0701c4;
		public static final int beauty_show_all_poi = 0x7f0701c5;
		public static final int bind_mobile = 0x7f0701c6;
		public static final int bind_mobile_phone_bind_button_text = 0x7f0701c7;
		public static final int bind_mobile_phone_buy_button_text = 0x7f0701c8;
		public static final int bind_mobile_phone_code_button_text = 0x7f0701c9;
		public static final int bind_mobile_phone_code_label = 0x7f0701ca;
		public static final int bind_mobile_phone_dialog_call_title = 0x7f0701cb;
		public static final int bind_mobile_phone_dialog_input_number = 0x7f0701cc;
		public static final int bind_mobile_phone_dialog_modify_number = 0x7f0701cd;
		public static final int bind_mobile_phone_dialog_msg = 0x7f0701ce;
		public static final int bind_mobile_phone_dialog_title_bind_fail = 0x7f0701cf;
		public static final int bind_mobile_phone_dialog_title_bind_success = 0x7f0701d0;
		public static final int bind_mobile_phone_dialog_title_verify_binded_fail = 0x7f0701d1;
		public static final int bind_mobile_phone_for_the_first_time_dialog_msg = 0x7f0701d2;
		public static final int bind_mobile_phone_for_the_first_time_phone_label = 0x7f0701d3;
		public static final int bind_mobile_phone_for_the_first_time_title = 0x7f0701d4;
		public static final int bind_mobile_phone_get_code_fail = 0x7f0701d5;
		public static final int bind_mobile_phone_get_code_text = 0x7f0701d6;
		public static final int bind_mobile_phone_input_code = 0x7f0701d7;
		public static final int bind_mobile_phone_input_correct_number = 0x7f0701d8;
		public static final int bind_mobile_phone_new_phone_label = 0x7f0701d9;
		public static final int bind_mobile_phone_no_binded_number = 0x7f0701da;
		public static final int bind_mobile_phone_number_not_match = 0x7f0701db;
		public static final int bind_mobile_phone_old_phone_label = 0x7f0701dc;
		public static final int bind_mobile_phone_same_with_binded = 0x7f0701dd;
		public static final int bind_mobile_phone_step_1_lable = 0x7f0701de;
		public static final int bind_mobile_phone_step_1_phone_hint = 0x7f0701df;
		public static final int bind_mobile_phone_step_1_submit_button = 0x7f0701e0;
		public static final int bind_mobile_phone_step_1_tips = 0x7f0701e1;
		public static final int bind_mobile_phone_step_2_lable = 0x7f0701e2;
		public static final int bind_mobile_phone_step_2_phone_hint = 0x7f0701e3;
		public static final int bind_mobile_phone_step_2_submit_button = 0x7f0701e4;
		public static final int bind_mobile_phone_step_2_tips = 0x7f0701e5;
		public static final int bind_mobile_phone_tips = 0x7f0701e6;
		public static final int bind_mobile_phone_title = 0x7f0701e7;
		public static final int bind_mobile_phone_verification_code_hint = 0x7f0701e8;
		public static final int bind_mobile_phone_verify_old_title = 0x7f0701e9;
		public static final int bind_phone_number = 0x7f0701ea;
		public static final int binding = 0x7f0701eb;
		public static final int birthday_not_set = 0x7f0701ec;
		public static final int board_detail = 0x7f0701ed;
		public static final int book = 0x7f0701ee;
		public static final int book_detail_label = 0x7f0701ef;
		public static final int book_room_count = 0x7f0701f0;
		public static final int book_room_night = 0x7f0701f1;
		public static final int booking_account_verify_copyright = 0x7f0701f2;
		public static final int booking_account_verify_id = 0x7f0701f3;
		public static final int booking_account_verify_id_hint = 0x7f0701f4;
		public static final int booking_account_verify_name = 0x7f0701f5;
		public static final int booking_account_verify_name_hint = 0x7f0701f6;
		public static final int booking_account_verify_phone = 0x7f0701f7;
		public static final int booking_account_verify_phone_hint = 0x7f0701f8;
		public static final int booking_account_verify_tips = 0x7f0701f9;
		public static final int booking_calendar_title_drag = 0x7f0701fa;
		public static final int booking_calendar_title_nights = 0x7f0701fb;
		public static final int booking_calendar_title_single = 0x7f0701fc;
		public static final int booking_cannot_delete_tips = 0x7f0701fd;
		public static final int booking_card_loading = 0x7f0701fe;
		public static final int booking_info = 0x7f0701ff;
		public static final int booking_need_contacts = 0x7f070200;
		public static final int booking_need_phone = 0x7f070201;
		public static final int booking_order_checkin_time = 0x7f070202;
		public static final int booking_order_checkout_time = 0x7f070203;
		public static final int booking_order_count_null = 0x7f070204;
		public static final int booking_order_create_amount = 0x7f070205;
		public static final int booking_order_create_contacts = 0x7f070206;
		public static final int booking_order_create_guest = 0x7f070207;
		public static final int booking_order_create_guest_key = 0x7f070208;
		public static final int booking_order_create_guest_key_one = 0x7f070209;
		public static final int booking_order_create_identity_card_info = 0x7f07020a;
		public static final int booking_order_create_name_hint = 0x7f07020b;
		public static final int booking_order_create_nights = 0x7f07020c;
		public static final int booking_order_create_phone_hint = 0x7f07020d;
		public static final int booking_order_create_phone_lay = 0x7f07020e;
		public static final int booking_order_create_tips_first = 0x7f07020f;
		public static final int booking_order_detail_counter = 0x7f070210;
		public static final int booking_order_detail_counter_tips = 0x7f070211;
		public static final int booking_order_expired_msg = 0x7f070212;
		public static final int booking_order_expired_tips = 0x7f070213;
		public static final int booking_order_expired_title = 0x7f070214;
		public static final int booking_order_hotel_alter = 0x7f070215;
		public static final int booking_order_hotel_date = 0x7f070216;
		public static final int booking_order_hotel_nights = 0x7f070217;
		public static final int booking_order_hourroom_date = 0x7f070218;
		public static final int booking_order_hourroom_roominfo_date_value = 0x7f070219;
		public static final int booking_order_item_amount = 0x7f07021a;
		public static final int booking_order_name_null = 0x7f07021b;
		public static final int booking_order_need_name = 0x7f07021c;
		public static final int booking_order_pay = 0x7f07021d;
		public static final int booking_order_pay_connect = 0x7f07021e;
		public static final int booking_order_pay_price_item = 0x7f07021f;
		public static final int booking_order_pay_result_cancel_fail = 0x7f070220;
		public static final int booking_order_pay_result_error = 0x7f070221;
		public static final int booking_order_pay_result_error_tip = 0x7f070222;
		public static final int booking_order_pay_result_fail = 0x7f070223;
		public static final int booking_order_pay_result_fail_cs = 0x7f070224;
		public static final int booking_order_pay_result_fail_tip = 0x7f070225;
		public static final int booking_order_pay_result_pay_fail = 0x7f070226;
		public static final int booking_order_pay_result_pay_fail_tips = 0x7f070227;
		public static final int booking_order_pay_result_success = 0x7f070228;
		public static final int booking_order_pay_result_success_tip = 0x7f070229;
		public static final int booking_order_pay_result_success_tip2 = 0x7f07022a;
		public static final int booking_order_post = 0x7f07022b;
		public static final int booking_order_post_loading = 0x7f07022c;
		public static final int booking_order_prepay_detail_alert = 0x7f07022d;
		public static final int booking_order_prepay_pay_alert = 0x7f07022e;
		public static final int booking_order_price_list_title = 0x7f07022f;
		public static final int booking_order_review = 0x7f070230;
		public static final int booking_order_room_info = 0x7f070231;
		public static final int booking_order_roominfo_amount = 0x7f070232;
		public static final int booking_order_roominfo_contacts = 0x7f070233;
		public static final int booking_order_roominfo_date = 0x7f070234;
		public static final int booking_order_roominfo_date_value = 0x7f070235;
		public static final int booking_order_roominfo_guest = 0x7f070236;
		public static final int booking_order_roominfo_name = 0x7f070237;
		public static final int booking_order_roominfo_phone = 0x7f070238;
		public static final int booking_order_roominfo_type = 0x7f070239;
		public static final int booking_order_roominfo_type_value = 0x7f07023a;
		public static final int booking_order_status = 0x7f07023b;
		public static final int booking_order_status_book_suc = 0x7f07023c;
		public static final int booking_order_status_booking = 0x7f07023d;
		public static final int booking_order_status_booking_desc = 0x7f07023e;
		public static final int booking_order_status_booking_desc1 = 0x7f07023f;
		public static final int booking_order_status_expired = 0x7f070240;
		public static final int booking_order_status_refunded = 0x7f070241;
		public static final int booking_order_status_refunded_desc = 0x7f070242;
		public static final int booking_order_status_refunding = 0x7f070243;
		public static final int booking_order_status_refunding_desc = 0x7f070244;
		public static final int booking_order_status_suc = 0x7f070245;
		public static final int booking_order_status_suc_desc = 0x7f070246;
		public static final int booking_order_status_unknow_desc = 0x7f070247;
		public static final int booking_order_status_used = 0x7f070248;
		public static final int booking_order_tips = 0x7f070249;
		public static final int booking_order_tips_title = 0x7f07024a;
		public static final int booking_partner_loading = 0x7f07024b;
		public static final int booking_partner_register_fail = 0x7f07024c;
		public static final int booking_partner_register_loading = 0x7f07024d;
		public static final int booking_partner_register_need_identity = 0x7f07024e;
		public static final int booking_partner_register_need_name = 0x7f07024f;
		public static final int booking_phone_format = 0x7f070250;
		public static final int booking_prepay_order_get_pay_info = 0x7f070251;
		public static final int booking_prepay_order_get_pay_info_fail = 0x7f070252;
		public static final int booking_prepay_order_review = 0x7f070253;
		public static final int booking_prepay_order_review_score = 0x7f070254;
		public static final int booking_room_info = 0x7f070255;
		public static final int brackets = 0x7f070256;
		public static final int branch = 0x7f070257;
		public static final int branch_can_queue_online = 0x7f070258;
		public static final int branch_count_format = 0x7f070259;
		public static final int branch_nearest = 0x7f07025a;
		public static final int branch_recommand = 0x7f07025b;
		public static final int branch_store = 0x7f07025c;
		public static final int brokerage_money = 0x7f07025d;
		public static final int business_group = 0x7f07025e;
		public static final int business_hours = 0x7f07025f;
		public static final int business_line_trip = 0x7f070260;
		public static final int business_ticket = 0x7f070261;
		public static final int business_voucher = 0x7f070262;
		public static final int buy = 0x7f070263;
		public static final int buy_address_lab = 0x7f070264;
		public static final int buy_and_reservation_load_data = 0x7f070265;
		public static final int buy_bind_new_phone_lab = 0x7f070266;
		public static final int buy_bind_phone_hint = 0x7f070267;
		public static final int buy_bind_phone_lab = 0x7f070268;
		public static final int buy_bind_phone_msg = 0x7f070269;
		public static final int buy_button_with_price = 0x7f07026a;
		public static final int buy_button_with_price_up = 0x7f07026b;
		public static final int buy_cal_freight_after_submit = 0x7f07026c;
		public static final int buy_choose_again = 0x7f07026d;
		public static final int buy_consignee_lab = 0x7f07026e;
		public static final int buy_count = 0x7f07026f;
		public static final int buy_currency_unit = 0x7f070270;
		public static final int buy_deal_deposit_lab = 0x7f070271;
		public static final int buy_deal_price_lab = 0x7f070272;
		public static final int buy_deals = 0x7f070273;
		public static final int buy_delivery_comment_lab = 0x7f070274;
		public static final int buy_delivery_remark_hint = 0x7f070275;
		public static final int buy_delivery_remark_lab = 0x7f070276;
		public static final int buy_delivery_time_lab = 0x7f070277;
		public static final int buy_error = 0x7f070278;
		public static final int buy_error_buy_count_limit = 0x7f070279;
		public static final int buy_error_gen_order = 0x7f07027a;
		public static final int buy_error_get_buy_info = 0x7f07027b;
		public static final int buy_error_insufficient_total_remain = 0x7f07027c;
		public static final int buy_expire_tips_1 = 0x7f07027d;
		public static final int buy_expire_tips_2 = 0x7f07027e;
		public static final int buy_freight_free = 0x7f07027f;
		public static final int buy_freight_free_pre = 0x7f070280;
		public static final int buy_freight_free_suffix = 0x7f070281;
		public static final int buy_freight_lab = 0x7f070282;
		public static final int buy_freight_total_free = 0x7f070283;
		public static final int buy_hasno_address = 0x7f070284;
		public static final int buy_invalid_deal = 0x7f070285;
		public static final int buy_lottery_buy_limit_hint = 0x7f070286;
		public static final int buy_movie_deals = 0x7f070287;
		public static final int buy_no_verify_phone_title = 0x7f070288;
		public static final int buy_not_use_balance = 0x7f070289;
		public static final int buy_now = 0x7f07028a;
		public static final int buy_now_booking = 0x7f07028b;
		public static final int buy_num_lab = 0x7f07028c;
		public static final int buy_over = 0x7f07028d;
		public static final int buy_refund = 0x7f07028e;
		public static final int buy_sold_out = 0x7f07028f;
		public static final int buy_soon = 0x7f070290;
		public static final int buy_submit_order = 0x7f070291;
		public static final int buy_submit_order_btn = 0x7f070292;
		public static final int buy_submit_order_btn_not_login = 0x7f070293;
		public static final int buy_subtotal = 0x7f070294;
		public static final int buy_subtotal_lab = 0x7f070295;
		public static final int buy_title = 0x7f070296;
		public static final int buy_total_goods_price_lab = 0x7f070297;
		public static final int buy_total_price_lab = 0x7f070298;
		public static final int buy_total_price_lab_tips = 0x7f070299;
		public static final int buy_total_remain_lab = 0x7f07029a;
		public static final int buy_type_num_lab = 0x7f07029b;
		public static final int calculate_price = 0x7f07029c;
		public static final int calendar_direct_buy = 0x7f07029d;
		public static final int calendar_month_format = 0x7f07029e;
		public static final int call = 0x7f07029f;
		public static final int call_phone = 0x7f0702a0;
		public static final int camera_cancel = 0x7f0702a1;
		public static final int can_not_fetch_queue = 0x7f0702a2;
		public static final int can_not_fetch_queue_in_queue = 0x7f0702a3;
		public static final int can_not_take_number = 0x7f0702a4;
		public static final int can_yu = 0x7f0702a5;
		public static final int cancel = 0x7f0702a6;
		public static final int cancel_appointment = 0x7f0702a7;
		public static final int cancel_appointment_failed = 0x7f0702a8;
		public static final int cancel_appointment_success = 0x7f0702a9;
		public static final int cancel_collect = 0x7f0702aa;
		public static final int cancel_order = 0x7f0702ab;
		public static final int cancel_order_failure = 0x7f0702ac;
		public static final int cancel_prepay_info_book_suc = 0x7f0702ad;
		public static final int cancel_prepay_info_booking = 0x7f0702ae;
		public static final int cancel_refund = 0x7f0702af;
		public static final int cancel_when_appointment_ing = 0x7f0702b0;
		public static final int cancel_when_appointment_success = 0x7f0702b1;
		public static final int cannot_edit_image_when_deleting = 0x7f0702b2;
		public static final int cannot_goto_anonymous_homepage = 0x7f0702b3;
		public static final int captcha_is_null = 0x7f0702b4;
		public static final int card_tail_num = 0x7f0702b5;
		public static final int cashier__bank_number = 0x7f0702b6;
		public static final int cashier__bank_number_hint = 0x7f0702b7;
		public static final int cashier__banklist_title = 0x7f0702b8;
		public static final int cashier__bracket = 0x7f0702b9;
		public static final int cashier__input_card_number = 0x7f0702ba;
		public static final int cashier__next_step = 0x7f0702bb;
		public static final int cashier__pay = 0x7f0702bc;
		public static final int cashier__pay_money = 0x7f0702bd;
		public static final int cashier__payinfo_title = 0x7f0702be;
		public static final int cashier__sms_label = 0x7f0702bf;
		public static final int cashier__sms_tips1 = 0x7f0702c0;
		public static final int cashier__sms_tips2 = 0x7f0702c1;
		public static final int cashier__verify_password = 0x7f0702c2;
		public static final int cashier__verify_password_label = 0x7f0702c3;
		public static final int cashier_activity_pay_title = 0x7f0702c4;
		public static final int cashier_cancel = 0x7f0702c5;
		public static final int cashier_choose_pay_type = 0x7f0702c6;
		public static final int cashier_count_down = 0x7f0702c7;
		public static final int cashier_currency_unit = 0x7f0702c8;
		public static final int cashier_discount = 0x7f0702c9;
		public static final int cashier_discount_limit = 0x7f0702ca;
		public static final int cashier_error_msg_load_later = 0x7f0702cb;
		public static final int cashier_error_msg_pay_later = 0x7f0702cc;
		public static final int cashier_hot = 0x7f0702cd;
		public static final int cashier_hot_bank_title = 0x7f0702ce;
		public static final int cashier_loading = 0x7f0702cf;
		public static final int cashier_meituan_credit = 0x7f0702d0;
		public static final int cashier_meituan_credit_with_desc = 0x7f0702d1;
		public static final int cashier_more_payment = 0x7f0702d2;
		public static final int cashier_need_more = 0x7f0702d3;
		public static final int cashier_no_banks = 0x7f0702d4;
		public static final int cashier_no_network = 0x7f0702d5;
		public static final int cashier_not_support_pay_type = 0x7f0702d6;
		public static final int cashier_ok = 0x7f0702d7;
		public static final int cashier_order_info = 0x7f0702d8;
		public static final int cashier_order_name = 0x7f0702d9;
		public static final int cashier_pay_cancel = 0x7f0702da;
		public static final int cashier_pay_choose_type = 0x7f0702db;
		public static final int cashier_pay_comfirm_dialog_title = 0x7f0702dc;
		public static final int cashier_pay_confirm = 0x7f0702dd;
		public static final int cashier_pay_timeout_message = 0x7f0702de;
		public static final int cashier_pay_timeout_title = 0x7f0702df;
		public static final int cashier_pay_tips = 0x7f0702e0;
		public static final int cashier_remaining_timeout = 0x7f0702e1;
		public static final int cashier_sms_btn_verify = 0x7f0702e2;
		public static final int cashier_sms_enter_code = 0x7f0702e3;
		public static final int cashier_sms_hint = 0x7f0702e4;
		public static final int cashier_sms_input_code_hint = 0x7f0702e5;
		public static final int cashier_sms_phone_num_hint = 0x7f0702e6;
		public static final int cashier_sms_resend_code = 0x7f0702e7;
		public static final int cashier_sms_resend_code_remaining = 0x7f0702e8;
		public static final int cashier_sms_verify_tip = 0x7f0702e9;
		public static final int cashier_tips = 0x7f0702ea;
		public static final int cashier_total_price = 0x7f0702eb;
		public static final int category_area = 0x7f0702ec;
		public static final int change_city_confirm_format = 0x7f0702ed;
		public static final int change_city_message = 0x7f0702ee;
		public static final int change_receive_place = 0x7f0702ef;
		public static final int check_address = 0x7f0702f0;
		public static final int check_after_sales = 0x7f0702f1;
		public static final int check_albums = 0x7f0702f2;
		public static final int check_all_braches = 0x7f0702f3;
		public static final int check_all_comments_withcount = 0x7f0702f4;
		public static final int check_all_coupon_item = 0x7f0702f5;
		public static final int check_all_scenes = 0x7f0702f6;
		public static final int check_around_rest = 0x7f0702f7;
		public static final int check_date_adjust = 0x7f0702f8;
		public static final int check_days = 0x7f0702f9;
		public static final int check_detail_info = 0x7f0702fa;
		public static final int check_guest_load_data = 0x7f0702fb;
		public static final int check_hotel_detail = 0x7f0702fc;
		public static final int check_in = 0x7f0702fd;
		public static final int check_mobile = 0x7f0702fe;
		public static final int check_movie_detail_info = 0x7f0702ff;
		public static final int check_network_then_click_for_retry = 0x7f070300;
		public static final int check_order_detail = 0x7f070301;
		public static final int check_out = 0x7f070302;
		public static final int check_this_order = 0x7f070303;
		public static final int check_this_order_detail = 0x7f070304;
		public static final int check_verify_result = 0x7f070305;
		public static final int checkindate_and_checkoutdate = 0x7f070306;
		public static final int checkindate_and_checkoutdate_days = 0x7f070307;
		public static final int checking_sms_receive_status_wait = 0x7f070308;
		public static final int chinese_comma = 0x7f070309;
		public static final int choose_bank = 0x7f07030a;
		public static final int choose_birthday = 0x7f07030b;
		public static final int choose_gender = 0x7f07030c;
		public static final int choose_operation = 0x7f07030d;
		public static final int cid_appointment_detail = 0x7f07030e;
		public static final int cid_booking_order = 0x7f07030f;
		public static final int cid_deal_detail = 0x7f070310;
		public static final int cid_hotel_appointment_detail = 0x7f070311;
		public static final int cid_hotel_city = 0x7f070312;
		public static final int cid_hotel_comment = 0x7f070313;
		public static final int cid_hotel_deal_detail = 0x7f070314;
		public static final int cid_hotel_front_select_page = 0x7f070315;
		public static final int cid_hotel_hot_word_more = 0x7f070316;
		public static final int cid_hotel_poi_detail = 0x7f070317;
		public static final int cid_hotel_poi_list = 0x7f070318;
		public static final int cid_hotel_search = 0x7f070319;
		public static final int cid_hotel_search_result = 0x7f07031a;
		public static final int cid_hotel_sort = 0x7f07031b;
		public static final int cid_inn_boss_detail = 0x7f07031c;
		public static final int cid_inn_channel = 0x7f07031d;
		public static final int cid_inn_channel_detail = 0x7f07031e;
		public static final int cid_inn_channel_search = 0x7f07031f;
		public static final int cid_inn_comment = 0x7f070320;
		public static final int cid_inn_poi_detail = 0x7f070321;
		public static final int cid_inn_poi_list = 0x7f070322;
		public static final int cid_inn_strategy = 0x7f070323;
		public static final int cid_mt_coupon = 0x7f070324;
		public static final int cid_my_hotel = 0x7f070325;
		public static final int cid_order_detail = 0x7f070326;
		public static final int cid_reservation_apply = 0x7f070327;
		public static final int cid_reservation_result = 0x7f070328;
		public static final int cinema_addr = 0x7f070329;
		public static final int cinema_address_label = 0x7f07032a;
		public static final int cinema_detail = 0x7f07032b;
		public static final int cinema_front = 0x7f07032c;
		public static final int cinema_info = 0x7f07032d;
		public static final int cinema_label = 0x7f07032e;
		public static final int cinema_phone_label = 0x7f07032f;
		public static final int cinema_wanda = 0x7f070330;
		public static final int city_range = 0x7f070331;
		public static final int citylist_error_not_finished = 0x7f070332;
		public static final int citylist_error_not_located = 0x7f070333;
		public static final int citylist_error_unsupport = 0x7f070334;
		public static final int citylist_gps_current = 0x7f070335;
		public static final int citylist_gps_locating = 0x7f070336;
		public static final int citylist_gps_relocate = 0x7f070337;
		public static final int citylist_nocity_text = 0x7f070338;
		public static final int citylist_search_text = 0x7f070339;
		public static final int citylist_title_city_list = 0x7f07033a;
		public static final int citylist_title_hot = 0x7f07033b;
		public static final int citylist_title_recent = 0x7f07033c;
		public static final int clear = 0x7f07033d;
		public static final int clear_history = 0x7f07033e;
		public static final int click2expand_coupon_text = 0x7f07033f;
		public static final int click2expand_line_trip_text = 0x7f070340;
		public static final int click2expand_text = 0x7f070341;
		public static final int click2expand_text_poi = 0x7f070342;
		public static final int click2expand_ticket_text = 0x7f070343;
		public static final int click2load = 0x7f070344;
		public static final int click2load_appointments = 0x7f070345;
		public static final int click2load_book = 0x7f070346;
		public static final int click2load_tickets = 0x7f070347;
		public static final int click_act_order_list_ugc = 0x7f070348;
		public static final int click_buy_button = 0x7f070349;
		public static final int click_category = 0x7f07034a;
		public static final int click_category_all = 0x7f07034b;
		public static final int click_cinemasell = 0x7f07034c;
		public static final int click_daily_recommend = 0x7f07034d;
		public static final int click_deal = 0x7f07034e;
		public static final int click_direct_buy = 0x7f07034f;
		public static final int click_direct_buy_not_reservation = 0x7f070350;
		public static final int click_guess_deal = 0x7f070351;
		public static final int click_module_detail = 0x7f070352;
		public static final int click_notification = 0x7f070353;
		public static final int click_pay_now = 0x7f070354;
		public static final int click_prepay_all_roomtype = 0x7f070355;
		public static final int click_prepay_book = 0x7f070356;
		public static final int click_prepay_detail = 0x7f070357;
		public static final int click_prepay_room_type = 0x7f070358;
		public static final int click_queue_info_deal_detail = 0x7f070359;
		public static final int click_reservation = 0x7f07035a;
		public static final int click_reservation_now = 0x7f07035b;
		public static final int click_show_more_tip = 0x7f07035c;
		public static final int click_switch_branch = 0x7f07035d;
		public static final int click_three_one_topic = 0x7f07035e;
		public static final int click_to_cancel = 0x7f07035f;
		public static final int click_to_safe_guard = 0x7f070360;
		public static final int client_time_error = 0x7f070361;
		public static final int close = 0x7f070362;
		public static final int close_direct_buy = 0x7f070363;
		public static final int collect_success = 0x7f070364;
		public static final int com_tenpay_android_protocol = 0x7f070365;
		public static final int com_tenpay_android_tel_num = 0x7f070366;
		public static final int combo = 0x7f070367;
		public static final int comma = 0x7f070368;
		public static final int comment = 0x7f070369;
		public static final int comment_count = 0x7f07036a;
		public static final int comment_footer_tips = 0x7f07036b;
		public static final int comment_pic_tag = 0x7f07036c;
		public static final int comment_tag = 0x7f07036d;
		public static final int comming_shows = 0x7f07036e;
		public static final int complete = 0x7f07036f;
		public static final int confirm = 0x7f070370;
		public static final int confirm_delete_address = 0x7f070371;
        public static final int group_account_sync_provider_authorities=0x7f0705ee;
        
        public static final int ga_action_show_comment_label=0x7f070511;

        public static final int ga_action_show_dna=0x7f070512;

        public static final int ga_action_show_middle_banner=0x7f070513;

        public static final int ga_action_show_personal_recommend=0x7f070514;

        public static final int ga_action_swap_tabs=0x7f070515;

        public static final int ga_action_tag_click=0x7f070516;

        public static final int ga_action_tag_display=0x7f070517;

        public static final int ga_action_take_out=0x7f070518;

        public static final int ga_action_topic_detail=0x7f070519;

        public static final int ga_action_topic_loaded=0x7f07051a;

        public static final int ga_action_topiclist_click_topicdetail=0x7f07051b;

        public static final int ga_action_travel_click_picture=0x7f07051c;

        public static final int ga_action_try_bind_oauth=0x7f07051d;

        public static final int ga_action_unfavorite=0x7f07051e;

        public static final int ga_action_update_act_confirm=0x7f07051f;

        public static final int ga_action_update_act_open_dialog=0x7f070520;

        public static final int ga_action_view=0x7f070521;

        public static final int ga_action_waimai_click=0x7f070522;

        public static final int ga_action_weixin_share=0x7f070523;

        public static final int ga_action_weixin_share_fail=0x7f070524;

        public static final int ga_action_weixin_share_success=0x7f070525;

        public static final int ga_action_zoom_in=0x7f070526;

        public static final int ga_action_zoom_out=0x7f070527;

        public static final int ga_around_deallist=0x7f070528;

        public static final int ga_buy_login=0x7f070529;

        public static final int ga_buy_no_login=0x7f07052a;

        public static final int ga_category_all_poi_list=0x7f07052b;

        public static final int ga_category_bargainlist=0x7f07052c;

        public static final int ga_category_cinema_deal=0x7f07052d;

        public static final int ga_category_cinema_detail=0x7f07052e;

        public static final int ga_category_city_list=0x7f07052f;

        public static final int ga_category_commentdetail_deal=0x7f070530;

        public static final int ga_category_commentdetail_poi=0x7f070531;

        public static final int ga_category_deal_comment=0x7f070532;

        public static final int ga_category_dealalbum=0x7f070533;

        public static final int ga_category_dealdetail=0x7f070534;

        public static final int ga_category_dealdetail_comment=0x7f070535;

        public static final int ga_category_dealindex=0x7f070536;

        public static final int ga_category_deallist=0x7f070537;

        public static final int ga_category_deallist_movie=0x7f070538;

        public static final int ga_category_deallist_page=0x7f070539;

        public static final int ga_category_discount_poi_list=0x7f07053a;

        public static final int ga_category_hotel_merchant=0x7f07053b;

        public static final int ga_category_index=0x7f07053c;

        public static final int ga_category_loaded=0x7f07053d;

        public static final int ga_category_message_center=0x7f07053e;

        public static final int ga_category_mine=0x7f07053f;

        public static final int ga_category_more=0x7f070540;

        public static final int ga_category_more_categories=0x7f070541;

        public static final int ga_category_moviedetail=0x7f070542;

        public static final int ga_category_moviepoidetail=0x7f070543;

        public static final int ga_category_order_detail=0x7f070544;

        public static final int ga_category_poi=0x7f070545;

        public static final int ga_category_poi_list_map=0x7f070546;

        public static final int ga_category_poialbum=0x7f070547;

        public static final int ga_category_poidetail=0x7f070548;

        public static final int ga_category_poidetail_comment=0x7f070549;

        public static final int ga_category_poidetail_hotel=0x7f07054a;

        public static final int ga_category_route=0x7f07054b;

        public static final int ga_category_search_poi_list=0x7f07054c;

        public static final int ga_category_share=0x7f07054d;

        public static final int ga_category_sms_error=0x7f07054e;

        public static final int ga_category_sms_timeout=0x7f07054f;

        public static final int ga_category_sms_up=0x7f070550;

        public static final int ga_category_topiclist_index=0x7f070551;

        public static final int ga_checkout_area=0x7f070552;

        public static final int ga_checkout_category=0x7f070553;

        public static final int ga_checkout_filter=0x7f070554;

        public static final int ga_checkout_sort=0x7f070555;

        public static final int ga_cid_map=0x7f070556;

        public static final int ga_cid_order_list_ugc=0x7f070557;

        public static final int ga_cid_poidetail=0x7f070558;

        public static final int ga_cid_recommend_dish=0x7f070559;

        public static final int ga_click_elaborate=0x7f07055a;

        public static final int ga_click_queue_enter=0x7f07055b;

        public static final int ga_click_shopping_center=0x7f07055c;

        public static final int ga_click_waimai_entrance=0x7f07055d;

        public static final int ga_comment_detail=0x7f07055e;

        public static final int ga_deal_detail=0x7f07055f;

        public static final int ga_deal_detail_act_click=0x7f070560;

        public static final int ga_deal_detail_act_show=0x7f070561;

        public static final int ga_deal_detail_around_module=0x7f070562;

        public static final int ga_deal_detail_comment_list_module=0x7f070563;

        public static final int ga_deal_detail_comment_score_module=0x7f070564;

        public static final int ga_deal_detail_meal_module=0x7f070565;

        public static final int ga_deal_detail_poi_module=0x7f070566;

        public static final int ga_deal_detail_purchase_module=0x7f070567;

        public static final int ga_deal_detail_recommend_module=0x7f070568;

        public static final int ga_deal_detail_saw=0x7f070569;

        public static final int ga_deal_list_deep=0x7f07056a;

        public static final int ga_doyen_dialog=0x7f07056b;

        public static final int ga_doyen_dialog_click_apply=0x7f07056c;

        public static final int ga_elaborate_entrance=0x7f07056d;

        public static final int ga_enter_edit_poi_review=0x7f07056e;

        public static final int ga_feedback_click=0x7f07056f;

        public static final int ga_feedback_click_default_question=0x7f070570;

        public static final int ga_feedback_page=0x7f070571;

        public static final int ga_group_list=0x7f070572;

        public static final int ga_index_all_group=0x7f070573;

        public static final int ga_index_bargain=0x7f070574;

        public static final int ga_index_discount=0x7f070575;

        public static final int ga_index_guess_deal=0x7f070576;

        public static final int ga_index_magazine=0x7f070577;

        public static final int ga_index_meituan=0x7f070578;

        public static final int ga_index_saw=0x7f070579;

        public static final int ga_index_take_out=0x7f07057a;

        public static final int ga_ktv_booking=0x7f07057b;

        public static final int ga_ktv_booking_press=0x7f07057c;

        public static final int ga_labe_more=0x7f07057d;

        public static final int ga_label_bargain_in_progress=0x7f07057e;

        public static final int ga_label_bargain_not_in_progress=0x7f07057f;

        public static final int ga_label_click_all_categories=0x7f070580;

        public static final int ga_label_click_dna_dialog=0x7f070581;

        public static final int ga_label_deal=0x7f070582;

        public static final int ga_label_index_map=0x7f070583;

        public static final int ga_label_off=0x7f070584;

        public static final int ga_label_on=0x7f070585;

        public static final int ga_label_page_name=0x7f070586;

        public static final int ga_label_poi_deals_also_visit=0x7f070587;

        public static final int ga_label_poi_deals_nearby=0x7f070588;

        public static final int ga_label_poi_deals_of_poi=0x7f070589;

        public static final int ga_label_poi_error_closed=0x7f07058a;

        public static final int ga_label_poi_error_info_error=0x7f07058b;

        public static final int ga_label_poi_error_location_error=0x7f07058c;

        public static final int ga_label_poi_error_phone=0x7f07058d;

        public static final int ga_label_poi_error_repeat=0x7f07058e;

        public static final int ga_label_route_list=0x7f07058f;

        public static final int ga_label_selected=0x7f070590;

        public static final int ga_label_topic_detail=0x7f070591;

        public static final int ga_label_travel_album=0x7f070592;

        public static final int ga_label_unselected=0x7f070593;

        public static final int ga_label_update_class_id=0x7f070594;

        public static final int ga_label_update_network_cellular=0x7f070595;

        public static final int ga_label_update_network_wifi=0x7f070596;

        public static final int ga_label_zoom_from_btn=0x7f070597;

        public static final int ga_lable_dialog=0x7f070598;

        public static final int ga_lable_survey_button=0x7f070599;

        public static final int ga_load_elaborate=0x7f07059a;

        public static final int ga_page_category=0x7f07059b;

        public static final int ga_page_second_category=0x7f07059c;

        public static final int ga_poi_comment_list=0x7f07059d;

        public static final int ga_poi_cooment_list_click_doyen=0x7f07059e;

        public static final int ga_poi_detail=0x7f07059f;

        public static final int ga_poi_detail_act_click=0x7f0705a0;

        public static final int ga_poi_detail_act_show=0x7f0705a1;

        public static final int ga_poi_detail_around_module=0x7f0705a2;

        public static final int ga_poi_detail_branches_module=0x7f0705a3;

        public static final int ga_poi_detail_comment_module=0x7f0705a4;

        public static final int ga_poi_detail_deals_module=0x7f0705a5;

        public static final int ga_poi_detail_dishes_module=0x7f0705a6;

        public static final int ga_poi_detail_error_module=0x7f0705a7;

        public static final int ga_poi_detail_saw=0x7f0705a8;

        public static final int ga_poi_list=0x7f0705a9;

        public static final int ga_poi_review_list=0x7f0705aa;

        public static final int ga_poi_slide=0x7f0705ab;

        public static final int ga_poidetail_click_discount_pay=0x7f0705ac;

        public static final int ga_poidetail_click_voucher=0x7f0705ad;

        public static final int ga_poidetail_click_voucher_pay=0x7f0705ae;

        public static final int ga_poidetail_show_discount_pay=0x7f0705af;

        public static final int ga_poidetail_show_voucher=0x7f0705b0;

        public static final int ga_poidetail_show_voucher_pay=0x7f0705b1;

        public static final int ga_queue_enter=0x7f0705b2;

        public static final int ga_queue_poi_detail=0x7f0705b3;

        public static final int ga_refresh_location=0x7f0705b4;

        public static final int ga_sampleFrequency=0x7f0705b5;

        public static final int ga_scan_deep_cinema_list=0x7f0705b6;

        public static final int ga_scan_deep_deal_favor=0x7f0705b7;

        public static final int ga_scan_deep_deal_list=0x7f0705b8;

        public static final int ga_scan_deep_deal_search=0x7f0705b9;

        public static final int ga_scan_deep_deal_search_all=0x7f0705ba;

        public static final int ga_scan_deep_deal_search_cheap=0x7f0705bb;

        public static final int ga_scan_deep_index=0x7f0705bc;

        public static final int ga_scan_deep_merchant_all=0x7f0705bd;

        public static final int ga_scan_deep_merchant_discount=0x7f0705be;

        public static final int ga_scan_deep_merchant_favor=0x7f0705bf;

        public static final int ga_scan_deep_merchant_search=0x7f0705c0;

        public static final int ga_search_from_channel=0x7f0705c1;

        public static final int ga_search_from_home=0x7f0705c2;

        public static final int ga_search_from_merchant=0x7f0705c3;

        public static final int ga_search_result=0x7f0705c4;

        public static final int ga_setting_feedback=0x7f0705c5;

        public static final int ga_share_fail=0x7f0705c6;

        public static final int ga_share_sms=0x7f0705c7;

        public static final int ga_share_success=0x7f0705c8;

        public static final int ga_share_weixin=0x7f0705c9;

        public static final int ga_share_weixin_failed=0x7f0705ca;

        public static final int ga_share_weixin_success=0x7f0705cb;

        public static final int ga_show_shopping_center=0x7f0705cc;

        public static final int ga_tab_list=0x7f0705cd;

        public static final int ga_tab_list_all=0x7f0705ce;

        public static final int ga_tab_list_cheap=0x7f0705cf;

        public static final int ga_tab_name_apollo=0x7f0705d0;

        public static final int ga_tab_name_discover=0x7f0705d1;

        public static final int ga_tab_name_index=0x7f0705d2;

        public static final int ga_tab_name_mine=0x7f0705d3;

        public static final int ga_tab_name_more=0x7f0705d4;

        public static final int ga_tab_name_poi=0x7f0705d5;

        public static final int ga_tag_deal_list=0x7f0705d6;

        public static final int ga_trackingId=0x7f0705d7;

        public static final int ga_user_main=0x7f0705d8;

        public static final int ga_val_big_image=0x7f0705d9;

        public static final int ga_val_poi_deals_nearby=0x7f0705da;
        
        public static final int gen_order=0x7f0705db;

    	public static final int gender_not_set=0x7f0705dc;
    	
    	public static final int getMore=0x7f0705dd;

    	public static final int get_buy_info=0x7f0705de;

    	public static final int get_cancel_appointment_info=0x7f0705df;

    	public static final int get_discounts_failed=0x7f0705e0;

    	public static final int get_prepay_paybefore_fail=0x7f0705e1;

    	public static final int get_prepay_paybefore_info=0x7f0705e2;

    	public static final int get_ticket_not_wait=0x7f0705e3;

    	public static final int get_verify_code=0x7f0705e4;

    	public static final int give_a_score=0x7f0705e5;

    	public static final int go_to_confirm=0x7f0705e6;

    	public static final int gong_xu=0x7f0705e7;

    	public static final int goods_name=0x7f0705e8;

    	public static final int goods_num_least=0x7f0705e9;

    	public static final int goods_num_rang=0x7f0705ea;

    	public static final int goto_unlock=0x7f0705eb;

    	public static final int graphic=0x7f0705ec;

    	public static final int group=0x7f0705ed;

    	public static final int group_order=0x7f0705ef;

    	public static final int group_order_empty=0x7f0705f0;

    	public static final int groupon_count=0x7f0705f1;

    	public static final int groupon_voucher_count=0x7f0705f2;

    	public static final int guess_what_you_like=0x7f0705f3;

    	public static final int has_dates_unavailable=0x7f0705f4;

    	public static final int has_known=0x7f0705f5;

    	public static final int has_no_item_for_action=0x7f0705f6;

    	public static final int has_room=0x7f0705f7;

    	public static final int he_ji=0x7f0705f8;

    	public static final int head_tv=0x7f0705f9;

    	public static final int heji=0x7f0705fa;

    	public static final int hello_blank_fragment=0x7f0705fb;

    	public static final int hello_world=0x7f0705fc;

    	public static final int help=0x7f0705fd;

    	public static final int hint_address=0x7f0705fe;

    	public static final int hint_address_name=0x7f0705ff;

    	public static final int hint_address_phone_number=0x7f070600;

    	public static final int hint_zipcode=0x7f070601;

    	public static final int history_coupon_count=0x7f070602;

    	public static final int history_coupon_count_no_slash=0x7f070603;

    	public static final int history_coupon_count_with_slash=0x7f070604;

    	public static final int homeinns_book=0x7f070605;

    	public static final int homeinns_book_info=0x7f070606;

    	public static final int homeinns_book_now=0x7f070607;

    	public static final int homeinns_continue_book=0x7f070608;

    	public static final int homeinns_my_book=0x7f070609;

    	public static final int homeinns_not_new_user=0x7f07060a;

    	public static final int homeinns_room_status=0x7f07060b;

    	public static final int homeinns_tips=0x7f07060c;

    	public static final int hot=0x7f07060d;

    	public static final int hot_bank_title=0x7f07060e;

    	public static final int hot_deal=0x7f07060f;

    	public static final int hot_search=0x7f070610;

    	public static final int hot_topic=0x7f070611;

    	public static final int hot_words_more=0x7f070612;

    	public static final int hotel=0x7f070613;

    	public static final int hotel_30_room_status=0x7f070614;

    	public static final int hotel_area=0x7f070615;

    	public static final int hotel_around=0x7f070616;

    	public static final int hotel_book_order=0x7f070617;

    	public static final int hotel_book_order_detail=0x7f070618;

    	public static final int hotel_booking_order_roominfo_date_value=0x7f070619;

    	public static final int hotel_booking_order_roominfo_short_date_value=0x7f07061a;

    	public static final int hotel_booking_text=0x7f07061b;

    	public static final int hotel_booking_text_other=0x7f07061c;

    	public static final int hotel_check_in=0x7f07061d;

    	public static final int hotel_check_out=0x7f07061e;

    	public static final int hotel_colon=0x7f07061f;

    	public static final int hotel_comment=0x7f070620;

    	public static final int hotel_comments_count=0x7f070621;

    	public static final int hotel_confirm_tips=0x7f070622;

    	public static final int hotel_contact_null_tip=0x7f070623;

    	public static final int hotel_contact_phone_null_tip=0x7f070624;

    	public static final int hotel_count_tip=0x7f070625;

    	public static final int hotel_day=0x7f070626;

    	public static final int hotel_day_num_reservation_in_advance=0x7f070627;

    	public static final int hotel_day_room=0x7f070628;

    	public static final int hotel_day_room_span=0x7f070629;

    	public static final int hotel_deal_menu=0x7f07062a;

    	public static final int hotel_default_area_name=0x7f07062b;

    	public static final int hotel_extr_loading=0x7f07062c;

    	public static final int hotel_favorite_empty=0x7f07062d;

    	public static final int hotel_hour=0x7f07062e;

    	public static final int hotel_hour_room=0x7f07062f;

    	public static final int hotel_input_chinese_name_tip=0x7f070630;

    	public static final int hotel_input_contacts_tip=0x7f070631;

    	public static final int hotel_just_left_room_count=0x7f070632;

    	public static final int hotel_list_empty=0x7f070633;

    	public static final int hotel_lived_empty=0x7f070634;

    	public static final int hotel_low_price=0x7f070635;

    	public static final int hotel_lowest_price_after=0x7f070636;

    	public static final int hotel_meituan_ad=0x7f070637;

    	public static final int hotel_more_group_deals=0x7f070638;

    	public static final int hotel_more_reservation_deals=0x7f070639;

    	public static final int hotel_my_coupon=0x7f07063a;

    	public static final int hotel_name=0x7f07063b;

    	public static final int hotel_not_support_reservation=0x7f07063c;

    	public static final int hotel_nothing_empty=0x7f07063d;

    	public static final int hotel_order_empty=0x7f07063e;

    	public static final int hotel_partner_name=0x7f07063f;

    	public static final int hotel_pic_counts=0x7f070640;

    	public static final int hotel_poi_has_no_locate_info=0x7f070641;

    	public static final int hotel_rating_format=0x7f070642;

    	public static final int hotel_recommended_current_city=0x7f070643;

    	public static final int hotel_reorder_tips=0x7f070644;

    	public static final int hotel_room_available_tip=0x7f070645;

    	public static final int hotel_room_zero_tip=0x7f070646;

    	public static final int hotel_search_city_default=0x7f070647;

    	public static final int hotel_search_current=0x7f070648;

    	public static final int hotel_search_empty_tip=0x7f070649;

    	public static final int hotel_search_init=0x7f07064a;

    	public static final int hotel_search_inn_init=0x7f07064b;

    	public static final int hotel_search_poi=0x7f07064c;

    	public static final int hotel_search_price_range_text_1=0x7f07064d;

    	public static final int hotel_search_price_range_text_2=0x7f07064e;

    	public static final int hotel_search_price_range_text_3=0x7f07064f;

    	public static final int hotel_service_time=0x7f070650;

    	public static final int hotel_service_time_title=0x7f070651;

    	public static final int hotel_set_area_hint=0x7f070652;

    	public static final int hotel_support_reservation=0x7f070653;

    	public static final int hotel_support_service=0x7f070654;

    	public static final int hotel_third_party_exchange_form_long=0x7f070655;

    	public static final int hotel_today_unavailable=0x7f070656;

    	public static final int hotel_unlimited=0x7f070657;

    	public static final int hour=0x7f070658;

    	public static final int hour_history_coupon_count=0x7f070659;

    	public static final int how_to_get_voucher=0x7f07065a;

    	public static final int how_to_raise=0x7f07065b;

    	public static final int hq_commenttip_with_enough_pic_enough_word=0x7f07065c;

    	public static final int hq_commenttip_with_enough_pic_notenough_word=0x7f07065d;

    	public static final int hq_commenttip_with_notenough_pic_enough_word=0x7f07065e;

    	public static final int hq_commenttip_with_notenough_pic_notenough_word=0x7f07065f;

    	public static final int i_accept=0x7f070660;

    	public static final int i_got_it=0x7f070661;

    	public static final int i_regret_cancel_appoint=0x7f070662;

    	public static final int i_wanner_cancel_appoint=0x7f070663;

    	public static final int image_already_exist=0x7f070664;

    	public static final int image_chooser=0x7f070665;

    	public static final int image_not_found=0x7f070666;

    	public static final int image_pick=0x7f070667;

    	public static final int image_pick_count_prompt=0x7f070668;

    	public static final int image_pick_count_prompt_ok=0x7f070669;

    	public static final int image_pick_label=0x7f07066a;

    	public static final int image_preview=0x7f07066b;

    	public static final int immediately_order=0x7f07066c;

    	public static final int immediately_pay=0x7f07066d;

    	public static final int index_empty_tip=0x7f07066e;

    	public static final int index_more_deal=0x7f07066f;

    	public static final int index_topic_title=0x7f070670;

    	public static final int init_security_question=0x7f070671;

    	public static final int inn_add_info=0x7f070672;

    	public static final int inn_available_days=0x7f070673;

    	public static final int inn_boos_impression=0x7f070674;

    	public static final int inn_boss=0x7f070675;

    	public static final int inn_change_impression=0x7f070676;

    	public static final int inn_comment=0x7f070677;

    	public static final int inn_comment_radio_all=0x7f070678;

    	public static final int inn_comment_radio_bad=0x7f070679;

    	public static final int inn_comment_radio_good=0x7f07067a;

    	public static final int inn_comment_radio_mid=0x7f07067b;

    	public static final int inn_comment_radio_pic=0x7f07067c;

    	public static final int inn_deal_appoint=0x7f07067d;

    	public static final int inn_deal_group=0x7f07067e;

    	public static final int inn_has=0x7f07067f;

    	public static final int inn_history_coupon_count=0x7f070680;

    	public static final int inn_not_has=0x7f070681;

    	public static final int inn_room_facility=0x7f070682;

    	public static final int inn_room_type=0x7f070683;

    	public static final int inn_selected_date_full_room=0x7f070684;

    	public static final int inn_show_more=0x7f070685;

    	public static final int inn_story=0x7f070686;

    	public static final int inn_unusable_days=0x7f070687;

    	public static final int inn_unusable_days_tip=0x7f070688;

    	public static final int input_correct_hotel_room_count_tip=0x7f070689;

    	public static final int input_correct_phone_num=0x7f07068a;

    	public static final int input_correct_verify_code=0x7f07068b;

    	public static final int input_estate_pinyin=0x7f07068c;

    	public static final int input_verify_code=0x7f07068d;

    	public static final int input_your_phone_num=0x7f07068e;

    	public static final int invalidSD=0x7f07068f;

    	public static final int invalid_token_message=0x7f070690;

    	public static final int invalid_voucher=0x7f070691;

    	public static final int is_default_address=0x7f070692;

    	public static final int issue_notification=0x7f070693;

    	public static final int ji_suan_one=0x7f070694;

    	public static final int ji_suan_three=0x7f070695;

    	public static final int ji_suan_two=0x7f070696;

    	public static final int jia_zhi=0x7f070697;

    	public static final int jiexiao_time=0x7f070698;

    	public static final int jine=0x7f070699;

    	public static final int join_us_text=0x7f07069a;

    	public static final int join_us_title=0x7f07069b;

    	public static final int jump2maoyan=0x7f07069c;

    	public static final int ke_y_xingyun_bi=0x7f07069d;

    	public static final int known=0x7f07069e;

        public static final int ktv_allow_time=0x7f07069f;
        public static final int ktv_average_consume=0x7f0706a0;
        public static final int ktv_book_tips1=0x7f0706a1;
        public static final int ktv_book_tips1_n=0x7f0706a2;
        public static final int ktv_book_tips1_z=0x7f0706a3;
        public static final int ktv_book_tips2=0x7f0706a4;
        public static final int ktv_booking=0x7f0706a5;
        public static final int ktv_booking_order_id=0x7f0706a6;
        public static final int ktv_booking_order_out_of_time=0x7f0706a7;
        public static final int ktv_booking_price=0x7f0706a8;
        public static final int ktv_cancel_tips=0x7f0706a9;
        public static final int ktv_coupon_arrival_time=0x7f0706aa;
        public static final int ktv_coupon_phone=0x7f0706ab;
        public static final int ktv_coupon_room=0x7f0706ac;
        public static final int ktv_coupon_time=0x7f0706ad;
        public static final int ktv_coupon_tips=0x7f0706ae;
        public static final int ktv_input_origin_price=0x7f0706af;
        public static final int ktv_pic_tip=0x7f0706b0;
        public static final int ktv_qi=0x7f0706b1;
        public static final int ktv_renminbi=0x7f0706b2;
        public static final int ktv_renminbi_format=0x7f0706b3;
        public static final int lab_empty=0x7f0706b4;
        public static final int lab_hotel_city_normal=0x7f0706b5;
        public static final int lab_hotel_city_suggest=0x7f0706b6;
        public static final int lab_hotel_comment_label_cancel=0x7f0706b7;
        public static final int lab_hotel_comment_label_select=0x7f0706b8;
        public static final int lab_hotel_front_dayroom=0x7f0706b9;
        public static final int lab_hotel_front_hourroom=0x7f0706ba;
        public static final int lab_hotel_other_area=0x7f0706bb;
        public static final int lab_hotel_other_subway=0x7f0706bc;
        public static final int lab_hotel_whole_area=0x7f0706bd;
        public static final int lab_hotel_whole_subway=0x7f0706be;
        public static final int lab_poi_other_type_coupon=0x7f0706bf;
        public static final int label_address=0x7f0706c0;
        public static final int label_address_name=0x7f0706c1;
        public static final int label_address_phone_number=0x7f0706c2;
        public static final int label_city=0x7f0706c3;
        public static final int label_district=0x7f0706c4;
        public static final int label_province=0x7f0706c5;
        public static final int label_region=0x7f0706c6;
        public static final int label_zipcode=0x7f0706c7;
        public static final int laundry_description=0x7f0706c8;
        public static final int least_appoint_room=0x7f0706c9;
        public static final int left_parenthese=0x7f0706ca;
        public static final int lei_ji_shou_ru=0x7f0706cb;
        public static final int lei_jifanli=0x7f0706cc;
        public static final int length=0x7f0706cd;
        public static final int length_short=0x7f0706ce;
        public static final int less_than_user_min_count=0x7f0706cf;
        public static final int level=0x7f0706d0;
        public static final int level_high=0x7f0706d1;
        public static final int level_low=0x7f0706d2;
        public static final int level_normal=0x7f0706d3;
        public static final int level_strong=0x7f0706d4;
        public static final int level_weak=0x7f0706d5;
        public static final int liji_makemoney=0x7f0706d6;
        public static final int list_all_poi=0x7f0706d7;
        public static final int load_from_res=0x7f0706d8;
        public static final int load_room_status=0x7f0706d9;
        public static final int loading=0x7f0706da;
        public static final int loading_fail_try_afterwhile=0x7f0706db;
        public static final int loading_seat_order=0x7f0706dc;
        public static final int loading_with_3point=0x7f0706dd;
        public static final int locate_ana_addr_fail=0x7f0706de;
        public static final int locate_error_message=0x7f0706df;
        public static final int locate_error_title=0x7f0706e0;
        public static final int locate_failed_confirm_gps=0x7f0706e1;
        public static final int locating=0x7f0706e2;
        public static final int location=0x7f0706e3;
        public static final int location_address_load=0x7f0706e4;
        public static final int location_loading=0x7f0706e5;
        public static final int location_poi_direct=0x7f0706e6;
        public static final int location_poi_map=0x7f0706e7;
        public static final int location_prefix=0x7f0706e8;
        public static final int login=0x7f0706e9;
        public static final int login_app_info=0x7f0706ea;
        public static final int login_app_info_channel=0x7f0706eb;
        public static final int login_app_info_server=0x7f0706ec;
        public static final int login_app_info_version=0x7f0706ed;
        public static final int login_baidu=0x7f0706ee;
        public static final int login_captcha_change=0x7f0706ef;
        public static final int login_captcha_is_null=0x7f0706f0;
        public static final int login_captcha_load_fail=0x7f0706f1;
        public static final int login_fail=0x7f0706f2;
        public static final int login_find_password=0x7f0706f3;
        public static final int login_not_exist=0x7f0706f4;
        public static final int login_password=0x7f0706f5;
        public static final int login_password_error1=0x7f0706f6;
        public static final int login_password_error2=0x7f0706f7;
        public static final int login_password_is_null=0x7f0706f8;
        public static final int login_progress=0x7f0706f9;
        public static final int login_qq=0x7f0706fa;
        public static final int login_register=0x7f0706fb;
        public static final int login_signin=0x7f0706fc;
        public static final int login_sina=0x7f0706fd;
        public static final int login_system_clock_error=0x7f0706fe;
        public static final int login_tips_captcha_error_retype=0x7f0706ff;
        public static final int login_tips_mobile_not_registered=0x7f070700;
        public static final int login_tips_password_error_retrieve=0x7f070701;
        public static final int login_tips_password_error_retype=0x7f070702;
        public static final int login_tips_password_not_set=0x7f070703;
        public static final int login_tips_system_clock_error=0x7f070704;
        public static final int login_tips_user_not_exist=0x7f070705;
        public static final int login_title_joint=0x7f070706;
        public static final int login_user_name_is_null=0x7f070707;
        public static final int login_username=0x7f070708;
        public static final int logining=0x7f070709;
        public static final int logout=0x7f07070a;
        public static final int lottery=0x7f07070b;
        public static final int lottery_check_lottery=0x7f07070c;
        public static final int lottery_congratulations=0x7f07070d;
        public static final int lottery_empty=0x7f07070e;
        public static final int lottery_hint1=0x7f07070f;
        public static final int lottery_no_label=0x7f070710;
        public static final int lottery_notice=0x7f070711;
        public static final int lottery_result=0x7f070712;
        public static final int lottery_share_header=0x7f070713;
        public static final int lottery_success=0x7f070714;
        public static final int lottery_time_label=0x7f070715;
        public static final int lottery_title=0x7f070716;
        public static final int machine_title=0x7f070717;
        public static final int magic_voucher=0x7f070718;
        public static final int make_phone=0x7f070719;
        public static final int make_qr=0x7f07071a;
        public static final int male=0x7f07071b;
        public static final int maoyan_cs_phone=0x7f07071c;
        public static final int map=0x7f07071d;
        public static final int map_empty_tips=0x7f07071e;
        public static final int map_init=0x7f07071f;
        public static final int map_invalid=0x7f070720;
        public static final int map_screen_nodata=0x7f070721;
        public static final int map_screen_overlay=0x7f070722;
        public static final int mapabc_key=0x7f070723;
        public static final int max_group_voucher_count=0x7f070724;
        public static final int max_hotel_voucher_count=0x7f070725;
        public static final int max_seat_voucher_count=0x7f070726;
        public static final int meituan_exit_notif=0x7f070727;
        public static final int meituan_intent_error=0x7f070728;
        public static final int meituan_point=0x7f070729;
        public static final int meituan_point_label=0x7f07072a;
        public static final int meituan_uuid_provider_authorities=0x7f07072b;
        public static final int meituan_week_title=0x7f07072c;
        public static final int member_points=0x7f07072d;
        public static final int merchant_info=0x7f07072e;
        public static final int merchant_location_error_map=0x7f07072f;
        public static final int merchant_location_map_tips1=0x7f070730;
        public static final int merchant_location_map_tips2=0x7f070731;
        public static final int merchant_submit=0x7f070732;
        public static final int merchant_submit_fail_message=0x7f070733;
        public static final int merchant_submit_success_message=0x7f070734;
        public static final int merchant_view_route=0x7f070735;
        public static final int message_clear_all_message_tip=0x7f070736;
        public static final int message_empty=0x7f070737;
        public static final int mez_tg_qr=0x7f070738;
        public static final int mge_action_favorite=0x7f070739;
        public static final int mge_balance_out=0x7f07073a;
        public static final int mge_my_account=0x7f07073b;
        public static final int mge_review_draft_act=0x7f07073c;
        public static final int mge_review_draft_cid=0x7f07073d;
        public static final int mge_submit_order_review_act=0x7f07073e;
        public static final int mge_submit_order_review_cid=0x7f07073f;
        public static final int mge_submit_poi_review_act=0x7f070740;
        public static final int mge_submit_poi_review_cid=0x7f070741;
        public static final int mge_talent_act=0x7f070742;
        public static final int mge_talent_cid=0x7f070743;
        public static final int min_price_label=0x7f070744;
        public static final int mine=0x7f070745;
        public static final int minute=0x7f070746;
        public static final int modify_checkin_date=0x7f070747;
        public static final int modify_checkout_date=0x7f070748;
        public static final int modify_date=0x7f070749;
        public static final int modify_payment_password=0x7f07074a;
        public static final int modify_payment_password_success=0x7f07074b;
        public static final int modify_security_success=0x7f07074c;
        public static final int module_group=0x7f07074d;
        public static final int month=0x7f07074e;
        public static final int more=0x7f07074f;
        public static final int more_branches=0x7f070750;
        public static final int more_categories=0x7f070751;
        public static final int more_pois=0x7f070752;
        public static final int more_room_status=0x7f070753;
        public static final int more_than_order_max_count=0x7f070754;
        public static final int more_than_remain_count=0x7f070755;
        public static final int most_appoint_room=0x7f070756;
        public static final int most_select_room_count_tip=0x7f070757;
        public static final int movie=0x7f070758;
        public static final int movie_category=0x7f070759;
        public static final int movie_coming=0x7f07075a;
        public static final int movie_comment=0x7f07075b;
        public static final int movie_comment_source=0x7f07075c;
        public static final int movie_data_empty=0x7f07075d;
        public static final int movie_detail=0x7f07075e;
        public static final int movie_hot=0x7f07075f;
        public static final int movie_label=0x7f070760;
        public static final int movie_length=0x7f070761;
        public static final int movie_list=0x7f070762;
        public static final int movie_next_day=0x7f070763;
        public static final int movie_pick=0x7f070764;
        public static final int movie_poi_header_all=0x7f070765;
        public static final int movie_poi_header_favorite=0x7f070766;
        public static final int movie_poi_header_more=0x7f070767;
        public static final int movie_refund_introduction=0x7f070768;
        public static final int movie_refund_poi_detail=0x7f070769;
        public static final int movie_refund_tip_text=0x7f07076a;
        public static final int movie_review_hint=0x7f07076b;
        public static final int movie_review_tips=0x7f07076c;
        public static final int movie_score_source=0x7f07076d;
        public static final int movie_section_title_hot=0x7f07076e;
        public static final int movie_section_title_soon=0x7f07076f;
        public static final int movie_section_title_week=0x7f070770;
        public static final int movie_show=0x7f070771;
        public static final int movie_show_all_overdue=0x7f070772;
        public static final int movie_show_empty=0x7f070773;
        public static final int movie_show_hint=0x7f070774;
        public static final int movie_show_seat=0x7f070775;
        public static final int movie_show_seat_empty=0x7f070776;
        public static final int movie_story=0x7f070777;
        public static final int movie_time_before_sold_out_tips=0x7f070778;
        public static final int movie_view_all=0x7f070779;
        public static final int movie_wish=0x7f07077a;
        public static final int movie_yuan=0x7f07077b;
        public static final int mpay=0x7f07077c;
        public static final int mpay__btn_cancel=0x7f07077d;
        public static final int mpay__btn_ok=0x7f07077e;
        public static final int mpay__cancel_pay_message=0x7f07077f;
        public static final int mpay__cancel_setting_password_tips=0x7f070780;
        public static final int mpay__comfirm_password_top_message=0x7f070781;
        public static final int mpay__complete=0x7f070782;
        public static final int mpay__confirm_bankinfo_agree=0x7f070783;
        public static final int mpay__confirm_bankinfo_bind_to_mycards=0x7f070784;
        public static final int mpay__confirm_bankinfo_service_agreement=0x7f070785;
        public static final int mpay__confirm_bankinfo_title=0x7f070786;
        public static final int mpay__empty_order_info=0x7f070787;
        public static final int mpay__get_bankinfo=0x7f070788;
        public static final int mpay__i_got_it=0x7f070789;
        public static final int mpay__identity_support_dialog_title=0x7f07078a;
        public static final int mpay__loading=0x7f07078b;
        public static final int mpay__offline_toast=0x7f07078c;
        public static final int mpay__password_not_match=0x7f07078d;
        public static final int mpay__resend_sms_code=0x7f07078e;
        public static final int mpay__resend_sms_code_time_remaining=0x7f07078f;
        public static final int mpay__set_password_top_message=0x7f070790;
        public static final int mpay__sms_code_hint=0x7f070791;
        public static final int mpay__title_set_password=0x7f070792;
        public static final int mpay_date_wrong=0x7f070793;
        public static final int mpay_fail_first_bankinfo_null=0x7f070794;
        public static final int mpay_fail_orderInfo_invalid=0x7f070795;
        public static final int mpt_around_deal_list=0x7f070796;
        public static final int mpt_deal_list=0x7f070797;
        public static final int msg_check_sign=0x7f070798;
        public static final int msg_check_sign_confirm=0x7f070799;
        public static final int msg_collects_about_to_end=0x7f07079a;
        public static final int msg_collects_end=0x7f07079b;
        public static final int msg_comment_no_word_count=0x7f07079c;
        public static final int msg_comment_no_word_default=0x7f07079d;
        public static final int msg_customer_contact_info=0x7f07079e;
        public static final int msg_customer_suggestion=0x7f07079f;
        public static final int msg_customer_suggestions_enter=0x7f0707a0;
        public static final int msg_customer_suggestions_send_success=0x7f0707a1;
        public static final int msg_mresetreq_success=0x7f0707a2;
        public static final int mt_coupon=0x7f0707a3;
        public static final int mt_user_agreement=0x7f0707a4;
        public static final int multidex_disk_available_space=0x7f0707a5;
        public static final int multidex_ioexception_tip=0x7f0707a6;
        public static final int multipoi_error=0x7f0707a7;
        public static final int multipoi_error_back=0x7f0707a8;
        public static final int muti_discounts=0x7f0707a9;
        public static final int my_card_close_bind=0x7f0707aa;
        public static final int my_card_tip_title=0x7f0707ab;
        public static final int my_card_tips_1=0x7f0707ac;
        public static final int my_card_tips_2=0x7f0707ad;
        public static final int my_coupon=0x7f0707ae;
        public static final int my_dna=0x7f0707af;
        public static final int my_dna_error=0x7f0707b0;
        public static final int my_dna_tip_done=0x7f0707b1;
        public static final int my_dna_tip_undo=0x7f0707b2;
        public static final int my_hotel=0x7f0707b3;
        public static final int my_hotel_favor=0x7f0707b4;
        public static final int my_hotel_lived=0x7f0707b5;
        public static final int my_hotel_tip=0x7f0707b6;
        public static final int my_points=0x7f0707b7;
        public static final int my_review=0x7f0707b8;
        public static final int my_reward=0x7f0707b9;
        public static final int my_tuig_code=0x7f0707ba;
        public static final int nail_man=0x7f0707bb;
        public static final int name_pwd_null=0x7f0707bc;
        public static final int nearby=0x7f0707bd;
        public static final int nearest=0x7f0707be;
        public static final int nearest_to_me=0x7f0707bf;
        public static final int need_pay_tip_1=0x7f0707c0;
        public static final int need_pay_tip_2=0x7f0707c1;
        public static final int need_pay_tip_3=0x7f0707c2;
        public static final int new_a_addr=0x7f0707c3;
        public static final int new_payment_password_top_message=0x7f0707c4;
        public static final int news_time=0x7f0707c5;
        public static final int news_title=0x7f0707c6;
        public static final int newwork_is_offline=0x7f0707c7;
        public static final int nick_name_signup_captcha_error=0x7f0707c8;
        public static final int nick_name_signup_name_error_length=0x7f0707c9;
        public static final int nick_name_signup_name_error_same=0x7f0707ca;
        public static final int nick_name_signup_name_hint=0x7f0707cb;
        public static final int nick_name_signup_password_error_confirm=0x7f0707cc;
        public static final int nick_name_signup_password_error_length=0x7f0707cd;
        public static final int nick_name_signup_password_hint=0x7f0707ce;
        public static final int nick_name_signup_password_hint_confirm=0x7f0707cf;
        public static final int nick_signup_username_hint=0x7f0707d0;
        public static final int no_areas=0x7f0707d1;
        public static final int no_data=0x7f0707d2;
        public static final int no_district=0x7f0707d3;
        public static final int no_history_coupon_count=0x7f0707d4;
        public static final int no_photo=0x7f0707d5;
        public static final int no_queue=0x7f0707d6;
        public static final int no_search_result=0x7f0707d7;
        public static final int no_thanks=0x7f0707d8;
        public static final int no_time_range=0x7f0707d9;
        public static final int no_usable_voucher=0x7f0707da;
        public static final int nobooking=0x7f0707db;
        public static final int none_img_tip=0x7f0707dc;
        public static final int not_bind=0x7f0707dd;
        public static final int not_find_sd=0x7f0707de;
        public static final int not_have_appoint_room=0x7f0707df;
        public static final int not_have_enough_hotel_coupon=0x7f0707e0;
        public static final int not_have_service_date=0x7f0707e1;
        public static final int not_now=0x7f0707e2;
        public static final int not_onshow=0x7f0707e3;
        public static final int not_yet_accept_mt_user_agreement=0x7f0707e4;
        public static final int nothing_empty=0x7f0707e5;
        public static final int notice=0x7f0707e6;
        public static final int notice_merchant_sure=0x7f0707e7;
        public static final int notification=0x7f0707e8;
        public static final int notification_stack_content=0x7f0707e9;
        public static final int notification_stack_title=0x7f0707ea;
        public static final int numbers_before=0x7f0707eb;
        public static final int numbers_before_prefix=0x7f0707ec;
        public static final int numbers_before_suffix=0x7f0707ed;
        public static final int oauth_login_dialog_btn_close=0x7f0707ee;
        public static final int oauth_login_error_tips=0x7f0707ef;
        public static final int oauth_login_title_baidu=0x7f0707f0;
        public static final int oauth_login_title_kaixin=0x7f0707f1;
        public static final int oauth_login_title_qq=0x7f0707f2;
        public static final int oauth_login_title_renren=0x7f0707f3;
        public static final int oauth_login_title_sina=0x7f0707f4;
        public static final int oauth_login_title_tencent=0x7f0707f5;
        public static final int oauth_login_title_weixin=0x7f0707f6;
        public static final int oauth_sina_error_tips=0x7f0707f7;
        public static final int official_book=0x7f0707f8;
        public static final int ok=0x7f0707f9;
        public static final int old_deals_title=0x7f0707fa;
        public static final int old_payment_password_top_message=0x7f0707fb;
        public static final int one_fri=0x7f0707fc;
        public static final int online_book=0x7f0707fd;
        public static final int only_choose_num=0x7f0707fe;
        public static final int open_reservation=0x7f0707ff;
        public static final int or=0x7f070800;
        public static final int order=0x7f070801;
        public static final int orderList_activity_actionbar_title=0x7f070802;
        public static final int orderList_adapter_price_tip=0x7f070803;
        public static final int orderList_adapter_time_tip=0x7f070804;
        public static final int order_actual_price=0x7f070805;
        public static final int order_all_booked=0x7f070806;
        public static final int order_amount_label=0x7f070807;
        public static final int order_appointment_guest_name_label=0x7f070808;
        public static final int order_appointment_hotel_name_label=0x7f070809;
        public static final int order_appointment_room_type_label=0x7f07080a;
        public static final int order_appointment_time_label=0x7f07080b;
        public static final int order_appointment_title=0x7f07080c;
        public static final int order_arrive=0x7f07080d;
        public static final int order_book_failed=0x7f07080e;
        public static final int order_booked=0x7f07080f;
        public static final int order_booking=0x7f070810;
        public static final int order_cancel_over_time=0x7f070811;
        public static final int order_canceling=0x7f070812;
        public static final int order_code=0x7f070813;
        public static final int order_collect=0x7f070814;
        public static final int order_collect_deal_already=0x7f070815;
        public static final int order_collect_poi=0x7f070816;
        public static final int order_collect_poi_already=0x7f070817;
        public static final int order_count_label=0x7f070818;
        public static final int order_delete_schema=0x7f070819;
        public static final int order_delivery_tip=0x7f07081a;
        public static final int order_detail=0x7f07081b;
        public static final int order_detail_actual_pay=0x7f07081c;
        public static final int order_detail_actual_pay_discount_card=0x7f07081d;
        public static final int order_detail_actual_pay_discount_point=0x7f07081e;
        public static final int order_detail_actual_pay_discount_promo=0x7f07081f;
        public static final int order_detail_address_label=0x7f070820;
        public static final int order_detail_appoitment_time=0x7f070821;
        public static final int order_detail_artist_default=0x7f070822;
        public static final int order_detail_call_supplier_phone=0x7f070823;
        public static final int order_detail_label=0x7f070824;
        public static final int order_detail_order_id_label=0x7f070825;
        public static final int order_detail_order_info_label=0x7f070826;
        public static final int order_detail_order_time_label=0x7f070827;
        public static final int order_detail_pay_money_label=0x7f070828;
        public static final int order_detail_refund_label=0x7f070829;
        public static final int order_detail_refund_tips=0x7f07082a;
        public static final int order_detail_requirement_label=0x7f07082b;
        public static final int order_detail_service_time_label=0x7f07082c;
        public static final int order_detail_supplier_label=0x7f07082d;
        public static final int order_detail_supplier_name=0x7f07082e;
        public static final int order_detail_supplier_phone_label=0x7f07082f;
        public static final int order_detail_total_money_label=0x7f070830;
        public static final int order_detail_user_label=0x7f070831;
        public static final int order_detail_user_phone_label=0x7f070832;
        public static final int order_discount=0x7f070833;
        public static final int order_edition=0x7f070834;
        public static final int order_empty=0x7f070835;
        public static final int order_favorited=0x7f070836;
        public static final int order_feeded=0x7f070837;
        public static final int order_feeded_score=0x7f070838;
        public static final int order_id_label=0x7f070839;
        public static final int order_info=0x7f07083a;
        public static final int order_mobile=0x7f07083b;
        public static final int order_my_order=0x7f07083c;
        public static final int order_number=0x7f07083d;
        public static final int order_online=0x7f07083e;
        public static final int order_paid=0x7f07083f;
        public static final int order_pay_time=0x7f070840;
        public static final int order_phone=0x7f070841;
        public static final int order_price=0x7f070842;
        public static final int order_pwd=0x7f070843;
        public static final int order_rebook=0x7f070844;
        public static final int order_reserver=0x7f070845;
        public static final int order_review_deal_name=0x7f070846;
        public static final int order_review_edit_label_tip=0x7f070847;
        public static final int order_review_empty_tip=0x7f070848;
        public static final int order_review_modify_success=0x7f070849;
        public static final int order_review_points=0x7f07084a;
        public static final int order_review_recommend=0x7f07084b;
        public static final int smssdk_add_contact=0x7f070000;
        public static final int smssdk_back=0x7f070001;
        public static final int smssdk_cancel=0x7f070002;
        public static final int smssdk_choice_invite_phones=0x7f070003;
        public static final int smssdk_choose_country=0x7f070004;
        public static final int smssdk_close_identify_page_dialog=0x7f070005;
        public static final int smssdk_contacts_detail=0x7f070006;
        public static final int smssdk_contacts_in_app=0x7f070007;
        public static final int smssdk_contacts_out_app=0x7f070008;
        public static final int smssdk_contacts_phones=0x7f070009;
        public static final int smssdk_country=0x7f07000a;
        public static final int smssdk_country_not_support_currently=0x7f07000b;
        public static final int smssdk_error_desc_400=0x7f07000c;
        public static final int smssdk_error_desc_401=0x7f07000d;
        public static final int smssdk_error_desc_402=0x7f07000e;
        public static final int smssdk_error_desc_403=0x7f07000f;
        public static final int smssdk_error_desc_404=0x7f070010;
        public static final int smssdk_error_desc_405=0x7f070011;
        public static final int smssdk_error_desc_406=0x7f070012;
        public static final int smssdk_error_desc_407=0x7f070013;
        public static final int smssdk_error_desc_408=0x7f070014;
        public static final int smssdk_error_desc_418=0x7f070015;
        public static final int smssdk_error_desc_419=0x7f070016;
        public static final int smssdk_error_desc_450=0x7f070017;
        public static final int smssdk_error_desc_451=0x7f070018;
        public static final int smssdk_error_desc_452=0x7f070019;
        public static final int smssdk_error_desc_453=0x7f07001a;
        public static final int smssdk_error_desc_454=0x7f07001b;
        public static final int smssdk_error_desc_455=0x7f07001c;
        public static final int smssdk_error_desc_456=0x7f07001d;
        public static final int smssdk_error_desc_457=0x7f07001e;
        public static final int smssdk_error_desc_458=0x7f07001f;
        public static final int smssdk_error_desc_459=0x7f070020;
        public static final int smssdk_error_desc_460=0x7f070021;
        public static final int smssdk_error_desc_461=0x7f070022;
        public static final int smssdk_error_desc_462=0x7f070023;
        public static final int smssdk_error_desc_463=0x7f070024;
        public static final int smssdk_error_desc_464=0x7f070025;
        public static final int smssdk_error_desc_465=0x7f070026;
        public static final int smssdk_error_desc_466=0x7f070027;
        public static final int smssdk_error_desc_467=0x7f070028;
        public static final int smssdk_error_desc_468=0x7f070029;
        public static final int smssdk_error_desc_469=0x7f07002a;
        public static final int smssdk_error_desc_470=0x7f07002b;
        public static final int smssdk_error_desc_471=0x7f07002c;
        public static final int smssdk_error_desc_472=0x7f07002d;
        public static final int smssdk_error_desc_473=0x7f07002e;
        public static final int smssdk_error_desc_474=0x7f07002f;
        public static final int smssdk_error_desc_475=0x7f070030;
        public static final int smssdk_error_desc_476=0x7f070031;
        public static final int smssdk_error_desc_477=0x7f070032;
        public static final int smssdk_error_desc_478=0x7f070033;
        public static final int smssdk_error_desc_500=0x7f070034;
        public static final int smssdk_error_desc_600=0x7f070035;
        public static final int smssdk_error_desc_601=0x7f070036;
        public static final int smssdk_error_desc_602=0x7f070037;
        public static final int smssdk_error_desc_603=0x7f070038;
        public static final int smssdk_error_desc_604=0x7f070039;
        public static final int smssdk_error_desc_server_busy=0x7f07003a;
        public static final int smssdk_error_detail_400=0x7f07003b;
        public static final int smssdk_error_detail_401=0x7f07003c;
        public static final int smssdk_error_detail_402=0x7f07003d;
        public static final int smssdk_error_detail_403=0x7f07003e;
        public static final int smssdk_error_detail_404=0x7f07003f;
        public static final int smssdk_error_detail_405=0x7f070040;
        public static final int smssdk_error_detail_406=0x7f070041;
        public static final int smssdk_error_detail_407=0x7f070042;
        public static final int smssdk_error_detail_408=0x7f070043;
        public static final int smssdk_error_detail_418=0x7f070044;
        public static final int smssdk_error_detail_419=0x7f070045;
        public static final int smssdk_error_detail_450=0x7f070046;
        public static final int smssdk_error_detail_451=0x7f070047;
        public static final int smssdk_error_detail_452=0x7f070048;
        public static final int smssdk_error_detail_453=0x7f070049;
        public static final int smssdk_error_detail_454=0x7f07004a;
        public static final int smssdk_error_detail_455=0x7f07004b;
        public static final int smssdk_error_detail_456=0x7f07004c;
        public static final int smssdk_error_detail_457=0x7f07004d;
        public static final int smssdk_error_detail_458=0x7f07004e;
        public static final int smssdk_error_detail_459=0x7f07004f;
        public static final int smssdk_error_detail_460=0x7f070050;
        public static final int smssdk_error_detail_461=0x7f070051;
        public static final int smssdk_error_detail_462=0x7f070052;
        public static final int smssdk_error_detail_463=0x7f070053;
        public static final int smssdk_error_detail_464=0x7f070054;
        public static final int smssdk_error_detail_465=0x7f070055;
        public static final int smssdk_error_detail_466=0x7f070056;
        public static final int smssdk_error_detail_467=0x7f070057;
        public static final int smssdk_error_detail_468=0x7f070058;
        public static final int smssdk_error_detail_469=0x7f070059;
        public static final int smssdk_error_detail_470=0x7f07005a;
        public static final int smssdk_error_detail_471=0x7f07005b;
        public static final int smssdk_error_detail_472=0x7f07005c;
        public static final int smssdk_error_detail_473=0x7f07005d;
        public static final int smssdk_error_detail_474=0x7f07005e;
        public static final int smssdk_error_detail_475=0x7f07005f;
        public static final int smssdk_error_detail_476=0x7f070060;
        public static final int smssdk_error_detail_477=0x7f070061;
        public static final int smssdk_error_detail_478=0x7f070062;
        public static final int smssdk_error_detail_500=0x7f070063;
        public static final int smssdk_error_detail_600=0x7f070064;
        public static final int smssdk_error_detail_601=0x7f070065;
        public static final int smssdk_error_detail_602=0x7f070066;
        public static final int smssdk_error_detail_603=0x7f070067;
        public static final int smssdk_error_detail_604=0x7f070068;
        public static final int smssdk_get_phone_verifycode_today_frequentlly=0x7f070069;
        public static final int smssdk_get_verifycode_frequentlly=0x7f07006a;
        public static final int smssdk_identify_code=0x7f07006b;
        public static final int smssdk_invite=0x7f07006c;
        public static final int smssdk_invite_content=0x7f07006d;
        public static final int smssdk_make_sure_country_mobile=0x7f07006e;
        public static final int smssdk_make_sure_mobile_detail=0x7f07006f;
        public static final int smssdk_make_sure_mobile_num=0x7f070070;
        public static final int smssdk_make_sure_send_sounds=0x7f070071;
        public static final int smssdk_network_error=0x7f070072;
        public static final int smssdk_next=0x7f070073;
        public static final int smssdk_not_invite=0x7f070074;
        public static final int smssdk_ok=0x7f070075;
        public static final int smssdk_receive_msg=0x7f070076;
        public static final int smssdk_regist=0x7f070077;
        public static final int smssdk_resend_identify_code=0x7f070078;
        public static final int smssdk_search=0x7f070079;
        public static final int smssdk_search_contact=0x7f07007a;
        public static final int smssdk_send_invitation=0x7f07007b;
        public static final int smssdk_send_mobile_detail=0x7f07007c;
        public static final int smssdk_send_sounds=0x7f07007d;
        public static final int smssdk_send_sounds_identify_code=0x7f07007e;
        public static final int smssdk_send_sounds_success=0x7f07007f;
        public static final int route_chooseyourpoint=0x7f0709f2;
        public static final int route_haschoosed=0x7f0709f3;
        public static final int route_my_position=0x7f0709f4;
        public static final int route_navi_othermap=0x7f0709f5;
        public static final int route_near_tip=0x7f0709f6;
        public static final int route_noroute=0x7f0709f7;
        public static final int rpc=0x7f0709f8;
        public static final int safe_guard_right_fail=0x7f0709f9;
        public static final int safe_guard_right_head_fail=0x7f0709fa;
        public static final int safe_guard_right_head_success=0x7f0709fb;
        public static final int safe_guard_right_success=0x7f0709fc;
        public static final int safe_notice=0x7f0709fd;
        public static final int safeguard_progress_text=0x7f0709fe;
        public static final int safeguard_remark_hint=0x7f0709ff;
        public static final int safeguard_submit=0x7f070a00;
        public static final int same_shop_coupon=0x7f070a01;
        public static final int samsung_market_not_installed=0x7f070a02;
        public static final int samsung_tips=0x7f070a03;
        public static final int sanitary=0x7f070a04;
        public static final int save=0x7f070a05;
        public static final int save_and_use=0x7f070a06;
        public static final int saving_address=0x7f070a07;
        public static final int scan_text=0x7f070a08;
        public static final int scenic_spot_list=0x7f070a09;
        public static final int score=0x7f070a0a;
        public static final int score_and_consume_number=0x7f070a0b;
        public static final int score_num=0x7f070a0c;
        public static final int score_unit=0x7f070a0d;
        public static final int search=0x7f070a0e;
        public static final int search_empty_change_cate_tip=0x7f070a0f;
        public static final int search_empty_tips1=0x7f070a10;
        public static final int search_empty_tips2=0x7f070a11;
        public static final int search_hotel_hint=0x7f070a12;
        public static final int search_less_results_title=0x7f070a13;
        public static final int search_more_breaks=0x7f070a14;
        public static final int search_no_suggest_tip=0x7f070a15;
        public static final int search_other_result=0x7f070a16;
        public static final int search_poi_hint=0x7f070a17;
        public static final int search_special_dish=0x7f070a18;
        public static final int search_special_dish_result=0x7f070a19;
        public static final int search_suggest_count=0x7f070a1a;
        public static final int searching=0x7f070a1b;
        public static final int seat_buy=0x7f070a1c;
        public static final int seat_info=0x7f070a1d;
        public static final int seat_label=0x7f070a1e;
        public static final int seat_nervous=0x7f070a1f;
        public static final int seat_order_count_down=0x7f070a20;
        public static final int seat_order_info=0x7f070a21;
        public static final int seat_order_payresult=0x7f070a22;
        public static final int seat_order_timeout=0x7f070a23;
        public static final int seat_orderlist_countdown=0x7f070a24;
        public static final int seat_origin_id_label=0x7f070a25;
        public static final int seat_pay_cinema_list=0x7f070a26;
        public static final int seat_pay_continue=0x7f070a27;
        public static final int seat_pay_order=0x7f070a28;
        public static final int seat_pay_rebuy=0x7f070a29;
        public static final int seat_pay_refresh=0x7f070a2a;
        public static final int seat_pay_result_unknown_dialog=0x7f070a2b;
        public static final int seat_pay_view_coupon=0x7f070a2c;
        public static final int seat_pay_view_order=0x7f070a2d;
        public static final int seat_payresult_bottom=0x7f070a2e;
        public static final int seat_payresult_fail=0x7f070a2f;
        public static final int seat_payresult_fail_tip=0x7f070a30;
        public static final int seat_payresult_neterror=0x7f070a31;
        public static final int seat_payresult_succ=0x7f070a32;
        public static final int seat_payresult_unknown=0x7f070a33;
        public static final int seat_payresult_wait_tip=0x7f070a34;
        public static final int seat_payresult_wait_tip1=0x7f070a35;
        public static final int seat_payresult_wait_tip2=0x7f070a36;
        public static final int seat_phone_label=0x7f070a37;
        public static final int seat_preferential=0x7f070a38;
        public static final int seat_remain_not_support=0x7f070a39;
        public static final int seat_screen=0x7f070a3a;
        public static final int seat_sell_stopped=0x7f070a3b;
        public static final int seat_sell_unsupport=0x7f070a3c;
        public static final int seat_stop=0x7f070a3d;
        public static final int seat_stop_sale_tips=0x7f070a3e;
        public static final int seat_submit_order=0x7f070a3f;
        public static final int seat_submit_progress=0x7f070a40;
        public static final int seat_submit_tip=0x7f070a41;
        public static final int seat_too_more=0x7f070a42;
        public static final int seat_verifcode_label=0x7f070a43;
        public static final int seating_error_tips1=0x7f070a44;
        public static final int seating_error_tips2=0x7f070a45;
        public static final int seating_tips1=0x7f070a46;
        public static final int seating_tips2=0x7f070a47;
        public static final int seatorder_id_label=0x7f070a48;
        public static final int second=0x7f070a49;
        public static final int seconds=0x7f070a4a;
        public static final int security_info=0x7f070a4b;
        public static final int security_question=0x7f070a4c;
        public static final int select=0x7f070a4d;
        public static final int select_address=0x7f070a4e;
        public static final int select_area=0x7f070a4f;
        public static final int select_branch=0x7f070a50;
        public static final int select_checkin_date =0x7f070a51;
        public static final int select_checkout_date =0x7f070a52;
        public static final int select_date_is_full_room_tip=0x7f070a53;
        public static final int select_date_not_support_appoint_tip =0x7f070a54;
        public static final int select_pay_type=0x7f070a55;
        public static final int select_place=0x7f070a56;
        public static final int select_room_count =0x7f070a57;
        public static final int select_room_count_tip =0x7f070a58;
        public static final int select_to_be_deleted_order=0x7f070a59;
        public static final int selected_date_full_room =0x7f070a5a;
        public static final int send_sms_by_one_click_with_this_phone =0x7f070a5b;
        public static final int send_sms_by_phone =0x7f070a5c;
        public static final int send_sms_manual_tip_format =0x7f070a5d;
        public static final int send_sms_with_this_device =0x7f070a5e;
        public static final int server_donot_receive_sms =0x7f070a5f;
        public static final int server_donot_receive_sms_tip =0x7f070a60;
        public static final int service =0x7f070a61;
        public static final int service_description=0x7f070a62;
        public static final int service_phone_time =0x7f070a63;
        public static final int service_phone_uri=0x7f070a64;
        public static final int service_plan=0x7f070a65;
        public static final int servicelist_tag =0x7f070a66;
        public static final int session_out_of_date_tip=0x7f070a67;
        public static final int set_password =0x7f070a68;
        public static final int set_payment_password_success =0x7f070a69;
        public static final int set_payment_password_title=0x7f070a6a;
        public static final int set_payment_password_top_message =0x7f070a6b;
        public static final int set_payment_password_userphone_unbind_tips=0x7f070a6c;
        public static final int set_phone=0x7f070a6d;
        public static final int set_security_success =0x7f070a6e;
        public static final int settings =0x7f070a6f;
        public static final int settings_cache_clear=0x7f070a70;
        public static final int settings_check_update=0x7f070a71;
        public static final int settings_clear_cahces_message=0x7f070a72;
        public static final int settings_current_version=0x7f070a73;
        public static final int settings_diagnostic=0x7f070a74;
        public static final int settings_feedback=0x7f070a75;
        public static final int settings_font_size =0x7f070a76;
        public static final int settings_hot_games=0x7f070a77;
        public static final int settings_join_us =0x7f070a78;
        public static final int settings_meituan_guide=0x7f070a79;
        public static final int settings_no_picture_mode=0x7f070a7a;
        public static final int settings_notif_alarm =0x7f070a7b;
        public static final int settings_notification_activity =0x7f070a7c;
        public static final int settings_notification_deal=0x7f070a7d;
        public static final int settings_notification_discover=0x7f070a7e;
        public static final int settings_notification_time=0x7f070a7f;
        public static final int settings_other_apps=0x7f070a80;
        public static final int settings_other_cancel =0x7f070a81;
        public static final int settings_other_download =0x7f070a82;
        public static final int settings_other_settings =0x7f070a83;
        public static final int settings_pay =0x7f070a84;
        public static final int settings_push_toggle=0x7f070a85;
        public static final int settings_scan=0x7f070a86;
        public static final int settings_service_nophone=0x7f070a87;
        public static final int settings_service_telphone =0x7f070a88;
        public static final int settings_service_telphone_only_num =0x7f070a89;
        public static final int settings_service_time=0x7f070a8a;
        public static final int settings_share_meituan=0x7f070a8b;
        public static final int settings_share_settings=0x7f070a8c;
        public static final int settings_version=0x7f070a8d;
        public static final int share=0x7f070a8e;
        public static final int share_Deal_settings_weixinfriends =0x7f070a8f;
        public static final int share_base_comment_hint=0x7f070a90;
        public static final int share_base_oauth_title=0x7f070a91;
        public static final int share_coupon=0x7f070a92;
        public static final int share_coupon_address=0x7f070a93;
        public static final int share_coupon_address_title =0x7f070a94;
        public static final int share_coupon_branch=0x7f070a95;
        public static final int share_coupon_empty_code=0x7f070a96;
        public static final int share_coupon_empty_poi=0x7f070a97;
        public static final int share_coupon_head_meituan=0x7f070a98;
        public static final int share_coupon_order_detail=0x7f070a99;
        public static final int share_coupon_password=0x7f070a9a;
        public static final int share_coupon_tel=0x7f070a9b;
        public static final int share_deal_button_share=0x7f070a9c;
        public static final int share_deal_failure=0x7f070a9d;
        public static final int share_deal_getting_name=0x7f070a9e;
        public static final int share_deal_getting_name_failed=0x7f070a9f;
        public static final int share_deal_preview=0x7f070aa0;
        public static final int share_deal_sending=0x7f070aa1;
        public static final int share_deal_settings_more=0x7f070aa2;
        public static final int share_deal_settings_qqspace=0x7f070aa3;
        public static final int share_deal_settings_sina=0x7f070aa4;
        public static final int share_deal_settings_sms=0x7f070aa5;
        public static final int share_deal_settings_username_unbind =0x7f070aa6;
        public static final int share_deal_settings_weixin=0x7f070aa7;
        public static final int share_deal_success=0x7f070aa8;
        public static final int share_deal_title_qq_space=0x7f070aa9;
        public static final int share_deal_title_sina= 0x7f070aaa;
        public static final int share_email_subject=0x7f070aab;
        public static final int share_from_meituan=0x7f070aac;
        public static final int share_image_without_wifi_tip=0x7f070aad;
        public static final int share_left_words=0x7f070aae;
        public static final int share_meituan_bean_apollo_product_end =0x7f070aaf;
        public static final int share_meituan_bean_apollo_product_start =0x7f070ab0;
        public static final int share_meituan_bean_comment=0x7f070ab1;
        public static final int share_meituan_bean_qq_message=0x7f070ab2;
        public static final int share_meituan_bean_qq_title=0x7f070ab3;
        public static final int share_meituan_bean_qzone_message=0x7f070ab4;
        public static final int share_meituan_bean_qzone_title=0x7f070ab5;
        public static final int share_meituan_bean_sms_message=0x7f070ab6;
        public static final int share_meituan_bean_sns_message=0x7f070ab7;
        public static final int share_meituan_bean_weixin_message=0x7f070ab8;
        public static final int share_meituan_bean_weixin_title=0x7f070ab9;
        public static final int share_meituan_tip =0x7f070aba;
        public static final int share_meituan_title=0x7f070abb;
        public static final int share_mge_cid_app=0x7f070abc;
        public static final int share_mge_cid_bargain=0x7f070abd;
        public static final int share_mge_cid_coupon=0x7f070abe;
        public static final int share_mge_cid_deal=0x7f070abf;
        public static final int share_mge_cid_ktv_booking=0x7f070ac0;
        public static final int share_mge_cid_order=0x7f070ac1;
        public static final int share_mge_cid_pic_detail=0x7f070ac2;
        public static final int share_mge_cid_poi=0x7f070ac3;
        public static final int share_mge_cid_review=0x7f070ac4;
        public static final int share_mge_cid_topic=0x7f070ac5;
        public static final int share_no_email_client=0x7f070ac6;
        public static final int share_no_email_tips=0x7f070ac7;
        public static final int share_no_qq_client=0x7f070ac8;
        public static final int share_no_qq_tips=0x7f070ac9;
        public static final int share_no_weixin_client=0x7f070aca;
        public static final int share_no_weixin_tips=0x7f070acb;
        public static final int share_oauth_activity_title=0x7f070acc;
        public static final int share_oauth_need_bind =0x7f070acd;
        public static final int share_oauth_renren_name=0x7f070ace;
        public static final int share_oauth_sina_weibo_name=0x7f070acf;
        public static final int share_oauth_success =0x7f070ad0;
        public static final int share_oauth_tencent_weibo=0x7f070ad1;
        public static final int share_oauth_unauthorized=0x7f070ad2;
        public static final int share_settings=0x7f070ad3;
        public static final int share_settings_exit_qq=0x7f070ad4;
        public static final int share_settings_exit_renren=0x7f070ad5;
        public static final int share_settings_exit_sina=0x7f070ad6;
        public static final int share_settings_exit_tencent_weibo=0x7f070ad7;
        public static final int share_show_exceed=0x7f070ad8;
        public static final int share_show_limit=0x7f070ad9;
        public static final int share_success=0x7f070ada;
        public static final int share_tip_content=0x7f070adb;
        public static final int share_tip_title=0x7f070adc;
        public static final int share_title=0x7f070add;
        public static final int shopping =0x7f070ade;
        public static final int shopping_center_apart_from_you=0x7f070adf;
        public static final int shopping_homepage=0x7f070ae0;
        public static final int show_after_sms_sent =0x7f070ae1;
        public static final int show_all_module =0x7f070ae2;
        public static final int show_feature =0x7f070ae3;
        public static final int show_label=0x7f070ae4;
        public static final int show_queue_info_deal_detail=0x7f070ae5;
        public static final int shul=0x7f070ae6;
        public static final int signup = 0x7f070ae7;
        public static final int signup_btn_text = 0x7f070ae8;
        public static final int signup_right_now = 0x7f070ae9;
        public static final int signup_step1 = 0x7f070aea;
        public static final int signup_step1_enter_mobile = 0x7f070aeb;
        public static final int signup_step2 = 0x7f070aec;
        public static final int signup_step2_enter_verifycode = 0x7f070aed;
        public static final int signup_step3 = 0x7f070aee;
        public static final int signup_step3_set_password = 0x7f070aef;
        public static final int signup_success = 0x7f070af0;
        public static final int signup_tips_mobile_already_registered = 0x7f070af1;
        public static final int signup_tips_password_length_improper = 0x7f070af2;
        public static final int signup_tips_passwords_not_equal = 0x7f070af3;
        public static final int slide_to_delete_tip = 0x7f070af4;
        public static final int slip_left = 0x7f070af5;
        public static final int slip_position = 0x7f070af6;
        public static final int slip_right = 0x7f070af7;
        public static final int sms_app_not_found = 0x7f070af8;
        public static final int sms_content_error = 0x7f070af9;
        public static final int sms_content_error_description = 0x7f070afa;
        public static final int sms_content_error_tip_format = 0x7f070afb;
        public static final int sms_content_tip = 0x7f070afc;
        public static final int sms_not_arrived = 0x7f070afd;
        public static final int sms_not_arrived_description = 0x7f070afe;
        public static final int sms_sent_then_check_result = 0x7f070aff;
		public static final int smssdk_smart_verify_already=0x7f070080;
		public static final int smssdk_smart_verify_tips=0x7f070081;
		public static final int smssdk_submit=0x7f070082;
		public static final int smssdk_unreceive_identify_code=0x7f070083;
		public static final int smssdk_user_info_submited=0x7f070084;
		public static final int smssdk_virificaition_code_sent=0x7f070085;
		public static final int smssdk_virificaition_code_wrong=0x7f070086;
		public static final int smssdk_wait=0x7f070087;
		public static final int smssdk_write_identify_code=0x7f070088;
		public static final int smssdk_write_mobile_phone=0x7f070089;
		public static final int smssdk_write_right_mobile_phone=0x7f07008a;
		public static final int smssdk_your_ccount_is_verified=0x7f07008b;
		public static final int sold_out=0x7f070b00;
		public static final int sold_price=0x7f070b01;
		public static final int solds_number=0x7f070b02;
		public static final int sort_way=0x7f070b03;
		public static final int sp_num=0x7f070b04;
		public static final int speech_input_done=0x7f070b05;
		public static final int speech_input_error=0x7f070b06;
		public static final int speech_input_error_tip_prefix=0x7f070b07;
		public static final int speech_input_error_title=0x7f070b08;
		public static final int speech_input_finish=0x7f070b09;
		public static final int speech_input_init_fail=0x7f070b0a;
		public static final int speech_input_init_retry=0x7f070b0b;
		public static final int speech_input_initiating=0x7f070b0c;
		public static final int speech_input_listening=0x7f070b0d;
		public static final int speech_input_uploading=0x7f070b0e;
		public static final int src=0x7f070b0f;
		public static final int ssdk_alipay=0x7f070b10;
		public static final int ssdk_alipay_client_inavailable=0x7f070b11;
		public static final int ssdk_baidutieba=0x7f070b12;
		public static final int ssdk_baidutieba_client_inavailable=0x7f070b13;
		public static final int ssdk_bluetooth=0x7f070b14;
		public static final int ssdk_douban=0x7f070b15;
		public static final int ssdk_dropbox=0x7f070b16;
		public static final int ssdk_email=0x7f070b17;
		public static final int ssdk_evernote=0x7f070b18;
		public static final int ssdk_facebook=0x7f070b19;
		public static final int ssdk_facebookmessenger=0x7f070b1a;
		public static final int ssdk_facebookmessenger_client_inavailable=0x7f070b1b;
		public static final int ssdk_flickr=0x7f070b1c;
		public static final int ssdk_foursquare=0x7f070b1d;
		public static final int ssdk_google_plus_client_inavailable=0x7f070b1e;
		public static final int ssdk_googleplus=0x7f070b1f;
		public static final int ssdk_instagram=0x7f070b20;
		public static final int ssdk_instagram_client_inavailable=0x7f070b21;
		public static final int ssdk_instapager_email_or_password_incorrect=0x7f070b22;
		public static final int ssdk_instapager_login_html=0x7f070b23;
		public static final int ssdk_instapaper=0x7f070b24;
		public static final int ssdk_instapaper_email=0x7f070b25;
		public static final int ssdk_instapaper_login=0x7f070b26;
		public static final int ssdk_instapaper_logining=0x7f070b27;
		public static final int ssdk_instapaper_pwd=0x7f070b28;
		public static final int ssdk_kaixin=0x7f070b29;
		public static final int ssdk_kakaostory=0x7f070b2a;
		public static final int ssdk_kakaostory_client_inavailable=0x7f070b2b;
		public static final int ssdk_kakaotalk=0x7f070b2c;
		public static final int ssdk_kakaotalk_client_inavailable=0x7f070b2d;
		public static final int ssdk_laiwang=0x7f070b2e;
		public static final int ssdk_laiwang_client_inavailable=0x7f070b2f;
		public static final int ssdk_laiwangmoments=0x7f070b30;
		public static final int ssdk_line=0x7f070b31;
		public static final int ssdk_line_client_inavailable=0x7f070b32;
		public static final int ssdk_linkedin=0x7f070b33;
		public static final int ssdk_mingdao=0x7f070b34;
		public static final int ssdk_mingdao_share_content=0x7f070b35;
		public static final int ssdk_neteasemicroblog=0x7f070b36;
		public static final int ssdk_oks_cancel=0x7f070b37;
		public static final int ssdk_oks_confirm=0x7f070b38;
		public static final int ssdk_oks_contacts=0x7f070b39;
		public static final int ssdk_oks_multi_share=0x7f070b3a;
		public static final int ssdk_oks_pull_to_refresh=0x7f070b3b;
		public static final int ssdk_oks_refreshing=0x7f070b3c;
		public static final int ssdk_oks_release_to_refresh=0x7f070b3d;
		public static final int ssdk_oks_share=0x7f070b3e;
		public static final int ssdk_oks_share_canceled=0x7f070b3f;
		public static final int ssdk_oks_share_completed=0x7f070b40;
		public static final int ssdk_oks_share_failed=0x7f070b41;
		public static final int ssdk_oks_sharing=0x7f070b42;
		public static final int ssdk_pinterest=0x7f070b43;
		public static final int ssdk_pinterest_client_inavailable=0x7f070b44;
		public static final int ssdk_pocket=0x7f070b45;
		public static final int ssdk_qq=0x7f070b46;
		public static final int ssdk_qq_client_inavailable=0x7f070b47;
		public static final int ssdk_qzone=0x7f070b48;
		public static final int ssdk_renren=0x7f070b49;
		public static final int ssdk_share_to_baidutieba=0x7f070b4a;
		public static final int ssdk_share_to_mingdao=0x7f070b4b;
		public static final int ssdk_share_to_qq=0x7f070b4c;
		public static final int ssdk_share_to_qzone=0x7f070b4d;
		public static final int ssdk_share_to_qzone_default=0x7f070b4e;
		public static final int ssdk_shortmessage=0x7f070b4f;
		public static final int ssdk_sinaweibo=0x7f070b50;
		public static final int ssdk_sohumicroblog=0x7f070b51;
		public static final int ssdk_sohusuishenkan=0x7f070b52;
		public static final int ssdk_tencentweibo=0x7f070b53;
		public static final int ssdk_tumblr=0x7f070b54;
		public static final int ssdk_twitter=0x7f070b55;
		public static final int ssdk_use_login_button=0x7f070b56;
		public static final int ssdk_vkontakte=0x7f070b57;
		public static final int ssdk_website=0x7f070b58;
		public static final int ssdk_wechat=0x7f070b59;
		public static final int ssdk_wechat_client_inavailable=0x7f070b5a;
		public static final int ssdk_wechatfavorite=0x7f070b5b;
		public static final int ssdk_wechatmoments=0x7f070b5c;
		public static final int ssdk_weibo_oauth_regiseter=0x7f070b5d;
		public static final int ssdk_weibo_upload_content=0x7f070b5e;
		public static final int ssdk_whatsapp=0x7f070b5f;
		public static final int ssdk_whatsapp_client_inavailable=0x7f070b60;
		public static final int ssdk_yixin=0x7f070b61;
		public static final int ssdk_yixin_client_inavailable=0x7f070b62;
		public static final int ssdk_yixinmoments=0x7f070b63;
		public static final int ssdk_youdao=0x7f070b64;
		public static final int ssl_handshake_exception_msg=0x7f070b65;
		public static final int stars=0x7f070b66;
		public static final int start=0x7f070b67;
		public static final int start_maoyan_movie=0x7f070b68;
		public static final int start_point_exchange=0x7f070b69;
		public static final int sub_review_empty_tip=0x7f070b6a;
		public static final int submit=0x7f070b6b;
		public static final int submit_error_tip=0x7f070b6c;
		public static final int submit_failed=0x7f070b6d;
		public static final int submit_order=0x7f070b6e;
		public static final int submit_order_page=0x7f070b6f;
		public static final int submit_reservation_load_data=0x7f070b70;
		public static final int submit_verify_code=0x7f070b71;
		public static final int subway_area=0x7f070b72;
		public static final int success_reminder_merchant=0x7f070b73;
		public static final int supplier_info=0x7f070b74;
		public static final int support_fake_refund=0x7f070b75;
		public static final int support_refund_anytime=0x7f070b76;
		public static final int support_refund_expired=0x7f070b77;
		public static final int support_refund_seven=0x7f070b78;
		public static final int support_wifi=0x7f070b79;
		public static final int sure=0x7f070b7a;
		public static final int sure_branch=0x7f070b7b;
		public static final int sure_branch_page=0x7f070b7c;
		public static final int survey_next=0x7f070b7d;
		public static final int survey_post=0x7f070b7e;
		public static final int swipelist_backview_tips=0x7f070b7f;
		public static final int switch_branch=0x7f070b80;
		public static final int take_number=0x7f070b81;
		public static final int take_out=0x7f070b82;
		public static final int take_out_order=0x7f070b83;
		public static final int takeout_about_check_update=0x7f070b84;
		public static final int takeout_about_phone=0x7f070b85;
		public static final int takeout_about_share=0x7f070b86;
		public static final int takeout_action_settings=0x7f070b87;
		public static final int takeout_addAddress_address_confirm=0x7f070b88;
		public static final int takeout_addAddress_address_save=0x7f070b89;
		public static final int takeout_addAddress_address_useAsDefault=0x7f070b8a;
		public static final int takeout_addAddress_current=0x7f070b8b;
		public static final int takeout_addAddress_no_suggested=0x7f070b8c;
		public static final int takeout_addAddress_no_suggested_tip=0x7f070b8d;
		public static final int takeout_addAddress_prompt_emptyAddress=0x7f070b8e;
		public static final int takeout_addAddress_prompt_emptyName=0x7f070b8f;
		public static final int takeout_addAddress_prompt_emptyPhone=0x7f070b90;
		public static final int takeout_addAddress_prompt_longAddress=0x7f070b91;
		public static final int takeout_addAddress_prompt_longName=0x7f070b92;
		public static final int takeout_addAddress_prompt_wrongPhone=0x7f070b93;
		public static final int takeout_add_invoice_title=0x7f070b94;
		public static final int takeout_add_invoice_title_fail=0x7f070b95;
		public static final int takeout_add_invoice_title_succeed=0x7f070b96;
		public static final int takeout_addressConfirm_addNew=0x7f070b97;
		public static final int takeout_addressConfirm_bind_phone_message=0x7f070b98;
		public static final int takeout_addressConfirm_bind_phone_title=0x7f070b99;
		public static final int takeout_addressConfirm_message=0x7f070b9a;
		public static final int takeout_addressConfirm_need_login_message=0x7f070b9b;
		public static final int takeout_addressConfirm_need_login_title=0x7f070b9c;
		public static final int takeout_addressConfirm_noAddress=0x7f070b9d;
		public static final int takeout_addressConfirm_noName=0x7f070b9e;
		public static final int takeout_addressConfirm_noPhone=0x7f070b9f;
		public static final int takeout_addressConfirm_pay_offline=0x7f070ba0;
		public static final int takeout_addressConfirm_pay_online=0x7f070ba1;
		public static final int takeout_addressConfirm_submit=0x7f070ba2;
		public static final int takeout_addressConfirm_submit_error=0x7f070ba3;
		public static final int takeout_addressConfirm_submit_no_food=0x7f070ba4;
		public static final int takeout_addressConfirm_submit_order_invalid=0x7f070ba5;
		public static final int takeout_addressConfirm_submiting=0x7f070ba6;
		public static final int takeout_addressConfirm_title=0x7f070ba7;
		public static final int takeout_address_add_new=0x7f070ba8;
		public static final int takeout_address_list_action_cancel=0x7f070ba9;
		public static final int takeout_address_list_action_edit=0x7f070baa;
		public static final int takeout_address_nearby=0x7f070bab;
		public static final int takeout_app_name=0x7f070bac;
		public static final int takeout_auto_locate=0x7f070bad;
		public static final int takeout_bank_card_unbind_top_message=0x7f070bae;
		public static final int takeout_bind=0x7f070baf;
		public static final int takeout_bind_phone=0x7f070bb0;
		public static final int takeout_bind_phone_error_code=0x7f070bb1;
		public static final int takeout_bind_phone_error_phone=0x7f070bb2;
		public static final int takeout_bind_phone_first=0x7f070bb3;
		public static final int takeout_btn_add_address=0x7f070bb4;
		public static final int takeout_btn_cancel_order_and_refund=0x7f070bb5;
		public static final int takeout_btn_continue_to_pay=0x7f070bb6;
		public static final int takeout_btn_delete=0x7f070bb7;
		public static final int takeout_btn_delete_address=0x7f070bb8;
		public static final int takeout_btn_resubmit_order=0x7f070bb9;
		public static final int takeout_cancel=0x7f070bba;
		public static final int takeout_cancel_collect_failed=0x7f070bbb;
		public static final int takeout_cancel_collect_poi=0x7f070bbc;
		public static final int takeout_cancel_order_success=0x7f070bbd;
		public static final int takeout_card_tail_num=0x7f070bbe;
		public static final int takeout_change_pay_password=0x7f070bbf;
		public static final int takeout_checkbox_female=0x7f070bc0;
		public static final int takeout_checkbox_male=0x7f070bc1;
		public static final int takeout_clear_history=0x7f070bc2;
		public static final int takeout_clear_shopping_cart=0x7f070bc3;
		public static final int takeout_clock_launch_name=0x7f070bc4;
		public static final int takeout_clock_supper_name=0x7f070bc5;
		public static final int takeout_collect_failed=0x7f070bc6;
		public static final int takeout_collect_poi=0x7f070bc7;
		public static final int takeout_comment_hint=0x7f070bc8;
		public static final int takeout_comment_text=0x7f070bc9;
		public static final int takeout_confirm=0x7f070bca;
		public static final int takeout_confirm_payment_password_top_message=0x7f070bcb;
		public static final int takeout_credit_left=0x7f070bcc;
		public static final int takeout_credit_left_desc=0x7f070bcd;
		public static final int takeout_credit_left_value=0x7f070bce;
		public static final int takeout_credit_usage=0x7f070bcf;
		public static final int takeout_credit_usage_desc=0x7f070bd0;
		public static final int takeout_credit_withdraw=0x7f070bd1;
		public static final int takeout_credit_withdraw_desc=0x7f070bd2;
		public static final int takeout_custom_service=0x7f070bd3;
		public static final int takeout_customer=0x7f070bd4;
		public static final int takeout_dealInfo_copies=0x7f070bd5;
		public static final int takeout_dealInfo_copies_zero=0x7f070bd6;
		public static final int takeout_dealInfo_delivery_fee=0x7f070bd7;
		public static final int takeout_dealInfo_submit=0x7f070bd8;
		public static final int takeout_dealInfo_submit_2=0x7f070bd9;
		public static final int takeout_dealInfo_submit_busy=0x7f070bda;
		public static final int takeout_dealInfo_submit_rest=0x7f070bdb;
		public static final int takeout_dealInfo_submit_shortMoney=0x7f070bdc;
		public static final int takeout_dealInfo_total_price=0x7f070bdd;
		public static final int takeout_dealInfo_total_price_zero=0x7f070bde;
		public static final int takeout_delete_invoice_title_fail=0x7f070bdf;
		public static final int takeout_delete_invoice_title_succeed=0x7f070be0;
		public static final int takeout_delivery_address=0x7f070be1;
		public static final int takeout_delivery_speed=0x7f070be2;
		public static final int takeout_delivery_time_and_unit=0x7f070be3;
		public static final int takeout_devider=0x7f070be4;
		public static final int takeout_dialog_address_cancel_msg=0x7f070be5;
		public static final int takeout_dialog_btn_cancel=0x7f070be6;
		public static final int takeout_dialog_btn_confirmation=0x7f070be7;
		public static final int takeout_dialog_title_tips=0x7f070be8;
		public static final int takeout_did_not_bind_phone=0x7f070be9;
		public static final int takeout_did_not_login_text=0x7f070bea;
		public static final int takeout_did_not_set=0x7f070beb;
		public static final int takeout_discount=0x7f070bec;
		public static final int takeout_dlg_cancel_order_and_refund=0x7f070bed;
		public static final int takeout_do_not_support_invoice=0x7f070bee;
		public static final int takeout_done=0x7f070bef;
		public static final int takeout_dummy_button=0x7f070bf0;
		public static final int takeout_dummy_content=0x7f070bf1;
		public static final int takeout_dynamic_login_tips=0x7f070bf2;
		public static final int takeout_dynamic_register_success_message=0x7f070bf3;
		public static final int takeout_edit_invoice_title=0x7f070bf4;
		public static final int takeout_edit_invoice_title_fail=0x7f070bf5;
		public static final int takeout_edit_invoice_title_succeed=0x7f070bf6;
		public static final int takeout_empty=0x7f070bf7;
		public static final int takeout_fail_to_load_pre_delivery_time_list=0x7f070bf8;
		public static final int takeout_feedback_contact=0x7f070bf9;
		public static final int takeout_feedback_dialog_checkUpdate=0x7f070bfa;
		public static final int takeout_feedback_info=0x7f070bfb;
		public static final int takeout_feedback_prompt_feedbackInfo=0x7f070bfc;
		public static final int takeout_feedback_prompt_thanks=0x7f070bfd;
		public static final int takeout_feedback_send=0x7f070bfe;
		public static final int takeout_feedback_toast_checkUpdateFailed=0x7f070bff;
		public static final int takeout_filter_page=0x7f070c00;
		public static final int takeout_filter_tag=0x7f070c01;
		public static final int takeout_fold_down=0x7f070c02;
		public static final int takeout_fold_up=0x7f070c03;
		public static final int takeout_foodDetail_picture_prompt=0x7f070c04;
		public static final int takeout_foodList_actionbar_search=0x7f070c05;
		public static final int takeout_foodList_actionbar_title=0x7f070c06;
		public static final int takeout_foodList_adapter_picture=0x7f070c07;
		public static final int takeout_foodList_adapter_price=0x7f070c08;
		public static final int takeout_foodList_adapter_sold_out=0x7f070c09;
		public static final int takeout_foodList_hint_search=0x7f070c0a;
		public static final int takeout_foodList_loadFood_empty=0x7f070c0b;
		public static final int takeout_foodList_loadFood_failed=0x7f070c0c;
		public static final int takeout_foodList_loading=0x7f070c0d;
		public static final int takeout_foodList_poiInfo_openTime=0x7f070c0e;
		public static final int takeout_food_box_fee=0x7f070c0f;
		public static final int takeout_get_verify_code=0x7f070c10;
		public static final int takeout_has_more=0x7f070c11;
		public static final int takeout_have_not_chosen_a_pre_deivery_time=0x7f070c12;
		public static final int takeout_have_not_chosen_an_invoice_title=0x7f070c13;
		public static final int takeout_hello_blank_fragment=0x7f070c14;
		public static final int takeout_hello_world=0x7f070c15;
		public static final int takeout_help_info=0x7f070c16;
		public static final int takeout_hint_contact=0x7f070c17;
		public static final int takeout_hint_feedback=0x7f070c18;
		public static final int takeout_hint_input_username=0x7f070c19;
		public static final int takeout_hint_reply_input=0x7f070c1a;
		public static final int takeout_hot_sales_volume_board=0x7f070c1b;
		public static final int takeout_i_accept=0x7f070c1c;
		public static final int takeout_input_correct_phone_num=0x7f070c1d;
		public static final int takeout_input_correct_verify_code=0x7f070c1e;
		public static final int takeout_input_phone_num=0x7f070c1f;
		public static final int takeout_input_verify_code=0x7f070c20;
		public static final int takeout_input_your_phone_num=0x7f070c21;
		public static final int takeout_invoice_title_cannot_be_empty=0x7f070c22;
		public static final int takeout_invoice_title_not_changed=0x7f070c23;
		public static final int takeout_loading=0x7f070c24;
		public static final int takeout_loading_fail_try_afterwhile=0x7f070c25;
		public static final int takeout_loading_restaurant_nearby=0x7f070c26;
		public static final int takeout_locate_desc=0x7f070c27;
		public static final int takeout_locate_manually=0x7f070c28;
		public static final int takeout_locate_manually_failed=0x7f070c29;
		public static final int takeout_locate_manually_history_locations=0x7f070c2a;
		public static final int takeout_locate_manually_locating=0x7f070c2b;
		public static final int takeout_locate_manually_no_location_searched=0x7f070c2c;
		public static final int takeout_login_captcha_change=0x7f070c2d;
		public static final int takeout_login_captcha_done=0x7f070c2e;
		public static final int takeout_login_captcha_is_null=0x7f070c2f;
		public static final int takeout_login_captcha_load_fail=0x7f070c30;
		public static final int takeout_login_captcha_title=0x7f070c31;
		public static final int takeout_login_error=0x7f070c32;
		public static final int takeout_login_fail=0x7f070c33;
		public static final int takeout_login_find_password=0x7f070c34;
		public static final int takeout_login_not_exist=0x7f070c35;
		public static final int takeout_login_password=0x7f070c36;
		public static final int takeout_login_password_error1=0x7f070c37;
		public static final int takeout_login_password_error2=0x7f070c38;
		public static final int takeout_login_password_is_null=0x7f070c39;
		public static final int takeout_login_progress=0x7f070c3a;
		public static final int takeout_login_qq=0x7f070c3b;
		public static final int takeout_login_register=0x7f070c3c;
		public static final int takeout_login_signin=0x7f070c3d;
		public static final int takeout_login_title_joint=0x7f070c3e;
		public static final int takeout_login_user_name_is_null=0x7f070c3f;
		public static final int takeout_login_username=0x7f070c40;
		public static final int takeout_login_verify_code=0x7f070c41;
		public static final int takeout_login_wechat=0x7f070c42;
		public static final int takeout_logout=0x7f070c43;
		public static final int takeout_manage_address=0x7f070c44;
		public static final int takeout_manage_delivery_addr=0x7f070c45;
		public static final int takeout_manage_lottery=0x7f070c46;
		public static final int takeout_manage_voucher=0x7f070c47;
		public static final int takeout_map_confirm=0x7f070c48;
		public static final int takeout_map_place_hint=0x7f070c49;
		public static final int takeout_map_prompt_guide=0x7f070c4a;
		public static final int takeout_map_prompt_loading=0x7f070c4b;
		public static final int takeout_map_search=0x7f070c4c;
		public static final int takeout_map_title=0x7f070c4d;
		public static final int takeout_map_unknown_address=0x7f070c4e;
		public static final int takeout_max_per_day=0x7f070c4f;
		public static final int takeout_max_per_time=0x7f070c50;
		public static final int takeout_menu_call=0x7f070c51;
		public static final int takeout_message_unbind=0x7f070c52;
		public static final int takeout_missing_foodlist=0x7f070c53;
		public static final int takeout_msg_choose_rating=0x7f070c54;
		public static final int takeout_msg_choose_seek_progress=0x7f070c55;
		public static final int takeout_msg_empty_feedback_list=0x7f070c56;
		public static final int takeout_msg_feedback_error=0x7f070c57;
		public static final int takeout_msg_input_comment=0x7f070c58;
		public static final int takeout_msg_less_size=0x7f070c59;
		public static final int takeout_msg_mresetreq_success=0x7f070c5a;
		public static final int takeout_msg_no_feedback=0x7f070c5b;
		public static final int takeout_msg_no_phone=0x7f070c5c;
		public static final int takeout_msg_resubmit_order=0x7f070c5d;
		public static final int takeout_msg_submit_failed=0x7f070c5e;
		public static final int takeout_msg_submit_success=0x7f070c5f;
		public static final int takeout_mt_user_agreement=0x7f070c60;
		public static final int takeout_my_bank_list=0x7f070c61;
		public static final int takeout_my_pay_password=0x7f070c62;
		public static final int takeout_nearby_poi_count=0x7f070c63;
        public static final int takeout_new_feedback=0x7f070c64;
        public static final int takeout_new_payment_password_top_message=0x7f070c65;
        public static final int takeout_no_pay_password=0x7f070c66;
        public static final int takeout_no_poi_nearby_tip=0x7f070c67;
        public static final int takeout_no_pre_delivery_time_list=0x7f070c68;
        public static final int takeout_not_in_delivery_range=0x7f070c69;
        public static final int takeout_not_yet_accept_mt_user_agreement=0x7f070c6a;
        public static final int takeout_oauth_login_dialog_btn_close=0x7f070c6b;
        public static final int takeout_oauth_login_error_tips=0x7f070c6c;
        public static final int takeout_oauth_login_title_qq=0x7f070c6d;
        public static final int takeout_old_payment_password_top_message=0x7f070c6e;
        public static final int takeout_orderDetail_address=0x7f070c6f;
        public static final int takeout_orderDetail_id=0x7f070c70;
        public static final int takeout_orderDetail_invoice_title=0x7f070c71;
        public static final int takeout_orderDetail_loading=0x7f070c72;
        public static final int takeout_orderDetail_message=0x7f070c73;
        public static final int takeout_orderDetail_name=0x7f070c74;
        public static final int takeout_orderDetail_orderDetail_detail=0x7f070c75;
        public static final int takeout_orderDetail_orderError=0x7f070c76;
        public static final int takeout_orderDetail_orderProgress_title=0x7f070c77;
        public static final int takeout_orderDetail_pay_type=0x7f070c78;
        public static final int takeout_orderDetail_phone=0x7f070c79;
        public static final int takeout_orderDetail_phoneCall=0x7f070c7a;
        public static final int takeout_orderDetail_time=0x7f070c7b;
        public static final int takeout_orderDetail_title=0x7f070c7c;
        public static final int takeout_orderList_activity_actionbar_title=0x7f070c7d;
        public static final int takeout_orderList_adapter_confirmReceive=0x7f070c7e;
        public static final int takeout_orderList_adapter_evaluate=0x7f070c7f;
        public static final int takeout_orderList_adapter_evaluate_done=0x7f070c80;
        public static final int takeout_orderList_adapter_orderTime=0x7f070c81;
        public static final int takeout_orderList_adapter_pay=0x7f070c82;
        public static final int takeout_orderList_adapter_price=0x7f070c83;
        public static final int takeout_orderList_empty=0x7f070c84;
        public static final int takeout_orderList_failed=0x7f070c85;
        public static final int takeout_orderList_login_btn=0x7f070c86;
        public static final int takeout_orderList_need_login_message=0x7f070c87;
        public static final int takeout_orderList_refreshEmpty_noOrders_message=0x7f070c88;
        public static final int takeout_orderList_refreshEmpty_to_poiList=0x7f070c89;
        public static final int takeout_orderList_refresh_failed_message=0x7f070c8a;
        public static final int takeout_orderList_refresh_failed_reload=0x7f070c8b;
        public static final int takeout_orderProgress_calling=0x7f070c8c;
        public static final int takeout_orderProgress_evaluate=0x7f070c8d;
        public static final int takeout_orderProgress_evaluate_done=0x7f070c8e;
        public static final int takeout_orderProgress_noPoiPhone=0x7f070c8f;
        public static final int takeout_orderProgress_noServicePhone=0x7f070c90;
        public static final int takeout_orderProgress_orderCancel=0x7f070c91;
        public static final int takeout_orderProgress_orderConfirm=0x7f070c92;
        public static final int takeout_orderProgress_orderFinish=0x7f070c93;
        public static final int takeout_orderProgress_orderSuccess=0x7f070c94;
        public static final int takeout_orderProgress_orderSuccess_clear=0x7f070c95;
        public static final int takeout_orderProgress_orderSuccess_contactYou=0x7f070c96;
        public static final int takeout_orderProgress_orderSuccess_keepYourPhone=0x7f070c97;
        public static final int takeout_orderProgress_orderSuccess_title=0x7f070c98;
        public static final int takeout_orderProgress_receiveFood=0x7f070c99;
        public static final int takeout_orderProgress_telephoneReminders=0x7f070c9a;
        public static final int takeout_orderProgress_telephonyDisable=0x7f070c9b;
        public static final int takeout_order_cancel_refund_content=0x7f070c9c;
        public static final int takeout_order_cancel_refund_reason=0x7f070c9d;
        public static final int takeout_order_cancel_refund_sub_tip=0x7f070c9e;
        public static final int takeout_order_cancel_refund_tip=0x7f070c9f;
        public static final int takeout_order_cancel_refund_tip_new=0x7f070ca0;
        public static final int takeout_order_comment_label_blame=0x7f070ca1;
        public static final int takeout_order_comment_label_normal=0x7f070ca2;
        public static final int takeout_order_comment_label_praise=0x7f070ca3;
        public static final int takeout_order_confirm_add_new_addr=0x7f070ca4;
        public static final int takeout_order_confirm_choose_addr=0x7f070ca5;
        public static final int takeout_order_id=0x7f070ca6;
        public static final int takeout_order_paid_repeat_tip=0x7f070ca7;
        public static final int takeout_original_login=0x7f070ca8;
        public static final int takeout_password=0x7f070ca9;
        public static final int takeout_password_confirm_hint=0x7f070caa;
        public static final int takeout_password_hint=0x7f070cab;
        public static final int takeout_password_illegal_hint=0x7f070cac;
        public static final int takeout_password_inconsistent_hint=0x7f070cad;
        public static final int takeout_pay_btn_verify=0x7f070cae;
        public static final int takeout_pay_choose_type=0x7f070caf;
        public static final int takeout_pay_confirm=0x7f070cb0;
        public static final int takeout_pay_dialog_positive_btn=0x7f070cb1;
        public static final int takeout_pay_error_msg_load_later=0x7f070cb2;
        public static final int takeout_pay_error_msg_pay_later=0x7f070cb3;
        public static final int takeout_pay_get_code=0x7f070cb4;
        public static final int takeout_pay_input_code_hint=0x7f070cb5;
        public static final int takeout_pay_meituan_credit=0x7f070cb6;
        public static final int takeout_pay_need_more=0x7f070cb7;
        public static final int takeout_pay_order_info=0x7f070cb8;
        public static final int takeout_pay_order_name=0x7f070cb9;
        public static final int takeout_pay_phone_num=0x7f070cba;
        public static final int takeout_pay_sms_verify_tip=0x7f070cbb;
        public static final int takeout_pay_timeout_message=0x7f070cbc;
        public static final int takeout_pay_timeout_title=0x7f070cbd;
        public static final int takeout_pay_title_phone_verify=0x7f070cbe;
        public static final int takeout_pay_total_price=0x7f070cbf;
        public static final int takeout_pin_current_location=0x7f070cc0;
        public static final int takeout_pocket_description=0x7f070cc1;
        public static final int takeout_pocket_name=0x7f070cc2;
        public static final int takeout_poiList_actionbar_search=0x7f070cc3;
        public static final int takeout_poiList_actionbar_search_unknown_location=0x7f070cc4;
        public static final int takeout_poiList_adapter_book=0x7f070cc5;
        public static final int takeout_poiList_adapter_busy=0x7f070cc6;
        public static final int takeout_poiList_adapter_minPrice_1=0x7f070cc7;
        public static final int takeout_poiList_adapter_minPrice_2=0x7f070cc8;
        public static final int takeout_poiList_adapter_pay=0x7f070cc9;
        public static final int takeout_poiList_adapter_preference_asmoney=0x7f070cca;
        public static final int takeout_poiList_adapter_preference_coupon=0x7f070ccb;
        public static final int takeout_poiList_adapter_preference_discount=0x7f070ccc;
        public static final int takeout_poiList_adapter_preference_gift=0x7f070ccd;
        public static final int takeout_poiList_adapter_preference_minus=0x7f070cce;
        public static final int takeout_poiList_adapter_preference_reach=0x7f070ccf;
        public static final int takeout_poiList_adapter_preference_remit=0x7f070cd0;
        public static final int takeout_poiList_adapter_rest=0x7f070cd1;
        public static final int takeout_poiList_adapter_shipping_1=0x7f070cd2;
        public static final int takeout_poiList_adapter_shipping_2=0x7f070cd3;
        public static final int takeout_poiList_adapter_shipping_deliveryTime=0x7f070cd4;
        public static final int takeout_poiList_adapter_time=0x7f070cd5;
        public static final int takeout_poiList_dialog_LocateManually=0x7f070cd6;
        public static final int takeout_poiList_dialog_backPoi=0x7f070cd7;
        public static final int takeout_poiList_dialog_change=0x7f070cd8;
        public static final int takeout_poiList_dialog_changeLocation=0x7f070cd9;
        public static final int takeout_poiList_dialog_checkLocation=0x7f070cda;
        public static final int takeout_poiList_dialog_keepLocation=0x7f070cdb;
        public static final int takeout_poiList_dialog_notAt=0x7f070cdc;
        public static final int takeout_poiList_footer_loading=0x7f070cdd;
        public static final int takeout_poiList_footer_more=0x7f070cde;
        public static final int takeout_poiList_footer_no_more_restaurant=0x7f070cdf;
        public static final int takeout_poiList_get_poi_name_failed=0x7f070ce0;
        public static final int takeout_poiList_locating=0x7f070ce1;
        public static final int takeout_poiList_locating_failed=0x7f070ce2;
        public static final int takeout_poiList_locating_unknown=0x7f070ce3;
        public static final int takeout_poiList_progressbar_loading=0x7f070ce4;
        public static final int takeout_poiList_progressbar_locating=0x7f070ce5;
        public static final int takeout_poiList_refreshEmpty_noPoi_filter=0x7f070ce6;
        public static final int takeout_poiList_refreshEmpty_noPoi_jump=0x7f070ce7;
        public static final int takeout_poiList_refreshEmpty_noPoi_message=0x7f070ce8;
        public static final int takeout_poiList_refreshEmpty_noPoi_title=0x7f070ce9;
        public static final int takeout_poiList_refreshEmpty_reload_message=0x7f070cea;
        public static final int takeout_poiList_spinner_left_default_code=0x7f070ceb;
        public static final int takeout_poiList_spinner_left_default_name=0x7f070cec;
        public static final int takeout_poiList_spinner_middle_default_code=0x7f070ced;
        public static final int takeout_poiList_spinner_middle_default_name=0x7f070cee;
        public static final int takeout_poiList_spinner_right_default_code=0x7f070cef;
        public static final int takeout_poiList_spinner_right_default_name=0x7f070cf0;
        public static final int takeout_poiList_switch=0x7f070cf1;
        public static final int takeout_poiSearch_hint_search=0x7f070cf2;
        public static final int takeout_poiSearch_no_result=0x7f070cf3;
        public static final int takeout_poiSearch_start=0x7f070cf4;
        public static final int takeout_poiSearch_title=0x7f070cf5;
        public static final int takeout_poi_comment_delivery_time_label=0x7f070cf6;
        public static final int takeout_poi_detail_accept_order_time=0x7f070cf7;
        public static final int takeout_poi_detail_address=0x7f070cf8;
        public static final int takeout_poi_detail_bulletin=0x7f070cf9;
        public static final int takeout_poi_detail_delivery_fee=0x7f070cfa;
        public static final int takeout_poi_detail_delivery_in_time=0x7f070cfb;
        public static final int takeout_poi_detail_delivery_min_price=0x7f070cfc;
        public static final int takeout_poi_detail_delivery_min_price_and_base=0x7f070cfd;
        public static final int takeout_poi_detail_delivery_speed=0x7f070cfe;
        public static final int takeout_poi_detail_delivery_time=0x7f070cff;
        public static final int takeout_poi_detail_delivery_tip=0x7f070d00;
        public static final int takeout_poi_detail_minute=0x7f070d01;
        public static final int takeout_poi_detail_service_detail=0x7f070d02;
        public static final int takeout_poi_detail_service_info=0x7f070d03;
        public static final int takeout_poi_detail_show_comments=0x7f070d04;
        public static final int takeout_poi_detail_time=0x7f070d05;
        public static final int takeout_poi_detail_up_to_others=0x7f070d06;
        public static final int takeout_poi_food_avg_score=0x7f070d07;
        public static final int takeout_poi_search_history=0x7f070d08;
        public static final int takeout_price=0x7f070d09;
        public static final int takeout_pull_to_refresh_footer_pull_label=0x7f070d0a;
        public static final int takeout_pull_to_refresh_footer_refreshing_label=0x7f070d0b;
        public static final int takeout_pull_to_refresh_footer_release_label=0x7f070d0c;
        public static final int takeout_pull_to_refresh_pull_label=0x7f070d0d;
        public static final int takeout_pull_to_refresh_refreshing_label=0x7f070d0e;
        public static final int takeout_pull_to_refresh_release_label=0x7f070d0f;
        public static final int takeout_quick_login=0x7f070d10;
        public static final int takeout_quick_login_positive_btn_text=0x7f070d11;
        public static final int takeout_quick_login_without_account=0x7f070d12;
        public static final int takeout_receive_sms=0x7f070d13;
        public static final int takeout_reply=0x7f070d14;
        public static final int takeout_report_poi=0x7f070d15;
        public static final int takeout_resend_verify_code=0x7f070d16;
        public static final int takeout_resend_verify_code_countdown=0x7f070d17;
        public static final int takeout_restaurant_bulletin=0x7f070d18;
        public static final int takeout_restaurant_comments=0x7f070d19;
        public static final int takeout_restaurant_intro_address=0x7f070d1a;
        public static final int takeout_restaurant_intro_comments_num=0x7f070d1b;
        public static final int takeout_restaurant_intro_delivery_duration=0x7f070d1c;
        public static final int takeout_restaurant_intro_delivery_price=0x7f070d1d;
        public static final int takeout_restaurant_intro_delivery_time=0x7f070d1e;
        public static final int takeout_restaurant_intro_not_yet=0x7f070d1f;
        public static final int takeout_restaurant_intro_satisfaction_percent=0x7f070d20;
        public static final int takeout_restaurant_intro_satisfaction_restaurant=0x7f070d21;
        public static final int takeout_restaurant_intro_satisfaction_score=0x7f070d22;
        public static final int takeout_restaurant_intro_shipment_fee=0x7f070d23;
        public static final int takeout_restaurant_introduction=0x7f070d24;
        public static final int takeout_restaurant_menu=0x7f070d25;
        public static final int takeout_retrieve_password=0x7f070d26;
        public static final int takeout_retrive_pay_password=0x7f070d27;
        public static final int takeout_rmb_price_format=0x7f070d28;
        public static final int takeout_rmb_tag=0x7f070d29;
        public static final int takeout_sales_volume_board=0x7f070d2a;
        public static final int takeout_see_right_now=0x7f070d2b;
        public static final int takeout_select_address_to_delete=0x7f070d2c;
        public static final int takeout_send_feedback=0x7f070d2d;
        public static final int takeout_server_error_quit_and_try_tip=0x7f070d2e;
        public static final int takeout_set_pay_pasword=0x7f070d2f;
        public static final int takeout_set_payment_password_top_message=0x7f070d30;
        public static final int takeout_share=0x7f070d31;
        public static final int takeout_share_content=0x7f070d32;
        public static final int takeout_share_no_weixin_client=0x7f070d33;
        public static final int takeout_share_nothing_tips=0x7f070d34;
        public static final int takeout_shoppingCart_action_addFood=0x7f070d35;
        public static final int takeout_shoppingCart_bindForPromotions=0x7f070d36;
        public static final int takeout_shoppingCart_bindPhoneNum=0x7f070d37;
        public static final int takeout_shoppingCart_boxFee=0x7f070d38;
        public static final int takeout_shoppingCart_discountFee_preference=0x7f070d39;
        public static final int takeout_shoppingCart_dispatchingFee=0x7f070d3a;
        public static final int takeout_shoppingCart_dispatchingFee_preference=0x7f070d3b;
        public static final int takeout_shoppingCart_loading=0x7f070d3c;
        public static final int takeout_shoppingCart_price=0x7f070d3d;
        public static final int takeout_shoppingCart_promotions=0x7f070d3e;
        public static final int takeout_shoppingCart_refresh_success_error=0x7f070d3f;
        public static final int takeout_shoppingCart_title=0x7f070d40;
        public static final int takeout_shoppingCart_total=0x7f070d41;
        public static final int takeout_shoppingCart_usingCoupon_asMoney=0x7f070d42;
        public static final int takeout_shoppingCart_usingCoupon_asMoney_hint=0x7f070d43;
        public static final int takeout_shoppingCart_usingCoupon_asMoney_invalid=0x7f070d44;
        public static final int takeout_signup=0x7f070d45;
        public static final int takeout_signup_step1=0x7f070d46;
        public static final int takeout_signup_step2=0x7f070d47;
        public static final int takeout_signup_step3=0x7f070d48;
        public static final int takeout_sms_verification_can_not_get_sms=0x7f070d49;
        public static final int takeout_sms_verification_fetch_code=0x7f070d4a;
        public static final int takeout_sms_verification_fill_out_ver_code=0x7f070d4b;
        public static final int takeout_sms_verification_get_code=0x7f070d4c;
        public static final int takeout_sms_verification_get_voice_code=0x7f070d4d;
        public static final int takeout_sms_verification_notice=0x7f070d4e;
        public static final int takeout_sms_verification_notification=0x7f070d4f;
        public static final int takeout_sms_verification_phone_num=0x7f070d50;
        public static final int takeout_sms_verification_submit_code=0x7f070d51;
        public static final int takeout_sms_verification_ver_code_error=0x7f070d52;
        public static final int takeout_sort=0x7f070d53;
        public static final int takeout_submit=0x7f070d54;
        public static final int takeout_submit_comment=0x7f070d55;
        public static final int takeout_submit_verify_code=0x7f070d56;
        public static final int takeout_sure_to_delete_addr=0x7f070d57;
        public static final int takeout_sure_to_update_invoice=0x7f070d58;
        public static final int takeout_text_tab_comment_list=0x7f070d59;
        public static final int takeout_text_tab_food_list=0x7f070d5a;
        public static final int takeout_time_out=0x7f070d5b;
        public static final int takeout_tips_for_login=0x7f070d5c;
        public static final int takeout_tips_for_password=0x7f070d5d;
        public static final int takeout_title_about=0x7f070d5e;
        public static final int takeout_title_activity_add_invoice_title=0x7f070d5f;
        public static final int takeout_title_activity_bind_phone=0x7f070d60;
        public static final int takeout_title_activity_cancelled_order=0x7f070d61;
        public static final int takeout_title_activity_credit_left=0x7f070d62;
        public static final int takeout_title_activity_discount=0x7f070d63;
        public static final int takeout_title_activity_food_detail=0x7f070d64;
        public static final int takeout_title_activity_guide=0x7f070d65;
        public static final int takeout_title_activity_invoice=0x7f070d66;
        public static final int takeout_title_activity_lottery=0x7f070d67;
        public static final int takeout_title_activity_lottery_code=0x7f070d68;
        public static final int takeout_title_activity_lottery_time=0x7f070d69;
        public static final int takeout_title_activity_main=0x7f070d6a;
        public static final int takeout_title_activity_map=0x7f070d6b;
        public static final int takeout_title_activity_my_account=0x7f070d6c;
        public static final int takeout_title_activity_order_cancel_refund=0x7f070d6d;
        public static final int takeout_title_activity_order_refund_appeal=0x7f070d6e;
        public static final int takeout_title_activity_order_status_detail=0x7f070d6f;
        public static final int takeout_title_activity_poi_detail=0x7f070d70;
        public static final int takeout_title_activity_share_app=0x7f070d71;
        public static final int takeout_title_activity_smsverification=0x7f070d72;
        public static final int takeout_title_activity_voucher=0x7f070d73;
        public static final int takeout_title_activity_voucher_faq=0x7f070d74;
        public static final int takeout_title_activity_voucher_manage=0x7f070d75;
        public static final int takeout_title_activity_wxentry=0x7f070d76;
        public static final int takeout_title_address_list=0x7f070d77;
        public static final int takeout_title_bank_card=0x7f070d78;
        public static final int takeout_title_bank_detail=0x7f070d79;
        public static final int takeout_title_edit_address=0x7f070d7a;
        public static final int takeout_title_feedback=0x7f070d7b;
        public static final int takeout_title_feedback_detail=0x7f070d7c;
        public static final int takeout_title_feedback_faq=0x7f070d7d;
        public static final int takeout_title_login=0x7f070d7e;
        public static final int takeout_title_modify_password=0x7f070d7f;
        public static final int takeout_title_modify_user_name=0x7f070d80;
        public static final int takeout_title_order_comment=0x7f070d81;
        public static final int takeout_title_order_complain=0x7f070d82;
        public static final int takeout_title_pay=0x7f070d83;
        public static final int takeout_title_pay_password=0x7f070d84;
        public static final int takeout_title_poi_detail=0x7f070d85;
        public static final int takeout_title_section1=0x7f070d86;
        public static final int takeout_title_section2=0x7f070d87;
        public static final int takeout_title_section3=0x7f070d88;
        public static final int takeout_title_share=0x7f070d89;
        public static final int takeout_title_sign_up=0x7f070d8a;
        public static final int takeout_title_unbind_card=0x7f070d8b;
        public static final int takeout_title_uninstall_old_apk=0x7f070d8c;
        public static final int takeout_title_user_agreement=0x7f070d8d;
        public static final int takeout_to_bind_phone=0x7f070d8e;
        public static final int takeout_toast_delete_failed=0x7f070d8f;
        public static final int takeout_toast_delete_succeed=0x7f070d90;
        public static final int takeout_total_comment=0x7f070d91;
        public static final int takeout_unbind_bank_card=0x7f070d92;
        public static final int takeout_update=0x7f070d93;
        public static final int takeout_user_admin_binded_phone=0x7f070d94;
        public static final int takeout_user_admin_change=0x7f070d95;
        public static final int takeout_user_admin_modify=0x7f070d96;
        public static final int takeout_user_admin_modify_password=0x7f070d97;
        public static final int takeout_user_admin_not_binded_phone=0x7f070d98;
        public static final int takeout_user_admin_not_set_password=0x7f070d99;
        public static final int takeout_user_admin_set_password=0x7f070d9a;
        public static final int takeout_user_info_modify_success=0x7f070d9b;
        public static final int takeout_user_name=0x7f070d9c;
        public static final int takeout_user_name_first_char_error=0x7f070d9d;
        public static final int takeout_user_name_format_error=0x7f070d9e;
        public static final int takeout_user_name_is_empty=0x7f070d9f;
        public static final int takeout_user_name_lab=0x7f070da0;
        public static final int takeout_user_name_modify=0x7f070da1;
        public static final int takeout_user_name_modify_default_error_message=0x7f070da2;
        public static final int takeout_user_name_tips=0x7f070da3;
        public static final int takeout_user_no_password_tips=0x7f070da4;
        public static final int takeout_user_notice_offline=0x7f070da5;
        public static final int takeout_user_password_current=0x7f070da6;
        public static final int takeout_user_password_current_is_empty=0x7f070da7;
        public static final int takeout_user_password_dynamic_tips=0x7f070da8;
        public static final int takeout_user_password_modify=0x7f070da9;
        public static final int takeout_user_password_modify_default_error_message=0x7f070daa;
        public static final int takeout_user_password_new=0x7f070dab;
        public static final int takeout_user_password_new_again=0x7f070dac;
        public static final int takeout_user_password_new_again_is_empty=0x7f070dad;
        public static final int takeout_user_password_new_format_error=0x7f070dae;
        public static final int takeout_user_password_new_is_empty=0x7f070daf;
		public static final int details = 0x7f070372;
		public static final int friend_grade = 0x7f070373;
		public static final int photos = 0x7f070374;
		public static final int please_login = 0x7f070375;
		public static final int qi_connt = 0x7f070376;
		public static final int three_fri = 0x7f070377;
		public static final int two_fri = 0x7f070378;
		public static final int user_make = 0x7f070379;
		public static final int win_code = 0x7f07037a;
		public static final int wincode = 0x7f07037b;
		public static final int winner_name = 0x7f07037c;
		public static final int xing_yun_bi_not = 0x7f07037d;
		public static final int yuan = 0x7f07037e;
		public static final int zhu_ce_time = 0x7f07037f;
		public static final int zore_duo = 0x7f070380;
		public static final int ui_address_default = 0x7f070381;
		public static final int ui_address_real = 0x7f070382;
		public static final int ui_address_title = 0x7f070383;
		public static final int ui_address_virtual = 0x7f070384;
		public static final int ui_bind_mobile = 0x7f070385;
		public static final int ui_change_nickname = 0x7f070386;
		public static final int ui_content_empty = 0x7f070388;
		public static final int ui_find_pwd_title = 0x7f070389;
		public static final int ui_period_name = 0x7f07038a;
		public static final int ui_setting_title = 0x7f07038c;
		public static final int ui_share_title = 0x7f07038d;
		public static final int ui_tab_cart = 0x7f07038e;
		public static final int ui_tab_cart_new = 0x7f07038f;
		public static final int ui_tobe_counting = 0x7f070390;
		public static final int ui_tobe_title = 0x7f070391;
		public static final int ui_tobe_winner = 0x7f070392;
		public static final int ui_zero_info = 0x7f070393;
		public static final int ui_zero_title = 0x7f070394;
		public static final int phone_new_pwd_empty = 0x7f0703a5;
		public static final int pwd_differ = 0x7f0703a6;
	}

	public static final class id {
        public static final int win_name=0x7f0b021a;//获胜者的姓名
        public static final int wode=0x7f0b00b6;
        public static final int wqjx_list=0x7f0b0226;//往期揭晓list
        public static final int wqjxi=0x7f0b009b;
        public static final int xinfubaora=0x7f0b0050;
        public static final int xingaingdizhi=0x7f0b0104;
        public static final int xingyun=0x7f0b01b7;
        public static final int xinyunbi=0x7f0b0089;
        public static final int xinyunh=0x7f0b0168;
        public static final int xinyunhao=0x7f0b0228;//幸运号
        public static final int xlistview_footer_content=0x7f0b0241;//脚部内容
        public static final int xlistview_footer_hint_textview=0x7f0b0243;//脚部字样
        public static final int xlistview_footer_progressbar=0x7f0b0242;//脚部转圈
        public static final int xlistview_header_arrow=0x7f0b0246;//头部箭头
        public static final int xlistview_header_content=0x7f0b0244;//头部内容
        public static final int xlistview_header_hint_textview=0x7f0b0245;//头部字样
        public static final int xlistview_header_progressbar=0x7f0b0247;//头部转圈
        public static final int xsourw=0x7f0b017c;
        public static final int yanZ_lay=0x7f0b011f;
        public static final int yao_qing_time=0x7f0b001c;
        public static final int yaoqing_cod=0x7f0b00bd;
        public static final int yaoqing_code=0x7f0b00bc;
        public static final int yaoqinghaoyou=0x7f0b0094;
        public static final int yinlian=0x7f0b0078;
        public static final int yinlianfukuan=0x7f0b0052;
        public static final int yongjinmixi=0x7f0b0093;
        public static final int yonhuid0=0x7f0b022c;//用户id
        public static final int yonhxiyi=0x7f0b00f6;
        public static final int yqhy=0x7f0b0087;
        public static final int yuerzhifu=0x7f0b0075;
        public static final int yun=0x7f0b0165;
        public static final int yuntao_num=0x7f0b0218;//云淘码数
        public static final int yunxin1=0x7f0b014b;
        public static final int zengjia=0x7f0b0176;
        public static final int zhaohuimima=0x7f0b005c;
        public static final int zhifubao=0x7f0b007a;
        public static final int zhjlistw=0x7f0b0124;
        public static final int zhon=0x7f0b012e;
        public static final int zhongjiangimager=0x7f0b012d;
        public static final int zhongjiangjilu=0x7f0b012c;
        public static final int zhuce_btn=0x7f0b0059;
        public static final int zhuxiao=0x7f0b00fa;
        public static final int zlist_view = 0x7f0b0020;
        public static final int zuixin_grid=0x7f0b016e;
        public static final int zuixinjiexiao=0x7f0b016d;
        public static final int zuobia=0x7f0b005f;
        public static final int zxjl=0x7f0b00a1;
        public static final int zxjxiao=0x7f0b017b;
		public static final int A_layout = 0x7f0b0000;
		public static final int Balance_tv = 0x7f0b0001;
		public static final int New_pwd = 0x7f0b0002;
		public static final int ScrollView1 = 0x7f0b0003;
		public static final int V_layout = 0x7f0b0004;
		public static final int ViewPager = 0x7f0b0005;
		public static final int action_settings = 0x7f0b0006;
		public static final int add_gouwucar = 0x7f0b0007;
		public static final int add_time = 0x7f0b0008;
		public static final int address_ed = 0x7f0b0009;
		public static final int address_edit = 0x7f0b000a;
		public static final int address_list = 0x7f0b000b;
		public static final int address_tv = 0x7f0b000c;
		public static final int affirm_over = 0x7f0b000d;
		public static final int agNew_pwd = 0x7f0b000e;
		public static final int alipay_edit = 0x7f0b000f;
		public static final int back = 0x7f0b0010;
		public static final int banzzx = 0x7f0b0011;
		public static final int bao_wei_tv = 0x7f0b0012;
		public static final int bess_name_ed = 0x7f0b0013;
		public static final int brokerage_money = 0x7f0b0014;
		public static final int btn_five = 0x7f0b0015;
		public static final int btn_four = 0x7f0b0016;
		public static final int btn_one = 0x7f0b0017;
		public static final int btn_six = 0x7f0b0018;
		public static final int btn_three = 0x7f0b0019;
		public static final int btn_two = 0x7f0b001a;
		public static final int button1 = 0x7f0b001b;
		public static final int button2 = 0x7f0b001d;
		public static final int button3 = 0x7f0b001e;
		public static final int button4 = 0x7f0b001f;
		public static final int button7 = 0x7f0b0021;
		public static final int button_layout = 0x7f0b0022;
		public static final int can_yu = 0x7f0b0023;
		public static final int cdfxlistVi = 0x7f0b0024;
		public static final int ceimager = 0x7f0b0025;
		public static final int cggm = 0x7f0b0026;
		public static final int chong_zhi = 0x7f0b0027;
		public static final int city_edit = 0x7f0b0028;
		public static final int close_img = 0x7f0b0029;
		public static final int code_gv = 0x7f0b002a;
		public static final int code_lv = 0x7f0b002b;
		public static final int content_tv = 0x7f0b002c;
		public static final int daiyongming = 0x7f0b002d;
		public static final int dayfive_img = 0x7f0b002e;
		public static final int dayfour_img = 0x7f0b002f;
		public static final int dayone_img = 0x7f0b0030;
		public static final int dayseven_img = 0x7f0b0031;
		public static final int daysix_img = 0x7f0b0032;
		public static final int daythree_img = 0x7f0b0033;
		public static final int daytwo_img = 0x7f0b0034;
		public static final int default_check_addre = 0x7f0b0035;
		public static final int default_check_address = 0x7f0b0036;
		public static final int del = 0x7f0b0037;
		public static final int dengrubutton = 0x7f0b0038;
		public static final int detail_layout = 0x7f0b0039;
		public static final int dian_zan_layout = 0x7f0b003a;
		public static final int duo_bi = 0x7f0b003b;
		public static final int dym = 0x7f0b003c;
		public static final int editText1 = 0x7f0b003d;
		public static final int editText2 = 0x7f0b003e;
		public static final int editText_alipay = 0x7f0b003f;
		public static final int editText_qq = 0x7f0b0040;
		public static final int editText_tel = 0x7f0b0041;
		public static final int edit_postno = 0x7f0b0042;
		public static final int edit_tuig = 0x7f0b0043;
		public static final int enp_stata = 0x7f0b0044;
		public static final int expandtab_view = 0x7f0b0045;
		public static final int fasongyanzhengma = 0x7f0b0046;
		public static final int fastest = 0x7f0b0047;
		public static final int flow_cont = 0x7f0b0048;
		public static final int flow_list = 0x7f0b0049;
		public static final int foot_layout = 0x7f0b004a;
		public static final int foot_layout1 = 0x7f0b004b;
		public static final int friend_grade = 0x7f0b004c;
		public static final int from_add = 0x7f0b004d;
		public static final int get_address = 0x7f0b004e;
		public static final int go_apply = 0x7f0b004f;
		public static final int go_duobao = 0x7f0b0051;
		public static final int go_duobao_layout = 0x7f0b0053;
		public static final int go_sd = 0x7f0b0054;
		public static final int go_tv = 0x7f0b0055;
		public static final int gongxu_ren_tv = 0x7f0b0056;
		public static final int goods_list = 0x7f0b0057;
		public static final int goods_name = 0x7f0b0058;
		public static final int goods_name_tv = 0x7f0b005a;
		public static final int goods_num = 0x7f0b005b;
		public static final int goods_pic = 0x7f0b005d;
		public static final int gouwulistView = 0x7f0b005e;
		public static final int graphic_web = 0x7f0b0060;
		public static final int gridVie_pic = 0x7f0b0061;
		public static final int haihui = 0x7f0b0062;
		public static final int hdhyczoima = 0x7f0b0063;
		public static final int head_tv = 0x7f0b0064;
		public static final int heji = 0x7f0b0065;
		public static final int hfimageVie = 0x7f0b0066;
		public static final int high_price = 0x7f0b0067;
		public static final int hottest = 0x7f0b0068;
		public static final int huima = 0x7f0b0069;
		public static final int huojia = 0x7f0b006a;
		public static final int id_three = 0x7f0b006b;
		public static final int ididididiid = 0x7f0b006c;
		public static final int imageButton1 = 0x7f0b006d;
		public static final int imageVi = 0x7f0b006e;
		public static final int imageView1 = 0x7f0b0300;
		public static final int imageView10 = 0x7f0b006f;
		public static final int imageView2 = 0x7f0b0070;
		public static final int imageView3 = 0x7f0b0071;
		public static final int imageView4 = 0x7f0b0072;
		public static final int imageView5 = 0x7f0b0073;
		public static final int imageView7 = 0x7f0b0074;
		public static final int imageView8 = 0x7f0b0076;
		public static final int imageView9 = 0x7f0b0077;
		public static final int imageweibo = 0x7f0b0079;
		public static final int imageweiixn = 0x7f0b007b;
		public static final int imaqq = 0x7f0b007c;
		public static final int imgCode = 0x7f0b007d;
		public static final int img_3 = 0x7f0b007e;
		public static final int imtouxiang = 0x7f0b007f;
		public static final int include1 = 0x7f0b0080;
		public static final int ip_city = 0x7f0b0081;
		public static final int iphonename = 0x7f0b0082;
		public static final int item_relat = 0x7f0b0083;
		public static final int jfmingxi = 0x7f0b0084;
		public static final int jfsh = 0x7f0b0085;
		public static final int ji_suan_one = 0x7f0b0086;
		public static final int ji_suan_three = 0x7f0b0088;
		public static final int ji_suan_two = 0x7f0b008a;
		public static final int jiangli_one = 0x7f0b008b;
		public static final int jiangli_three = 0x7f0b008c;
		public static final int jiangli_two = 0x7f0b008d;
		public static final int jianshaojia = 0x7f0b008e;
		public static final int jie_time = 0x7f0b008f;
		public static final int jie_time_tv = 0x7f0b0090;
		public static final int jiesuan_button = 0x7f0b0091;
		public static final int jindu_tv = 0x7f0b0092;
		public static final int jishi_layout = 0x7f0b0095;
		public static final int jishi_time = 0x7f0b0096;
		public static final int jisuan_tv = 0x7f0b0097;
		public static final int jixiao_time = 0x7f0b0098;
		public static final int js_zlist = 0x7f0b0099;
		public static final int jx_time = 0x7f0b009a;
		public static final int lei_ji_shou_ru = 0x7f0b009c;
		public static final int liji_duobao = 0x7f0b009d;
		public static final int linearLayout1 = 0x7f0b009e;
		public static final int linearLayout2 = 0x7f0b009f;
		public static final int linearLayout21 = 0x7f0b00a0;
		public static final int linearLayout3 = 0x7f0b00a2;
		public static final int linearLayout4 = 0x7f0b00a3;
		public static final int linyuanduobao = 0x7f0b00a4;
		public static final int lishi_list = 0x7f0b00a5;
		public static final int listVceha = 0x7f0b00a6;
		public static final int listVduon = 0x7f0b00a7;
		public static final int listView1 = 0x7f0b00a8;
		public static final int low_price = 0x7f0b00a9;
		public static final int lyandb = 0x7f0b00aa;
		public static final int make_money = 0x7f0b00ab;
		public static final int meslixt = 0x7f0b00ac;
		public static final int mimapass = 0x7f0b00ad;
		public static final int minvc = 0x7f0b00ae;
		public static final int money_three = 0x7f0b00af;
		public static final int more_zuixn = 0x7f0b00b0;
		public static final int mt = 0x7f0b00b1;
		public static final int my_tui_code = 0x7f0b00b2;
		public static final int name_ed = 0x7f0b00b3;
		public static final int name_three = 0x7f0b00b4;
		public static final int name_ttv = 0x7f0b00b5;
		public static final int name_tv = 0x7f0b00b7;
		public static final int name_uesr_1 = 0x7f0b00b8;
		public static final int name_uesr_2 = 0x7f0b00b9;
		public static final int name_uesr_3 = 0x7f0b00ba;
		public static final int newest = 0x7f0b00bb;
		public static final int news_list = 0x7f0b00be;
		public static final int news_title = 0x7f0b00bf;
		public static final int nicname = 0x7f0b00c0;
		public static final int notity = 0x7f0b00c1;
		public static final int num_edit = 0x7f0b00c2;
		public static final int num_tv = 0x7f0b00c3;
		public static final int old_pwd = 0x7f0b00c4;
		public static final int other_money = 0x7f0b00c5;
		public static final int paiming = 0x7f0b00c6;
		public static final int peple_num = 0x7f0b00c7;
		public static final int phone_ed = 0x7f0b00c8;
		public static final int phone_type_tv = 0x7f0b00c9;
		public static final int pic_gri = 0x7f0b00ca;
		public static final int ping_lun = 0x7f0b00cb;
		public static final int pinglun_connt = 0x7f0b00cc;
		public static final int pinglun_edit = 0x7f0b00cd;
		public static final int pinglun_list = 0x7f0b00ce;
		public static final int pinlun_layout = 0x7f0b00cf;
		public static final int pl_img = 0x7f0b00d0;
		public static final int post = 0x7f0b00d1;
		public static final int post_pinglun = 0x7f0b00d2;
		public static final int post_tv = 0x7f0b00d3;
		public static final int price_tv = 0x7f0b00d4;
		public static final int progressBar4 = 0x7f0b00d5;
		public static final int qiNum_tv = 0x7f0b00d6;
		public static final int qi_connt = 0x7f0b00d7;
		public static final int qiconnt = 0x7f0b00d8;
		public static final int qq = 0x7f0b00d9;
		public static final int qq_edit = 0x7f0b00da;
		public static final int qq_num = 0x7f0b00db;
		public static final int qq_type_tv = 0x7f0b00dc;
		public static final int qry_connt = 0x7f0b00dd;
		public static final int queren_over = 0x7f0b00de;
		public static final int radioButto = 0x7f0b00df;
		public static final int radioButton1 = 0x7f0b00e0;
		public static final int radioButton11 = 0x7f0b00e1;
		public static final int radioButton111 = 0x7f0b00e2;
		public static final int radioButton1111 = 0x7f0b00e3;
		public static final int radioButton2 = 0x7f0b00e4;
		public static final int radioGroup1 = 0x7f0b00e5;
		public static final int radiogroup = 0x7f0b00e6;
		public static final int radioleft = 0x7f0b00e7;
		public static final int radiorigth = 0x7f0b00e8;
		public static final int re_address = 0x7f0b00e9;
		public static final int rechargeLog_layout = 0x7f0b00ea;
		public static final int recharge_one = 0x7f0b00eb;
		public static final int recipients = 0x7f0b00ec;
		public static final int recipients_tel = 0x7f0b00ed;
		public static final int rela = 0x7f0b00ee;
		public static final int rela1 = 0x7f0b00ef;
		public static final int rela13 = 0x7f0b00f0;
		public static final int relative = 0x7f0b00f1;
		public static final int relativeLayout1 = 0x7f0b00f2;
		public static final int relativeLayout111 = 0x7f0b00f3;
		public static final int ren_ci = 0x7f0b00f4;
		public static final int renci = 0x7f0b00f5;
		public static final int renci_tv = 0x7f0b00f7;
		public static final int rencishu = 0x7f0b00f8;
		public static final int rhyqgdhy = 0x7f0b00f9;
		public static final int rigth_img = 0x7f0b00fb;
		public static final int rigth_tv = 0x7f0b00fc;
		public static final int sahgnqi_img = 0x7f0b00fd;
		public static final int save_set = 0x7f0b00fe;
		public static final int scrollView = 0x7f0b00ff;
		public static final int scrollView1 = 0x7f0b0100;
		public static final int sdfx = 0x7f0b0101;
		public static final int search = 0x7f0b0102;
		public static final int shangwhezuo = 0x7f0b0103;
		public static final int shengyu_ren_tv = 0x7f0b0105;
		public static final int shijian = 0x7f0b0106;
		public static final int shoplist = 0x7f0b0107;
		public static final int shouhuodizhi = 0x7f0b0108;
		public static final int shouj = 0x7f0b0109;
		public static final int shuziid = 0x7f0b010a;
		public static final int sp_num = 0x7f0b010b;
		public static final int sp_pic_layout = 0x7f0b010c;
		public static final int sp_pic_one = 0x7f0b010d;
		public static final int sqjx_layout = 0x7f0b010e;
		public static final int sub_btn = 0x7f0b010f;
		public static final int sum_btn = 0x7f0b0110;
		public static final int swipe_item = 0x7f0b0111;
		public static final int t11 = 0x7f0b0112;
		public static final int te = 0x7f0b0113;
		public static final int tel_edit = 0x7f0b0114;
		public static final int textView = 0x7f0b0115;
		public static final int textView1 = 0x7f0b0116;
		public static final int textView15 = 0x7f0b0117;
		public static final int textView17 = 0x7f0b0118;
		public static final int textView2 = 0x7f0b0119;
		public static final int textView20 = 0x7f0b011a;
		public static final int textView2141 = 0x7f0b011b;
		public static final int textView22 = 0x7f0b011c;
		public static final int textView23 = 0x7f0b011d;
		public static final int textView24 = 0x7f0b011e;
		public static final int textView25 = 0x7f0b0120;
		public static final int textView26 = 0x7f0b0121;
		public static final int textView27 = 0x7f0b0122;
		public static final int textView3 = 0x7f0b0123;
		public static final int textView30 = 0x7f0b0125;
		public static final int textView32 = 0x7f0b0126;
		public static final int textView7 = 0x7f0b0127;
		public static final int textView9 = 0x7f0b0128;
		public static final int ti_jiao = 0x7f0b0129;
		public static final int time = 0x7f0b012a;
		public static final int time_ttv = 0x7f0b012b;
		public static final int time_tv = 0x7f0b012f;
		public static final int timetext = 0x7f0b0130;
		public static final int tiqujilu = 0x7f0b0131;
		public static final int title_edit = 0x7f0b0132;
		public static final int title_layout = 0x7f0b0133;
		public static final int title_tv = 0x7f0b0134;
		public static final int tuiguang_code = 0x7f0b0135;
		public static final int tuiguang_er = 0x7f0b0136;
		public static final int tuiguangererima = 0x7f0b0137;
		public static final int tvGongXu = 0x7f0b0138;
		public static final int tvKeYong = 0x7f0b0139;
		public static final int tvPay = 0x7f0b013a;
		public static final int tv_price = 0x7f0b013b;
		public static final int tvbegin_time = 0x7f0b013c;
		public static final int us_phone = 0x7f0b013d;
		public static final int use_photo = 0x7f0b013e;
		public static final int user_id = 0x7f0b013f;
		public static final int user_make = 0x7f0b0140;
		public static final int user_name = 0x7f0b0141;
		public static final int user_photo = 0x7f0b0142;
		public static final int view_pagershop = 0x7f0b0143;
		public static final int wangqijixiao = 0x7f0b0144;
		public static final int wechat_ed = 0x7f0b0145;
		public static final int wechat_tv = 0x7f0b0146;
		public static final int wechat_type_tv = 0x7f0b0147;
		public static final int weibo_tv = 0x7f0b0148;
		public static final int weibo_type_tv = 0x7f0b0149;
		public static final int weiboo = 0x7f0b014a;
		public static final int weixin = 0x7f0b014c;
		public static final int weixinweixinweixin = 0x7f0b014d;
		public static final int winCode = 0x7f0b014e;
		public static final int win_code = 0x7f0b014f;
		public static final int win_code_tv = 0x7f0b0150;
		public static final int banner_img = 0x7f0b0151;
		public static final int main_frame = 0x7f0b0152;
		public static final int main_tab3 = 0x7f0b0153;
		public static final int main_tabs = 0x7f0b0154;
		public static final int set_kehu = 0x7f0b0155;
		public static final int set_pwd = 0x7f0b0157;
		public static final int set_xinyunbi = 0x7f0b0158;
		public static final int share_cont = 0x7f0b0159;
		public static final int share_goods = 0x7f0b015a;
		public static final int share_img = 0x7f0b015b;
		public static final int share_ok = 0x7f0b015c;
		public static final int ui_item_img = 0x7f0b015d;
		public static final int ui_item_info = 0x7f0b015e;
		public static final int ui_item_title = 0x7f0b015f;
		public static final int ui_list = 0x7f0b0160;
		public static final int update_edit = 0x7f0b0161;
		public static final int update_ok = 0x7f0b0162;
		public static final int zh_phone = 0x7f0b0164;
		public static final int zh_pwd = 0x7f0b0166;
		public static final int zh_submit = 0x7f0b0169;
		public static final int main_tab2 = 0x7f0b016f;
		public static final int capture_preview = 0x7f0b0171;
		public static final int zh_pwd2 = 0x7f0b0172;
	}

	public static final class drawable {
    	public static final int aaaaaaaa=0x7f020000;
    	public static final int addgouwuche2x=0x7f020001;//加入购物车背景
    	public static final int appiconapp2x=0x7f020002;
    	public static final int apple2x=0x7f020003;
    	public static final int av=0x7f020004;
    	public static final int banner00=0x7f020005;
    	public static final int banner01=0x7f020006;
    	public static final int banner02=0x7f020007;
    	public static final int banner03=0x7f020008;
    	public static final int bdp_update_bg_dialog_btn=0x7f020009;
    	public static final int bdp_update_bg_dialog_content=0x7f02000a;
    	public static final int bdp_update_bg_dialog_title=0x7f02000b;
    	public static final int bdp_update_logo=0x7f02000c;
    	public static final int bdp_update_progress_download=0x7f02000d;
    	public static final int bg32=0x7f02000e;
    	public static final int bg360=0x7f02000f;
    	public static final int bg_bottom_tab=0x7f020010;
    	public static final int bg_bottom_tab_pressed=0x7f020011;
    	public static final int bg_transparent=0x7f020012;
    	public static final int bt_nobgd=0x7f020013;//方块隐去背景
    	public static final int btn_login_selector=0x7f020014;
    	public static final int bunnerbannder=0x7f020015;//轮播图背景（白色的）
    	public static final int button1=0x7f020016;//内购点击
    	public static final int button2=0x7f020017;//内购未点击
    	public static final int c=0x7f020018;
    	public static final int cb=0x7f020019;
    	public static final int cehua2x=0x7f02001a;
    	public static final int chaoliu2x=0x7f02001b;
    	public static final int chongzhi=0x7f02001c;
    	public static final int choose_eara_item_selector=0x7f02001d;
    	public static final int choose_item_right=0x7f02001e;
    	public static final int choose_item_selected=0x7f02001f;
    	public static final int choose_plate_item_selector=0x7f020020;
    	public static final int choosearea_bg_left=0x7f020021;
    	public static final int choosearea_bg_mid=0x7f020022;
    	public static final int choosearea_bg_right=0x7f020023;
    	public static final int choosebar_down=0x7f020024;
    	public static final int choosebar_line=0x7f020025;
    	public static final int choosebar_press_down=0x7f020026;
    	public static final int choosebar_press_up=0x7f020027;
    	public static final int congzhi2x=0x7f020028;
    	public static final int dianzan=0x7f020029;
    	public static final int dianzan2=0x7f02002a;
    	public static final int duobao=0x7f02002b;
    	public static final int duobao1=0x7f02002c;
    	public static final int duobaojilu=0x7f02002d;
    	public static final int enter=0x7f02002e;
    	public static final int entere=0x7f02002f;
    	public static final int expand_tab_selector=0x7f020030;
    	public static final int fangdajingtwotwo=0x7f020031;
    	public static final int fanhui=0x7f020032;
    	public static final int faxian=0x7f020033;
    	public static final int faxian1=0x7f020034;
    	public static final int fenxiangduobao2x=0x7f020035;
    	public static final int find=0x7f020036;
    	public static final int finefindfind=0x7f020037;
    	public static final int g1=0x7f020038;
    	public static final int geren=0x7f020039;
    	public static final int geren1=0x7f02003a;
    	public static final int gopuwucher=0x7f02003b;
    	public static final int gouwuche=0x7f02003c;
    	public static final int gouwuche1=0x7f02003d;
    	public static final int gouwuche12two=0x7f02003e;
    	public static final int gouwuche12x=0x7f02003f;
    	public static final int gouwuchetwojimax=0x7f020040;
    	public static final int gouwuchetwotwo2x=0x7f020041;
    	public static final int green=0x7f020042;//正在揭晓背景
    	public static final int grid=0x7f020043;
    	public static final int huangjintwo=0x7f020044;
    	public static final int huanjin=0x7f020045;
    	public static final int huojiangzhe1=0x7f020046;
    	public static final int huojiangzheone=0x7f020047;
    	public static final int ic_empty=0x7f020048;
    	public static final int ic_error=0x7f020049;
    	public static final int ic_global_nav_bottom_48_recommend_current=0x7f02004a;
    	public static final int ic_global_nav_bottom_48_recommend_normal=0x7f02004b;
    	public static final int ic_launcher=0x7f02004c;
    	public static final int ic_menu_apollo_off=0x7f02004d;
    	public static final int ic_menu_apollo_on=0x7f02004e;
    	public static final int ic_menu_around_selector=0x7f02004f;
    	public static final int ic_menu_deal_off=0x7f020050;
    	public static final int ic_menu_deal_on=0x7f020051;
    	public static final int ic_menu_deal_selector=0x7f020052;
    	public static final int ic_menu_discover_selector=0x7f020053;
    	public static final int ic_menu_mine_selector=0x7f020054;
    	public static final int ic_menu_more_off=0x7f020055;
    	public static final int ic_menu_more_on=0x7f020056;
    	public static final int ic_menu_poi_off=0x7f020057;
    	public static final int ic_menu_poi_on=0x7f020058;
    	public static final int ic_menu_settings_selector=0x7f020059;
    	public static final int ic_menu_user_off=0x7f02005a;
    	public static final int ic_menu_user_on=0x7f02005b;
    	public static final int ic_reminder=0x7f02005c;
    	public static final int ic_richpush_actionbar_back=0x7f02005d;
    	public static final int ic_richpush_actionbar_divider=0x7f02005e;
    	public static final int ic_stu=0x7f02005f;
    	public static final int ic_stub=0x7f020060;
    	public static final int icon=0x7f020061;
    	public static final int icon_addpic_focused=0x7f020062;
    	public static final int icon_addpic_unfocused=0x7f020063;
    	public static final int icon_data_select=0x7f020064;
    	public static final int icon_queding_focused=0x7f020065;
    	public static final int icon_queding_unfocused=0x7f020066;
    	public static final int icon_quxiao_focused=0x7f020067;
    	public static final int icon_quxiao_unfocused=0x7f020068;
    	public static final int icon_shanchu_focused=0x7f020069;
    	public static final int icon_shanchu_unfocused=0x7f02006a;
    	public static final int image=0x7f02006b;
    	public static final int img_no=0x7f02006c;
    	public static final int img_pass=0x7f02006d;
    	public static final int iphone=0x7f02006e;
    	public static final int item_selector=0x7f02006f;//所有带有四角圆角背景的图片
    	public static final int jiayongdianqi2x=0x7f020070;
    	public static final int jifenyue=0x7f020071;
    	public static final int jimaiscjiruone=0x7f020072;
    	public static final int jimasban1=0x7f020073;//积分已够背景
    	public static final int jmscljgmtwo=0x7f020074;
    	public static final int kefu=0x7f020075;
    	public static final int lingshi2x=0x7f020076;
    	public static final int lingyuanduobao2x=0x7f020077;
    	public static final int lingyuangouwu=0x7f020078;
    	public static final int map=0x7f020079;
    	public static final int meiyuanfuhao=0x7f02007a;
    	public static final int messtaobao=0x7f02007b;
    	public static final int mianfeiduobi=0x7f02007c;
    	public static final int mm_title_back_btn=0x7f02007d;
    	public static final int mm_title_back_focused=0x7f02007e;
    	public static final int mm_title_back_normal=0x7f02007f;
    	public static final int mm_title_back_pressed=0x7f020080;
    	public static final int mm_title_btn_focused=0x7f020081;
    	public static final int mm_title_btn_menu_normal=0x7f020082;
    	public static final int mm_title_btn_normal=0x7f020083;
    	public static final int mm_title_btn_pressed=0x7f020084;
    	public static final int mm_title_right_btn=0x7f020085;
    	public static final int mmtitle_bg_alpha=0x7f020086;
    	public static final int money2x=0x7f020087;
    	public static final int morelessonex=0x7f020088;
    	public static final int morelesszhongjian=0x7f020089;
    	public static final int moremoer=0x7f02008a;
    	public static final int moremoreone=0x7f02008b;
    	public static final int moremorethree=0x7f02008c;
    	public static final int moremoretwo=0x7f02008d;
    	public static final int moren=0x7f02008e;
    	public static final int msp_demo_title=0x7f02008f;
    	public static final int msp_demo_title_bg=0x7f020090;
    	public static final int msp_icon=0x7f020091;
    	public static final int multiplicate=0x7f020092;
    	public static final int news=0x7f020093;
    	public static final int next=0x7f020094;
    	public static final int now_jiexiao=0x7f020095;
    	public static final int oneone=0x7f020096;
    	public static final int onethree=0x7f020097;
    	public static final int onetimetime=0x7f020098;
    	public static final int onetwo=0x7f020099;
    	public static final int paihangbang=0x7f02009a;
    	public static final int paihangbang2x=0x7f02009b;
    	public static final int paione=0x7f02009c;
    	public static final int paithres=0x7f02009d;
    	public static final int paitwo=0x7f02009e;
    	public static final int pinglun=0x7f02009f;
    	public static final int plubin_camera_del_focused=0x7f0200a0;
    	public static final int plugin_camera_album_back=0x7f0200a1;
    	public static final int plugin_camera_albumbackground=0x7f0200a2;
    	public static final int plugin_camera_back_btn=0x7f0200a3;
    	public static final int plugin_camera_back_btn_pressed=0x7f0200a4;
    	public static final int plugin_camera_bottom_bar=0x7f0200a5;
    	public static final int plugin_camera_cancel=0x7f0200a6;
    	public static final int plugin_camera_cancel_pressed=0x7f0200a7;
    	public static final int plugin_camera_choose_back=0x7f0200a8;
    	public static final int plugin_camera_choosed=0x7f0200a9;
    	public static final int plugin_camera_del_state=0x7f0200aa;
    	public static final int plugin_camera_del_unfocused=0x7f0200ab;
    	public static final int plugin_camera_filenum=0x7f0200ac;
    	public static final int plugin_camera_no_pictures=0x7f0200ad;
    	public static final int plugin_camera_ok_btn_state=0x7f0200ae;
    	public static final int plugin_camera_pic_choose_selector=0x7f0200af;
    	public static final int plugin_camera_preview_focused=0x7f0200b0;
    	public static final int plugin_camera_preview_pressed=0x7f0200b1;
    	public static final int plugin_camera_preview_unselected=0x7f0200b2;
    	public static final int plugin_camera_send_focused=0x7f0200b3;
    	public static final int plugin_camera_send_pressed=0x7f0200b4;
    	public static final int plugin_camera_send_unselected=0x7f0200b5;
    	public static final int plugin_camera_title_bar=0x7f0200b6;
    	public static final int plugin_camera_title_btn_back=0x7f0200b7;
    	public static final int plugin_camera_title_btn_cancel=0x7f0200b8;
    	public static final int plugin_camera_title_btn_preview=0x7f0200b9;
    	public static final int progress_horizontal=0x7f0200ba;
    	public static final int qiandaoyoulil2x=0x7f0200bb;
    	public static final int qita2x=0x7f0200bc;
    	public static final int qq=0x7f0200bd;
    	public static final int qrcode_scan_line = 0x7f0200be;
    	public static final int radiobtn_centre_emty=0x7f0200bf;
    	public static final int radiobtn_centre_full=0x7f0200c0;
    	public static final int radiobtn_left_emty=0x7f0200c1;
    	public static final int radiobtn_left_full=0x7f0200c2;
    	public static final int radiobtn_right_emty=0x7f0200c3;
    	public static final int radiobtn_right_full=0x7f0200c4;
    	public static final int radiobutton_bottom_line=0x7f0200c5;
    	public static final int radiobutton_centre=0x7f0200c6;
    	public static final int radiobutton_left=0x7f0200c7;
    	public static final int radiobutton_right=0x7f0200c8;
    	public static final int radiobutton_text_checked=0x7f0200c9;
    	public static final int radiobutton_text_checked_line=0x7f0200ca;
    	public static final int recharge=0x7f0200cb;
    	public static final int refresh=0x7f0200cc;
    	public static final int refresh_button=0x7f0200cd;
    	public static final int refresh_push=0x7f0200ce;
    	public static final int richpush_btn_selector=0x7f0200cf;
    	public static final int round_red = 0x7f0200d0;
    	public static final int sanliu=0x7f0200d1;
    	public static final int sao_ma=0x7f0200d2;
    	public static final int sdfxingtwo=0x7f0200d3;
    	public static final int settings=0x7f0200d4;
    	public static final int shaidanfenxiang2x=0x7f0200d5;
    	public static final int shangcheng2x=0x7f0200d6;
    	public static final int shangpin=0x7f0200d7;
    	public static final int shangqijiexiao=0x7f0200d8;
    	public static final int shanpinpin=0x7f0200d9;
    	public static final int shape_round_green_bg = 0x7f0200da;
    	public static final int shenghuo2x=0x7f0200db;
    	public static final int shoji=0x7f0200dc;
    	public static final int shopping=0x7f0200dd;
    	public static final int shoujione=0x7f0200de;
    	public static final int sidiaotiao=0x7f0200df;
    	public static final int sixsixsixsix=0x7f0200e0;
    	public static final int smssdk_back_arrow=0x7f0200e1;
    	public static final int smssdk_back_arrow2=0x7f0200e2;
    	public static final int smssdk_btn_disenable=0x7f0200e3;
    	public static final int smssdk_btn_enable=0x7f0200e4;
    	public static final int smssdk_cl_divider=0x7f0200e5;
    	public static final int smssdk_clear_search=0x7f0200e6;
    	public static final int smssdk_corners_bg=0x7f0200e7;
    	public static final int smssdk_corners_bg_nor=0x7f0200e8;
    	public static final int smssdk_corners_bg_pre=0x7f0200e9;
    	public static final int smssdk_country_bg_selector=0x7f0200ea;
    	public static final int smssdk_country_group_scroll_down=0x7f0200eb;
    	public static final int smssdk_country_group_scroll_up=0x7f0200ec;
    	public static final int smssdk_cp_default_avatar=0x7f0200ed;
    	public static final int smssdk_default_avatar=0x7f0200ee;
    	public static final int smssdk_dialog_back=0x7f0200ef;
    	public static final int smssdk_dialog_bg=0x7f0200f0;
    	public static final int smssdk_dialog_btn_back=0x7f0200f1;
    	public static final int smssdk_dialog_btn_nor=0x7f02016b;
    	public static final int smssdk_dialog_btn_pre=0x7f02016c;
    	public static final int smssdk_edittext_bg_selector=0x7f0200f2;
    	public static final int smssdk_input_bg_focus=0x7f0200f3;
    	public static final int smssdk_input_bg_normal=0x7f0200f4;
    	public static final int smssdk_input_bg_special_focus=0x7f0200f5;
    	public static final int smssdk_input_bg_special_normal=0x7f0200f6;
    	public static final int smssdk_search_icon=0x7f0200f7;
    	public static final int smssdk_sharesdk_icon=0x7f0200f8;
    	public static final int ssdk_auth_title_back=0x7f0200f9;
    	public static final int ssdk_back_arr=0x7f0200fa;
    	public static final int ssdk_logo=0x7f0200fb;
    	public static final int ssdk_oks_classic_alipay=0x7f0200fc;
    	public static final int ssdk_oks_classic_bluetooth=0x7f0200fd;
    	public static final int ssdk_oks_classic_check_checked=0x7f0200fe;
    	public static final int ssdk_oks_classic_check_default=0x7f0200ff;
    	public static final int ssdk_oks_classic_douban=0x7f020100;
    	public static final int ssdk_oks_classic_dropbox=0x7f020101;
    	public static final int ssdk_oks_classic_email=0x7f020102;
    	public static final int ssdk_oks_classic_evernote=0x7f020103;
    	public static final int ssdk_oks_classic_facebook=0x7f020104;
    	public static final int ssdk_oks_classic_facebookmessenger=0x7f020105;
    	public static final int ssdk_oks_classic_flickr=0x7f020106;
    	public static final int ssdk_oks_classic_foursquare=0x7f020107;
    	public static final int ssdk_oks_classic_googleplus=0x7f020108;
    	public static final int ssdk_oks_classic_instagram=0x7f020109;
    	public static final int ssdk_oks_classic_instapaper=0x7f02010a;
    	public static final int ssdk_oks_classic_kaixin=0x7f02010b;
    	public static final int ssdk_oks_classic_kakaostory=0x7f02010c;
    	public static final int ssdk_oks_classic_kakaotalk=0x7f02010d;
    	public static final int ssdk_oks_classic_laiwang=0x7f02010e;
    	public static final int ssdk_oks_classic_laiwangmoments=0x7f02010f;
    	public static final int ssdk_oks_classic_line=0x7f020110;
    	public static final int ssdk_oks_classic_linkedin=0x7f020111;
    	public static final int ssdk_oks_classic_mingdao=0x7f020112;
    	public static final int ssdk_oks_classic_pinterest=0x7f020113;
    	public static final int ssdk_oks_classic_platform_cell_back=0x7f020114;
    	public static final int ssdk_oks_classic_platfrom_cell_back_nor=0x7f02016d;
    	public static final int ssdk_oks_classic_platfrom_cell_back_sel=0x7f02016e;
    	public static final int ssdk_oks_classic_pocket=0x7f020115;
    	public static final int ssdk_oks_classic_progressbar=0x7f020116;
    	public static final int ssdk_oks_classic_qq=0x7f020117;
    	public static final int ssdk_oks_classic_qzone=0x7f020118;
    	public static final int ssdk_oks_classic_renren=0x7f020119;
    	public static final int ssdk_oks_classic_shortmessage=0x7f02011a;
    	public static final int ssdk_oks_classic_sinaweibo=0x7f02011b;
    	public static final int ssdk_oks_classic_tencentweibo=0x7f02011c;
    	public static final int ssdk_oks_classic_tumblr=0x7f02011d;
    	public static final int ssdk_oks_classic_twitter=0x7f02011e;
    	public static final int ssdk_oks_classic_vkontakte=0x7f02011f;
    	public static final int ssdk_oks_classic_wechat=0x7f020120;
    	public static final int ssdk_oks_classic_wechatfavorite=0x7f020121;
    	public static final int ssdk_oks_classic_wechatmoments=0x7f020122;
    	public static final int ssdk_oks_classic_whatsapp=0x7f020123;
    	public static final int ssdk_oks_classic_yixin=0x7f020124;
    	public static final int ssdk_oks_classic_yixinmoments=0x7f020125;
    	public static final int ssdk_oks_classic_youdao=0x7f020126;
    	public static final int ssdk_oks_ptr_ptr=0x7f020127;
    	public static final int ssdk_title_div=0x7f020128;
    	public static final int suihuanjifenoneone=0x7f020129;
    	public static final int tab_indicator=0x7f02012a;
    	public static final int tab_selected=0x7f02012b;
    	public static final int tab_selected_pressed=0x7f02012c;
    	public static final int tab_unselected=0x7f02012d;
    	public static final int tab_unselected_pressed=0x7f02012e;
    	public static final int tabba=0x7f02012f;
    	public static final int tabbaba=0x7f020130;
    	public static final int tabjiu=0x7f020131;
    	public static final int tabliu=0x7f020132;
    	public static final int tabqi=0x7f020133;
    	public static final int tabsan=0x7f020134;
    	public static final int tabsi=0x7f020135;
    	public static final int tabtabone=0x7f020136;
    	public static final int tabtabtwo=0x7f020137;
    	public static final int tabtashi=0x7f020138;
    	public static final int text_while=0x7f020139;
    	public static final int time=0x7f02013a;
    	public static final int title_background=0x7f02013b;
    	public static final int touxiang=0x7f02013c;
    	public static final int touxianzuihao=0x7f02013d;
    	public static final int trash=0x7f02013e;
    	public static final int tuoone=0x7f02013f;
    	public static final int wanchengxs=0x7f020140;
    	public static final int wangcxitwo=0x7f020141;
    	public static final int weibo=0x7f020142;
    	public static final int weixin=0x7f020143;
    	public static final int wodeshaidan=0x7f020144;
    	public static final int xiala=0x7f020145;
    	public static final int xiangjiatwo=0x7f020146;
    	public static final int xiaomi2x=0x7f020147;
    	public static final int xiaoxi=0x7f020148;
    	public static final int xiaoxione2x=0x7f020149;
    	public static final int xingyuhnbi=0x7f02014a;
    	public static final int xingzhuantwo=0x7f02014b;
    	public static final int xinshou=0x7f02014c;
    	public static final int xinshoufine=0x7f02014d;
    	public static final int xinshoufour=0x7f02014e;
    	public static final int xinshouone=0x7f02014f;
    	public static final int xinshourenwu=0x7f020150;
    	public static final int xinshourenwu2x=0x7f020151;
    	public static final int xinshousix=0x7f020152;
    	public static final int xinshouthree=0x7f020153;
    	public static final int xinshoutwo=0x7f020154;
    	public static final int xinzhan=0x7f020155;
    	public static final int xinzhangtwo=0x7f020156;
    	public static final int xqone=0x7f020157;
    	public static final int xqthree=0x7f020158;
    	public static final int xqtwo=0x7f020159;
    	public static final int xuanz=0x7f02015a;
    	public static final int xuanzhebai=0x7f02015b;
    	public static final int xuanzhehong=0x7f02015c;
    	public static final int xuxian=0x7f02015d;
    	public static final int yijiexiao=0x7f02015e;
    	public static final int yinlian=0x7f02015f;
    	public static final int yuajiao=0x7f020160;
    	public static final int yuerzhifu=0x7f020161;
    	public static final int zhengzaijiexiao=0x7f020162;
    	public static final int zhengzaijiexiaotwo=0x7f020163;
    	public static final int zhifubao=0x7f020164;
    	public static final int zhongjiang=0x7f020165;
    	public static final int zhongjiangjilu=0x7f020166;
    	public static final int zhuanfa=0x7f020167;
    	public static final int zhuanqiangongneng=0x7f020168;
    	public static final int zlistview_arrow=0x7f020169;
    	public static final int zuixinjiexiao2x=0x7f02016a;
		public static final int ui_expand_tab = 0x7f02016f;
	}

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
		public static final int black = 0x7f0a0000;
		public static final int red = 0x7f0a0001;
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
		public static final int ui_sort_labels = 0x7f06001a;
	}

	public static final class anim {
		public static final int activity_translate_in = 0x7f040000;
		public static final int activity_translate_out = 0x7f040001;
		public static final int pophidden_anim = 0x7f040002;
		public static final int popshow_anim = 0x7f040003;
		public static final int popup_enter = 0x7f040004;
		public static final int popup_exit = 0x7f040005;
	}

	public static final class layout {
		public static final int activity_bannder = 0x7f030000;
		public static final int activity_brokerage = 0x7f030001;
		public static final int activity_business = 0x7f030002;
		public static final int activity_cz = 0x7f030003;
		public static final int activity_deposit = 0x7f030004;
		public static final int activity_duobaojilu = 0x7f030005;
		public static final int activity_galrevia = 0x7f030006;
		public static final int activity_jiesuan_activity = 0x7f030007;
		public static final int activity_jifenmingxi = 0x7f030008;
		public static final int activity_kehu = 0x7f030009;
		public static final int activity_kuaishudengru = 0x7f03000a;
		public static final int activity_lyxiq = 0x7f03000b;
		public static final int activity_make_free = 0x7f03000c;
		public static final int activity_makejfdh = 0x7f03000d;
		public static final int activity_makemoney = 0x7f03000e;
		public static final int activity_makemonyaoqin = 0x7f03000f;
		public static final int activity_messqinwangjiexiao = 0x7f030010;
		public static final int activity_messzuixinjiexiaoxiangqingctivity = 0x7f030011;
		public static final int activity_mmke_yqhy = 0x7f030012;
		public static final int activity_person = 0x7f030013;
		public static final int activity_phb_aivity = 0x7f030014;
		public static final int activity_qdyl_minframen = 0x7f030015;
		public static final int activity_sdfx_minef = 0x7f030016;
		public static final int activity_sdfxx = 0x7f030017;
		public static final int activity_shouhuodizhi = 0x7f030018;
		public static final int activity_shouhuodizhione = 0x7f030019;
		public static final int activity_shouhuodizhitwoquni = 0x7f03001a;
		public static final int activity_tuwen = 0x7f03001b;
		public static final int activity_xi_main = 0x7f03001c;
		public static final int activity_xiaoxi_main = 0x7f03001d;
		public static final int activity_xinyunbi = 0x7f03001e;
		public static final int activity_yurzhifu = 0x7f03001f;
		public static final int activity_zhongjictivity = 0x7f030020;
		public static final int activity_zhu_ce = 0x7f030021;
		public static final int affirm_address = 0x7f030022;
		public static final int balance_item = 0x7f030023;
		public static final int balancelog = 0x7f030024;
		public static final int brokerage_list_item = 0x7f030025;
		public static final int cdfxlistview = 0x7f030026;
		public static final int celistview = 0x7f030027;
		public static final int changepwd = 0x7f030028;
		public static final int deposit_list_item = 0x7f030029;
		public static final int duobaocode_list_item = 0x7f03002a;
		public static final int duobaojlistvie = 0x7f03002b;
		public static final int duobaotou = 0x7f03002c;
		public static final int fengxianggrid = 0x7f03002d;
		public static final int foot = 0x7f03002e;
		public static final int fragment_banner_item = 0x7f03002f;
		public static final int fragment_blank = 0x7f030030;
		public static final int fragment_groupon = 0x7f030031;
		public static final int fragment_mine = 0x7f030032;
		public static final int fragment_more = 0x7f030033;
		public static final int fragment_my_blank = 0x7f030034;
		public static final int fragment_shop = 0x7f030035;
		public static final int goods_list_item = 0x7f030036;
		public static final int goulistview = 0x7f030037;
		public static final int graphic = 0x7f030038;
		public static final int integral_list_item = 0x7f030039;
		public static final int ji_saun_details = 0x7f03003a;
		public static final int ji_suan_details_boot = 0x7f03003b;
		public static final int ji_suan_list = 0x7f03003c;
		public static final int jianpinxiaonglistview = 0x7f03003d;
		public static final int jiiang_xiangqing = 0x7f03003e;
		public static final int meslitifoot = 0x7f03003f;
		public static final int meslitihead = 0x7f030040;
		public static final int messlistview = 0x7f030041;
		public static final int my_duobao_code = 0x7f030042;
		public static final int news_list_item = 0x7f030043;
		public static final int pinglun_heand = 0x7f030044;
		public static final int pl_list_item = 0x7f030045;
		public static final int qr_image = 0x7f030046;
		public static final int record_item = 0x7f030047;
		public static final int sd_pinglun = 0x7f030048;
		public static final int shopllistview = 0x7f030049;
		public static final int sp_search = 0x7f03004a;
		public static final int spinner_item = 0x7f03004b;
		public static final int tianxie_yaoqing_code = 0x7f03004c;
		public static final int update_address = 0x7f03004d;
		public static final int wang_qi_jie_xiao = 0x7f03004e;
		public static final int wijxiistview = 0x7f03004f;
		public static final int win_detail = 0x7f030050;
		public static final int win_flow_item = 0x7f030051;
		public static final int win_prompt = 0x7f030052;
		public static final int wqjx_list_item = 0x7f030053;
		public static final int yao_qing_list_item = 0x7f030054;
		public static final int zhjlistvie = 0x7f030055;
		public static final int zore_pay = 0x7f030056;
		public static final int zuixin_list_item = 0x7f030057;
		public static final int activity_main = 0x7f030058;
		public static final int activity_myone = 0x7f030059;
		public static final int activity_setting = 0x7f03005a;
		public static final int activity_share_order = 0x7f03005b;
		public static final int activity_update_user = 0x7f03005c;
		public static final int activity_zhaohuimima = 0x7f03005d;
		public static final int ui_banner = 0x7f03005e;
		public static final int ui_list = 0x7f03005f;
		public static final int ui_list_item = 0x7f030060;
		public static final int activity_capture = 0x7f030061;
	}

	public static final class menu {
		public static final int yurzhifu = 0x7f0c0000;
	}

}
