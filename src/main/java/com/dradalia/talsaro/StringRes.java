package com.dradalia.talsaro;

// String resource identifiers used by the app.
public abstract class StringRes {
    /**
     * Each value is an Android resource ID and must match the entry in the app's compiled resource
     * table, or lookups return a different string or fail. 2132018301 is 0x7F14047D: package 0x7F,
     * type 0x14, entry 0x047D. All values here share that package and type byte.
     */
    public static int consultation_consult_info_contents = 2132018301;
    /**
     * The fields are static but not final, so they are not compile-time constants. They cannot
     * serve as switch case labels, and any code may reassign them at run time.
     */
    public static int consultation_emergency_contact = 2132018302;
    public static int consultation_emergency_contact_contents = 2132018303;
    public static int consultation_end_time = 2132018304;
    public static int consultation_header_contents = 2132018305;
    public static int consultation_save = 2132018306;
    public static int consultation_save_contents = 2132018307;
    public static int consultation_set_day = 2132018308;
    public static int consultation_set_time = 2132018309;
    public static int consultation_start_time = 2132018310;
    public static int consultation_teacher_select_title = 2132018311;
    public static int consultation_time_incorrect = 2132018312;
    public static int consultation_toast_not_input = 2132018313;
    public static int consultation_top_title = 2132018314;
    public static int contact_us = 2132018315;
    public static int contacts = 2132018316;
    public static int content_completed_members = 2132018317;
    public static int converting = 2132018318;
    public static int converting_failed = 2132018319;
    public static int converting_input_method = 2132018320;
    public static int converting_wait = 2132018321;
    public static int copied_to_clipboard = 2132018322;
    public static int copy_body_content = 2132018323;
    public static int copy_comment = 2132018324;
    public static int copy_file_failed = 2132018325;
    /**
     * The sequence skips 2132018326. The gaps in this list are IDs used by resources not declared
     * here, so a new field must not reuse a gap's number.
     */
    public static int cough_symptom = 2132018327;
    public static int could_you_exit_school_bus = 2132018328;
    public static int count_of_persons = 2132018329;
    public static int count_of_persons2 = 2132018330;
    public static int count_of_persons3 = 2132018331;
    public static int count_of_persons4 = 2132018332;
    /**
     * These numbered variants are separate resources with their own IDs. Code that picks one by
     * suffix must use the exact field, because the IDs are not computed from the number.
     */
    public static int count_of_persons5 = 2132018333;
    public static int country_list_most_country = 2132018334;
    public static int crash_error_handler_title = 2132018335;
    public static int create_notice = 2132018336;
    public static int create_poll = 2132018337;
    public static int current_invite_count = 2132018338;
    public static int current_password = 2132018339;
    public static int current_version = 2132018340;
    public static int custom_input = 2132018341;
    public static int cut_status_item_cut = 2132018342;
    public static int cut_status_item_ok = 2132018343;
    public static int d_day_x = 2132018344;
    public static int data_call = 2132018345;
    public static int data_call_consult_contents = 2132018346;
    public static int data_call_consult_title = 2132018347;
    public static int data_call_consultation_not_setting_parent = 2132018348;
    public static int data_call_consultation_not_setting_popup_contents = 2132018349;
    public static int data_call_consultation_not_setting_teacher = 2132018350;
    public static int data_call_error_common = 2132018351;
    public static int data_call_error_dismissal_child = 2132018352;
    public static int data_call_error_dismissal_user = 2132018353;
    public static int data_call_individual_call_parent_contents = 2132018354;
    public static int data_call_individual_call_teacher_contents = 2132018355;
    public static int data_call_individual_call_title = 2132018356;
    public static int data_call_info_contents = 2132018357;
    public static int data_call_network_error_message = 2132018358;
    public static int data_call_pickup_pip_mode = 2132018359;
    public static int data_call_recent_history_empty_parent = 2132018360;
    public static int data_call_recent_history_empty_teacher = 2132018361;
    public static int data_call_recent_history_title = 2132018362;
    public static int data_call_record_history_contents = 2132018363;
    public static int data_call_record_history_title = 2132018364;
    public static int data_call_remain_data_title = 2132018365;
    public static int datacall_user_guide_parent_contents1 = 2132018366;
    public static int datacall_user_guide_parent_contents2 = 2132018367;
    public static int datacall_user_guide_parent_title1 = 2132018368;
    public static int datacall_user_guide_parent_title1_color = 2132018369;
    public static int datacall_user_guide_parent_title2 = 2132018370;
    public static int datacall_user_guide_parent_title2_color = 2132018371;
    public static int datacall_user_guide_start = 2132018372;
    public static int datacall_user_guide_teacher_contents1 = 2132018373;
    public static int datacall_user_guide_teacher_contents2 = 2132018374;
    public static int datacall_user_guide_teacher_contents3 = 2132018375;
    public static int datacall_user_guide_teacher_contents4 = 2132018376;
    public static int datacall_user_guide_teacher_permission_bluetooth_contents = 2132018377;
    public static int datacall_user_guide_teacher_permission_bluetooth_title = 2132018378;
    public static int datacall_user_guide_teacher_permission_contents = 2132018379;
    public static int datacall_user_guide_teacher_permission_mike_contents = 2132018380;
    public static int datacall_user_guide_teacher_permission_mike_title = 2132018381;
    public static int datacall_user_guide_teacher_permission_phone_contents = 2132018382;
    public static int datacall_user_guide_teacher_permission_phone_title = 2132018383;
    public static int datacall_user_guide_teacher_permission_title = 2132018384;
    public static int datacall_user_guide_teacher_title1 = 2132018385;
    public static int datacall_user_guide_teacher_title1_color = 2132018386;
    public static int datacall_user_guide_teacher_title2 = 2132018387;
    public static int datacall_user_guide_teacher_title2_color = 2132018388;
    public static int datacall_user_guide_teacher_title3 = 2132018389;
    public static int datacall_user_guide_teacher_title3_color = 2132018390;
    public static int datacall_user_guide_teacher_title4 = 2132018391;
    public static int datacall_user_guide_teacher_title4_color = 2132018392;
    public static int date = 2132018393;
    public static int date_Md2 = 2132018394;
    public static int date_draft_saved = 2132018395;
    /**
     * The IDs jump from 2132018395 to 2132018404. Nine IDs in between are not declared in this
     * class.
     */
    public static int date_long_M_d = 2132018404;
    public static int date_long_Md = 2132018405;
    public static int date_long_MdE = 2132018406;
    public static int date_long_MdEhm = 2132018407;
    public static int date_long_Mdhm = 2132018408;
    public static int date_long_yM = 2132018409;
    public static int date_long_yMd = 2132018410;
    public static int date_long_yMdE = 2132018411;
    public static int date_long_yMdE2 = 2132018412;
    public static int date_long_yMdEhm = 2132018413;
    public static int date_long_yMdhm = 2132018414;
    /**
     * A larger gap follows, from 2132018414 to 2132018438, so IDs are neither contiguous nor
     * derivable by offset from a neighbour.
     */
    public static int date_report_list_E = 2132018438;
    public static int date_report_list_dd = 2132018439;
    public static int date_scheduled_saved = 2132018440;
    public static int date_short_Md = 2132018441;
    public static int date_short_yMM = 2132018442;
    public static int date_short_yMM2 = 2132018443;
    public static int date_short_yMd = 2132018444;
    public static int date_short_yMdE = 2132018445;
    public static int date_survey_end_time = 2132018446;
    public static int date_yM = 2132018447;
    public static int dateformat_Hmm = 2132018448;
    public static int dateformat_MMdd = 2132018449;
    public static int dateformat_MMddEahmm = 2132018450;
    public static int dateformat_MMddahmm = 2132018451;
    public static int dateformat_MdE = 2132018452;
    public static int dateformat_Md_E = 2132018453;
    public static int dateformat_ahmm = 2132018454;
    public static int dateformat_ahmm2 = 2132018455;
    public static int dateformat_ahmm3 = 2132018456;
    public static int dateformat_calendar_list = 2132018457;
    /**
     * The name refers to the ISO 8601 format, but the pattern itself lives in the string resource.
     * Any code that parses with it depends on that resource text, not on this field.
     */
    public static int dateformat_iso_8601_yyyyMM = 2132018458;
    public static int dateformat_iso_8601_yyyyMMdd = 2132018459;
    public static int dateformat_yyyyMMdd = 2132018460;
    public static int dateformat_yyyyMMddE = 2132018461;
    public static int dateformat_yyyyMMddEahmm = 2132018462;
    public static int dateformat_yyyyMMddahmm = 2132018463;
    public static int dateformat_yyyyMd = 2132018464;
    public static int dateformat_yyyyMd2 = 2132018465;
    public static int dateformat_yyyyMd3 = 2132018466;
    public static int dateformat_yyyyMd4 = 2132018467;
    public static int dateformat_yyyyMdE = 2132018468;
    public static int dateformat_yyyyMdEEE = 2132018469;
    public static int day_left = 2132018470;
    public static int day_left_short = 2132018471;
    public static int day_night_care = 2132018472;
    public static int day_night_care_descriptions = 2132018473;
    public static int daycare_center = 2132018474;
    public static int daycare_center_descriptions = 2132018475;
    /**
     * 2132018476 is skipped. This value is a resource ID for the channel ID string, not the
     * channel ID itself; it must be resolved through the resources before it is passed to the
     * notification APIs.
     */
    public static int default_notification_channel_id = 2132018477;
    public static int default_school_time_description = 2132018479;
    public static int default_school_time_primary_action_title = 2132018480;
    public static int default_school_time_secondary_action_title = 2132018481;
    public static int default_school_time_setting = 2132018482;
    /**
     * 2132018478 and 2132018484 are skipped around here. This is again only the resource ID; the
     * client ID text comes from the resource table.
     */
    public static int default_web_client_id = 2132018483;
    public static int delete = 2132018485;
    public static int delete_account = 2132018486;
    public static int delete_account_guide_description1 = 2132018487;
    public static int delete_account_guide_description2 = 2132018488;
    public static int delete_account_guide_description3 = 2132018489;
    public static int delete_account_guide_description4 = 2132018490;
    public static int delete_account_guide_description5 = 2132018491;
    public static int delete_account_guide_main_title = 2132018492;
    public static int delete_account_guide_sub_title1 = 2132018493;
    public static int delete_account_guide_sub_title2 = 2132018494;
    public static int delete_all = 2132018495;
    public static int delete_all_body_temperature_record_format = 2132018496;
    public static int delete_attendance_confirm_msg_new = 2132018497;
    public static int delete_attendance_confirm_msg_new_eletronic_attd = 2132018498;
    public static int delete_child = 2132018499;
    public static int delete_child_popup_desc = 2132018500;
    public static int delete_class_confirm_msg_desc = 2132018501;
    public static int delete_class_confirm_msg_title = 2132018502;
    public static int delete_cornfirm_msg = 2132018503;
    public static int delete_cornfirm_msg_for_medication = 2132018504;
    public static int delete_detail_record = 2132018505;
    public static int delete_detail_record_warning = 2132018506;
    public static int delete_file_after_upload = 2132018507;
    public static int delete_folder = 2132018508;
    public static int delete_photo = 2132018509;
    public static int delete_post = 2132018510;
    public static int delete_registered_unique_key_btn = 2132018511;
    public static int delete_rollbook_member_confirm_msg = 2132018512;
    public static int delete_scheduled_comment = 2132018513;
    public static int delete_short = 2132018514;
    public static int delete_survey = 2132018515;
    public static int delete_unique_key_dlg_content = 2132018516;
    public static int delete_unique_key_dlg_title = 2132018517;
    public static int delete_value_confirm_msg = 2132018518;
    public static int delete_video_title = 2132018519;
    public static int delete_warning_activity_report = 2132018520;
    public static int delete_warning_album = 2132018521;
    public static int delete_warning_report = 2132018522;
    public static int deleted_notice_item = 2132018523;
    public static int deleted_origin_item = 2132018524;
    public static int deleted_unique_key_success = 2132018525;
    public static int delivered_child_list = 2132018526;
    public static int delivered_list_bottom_title = 2132018527;
    public static int delivered_list_why_is_number_children_diff_desc = 2132018528;
    public static int delivered_list_why_is_number_children_diff_desc_span = 2132018529;
    public static int delivered_list_why_is_number_children_diff_title = 2132018530;
    public static int demo = 2132018531;
    public static int denied_permission_location_for_ble_temperature_cancel = 2132018532;
    public static int denied_permission_location_for_ble_temperature_confirm = 2132018533;
    public static int denied_permission_location_for_ble_temperature_message = 2132018534;
    public static int denied_permission_location_for_data_call = 2132018535;
    /**
     * 2132018536 and 2132018539 fall outside this list.
     */
    public static int detail_reason_hint = 2132018537;
    public static int detail_view = 2132018538;
    public static int dialog_dont_keep_activity_on = 2132018540;
    public static int dialog_message_removed_damaged_attachment = 2132018541;
    public static int dialog_message_removed_damaged_attachment_document = 2132018542;
    public static int dialog_paid_service_notice_for_japan_message = 2132018543;
    public static int dialog_paid_service_notice_for_japan_title = 2132018544;
    public static int did_not_receive_notification = 2132018545;
    public static int dinner = 2132018546;
    public static int discharged_child = 2132018547;
    public static int disconnect_bluetooth = 2132018548;
    public static int disconnect_bluetooth_description = 2132018549;
    public static int disconnection_children = 2132018550;
    public static int discount_rate = 2132018551;
    public static int display_lunch_and_snacks = 2132018552;
    public static int display_lunch_only = 2132018553;
    public static int dlg_already_delete_folder = 2132018554;
    public static int dlg_campaign_password_change_doing = 2132018555;
    public static int dlg_campaign_password_change_later = 2132018556;
    public static int dlg_campaign_password_change_message = 2132018557;
    public static int dlg_campaign_password_change_title = 2132018558;
    public static int dlg_delete_folder_content = 2132018559;
    public static int dlg_delete_folder_title = 2132018560;
    public static int dlg_failed_full_folder_content = 2132018561;
    public static int dlg_failed_full_folder_title = 2132018562;
    public static int dlg_folder_private_option_content = 2132018563;
    public static int dlg_folder_private_option_title = 2132018564;
    public static int dlg_join_password_input_guide_message = 2132018565;
    public static int dlg_join_password_input_guide_title = 2132018566;
    public static int dlg_need_update_notification_message = 2132018567;
    public static int dlg_need_update_notification_title = 2132018568;
    public static int dlg_reorder_folder_content = 2132018569;
    public static int dlg_reorder_folder_title = 2132018570;
    public static int dlg_user_password_input_guide_message = 2132018571;
    public static int dlg_user_password_input_guide_title = 2132018572;
    public static int do_you_want_to_delete_comment = 2132018573;
    public static int do_you_want_to_turn_off_album_menu = 2132018574;
    public static int do_you_want_to_turn_off_medication_menu = 2132018575;
    public static int do_you_want_to_turn_off_open_board_menu = 2132018576;
    public static int do_you_want_to_turn_off_report_menu = 2132018577;
    public static int do_you_want_to_turn_off_report_menu2 = 2132018578;
    public static int do_you_want_to_turn_off_report_menu3 = 2132018579;
    public static int document = 2132018580;
    public static int dont_agree = 2132018581;
    public static int dont_allow_off = 2132018582;
    public static int dont_permission_only_admin_and_author = 2132018583;
    public static int dont_share_to_family = 2132018584;
    public static int dont_show_again = 2132018585;
    public static int dosage = 2132018586;
    public static int download = 2132018587;
    public static int download_attached_file = 2132018588;
    public static int download_done = 2132018589;
    public static int download_failed = 2132018590;
    public static int download_failed_as_undelivered = 2132018591;
    public static int download_original = 2132018592;
    public static int download_original_attachment = 2132018593;
    public static int download_start = 2132018594;
    public static int downloads = 2132018595;
    public static int draft_selected_child_error_title = 2132018596;
    public static int draft_send_now_medication = 2132018597;
    public static int drafts_already_saved_notice = 2132018598;
    public static int drafts_create_new_draft = 2132018599;
    public static int drafts_overwrite = 2132018600;
    public static int drafts_remove = 2132018601;
    public static int drafts_remove_desc = 2132018602;
    public static int drafts_send_error_msg_1 = 2132018603;
    public static int drafts_send_error_msg_2 = 2132018604;
    public static int drafts_send_error_msg_3 = 2132018605;
    public static int drafts_send_error_msg_4 = 2132018606;
    public static int drafts_send_reports = 2132018607;
    public static int drafts_send_reports_desc = 2132018608;
    public static int drafts_stored_10_days = 2132018609;
    /**
     * 2132018610 is skipped, so duplicated_unique_key is not drafts_stored_10_days plus one.
     */
    public static int duplicated_unique_key = 2132018611;
    public static int edit = 2132018612;
    public static int edit_filter = 2132018613;
    public static int edit_folder = 2132018614;
    public static int edit_folder_permission_denied_content = 2132018615;
    public static int edit_folder_permission_denied_title = 2132018616;
    public static int edit_image = 2132018617;
    public static int edit_location = 2132018618;
    public static int edit_photo = 2132018619;
    public static int edit_profile = 2132018620;
    public static int edit_record_time = 2132018621;
    public static int edit_rotate = 2132018622;
    public static int edit_sticker = 2132018623;
    public static int edit_unique_key_hint = 2132018624;
    public static int edit_unique_key_label = 2132018625;
    public static int editing_attendance_restriction_description1 = 2132018626;
    public static int editing_attendance_restriction_description2 = 2132018627;
    public static int editing_attendance_restriction_description3 = 2132018628;
    public static int editing_attendance_restriction_title = 2132018629;
    public static int email = 2132018630;
    public static int email_address = 2132018631;
    public static int email_item_aol = 2132018632;
    public static int email_item_aol_jp = 2132018633;
    public static int email_item_daum = 2132018634;
    public static int email_item_excite_jp = 2132018635;
    public static int email_item_gmail = 2132018636;
    public static int email_item_hanmail = 2132018637;
    public static int email_item_hotmail = 2132018638;
    public static int email_item_hotmail_jp = 2132018639;
    public static int email_item_infoseek_jp = 2132018640;
    public static int email_item_naver = 2132018641;
    public static int email_item_outlook = 2132018642;
    public static int email_item_outlook_jp = 2132018643;
    public static int email_item_softbank_jp = 2132018644;
    public static int email_item_yahoo = 2132018645;
    public static int email_item_yahoo_jp = 2132018646;
    public static int emergency_contact = 2132018647;
    public static int empty_center_support_system_children_popup_content = 2132018648;
    public static int empty_center_support_system_children_popup_title = 2132018649;
    public static int empty_completed_member = 2132018650;
    public static int empty_completed_member2 = 2132018651;
    public static int empty_connected_children_popup_content = 2132018652;
    public static int empty_connected_children_popup_title = 2132018653;
    public static int empty_folder_list_sub = 2132018654;
    public static int empty_folder_list_title = 2132018655;
    public static int empty_notification_message = 2132018656;
    public static int empty_photo = 2132018657;
    public static int empty_photo_files = 2132018658;
    public static int empty_round_count = 2132018659;
    /**
     * 2132018660 is skipped.
     */
    public static int enable_alimi = 2132018661;
    public static int enable_download_manager = 2132018662;
    public static int end_time = 2132018663;
    public static int enter_academy_name = 2132018664;
    public static int enter_additional_info_if_necessary = 2132018665;
    public static int enter_attendance_adjust_form_absent_reason = 2132018666;
    public static int enter_attendance_adjust_form_schedule = 2132018667;
    public static int enter_attendance_adjust_form_signature = 2132018668;
    public static int enter_center_name_and_tel = 2132018669;
    public static int enter_class_belonged = 2132018670;
    public static int enter_content = 2132018671;
    public static int enter_content_poll = 2132018672;
    public static int enter_current_password = 2132018673;
    public static int enter_date = 2132018674;
    public static int enter_date_plz = 2132018675;
    public static int enter_dosage_plz = 2132018676;
    public static int enter_email_address = 2132018677;
    public static int enter_email_for_recommendation = 2132018678;
    public static int enter_exact_address_plz = 2132018679;
    public static int enter_id = 2132018680;
    public static int enter_id_or_password = 2132018681;
    public static int enter_invite_aboread_phone_email_and_class_belonged = 2132018682;
    public static int enter_kindergarten_name = 2132018683;
    public static int enter_manually = 2132018684;
    public static int enter_medicine_plz = 2132018685;
    public static int enter_medicine_time = 2132018686;
    public static int enter_mobile_number = 2132018687;
    public static int enter_mobile_number_contactable = 2132018688;
    public static int enter_mobile_number_for_recommendation = 2132018689;
    public static int enter_name = 2132018690;
    public static int enter_new_password = 2132018691;
    public static int enter_nursery2_name = 2132018692;
    public static int enter_nursery_director_name = 2132018693;
    public static int enter_nursery_name = 2132018694;
    public static int enter_nursery_tel = 2132018695;
    public static int enter_nursery_tel_number = 2132018696;
    public static int enter_one_dose = 2132018697;
    public static int enter_option = 2132018698;
    public static int enter_password = 2132018699;
    public static int enter_phone_num_and_class_belonged = 2132018700;
    public static int enter_photoexplain_plz = 2132018701;
    public static int enter_protector = 2132018702;
    public static int enter_protector_phone_num = 2132018703;
    public static int enter_return_time_plz = 2132018704;
    public static int enter_search_keyword = 2132018705;
    public static int enter_subject = 2132018706;
    public static int enter_subject_poll = 2132018707;
    public static int enter_symptom_plz = 2132018708;
    public static int enter_tel_number = 2132018709;
    public static int enter_unique_key_content = 2132018710;
    public static int enter_unique_key_guide_btn = 2132018711;
    public static int enter_unique_key_title = 2132018712;
    public static int enter_verification_code = 2132018713;
    public static int enter_verification_code_not_matching = 2132018714;
    public static int enter_your_nursery = 2132018715;
    public static int enter_your_phone_number = 2132018716;
    public static int err_select_photo_or_video = 2132018717;
    /**
     * 2132018718 is skipped. The number 482 is part of these resource names only; the ID value
     * carries no error code.
     */
    public static int error_code = 2132018719;
    public static int error_code_482_contact_center = 2132018720;
    public static int error_code_482_contact_center_jp = 2132018721;
    public static int error_code_482_contact_talsaro = 2132018722;
    public static int error_code_482_contact_talsaro_jp = 2132018723;
    public static int error_code_482_toast = 2132018724;
    public static int error_failed_accept_invitation = 2132018725;
    public static int error_failed_poll_draft_to_scheduled = 2132018726;
    public static int error_generic = 2132018727;
    public static int error_grammar_check = 2132018728;
    public static int error_has_occured_plz_retry = 2132018729;
    /**
     * 2132018730 is skipped.
     */
    public static int error_instantiating_decoder = 2132018731;
    public static int error_join_mismatched_code = 2132018732;
    public static int error_message_cant_request_api = 2132018733;
    public static int error_network_forbidden_error = 2132018734;
    public static int error_network_forbidden_error_scheme = 2132018735;
    public static int error_network_not_available = 2132018736;
    public static int error_no_decoder = 2132018737;
    public static int error_no_secure_decoder = 2132018738;
    public static int error_occurred = 2132018739;
    public static int error_occurred_for_delete = 2132018740;
    public static int error_querying_decoders = 2132018741;
    public static int error_request_fail = 2132018742;
    public static int error_type_etc_preview_movie = 2132018743;
    public static int error_type_renderer_preview_movie = 2132018744;
    public static int error_type_source_preview_movie = 2132018745;
    public static int essential_guide = 2132018746;
    public static int etc_symptom = 2132018747;
    public static int etiquette_line_banner = 2132018748;
    public static int etiquette_popup_campaign_desc = 2132018749;
    public static int etiquette_popup_content = 2132018750;
    public static int etiquette_popup_time = 2132018751;
    public static int etiquette_popup_title = 2132018752;
    public static int event_board_title = 2132018753;
}
