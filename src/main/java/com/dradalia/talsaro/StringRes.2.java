package com.dradalia.talsaro;

// Public static int string resource identifiers, from event_detail_title to
// keypad_attendance_endclass_with_out_time.
public abstract class StringRes {

	/**
	 * These fields are static but not final, so they are not compile-time constants. Callers read
	 * the current field value at run time, and any code can reassign it. A reassignment changes
	 * what every later lookup through that field resolves to.
	 */
	public static int event_detail_title = 2132018754;
	public static int event_gift_children_birthday_msg = 2132018755;
	public static int event_gift_children_birthday_msg_tag = 2132018756;
	public static int event_noti_and_adv_info_reception = 2132018757;
	public static int event_remind_children_birthday_d_day = 2132018758;
	public static int event_remind_children_birthday_go = 2132018759;
	public static int event_remind_children_birthday_go_store = 2132018760;
	public static int event_remind_children_birthday_guide = 2132018761;
	public static int event_remind_children_birthday_guide_bold = 2132018762;
	public static int event_remind_children_birthday_msg = 2132018763;
	public static int event_remind_children_birthday_msg_new = 2132018764;
	public static int event_remind_children_birthday_store_desc = 2132018765;
	public static int every_xday_item_friday = 2132018766;
	public static int every_xday_item_monday = 2132018767;
	public static int every_xday_item_saturday = 2132018768;
	public static int every_xday_item_sunday = 2132018769;
	public static int every_xday_item_thursday = 2132018770;
	public static int every_xday_item_tuesday = 2132018771;
	public static int every_xday_item_wednesday = 2132018772;
	public static int example = 2132018773;
	public static int execute = 2132018774;
	public static int execute_not_installed = 2132018775;
	public static int exist_date_move_edit_mode = 2132018776;
	public static int exist_date_reload_data = 2132018777;
	public static int exist_only_picture_on_item = 2132018778;
	public static int exit = 2132018779;
	public static int exit_close = 2132018780;
	public static int exit_trial = 2132018781;
	public static int exit_without_saving_body_temperature_description_format = 2132018782;
	/**
	 * The value jumps here from 2132018782 to 2132018834, a gap of 52. Numbers are not contiguous
	 * across the file, so code must not derive one identifier by adding an offset to another.
	 */
	public static int expand = 2132018834;
	public static int experience_of_nursery = 2132018836;
	public static int experience_of_parent = 2132018837;
	public static int experience_of_teacher = 2132018838;
	public static int experiencing_of_nursery = 2132018839;
	public static int experiencing_of_parent = 2132018840;
	public static int experiencing_of_teacher = 2132018841;
	public static int expire_vote = 2132018842;
	public static int expired_session_cant_simple_login_retry_login = 2132018843;
	public static int expired_session_retry_login = 2132018844;
	public static int expired_survey_msg = 2132018845;
	public static int exporting_body_temperature_record = 2132018846;
	/**
	 * The values 2132018847 to 2132018849 are skipped before this field, another reason not to
	 * step between identifiers by arithmetic.
	 */
	public static int fail_login_by_ip_block = 2132018850;
	public static int fail_login_by_ip_block_for_user_password = 2132018851;
	public static int fail_translate_api = 2132018852;
	public static int fail_translate_char_too_large = 2132018853;
	public static int fail_verify_desc = 2132018854;
	public static int fail_verify_desc_auth = 2132018855;
	/**
	 * The "10" belongs to the name as it stands. Nothing in this file ties it to a count used
	 * elsewhere.
	 */
	public static int fail_verify_over_10_delete_account_1 = 2132018856;
	public static int fail_verify_over_10_delete_account_2 = 2132018857;
	public static int fail_verify_over_10_delete_child_1 = 2132018858;
	public static int fail_verify_over_10_delete_child_2 = 2132018859;
	public static int fail_verify_over_10_end_1 = 2132018860;
	public static int fail_verify_over_10_end_1_auth = 2132018861;
	public static int fail_verify_over_10_end_2 = 2132018862;
	public static int fail_verify_over_10_login_1 = 2132018863;
	public static int fail_verify_over_10_login_2 = 2132018864;
	public static int fail_verify_over_10_reset_pw_1 = 2132018865;
	public static int fail_verify_over_10_reset_pw_2 = 2132018866;
	public static int fail_verify_wrong_id_password = 2132018867;
	public static int fail_verify_wrong_password = 2132018868;
	public static int failed_delete_child = 2132018869;
	public static int failed_to_applied_wallpaper = 2132018870;
	public static int failed_to_check_version = 2132018871;
	public static int failed_to_connect_bluetooth = 2132018872;
	public static int failed_to_load_address = 2132018873;
	public static int failed_to_load_map = 2132018874;
	public static int failed_to_save_signature = 2132018875;
	public static int failed_to_share = 2132018876;
	public static int failed_upload_image = 2132018877;
	public static int failure_after_connect_content = 2132018878;
	/**
	 * Values 2132018879 to 2132018881 are not used by any field here.
	 */
	public static int family_invitation = 2132018882;
	public static int faq = 2132018883;
	public static int feature_settings = 2132018885;
	public static int feature_settings_guide = 2132018886;
	public static int feeding_qty = 2132018887;
	public static int feeding_time = 2132018888;
	public static int feeling_bad = 2132018889;
	public static int feeling_good = 2132018890;
	public static int feeling_normal = 2132018891;
	public static int fever_standards = 2132018892;
	public static int file_conversion_failed = 2132018894;
	public static int file_import_failed = 2132018895;
	public static int file_not_exist_contents = 2132018896;
	public static int file_size = 2132018897;
	public static int fill_album_title = 2132018898;
	public static int fill_content = 2132018899;
	public static int fill_notice_title = 2132018900;
	public static int fill_subject = 2132018901;
	public static int filter_type_of_notice = 2132018902;
	public static int filter_type_of_survey = 2132018903;
	public static int filter_view_all = 2132018904;
	public static int find = 2132018905;
	public static int find_forget_id = 2132018906;
	public static int find_forget_password = 2132018907;
	public static int find_kindergarten = 2132018908;
	public static int find_locaion_hint = 2132018909;
	public static int find_password = 2132018910;
	public static int find_result = 2132018911;
	public static int finish = 2132018912;
	public static int finish_survey = 2132018913;
	public static int finished_survey = 2132018914;
	/**
	 * This field, like the other service and key entries below, holds only a resource identifier.
	 * The configured value is stored in the resource, not in this class.
	 */
	public static int firebase_database_url = 2132018915;
	public static int fold = 2132018916;
	public static int folder_all_view = 2132018917;
	public static int folder_list_order_desc = 2132018918;
	public static int folder_name_desc = 2132018919;
	public static int folder_name_hint = 2132018920;
	public static int folder_open = 2132018921;
	public static int folder_option = 2132018922;
	public static int folder_private = 2132018923;
	public static int folder_select = 2132018924;
	public static int folder_select_desc = 2132018925;
	public static int folder_setting = 2132018926;
	public static int folder_status_desc = 2132018927;
	public static int follow_device_language = 2132018928;
	public static int force_update_dlg_msg = 2132018929;
	public static int force_update_popup_description = 2132018930;
	public static int force_update_popup_primary_action_title = 2132018931;
	public static int force_update_popup_title = 2132018932;
	public static int forgot_id_question = 2132018933;
	public static int friday = 2132018934;
	public static int from_home_to_nursery = 2132018935;
	public static int from_home_to_nursery_academy = 2132018936;
	public static int from_nursery_to_home = 2132018937;
	public static int from_nursery_to_home_academy = 2132018938;
	public static int function_not_allowed = 2132018939;
	public static int function_translate = 2132018940;
	/**
	 * Mixed-case names such as ga_trackingId and gcm_defaultSenderId are kept exactly as written.
	 * Java field names are case-sensitive, so renaming one breaks every reference to it.
	 */
	public static int ga_trackingId = 2132018941;
	public static int gcm_defaultSenderId = 2132018942;
	public static int gender = 2132018944;
	public static int get_parent_sign = 2132018945;
	public static int get_report_reminder = 2132018946;
	public static int go_login = 2132018947;
	public static int go_memories_if_you_confirm_past_album = 2132018948;
	public static int go_memories_if_you_confirm_past_report = 2132018949;
	public static int go_memories_view = 2132018950;
	public static int go_to_comment_setting = 2132018951;
	public static int go_to_default_setting = 2132018952;
	public static int google_api_key = 2132018953;
	public static int google_app_id = 2132018954;
	public static int google_crash_reporting_api_key = 2132018955;
	public static int google_storage_bucket = 2132018956;
	public static int graduation_precautions_confirm = 2132018957;
	public static int graduation_precautions_desc = 2132018958;
	public static int graduation_precautions_desc_1 = 2132018959;
	public static int grammar_check = 2132018960;
	public static int grammar_correct_sentence = 2132018961;
	public static int grammar_direct_use = 2132018962;
	public static int grammar_error_type_spacing = 2132018963;
	public static int grammar_error_type_spelling = 2132018964;
	public static int grammar_error_type_spelling_doubt = 2132018965;
	public static int grammar_error_type_spelling_spacing = 2132018966;
	public static int grammar_ignore = 2132018967;
	public static int grammar_input_sentence = 2132018968;
	public static int grammar_recommend_popup_desc = 2132018969;
	public static int grammar_update_function = 2132018970;
	public static int granted_permission_camera = 2132018971;
	public static int guide_confirm = 2132018972;
	public static int guide_invite_family_popup_message = 2132018973;
	public static int guide_invite_family_popup_title = 2132018974;
	public static int guide_settings_favorites_programs = 2132018975;
	public static int guide_to_e_attendance = 2132018976;
	public static int happy_birth_day = 2132018977;
	public static int has_been_deleted = 2132018978;
	/**
	 * The suffix "2" marks a separate entry with its own value (2132018979 versus 2132018978). It
	 * is not a plural or a format variant of the field above.
	 */
	public static int has_been_deleted2 = 2132018979;
	public static int has_not_any_connectible_children = 2132018980;
	public static int have_already_poll = 2132018981;
	public static int health_bad = 2132018982;
	public static int health_good = 2132018983;
	public static int health_normal = 2132018984;
	public static int hide_kids_birthday = 2132018986;
	public static int high_fever = 2132018987;
	public static int high_fever_range_for_adult = 2132018988;
	public static int high_fever_range_for_child = 2132018989;
	public static int hint_activity_report_write = 2132018990;
	public static int hint_admin_album_write = 2132018991;
	public static int hint_admin_album_write_academy = 2132018992;
	public static int hint_admin_notice_write = 2132018993;
	public static int hint_admin_notice_write_academy = 2132018994;
	public static int hint_admin_report_write = 2132018995;
	public static int hint_admin_report_write_academy = 2132018996;
	public static int hint_album_write = 2132018997;
	public static int hint_memo_write_parent = 2132018998;
	public static int hint_memo_write_parent_academy = 2132018999;
	public static int home_room_teacher = 2132019000;
	public static int home_visit_care = 2132019001;
	public static int home_visit_care_descriptions = 2132019002;
	public static int homepage_address = 2132019003;
	public static int homepage_option_blur = 2132019004;
	public static int homepage_option_blur_desc = 2132019005;
	public static int homepage_option_blur_on_desc = 2132019006;
	public static int homepage_option_post = 2132019007;
	public static int homepage_option_post_desc = 2132019008;
	public static int homepage_option_post_on_desc = 2132019009;
	public static int homepage_option_push = 2132019010;
	public static int homepage_option_push_desc = 2132019011;
	public static int homepage_option_push_on_desc = 2132019012;
	public static int homepage_post_confirm_message = 2132019013;
	public static int hour = 2132019014;
	public static int hour_ago = 2132019015;
	public static int hour_before_end = 2132019016;
	public static int hour_before_end_short = 2132019017;
	public static int hour_minute = 2132019018;
	public static int how_to_keep = 2132019019;
	public static int id = 2132019021;
	public static int if_auth_take_long_time_please_contact_center = 2132019022;
	public static int if_you_have_an_invitation_from_the_center_please_select_it = 2132019023;
	public static int ignore = 2132019024;
	public static int image_picker_edited = 2132019025;
	public static int import_poll = 2132019026;
	public static int import_poll_msg = 2132019027;
	public static int import_poll_snack_msg = 2132019028;
	/**
	 * Values 2132019029 and 2132019030 fall between import_poll_snack_msg and this field and
	 * belong to no field here.
	 */
	public static int information_can_be_used_for_resetting_username_password = 2132019031;
	public static int information_landing_title = 2132019032;
	public static int init_notification_setting = 2132019033;
	public static int init_notification_setting_popup_msg = 2132019034;
	public static int injection = 2132019035;
	public static int injection_count = 2132019036;
	public static int injection_date = 2132019037;
	public static int injection_delete = 2132019038;
	public static int injection_details = 2132019039;
	public static int injection_new = 2132019040;
	public static int injection_report = 2132019041;
	public static int injection_report_modified = 2132019042;
	public static int injection_report_modify = 2132019043;
	public static int injection_report_msg = 2132019044;
	public static int injection_report_msg2 = 2132019045;
	public static int injection_report_write = 2132019046;
	public static int injection_request_msg = 2132019047;
	public static int injection_request_msg2 = 2132019048;
	public static int injection_time = 2132019049;
	public static int injection_time_hint = 2132019050;
	public static int input = 2132019051;
	public static int input_amount = 2132019052;
	public static int input_class_name = 2132019053;
	public static int input_class_name_subtitle = 2132019054;
	public static int input_complete = 2132019055;
	public static int input_message_length_limit = 2132019056;
	public static int input_only_num = 2132019057;
	public static int input_symptom_and_measures = 2132019058;
	public static int input_text = 2132019059;
	public static int input_time = 2132019060;
	public static int inputtype_number = 2132019061;
	public static int inputtype_number_demical = 2132019062;
	public static int inputtype_password = 2132019063;
	public static int inputtype_webedittext = 2132019064;
	public static int inputtype_webemail_address = 2132019065;
	public static int inquiries = 2132019066;
	public static int install_latest_pdfviewer = 2132019067;
	public static int install_latest_polarisviewer = 2132019068;
	public static int installed = 2132019069;
	public static int instructor = 2132019070;
	public static int instructor_being_invited = 2132019071;
	public static int instructor_detail_add_activity = 2132019072;
	public static int instructor_detail_delete_activity_pop_message = 2132019073;
	public static int instructor_detail_delete_activity_pop_title = 2132019074;
	public static int instructor_detail_resign_instructor_title = 2132019075;
	public static int internet_connection_unstable = 2132019076;
	public static int introducing_new_feature = 2132019077;
	public static int invalid_id = 2132019078;
	public static int invalid_id_2 = 2132019079;
	public static int invalid_id_underline_rule = 2132019080;
	public static int invitation = 2132019081;
	public static int invitation_in_progress = 2132019082;
	public static int invitation_popup_button_after = 2132019083;
	public static int invitation_popup_button_create_id = 2132019084;
	public static int invitation_popup_desc = 2132019085;
	public static int invitation_register_child_desc = 2132019086;
	public static int invitation_register_child_title = 2132019087;
	public static int invitation_register_senior_desc = 2132019088;
	public static int invite = 2132019089;
	public static int invite_again = 2132019090;
	/**
	 * invite_count_1 through invite_count_5 have consecutive values, 2132019091 to 2132019095.
	 * Within this file that run holds, but the file as a whole does not keep such runs, so an
	 * index-plus-base lookup stays valid only while all five stay adjacent.
	 */
	public static int invite_count_1 = 2132019091;
	public static int invite_count_2 = 2132019092;
	public static int invite_count_3 = 2132019093;
	public static int invite_count_4 = 2132019094;
	public static int invite_count_5 = 2132019095;
	public static int invite_duplicating_try_again = 2132019096;
	public static int invite_family_message = 2132019097;
	public static int invite_family_now = 2132019098;
	public static int invite_family_subtitle = 2132019099;
	public static int invite_family_title = 2132019100;
	public static int invite_instructor = 2132019101;
	public static int invite_instructor_desc_2 = 2132019102;
	public static int invite_message_for_parent = 2132019103;
	public static int invite_message_for_teacher = 2132019104;
	public static int invite_not_change_class = 2132019105;
	public static int invite_not_found_info = 2132019106;
	public static int invite_nursery_action = 2132019107;
	public static int invite_nursery_desc_1 = 2132019108;
	public static int invite_nursery_desc_1_bold = 2132019109;
	public static int invite_parent = 2132019110;
	public static int invite_parent_btn = 2132019111;
	public static int invite_parent_sendemail = 2132019112;
	public static int invite_parent_sendsms = 2132019113;
	public static int invite_parent_subtitle = 2132019114;
	public static int invite_parent_type = 2132019115;
	public static int invite_received_message = 2132019116;
	public static int invite_received_message_short = 2132019117;
	public static int invite_received_message_short_conjunctive = 2132019118;
	public static int invite_teacher = 2132019119;
	public static int invite_teacher_desc_1 = 2132019120;
	public static int invite_teacher_type = 2132019121;
	public static int invite_tooltip_parent = 2132019122;
	public static int invite_tooltip_teacher = 2132019123;
	public static int invited_by_name = 2132019124;
	/**
	 * Values 2132019125 and 2132019126 are skipped before join.
	 */
	public static int join = 2132019127;
	public static int join2 = 2132019128;
	public static int join_abroad_admin_address_detail = 2132019129;
	public static int join_admin_help = 2132019130;
	public static int join_center_name = 2132019131;
	public static int join_center_search_count = 2132019132;
	public static int join_condition_agree_description = 2132019133;
	public static int join_condition_agree_title = 2132019134;
	public static int join_condition_all_agree = 2132019135;
	public static int join_default_info_hint = 2132019136;
	public static int join_default_info_hint_detail = 2132019137;
	public static int join_director_name = 2132019138;
	public static int join_director_tel = 2132019139;
	public static int join_duplicating_center_content = 2132019140;
	public static int join_duplicating_center_detail = 2132019141;
	public static int join_duplicating_center_title = 2132019142;
	public static int join_duplicating_child_detail_1 = 2132019143;
	public static int join_duplicating_child_detail_2 = 2132019144;
	public static int join_duplicating_child_detail_3 = 2132019145;
	public static int join_duplicating_child_name = 2132019146;
	public static int join_duplicating_child_name_in_center = 2132019147;
	public static int join_enter_child_birthday = 2132019148;
	public static int join_error_center_number = 2132019149;
	public static int join_error_country = 2132019150;
	public static int join_error_dupid = 2132019151;
	public static int join_error_email = 2132019152;
	public static int join_error_name = 2132019153;
	public static int join_error_samepwd = 2132019154;
	public static int join_error_your_name = 2132019155;
	public static int join_id_requirement = 2132019156;
	public static int join_markeing_agree_description = 2132019157;
	public static int join_marketing_agree = 2132019158;
	public static int join_name_hint = 2132019159;
	public static int join_personal_information_collection_agree = 2132019160;
	public static int join_phone_hint = 2132019161;
	public static int join_pwd_requirement = 2132019162;
	public static int join_regist_center_title = 2132019163;
	public static int join_regist_class_least_1_toast = 2132019164;
	public static int join_regist_header_explain = 2132019165;
	public static int join_select_country = 2132019166;
	public static int join_select_kids_name = 2132019167;
	public static int join_third_agree_1 = 2132019168;
	public static int join_third_agree_2 = 2132019169;
	public static int join_third_agree_2_2 = 2132019170;
	public static int join_third_agree_2_3 = 2132019171;
	public static int join_third_agree_2_3_desc = 2132019172;
	public static int join_third_agree_3 = 2132019173;
	public static int join_third_agree_4 = 2132019174;
	public static int join_third_agree_5 = 2132019175;
	public static int join_third_agree_6 = 2132019176;
	public static int join_third_agree_7 = 2132019177;
	public static int join_third_agree_8 = 2132019178;
	public static int join_third_select = 2132019179;
	public static int join_to_agree = 2132019180;
	public static int jp_join_academy_center_name_hint = 2132019181;
	public static int jp_join_academy_center_phonenumber_hint = 2132019182;
	public static int jp_join_academy_center_title = 2132019183;
	public static int jp_join_kingdergarten_center_title = 2132019184;
	public static int jp_join_nursery_center_title = 2132019185;
	public static int just_now = 2132019186;
	public static int kage_error_unsupported_type = 2132019187;
	public static int kakao_app_key = 2132019188;
	public static int kakao_scheme = 2132019189;
	public static int kakaostory = 2132019190;
	public static int kakaostory_host = 2132019191;
	public static int kakaostory_not_installed = 2132019192;
	public static int kakaostory_not_installed_or_error = 2132019193;
	public static int kakaotalk_dlg_title = 2132019194;
	public static int kakaotalk_not_installed_or_error = 2132019195;
	public static int kakaotalk_send_completed = 2132019196;
	public static int kakaotalk_send_scheduled = 2132019197;
	public static int keep_it_if_precious = 2132019198;
	public static int keeping_cool = 2132019199;
	public static int keeping_normal = 2132019200;
	/**
	 * This camelCase name sorts ahead of the keypad_attd entries because uppercase 'A' (65) comes
	 * before '_' (95) in character order. That ordering gives it the lower value, 2132019201.
	 */
	public static int keypadAttendance_detail_write_title = 2132019201;
	public static int keypad_attd_caution_desc1 = 2132019202;
	public static int keypad_attd_caution_desc2 = 2132019203;
	public static int keypad_attd_caution_desc3 = 2132019204;
	public static int keypad_attd_caution_desc4 = 2132019205;
	public static int keypad_attd_caution_title = 2132019206;
	public static int keypad_attd_qr_expired = 2132019207;
	public static int keypad_attd_qr_load_error = 2132019208;
	public static int keypad_attd_use_desc1 = 2132019209;
	public static int keypad_attd_use_desc2 = 2132019210;
	public static int keypad_attd_use_title = 2132019211;
	public static int keypad_attendance_all_attd = 2132019212;
	public static int keypad_attendance_already_all_present = 2132019213;
	public static int keypad_attendance_already_class_ended = 2132019214;
	public static int keypad_attendance_attend_delete_popup_message = 2132019215;
	public static int keypad_attendance_attend_delete_popup_title = 2132019216;
	public static int keypad_attendance_attend_detail_refresh_title = 2132019217;
	public static int keypad_attendance_attend_status_info = 2132019218;
	public static int keypad_attendance_attend_time_title = 2132019219;
	public static int keypad_attendance_attend_with_in_time = 2132019220;
	public static int keypad_attendance_center_option = 2132019221;
	public static int keypad_attendance_center_option_change_popup_message = 2132019222;
	public static int keypad_attendance_center_option_change_popup_title = 2132019223;
	public static int keypad_attendance_center_option_desc = 2132019224;
	public static int keypad_attendance_center_option_info = 2132019225;
	public static int keypad_attendance_child_all = 2132019226;
	public static int keypad_attendance_class_attendance_notification = 2132019227;
	public static int keypad_attendance_class_attendance_notification_not_send_to_parents = 2132019228;
	public static int keypad_attendance_class_attendance_notification_send_to_parents = 2132019229;
	public static int keypad_attendance_class_end = 2132019230;
	public static int keypad_attendance_class_end_notification = 2132019231;
	public static int keypad_attendance_class_end_notification_not_send_to_parents = 2132019232;
	public static int keypad_attendance_class_end_notification_send_to_parents = 2132019233;
	public static int keypad_attendance_class_option_change_popup_message = 2132019234;
	public static int keypad_attendance_class_option_change_popup_title = 2132019235;
	public static int keypad_attendance_confirm_out_time_before_in_time_content = 2132019236;
	public static int keypad_attendance_confirm_out_time_before_in_time_title = 2132019237;
	public static int keypad_attendance_detail_save_button = 2132019238;
	public static int keypad_attendance_empty_absence = 2132019239;
	public static int keypad_attendance_empty_attd = 2132019240;
	public static int keypad_attendance_empty_child = 2132019241;
	public static int keypad_attendance_empty_non_attd = 2132019242;
	public static int keypad_attendance_end_time_title = 2132019243;
	/**
	 * This is the last field, with the highest value in the class: 2132019244.
	 */
	public static int keypad_attendance_endclass_with_out_time = 2132019244;
}
