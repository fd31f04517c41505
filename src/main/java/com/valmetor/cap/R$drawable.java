package com.valmetor.cap;

/**
 * 自动生成的类，请勿修改。
 */
public final class R$drawable {
	/**自动生成，请勿修改。*/
	public static final int a=0x7f020000;
	/**自动生成，请勿修改。*/
	public static final int a_lu_shu=0x7f020001;
	/**自动生成，请勿修改。*/
	public static final int a_tu_dl=0x7f020002;
	/**自动生成，请勿修改。*/
	public static final int abc_ab_share_pack_holo_dark=0x7f020003;
	/**自动生成，请勿修改。*/
	public static final int abc_ab_share_pack_holo_light=0x7f020004;
	/**自动生成，请勿修改。*/
	public static final int abc_btn_check_material=0x7f020005;
	/**自动生成，请勿修改。*/
	public static final int abc_btn_check_to_on_mtrl_000=0x7f020006;
	/**自动生成，请勿修改。*/
	public static final int abc_btn_check_to_on_mtrl_015=0x7f020007;
	/**自动生成，请勿修改。*/
	public static final int abc_btn_radio_material=0x7f020008;
	/**自动生成，请勿修改。*/
	public static final int abc_btn_radio_to_on_mtrl_000=0x7f020009;
	/**自动生成，请勿修改。*/
	public static final int abc_btn_radio_to_on_mtrl_015=0x7f02000a;
	/**自动生成，请勿修改。*/
	public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000b;
	/**自动生成，请勿修改。*/
	public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000c;
	/**自动生成，请勿修改。*/
	public static final int abc_cab_background_internal_bg=0x7f02000d;
	/**自动生成，请勿修改。*/
	public static final int abc_cab_background_top_material=0x7f02000e;
	/**自动生成，请勿修改。*/
	public static final int abc_cab_background_top_mtrl_alpha=0x7f02000f;
	/**自动生成，请勿修改。*/
	public static final int abc_edit_text_material=0x7f020010;
	/**自动生成，请勿修改。*/
	public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020011;
	/**自动生成，请勿修改。*/
	public static final int abc_ic_clear_mtrl_alpha=0x7f020012;
	/**自动生成，请勿修改。*/
	public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020013;
	/**自动生成，请勿修改。*/
	public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020014;
	/**自动生成，请勿修改。*/
	public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020015;
	/**自动生成，请勿修改。*/
	public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020016;
	/**自动生成，请勿修改。*/
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020017;
	/**自动生成，请勿修改。*/
	public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f020018;
	/**自动生成，请勿修改。*/
	public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f020019;
	/**自动生成，请勿修改。*/
	public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001a;
	/**自动生成，请勿修改。*/
	public static final int abc_ic_search_api_mtrl_alpha=0x7f02001b;
	/**自动生成，请勿修改。*/
	public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f02001c;
	/**自动生成，请勿修改。*/
	public static final int abc_item_background_holo_dark=0x7f02001d;
	/**自动生成，请勿修改。*/
	public static final int abc_item_background_holo_light=0x7f02001e;
	/**自动生成，请勿修改。*/
	public static final int abc_list_divider_mtrl_alpha=0x7f02001f;
	/**自动生成，请勿修改。*/
	public static final int abc_list_focused_holo=0x7f020020;
	/**自动生成，请勿修改。*/
	public static final int abc_list_longpressed_holo=0x7f020021;
	/**自动生成，请勿修改。*/
	public static final int abc_list_pressed_holo_dark=0x7f020022;
	/**自动生成，请勿修改。*/
	public static final int abc_list_pressed_holo_light=0x7f020023;
	/**自动生成，请勿修改。*/
	public static final int abc_list_selector_background_transition_holo_dark=0x7f020024;
	/**自动生成，请勿修改。*/
	public static final int abc_list_selector_background_transition_holo_light=0x7f020025;
	/**自动生成，请勿修改。*/
	public static final int abc_list_selector_disabled_holo_dark=0x7f020026;
	/**自动生成，请勿修改。*/
	public static final int abc_list_selector_disabled_holo_light=0x7f020027;
	/**自动生成，请勿修改。*/
	public static final int abc_list_selector_holo_dark=0x7f020028;
	/**自动生成，请勿修改。*/
	public static final int abc_list_selector_holo_light=0x7f020029;
	/**自动生成，请勿修改。*/
	public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02002a;
	/**自动生成，请勿修改。*/
	public static final int abc_popup_background_mtrl_mult=0x7f02002b;
	/**自动生成，请勿修改。*/
	public static final int abc_spinner_mtrl_am_alpha=0x7f02002c;
	/**自动生成，请勿修改。*/
	public static final int abc_switch_thumb_material=0x7f02002d;
	/**自动生成，请勿修改。*/
	public static final int abc_switch_track_mtrl_alpha=0x7f02002e;
	/**自动生成，请勿修改。*/
	public static final int abc_tab_indicator_material=0x7f02002f;
	/**自动生成，请勿修改。*/
	public static final int abc_tab_indicator_mtrl_alpha=0x7f020030;
	/**自动生成，请勿修改。*/
	public static final int abc_textfield_activated_mtrl_alpha=0x7f020031;
	/**自动生成，请勿修改。*/
	public static final int abc_textfield_default_mtrl_alpha=0x7f020032;
	/**自动生成，请勿修改。*/
	public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020033;
	/**自动生成，请勿修改。*/
	public static final int abc_textfield_search_default_mtrl_alpha=0x7f020034;
	/**自动生成，请勿修改。*/
	public static final int abc_textfield_search_material=0x7f020035;
	/**自动生成，请勿修改。*/
	public static final int about_us=0x7f020036;
	/**自动生成，请勿修改。*/
	public static final int abs__ic_find=0x7f020037;
	/**自动生成，请勿修改。*/
	public static final int abs__ic_more=0x7f020038;
	/**自动生成，请勿修改。*/
	public static final int actionbar_item_bg=0x7f020039;
	/**自动生成，请勿修改。*/
	public static final int actionbar_logo=0x7f02003a;
	/**自动生成，请勿修改。*/
	public static final int add=0x7f02003b;
	/**自动生成，请勿修改。*/
	public static final int add_photo=0x7f02003c;
	/**自动生成，请勿修改。*/
	public static final int add_road_book=0x7f02003d;
	/**自动生成，请勿修改。*/
	public static final int add_road_book_a=0x7f02003e;
	/**自动生成，请勿修改。*/
	public static final int add_road_book_as=0x7f02003f;
	/**自动生成，请勿修改。*/
	public static final int adress_small=0x7f020040;
	/**自动生成，请勿修改。*/
	public static final int alarlm_push=0x7f020041;
	/**自动生成，请勿修改。*/
	public static final int alarlm_sms=0x7f020042;
	/**自动生成，请勿修改。*/
	public static final int alarlm_the_bell=0x7f020043;
	/**自动生成，请勿修改。*/
	public static final int alarlm_vibration=0x7f020044;
	/**自动生成，请勿修改。*/
	public static final int already_device=0x7f020045;
	/**自动生成，请勿修改。*/
	public static final int amap_download=0x7f020046;
	/**自动生成，请勿修改。*/
	public static final int auth_follow_cb_chd=0x7f020047;
	/**自动生成，请勿修改。*/
	public static final int auth_follow_cb_unc=0x7f020048;
	/**自动生成，请勿修改。*/
	public static final int auth_title_back=0x7f020049;
	/**自动生成，请勿修改。*/
	public static final int b=0x7f02004a;
	/**自动生成，请勿修改。*/
	public static final int background_guild_notice_accessory_btn=0x7f02004b;
	/**自动生成，请勿修改。*/
	public static final int background_msg_count=0x7f02004c;
	/**自动生成，请勿修改。*/
	public static final int background_tab=0x7f02004d;
	/**自动生成，请勿修改。*/
	public static final int bai_edit_normal=0x7f02004e;
	/**自动生成，请勿修改。*/
	public static final int bang_list_background=0x7f02004f;
	/**自动生成，请勿修改。*/
	public static final int bang_list_background_1=0x7f020050;
	/**自动生成，请勿修改。*/
	public static final int bang_tag=0x7f020051;
	/**自动生成，请勿修改。*/
	public static final int bbuton_danger=0x7f020052;
	/**自动生成，请勿修改。*/
	public static final int bbuton_success=0x7f020053;
	/**自动生成，请勿修改。*/
	public static final int bd_msg_count=0x7f020054;
	/**自动生成，请勿修改。*/
	public static final int bg=0x7f020055;
	/**自动生成，请勿修改。*/
	public static final int bg_bbs_default=0x7f020056;
	/**自动生成，请勿修改。*/
	public static final int bg_bbs_failed_default=0x7f020057;
	/**自动生成，请勿修改。*/
	public static final int bg_car_default=0x7f020058;
	/**自动生成，请勿修改。*/
	public static final int bg_dr_de_l=0x7f020059;
	/**自动生成，请勿修改。*/
	public static final int bg_dr_default=0x7f02005a;
	/**自动生成，请勿修改。*/
	public static final int bg_dr_failed_default=0x7f02005b;
	/**自动生成，请勿修改。*/
	public static final int bg_drive_bottom=0x7f02005c;
	/**自动生成，请勿修改。*/
	public static final int bg_drive_bottom_a=0x7f02005d;
	/**自动生成，请勿修改。*/
	public static final int bg_drive_top=0x7f02005e;
	/**自动生成，请勿修改。*/
	public static final int bg_launch=0x7f02005f;
	/**自动生成，请勿修改。*/
	public static final int bg_new_drive=0x7f020060;
	/**自动生成，请勿修改。*/
	public static final int bg_own_b=0x7f020061;
	/**自动生成，请勿修改。*/
	public static final int bg_own_c=0x7f020062;
	/**自动生成，请勿修改。*/
	public static final int bg_own_touming=0x7f020063;
	/**自动生成，请勿修改。*/
	public static final int bg_own_user=0x7f020064;
	/**自动生成，请勿修改。*/
	public static final int bg_pb_add_n=0x7f020065;
	/**自动生成，请勿修改。*/
	public static final int bg_pb_add_s=0x7f020066;
	/**自动生成，请勿修改。*/
	public static final int bg_rb=0x7f020067;
	/**自动生成，请勿修改。*/
	public static final int bg_rect=0x7f020068;
	/**自动生成，请勿修改。*/
	public static final int bg_tieba=0x7f020069;
	/**自动生成，请勿修改。*/
	public static final int bg_transparent=0x7f02006a;
	/**自动生成，请勿修改。*/
	public static final int bgd_relatly_line=0x7f02006b;
	/**自动生成，请勿修改。*/
	public static final int bike_point_off=0x7f02006c;
	/**自动生成，请勿修改。*/
	public static final int bike_point_on=0x7f02006d;
	/**自动生成，请勿修改。*/
	public static final int bind_phone=0x7f02006e;
	/**自动生成，请勿修改。*/
	public static final int black_bar=0x7f02006f;
	/**自动生成，请勿修改。*/
	public static final int ble_select=0x7f020070;
	/**自动生成，请勿修改。*/
	public static final int blue_edit=0x7f020071;
	/**自动生成，请勿修改。*/
	public static final int blue_point=0x7f020072;
	/**自动生成，请勿修改。*/
	public static final int bottom_electric_remind=0x7f020073;
	/**自动生成，请勿修改。*/
	public static final int bronze_medal=0x7f020074;
	/**自动生成，请勿修改。*/
	public static final int bt_nobgd=0x7f020075;
	/**自动生成，请勿修改。*/
	public static final int bt_queding=0x7f020076;
	/**自动生成，请勿修改。*/
	public static final int bt_quxiao=0x7f020077;
	/**自动生成，请勿修改。*/
	public static final int bt_shanchu=0x7f020078;
	/**自动生成，请勿修改。*/
	public static final int bting_red=0x7f020079;
	/**自动生成，请勿修改。*/
	public static final int btn_add_photo_bg=0x7f02007a;
	/**自动生成，请勿修改。*/
	public static final int btn_add_photo_close_n=0x7f02007b;
	/**自动生成，请勿修改。*/
	public static final int btn_add_photo_n=0x7f02007c;
	/**自动生成，请勿修改。*/
	public static final int btn_add_photo_s=0x7f02007d;
	/**自动生成，请勿修改。*/
	public static final int btn_add_photo_selector=0x7f02007e;
	/**自动生成，请勿修改。*/
	public static final int btn_back_nor=0x7f02007f;
	/**自动生成，请勿修改。*/
	public static final int btn_default_sesuo=0x7f020080;
	/**自动生成，请勿修改。*/
	public static final int btn_default_small=0x7f020081;
	/**自动生成，请勿修改。*/
	public static final int btn_default_small_normal=0x7f020082;
	/**自动生成，请勿修改。*/
	public static final int btn_default_small_normal_disable=0x7f020083;
	/**自动生成，请勿修改。*/
	public static final int btn_default_small_pressed=0x7f020084;
	/**自动生成，请勿修改。*/
	public static final int btn_dropdown=0x7f020085;
	/**自动生成，请勿修改。*/
	public static final int btn_dropdown_normal=0x7f020086;
	/**自动生成，请勿修改。*/
	public static final int btn_dropdown_press=0x7f020087;
	/**自动生成，请勿修改。*/
	public static final int btn_dropdown_selected=0x7f020088;
	/**自动生成，请勿修改。*/
	public static final int btn_fatie=0x7f020089;
	/**自动生成，请勿修改。*/
	public static final int btn_map_poi=0x7f02008a;
	/**自动生成，请勿修改。*/
	public static final int btn_nav_drag_down=0x7f02008b;
	/**自动生成，请勿修改。*/
	public static final int btn_nav_drag_down_normal=0x7f02008c;
	/**自动生成，请勿修改。*/
	public static final int btn_nav_drag_down_pressed=0x7f02008d;
	/**自动生成，请勿修改。*/
	public static final int btn_poi_search_normal=0x7f02008e;
	/**自动生成，请勿修改。*/
	public static final int btn_posts_camera_d=0x7f02008f;
	/**自动生成，请勿修改。*/
	public static final int btn_posts_expression_d=0x7f020090;
	/**自动生成，请勿修改。*/
	public static final int btn_posts_photo_d=0x7f020091;
	/**自动生成，请勿修改。*/
	public static final int btn_regist_normal=0x7f020092;
	/**自动生成，请勿修改。*/
	public static final int btn_replay=0x7f020093;
	/**自动生成，请勿修改。*/
	public static final int btn_replay_normal=0x7f020094;
	/**自动生成，请勿修改。*/
	public static final int btn_replay_pressed=0x7f020095;
	/**自动生成，请勿修改。*/
	public static final int btn_style_green=0x7f020096;
	/**自动生成，请勿修改。*/
	public static final int btn_style_one_disabled=0x7f020097;
	/**自动生成，请勿修改。*/
	public static final int btn_style_one_focused=0x7f020098;
	/**自动生成，请勿修改。*/
	public static final int btn_style_one_normal=0x7f020099;
	/**自动生成，请勿修改。*/
	public static final int btn_style_one_pressed=0x7f02009a;
	/**自动生成，请勿修改。*/
	public static final int btn_style_red=0x7f02009b;
	/**自动生成，请勿修改。*/
	public static final int btn_style_two_focused=0x7f02009c;
	/**自动生成，请勿修改。*/
	public static final int btn_style_two_normal=0x7f02009d;
	/**自动生成，请勿修改。*/
	public static final int btn_style_two_pressed=0x7f02009e;
	/**自动生成，请勿修改。*/
	public static final int btn_style_zero_focused=0x7f02009f;
	/**自动生成，请勿修改。*/
	public static final int btn_style_zero_normal=0x7f0200a0;
	/**自动生成，请勿修改。*/
	public static final int btn_style_zero_pressed=0x7f0200a1;
	/**自动生成，请勿修改。*/
	public static final int btn_xding_normal=0x7f0200a2;
	/**自动生成，请勿修改。*/
	public static final int btn_xding_normal_a=0x7f0200a3;
	/**自动生成，请勿修改。*/
	public static final int btn_xding_pressed=0x7f0200a4;
	/**自动生成，请勿修改。*/
	public static final int btn_xding_pressed_b=0x7f0200a5;
	/**自动生成，请勿修改。*/
	public static final int butn_close=0x7f0200a6;
	/**自动生成，请勿修改。*/
	public static final int butn_open=0x7f0200a7;
	/**自动生成，请勿修改。*/
	public static final int c=0x7f0200a8;
	/**自动生成，请勿修改。*/
	public static final int calendar_add=0x7f0200a9;
	/**自动生成，请勿修改。*/
	public static final int calendar_reduce=0x7f0200aa;
	/**自动生成，请勿修改。*/
	public static final int calendar_shows=0x7f0200ab;
	/**自动生成，请勿修改。*/
	public static final int calendaradd=0x7f0200ac;
	/**自动生成，请勿修改。*/
	public static final int calendarshows=0x7f0200ad;
	/**自动生成，请勿修改。*/
	public static final int calorie=0x7f0200ae;
	/**自动生成，请勿修改。*/
	public static final int cancle_praise=0x7f0200af;
	/**自动生成，请勿修改。*/
	public static final int capture=0x7f0200b0;
	/**自动生成，请勿修改。*/
	public static final int car=0x7f0200b1;
	/**自动生成，请勿修改。*/
	public static final int car_shop_distance=0x7f0200b2;
	/**自动生成，请勿修改。*/
	public static final int car_shop_lat_img=0x7f0200b3;
	/**自动生成，请勿修改。*/
	public static final int car_shop_name=0x7f0200b4;
	/**自动生成，请勿修改。*/
	public static final int car_shop_name_add=0x7f0200b5;
	/**自动生成，请勿修改。*/
	public static final int car_shop_person_count=0x7f0200b6;
	/**自动生成，请勿修改。*/
	public static final int car_shop_tel=0x7f0200b7;
	/**自动生成，请勿修改。*/
	public static final int car_shop_tel_img=0x7f0200b8;
	/**自动生成，请勿修改。*/
	public static final int cat_path=0x7f0200b9;
	/**自动生成，请勿修改。*/
	public static final int chax=0x7f0200ba;
	/**自动生成，请勿修改。*/
	public static final int checked=0x7f0200bb;
	/**自动生成，请勿修改。*/
	public static final int cjlushus=0x7f0200bc;
	/**自动生成，请勿修改。*/
	public static final int classic_platform_corners_bg=0x7f0200bd;
	/**自动生成，请勿修改。*/
	public static final int clube=0x7f0200be;
	/**自动生成，请勿修改。*/
	public static final int collect_false=0x7f0200bf;
	/**自动生成，请勿修改。*/
	public static final int collent_true=0x7f0200c0;
	/**自动生成，请勿修改。*/
	public static final int comment=0x7f0200c1;
	/**自动生成，请勿修改。*/
	public static final int comment_bg=0x7f0200c2;
	/**自动生成，请勿修改。*/
	public static final int confirm=0x7f0200c3;
	/**自动生成，请勿修改。*/
	public static final int content_b=0x7f0200c4;
	/**自动生成，请勿修改。*/
	public static final int content_h=0x7f0200c5;
	/**自动生成，请勿修改。*/
	public static final int create_car_shop_image=0x7f0200c6;
	/**自动生成，请勿修改。*/
	public static final int d=0x7f0200c7;
	/**自动生成，请勿修改。*/
	public static final int d00=0x7f0200c8;
	/**自动生成，请勿修改。*/
	public static final int d01=0x7f0200c9;
	/**自动生成，请勿修改。*/
	public static final int d01d=0x7f0200ca;
	/**自动生成，请勿修改。*/
	public static final int d01n=0x7f0200cb;
	/**自动生成，请勿修改。*/
	public static final int d02=0x7f0200cc;
	/**自动生成，请勿修改。*/
	public static final int d02d=0x7f0200cd;
	/**自动生成，请勿修改。*/
	public static final int d02n=0x7f0200ce;
	/**自动生成，请勿修改。*/
	public static final int d03=0x7f0200cf;
	/**自动生成，请勿修改。*/
	public static final int d03d=0x7f0200d0;
	/**自动生成，请勿修改。*/
	public static final int d03n=0x7f0200d1;
	/**自动生成，请勿修改。*/
	public static final int d04=0x7f0200d2;
	/**自动生成，请勿修改。*/
	public static final int d04d=0x7f0200d3;
	/**自动生成，请勿修改。*/
	public static final int d04n=0x7f0200d4;
	/**自动生成，请勿修改。*/
	public static final int d05=0x7f0200d5;
	/**自动生成，请勿修改。*/
	public static final int d06=0x7f0200d6;
	/**自动生成，请勿修改。*/
	public static final int d07=0x7f0200d7;
	/**自动生成，请勿修改。*/
	public static final int d08=0x7f0200d8;
	/**自动生成，请勿修改。*/
	public static final int d09=0x7f0200d9;
	/**自动生成，请勿修改。*/
	public static final int d09d=0x7f0200da;
	/**自动生成，请勿修改。*/
	public static final int d09n=0x7f0200db;
	/**自动生成，请勿修改。*/
	public static final int d10=0x7f0200dc;
	/**自动生成，请勿修改。*/
	public static final int d10d=0x7f0200dd;
	/**自动生成，请勿修改。*/
	public static final int d10n=0x7f0200de;
	/**自动生成，请勿修改。*/
	public static final int d11=0x7f0200df;
	/**自动生成，请勿修改。*/
	public static final int d11d=0x7f0200e0;
	/**自动生成，请勿修改。*/
	public static final int d11n=0x7f0200e1;
	/**自动生成，请勿修改。*/
	public static final int d12=0x7f0200e2;
	/**自动生成，请勿修改。*/
	public static final int d13=0x7f0200e3;
	/**自动生成，请勿修改。*/
	public static final int d13d=0x7f0200e4;
	/**自动生成，请勿修改。*/
	public static final int d13n=0x7f0200e5;
	/**自动生成，请勿修改。*/
	public static final int d14=0x7f0200e6;
	/**自动生成，请勿修改。*/
	public static final int d15=0x7f0200e7;
	/**自动生成，请勿修改。*/
	public static final int d16=0x7f0200e8;
	/**自动生成，请勿修改。*/
	public static final int d17=0x7f0200e9;
	/**自动生成，请勿修改。*/
	public static final int d18=0x7f0200ea;
	/**自动生成，请勿修改。*/
	public static final int d19=0x7f0200eb;
	/**自动生成，请勿修改。*/
	public static final int d20=0x7f0200ec;
	/**自动生成，请勿修改。*/
	public static final int d21=0x7f0200ed;
	/**自动生成，请勿修改。*/
	public static final int d22=0x7f0200ee;
	/**自动生成，请勿修改。*/
	public static final int d23=0x7f0200ef;
	/**自动生成，请勿修改。*/
	public static final int d24=0x7f0200f0;
	/**自动生成，请勿修改。*/
	public static final int d25=0x7f0200f1;
	/**自动生成，请勿修改。*/
	public static final int d26=0x7f0200f2;
	/**自动生成，请勿修改。*/
	public static final int d27=0x7f0200f3;
	/**自动生成，请勿修改。*/
	public static final int d28=0x7f0200f4;
	/**自动生成，请勿修改。*/
	public static final int d29=0x7f0200f5;
	/**自动生成，请勿修改。*/
	public static final int d30=0x7f0200f6;
	/**自动生成，请勿修改。*/
	public static final int d31=0x7f0200f7;
	/**自动生成，请勿修改。*/
	public static final int d53=0x7f0200f8;
	/**自动生成，请勿修改。*/
	public static final int default_ptr_flip=0x7f0200f9;
	/**自动生成，请勿修改。*/
	public static final int default_ptr_rotate=0x7f0200fa;
	/**自动生成，请勿修改。*/
	public static final int del_points=0x7f0200fb;
	/**自动生成，请勿修改。*/
	public static final int denglu=0x7f0200fc;
	/**自动生成，请勿修改。*/
	public static final int dialog_et_bg=0x7f0200fd;
	/**自动生成，请勿修改。*/
	public static final int direct_mapsearch=0x7f0200fe;
	/**自动生成，请勿修改。*/
	public static final int direct_mapsearch_pressed=0x7f0200ff;
	/**自动生成，请勿修改。*/
	public static final int distance_setting=0x7f020100;
	/**自动生成，请勿修改。*/
	public static final int distress_alert=0x7f020101;
	/**自动生成，请勿修改。*/
	public static final int divider=0x7f020102;
	/**自动生成，请勿修改。*/
	public static final int dl_huang=0x7f020103;
	/**自动生成，请勿修改。*/
	public static final int dl_password=0x7f020104;
	/**自动生成，请勿修改。*/
	public static final int dl_tx=0x7f020105;
	/**自动生成，请勿修改。*/
	public static final int dlu_qx=0x7f020106;
	/**自动生成，请勿修改。*/
	public static final int dot_dark=0x7f020107;
	/**自动生成，请勿修改。*/
	public static final int dot_holo=0x7f020108;
	/**自动生成，请勿修改。*/
	public static final int downarrow=0x7f020109;
	/**自动生成，请勿修改。*/
	public static final int downward=0x7f02010a;
	/**自动生成，请勿修改。*/
	public static final int drive_bbs=0x7f02010b;
	/**自动生成，请勿修改。*/
	public static final int drive_record=0x7f02010c;
	/**自动生成，请勿修改。*/
	public static final int e=0x7f02010d;
	/**自动生成，请勿修改。*/
	public static final int editbox=0x7f02010e;
	/**自动生成，请勿修改。*/
	public static final int edition_new=0x7f02010f;
	/**自动生成，请勿修改。*/
	public static final int edittext_back=0x7f020110;
	/**自动生成，请勿修改。*/
	public static final int end=0x7f020111;
	/**自动生成，请勿修改。*/
	public static final int er_wei_ma=0x7f020112;
	/**自动生成，请勿修改。*/
	public static final int ermicelli=0x7f020113;
	/**自动生成，请勿修改。*/
	public static final int et_bg=0x7f020114;
	/**自动生成，请勿修改。*/
	public static final int exit=0x7f020115;
	/**自动生成，请勿修改。*/
	public static final int exit_dialog_bg=0x7f020116;
	/**自动生成，请勿修改。*/
	public static final int exit_dialog_bg1=0x7f020117;
	/**自动生成，请勿修改。*/
	public static final int exit_dialog_t=0x7f020118;
	/**自动生成，请勿修改。*/
	public static final int explain=0x7f020119;
	/**自动生成，请勿修改。*/
	public static final int fangkuai=0x7f02011a;
	/**自动生成，请勿修改。*/
	public static final int fangkuaixuanzhong=0x7f02011b;
	/**自动生成，请勿修改。*/
	public static final int female_3=0x7f02011c;
	/**自动生成，请勿修改。*/
	public static final int female_white=0x7f02011d;
	/**自动生成，请勿修改。*/
	public static final int fence_remind=0x7f02011e;
	/**自动生成，请勿修改。*/
	public static final int fjing=0x7f02011f;
	/**自动生成，请勿修改。*/
	public static final int follow=0x7f020120;
	/**自动生成，请勿修改。*/
	public static final int forum_comment_bt=0x7f020121;
	/**自动生成，请勿修改。*/
	public static final int forum_del_points=0x7f020122;
	/**自动生成，请勿修改。*/
	public static final int forum_reply_message=0x7f020123;
	/**自动生成，请勿修改。*/
	public static final int forum_report_bt=0x7f020124;
	/**自动生成，请勿修改。*/
	public static final int friend_circle_bg=0x7f020125;
	/**自动生成，请勿修改。*/
	public static final int friend_circle_user_img=0x7f020126;
	/**自动生成，请勿修改。*/
	public static final int friends_bb=0x7f020127;
	/**自动生成，请勿修改。*/
	public static final int fuangse=0x7f020128;
	/**自动生成，请勿修改。*/
	public static final int gold_medal=0x7f020129;
	/**自动生成，请勿修改。*/
	public static final int gps_ing_1=0x7f02012a;
	/**自动生成，请勿修改。*/
	public static final int gps_ing_2=0x7f02012b;
	/**自动生成，请勿修改。*/
	public static final int gps_ing_3=0x7f02012c;
	/**自动生成，请勿修改。*/
	public static final int green_dot=0x7f02012d;
	/**自动生成，请勿修改。*/
	public static final int guide_a=0x7f02012e;
	/**自动生成，请勿修改。*/
	public static final int guide_b=0x7f02012f;
	/**自动生成，请勿修改。*/
	public static final int guide_c=0x7f020130;
	/**自动生成，请勿修改。*/
	public static final int guide_main_know=0x7f020131;
	/**自动生成，请勿修改。*/
	public static final int guide_start_button=0x7f020132;
	/**自动生成，请勿修改。*/
	public static final int history_total_score=0x7f020133;
	/**自动生成，请勿修改。*/
	public static final int hjing=0x7f020134;
	/**自动生成，请勿修改。*/
	public static final int ic_a_dlubj=0x7f020135;
	/**自动生成，请勿修改。*/
	public static final int ic_a_dlubj_a=0x7f020136;
	/**自动生成，请勿修改。*/
	public static final int ic_a_dlulan=0x7f020137;
	/**自动生成，请勿修改。*/
	public static final int ic_a_jc=0x7f020138;
	/**自动生成，请勿修改。*/
	public static final int ic_a_jh=0x7f020139;
	/**自动生成，请勿修改。*/
	public static final int ic_a_ksdl=0x7f02013a;
	/**自动生成，请勿修改。*/
	public static final int ic_a_moreng=0x7f02013b;
	/**自动生成，请勿修改。*/
	public static final int ic_a_qq=0x7f02013c;
	/**自动生成，请勿修改。*/
	public static final int ic_a_wb=0x7f02013d;
	/**自动生成，请勿修改。*/
	public static final int ic_a_wjmma=0x7f02013e;
	/**自动生成，请勿修改。*/
	public static final int ic_a_xh=0x7f02013f;
	/**自动生成，请勿修改。*/
	public static final int ic_abj=0x7f020140;
	/**自动生成，请勿修改。*/
	public static final int ic_action_github=0x7f020141;
	/**自动生成，请勿修改。*/
	public static final int ic_adlal=0x7f020142;
	/**自动生成，请勿修改。*/
	public static final int ic_adt=0x7f020143;
	/**自动生成，请勿修改。*/
	public static final int ic_am=0x7f020144;
	/**自动生成，请勿修改。*/
	public static final int ic_arraw_down=0x7f020145;
	/**自动生成，请勿修改。*/
	public static final int ic_arraw_up=0x7f020146;
	/**自动生成，请勿修改。*/
	public static final int ic_arraw_white=0x7f020147;
	/**自动生成，请勿修改。*/
	public static final int ic_arrows=0x7f020148;
	/**自动生成，请勿修改。*/
	public static final int ic_b_jing=0x7f020149;
	/**自动生成，请勿修改。*/
	public static final int ic_b_w=0x7f02014a;
	/**自动生成，请勿修改。*/
	public static final int ic_broadcast=0x7f02014b;
	/**自动生成，请勿修改。*/
	public static final int ic_cha_x=0x7f02014c;
	/**自动生成，请勿修改。*/
	public static final int ic_che_ju=0x7f02014d;
	/**自动生成，请勿修改。*/
	public static final int ic_cj_r_su=0x7f02014e;
	/**自动生成，请勿修改。*/
	public static final int ic_d_b=0x7f02014f;
	/**自动生成，请勿修改。*/
	public static final int ic_daoh=0x7f020150;
	/**自动生成，请勿修改。*/
	public static final int ic_delete=0x7f020151;
	/**自动生成，请勿修改。*/
	public static final int ic_detail_like=0x7f020152;
	/**自动生成，请勿修改。*/
	public static final int ic_detail_share=0x7f020153;
	/**自动生成，请勿修改。*/
	public static final int ic_ezbw=0x7f020154;
	/**自动生成，请勿修改。*/
	public static final int ic_fbbz=0x7f020155;
	/**自动生成，请勿修改。*/
	public static final int ic_fbzdhy=0x7f020156;
	/**自动生成，请勿修改。*/
	public static final int ic_fj_chedian=0x7f020157;
	/**自动生成，请勿修改。*/
	public static final int ic_fj_jlb=0x7f020158;
	/**自动生成，请勿修改。*/
	public static final int ic_fj_lushu=0x7f020159;
	/**自动生成，请勿修改。*/
	public static final int ic_fj_r=0x7f02015a;
	/**自动生成，请勿修改。*/
	public static final int ic_g_z_l=0x7f02015b;
	/**自动生成，请勿修改。*/
	public static final int ic_g_z_qx=0x7f02015c;
	/**自动生成，请勿修改。*/
	public static final int ic_game=0x7f02015d;
	/**自动生成，请勿修改。*/
	public static final int ic_grid_empty=0x7f02015e;
	/**自动生成，请勿修改。*/
	public static final int ic_guanzhu=0x7f02015f;
	/**自动生成，请勿修改。*/
	public static final int ic_launcher=0x7f020160;
	/**自动生成，请勿修改。*/
	public static final int ic_lushu=0x7f020161;
	/**自动生成，请勿修改。*/
	public static final int ic_lushu_s=0x7f020162;
	/**自动生成，请勿修改。*/
	public static final int ic_newline_back=0x7f020163;
	/**自动生成，请勿修改。*/
	public static final int ic_own_club=0x7f020164;
	/**自动生成，请勿修改。*/
	public static final int ic_own_fans=0x7f020165;
	/**自动生成，请勿修改。*/
	public static final int ic_own_friends=0x7f020166;
	/**自动生成，请勿修改。*/
	public static final int ic_own_ub=0x7f020167;
	/**自动生成，请勿修改。*/
	public static final int ic_paiheng_focus=0x7f020168;
	/**自动生成，请勿修改。*/
	public static final int ic_paiheng_normal=0x7f020169;
	/**自动生成，请勿修改。*/
	public static final int ic_qi_gj=0x7f02016a;
	/**自动生成，请勿修改。*/
	public static final int ic_r_ched=0x7f02016b;
	/**自动生成，请勿修改。*/
	public static final int ic_share=0x7f02016c;
	/**自动生成，请勿修改。*/
	public static final int ic_shijian=0x7f02016d;
	/**自动生成，请勿修改。*/
	public static final int ic_sign_jinbi=0x7f02016e;
	/**自动生成，请勿修改。*/
	public static final int ic_thsjfbw=0x7f02016f;
	/**自动生成，请勿修改。*/
	public static final int ic_tk_qx=0x7f020170;
	/**自动生成，请勿修改。*/
	public static final int ic_user_man=0x7f020171;
	/**自动生成，请勿修改。*/
	public static final int ic_user_wai=0x7f020172;
	/**自动生成，请勿修改。*/
	public static final int ic_user_woman=0x7f020173;
	/**自动生成，请勿修改。*/
	public static final int ic_wenhao=0x7f020174;
	/**自动生成，请勿修改。*/
	public static final int ic_xbjlong=0x7f020175;
	/**自动生成，请勿修改。*/
	public static final int ic_xiao_xi=0x7f020176;
	/**自动生成，请勿修改。*/
	public static final int ic_xuenb=0x7f020177;
	/**自动生成，请勿修改。*/
	public static final int ic_xzsmyj=0x7f020178;
	/**自动生成，请勿修改。*/
	public static final int ic_yincan=0x7f020179;
	/**自动生成，请勿修改。*/
	public static final int ic_yincan_a=0x7f02017a;
	/**自动生成，请勿修改。*/
	public static final int ic_zhan=0x7f02017b;
	/**自动生成，请勿修改。*/
	public static final int ic_zhan_1=0x7f02017c;
	/**自动生成，请勿修改。*/
	public static final int ic_zhoub=0x7f02017d;
	/**自动生成，请勿修改。*/
	public static final int icon=0x7f02017e;
	/**自动生成，请勿修改。*/
	public static final int icon_about=0x7f02017f;
	/**自动生成，请勿修改。*/
	public static final int icon_about_sina=0x7f020180;
	/**自动生成，请勿修改。*/
	public static final int icon_about_sina_a=0x7f020181;
	/**自动生成，请勿修改。*/
	public static final int icon_about_weixin=0x7f020182;
	/**自动生成，请勿修改。*/
	public static final int icon_about_weixin_a=0x7f020183;
	/**自动生成，请勿修改。*/
	public static final int icon_add_rb=0x7f020184;
	/**自动生成，请勿修改。*/
	public static final int icon_addpic_focused=0x7f020185;
	/**自动生成，请勿修改。*/
	public static final int icon_addpic_focused_a=0x7f020186;
	/**自动生成，请勿修改。*/
	public static final int icon_addpic_unfocused=0x7f020187;
	/**自动生成，请勿修改。*/
	public static final int icon_back_top=0x7f020188;
	/**自动生成，请勿修改。*/
	public static final int icon_blue=0x7f020189;
	/**自动生成，请勿修改。*/
	public static final int icon_cell=0x7f02018a;
	/**自动生成，请勿修改。*/
	public static final int icon_cell0=0x7f02018b;
	/**自动生成，请勿修改。*/
	public static final int icon_cell1=0x7f02018c;
	/**自动生成，请勿修改。*/
	public static final int icon_cell10=0x7f02018d;
	/**自动生成，请勿修改。*/
	public static final int icon_cell100=0x7f02018e;
	/**自动生成，请勿修改。*/
	public static final int icon_cell2=0x7f02018f;
	/**自动生成，请勿修改。*/
	public static final int icon_cell20=0x7f020190;
	/**自动生成，请勿修改。*/
	public static final int icon_cell3=0x7f020191;
	/**自动生成，请勿修改。*/
	public static final int icon_cell30=0x7f020192;
	/**自动生成，请勿修改。*/
	public static final int icon_cell4=0x7f020193;
	/**自动生成，请勿修改。*/
	public static final int icon_cell40=0x7f020194;
	/**自动生成，请勿修改。*/
	public static final int icon_cell5=0x7f020195;
	/**自动生成，请勿修改。*/
	public static final int icon_cell50=0x7f020196;
	/**自动生成，请勿修改。*/
	public static final int icon_cell6=0x7f020197;
	/**自动生成，请勿修改。*/
	public static final int icon_cell60=0x7f020198;
	/**自动生成，请勿修改。*/
	public static final int icon_cell70=0x7f020199;
	/**自动生成，请勿修改。*/
	public static final int icon_cell80=0x7f02019a;
	/**自动生成，请勿修改。*/
	public static final int icon_cell90=0x7f02019b;
	/**自动生成，请勿修改。*/
	public static final int icon_compass=0x7f02019c;
	/**自动生成，请勿修改。*/
	public static final int icon_data_select=0x7f02019d;
	/**自动生成，请勿修改。*/
	public static final int icon_edit_n=0x7f02019e;
	/**自动生成，请勿修改。*/
	public static final int icon_end_drive=0x7f02019f;
	/**自动生成，请勿修改。*/
	public static final int icon_findgold=0x7f0201a0;
	/**自动生成，请勿修改。*/
	public static final int icon_gps=0x7f0201a1;
	/**自动生成，请勿修改。*/
	public static final int icon_gy=0x7f0201a2;
	/**自动生成，请勿修改。*/
	public static final int icon_libao=0x7f0201a3;
	/**自动生成，请勿修改。*/
	public static final int icon_more=0x7f0201a4;
	/**自动生成，请勿修改。*/
	public static final int icon_mylocation=0x7f0201a5;
	/**自动生成，请勿修改。*/
	public static final int icon_nearby=0x7f0201a6;
	/**自动生成，请勿修改。*/
	public static final int icon_pull_down_arrows=0x7f0201a7;
	/**自动生成，请勿修改。*/
	public static final int icon_pull_up_arrows=0x7f0201a8;
	/**自动生成，请勿修改。*/
	public static final int icon_queding_focused=0x7f0201a9;
	/**自动生成，请勿修改。*/
	public static final int icon_queding_unfocused=0x7f0201aa;
	/**自动生成，请勿修改。*/
	public static final int icon_quxiao_focused=0x7f0201ab;
	/**自动生成，请勿修改。*/
	public static final int icon_quxiao_unfocused=0x7f0201ac;
	/**自动生成，请勿修改。*/
	public static final int icon_roadbook=0x7f0201ad;
	/**自动生成，请勿修改。*/
	public static final int icon_search=0x7f0201ae;
	/**自动生成，请勿修改。*/
	public static final int icon_shanchu_focused=0x7f0201af;
	/**自动生成，请勿修改。*/
	public static final int icon_shanchu_unfocused=0x7f0201b0;
	/**自动生成，请勿修改。*/
	public static final int icon_start_drive=0x7f0201b1;
	/**自动生成，请勿修改。*/
	public static final int icon_weixing=0x7f0201b2;
	/**自动生成，请勿修改。*/
	public static final int img_1=0x7f0201b3;
	/**自动生成，请勿修改。*/
	public static final int img_2=0x7f0201b4;
	/**自动生成，请勿修改。*/
	public static final int img_3=0x7f0201b5;
	/**自动生成，请勿修改。*/
	public static final int img_4=0x7f0201b6;
	/**自动生成，请勿修改。*/
	public static final int img_5=0x7f0201b7;
	/**自动生成，请勿修改。*/
	public static final int img_cancel=0x7f0201b8;
	/**自动生成，请勿修改。*/
	public static final int img_frame_background=0x7f0201b9;
	/**自动生成，请勿修改。*/
	public static final int indicator=0x7f0201ba;
	/**自动生成，请勿修改。*/
	public static final int indicator_arrow=0x7f0201bb;
	/**自动生成，请勿修改。*/
	public static final int indicator_bg_bottom=0x7f0201bc;
	/**自动生成，请勿修改。*/
	public static final int indicator_bg_top=0x7f0201bd;
	/**自动生成，请勿修改。*/
	public static final int inputbox_bg=0x7f0201be;
	/**自动生成，请勿修改。*/
	public static final int integral=0x7f0201bf;
	/**自动生成，请勿修改。*/
	public static final int interest=0x7f0201c0;
	/**自动生成，请勿修改。*/
	public static final int item_pinglun_quan=0x7f0201c1;
	/**自动生成，请勿修改。*/
	public static final int item_selector_center=0x7f0201c2;
	/**自动生成，请勿修改。*/
	public static final int iv_find_gold=0x7f0201c3;
	/**自动生成，请勿修改。*/
	public static final int iv_send_gold=0x7f0201c4;
	/**自动生成，请勿修改。*/
	public static final int iv_talk_gold=0x7f0201c5;
	/**自动生成，请勿修改。*/
	public static final int iv_talk_shass=0x7f0201c6;
	/**自动生成，请勿修改。*/
	public static final int jiantoushang=0x7f0201c7;
	/**自动生成，请勿修改。*/
	public static final int jiantouxia=0x7f0201c8;
	/**自动生成，请勿修改。*/
	public static final int kakalib_scan_ray=0x7f0201c9;
	/**自动生成，请勿修改。*/
	public static final int kest_sarch_a=0x7f0201ca;
	/**自动生成，请勿修改。*/
	public static final int kest_sarch_b=0x7f0201cb;
	/**自动生成，请勿修改。*/
	public static final int kest_sarch_c=0x7f0201cc;
	/**自动生成，请勿修改。*/
	public static final int kest_search=0x7f0201cd;
	/**自动生成，请勿修改。*/
	public static final int light_blue_point=0x7f0201ce;
	/**自动生成，请勿修改。*/
	public static final int line=0x7f0201cf;
	/**自动生成，请勿修改。*/
	public static final int list_item_bg=0x7f0201d0;
	/**自动生成，请勿修改。*/
	public static final int location_marker=0x7f0201d1;
	/**自动生成，请勿修改。*/
	public static final int logo=0x7f0201d2;
	/**自动生成，请勿修改。*/
	public static final int logo_bluetooth=0x7f0201d3;
	/**自动生成，请勿修改。*/
	public static final int logo_douban=0x7f0201d4;
	/**自动生成，请勿修改。*/
	public static final int logo_dropbox=0x7f0201d5;
	/**自动生成，请勿修改。*/
	public static final int logo_email=0x7f0201d6;
	/**自动生成，请勿修改。*/
	public static final int logo_evernote=0x7f0201d7;
	/**自动生成，请勿修改。*/
	public static final int logo_facebook=0x7f0201d8;
	/**自动生成，请勿修改。*/
	public static final int logo_facebookmessenger=0x7f0201d9;
	/**自动生成，请勿修改。*/
	public static final int logo_flickr=0x7f0201da;
	/**自动生成，请勿修改。*/
	public static final int logo_foursquare=0x7f0201db;
	/**自动生成，请勿修改。*/
	public static final int logo_googleplus=0x7f0201dc;
	/**自动生成，请勿修改。*/
	public static final int logo_instagram=0x7f0201dd;
	/**自动生成，请勿修改。*/
	public static final int logo_instapaper=0x7f0201de;
	/**自动生成，请勿修改。*/
	public static final int logo_kaixin=0x7f0201df;
	/**自动生成，请勿修改。*/
	public static final int logo_kakaostory=0x7f0201e0;
	/**自动生成，请勿修改。*/
	public static final int logo_kakaotalk=0x7f0201e1;
	/**自动生成，请勿修改。*/
	public static final int logo_laiwang=0x7f0201e2;
	/**自动生成，请勿修改。*/
	public static final int logo_laiwangmoments=0x7f0201e3;
	/**自动生成，请勿修改。*/
	public static final int logo_line=0x7f0201e4;
	/**自动生成，请勿修改。*/
	public static final int logo_linkedin=0x7f0201e5;
	/**自动生成，请勿修改。*/
	public static final int logo_mingdao=0x7f0201e6;
	/**自动生成，请勿修改。*/
	public static final int logo_pinterest=0x7f0201e7;
	/**自动生成，请勿修改。*/
	public static final int logo_pocket=0x7f0201e8;
	/**自动生成，请勿修改。*/
	public static final int logo_qq=0x7f0201e9;
	/**自动生成，请勿修改。*/
	public static final int logo_qzone=0x7f0201ea;
	/**自动生成，请勿修改。*/
	public static final int logo_renren=0x7f0201eb;
	/**自动生成，请勿修改。*/
	public static final int logo_shortmessage=0x7f0201ec;
	/**自动生成，请勿修改。*/
	public static final int logo_sinaweibo=0x7f0201ed;
	/**自动生成，请勿修改。*/
	public static final int logo_sohusuishenkan=0x7f0201ee;
	/**自动生成，请勿修改。*/
	public static final int logo_tencentweibo=0x7f0201ef;
	/**自动生成，请勿修改。*/
	public static final int logo_tumblr=0x7f0201f0;
	/**自动生成，请勿修改。*/
	public static final int logo_twitter=0x7f0201f1;
	/**自动生成，请勿修改。*/
	public static final int logo_vkontakte=0x7f0201f2;
	/**自动生成，请勿修改。*/
	public static final int logo_wechat=0x7f0201f3;
	/**自动生成，请勿修改。*/
	public static final int logo_wechatfavorite=0x7f0201f4;
	/**自动生成，请勿修改。*/
	public static final int logo_wechatmoments=0x7f0201f5;
	/**自动生成，请勿修改。*/
	public static final int logo_whatsapp=0x7f0201f6;
	/**自动生成，请勿修改。*/
	public static final int logo_yixin=0x7f0201f7;
	/**自动生成，请勿修改。*/
	public static final int logo_yixinmoments=0x7f0201f8;
	/**自动生成，请勿修改。*/
	public static final int logo_youdao=0x7f0201f9;
	/**自动生成，请勿修改。*/
	public static final int ls_tomse=0x7f0201fa;
	/**自动生成，请勿修改。*/
	public static final int ls_tomse_a=0x7f0201fb;
	/**自动生成，请勿修改。*/
	public static final int lu_shu=0x7f0201fc;
	/**自动生成，请勿修改。*/
	public static final int lu_shu_c=0x7f0201fd;
	/**自动生成，请勿修改。*/
	public static final int lushu=0x7f0201fe;
	/**自动生成，请勿修改。*/
	public static final int main_guide_1=0x7f0201ff;
	/**自动生成，请勿修改。*/
	public static final int main_guide_2=0x7f020200;
	/**自动生成，请勿修改。*/
	public static final int main_guide_3=0x7f020201;
	/**自动生成，请勿修改。*/
	public static final int male_white=0x7f020202;
	/**自动生成，请勿修改。*/
	public static final int man_1=0x7f020203;
	/**自动生成，请勿修改。*/
	public static final int man_2=0x7f020204;
	/**自动生成，请勿修改。*/
	public static final int mean_velocity=0x7f020205;
	/**自动生成，请勿修改。*/
	public static final int medal_1=0x7f020206;
	/**自动生成，请勿修改。*/
	public static final int medal_2=0x7f020207;
	/**自动生成，请勿修改。*/
	public static final int medal_3=0x7f020208;
	/**自动生成，请勿修改。*/
	public static final int message=0x7f020209;
	/**自动生成，请勿修改。*/
	public static final int message_notice=0x7f02020a;
	/**自动生成，请勿修改。*/
	public static final int mileage=0x7f02020b;
	/**自动生成，请勿修改。*/
	public static final int mima=0x7f02020c;
	/**自动生成，请勿修改。*/
	public static final int mm_submenu=0x7f02020d;
	/**自动生成，请勿修改。*/
	public static final int mm_submenu_normal=0x7f02020e;
	/**自动生成，请勿修改。*/
	public static final int mm_submenu_pressed=0x7f02020f;
	/**自动生成，请勿修改。*/
	public static final int mode_driving=0x7f020210;
	/**自动生成，请勿修改。*/
	public static final int mode_driving_focused=0x7f020211;
	/**自动生成，请勿修改。*/
	public static final int mode_driving_off=0x7f020212;
	/**自动生成，请勿修改。*/
	public static final int mode_driving_on=0x7f020213;
	/**自动生成，请勿修改。*/
	public static final int mode_transit=0x7f020214;
	/**自动生成，请勿修改。*/
	public static final int mode_transit_focused=0x7f020215;
	/**自动生成，请勿修改。*/
	public static final int mode_transit_off=0x7f020216;
	/**自动生成，请勿修改。*/
	public static final int mode_transit_on=0x7f020217;
	/**自动生成，请勿修改。*/
	public static final int mode_walk=0x7f020218;
	/**自动生成，请勿修改。*/
	public static final int mode_walk_focused=0x7f020219;
	/**自动生成，请勿修改。*/
	public static final int mode_walk_off=0x7f02021a;
	/**自动生成，请勿修改。*/
	public static final int mode_walk_on=0x7f02021b;
	/**自动生成，请勿修改。*/
	public static final int mogu=0x7f02021c;
	/**自动生成，请勿修改。*/
	public static final int mogu_button_left_bg=0x7f02021d;
	/**自动生成，请勿修改。*/
	public static final int mogu_button_right_bg=0x7f02021e;
	/**自动生成，请勿修改。*/
	public static final int mogu_center_bg=0x7f02021f;
	/**自动生成，请勿修改。*/
	public static final int mogu_edit=0x7f020220;
	/**自动生成，请勿修改。*/
	public static final int mogu_edit_normal=0x7f020221;
	/**自动生成，请勿修改。*/
	public static final int mogu_editbox=0x7f020222;
	/**自动生成，请勿修改。*/
	public static final int mogu_editbox1=0x7f020223;
	/**自动生成，请勿修改。*/
	public static final int mogu_icon=0x7f020224;
	/**自动生成，请勿修改。*/
	public static final int mogu_paths=0x7f020225;
	/**自动生成，请勿修改。*/
	public static final int mogu_title_bg=0x7f020226;
	/**自动生成，请勿修改。*/
	public static final int msg_login=0x7f020227;
	/**自动生成，请勿修改。*/
	public static final int msgbox_rec=0x7f020228;
	/**自动生成，请勿修改。*/
	public static final int msgbox_send=0x7f020229;
	/**自动生成，请勿修改。*/
	public static final int nan=0x7f02022a;
	/**自动生成，请勿修改。*/
	public static final int nav_route_result_end_point=0x7f02022b;
	/**自动生成，请勿修改。*/
	public static final int nav_route_result_start_point=0x7f02022c;
	/**自动生成，请勿修改。*/
	public static final int nv=0x7f02022d;
	/**自动生成，请勿修改。*/
	public static final int opinion=0x7f02022e;
	/**自动生成，请勿修改。*/
	public static final int other_login=0x7f02022f;
	/**自动生成，请勿修改。*/
	public static final int passwd_edit=0x7f020230;
	/**自动生成，请勿修改。*/
	public static final int pin=0x7f020231;
	/**自动生成，请勿修改。*/
	public static final int point=0x7f020232;
	/**自动生成，请勿修改。*/
	public static final int popup_window_bg=0x7f020233;
	/**自动生成，请勿修改。*/
	public static final int praise=0x7f020234;
	/**自动生成，请勿修改。*/
	public static final int prevent_reminds=0x7f020235;
	/**自动生成，请勿修改。*/
	public static final int publish_dynamic=0x7f020236;
	/**自动生成，请勿修改。*/
	public static final int qianglv=0x7f020237;
	/**自动生成，请勿修改。*/
	public static final int qianlang=0x7f020238;
	/**自动生成，请勿修改。*/
	public static final int qq=0x7f020239;
	/**自动生成，请勿修改。*/
	public static final int qq_a=0x7f02023a;
	/**自动生成，请勿修改。*/
	public static final int qq_b=0x7f02023b;
	/**自动生成，请勿修改。*/
	public static final int qq_login=0x7f02023c;
	/**自动生成，请勿修改。*/
	public static final int qrcode=0x7f02023d;
	/**自动生成，请勿修改。*/
	public static final int radio=0x7f02023e;
	/**自动生成，请勿修改。*/
	public static final int ranking=0x7f02023f;
	/**自动生成，请勿修改。*/
	public static final int red=0x7f020240;
	/**自动生成，请勿修改。*/
	public static final int report_button_check=0x7f020241;
	/**自动生成，请勿修改。*/
	public static final int report_button_uncheck=0x7f020242;
	/**自动生成，请勿修改。*/
	public static final int report_commit=0x7f020243;
	/**自动生成，请勿修改。*/
	public static final int report_radio=0x7f020244;
	/**自动生成，请勿修改。*/
	public static final int riding=0x7f020245;
	/**自动生成，请勿修改。*/
	public static final int right_img=0x7f020246;
	/**自动生成，请勿修改。*/
	public static final int rightarrow=0x7f020247;
	/**自动生成，请勿修改。*/
	public static final int rl_drive_top=0x7f020248;
	/**自动生成，请勿修改。*/
	public static final int rl_exit=0x7f020249;
	/**自动生成，请勿修改。*/
	public static final int road_book_delete=0x7f02024a;
	/**自动生成，请勿修改。*/
	public static final int roadbook=0x7f02024b;
	/**自动生成，请勿修改。*/
	public static final int round_head=0x7f02024c;
	/**自动生成，请勿修改。*/
	public static final int routebookcollectbuttonselected=0x7f02024d;
	/**自动生成，请勿修改。*/
	public static final int routebooklikebuttonselected=0x7f02024e;
	/**自动生成，请勿修改。*/
	public static final int safety_blue=0x7f02024f;
	/**自动生成，请勿修改。*/
	public static final int safety_blue_focuse=0x7f020250;
	/**自动生成，请勿修改。*/
	public static final int safety_blue_on=0x7f020251;
	/**自动生成，请勿修改。*/
	public static final int scan_line=0x7f020252;
	/**自动生成，请勿修改。*/
	public static final int scan_mask=0x7f020253;
	/**自动生成，请勿修改。*/
	public static final int search_bar_edit_bg=0x7f020254;
	/**自动生成，请勿修改。*/
	public static final int search_bar_edit_normal=0x7f020255;
	/**自动生成，请勿修改。*/
	public static final int search_bar_edit_pressed=0x7f020256;
	/**自动生成，请勿修改。*/
	public static final int search_item_bg=0x7f020257;
	/**自动生成，请勿修改。*/
	public static final int search_plate_global=0x7f020258;
	/**自动生成，请勿修改。*/
	public static final int select_img=0x7f020259;
	/**自动生成，请勿修改。*/
	public static final int selecter_img=0x7f02025a;
	/**自动生成，请勿修改。*/
	public static final int selector_butn_toggle=0x7f02025b;
	/**自动生成，请勿修改。*/
	public static final int selector_butn_toggle_on=0x7f02025c;
	/**自动生成，请勿修改。*/
	public static final int silver_medal=0x7f02025d;
	/**自动生成，请勿修改。*/
	public static final int skyblue_actionbar_back_btn=0x7f02025e;
	/**自动生成，请勿修改。*/
	public static final int skyblue_actionbar_ok_btn=0x7f02025f;
	/**自动生成，请勿修改。*/
	public static final int skyblue_editpage_bg=0x7f020260;
	/**自动生成，请勿修改。*/
	public static final int skyblue_editpage_close=0x7f020261;
	/**自动生成，请勿修改。*/
	public static final int skyblue_editpage_divider=0x7f020262;
	/**自动生成，请勿修改。*/
	public static final int skyblue_editpage_image_bg=0x7f020263;
	/**自动生成，请勿修改。*/
	public static final int skyblue_editpage_image_remove=0x7f020264;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_baidutieba=0x7f020265;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_baidutieba_checked=0x7f020266;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_bluetooth=0x7f020267;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_bluetooth_checked=0x7f020268;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_douban=0x7f020269;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_douban_checked=0x7f02026a;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_dropbox=0x7f02026b;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_dropbox_checked=0x7f02026c;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_email=0x7f02026d;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_email_checked=0x7f02026e;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_evernote=0x7f02026f;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_evernote_checked=0x7f020270;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_facebook=0x7f020271;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_facebook_checked=0x7f020272;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_facebookmessenger=0x7f020273;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_facebookmessenger_checked=0x7f020274;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_flickr=0x7f020275;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_flickr_checked=0x7f020276;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_foursquare=0x7f020277;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_foursquare_checked=0x7f020278;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_googleplus=0x7f020279;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_googleplus_checked=0x7f02027a;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_instagram=0x7f02027b;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_instagram_checked=0x7f02027c;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_instapaper=0x7f02027d;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_instapaper_checked=0x7f02027e;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_kaixin=0x7f02027f;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_kaixin_checked=0x7f020280;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_kakaostory=0x7f020281;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_kakaostory_checked=0x7f020282;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_kakaotalk=0x7f020283;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_kakaotalk_checked=0x7f020284;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_laiwangmoments=0x7f020285;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_laiwangmoments_checked=0x7f020286;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_line=0x7f020287;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_line_checked=0x7f020288;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_linkedin=0x7f020289;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_linkedin_checked=0x7f02028a;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_mingdao=0x7f02028b;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_mingdao_checked=0x7f02028c;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_neteasemicroblog=0x7f02028d;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_neteasemicroblog_checked=0x7f02028e;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_pinterest=0x7f02028f;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_pinterest_checked=0x7f020290;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_pocket=0x7f020291;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_pocket_checked=0x7f020292;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_qq=0x7f020293;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_qq_checked=0x7f020294;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_qzone=0x7f020295;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_qzone_checked=0x7f020296;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_renren=0x7f020297;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_renren_checked=0x7f020298;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_shortmessage=0x7f020299;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_shortmessage_checked=0x7f02029a;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_sinaweibo=0x7f02029b;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_sinaweibo_checked=0x7f02029c;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_sohumicroblog=0x7f02029d;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_sohumicroblog_checked=0x7f02029e;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_sohusuishenkan=0x7f02029f;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_sohusuishenkan_checked=0x7f0202a0;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_tencentweibo=0x7f0202a1;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_tencentweibo_checked=0x7f0202a2;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_tumblr=0x7f0202a3;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_tumblr_checked=0x7f0202a4;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_twitter=0x7f0202a5;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_twitter_checked=0x7f0202a6;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_vkontakte=0x7f0202a7;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_vkontakte_checked=0x7f0202a8;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_wechat=0x7f0202a9;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_wechat_checked=0x7f0202aa;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_wechatfavorite=0x7f0202ab;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_wechatfavorite_checked=0x7f0202ac;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_wechatmoments=0x7f0202ad;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_wechatmoments_checked=0x7f0202ae;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_whatsapp=0x7f0202af;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_whatsapp_checked=0x7f0202b0;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_yixin=0x7f0202b1;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_yixin_checked=0x7f0202b2;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_yixinmoments=0x7f0202b3;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_yixinmoments_checked=0x7f0202b4;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_youdao=0x7f0202b5;
	/**自动生成，请勿修改。*/
	public static final int skyblue_logo_youdao_checked=0x7f0202b6;
	/**自动生成，请勿修改。*/
	public static final int skyblue_platform_checked=0x7f0202b7;
	/**自动生成，请勿修改。*/
	public static final int skyblue_platform_checked_disabled=0x7f0202b8;
	/**自动生成，请勿修改。*/
	public static final int skyblue_platform_list_item=0x7f0202b9;
	/**自动生成，请勿修改。*/
	public static final int skyblue_platform_list_item_selected=0x7f0202ba;
	/**自动生成，请勿修改。*/
	public static final int skyblue_platform_list_selector=0x7f0202bb;
	/**自动生成，请勿修改。*/
	public static final int ssdk_auth_title_back=0x7f0202bc;
	/**自动生成，请勿修改。*/
	public static final int ssdk_back_arr=0x7f0202bd;
	/**自动生成，请勿修改。*/
	public static final int ssdk_logo=0x7f0202be;
	/**自动生成，请勿修改。*/
	public static final int ssdk_oks_ptr_ptr=0x7f0202bf;
	/**自动生成，请勿修改。*/
	public static final int ssdk_oks_shake_to_share_back=0x7f0202c0;
	/**自动生成，请勿修改。*/
	public static final int ssdk_oks_yaoyiyao=0x7f0202c1;
	/**自动生成，请勿修改。*/
	public static final int ssdk_title_div=0x7f0202c2;
	/**自动生成，请勿修改。*/
	public static final int start=0x7f0202c3;
	/**自动生成，请勿修改。*/
	public static final int sysmessage_notice=0x7f0202c4;
	/**自动生成，请勿修改。*/
	public static final int tab_activity_content=0x7f0202c5;
	/**自动生成，请勿修改。*/
	public static final int tab_activity_details=0x7f0202c6;
	/**自动生成，请勿修改。*/
	public static final int tab_huodong_normal=0x7f0202c7;
	/**自动生成，请勿修改。*/
	public static final int tab_huodong_pressed=0x7f0202c8;
	/**自动生成，请勿修改。*/
	public static final int tab_libao_normal=0x7f0202c9;
	/**自动生成，请勿修改。*/
	public static final int tab_libao_pressed=0x7f0202ca;
	/**自动生成，请勿修改。*/
	public static final int tab_selector_huodong=0x7f0202cb;
	/**自动生成，请勿修改。*/
	public static final int tab_selector_libao=0x7f0202cc;
	/**自动生成，请勿修改。*/
	public static final int tab_selector_paiheng=0x7f0202cd;
	/**自动生成，请勿修改。*/
	public static final int tab_selector_shequ=0x7f0202ce;
	/**自动生成，请勿修改。*/
	public static final int tab_selector_shouye=0x7f0202cf;
	/**自动生成，请勿修改。*/
	public static final int tab_selector_youxi=0x7f0202d0;
	/**自动生成，请勿修改。*/
	public static final int tab_shequ_normal=0x7f0202d1;
	/**自动生成，请勿修改。*/
	public static final int tab_shequ_pressed=0x7f0202d2;
	/**自动生成，请勿修改。*/
	public static final int tab_shouye_normal=0x7f0202d3;
	/**自动生成，请勿修改。*/
	public static final int tab_shouye_pressed=0x7f0202d4;
	/**自动生成，请勿修改。*/
	public static final int tab_youxi_normal=0x7f0202d5;
	/**自动生成，请勿修改。*/
	public static final int tab_youxi_pressed=0x7f0202d6;
	/**自动生成，请勿修改。*/
	public static final int tabswitcher_long=0x7f0202d7;
	/**自动生成，请勿修改。*/
	public static final int tabswitcher_short=0x7f0202d8;
	/**自动生成，请勿修改。*/
	public static final int testwbk=0x7f0202d9;
	/**自动生成，请勿修改。*/
	public static final int text_search=0x7f0202da;
	/**自动生成，请勿修改。*/
	public static final int text_search_default=0x7f0202db;
	/**自动生成，请勿修改。*/
	public static final int text_search_pressed=0x7f0202dc;
	/**自动生成，请勿修改。*/
	public static final int text_search_selected=0x7f0202dd;
	/**自动生成，请勿修改。*/
	public static final int text_while=0x7f0202de;
	/**自动生成，请勿修改。*/
	public static final int tips_bg=0x7f0202df;
	/**自动生成，请勿修改。*/
	public static final int title_back=0x7f0202e0;
	/**自动生成，请勿修改。*/
	public static final int title_bar=0x7f0202e1;
	/**自动生成，请勿修改。*/
	public static final int title_shadow=0x7f0202e2;
	/**自动生成，请勿修改。*/
	public static final int top_speed=0x7f0202e3;
	/**自动生成，请勿修改。*/
	public static final int total_score=0x7f0202e4;
	/**自动生成，请勿修改。*/
	public static final int total_time=0x7f0202e5;
	/**自动生成，请勿修改。*/
	public static final int tou=0x7f0202e6;
	/**自动生成，请勿修改。*/
	public static final int tou_kui=0x7f0202e7;
	/**自动生成，请勿修改。*/
	public static final int tpl_logo=0x7f0202e8;
	/**自动生成，请勿修改。*/
	public static final int tpl_title_back_arrow=0x7f0202e9;
	/**自动生成，请勿修改。*/
	public static final int treasure_d=0x7f0202ea;
	/**自动生成，请勿修改。*/
	public static final int treasure_hunt=0x7f0202eb;
	/**自动生成，请勿修改。*/
	public static final int tu_baohe=0x7f0202ec;
	/**自动生成，请勿修改。*/
	public static final int tu_fbbw=0x7f0202ed;
	/**自动生成，请勿修改。*/
	public static final int tu_fgzdhy=0x7f0202ee;
	/**自动生成，请勿修改。*/
	public static final int tu_sjfbl=0x7f0202ef;
	/**自动生成，请勿修改。*/
	public static final int tu_szsmyj=0x7f0202f0;
	/**自动生成，请勿修改。*/
	public static final int tu_xbjl=0x7f0202f1;
	/**自动生成，请勿修改。*/
	public static final int umeng_socialize_qq_off=0x7f0202f2;
	/**自动生成，请勿修改。*/
	public static final int umeng_socialize_qq_on=0x7f0202f3;
	/**自动生成，请勿修改。*/
	public static final int umeng_socialize_qzone_off=0x7f0202f4;
	/**自动生成，请勿修改。*/
	public static final int umeng_socialize_qzone_on=0x7f0202f5;
	/**自动生成，请勿修改。*/
	public static final int umeng_socialize_sina_off=0x7f0202f6;
	/**自动生成，请勿修改。*/
	public static final int umeng_socialize_sina_on=0x7f0202f7;
	/**自动生成，请勿修改。*/
	public static final int umeng_socialize_wechat=0x7f0202f8;
	/**自动生成，请勿修改。*/
	public static final int umeng_socialize_wechat_gray=0x7f0202f9;
	/**自动生成，请勿修改。*/
	public static final int umeng_socialize_wxcircle=0x7f0202fa;
	/**自动生成，请勿修改。*/
	public static final int umeng_socialize_wxcircle_gray=0x7f0202fb;
	/**自动生成，请勿修改。*/
	public static final int undefined=0x7f0202fc;
	/**自动生成，请勿修改。*/
	public static final int upward=0x7f0202fd;
	/**自动生成，请勿修改。*/
	public static final int user_edit=0x7f0202fe;
	/**自动生成，请勿修改。*/
	public static final int user_icon=0x7f0202ff;
	/**自动生成，请勿修改。*/
	public static final int vpi__tab_indicator=0x7f020300;
	/**自动生成，请勿修改。*/
	public static final int vpi__tab_selected_focused_holo=0x7f020301;
	/**自动生成，请勿修改。*/
	public static final int vpi__tab_selected_holo=0x7f020302;
	/**自动生成，请勿修改。*/
	public static final int vpi__tab_selected_pressed_holo=0x7f020303;
	/**自动生成，请勿修改。*/
	public static final int vpi__tab_unselected_focused_holo=0x7f020304;
	/**自动生成，请勿修改。*/
	public static final int vpi__tab_unselected_holo=0x7f020305;
	/**自动生成，请勿修改。*/
	public static final int vpi__tab_unselected_pressed_holo=0x7f020306;
	/**自动生成，请勿修改。*/
	public static final int wechat_login=0x7f020307;
	/**自动生成，请勿修改。*/
	public static final int wei_xin=0x7f020308;
	/**自动生成，请勿修改。*/
	public static final int weibo_login=0x7f020309;
	/**自动生成，请勿修改。*/
	public static final int weixing_b=0x7f02030a;
	/**自动生成，请勿修改。*/
	public static final int white_dot=0x7f02030b;
	/**自动生成，请勿修改。*/
	public static final int woman_1=0x7f02030c;
	/**自动生成，请勿修改。*/
	public static final int woman_2=0x7f02030d;
	/**自动生成，请勿修改。*/
	public static final int xb_ditu=0x7f02030e;
	/**自动生成，请勿修改。*/
	public static final int xiaohei=0x7f02030f;
	/**自动生成，请勿修改。*/
	public static final int xin_lang=0x7f020310;
	/**自动生成，请勿修改。*/
	public static final int xin_lang_b=0x7f020311;
	/**自动生成，请勿修改。*/
	public static final int xin_lang_x=0x7f020312;
	/**自动生成，请勿修改。*/
	public static final int zhan_false=0x7f020313;
	/**自动生成，请勿修改。*/
	public static final int zhan_true=0x7f020314;
	/**自动生成，请勿修改。*/
	public static final int zhanghao=0x7f020315;
	/**自动生成，请勿修改。*/
	public static final int zhu_c=0x7f020316;
}
