package com.milarix.meituan;

public final class R {

    public static final class string {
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

    }
}
