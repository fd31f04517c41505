/*
 * Holds a flat table of 909 named int constants and nothing else: every member is a public static
 * final field set by a hexadecimal literal, with no methods and no per-instance state. Other code
 * reads them by name, as in R$id.home. Each field is a constant variable, so the Java compiler
 * copies its number into every class that reads it, and a changed value here only reaches those
 * classes once they are recompiled. Every value shares the upper half 0x7f0a and differs only in
 * the low 16 bits. Declaration order follows the names, not the numbers, so neighbouring lines
 * often hold distant values.
 */
package com.valmetor.cap;

/**
 * Declared final, so no subclass can add or hide fields. No constructor is written, so Java
 * supplies a public no-argument one, and an instance would carry no state because every member is
 * static. Reading a field such as R$id.home does not load or initialize this class at run time,
 * since a constant variable is resolved where it is used.
 */
public final class R$id {
    /**
     * The literal 0x7f0a0341 is a positive int because its top byte, 0x7f, is below 0x80 and
     * leaves the sign bit clear. In decimal it is 2130706432 + 655360 + 833 = 2131362625. The same
     * sign holds for every field here, since all of them start with 0x7f0a.
     */
    public static final int ListView_nav_search_list_poi = 0x7f0a0341;
    /**
     * LL_my_per holds 0x7f0a00bb, yet the field just above holds 0x7f0a0341. The order of
     * declarations therefore carries no numeric meaning, and code that needs a particular constant
     * has to name it rather than count from a neighbour.
     */
    public static final int LL_my_per = 0x7f0a00bb;
    public static final int LL_personal_data = 0x7f0a0300;
    /**
     * The names containing roadsearch fall in a tight band of values, 0x0305 through 0x030e,
     * alongside btn_layout at 0x030a. The band is only a fact of the present numbers, so a range
     * test built on it would hold only until a value moves.
     */
    public static final int RelativeLayout_roadsearch_top = 0x7f0a0305;
    public static final int act_pager = 0x7f0a0285;
    /**
     * The action_ and action_bar_ constants take some of the smallest values in the table, from
     * 0x0002 (action_bar_spinner) to 0x004b (action_context_bar). action_settings is the exception
     * and holds the largest value of all.
     */
    public static final int action_bar = 0x7f0a004a;
    public static final int action_bar_activity_content = 0x7f0a0003;
    public static final int action_bar_container = 0x7f0a0049;
    public static final int action_bar_root = 0x7f0a0045;
    public static final int action_bar_spinner = 0x7f0a0002;
    public static final int action_bar_subtitle = 0x7f0a0037;
    public static final int action_bar_title = 0x7f0a0036;
    public static final int action_context_bar = 0x7f0a004b;
    public static final int action_menu_divider = 0x7f0a0005;
    public static final int action_menu_presenter = 0x7f0a0006;
    public static final int action_mode_bar = 0x7f0a0047;
    public static final int action_mode_bar_stub = 0x7f0a0046;
    public static final int action_mode_close_button = 0x7f0a0038;
    /**
     * 0x7f0a038c is the highest value declared. Its low half is 908, so in decimal it is
     * 2131361792 + 908 = 2131362700. Together with home at the bottom, it bounds every low half
     * here to 0 through 908.
     */
    public static final int action_settings = 0x7f0a038c;
    public static final int actionbarLayout = 0x7f0a0343;
    public static final int activity_chooser_view_content = 0x7f0a0039;
    public static final int activity_selectimg_send = 0x7f0a0222;
    public static final int ad_iamge = 0x7f0a024b;
    public static final int ad_item_iv = 0x7f0a0248;
    public static final int adapter_list_layout_tv = 0x7f0a024d;
    public static final int adapter_list_layout_tv_nickname = 0x7f0a024c;
    public static final int adapter_list_layout_tv_time = 0x7f0a024e;
    public static final int add_photo = 0x7f0a01ae;
    public static final int alarlm_phone = 0x7f0a017e;
    /**
     * alarlm_push_tb, alarlm_sms_tb, alarlm_vibration_tb and alarlm_the_bell_tb step by three:
     * 0x0166, 0x0169, 0x016c, 0x016f. Each has an ll_alarlm_ constant two below it and a textView
     * constant one below it, for example ll_alarlm_push 0x0164, textView1 0x0165 and
     * alarlm_push_tb 0x0166. Nothing in the code ties these names together beyond their numbers.
     */
    public static final int alarlm_push_tb = 0x7f0a0166;
    /**
     * Unlike the other alarlm_..._tb fields, this one is 0x0218, directly below bt_safety_a at
     * 0x0219. A shared prefix does not imply nearby values.
     */
    public static final int alarlm_security_switch_tb = 0x7f0a0218;
    public static final int alarlm_sms_tb = 0x7f0a0169;
    public static final int alarlm_the_bell_tb = 0x7f0a016f;
    public static final int alarlm_vibration_tb = 0x7f0a016c;
    /**
     * always, collapseActionView, ifRoom, never and withText are five consecutive values, 0x001f
     * through 0x0023. Like every field here, they can serve as case labels in a switch, which
     * works only because the numbers differ; two equal constants as labels in one switch would
     * stop that switch from compiling.
     */
    public static final int always = 0x7f0a001f;
    public static final int amap_car_shop = 0x7f0a018e;
    public static final int amap_gps_follow = 0x7f0a0189;
    public static final int amap_road_book = 0x7f0a01d5;
    public static final int amap_roadbook_info = 0x7f0a01a4;
    public static final int amap_safe_range = 0x7f0a021f;
    public static final int amap_secret_gold = 0x7f0a0220;
    public static final int atDescTextView = 0x7f0a034f;
    public static final int atLayout = 0x7f0a034a;
    public static final int atTextView = 0x7f0a034e;
    public static final int auto_focus = 0x7f0a000c;
    public static final int autotextview_roadsearch_goals = 0x7f0a0309;
    public static final int autotextview_roadsearch_start = 0x7f0a0308;
    public static final int backImageView = 0x7f0a0352;
    public static final int bang_touxiang = 0x7f0a037c;
    /**
     * beginning, end and middle run 0x0026, 0x0027, 0x0028 in alphabetical order. triangle and
     * underline continue the run at 0x0029 and 0x002a.
     */
    public static final int beginning = 0x7f0a0026;
    public static final int blue_status = 0x7f0a0253;
    public static final int both = 0x7f0a002d;
    /**
     * bottom 0x002b and top 0x002c are followed directly by both 0x002d, disabled 0x002e and
     * manualOnly 0x002f. Their numeric order therefore differs from the order of their
     * declarations.
     */
    public static final int bottom = 0x7f0a002b;
    public static final int bottom_mask = 0x7f0a01ff;
    public static final int bt = 0x7f0a01c8;
    public static final int bt_attention = 0x7f0a013c;
    public static final int bt_bicycle_submit = 0x7f0a0061;
    public static final int bt_bottombar = 0x7f0a0281;
    public static final int bt_code = 0x7f0a017f;
    public static final int bt_confirmation = 0x7f0a0185;
    public static final int bt_create_roeadBook = 0x7f0a00d8;
    public static final int bt_determine = 0x7f0a00d2;
    public static final int bt_establish_create = 0x7f0a009b;
    public static final int bt_feedback = 0x7f0a0132;
    public static final int bt_leave_new = 0x7f0a01b4;
    public static final int bt_license_submit = 0x7f0a006d;
    public static final int bt_license_upload = 0x7f0a006c;
    public static final int bt_modify_submit = 0x7f0a026a;
    public static final int bt_nan = 0x7f0a00c2;
    public static final int bt_near = 0x7f0a026d;
    public static final int bt_rili_title = 0x7f0a0293;
    /**
     * bt_safety_a through bt_safety_e hold 0x0219 to 0x021d in letter order, and bt_safety_zhgxsj
     * comes next at 0x021e. Today bt_safety_a + 4 equals bt_safety_e, but any arithmetic between
     * these fields compiles to a fixed number and holds only for these exact values.
     */
    public static final int bt_safety_a = 0x7f0a0219;
    public static final int bt_safety_b = 0x7f0a021a;
    public static final int bt_safety_c = 0x7f0a021b;
    public static final int bt_safety_d = 0x7f0a021c;
    public static final int bt_safety_e = 0x7f0a021d;
    public static final int bt_safety_zhgxsj = 0x7f0a021e;
    public static final int bt_sentfs_qding = 0x7f0a0114;
    public static final int bt_start_new = 0x7f0a01b3;
    public static final int bt_submit = 0x7f0a00e5;
    public static final int bt_want = 0x7f0a028a;
    public static final int bt_woman = 0x7f0a00c3;
    public static final int btn_cancel_gps_follow = 0x7f0a01bf;
    public static final int btn_device_confirm = 0x7f0a017b;
    public static final int btn_get_verify_code = 0x7f0a036a;
    public static final int btn_layout = 0x7f0a030a;
    public static final int btn_login = 0x7f0a01ce;
    public static final int btn_once_register = 0x7f0a0206;
    public static final int btn_register = 0x7f0a01cc;
    public static final int btn_replay = 0x7f0a0172;
    public static final int btn_send = 0x7f0a011b;
    public static final int btn_send_verify_code = 0x7f0a036c;
    public static final int btn_sex = 0x7f0a037d;
    /**
     * btn_zoom_in 0x01c2 and btn_zoom_out 0x01c3 are adjacent. They come right after iv_distanse
     * 0x01c1 and right before viewPager 0x01c4.
     */
    public static final int btn_zoom_in = 0x7f0a01c2;
    public static final int btn_zoom_out = 0x7f0a01c3;
    public static final int btns_bottom = 0x7f0a01a8;
    public static final int button = 0x7f0a02f5;
    public static final int button_scan = 0x7f0a0280;
    public static final int cancel_button = 0x7f0a01c7;
    public static final int capture_containter = 0x7f0a01fa;
    public static final int capture_crop_layout = 0x7f0a01fd;
    public static final int capture_preview = 0x7f0a01fb;
    public static final int capture_scan_line = 0x7f0a01fe;
    public static final int car_head = 0x7f0a01d7;
    /**
     * The three car_shop__ocation_marked_on_the_map_ constants contain a double underscore. Java
     * treats that as an ordinary identifier, so every reference must spell it exactly. Their
     * values run text_layout 0x0091, text 0x0092, value 0x0093, which is not the order in which
     * they are declared.
     */
    public static final int car_shop__ocation_marked_on_the_map_text = 0x7f0a0092;
    public static final int car_shop__ocation_marked_on_the_map_text_layout = 0x7f0a0091;
    public static final int car_shop__ocation_marked_on_the_map_value = 0x7f0a0093;
    public static final int car_shop_address_layout = 0x7f0a0192;
    public static final int car_shop_address_value = 0x7f0a0193;
    public static final int car_shop_brands = 0x7f0a0191;
    public static final int car_shop_business = 0x7f0a008f;
    public static final int car_shop_business_license = 0x7f0a0198;
    public static final int car_shop_create = 0x7f0a0094;
    public static final int car_shop_distance = 0x7f0a025b;
    public static final int car_shop_email = 0x7f0a0197;
    public static final int car_shop_idcard1 = 0x7f0a008d;
    /**
     * car_shop_idcard1 0x008d and car_shop_idcard2 0x008e lie far from car_shop_idcard_front
     * 0x0199 and car_shop_idcard_back 0x019a. The four are separate constants with no numeric link
     * between the two pairs.
     */
    public static final int car_shop_idcard2 = 0x7f0a008e;
    public static final int car_shop_idcard_back = 0x7f0a019a;
    public static final int car_shop_idcard_front = 0x7f0a0199;
    /**
     * A dense run of car_shop_ values goes from car_shop_image 0x0085 up to car_shop_create
     * 0x0094. Others with the same prefix, such as car_shop_distance 0x025b and
     * car_shop_maker_address 0x01d4, sit well outside it, so the prefix gives no usable range.
     */
    public static final int car_shop_image = 0x7f0a0085;
    public static final int car_shop_introduction = 0x7f0a0190;
    public static final int car_shop_main_brands = 0x7f0a0088;
    public static final int car_shop_maker_address = 0x7f0a01d4;
    public static final int car_shop_name = 0x7f0a0086;
    public static final int car_shop_profile = 0x7f0a0090;
    public static final int car_shop_publicity1 = 0x7f0a008a;
    public static final int car_shop_publicity2 = 0x7f0a008b;
    public static final int car_shop_publicity3 = 0x7f0a008c;
    public static final int car_shop_published_image = 0x7f0a0089;
    public static final int car_shop_status = 0x7f0a0196;
    public static final int car_shop_tel = 0x7f0a0087;
    public static final int cb_public_choice = 0x7f0a01ad;
    public static final int chat_msg = 0x7f0a02fc;
    public static final int checkbox = 0x7f0a0042;
    public static final int checkedImageView = 0x7f0a0357;
    public static final int choose_chatting_name = 0x7f0a012c;
    public static final int choose_list = 0x7f0a01be;
    public static final int circleLayout = 0x7f0a0223;
    public static final int city_down = 0x7f0a031e;
    public static final int city_name = 0x7f0a031c;
    public static final int city_size = 0x7f0a031d;
    public static final int ck_phone_firend = 0x7f0a0184;
    public static final int ck_phone_me = 0x7f0a0182;
    public static final int ck_phone_relatives = 0x7f0a0183;
    public static final int claim_car_shop = 0x7f0a0195;
    public static final int clear_data = 0x7f0a025f;
    public static final int closeImageView = 0x7f0a0347;
    /**
     * club_image, with no digit, is 0x009c and comes after club_image1 to club_image3 at 0x0098 to
     * 0x009a. bt_establish_create holds 0x009b between them, so the four club_image fields do not
     * form one unbroken run.
     */
    public static final int club_image = 0x7f0a009c;
    public static final int club_image1 = 0x7f0a0098;
    public static final int club_image2 = 0x7f0a0099;
    public static final int club_image3 = 0x7f0a009a;
    public static final int club_near = 0x7f0a026b;
    public static final int club_own_person_count = 0x7f0a026e;
    public static final int club_pager = 0x7f0a019d;
    public static final int club_relat = 0x7f0a01f7;
    public static final int collapseActionView = 0x7f0a0020;
    public static final int comment_layout_comment = 0x7f0a00ff;
    public static final int comment_layout_praise = 0x7f0a00fe;
    public static final int conmment = 0x7f0a032d;
    public static final int connect_button = 0x7f0a0188;
    public static final int connect_status = 0x7f0a0187;
    public static final int container = 0x7f0a019f;
    public static final int content = 0x7f0a00fd;
    public static final int count = 0x7f0a02bf;
    public static final int create_car_shop = 0x7f0a0326;
    public static final int create_club = 0x7f0a0325;
    public static final int current_devices = 0x7f0a0186;
    /**
     * decode 0x0013 closes a consecutive run that begins at auto_focus 0x000c. The run goes
     * through restart_preview, decode_succeeded, decode_failed, return_scan_result,
     * launch_product_query and quit. Since 0x000e and 0x000f are distinct, decode_succeeded and
     * decode_failed can be told apart by value alone.
     */
    public static final int decode = 0x7f0a0013;
    public static final int decode_failed = 0x7f0a000f;
    public static final int decode_succeeded = 0x7f0a000e;
    public static final int decor_content_parent = 0x7f0a0048;
    public static final int default_activity_button = 0x7f0a003c;
    public static final int del_points = 0x7f0a01f4;
    public static final int deng_lu_listop_layout = 0x7f0a01cd;
    public static final int deng_lu_passwd_edit = 0x7f0a01cb;
    public static final int deng_lu_user_edit = 0x7f0a01c9;
    public static final int device_list = 0x7f0a0283;
    /**
     * dialog, at 0x0024, sits between withText 0x0023 and dropdown 0x0025. It has no numeric tie
     * to the dialog_ fields, which are grouped from 0x0358 to 0x0363.
     */
    public static final int dialog = 0x7f0a0024;
    public static final int dialog_btn_save = 0x7f0a0359;
    public static final int dialog_camera = 0x7f0a0362;
    public static final int dialog_ev_info = 0x7f0a035a;
    /**
     * Within the dialog_ group, rl_boy 0x035c is followed by dialog_tv_boy 0x035d and
     * dialog_iv_boy 0x035e. The girl trio repeats that shape at 0x035f to 0x0361. dialog_camera
     * 0x0362 and dialog_picture 0x0363 end the group.
     */
    public static final int dialog_iv_boy = 0x7f0a035e;
    public static final int dialog_iv_girl = 0x7f0a0361;
    public static final int dialog_picture = 0x7f0a0363;
    public static final int dialog_tv_boy = 0x7f0a035d;
    public static final int dialog_tv_girl = 0x7f0a0360;
    public static final int dialog_tv_hint = 0x7f0a035b;
    public static final int dialog_tv_title = 0x7f0a0358;
    /**
     * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo are seven
     * consecutive values, 0x0018 through 0x001e. Just below them, listMode, normal and tabMode
     * take 0x0015 to 0x0017.
     */
    public static final int disableHome = 0x7f0a0018;
    public static final int disabled = 0x7f0a002e;
    public static final int dissolve_club = 0x7f0a032e;
    public static final int divider = 0x7f0a0348;
    public static final int divider_line = 0x7f0a0274;
    public static final int drive_tianqi = 0x7f0a02c8;
    public static final int dropdown = 0x7f0a0025;
    public static final int ed_cr = 0x7f0a0179;
    public static final int ed_service = 0x7f0a0177;
    public static final int ed_ts = 0x7f0a026c;
    public static final int edit_query = 0x7f0a004c;
    public static final int end = 0x7f0a0027;
    public static final int eqt_choice = 0x7f0a009d;
    public static final int et_bicycle_announcement = 0x7f0a0060;
    public static final int et_cf_password = 0x7f0a0205;
    public static final int et_content = 0x7f0a013d;
    public static final int et_create_describe = 0x7f0a00d4;
    public static final int et_create_name = 0x7f0a0095;
    public static final int et_create_notice = 0x7f0a0096;
    public static final int et_create_tel = 0x7f0a0097;
    public static final int et_email_id = 0x7f0a0066;
    public static final int et_feedback_wriet = 0x7f0a0130;
    public static final int et_modify_announcement = 0x7f0a0269;
    public static final int et_modify_name = 0x7f0a0267;
    public static final int et_modify_signa = 0x7f0a00bc;
    public static final int et_my_name = 0x7f0a005e;
    public static final int et_name = 0x7f0a0203;
    public static final int et_password = 0x7f0a0204;
    public static final int et_phone = 0x7f0a0369;
    public static final int et_rb_desc = 0x7f0a031b;
    public static final int et_rb_title = 0x7f0a02f7;
    public static final int et_release_content = 0x7f0a0078;
    public static final int et_release_title = 0x7f0a0077;
    public static final int et_reply = 0x7f0a011a;
    public static final int et_search_content = 0x7f0a00e7;
    public static final int et_sentfs_xbao = 0x7f0a0115;
    public static final int et_tieba_nr = 0x7f0a0103;
    public static final int et_tiebaf_nr = 0x7f0a0106;
    public static final int et_treasure_nr = 0x7f0a0119;
    public static final int et_verification_code = 0x7f0a0180;
    public static final int et_verify_code = 0x7f0a036b;
    public static final int et_write_content = 0x7f0a015c;
    public static final int exit_cancel = 0x7f0a0159;
    public static final int exit_login = 0x7f0a0158;
    public static final int expand_activities_button = 0x7f0a003a;
    public static final int expanded_menu = 0x7f0a0041;
    /**
     * one, two, three, four and five hold 0x02ee through 0x02f2 in counting order. They are
     * declared in alphabetical order, five first, so five − one equals 4 in value even though the
     * two lines are far apart.
     */
    public static final int five = 0x7f0a02f2;
    public static final int fl_inner = 0x7f0a0333;
    public static final int fl_insertpic = 0x7f0a0330;
    public static final int fl_license = 0x7f0a006a;
    public static final int flip = 0x7f0a0034;
    /**
     * The forum_ fields split into two groups. Most lie between 0x00a0 and 0x00b9, mixed with
     * linearLayout1, image2, tv_plcs and similar fields. A second group, forum_report_im to
     * forum_comment at 0x0327 to 0x032b, is far away.
     */
    public static final int forum_ad_image = 0x7f0a00a0;
    public static final int forum_comment = 0x7f0a032b;
    public static final int forum_comment_count = 0x7f0a00b0;
    public static final int forum_comment_im = 0x7f0a0328;
    public static final int forum_content = 0x7f0a00aa;
    public static final int forum_create_time = 0x7f0a00ae;
    public static final int forum_del = 0x7f0a0329;
    public static final int forum_nickname = 0x7f0a00a9;
    /**
     * forum_reply_Image 0x00a1 and forum_reply_image 0x00b2 differ only in the case of one letter.
     * Java identifiers are case-sensitive, so these are two constants with different values, and a
     * reference with the wrong case silently picks the other one.
     */
    public static final int forum_reply_Image = 0x7f0a00a1;
    public static final int forum_reply_Image_layout = 0x7f0a00b8;
    public static final int forum_reply_content = 0x7f0a00a6;
    public static final int forum_reply_floornum = 0x7f0a00a4;
    public static final int forum_reply_image = 0x7f0a00b2;
    public static final int forum_reply_level = 0x7f0a00b5;
    public static final int forum_reply_nickname = 0x7f0a00a3;
    public static final int forum_reply_time = 0x7f0a00a5;
    public static final int forum_reply_times = 0x7f0a00b6;
    public static final int forum_reply_user_content = 0x7f0a00b7;
    public static final int forum_reply_user_name = 0x7f0a00b3;
    public static final int forum_reply_user_title = 0x7f0a00b1;
    public static final int forum_report = 0x7f0a032a;
    public static final int forum_report_im = 0x7f0a0327;
    public static final int forum_title = 0x7f0a00a8;
    public static final int forum_user_comment_list = 0x7f0a00b9;
    public static final int four = 0x7f0a02f1;
    public static final int friend_circle_user_img = 0x7f0a02b9;
    public static final int friend_circle_user_name = 0x7f0a02ba;
    public static final int friends_lv = 0x7f0a0342;
    public static final int friends_user_name_time_layot = 0x7f0a00fa;
    public static final int gold_type_lv = 0x7f0a02f6;
    /**
     * gridView 0x0354 and gridview 0x0009 are likewise two fields that differ only in case. Their
     * values are far apart, so swapping one name for the other still compiles but yields a
     * different number.
     */
    public static final int gridView = 0x7f0a0354;
    public static final int gridview = 0x7f0a0009;
    public static final int group_image = 0x7f0a0320;
    public static final int group_text = 0x7f0a031f;
    public static final int guide_main_know = 0x7f0a0317;
    public static final int guide_start_button = 0x7f0a02bc;
    public static final int hScrollView = 0x7f0a034c;
    public static final int headLayout = 0x7f0a00f9;
    public static final int head_portrait = 0x7f0a0301;
    /**
     * home is the only field whose low half is zero, and up follows at low half 1. The full value
     * 0x7f0a0000 is still non-zero, so no field here equals 0.
     */
    public static final int home = 0x7f0a0000;
    public static final int homeAsUp = 0x7f0a0019;
    /**
     * The upward constant comes first in value in both pairs, even though downward is declared
     * first: ib_Weight_upward 0x00c6 precedes ib_Weight_downward 0x00c7, and ib_age_upward 0x00ca
     * precedes ib_age_downward 0x00cb.
     */
    public static final int ib_Weight_downward = 0x7f0a00c7;
    public static final int ib_Weight_upward = 0x7f0a00c6;
    public static final int ib_advance = 0x7f0a013e;
    public static final int ib_age_downward = 0x7f0a00cb;
    public static final int ib_age_upward = 0x7f0a00ca;
    public static final int ib_hide_drive_bottom = 0x7f0a02cf;
    public static final int ib_insert_camera = 0x7f0a01ab;
    public static final int ib_insert_face = 0x7f0a01a9;
    public static final int ib_insert_library = 0x7f0a01aa;
    /**
     * ib_search_ico is 0x00e9 and ib_search_icon is 0x00e8. Their names differ by one trailing
     * letter and their values by one, but in the opposite order.
     */
    public static final int ib_search_ico = 0x7f0a00e9;
    public static final int ib_search_icon = 0x7f0a00e8;
    public static final int ib_xiao_xi = 0x7f0a0120;
    public static final int ibtn_qq_login = 0x7f0a01cf;
    public static final int ibtn_show_drive_bottom = 0x7f0a02df;
    public static final int ibtn_sina_login = 0x7f0a01d0;
    public static final int ibtn_weixin_login = 0x7f0a01d1;
    public static final int ic_drive_a_bt = 0x7f0a018c;
    public static final int ic_drive_bt = 0x7f0a02a9;
    public static final int ic_drive_bt_cap = 0x7f0a018b;
    public static final int icon = 0x7f0a003f;
    public static final int ifRoom = 0x7f0a0021;
    public static final int il_ss = 0x7f0a018f;
    /**
     * image 0x003b, image1 0x003d, image2 0x00ac and image3 0x00ad do not step evenly. image1 sits
     * next to list_item 0x003e rather than next to image2, so the digit suffix gives no numeric
     * pattern.
     */
    public static final int image = 0x7f0a003b;
    public static final int image1 = 0x7f0a003d;
    public static final int image2 = 0x7f0a00ac;
    public static final int image3 = 0x7f0a00ad;
    public static final int imageLayout = 0x7f0a00ab;
    public static final int imageRemoveBtn = 0x7f0a0351;
    /**
     * imageView1 to imageView4 hold 0x0228, 0x022b, 0x022f and 0x022e. imageView3 is larger than
     * imageView4, so comparing these values does not reproduce the order of the digits in their
     * names.
     */
    public static final int imageView = 0x7f0a0350;
    public static final int imageView1 = 0x7f0a0228;
    public static final int imageView2 = 0x7f0a022b;
    public static final int imageView3 = 0x7f0a022f;
    public static final int imageView4 = 0x7f0a022e;
    public static final int imagebtn_roadsearch_endoption = 0x7f0a0307;
    public static final int imagebtn_roadsearch_search = 0x7f0a030e;
    public static final int imagebtn_roadsearch_startoption = 0x7f0a0306;
    public static final int imagebtn_roadsearch_tab_driving = 0x7f0a030c;
    public static final int imagebtn_roadsearch_tab_transit = 0x7f0a030b;
    public static final int imagebtn_roadsearch_tab_walk = 0x7f0a030d;
    public static final int imagesLinearLayout = 0x7f0a034d;
    /**
     * The img fields do not follow their suffixes. img1 0x02ac, img2 0x02ae, img12 0x02b0, img22
     * 0x02b2, img32 0x02b4, img42 0x02b6 and img4 0x02b8 are spread over 0x02ac to 0x02b8, while
     * img3 sits alone at 0x0225.
     */
    public static final int img = 0x7f0a0270;
    public static final int img1 = 0x7f0a02ac;
    public static final int img12 = 0x7f0a02b0;
    public static final int img2 = 0x7f0a02ae;
    public static final int img22 = 0x7f0a02b2;
    public static final int img3 = 0x7f0a0225;
    public static final int img32 = 0x7f0a02b4;
    public static final int img4 = 0x7f0a02b8;
    public static final int img42 = 0x7f0a02b6;
    public static final int indicator = 0x7f0a024a;
    public static final int is_connect = 0x7f0a02fd;
    public static final int isselected = 0x7f0a02bd;
    public static final int item01 = 0x7f0a02bb;
    public static final int item_grida_image = 0x7f0a02c5;
    public static final int item_image_grid_text = 0x7f0a02c0;
    public static final int item_popupwindows_Photo = 0x7f0a02c3;
    public static final int item_popupwindows_camera = 0x7f0a02c2;
    public static final int item_popupwindows_cancel = 0x7f0a02c4;
    public static final int iv_amap_dialog = 0x7f0a031a;
    public static final int iv_back = 0x7f0a0318;
    /**
     * The iv_bar_ constants share the band 0x0250 to 0x0259 with tv_bar_title 0x0252 and
     * blue_status 0x0253. rl_bar_back 0x024f sits just below the band.
     */
    public static final int iv_bar_back = 0x7f0a0250;
    public static final int iv_bar_edit = 0x7f0a0259;
    public static final int iv_bar_logo = 0x7f0a0251;
    public static final int iv_bar_publish = 0x7f0a0255;
    public static final int iv_bar_qrcode = 0x7f0a0258;
    public static final int iv_bar_search = 0x7f0a0256;
    public static final int iv_bar_setting = 0x7f0a0257;
    public static final int iv_bg = 0x7f0a00dd;
    public static final int iv_bowu_tu = 0x7f0a010d;
    public static final int iv_cancel = 0x7f0a0175;
    public static final int iv_car_head = 0x7f0a00ee;
    public static final int iv_community = 0x7f0a006f;
    public static final int iv_cycling = 0x7f0a0245;
    public static final int iv_cycling_haed = 0x7f0a0133;
    public static final int iv_del_photo = 0x7f0a0332;
    public static final int iv_detail_picture = 0x7f0a007f;
    public static final int iv_display_mileage = 0x7f0a0242;
    public static final int iv_distanse = 0x7f0a01c1;
    public static final int iv_drive_compass = 0x7f0a02e5;
    public static final int iv_fd_findgold = 0x7f0a02ec;
    public static final int iv_fd_leavefd = 0x7f0a02ed;
    public static final int iv_fd_talk = 0x7f0a02eb;
    public static final int iv_gemder_fig = 0x7f0a023d;
    public static final int iv_gps = 0x7f0a037a;
    public static final int iv_group = 0x7f0a0058;
    public static final int iv_head = 0x7f0a00eb;
    public static final int iv_head_portrait = 0x7f0a0080;
    public static final int iv_insertpic = 0x7f0a0331;
    public static final int iv_license_tp = 0x7f0a006b;
    public static final int iv_map_preservation = 0x7f0a0126;
    public static final int iv_medal = 0x7f0a023f;
    public static final int iv_mileage_icon = 0x7f0a0241;
    public static final int iv_modifly_head = 0x7f0a00ba;
    public static final int iv_motorcade_head = 0x7f0a01d9;
    public static final int iv_msg_count = 0x7f0a0322;
    public static final int iv_msg_title = 0x7f0a0321;
    public static final int iv_mylocation = 0x7f0a01c0;
    public static final int iv_newd_findgold = 0x7f0a02e9;
    public static final int iv_newd_gps = 0x7f0a02e7;
    public static final int iv_newd_nearby = 0x7f0a02ea;
    public static final int iv_newd_roadbook = 0x7f0a02e8;
    public static final int iv_person = 0x7f0a00f7;
    public static final int iv_personal_head = 0x7f0a0139;
    public static final int iv_pf_sex = 0x7f0a013a;
    public static final int iv_rb_add = 0x7f0a020b;
    public static final int iv_remain_battery = 0x7f0a0295;
    public static final int iv_road_book = 0x7f0a0207;
    public static final int iv_road_book_head = 0x7f0a00f1;
    public static final int iv_robok_map = 0x7f0a0212;
    public static final int iv_tian_icon = 0x7f0a02c9;
    public static final int iv_tieba_stu = 0x7f0a0104;
    public static final int iv_tieba_tu = 0x7f0a0100;
    public static final int iv_total = 0x7f0a0247;
    public static final int iv_total_te = 0x7f0a0246;
    public static final int iv_treasure = 0x7f0a00f4;
    public static final int iv_user_icon = 0x7f0a0371;
    public static final int iv_velocity_icon = 0x7f0a0244;
    public static final int large_altitude_text = 0x7f0a02ce;
    public static final int large_weather_text = 0x7f0a02cb;
    public static final int launch_product_query = 0x7f0a0011;
    public static final int layout_drive_right_buttons = 0x7f0a018a;
    public static final int layout_exit = 0x7f0a0238;
    public static final int ld_cipher = 0x7f0a0178;
    public static final int ld_name = 0x7f0a0176;
    public static final int left_mask = 0x7f0a0200;
    public static final int lights = 0x7f0a02db;
    /**
     * linearLayout1 0x00a2 and linearLayout2 0x00a7 lie in the forum_ band. linearLayout4 0x0231
     * and linearLayout5 0x0234 sit far higher. Each is an independent constant.
     */
    public static final int linearLayout1 = 0x7f0a00a2;
    public static final int linearLayout2 = 0x7f0a00a7;
    public static final int linearLayout4 = 0x7f0a0231;
    public static final int linearLayout5 = 0x7f0a0234;
    /**
     * list 0x0170, list_view 0x01a1, listview 0x01ea and listView1 0x0304 are four different
     * constants. Their names differ only by underscore, case or digit, so each reference must
     * match its name exactly.
     */
    public static final int list = 0x7f0a0170;
    public static final int listMode = 0x7f0a0015;
    public static final int listView1 = 0x7f0a0304;
    public static final int list_child = 0x7f0a02fa;
    public static final int list_item = 0x7f0a003e;
    public static final int list_layout = 0x7f0a02fb;
    public static final int list_view = 0x7f0a01a1;
    public static final int listview = 0x7f0a01ea;
    public static final int ll_act = 0x7f0a0284;
    public static final int ll_act_comment = 0x7f0a0286;
    public static final int ll_alarlm_push = 0x7f0a0164;
    public static final int ll_alarlm_sms = 0x7f0a0167;
    public static final int ll_alarlm_the_bell = 0x7f0a016d;
    public static final int ll_alarlm_vibration = 0x7f0a016a;
    public static final int ll_already_device = 0x7f0a02a5;
    public static final int ll_back = 0x7f0a0378;
    public static final int ll_bicycle_shop = 0x7f0a0062;
    public static final int ll_bind_phone = 0x7f0a0162;
    public static final int ll_bind_phone_add = 0x7f0a0163;
    public static final int ll_bluetooth_device = 0x7f0a02a8;
    public static final int ll_book_zhan = 0x7f0a00df;
    public static final int ll_claim_c_S = 0x7f0a0194;
    public static final int ll_community = 0x7f0a006e;
    public static final int ll_community_assist = 0x7f0a0073;
    public static final int ll_community_title = 0x7f0a0070;
    public static final int ll_consulting_content = 0x7f0a0081;
    public static final int ll_consumption = 0x7f0a0154;
    public static final int ll_cycling_times = 0x7f0a0243;
    public static final int ll_datails = 0x7f0a0288;
    public static final int ll_detail = 0x7f0a007a;
    public static final int ll_distance_setting = 0x7f0a02a0;
    public static final int ll_drive = 0x7f0a0121;
    public static final int ll_drive_bottom = 0x7f0a02d0;
    public static final int ll_drive_top = 0x7f0a02c7;
    public static final int ll_editbox = 0x7f0a02a2;
    public static final int ll_edition_new = 0x7f0a01b0;
    public static final int ll_email_id = 0x7f0a0065;
    public static final int ll_empty = 0x7f0a038b;
    public static final int ll_equipment_haed = 0x7f0a0128;
    public static final int ll_ermicelli = 0x7f0a0147;
    public static final int ll_exit = 0x7f0a0237;
    public static final int ll_explain = 0x7f0a0236;
    public static final int ll_fastest_Speed = 0x7f0a0152;
    /**
     * From 0x0297 to 0x02a8 the values alternate between rl_gps_ and ll_ or tv_ names. For
     * example, rl_gps_intime_follow 0x029d is followed by ll_intime_follow 0x029e, and
     * rl_gps_bluetooth_device 0x02a7 by ll_bluetooth_device 0x02a8.
     */
    public static final int ll_follow = 0x7f0a0298;
    public static final int ll_follow_a = 0x7f0a029a;
    public static final int ll_follow_b = 0x7f0a029c;
    public static final int ll_game = 0x7f0a038a;
    public static final int ll_gender_age = 0x7f0a023c;
    public static final int ll_guanzhu = 0x7f0a0389;
    public static final int ll_history_total_score = 0x7f0a0144;
    public static final int ll_iction_cr = 0x7f0a028c;
    public static final int ll_import = 0x7f0a0208;
    public static final int ll_insertpic = 0x7f0a01a7;
    public static final int ll_intime_follow = 0x7f0a029e;
    public static final int ll_libao = 0x7f0a0387;
    public static final int ll_mean_velocity = 0x7f0a0150;
    public static final int ll_modify = 0x7f0a00bd;
    public static final int ll_passwd_edit = 0x7f0a01ca;
    public static final int ll_place_n = 0x7f0a00cc;
    public static final int ll_popup = 0x7f0a02c1;
    public static final int ll_public_choice = 0x7f0a01ac;
    public static final int ll_ranking = 0x7f0a013f;
    public static final int ll_rb_list = 0x7f0a020c;
    public static final int ll_release_community = 0x7f0a0076;
    public static final int ll_riding_number = 0x7f0a014c;
    public static final int ll_roadBook = 0x7f0a00d9;
    public static final int ll_roadBook_assist = 0x7f0a00de;
    public static final int ll_roadBook_search = 0x7f0a00e6;
    public static final int ll_roadbook_cj = 0x7f0a020d;
    public static final int ll_roeadBook_create = 0x7f0a00d3;
    public static final int ll_search_car_shop = 0x7f0a00ed;
    public static final int ll_search_cule = 0x7f0a00ea;
    public static final int ll_search_person = 0x7f0a00f6;
    public static final int ll_search_road_book = 0x7f0a00f0;
    public static final int ll_search_treasure = 0x7f0a00f3;
    public static final int ll_sh_jian = 0x7f0a025a;
    public static final int ll_title = 0x7f0a0291;
    public static final int ll_title_bar = 0x7f0a036f;
    public static final int ll_total_score = 0x7f0a0141;
    public static final int ll_total_time = 0x7f0a014e;
    public static final int ll_tox = 0x7f0a011c;
    public static final int ll_user = 0x7f0a0138;
    public static final int ll_vermicelli_mileage = 0x7f0a0240;
    public static final int login = 0x7f0a0260;
    public static final int logoImageView = 0x7f0a0355;
    public static final int lt_feedback_f = 0x7f0a012f;
    public static final int lt_feedback_sms = 0x7f0a0131;
    public static final int lt_sign = 0x7f0a0156;
    public static final int lv_bind_devices = 0x7f0a02fe;
    public static final int lv_choose_list = 0x7f0a023a;
    public static final int lv_eqs = 0x7f0a017c;
    public static final int lv_group = 0x7f0a019e;
    public static final int lv_ns_notice = 0x7f0a018d;
    public static final int lv_own_roadbook = 0x7f0a01eb;
    public static final int lv_talk = 0x7f0a015a;
    public static final int ly_mar = 0x7f0a0221;
    public static final int main_guide_layout = 0x7f0a01d2;
    public static final int mainRelLayout = 0x7f0a0344;
    public static final int manualOnly = 0x7f0a002f;
    public static final int map = 0x7f0a0171;
    public static final int me_sefety_eit = 0x7f0a0181;
    public static final int middle = 0x7f0a0028;
    public static final int modify_club = 0x7f0a032f;
    /**
     * mogu_login 0x02f3, mogu_dog_title 0x02f4, mogu_left_btn 0x02f8 and mogu_right_btn 0x02f9
     * share a band with button, gold_type_lv and et_rb_title. mogu_title, at 0x0319, is outside
     * it.
     */
    public static final int mogu_dog_title = 0x7f0a02f4;
    public static final int mogu_left_btn = 0x7f0a02f8;
    public static final int mogu_login = 0x7f0a02f3;
    public static final int mogu_right_btn = 0x7f0a02f9;
    public static final int mogu_title = 0x7f0a0319;
    public static final int motorcade_dialect = 0x7f0a01de;
    public static final int motorcade_eh = 0x7f0a01e4;
    public static final int motorcade_members = 0x7f0a01e1;
    public static final int motorcade_name = 0x7f0a01d8;
    public static final int motorcade_notice = 0x7f0a01db;
    public static final int name = 0x7f0a02be;
    public static final int nameTextView = 0x7f0a0356;
    public static final int never = 0x7f0a0022;
    public static final int new_devices = 0x7f0a027f;
    public static final int newest_sign = 0x7f0a00cf;
    public static final int noScrollgridview = 0x7f0a01d6;
    public static final int none = 0x7f0a001a;
    public static final int normal = 0x7f0a0016;
    public static final int nursery_comment_image = 0x7f0a011d;
    public static final int okImageView = 0x7f0a0353;
    public static final int one = 0x7f0a02ee;
    public static final int open_services = 0x7f0a01a0;
    public static final int own_fans_ll = 0x7f0a0383;
    public static final int own_forumNum = 0x7f0a0386;
    public static final int own_frag_posts = 0x7f0a0385;
    public static final int own_friends_ll = 0x7f0a0381;
    public static final int pager = 0x7f0a01d3;
    public static final int paired_devices = 0x7f0a027d;
    public static final int pb = 0x7f0a0254;
    public static final int photo_bt_del = 0x7f0a01ef;
    public static final int photo_bt_enter = 0x7f0a01f0;
    public static final int photo_bt_exit = 0x7f0a01ee;
    public static final int photo_relativeLayout = 0x7f0a01ed;
    public static final int platform_icon = 0x7f0a027a;
    public static final int platform_name = 0x7f0a027b;
    public static final int poiAddress = 0x7f0a0324;
    public static final int poiName = 0x7f0a0323;
    public static final int points_contents = 0x7f0a01f3;
    public static final int points_title = 0x7f0a01f2;
    public static final int points_user_image = 0x7f0a01f1;
    public static final int post_content = 0x7f0a01a6;
    public static final int post_titile = 0x7f0a01a5;
    public static final int praise = 0x7f0a032c;
    public static final int preview_view = 0x7f0a030f;
    public static final int progressBar1 = 0x7f0a01f9;
    public static final int progress_circular = 0x7f0a0007;
    public static final int progress_horizontal = 0x7f0a0008;
    /**
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom hold 0x0030 to 0x0033. They
     * follow manualOnly 0x002f without a gap, so the run from bottom to here is nine consecutive
     * values.
     */
    public static final int pullDownFromTop = 0x7f0a0030;
    public static final int pullFromEnd = 0x7f0a0031;
    public static final int pullFromStart = 0x7f0a0032;
    public static final int pullUpFromBottom = 0x7f0a0033;
    /**
     * The pull_to_refresh_ fields run image 0x0334, progress 0x0335, text 0x0336, sub_text 0x0337.
     * text is numerically below sub_text even though it is declared after it.
     */
    public static final int pull_to_refresh_image = 0x7f0a0334;
    public static final int pull_to_refresh_progress = 0x7f0a0335;
    public static final int pull_to_refresh_sub_text = 0x7f0a0337;
    public static final int pull_to_refresh_text = 0x7f0a0336;
    public static final int qq = 0x7f0a0278;
    public static final int quit = 0x7f0a0012;
    public static final int qzone = 0x7f0a0279;
    public static final int radio = 0x7f0a0044;
    public static final int radioGroup = 0x7f0a01b9;
    /**
     * The nine rank_list_ constants fill 0x0338 to 0x0340 without a gap, from image up to number.
     * Their declaration order is alphabetical, so rank_list_all_times, declared first, holds
     * 0x033f, the second highest.
     */
    public static final int rank_list_all_times = 0x7f0a033f;
    public static final int rank_list_gender = 0x7f0a0339;
    public static final int rank_list_image = 0x7f0a0338;
    public static final int rank_list_location = 0x7f0a033b;
    public static final int rank_list_medal = 0x7f0a033c;
    public static final int rank_list_number = 0x7f0a0340;
    public static final int rank_list_ride_times = 0x7f0a033e;
    public static final int rank_list_total_mileage = 0x7f0a033d;
    public static final int rank_list_user_nickname = 0x7f0a033a;
    public static final int rb_bind_device_choice = 0x7f0a012d;
    public static final int rb_choice = 0x7f0a009f;
    public static final int records_drive_juli = 0x7f0a02cc;
    public static final int records_lt = 0x7f0a02c6;
    public static final int records_results = 0x7f0a02d7;
    public static final int records_results_time = 0x7f0a02dc;
    /**
     * The report_ fields sit between 0x01b5 and 0x01bd, with radioGroup 0x01b9 among them.
     * choose_list follows at 0x01be, and btn_cancel_gps_follow at 0x01bf right after.
     */
    public static final int report_ads = 0x7f0a01ba;
    public static final int report_commit = 0x7f0a01bd;
    public static final int report_content = 0x7f0a01b8;
    public static final int report_head = 0x7f0a01bc;
    public static final int report_image = 0x7f0a01b5;
    public static final int report_sex = 0x7f0a01bb;
    public static final int report_title = 0x7f0a01b7;
    public static final int report_username = 0x7f0a01b6;
    public static final int restart_preview = 0x7f0a000d;
    public static final int return_scan_result = 0x7f0a0010;
    /**
     * rg_sex at 0x00c1 is followed directly by bt_nan 0x00c2 and bt_woman 0x00c3. tv_gender sits
     * just below at 0x00c0.
     */
    public static final int rg_sex = 0x7f0a00c1;
    public static final int right_mask = 0x7f0a0201;
    public static final int right_top_three_but = 0x7f0a02e4;
    public static final int rl_about_us = 0x7f0a0230;
    public static final int rl_amap_download = 0x7f0a0224;
    public static final int rl_bar_back = 0x7f0a024f;
    public static final int rl_bar_pr = 0x7f0a01f8;
    public static final int rl_bind_phone = 0x7f0a0229;
    public static final int rl_bottom = 0x7f0a01af;
    public static final int rl_boy = 0x7f0a035c;
    public static final int rl_cap_cycle = 0x7f0a0299;
    public static final int rl_details_images = 0x7f0a0287;
    public static final int rl_drive_bbs = 0x7f0a02ab;
    public static final int rl_drive_club = 0x7f0a02af;
    public static final int rl_drive_record = 0x7f0a02ad;
    public static final int rl_edition_new = 0x7f0a022c;
    public static final int rl_explain = 0x7f0a0233;
    public static final int rl_feedback = 0x7f0a0226;
    public static final int rl_friends_bbs = 0x7f0a02b1;
    public static final int rl_gender = 0x7f0a0374;
    public static final int rl_girl = 0x7f0a035f;
    public static final int rl_gps_already_device = 0x7f0a02a4;
    public static final int rl_gps_bind_phone_tip = 0x7f0a0160;
    public static final int rl_gps_bluetooth_device = 0x7f0a02a7;
    public static final int rl_gps_distance_setting = 0x7f0a029f;
    public static final int rl_gps_download_amap = 0x7f0a02a3;
    public static final int rl_gps_follow = 0x7f0a0297;
    public static final int rl_gps_intime_follow = 0x7f0a029d;
    public static final int rl_gps_qrcode = 0x7f0a0296;
    public static final int rl_gps_warn_phone = 0x7f0a02a1;
    public static final int rl_hame_data = 0x7f0a02ff;
    public static final int rl_houdon = 0x7f0a0290;
    public static final int rl_icon = 0x7f0a0370;
    public static final int rl_landing_at = 0x7f0a0173;
    public static final int rl_main_bar = 0x7f0a019b;
    public static final int rl_message_notice = 0x7f0a02aa;
    public static final int rl_name = 0x7f0a0372;
    public static final int rl_note = 0x7f0a0376;
    public static final int rl_pb = 0x7f0a01f5;
    public static final int rl_perinfo = 0x7f0a0137;
    public static final int rl_raing = 0x7f0a02b3;
    public static final int rl_rbook = 0x7f0a02b5;
    public static final int rl_ride_records = 0x7f0a029b;
    public static final int rl_sysmessage_notice = 0x7f0a02b7;
    public static final int rlrl = 0x7f0a0127;
    public static final int rotate = 0x7f0a0035;
    /**
     * safety_textv 0x0216 and safety_textv_a 0x0217 sit directly below alarlm_security_switch_tb
     * 0x0218. Together with bt_safety_ and two more fields, they form one run from 0x0216 to
     * 0x0220.
     */
    public static final int safety_textv = 0x7f0a0216;
    public static final int safety_textv_a = 0x7f0a0217;
    public static final int scrollview = 0x7f0a000b;
    /**
     * The search_ constants run from search_bar 0x004d to search_voice_btn 0x0057, with
     * submit_area 0x0055 inside the run. edit_query 0x004c comes just before it.
     */
    public static final int search_badge = 0x7f0a004e;
    public static final int search_bar = 0x7f0a004d;
    public static final int search_button = 0x7f0a004f;
    public static final int search_close_btn = 0x7f0a0054;
    public static final int search_edit_frame = 0x7f0a0050;
    public static final int search_go_btn = 0x7f0a0056;
    public static final int search_mag_icon = 0x7f0a0051;
    public static final int search_plate = 0x7f0a0052;
    public static final int search_src_text = 0x7f0a0053;
    public static final int search_voice_btn = 0x7f0a0057;
    public static final int selecter_img = 0x7f0a00b4;
    /**
     * send is 0x01a3. send_data, send_msg, send_tel and send_off take 0x0261 to 0x0264, with
     * send_tel below send_off although it is declared after it.
     */
    public static final int send = 0x7f0a01a3;
    public static final int send_data = 0x7f0a0261;
    public static final int send_msg = 0x7f0a0262;
    public static final int send_off = 0x7f0a0264;
    public static final int send_tel = 0x7f0a0263;
    public static final int share_text = 0x7f0a0273;
    public static final int shortcut = 0x7f0a0043;
    public static final int showCustom = 0x7f0a001b;
    public static final int showHome = 0x7f0a001c;
    public static final int showTitle = 0x7f0a001d;
    public static final int sina = 0x7f0a0275;
    public static final int sl_license = 0x7f0a0069;
    public static final int small_altitude_text = 0x7f0a02dd;
    public static final int sp = 0x7f0a0067;
    public static final int split_action_bar = 0x7f0a0004;
    public static final int sr_xl = 0x7f0a010f;
    public static final int start_connect = 0x7f0a025e;
    public static final int start_connect_layout = 0x7f0a025d;
    public static final int start_seach = 0x7f0a0282;
    public static final int stop = 0x7f0a01a2;
    public static final int submit_area = 0x7f0a0055;
    public static final int sun = 0x7f0a02d8;
    public static final int sv_dl_detail = 0x7f0a0079;
    public static final int tabMode = 0x7f0a0017;
    /**
     * tab_rb_1 to tab_rb_5 are 0x0312 to 0x0316, one above tab_rg_menu 0x0311. Today tab_rb_1 + n
     * − 1 gives tab_rb_n for n from 1 to 5, but only while these exact values stand.
     */
    public static final int tab_rb_1 = 0x7f0a0312;
    public static final int tab_rb_2 = 0x7f0a0313;
    public static final int tab_rb_3 = 0x7f0a0314;
    public static final int tab_rb_4 = 0x7f0a0315;
    public static final int tab_rb_5 = 0x7f0a0316;
    public static final int tab_rg_menu = 0x7f0a0311;
    public static final int tabs = 0x7f0a019c;
    public static final int team_address = 0x7f0a01e7;
    public static final int team_address_text = 0x7f0a01e8;
    public static final int textCounterTextView = 0x7f0a034b;
    public static final int textView1 = 0x7f0a0165;
    public static final int textView2 = 0x7f0a0168;
    public static final int textView3 = 0x7f0a016b;
    public static final int textView4 = 0x7f0a016e;
    /**
     * This name and titlecom_mogu_cap_view_widget_ContainsEmojiEditText are ordinary identifiers
     * that happen to contain dotted-path words without the dots. They hold 0x0349 and 0x0346,
     * inside a run of mixed-case names from actionbarLayout 0x0343 to checkedImageView 0x0357.
     */
    public static final int textcom_mogu_cap_view_widget_ContainsEmojiEditText = 0x7f0a0349;
    public static final int three = 0x7f0a02f0;
    public static final int time = 0x7f0a01e9;
    public static final int tip_title_tv = 0x7f0a0157;
    public static final int tips_loading_msg = 0x7f0a037b;
    public static final int title = 0x7f0a0040;
    public static final int titleLayout = 0x7f0a0345;
    public static final int title_new_devices = 0x7f0a027e;
    public static final int title_paired_devices = 0x7f0a027c;
    public static final int titlecom_mogu_cap_view_widget_ContainsEmojiEditText = 0x7f0a0346;
    public static final int top = 0x7f0a002c;
    public static final int top_mask = 0x7f0a01fc;
    public static final int total_mileage = 0x7f0a014a;
    public static final int triangle = 0x7f0a0029;
    public static final int tvFacebook = 0x7f0a036d;
    public static final int tvMsgRegister = 0x7f0a0364;
    public static final int tvOther = 0x7f0a0368;
    public static final int tvQq = 0x7f0a0367;
    public static final int tvTwitter = 0x7f0a036e;
    public static final int tvWeibo = 0x7f0a0366;
    public static final int tvWeixin = 0x7f0a0365;
    /**
     * tv_1 to tv_4 are consecutive at 0x0108 to 0x010b. They are framed by tv_xbjl 0x0107 below
     * and tv_popup_baowu 0x010c above.
     */
    public static final int tv_1 = 0x7f0a0108;
    public static final int tv_2 = 0x7f0a0109;
    public static final int tv_3 = 0x7f0a010a;
    public static final int tv_4 = 0x7f0a010b;
    public static final int tv_Introduction = 0x7f0a028d;
    public static final int tv_Weight = 0x7f0a00c4;
    public static final int tv_a = 0x7f0a02d2;
    public static final int tv_a_page = 0x7f0a0232;
    public static final int tv_age = 0x7f0a00c8;
    public static final int tv_age_display = 0x7f0a00c9;
    public static final int tv_bar_title = 0x7f0a0252;
    public static final int tv_bicycle_dwmc = 0x7f0a005d;
    public static final int tv_bind_phone = 0x7f0a0161;
    public static final int tv_c = 0x7f0a02d5;
    public static final int tv_calendar = 0x7f0a028e;
    public static final int tv_calorie = 0x7f0a0122;
    public static final int tv_car_shop = 0x7f0a005a;
    public static final int tv_car_shop_dizhi = 0x7f0a005b;
    public static final int tv_car_shop_name = 0x7f0a0059;
    public static final int tv_cjr = 0x7f0a0211;
    public static final int tv_community_content = 0x7f0a0072;
    public static final int tv_community_join = 0x7f0a0075;
    public static final int tv_community_praise = 0x7f0a0074;
    public static final int tv_consulting_Introduction = 0x7f0a0083;
    public static final int tv_consulting_time = 0x7f0a0084;
    public static final int tv_consulting_title = 0x7f0a0082;
    public static final int tv_content = 0x7f0a014b;
    public static final int tv_cr_time = 0x7f0a011f;
    public static final int tv_create_way = 0x7f0a00d6;
    public static final int tv_cycling_name = 0x7f0a0134;
    public static final int tv_cycling_place = 0x7f0a0135;
    public static final int tv_datails_name = 0x7f0a0289;
    public static final int tv_date = 0x7f0a00fc;
    public static final int tv_detail_content = 0x7f0a007e;
    public static final int tv_detail_starttime = 0x7f0a007c;
    public static final int tv_detail_stoptime = 0x7f0a007d;
    public static final int tv_detail_title = 0x7f0a007b;
    public static final int tv_distance = 0x7f0a0123;
    /**
     * The tv_drive_ constants are spread from tv_drive_time 0x02d1 to tv_drive_remain_battery
     * 0x02e6. Other names fill the gaps, such as records_results 0x02d7 and iv_drive_compass
     * 0x02e5, so no gap-free range holds only tv_drive_ fields.
     */
    public static final int tv_drive_altitude = 0x7f0a02de;
    public static final int tv_drive_average_velocity = 0x7f0a02e3;
    public static final int tv_drive_calorie = 0x7f0a02e0;
    public static final int tv_drive_distance = 0x7f0a02e1;
    public static final int tv_drive_dq = 0x7f0a02d3;
    public static final int tv_drive_haiba = 0x7f0a02cd;
    public static final int tv_drive_kluli = 0x7f0a02d4;
    public static final int tv_drive_max_velocity = 0x7f0a02e2;
    public static final int tv_drive_pj = 0x7f0a02d6;
    public static final int tv_drive_remain_battery = 0x7f0a02e6;
    public static final int tv_drive_tianqi = 0x7f0a02ca;
    public static final int tv_drive_time = 0x7f0a02d1;
    public static final int tv_drive_weather = 0x7f0a02da;
    public static final int tv_dy_equipment = 0x7f0a022a;
    public static final int tv_dy_prompt = 0x7f0a0227;
    public static final int tv_end_address = 0x7f0a00d7;
    public static final int tv_ensure = 0x7f0a0379;
    public static final int tv_ermicelli = 0x7f0a0148;
    public static final int tv_ermicelli_number = 0x7f0a0149;
    public static final int tv_et = 0x7f0a009e;
    public static final int tv_found_new = 0x7f0a022d;
    public static final int tv_fw = 0x7f0a017a;
    public static final int tv_gender = 0x7f0a00c0;
    public static final int tv_gps_bind_phone_tip = 0x7f0a015f;
    public static final int tv_gps_follow_device_id = 0x7f0a02a6;
    public static final int tv_group_name = 0x7f0a0129;
    public static final int tv_group_tel = 0x7f0a012a;
    public static final int tv_head_name = 0x7f0a013b;
    public static final int tv_help_explain = 0x7f0a0235;
    public static final int tv_history_score = 0x7f0a0146;
    public static final int tv_history_total_score = 0x7f0a0145;
    public static final int tv_houdon_title = 0x7f0a0292;
    public static final int tv_ic_import = 0x7f0a0209;
    public static final int tv_ic_juli = 0x7f0a020a;
    public static final int tv_info = 0x7f0a0272;
    public static final int tv_jifen = 0x7f0a0382;
    public static final int tv_kcal = 0x7f0a0155;
    public static final int tv_km = 0x7f0a025c;
    public static final int tv_langing = 0x7f0a0174;
    public static final int tv_last = 0x7f0a012b;
    public static final int tv_libao = 0x7f0a0388;
    public static final int tv_lsmc = 0x7f0a020f;
    public static final int tv_lsms = 0x7f0a0210;
    /**
     * tv_m_ne 0x01e2 and tv_m_dt 0x01e3 sit among the motorcade_ and tv_motorcade_ values, which
     * span 0x01d8 to 0x01e6. tv_motorcade_ne 0x01df and tv_motorcade_dt 0x01e0 are separate
     * constants in the same band.
     */
    public static final int tv_m_dt = 0x7f0a01e3;
    public static final int tv_m_ne = 0x7f0a01e2;
    public static final int tv_m_nes = 0x7f0a01e5;
    public static final int tv_map_interface = 0x7f0a028f;
    public static final int tv_mean_data = 0x7f0a0151;
    public static final int tv_mean_velocity = 0x7f0a0125;
    public static final int tv_message_content = 0x7f0a0303;
    public static final int tv_modify_bicycle = 0x7f0a005c;
    public static final int tv_modify_club = 0x7f0a0265;
    public static final int tv_modify_describe = 0x7f0a00e4;
    public static final int tv_modify_dwmc = 0x7f0a0266;
    public static final int tv_modify_gogao = 0x7f0a0268;
    public static final int tv_modify_name = 0x7f0a00e3;
    public static final int tv_motorcade_content = 0x7f0a01dd;
    public static final int tv_motorcade_date = 0x7f0a01e6;
    public static final int tv_motorcade_dt = 0x7f0a01e0;
    public static final int tv_motorcade_id = 0x7f0a01da;
    public static final int tv_motorcade_ne = 0x7f0a01df;
    public static final int tv_my_gogao = 0x7f0a005f;
    public static final int tv_name = 0x7f0a0271;
    public static final int tv_name_details = 0x7f0a0302;
    public static final int tv_name_modify = 0x7f0a00be;
    public static final int tv_ncheng = 0x7f0a011e;
    public static final int tv_near_car_shop = 0x7f0a00ef;
    public static final int tv_near_clud = 0x7f0a00ec;
    public static final int tv_new = 0x7f0a01b1;
    public static final int tv_newest = 0x7f0a01b2;
    public static final int tv_newest_pt = 0x7f0a00d0;
    public static final int tv_news_time = 0x7f0a0136;
    public static final int tv_nickname = 0x7f0a00fb;
    public static final int tv_notice = 0x7f0a01dc;
    public static final int tv_number = 0x7f0a028b;
    public static final int tv_person = 0x7f0a00f8;
    public static final int tv_place = 0x7f0a00ce;
    public static final int tv_place_names = 0x7f0a00cd;
    public static final int tv_plcs = 0x7f0a00af;
    public static final int tv_point_address = 0x7f0a00d5;
    public static final int tv_popup_baowu = 0x7f0a010c;
    public static final int tv_progress = 0x7f0a01f6;
    public static final int tv_prompt_nt = 0x7f0a00d1;
    public static final int tv_quota = 0x7f0a00bf;
    public static final int tv_ranking = 0x7f0a0140;
    public static final int tv_remain_battery = 0x7f0a0294;
    public static final int tv_riding_nr = 0x7f0a014d;
    public static final int tv_roabook_priase_count = 0x7f0a00e1;
    public static final int tv_roabook_rsu = 0x7f0a0214;
    public static final int tv_roadBook_describe = 0x7f0a00db;
    public static final int tv_roadBook_founder = 0x7f0a00dc;
    public static final int tv_roadBook_join = 0x7f0a00e2;
    public static final int tv_roadBook_name = 0x7f0a00da;
    public static final int tv_roadBook_praise = 0x7f0a00e0;
    public static final int tv_road_book = 0x7f0a00f2;
    public static final int tv_roadbook_cjls = 0x7f0a020e;
    public static final int tv_roadbook_dr = 0x7f0a0215;
    public static final int tv_robook_zan = 0x7f0a0213;
    public static final int tv_score = 0x7f0a0143;
    /**
     * The five tv_sentfs_ constants lie between 0x010e and 0x0113, with sr_xl taking 0x010f among
     * them. bt_sentfs_qding 0x0114 and et_sentfs_xbao 0x0115 come right after.
     */
    public static final int tv_sentfs_friends = 0x7f0a0110;
    public static final int tv_sentfs_me = 0x7f0a010e;
    public static final int tv_sentfs_qq = 0x7f0a0111;
    public static final int tv_sentfs_weibo = 0x7f0a0113;
    public static final int tv_sentfs_weixin = 0x7f0a0112;
    public static final int tv_shop_email = 0x7f0a0064;
    public static final int tv_shop_license = 0x7f0a0068;
    public static final int tv_shop_receive = 0x7f0a0063;
    public static final int tv_shuom = 0x7f0a012e;
    public static final int tv_sign = 0x7f0a0380;
    public static final int tv_speed = 0x7f0a0153;
    public static final int tv_tieba_bti = 0x7f0a0101;
    public static final int tv_tieba_name = 0x7f0a0102;
    public static final int tv_tieba_rli = 0x7f0a0105;
    public static final int tv_time = 0x7f0a017d;
    public static final int tv_title = 0x7f0a026f;
    public static final int tv_title_community = 0x7f0a0071;
    public static final int tv_total = 0x7f0a014f;
    public static final int tv_total_score = 0x7f0a0142;
    public static final int tv_treasure = 0x7f0a00f5;
    public static final int tv_treasure_me = 0x7f0a0116;
    public static final int tv_treasure_xuyuen = 0x7f0a0118;
    public static final int tv_tuchudenglu = 0x7f0a0239;
    public static final int tv_ub = 0x7f0a037f;
    public static final int tv_user_gender = 0x7f0a0375;
    public static final int tv_user_name = 0x7f0a0373;
    public static final int tv_user_note = 0x7f0a0377;
    public static final int tv_uuid = 0x7f0a037e;
    public static final int tv_ver = 0x7f0a015e;
    public static final int tv_vermicelli_age = 0x7f0a023e;
    public static final int tv_vermicelli_neme = 0x7f0a023b;
    public static final int tv_weather_icon = 0x7f0a02d9;
    public static final int tv_weight_display = 0x7f0a00c5;
    public static final int tv_when = 0x7f0a0124;
    public static final int tv_wuping = 0x7f0a0117;
    public static final int tv_xbjl = 0x7f0a0107;
    public static final int tv_zjifen = 0x7f0a0384;
    public static final int two = 0x7f0a02ef;
    public static final int uc_username = 0x7f0a0202;
    public static final int underline = 0x7f0a002a;
    /**
     * up holds 0x7f0a0001 and sits next to home at 0x7f0a0000. Being alphabetical, the declaration
     * order puts up near the end of the list while its value is the second smallest.
     */
    public static final int up = 0x7f0a0001;
    public static final int useLogo = 0x7f0a001e;
    public static final int user_commit_content = 0x7f0a015b;
    public static final int viewGroup = 0x7f0a01c5;
    /**
     * viewPager 0x01c4, view_pager 0x0249 and viewpager 0x01ec are three separate constants. They
     * differ only in case and underscore, and their values are unrelated.
     */
    public static final int viewPager = 0x7f0a01c4;
    public static final int view_pager = 0x7f0a0249;
    public static final int viewfinder_view = 0x7f0a0310;
    public static final int viewpager = 0x7f0a01ec;
    public static final int webview = 0x7f0a000a;
    public static final int wechat = 0x7f0a0276;
    public static final int wechat_circle = 0x7f0a0277;
    public static final int withText = 0x7f0a0023;
    /**
     * wrap_content is 0x0014, directly below listMode 0x0015. The two are declared hundreds of
     * lines apart.
     */
    public static final int wrap_content = 0x7f0a0014;
    public static final int wv_about = 0x7f0a015d;
    /**
     * The last field declared holds 0x01c6, well below the highest value, and cancel_button
     * already holds 0x01c7. A new constant appended here does not become the largest, and its
     * number has to avoid every value in the table, not just the last one.
     */
    public static final int wv_explain = 0x7f0a01c6;
}
