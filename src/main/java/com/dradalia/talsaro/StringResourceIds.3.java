package com.dradalia.talsaro;

/**
 * This file holds part of the StringResourceIds class: a group of public static int
 * fields that store Android string resource IDs, from the keypad attendance entries
 * through the no invitation popup content entry.
 */
public abstract class StringResourceIds {

	/**
	 * Every field is public, static and non-final, so none is a compile-time constant. The values
	 * can't serve as switch case labels, and any code can reassign them at run time. Each value
	 * has to equal the ID of the matching string in the app's compiled resources. If a number
	 * changes here but not there, a lookup such as Context.getString returns a different string,
	 * or throws Resources.NotFoundException when no string has that ID.
	 */
	public static int keypad_attendance_list_management = 2132019245;
    /**
     * Values rise by one in the same order as the field names sort alphabetically. An entry added
     * out of that order, or given a guessed number, is unlikely to match the generated resource
     * table.
     */
    public static int keypad_attendance_memo_placeholder = 2132019246;
    public static int keypad_attendance_memo_title = 2132019247;
    public static int keypad_attendance_non_attd = 2132019248;
    public static int keypad_attendance_notification = 2132019249;
    public static int keypad_attendance_notification_settings = 2132019250;
    public static int keypad_attendance_notifications_not_send_to_parents = 2132019251;
    public static int keypad_attendance_notifications_send_to_parents = 2132019252;
    public static int keypad_attendance_option_select_desc = 2132019253;
    public static int keypad_attendance_option_select_title = 2132019254;
    public static int keypad_attendance_parent_absent_count = 2132019255;
    public static int keypad_attendance_parent_attendance_count = 2132019256;
    public static int keypad_attendance_parent_end_class = 2132019257;
    public static int keypad_attendance_parent_no_attendance_info = 2132019258;
    public static int keypad_attendance_parent_no_monthly = 2132019259;
    public static int keypad_attendance_settings = 2132019260;
    public static int keypad_attendance_simple_option = 2132019261;
    public static int keypad_attendance_simple_option_desc = 2132019262;
    public static int keypad_attendance_simple_option_info = 2132019263;
    public static int keypad_attendance_statistics_empty = 2132019264;
    public static int keypad_attendance_status_title = 2132019265;
    public static int keypad_attendance_time_input = 2132019266;
    /**
     * The prefix changes here from keypad_attendance to keyword, but the numbering carries
     * straight on (2132019266 to 2132019267). The sequence follows name order, not feature
     * grouping.
     */
    public static int keyword_notice_comments = 2132019267;
    public static int kid_age_format_1 = 2132019268;
    public static int kid_age_format_1_short = 2132019269;
    public static int kid_age_format_2 = 2132019270;
    public static int kid_connection_guide_description = 2132019271;
    public static int kid_connection_guide_title = 2132019272;
    public static int kid_connection_information_description = 2132019273;
    public static int kid_connection_information_title = 2132019274;
    public static int kid_connection_management_title = 2132019275;
    public static int kid_female = 2132019276;
    public static int kid_has_no_nursery = 2132019277;
    public static int kid_in_rollbook_deleted = 2132019278;
    public static int kid_male = 2132019279;
    public static int kids_connection_guide_confirm = 2132019280;
    public static int kids_connection_guide_content1 = 2132019281;
    public static int kids_connection_guide_content1_sub = 2132019282;
    public static int kids_connection_guide_content2 = 2132019283;
    public static int kids_connection_guide_content2_sub = 2132019284;
    public static int kids_connection_guide_content3 = 2132019285;
    public static int kids_connection_guide_content3_sub = 2132019286;
    public static int kids_connection_guide_sub1 = 2132019287;
    public static int kids_connection_guide_sub2 = 2132019288;
    public static int kids_connection_guide_sub3 = 2132019289;
    public static int kids_connection_guide_title = 2132019290;
    public static int kids_connection_guide_title1 = 2132019291;
    public static int kids_connection_guide_title2 = 2132019292;
    public static int kids_connection_guide_title3 = 2132019293;
    /**
     * The number in this name is part of the resource name only. Nothing in this class enforces a
     * limit of 10.
     */
    public static int kids_count_max_10 = 2132019294;
    public static int kids_registered_in_rollbook = 2132019295;
    public static int talsaro_alimi = 2132019296;
    public static int talsaro_book = 2132019297;
    /**
     * This entry is stored as a string resource like the others, so it is read with the same
     * getString call as any display text.
     */
    public static int talsaro_book_premium_link_url = 2132019298;
    public static int talsaro_child_info_title = 2132019299;
    public static int talsaro_children_check_go_admin_baby = 2132019300;
    public static int talsaro_children_check_guidance_content = 2132019301;
    public static int talsaro_children_check_guide_answer = 2132019302;
    public static int talsaro_children_check_guide_content = 2132019303;
    public static int talsaro_children_check_guide_question = 2132019304;
    public static int talsaro_children_check_guide_title = 2132019305;
    public static int talsaro_children_guide = 2132019306;
    public static int talsaro_children_header = 2132019307;
    public static int talsaro_children_toolbar_title = 2132019308;
    public static int talsaro_desc = 2132019309;
    /**
     * Per-country variants (jp, kr, and en further down) are separate resources with separate IDs.
     * Callers pick one by name rather than through the platform's locale-based selection of a
     * single ID.
     */
    public static int talsaro_email_jp = 2132019310;
    public static int talsaro_email_kr = 2132019311;
    public static int talsaro_etiquette_campain = 2132019312;
    public static int talsaro_etiquette_campain_desc = 2132019313;
    public static int talsaro_etiquette_campain_desc2 = 2132019314;
    public static int talsaro_etiquette_campain_desc3 = 2132019315;
    public static int talsaro_etiquette_campain_desc_sub = 2132019316;
    public static int talsaro_etiquette_campain_desc_sub_sub = 2132019317;
    public static int talsaro_etiquette_time = 2132019318;
    public static int talsaro_home = 2132019319;
    public static int talsaro_inc = 2132019320;
    public static int talsaro_managment = 2132019321;
    public static int talsaro_parent_name = 2132019322;
    public static int talsaro_partner = 2132019323;
    public static int talsaro_push_alarm_test = 2132019324;
    public static int talsaro_tel_international_jp = 2132019325;
    public static int talsaro_tel_international_kr = 2132019326;
    public static int talsaro_tel_jp = 2132019327;
    public static int talsaro_tel_kr = 2132019328;
    public static int talsaro_usage = 2132019329;
    public static int talsaro_usage_lbs = 2132019330;
    public static int kidsnotebook_back = 2132019331;
    public static int kidsnotebook_close = 2132019332;
    public static int kidsnotebook_webview_close_confirm = 2132019333;
    public static int kindergarten = 2132019334;
    public static int kindergarten_descriptions = 2132019335;
    public static int kinolink_banner_link_parent = 2132019336;
    public static int kinolink_banner_link_teacher = 2132019337;
    public static int kinolink_call_connect = 2132019338;
    public static int kinolink_consultation_not_setting_contents = 2132019339;
    public static int kinolink_emergency_contact_no_setting = 2132019340;
    public static int kinolink_emergency_contact_our = 2132019341;
    public static int kinolink_emergency_contact_report_write = 2132019342;
    public static int kinolink_emergency_contact_request_needful = 2132019343;
    public static int kinolink_emergency_contact_try_connect = 2132019344;
    public static int kinolink_emergency_contact_via_report = 2132019345;
    public static int kinolink_experence_explain = 2132019346;
    public static int kinolink_experence_image_link = 2132019347;
    public static int kinolink_experence_video_explain = 2132019348;
    public static int kinolink_experence_video_link = 2132019349;
    public static int kinolink_experience_contents = 2132019350;
    public static int kinolink_memories_no_center_info_parent = 2132019351;
    public static int kinolink_memories_no_center_info_teacher = 2132019352;
    public static int kinolink_no_approved_available = 2132019353;
    public static int kinolink_remain_call_time = 2132019354;
    public static int kinolink_voice_call_title = 2132019355;
    /**
     * There is a gap here: the value jumps from 2132019355 to 2132019357. 2132019356 is not bound
     * to any field in this class, so it must not be assumed free for a new entry.
     */
    public static int kt_iptv = 2132019357;
    public static int kt_iptv_cancel = 2132019358;
    public static int kt_iptv_delete = 2132019359;
    public static int kt_iptv_desc = 2132019360;
    public static int kt_iptv_device_setting = 2132019361;
    public static int kt_iptv_device_status_off = 2132019362;
    public static int kt_iptv_device_status_on = 2132019363;
    public static int kt_iptv_init_screen = 2132019364;
    public static int kt_iptv_init_screen_desc = 2132019365;
    public static int kt_iptv_init_screen_setting = 2132019366;
    public static int kt_iptv_none = 2132019367;
    public static int kt_iptv_none_hint = 2132019368;
    public static int kt_iptv_ok = 2132019369;
    public static int kt_iptv_said_exact_check = 2132019370;
    public static int kt_iptv_said_input = 2132019371;
    public static int kt_iptv_said_input_hint = 2132019372;
    public static int kt_iptv_setting = 2132019373;
    public static int kt_iptv_stb_add = 2132019374;
    public static int kt_iptv_stb_add_cancel = 2132019375;
    public static int kt_iptv_stb_add_popup_title = 2132019376;
    public static int kt_iptv_stb_add_retry = 2132019377;
    public static int kt_iptv_stb_add_success = 2132019378;
    public static int kt_iptv_stb_already_delete = 2132019379;
    public static int kt_iptv_stb_already_exist = 2132019380;
    public static int kt_iptv_stb_delete_desc = 2132019381;
    public static int kt_iptv_stb_info = 2132019382;
    public static int kt_iptv_stb_max_limit = 2132019383;
    public static int lab_under_construction = 2132019384;
    public static int lastest_scheduled_time = 2132019385;
    public static int later = 2132019386;
    public static int latest_talsaro_version_installed = 2132019387;
    public static int latest_news = 2132019388;
    public static int latest_version_installed = 2132019389;
    /**
     * A string ID is just an int. Nothing here ties this entry to any date-handling logic.
     */
    public static int leap_year_birthday = 2132019390;
    public static int leave_child = 2132019391;
    public static int leave_count = 2132019392;
    public static int leave_the_child = 2132019393;
    public static int leave_the_child_academy = 2132019394;
    public static int leave_the_child_academy_desc = 2132019395;
    public static int leave_the_child_announcement = 2132019396;
    public static int leave_the_child_announcement_description = 2132019397;
    public static int leave_the_child_desc = 2132019398;
    public static int less_than_x_char = 2132019399;
    public static int lesson_details = 2132019400;
    public static int lesson_edit = 2132019401;
    public static int lesson_new = 2132019402;
    /**
     * Another gap: the values skip from 2132019402 to 2132019412. The nine numbers between are not
     * bound to fields here.
     */
    public static int limit_char_length = 2132019412;
    public static int limited_body_temperature_input = 2132019413;
    public static int link_mov_button_text = 2132019414;
    public static int load_recent_injection_question = 2132019415;
    public static int load_recent_returnhome_question = 2132019416;
    public static int load_recent_rollbook_in_this_month = 2132019417;
    public static int loading = 2132019418;
    public static int location_info_use_agree_desc = 2132019419;
    public static int location_info_use_agree_title = 2132019420;
    /**
     * The latitude and longitude entries come in three variants each (default, en, jp). Each
     * variant is an independent ID, so changing one leaves the others as they were.
     */
    public static int location_talsaro_lat = 2132019421;
    public static int location_talsaro_lat_en = 2132019422;
    public static int location_talsaro_lat_jp = 2132019423;
    public static int location_talsaro_lng = 2132019424;
    public static int location_talsaro_lng_en = 2132019425;
    public static int location_talsaro_lng_jp = 2132019426;
    public static int location_services_disabled_msg = 2132019427;
    public static int location_services_disabled_title = 2132019428;
    public static int location_terms_of_service = 2132019429;
    public static int login = 2132019430;
    public static int login_invalid_user = 2132019431;
    public static int login_picture_share = 2132019432;
    public static int logout = 2132019433;
    public static int logout_confirm_desc = 2132019434;
    public static int logout_confirm_desc_1 = 2132019435;
    public static int logout_confirm_msg = 2132019436;
    public static int logout_fail = 2132019437;
    public static int low_memory_err_msg = 2132019438;
    public static int low_storage_err_msg = 2132019439;
    public static int lunch = 2132019440;
    public static int lunch_and_snacks = 2132019441;
    public static int lunch_hint = 2132019442;
    public static int lunch_only = 2132019443;
    /**
     * A gap of sixteen follows the previous entry (2132019443 to 2132019460). Numbering picks up
     * again here.
     */
    public static int made_before_belonged_err = 2132019460;
    public static int main_popup_error_loading_message = 2132019461;
    public static int main_profile_birthday_badge_text = 2132019462;
    public static int managing_classes = 2132019463;
    public static int manner_mode = 2132019464;
    /**
     * These two entries are still plain int resource IDs. Whatever text the resource holds is
     * fetched at run time through this number.
     */
    public static int manner_mode_comment_notification_channel_id = 2132019465;
    public static int manner_mode_notification_channel_id = 2132019466;
    public static int mark_your_center_location = 2132019467;
    public static int mark_your_center_location_desc1 = 2132019468;
    public static int mark_your_center_location_desc2 = 2132019469;
    /**
     * The values skip from 2132019469 to 2132019482 before this entry, and then from 2132019482 to
     * 2132019493 after it.
     */
    public static int material_room = 2132019482;
    /**
     * The 7 in this name is part of the resource name only. This class does not check any item
     * count.
     */
    public static int max_item_count_is_7 = 2132019493;
    public static int max_selected_picker_photo = 2132019494;
    public static int meal = 2132019495;
    public static int meal_delete = 2132019496;
    public static int meal_delete_photo = 2132019497;
    public static int meal_edit = 2132019498;
    public static int meal_guide_empty = 2132019499;
    public static int meal_guide_for_parent = 2132019500;
    public static int meal_guide_for_teacher = 2132019501;
    public static int meal_less = 2132019502;
    public static int meal_lot = 2132019503;
    public static int meal_new = 2132019504;
    public static int meal_normal = 2132019505;
    public static int meal_notice_write = 2132019506;
    public static int meal_option_select_desc = 2132019507;
    public static int meal_option_select_title = 2132019508;
    public static int meal_popup_message = 2132019509;
    public static int meal_popup_modify_today = 2132019510;
    public static int meal_popup_write_another_date = 2132019511;
    public static int meal_push_send_when_write = 2132019512;
    public static int meal_select_photo = 2132019513;
    public static int meal_short = 2132019514;
    public static int meal_tips_write = 2132019515;
    public static int meal_write_content = 2132019516;
    public static int medication_draft_empty_desc = 2132019517;
    public static int medication_draft_selected_child_error_title = 2132019518;
    public static int medication_reply_notice_edit = 2132019519;
    public static int medication_scheduled_empty_desc = 2132019520;
    public static int medication_scheduled_request_desc = 2132019521;
    public static int medicine_cc_ml = 2132019522;
    public static int medicine_dosage = 2132019523;
    public static int medicine_type = 2132019524;
    public static int medicine_type_hint = 2132019525;
    public static int medicine_type_item_liquid = 2132019526;
    public static int medicine_type_item_liquid_and_powdered = 2132019527;
    public static int medicine_type_item_powdered = 2132019528;
    public static int memo = 2132019529;
    public static int memo_basic_stat = 2132019530;
    public static int memo_details = 2132019531;
    public static int memo_edit = 2132019532;
    public static int memo_extra_stat = 2132019533;
    public static int memo_new = 2132019534;
    public static int memories_guide = 2132019535;
    public static int menu_activities_programs_desc = 2132019536;
    public static int menu_erp_plus = 2132019537;
    public static int menu_home = 2132019538;
    public static int menu_mall = 2132019539;
    public static int menu_not_allowed = 2132019540;
    public static int menu_open_board_desc = 2132019541;
    public static int menu_settings = 2132019542;
    public static int menu_settings_album_desc = 2132019543;
    public static int menu_settings_calendar_academy_desc = 2132019544;
    public static int menu_settings_calendar_desc = 2132019545;
    public static int menu_settings_director_only_msg = 2132019546;
    public static int menu_settings_guide = 2132019547;
    public static int menu_settings_inject_desc = 2132019548;
    public static int menu_settings_meal_desc = 2132019549;
    public static int menu_settings_menu_academy_desc = 2132019550;
    public static int menu_settings_menu_desc = 2132019551;
    public static int menu_settings_return_academy_desc = 2132019552;
    public static int menu_settings_return_desc = 2132019553;
    public static int menu_settings_rollbook_academy_desc = 2132019554;
    public static int menu_settings_rollbook_desc = 2132019555;
    public static int menu_store = 2132019556;
    public static int message_already_deleted = 2132019557;
    public static int message_confirm_approve_children = 2132019558;
    public static int message_confirm_approve_teacher = 2132019559;
    public static int message_confirm_reject_children = 2132019560;
    public static int message_confirm_reject_teacher = 2132019561;
    /**
     * As with the other numbered names, the 70 belongs to the resource name. No length is checked
     * here.
     */
    public static int message_overflow_70 = 2132019562;
    public static int message_reader_deleted = 2132019563;
    public static int message_reader_deleted_already = 2132019564;
    public static int message_tag_added = 2132019565;
    public static int message_tag_deleted = 2132019566;
    public static int message_tag_deleted_already = 2132019567;
    public static int mild_fever = 2132019568;
    public static int mild_fever_range_for_adult = 2132019569;
    public static int mild_fever_range_for_child = 2132019570;
    public static int minimum_resolution = 2132019571;
    public static int minute = 2132019572;
    public static int minute_ago = 2132019573;
    public static int minute_before_end = 2132019574;
    public static int minute_before_end_short = 2132019575;
    public static int mismatch_two_passwords = 2132019576;
    public static int mismatch_two_passwords_to_change = 2132019577;
    public static int mobile_number = 2132019578;
    /**
     * modify through modify4 are four distinct resources with consecutive IDs. A numeric suffix
     * gives a new ID, not an alias of the base entry.
     */
    public static int modify = 2132019581;
    public static int modify2 = 2132019582;
    public static int modify3 = 2132019583;
    public static int modify4 = 2132019584;
    public static int modify_end_msg = 2132019585;
    public static int modify_limit_msg = 2132019586;
    public static int modify_poll = 2132019587;
    public static int momma = 2132019588;
    public static int monday = 2132019589;
    public static int monday_long = 2132019590;
    public static int monetary_unit = 2132019591;
    public static int monochrome = 2132019592;
    public static int month_filter_init = 2132019593;
    public static int more = 2132019594;
    public static int morning = 2132019595;
    public static int move = 2132019596;
    public static int move_all = 2132019597;
    public static int move_back = 2132019598;
    public static int move_center = 2132019599;
    public static int move_classes_all_enrollments = 2132019600;
    public static int move_classes_enrollments = 2132019601;
    public static int move_classes_enrollments2 = 2132019602;
    public static int move_current_class_to_new_class = 2132019603;
    public static int move_multiple_class = 2132019604;
    public static int move_multiple_class_academy = 2132019605;
    public static int move_multiple_classes = 2132019606;
    public static int moving = 2132019607;
    public static int moving_count = 2132019608;
    public static int msg_error_network = 2132019609;
    public static int msg_error_network_not_available = 2132019610;
    public static int msg_remove_history_username_confirm = 2132019611;
    /**
     * The largest gap in this part comes before this entry (2132019611 to 2132019674). The
     * sequence stays ascending.
     */
    public static int multichoose = 2132019674;
    public static int multiple_selectionmsg = 2132019675;
    public static int my_news = 2132019676;
    public static int my_password = 2132019677;
    public static int my_password_title = 2132019678;
    public static int my_password_title2 = 2132019679;
    public static int my_post = 2132019680;
    public static int myinfo_event_subscription_content = 2132019681;
    public static int myinfo_event_subscription_title = 2132019682;
    public static int n_minute = 2132019683;
    public static int nail_cut = 2132019684;
    public static int nail_ok = 2132019685;
    public static int nailcheck = 2132019686;
    public static int name = 2132019687;
    /**
     * The values skip from 2132019687 to 2132019691 before this entry.
     */
    public static int need_approval_by_talsaro = 2132019691;
    public static int need_permission_call_phone = 2132019692;
    public static int need_permission_camera = 2132019693;
    public static int need_permission_contacts = 2132019694;
    public static int need_permission_location = 2132019695;
    public static int need_permission_storage = 2132019696;
    public static int need_permission_storage_read = 2132019697;
    public static int network_error_retry_login_description = 2132019698;
    public static int never_show_days = 2132019699;
    public static int new_kids_check_answer = 2132019700;
    public static int new_kids_check_go_child_care = 2132019701;
    public static int new_kids_check_guide_title = 2132019702;
    public static int new_kids_check_question = 2132019703;
    public static int new_kids_check_step1 = 2132019704;
    public static int new_kids_check_step2 = 2132019705;
    public static int new_kids_check_step3 = 2132019706;
    public static int new_kids_check_step3_1 = 2132019707;
    public static int new_kids_check_step3_highlight = 2132019708;
    public static int new_kids_check_step4 = 2132019709;
    public static int new_password1 = 2132019710;
    public static int new_password_confirm1 = 2132019711;
    public static int new_post_guide_text1_1 = 2132019712;
    public static int new_post_guide_text1_2 = 2132019713;
    public static int new_post_guide_text2_1 = 2132019714;
    public static int new_post_guide_text2_2 = 2132019715;
    public static int new_post_guide_text3_1 = 2132019716;
    public static int new_post_guide_text3_2 = 2132019717;
    public static int new_post_guide_text_title = 2132019718;
    public static int next = 2132019719;
    public static int next2 = 2132019720;
    public static int next_month = 2132019721;
    public static int nick_list_item_assistant_director = 2132019722;
    public static int nick_list_item_assistant_manager = 2132019723;
    public static int nick_list_item_caregiver = 2132019724;
    public static int nick_list_item_chief_manager = 2132019725;
    public static int nick_list_item_class_teacher = 2132019726;
    public static int nick_list_item_clerk = 2132019727;
    public static int nick_list_item_dad = 2132019728;
    public static int nick_list_item_daughter = 2132019729;
    public static int nick_list_item_daughter_in_law = 2132019730;
    public static int nick_list_item_director = 2132019731;
    public static int nick_list_item_employee = 2132019732;
    public static int nick_list_item_facility = 2132019733;
    public static int nick_list_item_grandfather = 2132019734;
    public static int nick_list_item_grandmother = 2132019735;
    public static int nick_list_item_manager = 2132019736;
    public static int nick_list_item_me = 2132019737;
    public static int nick_list_item_mom = 2132019738;
    public static int nick_list_item_nurse = 2132019739;
    public static int nick_list_item_nursing_assistant = 2132019740;
    public static int nick_list_item_secretary_general = 2132019741;
    public static int nick_list_item_social_worker = 2132019742;
    public static int nick_list_item_son = 2132019743;
    public static int nick_list_item_son_in_law = 2132019744;
    public static int nick_list_item_spouse = 2132019745;
    public static int nick_list_item_student = 2132019746;
    public static int nick_list_item_teacher = 2132019747;
    public static int nickname_for_director_setting = 2132019748;
    public static int nickname_for_parent_setting = 2132019749;
    public static int nickname_for_teacher_setting = 2132019750;
    public static int nickname_format_name1_title2 = 2132019751;
    public static int nickname_format_name1_title_title2 = 2132019752;
    public static int nickname_guide_desc_for_admin = 2132019753;
    public static int nickname_guide_desc_for_admin_academy = 2132019754;
    public static int nickname_guide_desc_for_parent = 2132019755;
    public static int nickname_guide_desc_for_parent_highlight = 2132019756;
    public static int nickname_guide_desc_for_teacher = 2132019757;
    public static int no_address = 2132019758;
    public static int no_album_article = 2132019759;
    public static int no_app_to_be_processed = 2132019760;
    public static int no_authorized_kids = 2132019761;
    public static int no_authorized_teacher = 2132019762;
    public static int no_baby_data = 2132019763;
    public static int no_baby_invite_parent = 2132019764;
    public static int no_body_temperature_record = 2132019765;
    public static int no_calendar_article = 2132019766;
    public static int no_class = 2132019767;
    public static int no_class_error_msg = 2132019768;
    public static int no_class_register_class = 2132019769;
    public static int no_content = 2132019770;
    public static int no_created_homepage = 2132019771;
    public static int no_editor_installed = 2132019772;
    public static int no_email_address = 2132019773;
    public static int no_error_grammar_check = 2132019774;
    public static int no_existing_survey = 2132019775;
    public static int no_injectino_article = 2132019776;
    /**
     * This is the last and highest value in this part of the class. A new entry that sorts after
     * this name would take a higher number, provided it matches the resource table.
     */
    public static int no_invitation_popup_content = 2132019777;

}
