/*
 * Holds int values as public static fields of an abstract class with no methods, so the only code
 * that runs is class initialization, which sets every field to its literal on first access to any
 * of them. The fields are not final, so they are not constant expressions: reads go through the
 * class at run time instead of being inlined, they cannot serve as switch case labels or
 * annotation values, and any code that sees the class may assign a new number that later reads
 * then get. Values mostly rise by one in name order, though several runs and blocks break that
 * order.
 */
package com.dradalia.talsaro;

// Static string resource ids.
public abstract class StringResourceIds {
    /**
     * Order in this run follows character codes, not dictionary order: capital W is 87, underscore
     * 95 and lower-case a 97. So Withdrawal, _no, _yes and absence get 2132017152, 2132017153,
     * 2132017154 and then 2132017182. No field in the class holds a smaller number than this one.
     */
    public static int Withdrawal=2132017152;
    /**
     * A leading underscore is allowed in a Java identifier, but a lone underscore is a keyword in
     * current Java, so the letters after it cannot be dropped.
     */
    public static int _no=2132017153;
    /**
     * The JVM runs class initialization once, under its initialization lock, so every thread's
     * first read here sees 2132017154. Because the field is neither final nor volatile, a later
     * assignment made on one thread has no guarantee of being seen on another without some other
     * synchronization.
     */
    public static int _yes=2132017154;
    /**
     * Values jump here from 2132017154 to 2132017182, so the 27 numbers 2132017155 through
     * 2132017181 belong to no field in this class. The run then climbs by one again, up to
     * 2132017306.
     */
    public static int absence=2132017182;
    public static int absence_notification_setting_child_info_birth=2132017183;
    public static int absence_notification_setting_child_info_parent=2132017184;
    public static int absence_notification_setting_info=2132017185;
    public static int absence_notification_setting_switch_off_description=2132017186;
    public static int absence_notification_setting_switch_on_description=2132017187;
    public static int absence_notification_setting_switch_title=2132017188;
    public static int absence_notification_setting_time_requirement=2132017189;
    public static int absence_notification_setting_time_title=2132017190;
    public static int absence_notification_setting_title=2132017191;
    public static int absent_notification_children_count=2132017192;
    public static int absent_notification_class_absent_time_confirm_dlg_title=2132017193;
    public static int absent_notification_class_absent_time_set_all=2132017194;
    public static int absent_notification_class_absent_time_set_all_confirm_dlg_content=2132017195;
    public static int absent_notification_class_absent_time_set_child_confirm_dlg_content=2132017196;
    public static int absent_notification_class_absent_time_set_success_msg=2132017197;
    public static int absent_notification_class_filter_all=2132017198;
    public static int absent_notification_info_description=2132017199;
    public static int absent_notification_info_title=2132017200;
    public static int absent_notification_kid_connection_check_guide_content=2132017201;
    public static int absent_notification_kid_connection_check_guide_title=2132017202;
    public static int absent_notification_operating_days_info=2132017203;
    public static int absent_notification_operating_days_mon_fri=2132017204;
    public static int absent_notification_operating_days_mon_sat=2132017205;
    public static int absent_notification_operating_days_setting_title=2132017206;
    public static int absent_notification_operating_days_success_msg=2132017207;
    public static int absent_notification_selected_all_class=2132017208;
    public static int academy=2132017209;
    public static int academy_descriptions=2132017210;
    public static int accept=2132017211;
    public static int accept_all=2132017212;
    public static int accept_call=2132017213;
    public static int access_permission_bluetooth_description=2132017214;
    public static int access_permission_bluetooth_title=2132017215;
    public static int access_permission_camera_description=2132017216;
    public static int access_permission_camera_title=2132017217;
    public static int access_permission_contact_description=2132017218;
    public static int access_permission_contact_title=2132017219;
    public static int access_permission_description=2132017220;
    public static int access_permission_location_description=2132017221;
    public static int access_permission_location_title=2132017222;
    public static int access_permission_storage_description=2132017223;
    public static int access_permission_storage_title=2132017224;
    public static int access_permission_telephone_mic_description=2132017225;
    public static int access_permission_telephone_mic_title=2132017226;
    public static int access_permission_title=2132017227;
    public static int account_has_already_been_deleted=2132017228;
    public static int account_has_been_created=2132017229;
    public static int account_has_been_deleted=2132017230;
    public static int activities=2132017231;
    public static int activities_kindergarten=2132017232;
    public static int activities_kindergarten_block_message=2132017233;
    public static int activities_kindergarten_menu=2132017234;
    public static int activities_kindergarten_setting=2132017235;
    public static int activities_menu=2132017236;
    public static int activities_setting=2132017237;
    public static int activity_empty_activity=2132017238;
    public static int activity_empty_activity_report=2132017239;
    public static int activity_info=2132017240;
    public static int activity_manage_delete_err_not_empty=2132017241;
    public static int activity_manage_delete_message=2132017242;
    public static int activity_manage_delete_title=2132017243;
    public static int activity_manage_edit_message=2132017244;
    public static int activity_manage_edit_success=2132017245;
    public static int activity_manage_edit_title=2132017246;
    public static int activity_manage_guide_add_activity=2132017247;
    public static int activity_manage_guide_instructor=2132017248;
    public static int activity_manage_guide_swipe=2132017249;
    public static int activity_manage_label_select_cover=2132017250;
    public static int activity_manage_new_err_enter_name=2132017251;
    public static int activity_manage_new_err_select_cover=2132017252;
    public static int activity_manage_new_hint=2132017253;
    public static int activity_manage_new_message=2132017254;
    public static int activity_manage_new_success=2132017255;
    public static int activity_manage_new_title=2132017256;
    public static int activity_removed_register_msg=2132017257;
    public static int activity_report_delete_cornfirm_msg=2132017258;
    public static int activity_settings=2132017259;
    public static int activity_suggest_pop_invite_message=2132017260;
    public static int ad_banner_sponsored=2132017261;
    public static int ad_fullpage_navi_title=2132017262;
    public static int ad_fullpage_navi_user_name_suffix=2132017263;
    public static int ad_text_view_time_left_default_text=2132017264;
    public static int add=2132017265;
    /**
     * Digit 2 (code 50) sorts before underscore (95), so add2 lands at 2132017266, between add at
     * 2132017265 and add_activity at 2132017267. The 2 in the name has no tie to the value. The
     * same rule puts add_child2 at 2132017278, ahead of add_child_member at 2132017279.
     */
    public static int add2=2132017266;
    public static int add_activity=2132017267;
    public static int add_another_class_for_child=2132017268;
    public static int add_btn_copy=2132017269;
    public static int add_btn_homepage=2132017270;
    public static int add_btn_import=2132017271;
    public static int add_btn_import_rollbook=2132017272;
    public static int add_btn_material=2132017273;
    public static int add_btn_photo=2132017274;
    public static int add_btn_spell=2132017275;
    public static int add_btn_video=2132017276;
    public static int add_child=2132017277;
    public static int add_child2=2132017278;
    public static int add_child_member=2132017279;
    public static int add_child_member_title=2132017280;
    public static int add_class=2132017281;
    public static int add_class_title=2132017282;
    public static int add_classes=2132017283;
    public static int add_device=2132017284;
    public static int add_folder=2132017285;
    public static int add_instructor=2132017286;
    public static int add_instructor_member_title=2132017287;
    public static int add_item=2132017288;
    public static int add_item_2=2132017289;
    public static int add_kakaotalk_buddy=2132017290;
    public static int add_medicine=2132017291;
    public static int add_multiple_class=2132017292;
    public static int add_new_children=2132017293;
    public static int add_recommendation_item=2132017294;
    public static int add_teacher=2132017295;
    public static int add_teacher_member=2132017296;
    public static int add_teacher_member_title=2132017297;
    public static int add_time=2132017298;
    public static int add_whitelist_for_background_data_optimizations=2132017299;
    public static int add_whitelist_for_background_data_optimizations_manual=2132017300;
    public static int add_whitelist_for_battery_optimizations=2132017301;
    public static int add_whitelist_for_battery_optimizations_manual=2132017302;
    public static int added_child_to_classes=2132017303;
    public static int added_child_to_classes2=2132017304;
    public static int additional_info=2132017305;
    public static int additional_info_hint=2132017306;
    /**
     * The count resumes at 2132017321 after 2132017306, leaving 14 numbers that no field here
     * holds. This run then climbs by one to 2132017337.
     */
    public static int adfit_kakao_bizboard=2132017321;
    public static int adfit_kakao_bizboard_attendance=2132017322;
    public static int adfit_kakao_bizboard_doccnv=2132017323;
    public static int adfit_kakao_bizboard_listtop=2132017324;
    public static int adfit_kakao_bizboard_listtop_v2=2132017325;
    public static int adfit_kakao_bizboard_main=2132017326;
    public static int adfit_kakao_bizboard_meal=2132017327;
    public static int adfit_kakao_bizboard_medication=2132017328;
    public static int adfit_kakao_bizboard_schedule=2132017329;
    public static int adfit_kakao_bizboard_side=2132017330;
    public static int adfit_main_banner_320_50=2132017331;
    public static int adfit_native_listda_integrated=2132017332;
    public static int adfit_native_listda_integrated_Android_Bizboard=2132017333;
    public static int adfit_native_listda_integrated_repeat=2132017334;
    public static int adfit_native_listda_integrated_repeat_v2=2132017335;
    public static int adfit_native_listda_my=2132017336;
    public static int adfit_native_listda_my_repeat=2132017337;
    /**
     * A skip from 2132017337 to 2132017344 leaves six numbers unused before this run. The run then
     * climbs by one to 2132017453 at android_not_support_download.
     */
    public static int admin_feature_content_download_right_desc_1_only_jp=2132017344;
    public static int admin_feature_content_download_right_title_only_jp=2132017345;
    public static int admin_leaving=2132017346;
    public static int admin_manage_baby=2132017347;
    public static int admin_manage_baby_title=2132017348;
    public static int admin_manage_baby_title_academy=2132017349;
    public static int admin_manage_class=2132017350;
    public static int admin_manage_class_title=2132017351;
    public static int admin_manage_instructor_title=2132017352;
    public static int admin_manage_member=2132017353;
    public static int admin_manage_nursery=2132017354;
    public static int admin_manage_nursery_academy=2132017355;
    public static int admin_manage_teacher=2132017356;
    public static int admin_manage_teacher_title=2132017357;
    public static int admin_nursery_director_only_msg=2132017358;
    public static int admin_nursery_label=2132017359;
    public static int admin_nursery_label_academy=2132017360;
    public static int admin_nursery_push_desc=2132017361;
    public static int admin_setting_alarm=2132017362;
    public static int admin_setting_auto_attd=2132017363;
    public static int admin_setting_homepage=2132017364;
    public static int admin_teacher_resign=2132017365;
    public static int admin_title=2132017366;
    public static int admin_title_academy=2132017367;
    public static int adminclass_list_bottomsheet_hint=2132017368;
    public static int adminclass_list_class_add_toast=2132017369;
    public static int adminclass_list_class_edit_toast=2132017370;
    public static int adminclass_list_edit_class=2132017371;
    public static int admission_management=2132017372;
    public static int admission_management_new=2132017373;
    public static int admission_management_title=2132017374;
    public static int admission_request_archive_title=2132017375;
    public static int admission_request_exit_confirm_message=2132017376;
    public static int admission_request_exit_confirm_title=2132017377;
    public static int admission_request_input_basic_title=2132017378;
    public static int admission_request_input_doc_title=2132017379;
    public static int admob_app_id=2132017380;
    public static int admob_mute_menu_title=2132017381;
    public static int adult=2132017382;
    public static int after_admob_mute_menu=2132017383;
    public static int after_morning_snack=2132017384;
    public static int after_school=2132017385;
    public static int after_school_descriptions=2132017386;
    public static int after_tomorrow=2132017387;
    public static int afterschool_activity_settings_teacher=2132017388;
    public static int afterschool_activity_submenu_delete=2132017389;
    public static int afterschool_activity_submenu_edit=2132017390;
    public static int afterschool_activity_submenu_invite=2132017391;
    public static int aging_out=2132017392;
    public static int agree=2132017393;
    public static int alarm_center_delete_message=2132017394;
    public static int alarm_mode=2132017395;
    public static int alarmcenter_guide_popup=2132017396;
    public static int alarmcenter_guide_popup_2=2132017397;
    public static int alarmcenter_title=2132017398;
    public static int album=2132017399;
    public static int album_comment_scheduled_empty_desc=2132017400;
    public static int album_details=2132017401;
    public static int album_draft_empty_desc=2132017402;
    public static int album_draft_selected_child_error_title=2132017403;
    public static int album_edit=2132017404;
    public static int album_new=2132017405;
    public static int album_read_notice_parent_comment=2132017406;
    public static int album_read_notice_title_parent_comment=2132017407;
    public static int album_recipient_format=2132017408;
    public static int album_recipient_format_single=2132017409;
    public static int album_scheduled_empty_desc=2132017410;
    public static int aleady_date_cant_push_poll=2132017411;
    public static int alert_error_message_author_forbidden=2132017412;
    public static int alimi_message=2132017413;
    /**
     * Being abstract only blocks new StringResourceIds(); the compiler still adds a public
     * no-argument constructor, so a subclass can exist. A subclass field with this same name would
     * hide this one rather than replace it, and StringResourceIds.all would still read 2132017414.
     */
    public static int all=2132017414;
    public static int all_agree=2132017415;
    public static int all_center_support_system_children_connected=2132017416;
    public static int all_class=2132017417;
    public static int all_completed_members=2132017418;
    public static int all_enrollment=2132017419;
    public static int all_enrollment_academy=2132017420;
    public static int all_kids=2132017421;
    /**
     * The trailing underscore is part of the identifier, so the same name without it would be a
     * different, undeclared field. The value, 2132017422, is one past all_kids.
     */
    public static int all_kids_already_registered_=2132017422;
    public static int all_round_count=2132017423;
    public static int all_show=2132017424;
    public static int allow_comment=2132017425;
    public static int allow_comment_sub=2132017426;
    public static int allow_download_photo_movie=2132017427;
    public static int allow_download_photo_movie_desc=2132017428;
    public static int allow_download_photo_movie_desc_academy=2132017429;
    public static int allow_load_activities_kindergarten_programs=2132017430;
    public static int allow_load_activities_kindergarten_programs_desc=2132017431;
    public static int allow_load_activities_programs=2132017432;
    public static int allow_load_activities_programs_desc=2132017433;
    public static int allow_load_notice_talk=2132017434;
    public static int allow_load_notice_talk_desc=2132017435;
    public static int allow_load_notice_talk_popup_desc=2132017436;
    public static int allow_load_notice_talk_popup_title=2132017437;
    public static int allow_load_weather_mark=2132017438;
    public static int allow_load_weather_mark_desc=2132017439;
    public static int allow_multi_choose=2132017440;
    public static int allow_on=2132017441;
    public static int already_edited_poll=2132017442;
    public static int already_end_poll=2132017443;
    public static int already_unpinned=2132017444;
    public static int already_write_and_deleted_article=2132017445;
    public static int alumni2_teacher_dlg_desc_1=2132017446;
    public static int alumni2_teacher_dlg_desc_2=2132017447;
    public static int alumni_days=2132017448;
    public static int alumni_recommend_talsaro=2132017449;
    public static int alumni_recommend_talsaro_msg=2132017450;
    public static int am=2132017451;
    public static int am_long=2132017452;
    public static int android_not_support_download=2132017453;
    /**
     * From 2132017453 to 2132017461 the values step by 3, 1, 2 and 2 over four fields. That leaves
     * 2132017454, 2132017455, 2132017458 and 2132017460 held by no field here.
     */
    public static int app_name=2132017456;
    public static int app_scheme=2132017457;
    public static int app_version_info=2132017459;
    public static int application=2132017461;
    public static int apply=2132017462;
    public static int approval_done=2132017463;
    public static int approval_in_teacher_progress=2132017464;
    public static int approval_title=2132017465;
    public static int approve_status_false=2132017466;
    public static int approve_status_true=2132017467;
    public static int approve_status_wait=2132017468;
    public static int approve_status_wait_short=2132017469;
    public static int archive=2132017470;
    public static int are_you_changing_director=2132017471;
    public static int array_resolution_item_normal=2132017472;
    public static int array_resolution_item_original=2132017473;
    public static int article_draft_selected_child_error_title=2132017474;
    public static int article_written_by_parent=2132017475;
    public static int ask_by_kakaotalk=2132017476;
    public static int ask_cancel_scheduled=2132017477;
    public static int ask_cancel_scheduled_and_send=2132017478;
    public static int ask_cancel_scheduled_count=2132017479;
    public static int ask_cancel_scheduled_count_desc=2132017480;
    public static int ask_cancel_scheduled_desc=2132017481;
    public static int ask_delete_medication_scheduled=2132017482;
    public static int ask_delete_scheduled=2132017483;
    public static int ask_modify_scheduled_article_descriptions=2132017484;
    public static int ask_modify_scheduled_article_title=2132017485;
    public static int attach_here=2132017486;
    public static int attach_location=2132017487;
    public static int attach_multiple_photo=2132017488;
    public static int attach_one_photo=2132017489;
    public static int attach_photo=2132017490;
    public static int attach_photo_item_photo_album_edit=2132017491;
    public static int attach_photo_item_photo_album_upload_multiple=2132017492;
    public static int attach_photo_item_photo_album_upload_one=2132017493;
    public static int attach_photo_item_take_photo=2132017494;
    public static int attach_video_count_limit=2132017495;
    public static int attached_max_count_contents=2132017496;
    public static int attached_max_count_photo=2132017497;
    public static int attached_max_count_video=2132017498;
    public static int attached_max_file_size_contents=2132017499;
    public static int attached_not_support_file_format_contents=2132017500;
    public static int attachment_is_being_converted_to_image=2132017501;
    public static int attachment_max_count=2132017502;
    public static int attachment_max_count_photo=2132017503;
    public static int attachment_or_post_changed_plz_check_again=2132017504;
    public static int attd_child_link_management=2132017505;
    public static int attd_company_setting=2132017506;
    public static int attd_daycare_authentication_key=2132017507;
    public static int attd_err_dialog_message_blank_code=2132017508;
    public static int attd_err_dialog_message_blank_code_tag=2132017509;
    public static int attd_err_dialog_message_duplicated_code=2132017510;
    public static int attd_err_dialog_message_duplicated_code_tag=2132017511;
    public static int attd_err_dialog_message_invalid_input=2132017512;
    public static int attd_err_dialog_message_no_partner=2132017513;
    public static int attd_err_dialog_title_add_error=2132017514;
    public static int attd_err_dialog_title_reg_error=2132017515;
    public static int attd_locate_reader=2132017516;
    public static int attd_locate_reader_hint=2132017517;
    public static int attd_man_confirm_cancel_registration=2132017518;
    public static int attd_man_confirm_title_registration=2132017519;
    public static int attd_man_reader_item_lbl_certified=2132017520;
    public static int attd_man_reader_item_lbl_delete=2132017521;
    public static int attd_man_reader_item_lbl_device_code=2132017522;
    public static int attd_man_reader_item_lbl_location=2132017523;
    public static int attd_man_reader_item_lbl_uncertified=2132017524;
    public static int attd_man_reader_none=2132017525;
    public static int attd_man_reader_none_hint=2132017526;
    public static int attd_man_reader_popup_uncertified_message=2132017527;
    public static int attd_man_reader_popup_uncertified_title1=2132017528;
    public static int attd_man_reader_popup_uncertified_title2=2132017529;
    public static int attd_man_reader_title=2132017530;
    public static int attd_man_success_registration=2132017531;
    public static int attd_man_tag_add_all=2132017532;
    public static int attd_man_tag_bottom_sheet_btn1_hint=2132017533;
    public static int attd_man_tag_bottom_sheet_btn1_msg=2132017534;
    public static int attd_man_tag_bottom_sheet_btn2_hint=2132017535;
    public static int attd_man_tag_bottom_sheet_btn2_msg=2132017536;
    public static int attd_man_tag_bottom_sheet_new=2132017537;
    public static int attd_man_tag_bottom_sheet_tag=2132017538;
    public static int attd_man_tag_child_dialog_delete_tag_message=2132017539;
    public static int attd_man_tag_child_dialog_delete_tag_title=2132017540;
    public static int attd_man_tag_child_lbl_add_tag=2132017541;
    public static int attd_man_tag_child_lbl_delete=2132017542;
    public static int attd_man_tag_child_lbl_tag_number=2132017543;
    public static int attd_man_tag_child_title=2132017544;
    public static int attd_man_tag_class_choose_dialog=2132017545;
    public static int attd_man_tag_class_filter_all=2132017546;
    public static int attd_man_tag_class_filter_all_class=2132017547;
    public static int attd_man_tag_class_member_count=2132017548;
    public static int attd_man_tag_empty_certified_children=2132017549;
    public static int attd_man_tag_empty_certified_children_on_korea_nursery_center=2132017550;
    public static int attd_man_tag_empty_reg_children=2132017551;
    public static int attd_man_tag_empty_unreg_children=2132017552;
    public static int attd_man_tag_help_message=2132017553;
    public static int attd_man_tag_help_message_on_korea_nursery_center=2132017554;
    public static int attd_man_tag_help_title=2132017555;
    public static int attd_man_tag_help_title_on_korea_nursery_center=2132017556;
    public static int attd_man_tag_msg_empty_has_none_tag_children=2132017557;
    public static int attd_man_tag_msg_empty_has_tag_children=2132017558;
    public static int attd_man_tag_popup_result_add_tag_all_btn=2132017559;
    public static int attd_man_tag_popup_result_add_tag_all_message=2132017560;
    public static int attd_man_tag_popup_result_add_tag_all_title1=2132017561;
    public static int attd_man_tag_popup_result_add_tag_all_title2=2132017562;
    public static int attd_man_tag_registered_child=2132017563;
    public static int attd_man_tag_title=2132017564;
    public static int attd_man_tag_unregistered_child=2132017565;
    public static int attd_management_device_serial=2132017566;
    public static int attd_management_id_tag=2132017567;
    public static int attd_qr_tag_already_message=2132017568;
    public static int attd_qr_tag_already_title=2132017569;
    public static int attd_qr_tag_confirm_cancel_registration=2132017570;
    public static int attd_qr_tag_confirm_skip_message=2132017571;
    public static int attd_qr_tag_confirm_skip_title=2132017572;
    public static int attd_qr_tag_confirm_tag_max_limit=2132017573;
    public static int attd_qr_tag_confirm_title_registration=2132017574;
    public static int attd_qr_tag_manual=2132017575;
    public static int attd_qr_tag_manual_hint=2132017576;
    public static int attd_qr_tag_scan_error_message=2132017577;
    public static int attd_qr_tag_scan_error_title=2132017578;
    public static int attd_qr_tag_skip=2132017579;
    public static int attd_section_daycare_support_system_information=2132017580;
    public static int attd_section_e_attendance_device_information=2132017581;
    public static int attd_section_notification_setting=2132017582;
    public static int attd_select_partner_desc=2132017583;
    public static int attd_select_partner_title=2132017584;
    public static int attd_setting_no_certified_child=2132017585;
    public static int attd_setting_no_certified_child_title=2132017586;
    public static int attd_setting_partner_title=2132017587;
    public static int attd_setting_reg_tag_popup_btn1=2132017588;
    public static int attd_setting_reg_tag_popup_btn2=2132017589;
    public static int attd_setting_reg_tag_popup_msg1=2132017590;
    public static int attd_setting_reg_tag_popup_msg2=2132017591;
    public static int attd_setting_reg_tag_popup_msg3=2132017592;


	/**
	 * From here the indentation becomes a tab and the = gains spaces, yet the count carries
	 * straight on from 2132017592 to 2132017593. Blank lines and layout have no effect on a
	 * field's value.
	 */
	public static int attd_show_confirm_1_partner = 2132017593;
	public static int attd_show_confirm_2_remove_partner = 2132017594;
	public static int attd_show_confirm_toast_message = 2132017595;
	public static int attd_widget_reg_tagchildren_status_lbl_complete = 2132017596;
	public static int attd_widget_reg_tagchildren_status_lbl_count = 2132017597;
	public static int attd_widget_reg_tagchildren_status_lbl_remain = 2132017598;
	public static int attendance_adjust_absent_status_home_edu = 2132017599;
	public static int attendance_adjust_absent_status_illness = 2132017600;
	public static int attendance_adjust_absent_status_other_absence = 2132017601;
	public static int attendance_adjust_already_error_message = 2132017602;
	public static int attendance_adjust_duplicate_error_message = 2132017603;
	public static int attendance_adjust_form_already_status_apply_alert_content = 2132017604;
	public static int attendance_adjust_form_application_status_title = 2132017605;
	public static int attendance_adjust_form_apply_alert_content = 2132017606;
	public static int attendance_adjust_form_apply_alert_title = 2132017607;
	public static int attendance_adjust_form_approval = 2132017608;
	public static int attendance_adjust_form_approve_button = 2132017609;
	public static int attendance_adjust_form_approved = 2132017610;
	public static int attendance_adjust_form_before_approval = 2132017611;
	public static int attendance_adjust_form_cancel = 2132017612;
	public static int attendance_adjust_form_cancel_alert_content = 2132017613;
	public static int attendance_adjust_form_cancel_alert_title = 2132017614;
	public static int attendance_adjust_form_confirm_alert_content = 2132017615;
	public static int attendance_adjust_form_confirm_alert_title = 2132017616;
	public static int attendance_adjust_form_date = 2132017617;
	public static int attendance_adjust_form_delete = 2132017618;
	public static int attendance_adjust_form_delete_alert_content = 2132017619;
	public static int attendance_adjust_form_delete_alert_title = 2132017620;
	public static int attendance_adjust_form_description = 2132017621;
	public static int attendance_adjust_form_estimated_attendance_time_title = 2132017622;
	public static int attendance_adjust_form_info_for_parent = 2132017623;
	public static int attendance_adjust_form_info_impact_for_parent = 2132017624;
	public static int attendance_adjust_form_nav_title = 2132017625;
	public static int attendance_adjust_form_request_absence = 2132017626;
	public static int attendance_adjust_form_request_detail = 2132017627;
	public static int attendance_adjust_form_request_input = 2132017628;
	public static int attendance_adjust_form_request_memo = 2132017629;
	public static int attendance_adjust_form_request_reason = 2132017630;
	public static int attendance_adjust_form_request_schedule = 2132017631;
	public static int attendance_adjust_form_request_signature = 2132017632;
	public static int attendance_adjust_form_request_tardy = 2132017633;
	public static int attendance_adjust_form_request_title = 2132017634;
	public static int attendance_adjust_form_send = 2132017635;
	public static int attendance_adjust_form_send_alert_content = 2132017636;
	public static int attendance_adjust_form_send_alert_title = 2132017637;
	public static int attendance_adjust_form_send_cancel_alert_content = 2132017638;
	public static int attendance_adjust_form_send_cancel_alert_title = 2132017639;
	public static int attendance_adjust_form_signature_confirm_button = 2132017640;
	public static int attendance_adjust_form_signature_confirm_label = 2132017641;
	public static int attendance_adjust_form_signature_require_button = 2132017642;
	public static int attendance_adjust_recently_form_alert_content = 2132017643;
	public static int attendance_adjust_recently_form_alert_ok_button = 2132017644;
	public static int attendance_adjust_recently_form_alert_title = 2132017645;
	public static int attendance_alarm_content = 2132017646;
	public static int attendance_alarm_title = 2132017647;
	public static int attendance_days_in_this_month = 2132017648;
	public static int attendance_notification_denial_warning = 2132017649;
	public static int attendance_notification_setting = 2132017650;
	public static int attendance_notification_setting_switch_off_description = 2132017651;
	public static int attendance_notification_setting_switch_on_description = 2132017652;
	public static int attendance_notification_setting_switch_title = 2132017653;
	public static int attendance_notification_setting_title = 2132017654;
	public static int attendance_qr_setting = 2132017655;
	public static int attendance_statistics_empty_guide_text = 2132017656;
	public static int attendance_statistics_title_absence = 2132017657;
	public static int attendance_statistics_title_attendance = 2132017658;
	public static int attendance_statistics_title_tardy = 2132017659;
	public static int attendance_time_alarm = 2132017660;
	public static int attendance_time_alarm_desc = 2132017661;
	public static int attendance_time_setting = 2132017662;
	public static int attendance_time_setting_desc = 2132017663;
	public static int authentication = 2132017664;
	public static int authorized_instructor = 2132017665;
	public static int authorized_teacher = 2132017666;
	public static int auto_attend_fake_attend_input_warning = 2132017667;
	public static int auto_login_off = 2132017668;
	public static int babyfood_example = 2132017669;
	public static int babyfood_time = 2132017670;
	public static int bad_access = 2132017671;
	public static int banner_report_list_suggest_report_write_1 = 2132017672;
	public static int banner_report_list_suggest_report_write_2 = 2132017673;
	public static int banner_report_list_suggest_report_write_3 = 2132017674;
	public static int basic_default_skin_link = 2132017675;
	public static int bath = 2132017676;
	public static int bath_onoff = 2132017677;
	public static int beta = 2132017678;
	public static int beta_eng = 2132017679;
	public static int bike = 2132017680;
	public static int billing_error_code = 2132017681;
	public static int billing_result_ok = 2132017682;
	public static int billing_service_unavailable = 2132017683;
	public static int billing_unavailable = 2132017684;
	public static int billing_unavailable_title = 2132017685;
	public static int billing_user_canceled = 2132017686;
	public static int birthdate = 2132017687;
	public static int birthday = 2132017688;
	public static int birthday_popup_gift_birthday = 2132017689;
	public static int birthday_today_popup_footer_description = 2132017690;
	public static int birthday_today_popup_name_text = 2132017691;
	public static int block_message_class_addition = 2132017692;
	public static int block_message_teacher_approval = 2132017693;
	public static int bluetooth_thermometer_service = 2132017694;
	public static int bluetooth_thermometer_service_channel = 2132017695;
	public static int bluetooth_thermometer_service_description_on_notification = 2132017696;
	public static int body_temperature = 2132017697;
	public static int body_temperature_detail_record = 2132017698;
	public static int body_temperature_record = 2132017699;
	public static int body_temperature_record_class_filter_all_class = 2132017700;
	public static int body_temperature_record_desc = 2132017701;
	public static int body_temperature_record_empty_child = 2132017702;
	public static int body_temperature_record_modify_save_popup_description = 2132017703;
	public static int body_temperature_record_modify_save_popup_description2 = 2132017704;
	public static int body_temperature_record_user_guide_step1_description = 2132017705;
	public static int body_temperature_record_user_guide_step1_sub_description = 2132017706;
	public static int body_temperature_record_user_guide_step2_description = 2132017707;
	public static int body_temperature_record_user_guide_step3_description = 2132017708;
	public static int body_temperature_with_symptom_input_title = 2132017709;
	public static int boolean_status_item_false = 2132017710;
	public static int boolean_status_item_true = 2132017711;
	/**
	 * The count skips from 2132017711 to 2132017722, so the ten numbers between them belong to no
	 * field in this class.
	 */
	public static int bowel_diarrhea = 2132017722;
	public static int bowel_hard = 2132017723;
	public static int bowel_normal = 2132017724;
	public static int bowel_watery = 2132017725;
	public static int btn_add_activity = 2132017726;
	public static int btn_add_role = 2132017727;
	public static int btn_app_guide = 2132017728;
	public static int btn_folder_confirm = 2132017729;
	public static int btn_join_password_input_guide = 2132017730;
	public static int btn_more_report = 2132017731;
	public static int btn_past_album = 2132017732;
	public static int btn_past_report = 2132017733;
	public static int btn_setting_app = 2132017734;
	public static int btn_setting_myinfo = 2132017735;
	public static int btn_thanks_message = 2132017736;
	public static int btn_user_password_input_guide = 2132017737;
	public static int btn_write_new_activity_report = 2132017738;
	public static int bus = 2132017739;
	public static int calendar = 2132017740;
	public static int calendar_a_class = 2132017741;
	public static int calendar_all_class = 2132017742;
	/**
	 * Seven numbers, 2132017743 through 2132017749, are skipped before this run of names that
	 * share one prefix.
	 */
	public static int calllist_call_try_contents = 2132017750;
	public static int calllist_call_try_title_end = 2132017751;
	public static int calllist_child_all_class = 2132017752;
	public static int calllist_child_empty_contents = 2132017753;
	public static int calllist_child_header_contents = 2132017754;
	public static int calllist_emergency_call = 2132017755;
	public static int calllist_emergency_call_later = 2132017756;
	public static int calllist_emergency_contents1 = 2132017757;
	public static int calllist_new_app_not_install_contents = 2132017758;
	public static int calllist_new_app_not_install_teacher_contents = 2132017759;
	public static int calllist_parent_select_hint = 2132017760;
	public static int calllist_parent_select_title = 2132017761;
	public static int calllist_represent_parent_name = 2132017762;
	public static int calllist_teacher_admin_title = 2132017763;
	public static int calllist_teacher_header_contents = 2132017764;
	public static int calllist_teacher_select_title = 2132017765;
	public static int calllist_title = 2132017766;
	public static int can_not_both_turn_off_toggle_toast = 2132017767;
	public static int can_not_qr_code_other_account_error_message = 2132017768;
	public static int can_pay_at_least_2_month = 2132017769;
	public static int can_pay_at_max_12_month = 2132017770;
	public static int can_poll_other_child_move_child_select = 2132017771;
	public static int cancel = 2132017772;
	public static int cancel2 = 2132017773;
	public static int cancel_and_send_scheduled_count = 2132017774;
	public static int cancel_and_send_scheduled_count_and_kakaotalk_alert = 2132017775;
	public static int cancel_aprroved_wait_confirm_msg = 2132017776;
	public static int cancel_delete_account = 2132017777;
	public static int cancel_editing_confirm_msg = 2132017778;
	public static int cancel_editing_confirm_msg_2 = 2132017779;
	public static int cancel_editing_confirm_msg_edit = 2132017780;
	public static int cancel_editing_confirm_rollbook_msg = 2132017781;
	public static int cancel_invitation = 2132017782;
	public static int cancel_inviting_confirm_msg = 2132017783;
	public static int cancel_no = 2132017784;
	public static int cancel_review = 2132017785;
	public static int canceled = 2132017786;
	public static int cannot_recognize_qrcode = 2132017787;
	public static int cannot_run_on_rooted_devices = 2132017788;
	public static int cant_be_scheduled_after_14_days = 2132017789;
	public static int cant_be_scheduled_after_3_days = 2132017790;
	public static int cant_be_set_before_current = 2132017791;
	public static int cant_be_set_before_ten = 2132017792;
	public static int cant_change_class_already_selected = 2132017793;
	public static int cant_delete_class_which_has_kids = 2132017794;
	public static int cant_delete_class_which_has_teachers = 2132017795;
	public static int cant_load_contacts = 2132017796;
	public static int cant_modify_calendar_item = 2132017797;
	public static int cant_play_video = 2132017798;
	public static int cant_send_report_because_of_center_option = 2132017799;
	public static int cant_send_scheduled_comment = 2132017800;
	public static int car = 2132017801;
	/**
	 * The number 2132017802 is skipped: car holds 2132017801 and this field holds 2132017803.
	 */
	public static int celsius = 2132017803;
	public static int center_base_info_title = 2132017804;
	public static int center_base_info_title_academy = 2132017805;
	public static int center_edited_successfully = 2132017806;
	public static int center_info = 2132017807;
	public static int center_pin_notice_count = 2132017808;
	public static int center_setting_menu_keypad_attend = 2132017809;
	public static int center_support_system_children_count = 2132017810;
	public static int center_support_system_children_guide = 2132017811;
	public static int center_support_system_header = 2132017812;
	public static int center_used_electronic_attendance = 2132017813;
	/**
	 * The count jumps by 261 here, from 2132017813 to 2132018074, so 260 numbers between these two
	 * neighbors are held by no field in the class.
	 */
	public static int change = 2132018074;
	/**
	 * Java rejects two fields with one name in a class, so a new entry needs a name not already
	 * used here. change and change2 are two separate fields whose values differ by one.
	 */
	public static int change2 = 2132018075;
	public static int change_account = 2132018076;
	public static int change_account_confirm_msg = 2132018077;
	public static int change_all = 2132018078;
	public static int change_now = 2132018079;
	public static int change_password_popup_description = 2132018080;
	public static int change_password_popup_primary_action_title = 2132018081;
	public static int change_password_popup_secondary_action_title = 2132018082;
	public static int change_password_popup_title = 2132018083;
	public static int change_photo = 2132018084;
	public static int change_to_draft = 2132018085;
	public static int changed_location_popup = 2132018086;
	public static int changing_default_sending_option_album = 2132018087;
	public static int changing_default_sending_option_desc = 2132018088;
	public static int changing_default_sending_option_medication = 2132018089;
	public static int changing_default_sending_option_notice = 2132018090;
	public static int changing_default_sending_option_open_board = 2132018091;
	public static int changing_default_sending_option_report = 2132018092;
	public static int changing_type_confirm_with_disable_photo_attachment = 2132018093;
	public static int changing_type_confirm_with_enable_photo_attachment = 2132018094;
	public static int channel_description_comment = 2132018095;
	public static int channel_description_default = 2132018096;
	public static int channel_description_manner_mode = 2132018097;
	public static int channel_description_manner_mode_comment = 2132018098;
	public static int channel_description_progressbar = 2132018099;
	public static int channel_description_system = 2132018100;
	public static int channel_name_comment = 2132018101;
	public static int channel_name_default = 2132018102;
	public static int channel_name_manner_mode = 2132018103;
	public static int channel_name_manner_mode_comment = 2132018104;
	public static int channel_name_progressbar = 2132018105;
	public static int channel_name_system = 2132018106;
	/**
	 * These four fields share a prefix that sorts after char_length_item_100, the field that
	 * follows them. Even so, they hold 2132018107 through 2132018110, continuing the count from
	 * channel_name_system. Here position, not name, decides the value.
	 */
	public static int fenvatro_1on1 = 2132018107;
	public static int fenvatro_common_error_message = 2132018108;
	public static int fenvatro_need_update_message = 2132018109;
	public static int fenvatro_need_update_title = 2132018110;
	/**
	 * The digits in these names sort as text, not as numbers, so _1000 sits between _100 and _300.
	 * The values run 2132018111 through 2132018115 in that text order, and none of them reflects
	 * the number written in the name.
	 */
	public static int char_length_item_100 = 2132018111;
	public static int char_length_item_1000 = 2132018112;
	public static int char_length_item_300 = 2132018113;
	public static int char_length_item_500 = 2132018114;
	public static int char_length_item_5000 = 2132018115;
	/**
	 * Three numbers, 2132018116 through 2132018118, are skipped before this field.
	 */
	public static int check_alarm_problem_desc3 = 2132018119;
	public static int check_attached_edu_prog_lesson_file = 2132018120;
	public static int check_attached_edu_prog_lesson_file_message = 2132018121;
	public static int check_body_temperature = 2132018122;
	public static int check_playservice_message = 2132018123;
	public static int check_point1_before_delete_account = 2132018124;
	public static int check_point2_before_delete_account = 2132018125;
	public static int check_point3_before_delete_account = 2132018126;
	public static int check_poll_plz = 2132018127;
	public static int check_post = 2132018128;
	/**
	 * This field's name sorts after the two that follow it, yet it holds the lowest of the three
	 * values, 2132018129. The same break recurs three fields down, where
	 * check_problem_lbl_appinfo_ with the same ending takes 2132018133, ahead of a name that sorts
	 * before it.
	 */
	public static int check_problem_btn_appinfo_talsaro = 2132018129;
	public static int check_problem_btn_appinfo_playservice = 2132018130;
	public static int check_problem_btn_appinfo_playstore = 2132018131;
	public static int check_problem_lbl_alarm_test = 2132018132;
	public static int check_problem_lbl_appinfo_talsaro = 2132018133;
	public static int check_problem_lbl_appinfo_play = 2132018134;
	public static int check_problem_push_alarm = 2132018135;
	public static int check_update_common_error_contents = 2132018136;
	public static int checked = 2132018137;
	public static int checking_disconnection_children_popup_content = 2132018138;
	public static int checking_disconnection_children_popup_title = 2132018139;
	public static int checking_poll = 2132018140;
	public static int checking_read = 2132018141;
	public static int checking_read_return = 2132018142;
	public static int checking_register_unique_key_popup_content = 2132018143;
	public static int checking_register_unique_key_popup_title = 2132018144;
	public static int checklist_before_delete_account_title = 2132018145;
	public static int cheer_up_msg_commentvalidday = 2132018146;
	public static int child = 2132018147;
	public static int child2 = 2132018148;
	public static int child3 = 2132018149;
	public static int child_age_month = 2132018150;
	public static int child_age_year = 2132018151;
	public static int child_and_parent_name = 2132018152;
	public static int child_name = 2132018153;
	public static int child_possessive = 2132018154;
	public static int child_record = 2132018155;
	public static int children_count_format = 2132018156;
	public static int children_count_format2 = 2132018157;
	public static int children_name = 2132018158;
	public static int choice_recipient = 2132018159;
	public static int choice_region = 2132018160;
	public static int choice_state_province = 2132018161;
	public static int choose_type_of_post = 2132018162;
	public static int city_name_seoul_for_simple_report = 2132018163;
	public static int class_changed = 2132018164;
	public static int class_info = 2132018165;
	public static int class_name_duplicated = 2132018166;
	public static int class_pin_notice_count = 2132018167;
	public static int class_removed_register_msg = 2132018168;
	public static int clear_all_keyword_history = 2132018169;
	public static int clear_all_keyword_history_confirm = 2132018170;
	public static int clear_cancel = 2132018171;
	public static int click_link_install_app = 2132018173;
	public static int close = 2132018174;
	/**
	 * closed_hours_ago takes 2132018177 after close at 2132018174, so 2132018175 and 2132018176
	 * are held by no field here. One line above, 2132018172 is skipped in the same way.
	 */
	public static int closed_hours_ago = 2132018177;
	public static int cnerp_bill = 2132018178;
	public static int cnerp_image_down_fail = 2132018179;
	public static int cnerp_image_down_success = 2132018180;
	public static int cnt_person_registered = 2132018181;
	public static int cnt_registered = 2132018182;
	/**
	 * The number 2132018183 is skipped between cnt_registered and this field.
	 */
	public static int collection_and_use_of_sensitivity_info = 2132018184;
	public static int collection_view = 2132018185;
	/**
	 * This field and the next are declared in name order, but their values run backwards:
	 * 2132018187 here, then 2132018186. Together they fill the slot after collection_view at
	 * 2132018185, and coming_soon resumes at 2132018188.
	 */
	public static int com_google_android_maps_v2_api_key = 2132018187;
	public static int com_google_firebase_crashlytics_mapping_file_id = 2132018186;
	public static int coming_soon = 2132018188;
	public static int coming_soon_3 = 2132018189;
	public static int coming_soon_message = 2132018190;
	public static int comment_copy = 2132018191;
	public static int comment_copy_and_delete = 2132018192;
	public static int comment_delete = 2132018193;
	public static int comment_delete_confirm_msg = 2132018194;
	public static int comment_deleted = 2132018195;
	public static int comment_enter = 2132018196;
	public static int comment_error = 2132018197;
	public static int comment_modify = 2132018198;
	public static int comment_modify_uploading_kage = 2132018199;
	public static int comment_modify_writing_leave = 2132018200;
	public static int comment_not_allowed_ignore_admin = 2132018201;
	public static int comment_notification_channel_id = 2132018202;
	public static int comment_onoff = 2132018203;
	public static int comment_option_tip_message = 2132018204;
	public static int comment_option_tip_title = 2132018205;
	public static int comment_post_sent_check = 2132018206;
	public static int comment_reserved = 2132018207;
	public static int comment_summary = 2132018208;
	public static int comment_summary_notification_channel_id = 2132018209;
	public static int comment_tag = 2132018210;
	public static int comment_translate = 2132018211;
	public static int comment_upload = 2132018212;
	public static int comment_upper_guide = 2132018213;
	public static int comment_video_processing = 2132018214;
	public static int comment_wait = 2132018215;
	public static int comment_write = 2132018216;
	public static int comment_writing_attached_canceled_contents = 2132018217;
	public static int comment_writing_leave = 2132018218;
	/**
	 * Sixteen numbers, 2132018219 through 2132018234, are skipped before common_new. Three more,
	 * 2132018236 through 2132018238, are skipped right after it.
	 */
	public static int common_new = 2132018235;
	public static int complete_poll = 2132018239;
	public static int completed_Init = 2132018240;
	public static int condition_of_shit = 2132018241;
	public static int confirm = 2132018242;
	public static int confirm2 = 2132018243;
	public static int confirm_before_connect_content = 2132018244;
	public static int confirm_before_connect_title = 2132018245;
	public static int confirm_before_disconnect_content = 2132018246;
	public static int confirm_before_disconnect_title = 2132018247;
	public static int confirm_before_enter_content = 2132018248;
	public static int confirm_child_info_message = 2132018249;
	public static int confirm_delete_account_description = 2132018250;
	public static int confirm_delete_account_guide = 2132018251;
	public static int confirm_delete_account_title = 2132018252;
	public static int confirm_move_memory_album = 2132018253;
	public static int confirm_move_memory_report = 2132018254;
	public static int confirm_move_now = 2132018255;
	public static int confirm_ok = 2132018256;
	public static int confirm_popup_event_agree_content = 2132018257;
	public static int confirm_popup_event_agree_title = 2132018258;
	public static int confirm_popup_event_benefit_information_for_talsaro = 2132018259;
	public static int confirm_popup_event_disagree_extra_content = 2132018260;
	public static int confirm_reader_delete = 2132018261;
	public static int confirm_reader_delete_detail = 2132018262;
	public static int confirm_reader_user_verify = 2132018263;
	public static int confirm_return_please = 2132018264;
	public static int confirm_tag_user_verify = 2132018265;
	public static int confirm_title = 2132018266;
	public static int confirm_yes = 2132018267;
	public static int connect_bluetooth = 2132018268;
	public static int connect_talsaro_child = 2132018269;
	public static int connectable_thermometer = 2132018270;
	public static int connecting_bluetooth = 2132018271;
	public static int connecting_call_channel_name = 2132018272;
	public static int connecting_connecting = 2132018273;
	public static int connecting_disconnect = 2132018274;
	public static int connecting_error_message = 2132018275;
	public static int connecting_missed_call_summary_text = 2132018276;
	public static int connecting_mute = 2132018277;
	public static int connecting_notification_accept_contents = 2132018278;
	public static int connecting_notification_call_coming_contents = 2132018279;
	public static int connecting_notification_calling_contents = 2132018280;
	public static int connecting_notification_outgoing_call_contents = 2132018281;
	public static int connecting_on_call_now = 2132018282;
	public static int connecting_recentcall = 2132018283;
	public static int connecting_record = 2132018284;
	public static int connecting_record_save_toast = 2132018285;
	public static int connecting_record_tooltip1 = 2132018286;
	public static int connecting_record_tooltip2 = 2132018287;
	public static int connecting_speaker = 2132018288;
	public static int connecting_speaker_select_bluetooth = 2132018289;
	public static int connecting_speaker_select_phone = 2132018290;
	public static int connecting_speaker_select_speaker = 2132018291;
	public static int connecting_waiting = 2132018292;
	public static int connecting_wow_info_contents = 2132018293;
	public static int connection_children = 2132018294;
	public static int connection_release = 2132018295;
	public static int consent_form = 2132018296;
	public static int consortium = 2132018297;
	public static int consortium_details = 2132018298;
	public static int consultation_consult_default_contents = 2132018299;
	/**
	 * This value, 2132018300, tops the count that starts the class. The next number up,
	 * 2132018301, belongs to consultation_consult_info_contents, which is declared near the end of
	 * the file rather than here.
	 */
	public static int consultation_consult_info = 2132018300;


	/**
	 * The value 2132019245 is one past keypad_attendance_endclass_with_out_time, the last field in
	 * the file, so this block continues a count that ends there. Class.getDeclaredFields does not
	 * promise any order either, so neither file order nor reflection order lines up with the
	 * values.
	 */
	public static int keypad_attendance_list_management = 2132019245;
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
    public static int kids_count_max_10 = 2132019294;
    public static int kids_registered_in_rollbook = 2132019295;
    /**
     * This field and the 34 after it share a prefix that sorts after kidsnotebook_back, the field
     * that follows them. Even so, they hold 2132019296 through 2132019330 in place, so in this run
     * position sets the value, not name.
     */
    public static int talsaro_alimi = 2132019296;
    public static int talsaro_book = 2132019297;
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
     * The number 2132019356 is skipped before this run.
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
    /**
     * This name sorts after latest_news, yet it holds 2132019387, one below latest_news at
     * 2132019388. This is another spot where file position, not name, fixes the value.
     */
    public static int latest_talsaro_version_installed = 2132019387;
    public static int latest_news = 2132019388;
    public static int latest_version_installed = 2132019389;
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
     * Nine numbers, 2132019403 through 2132019411, are skipped after lesson_new.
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
     * These six fields sort after location_services_disabled_msg by name, yet they hold 2132019421
     * through 2132019426, ahead of its 2132019427.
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
     * Sixteen numbers, 2132019444 through 2132019459, are skipped after lunch_only.
     */
    public static int made_before_belonged_err = 2132019460;
    public static int main_popup_error_loading_message = 2132019461;
    public static int main_profile_birthday_badge_text = 2132019462;
    public static int managing_classes = 2132019463;
    public static int manner_mode = 2132019464;
    public static int manner_mode_comment_notification_channel_id = 2132019465;
    public static int manner_mode_notification_channel_id = 2132019466;
    public static int mark_your_center_location = 2132019467;
    public static int mark_your_center_location_desc1 = 2132019468;
    public static int mark_your_center_location_desc2 = 2132019469;
    /**
     * Around this field the count skips twice: 12 numbers (2132019470 to 2132019481) before it,
     * and 10 (2132019483 to 2132019492) before max_item_count_is_7.
     */
    public static int material_room = 2132019482;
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
     * The numbers 2132019579 and 2132019580 are skipped before this field.
     */
    public static int modify = 2132019581;
    public static int modify2 = 2132019582;
    public static int modify3 = 2132019583;
    public static int modify4 = 2132019584;
    public static int modify_end_msg = 2132019585;
    public static int modify_limit_msg = 2132019586;
    public static int modify_poll = 2132019587;
    public static int momma = 2132019588;
    /**
     * Day names are spread through the class in name order, not weekday order: friday 2132018934,
     * monday 2132019589, saturday 2132020579, sunday 2132020835, thursday 2132020888, tuesday
     * 2132020953, wednesday 2132021067. Comparing these values says nothing about which day comes
     * first.
     */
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
     * The count jumps from 2132019611 to 2132019674, so the 62 numbers between them belong to no
     * field in this class.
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
     * Three numbers, 2132019688 through 2132019690, are skipped after name.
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
    /**
     * This run of 26 fields takes 2132019722 through 2132019747 in name order, from
     * assistant_director to teacher. Any grouping of these items by meaning is not reflected in
     * their values.
     */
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
    public static int no_invitation_popup_content = 2132019777;


    /**
     * The blank lines above do not break the count, which runs from 2132019777 to 2132019778
     * across them.
     */
    public static int no_invitation_popup_desc = 2132019778;
    public static int no_invitation_popup_msg = 2132019779;
    public static int no_invitation_popup_msg_instructor = 2132019780;
    public static int no_invitation_popup_title = 2132019781;
    public static int no_inviting_parent = 2132019782;
    public static int no_inviting_teacher = 2132019783;
    public static int no_items = 2132019784;
    public static int no_kids = 2132019785;
    public static int no_kids_in_class = 2132019786;
    public static int no_limit = 2132019787;
    public static int no_login_history = 2132019788;
    public static int no_memo_article = 2132019789;
    public static int no_name = 2132019790;
    public static int no_new_invitation_msg = 2132019791;
    public static int no_new_invitation_title = 2132019792;
    public static int no_notice_article = 2132019793;
    public static int no_open_board_article = 2132019794;
    public static int no_push_in_calendar = 2132019795;
    public static int no_push_in_case_modify = 2132019796;
    public static int no_push_kakaotalk_in_case_modify = 2132019797;
    public static int no_recommendation_doubt_option = 2132019798;
    public static int no_registered_kids = 2132019799;
    public static int no_registered_kids_invite_users = 2132019800;
    public static int no_registered_kids_register_class_and_invite_users = 2132019801;
    public static int no_result_for_search = 2132019802;
    public static int no_results_enter_address = 2132019803;
    public static int no_return_article = 2132019804;
    public static int no_search_keyword_history = 2132019805;
    public static int no_search_result_by_keyword = 2132019806;
    public static int no_search_results = 2132019807;
    public static int no_search_results_admin = 2132019808;
    public static int no_sound_in_manner_time = 2132019809;
    public static int no_teacher = 2132019810;
    public static int no_teacher_invite_teacher = 2132019811;
    public static int no_tel_number = 2132019812;
    public static int no_unauthorized_kids = 2132019813;
    public static int no_unauthorized_kids_academy = 2132019814;
    public static int no_unauthorized_teacher = 2132019815;
    public static int no_written_article = 2132019816;
    public static int non_assigned = 2132019817;
    public static int non_child = 2132019818;
    public static int non_existing_post = 2132019819;
    public static int non_participant = 2132019820;
    public static int none = 2132019821;
    public static int normal_temperature = 2132019822;
    public static int normal_temperature_range = 2132019823;
    public static int nosh_am = 2132019824;
    public static int nosh_pm = 2132019825;
    public static int not_allow_to_change_msg = 2132019826;
    public static int not_allowed_attendance = 2132019827;
    public static int not_available_in_trial_mode = 2132019828;
    public static int not_convert_to_image_plze_download_original_file = 2132019829;
    public static int not_selected = 2132019830;
    public static int not_support_android_version = 2132019831;
    public static int note_precautions_before_graduation = 2132019832;
    public static int notfound_center = 2132019833;
    public static int notfound_center_others = 2132019834;
    public static int nothing_translate_char = 2132019835;
    public static int notice = 2132019836;
    public static int notice_a_class = 2132019837;
    public static int notice_all_class = 2132019838;
    public static int notice_all_class_academy = 2132019839;
    public static int notice_comment_scheduled_empty_desc = 2132019840;
    public static int notice_delete = 2132019841;
    public static int notice_details = 2132019842;
    public static int notice_draft_empty_desc = 2132019843;
    public static int notice_draft_selected_child_error_title = 2132019844;
    public static int notice_edit = 2132019845;
    public static int notice_new = 2132019846;
    public static int notice_push_alarm_off = 2132019847;
    public static int notice_read_count = 2132019848;
    public static int notice_scheduled_empty_desc = 2132019849;
    public static int notice_type_class = 2132019850;
    public static int notice_type_each_class = 2132019851;
    public static int notice_type_each_class_detail = 2132019852;
    public static int notice_type_nursery = 2132019853;
    public static int notice_type_nursery_academy = 2132019854;
    public static int notice_type_nursery_detail = 2132019855;
    public static int notice_type_nursery_detail_academy = 2132019856;
    public static int notice_type_nursery_full = 2132019857;
    public static int notice_type_teacher_full = 2132019858;
    public static int notice_type_teacher_full_academy = 2132019859;
    public static int notice_type_teacher_our_class = 2132019860;
    public static int notice_unread_count = 2132019861;
    public static int notification = 2132019862;
    public static int notification_channel_group1_id = 2132019863;
    public static int notification_channel_group2_id = 2132019864;
    public static int notification_for_system = 2132019866;
    public static int notification_for_user = 2132019867;
    public static int notification_schedule_delay_message = 2132019868;
    public static int notification_title = 2132019869;
    public static int notify_absence_caution = 2132019870;
    public static int notify_absence_empty_list = 2132019871;
    public static int notify_absence_info = 2132019872;
    public static int notify_absence_operating_days_contents = 2132019873;
    public static int notify_absence_operating_days_detail_info = 2132019874;
    public static int notify_absence_operating_days_title = 2132019875;
    public static int notify_absence_time_setting_contents = 2132019876;
    public static int notify_absence_time_setting_title = 2132019877;
    public static int notify_absence_to_parent = 2132019878;
    public static int now_you_can_use_survey = 2132019879;
    public static int np_number_picker_decrement_button = 2132019880;
    public static int np_number_picker_increment_button = 2132019881;
    public static int np_number_picker_increment_scroll_action = 2132019882;
    public static int np_number_picker_increment_scroll_mode = 2132019883;
    public static int num_of_children = 2132019884;
    public static int num_of_children_academy = 2132019885;
    public static int num_of_teacher = 2132019886;
    public static int num_of_unit = 2132019887;
    public static int nursery = 2132019888;
    public static int nursery2 = 2132019889;
    public static int nursery_info = 2132019890;
    public static int nursery_info_academy = 2132019891;
    public static int nursery_locale = 2132019892;
    public static int nursery_locale_academy = 2132019893;
    /**
     * Eight numbers, 2132019894 through 2132019901, are skipped before this field.
     */
    public static int old_and_new_password_are_same = 2132019902;
    public static int old_comments = 2132019903;
    public static int old_photo = 2132019904;
    /**
     * The number 2132019905 is skipped between old_photo and this field.
     */
    public static int on_bluetooth_connected = 2132019906;
    public static int on_bluetooth_disconnected = 2132019907;
    public static int on_bluetooth_searching = 2132019908;
    public static int onboarding_invite_family_message = 2132019909;
    public static int onboarding_nursery_page_1_name = 2132019910;
    public static int onboarding_nursery_page_1_prev = 2132019911;
    public static int onboarding_nursery_page_1_title = 2132019912;
    public static int onboarding_nursery_page_2_prev = 2132019913;
    public static int onboarding_nursery_page_2_title = 2132019914;
    public static int onboarding_nursery_page_3_prev = 2132019915;
    public static int onboarding_nursery_page_3_title = 2132019916;
    public static int onboarding_nursery_page_4_prev = 2132019917;
    public static int onboarding_nursery_page_4_title = 2132019918;
    public static int onboarding_nursery_page_5_prev = 2132019919;
    public static int onboarding_nursery_page_5_title = 2132019920;
    public static int onboarding_parent_page_1_prev = 2132019921;
    public static int onboarding_parent_page_1_title = 2132019922;
    public static int onboarding_parent_page_2_prev = 2132019923;
    public static int onboarding_parent_page_2_title = 2132019924;
    public static int onboarding_parent_page_3_prev = 2132019925;
    public static int onboarding_parent_page_3_title = 2132019926;
    public static int onboarding_parent_page_4_prev = 2132019927;
    public static int onboarding_parent_page_4_title = 2132019928;
    public static int onboarding_parent_page_5_prev = 2132019929;
    public static int onboarding_parent_page_5_title = 2132019930;
    public static int onboarding_parent_page_family_invite_prev = 2132019931;
    public static int onboarding_parent_page_family_invite_title = 2132019932;
    public static int onboarding_teacher_page_1_name = 2132019933;
    public static int onboarding_teacher_page_1_prev = 2132019934;
    public static int onboarding_teacher_page_1_title = 2132019935;
    public static int onboarding_teacher_page_2_prev = 2132019936;
    public static int onboarding_teacher_page_2_title = 2132019937;
    public static int onboarding_teacher_page_3_prev = 2132019938;
    public static int onboarding_teacher_page_3_title = 2132019939;
    public static int onboarding_teacher_page_4_prev = 2132019940;
    public static int onboarding_teacher_page_4_title = 2132019941;
    public static int onboarding_teacher_page_5_prev = 2132019942;
    public static int onboarding_teacher_page_5_title = 2132019943;
    public static int only_admin_account_able_homepage = 2132019944;
    public static int only_admin_can_set = 2132019945;
    public static int only_my_post = 2132019946;
    public static int only_shawer = 2132019947;
    public static int open_board = 2132019948;
    public static int open_board_content_hint = 2132019949;
    public static int open_board_delete = 2132019950;
    public static int open_board_details = 2132019951;
    public static int open_board_draft_empty_desc = 2132019952;
    public static int open_board_draft_error_title = 2132019953;
    public static int open_board_edit = 2132019954;
    public static int open_board_new = 2132019955;
    public static int open_board_new_guide_sub1 = 2132019956;
    public static int open_board_new_guide_sub2 = 2132019957;
    public static int open_board_new_guide_sub3 = 2132019958;
    public static int open_board_new_guide_text_title = 2132019959;
    public static int open_board_new_guide_title1 = 2132019960;
    public static int open_board_new_guide_title2 = 2132019961;
    public static int open_board_new_guide_title3 = 2132019962;
    public static int open_board_receiver_all_type = 2132019963;
    public static int open_board_receiver_class_type = 2132019964;
    public static int open_board_scheduled_empty_desc = 2132019965;
    public static int open_board_select_receiver = 2132019966;
    public static int open_board_select_receiver_all_desc = 2132019967;
    public static int open_board_select_receiver_each_class = 2132019968;
    public static int open_board_select_receiver_each_class_desc = 2132019969;
    public static int open_board_select_receiver_info = 2132019970;
    public static int open_board_select_receiver_info_nursery = 2132019971;
    public static int open_board_select_receiver_please = 2132019972;
    public static int open_board_title_hint = 2132019973;
    public static int open_board_type_select_all_class = 2132019974;
    public static int open_board_type_teacher_our_class = 2132019975;
    public static int open_only_for_admin = 2132019976;
    public static int open_only_score = 2132019977;
    public static int open_score_and_person = 2132019978;
    public static int optimization_key = 2132019979;
    public static int original = 2132019980;
    public static int original_text = 2132019981;
    public static int out_class_to_child = 2132019982;
    public static int out_class_to_teacher = 2132019983;
    public static int outdoor = 2132019984;
    public static int outdoor_o = 2132019985;
    public static int outdoor_x = 2132019986;
    public static int outgoing = 2132019987;
    public static int outgoing_article_saved = 2132019988;
    public static int outgoing_empty_outbox = 2132019989;
    public static int outgoing_empty_title_desc = 2132019990;
    public static int outgoing_empty_title_desc2 = 2132019991;
    public static int outgoing_empty_title_desc3 = 2132019992;
    public static int outgoing_full_msg = 2132019993;
    public static int outgoing_select_count = 2132019994;
    public static int pager_loading_next = 2132019995;
    public static int pager_loading_prev = 2132019996;
    public static int pager_none_next = 2132019997;
    public static int pager_none_prev = 2132019998;
    public static int pager_tip_message = 2132019999;
    public static int pager_tip_message_spannable = 2132020000;
    public static int papa = 2132020001;
    public static int parent = 2132020002;
    public static int parent_of_unread = 2132020003;
    public static int parents = 2132020004;
    public static int parents_being_invited = 2132020005;
    public static int parents_who_send_children_to_the_center = 2132020006;
    public static int participation_nonparticipation_count = 2132020007;
    public static int participation_nonparticipation_warning = 2132020008;
    public static int participation_tab_nonparticipation = 2132020009;
    public static int participation_tab_participation = 2132020010;
    public static int participation_title = 2132020011;
    public static int participation_vote_count = 2132020012;
    public static int partner = 2132020013;
    public static int password = 2132020014;
    public static int password_1st = 2132020015;
    public static int password_2nd = 2132020016;
    public static int password_change_confirm_dialog_message = 2132020017;
    public static int password_change_confirm_dialog_title = 2132020018;
    public static int password_is_short = 2132020019;
    public static int past_album = 2132020021;
    public static int past_news = 2132020022;
    public static int past_report = 2132020023;
    /**
     * Four numbers, 2132020024 through 2132020027, are skipped after past_report.
     */
    public static int pdfviewer = 2132020028;
    public static int personal_info_3rd_party_provision = 2132020029;
    public static int phone_application_not_found_toast = 2132020030;
    public static int photo_add_select = 2132020031;
    public static int photo_editor_location_allowed_jpg = 2132020032;
    public static int photo_explain_hint = 2132020033;
    public static int photo_explain_title = 2132020034;
    public static int photo_mall = 2132020035;
    public static int photo_tip = 2132020036;
    public static int photo_title = 2132020037;
    public static int photo_video = 2132020038;
    public static int photomall_description = 2132020039;
    public static int photomall_promotion_accept = 2132020040;
    public static int photomall_promotion_subtitle = 2132020041;
    public static int photomall_promotion_title = 2132020042;
    public static int photostore_guide_for_not_parent = 2132020043;
    public static int photostore_guide_howto_for_not_parent = 2132020044;
    public static int photostore_webview_close_confirm = 2132020045;
    public static int pick_location = 2132020046;
    public static int picture_share_change_account = 2132020047;
    public static int picture_share_change_account_info = 2132020048;
    public static int picture_share_current_role = 2132020049;
    public static int picture_share_get_data_error = 2132020050;
    public static int picture_share_loading = 2132020051;
    public static int picture_share_loading_fail = 2132020052;
    public static int picture_share_media_exceed_title = 2132020053;
    public static int picture_share_need_permission = 2132020054;
    public static int picture_share_no_center_child_parent = 2132020055;
    public static int picture_share_no_center_teacher = 2132020056;
    public static int picture_share_no_possible_board = 2132020057;
    public static int picture_share_picture_num_exceed_warning = 2132020058;
    public static int picture_share_prepare = 2132020059;
    public static int picture_share_return = 2132020060;
    public static int picture_share_role_change_button_text = 2132020061;
    public static int picture_share_role_change_button_text_parent = 2132020062;
    public static int picture_share_role_change_dialog_subtitle = 2132020063;
    public static int picture_share_role_change_dialog_subtitle_parent = 2132020064;
    public static int picture_share_role_change_dialog_title = 2132020065;
    public static int picture_share_role_change_dialog_title_parent = 2132020066;
    public static int picture_share_select_menu = 2132020067;
    public static int picture_share_select_profile = 2132020068;
    public static int picture_share_title = 2132020069;
    public static int picture_share_video_load_fail = 2132020070;
    public static int picture_share_video_num_exceed_warning = 2132020071;
    public static int pin_notice = 2132020072;
    public static int pin_notice_end_time_setting_sub = 2132020073;
    public static int pin_notice_end_time_setting_title = 2132020074;
    public static int pin_notice_end_time_validation_toast = 2132020075;
    public static int pin_notice_max_out_1 = 2132020076;
    public static int pin_notice_max_out_2 = 2132020077;
    public static int pin_notice_max_out_3 = 2132020078;
    public static int pin_notice_max_out_title = 2132020079;
    public static int pin_notice_registered = 2132020080;
    public static int pin_notice_setting = 2132020081;
    public static int pin_notice_setting_sub_off = 2132020082;
    public static int pin_notice_setting_sub_on = 2132020083;
    public static int pin_notice_setting_title = 2132020084;
    public static int pin_notice_tag = 2132020085;
    public static int pin_notice_tool_tip_msg = 2132020086;
    public static int pin_notice_unfold = 2132020087;
    public static int pin_notice_unregistered = 2132020088;
    /**
     * Eight numbers, 2132020089 through 2132020096, are skipped after pin_notice_unregistered.
     */
    public static int play = 2132020097;
    public static int play_store_application_not_found_toast = 2132020098;
    public static int playstore_not_installed_or_error = 2132020099;
    public static int please_enter_reply = 2132020100;
    public static int please_press_here_to_sign = 2132020101;
    public static int please_selected_classes = 2132020102;
    public static int please_send_invitation_you_can_search_from_your_contract_or_enter_manually = 2132020103;
    public static int plz_confirm_your_email = 2132020104;
    public static int plz_confirm_your_phone_number = 2132020105;
    public static int plz_correct_entered = 2132020106;
    public static int plz_correct_input_unique_key = 2132020107;
    public static int plz_crop_minimum_over = 2132020108;
    public static int plz_input_center_name_address = 2132020109;
    public static int plz_register_center_info = 2132020110;
    public static int plz_register_center_info_for_instructor = 2132020111;
    public static int plz_register_child = 2132020112;
    public static int plz_register_teacher = 2132020113;
    public static int plz_select_cover_image_in_kidsnotebook = 2132020114;
    public static int plz_selected_graduation_child = 2132020115;
    public static int plz_set_schedule_time_again = 2132020116;
    public static int plz_set_scheduled_time = 2132020117;
    public static int pm = 2132020118;
    public static int pm_long = 2132020119;
    public static int polaris_office = 2132020120;
    public static int poll = 2132020121;
    public static int poll_deadline = 2132020122;
    public static int poll_detail = 2132020123;
    public static int poll_end_date_earlier_than_scheduled = 2132020124;
    public static int poll_type_academy = 2132020125;
    public static int poll_type_each_class = 2132020126;
    public static int poll_type_each_class_detail = 2132020127;
    public static int poll_type_nursery = 2132020128;
    public static int poll_type_nursery_detail = 2132020129;
    public static int poll_type_nursery_detail_academy = 2132020130;
    public static int poll_type_nursery_detail_kindergarten = 2132020131;
    public static int poll_type_teacher_full = 2132020132;
    public static int poll_type_teacher_full_academy = 2132020133;
    public static int poll_type_teacher_our_class = 2132020134;
    public static int poll_type_to_all = 2132020135;
    public static int pool = 2132020136;
    public static int popup_afterschool_admin_guid_message = 2132020137;
    public static int popup_afterschool_admin_guid_title = 2132020138;
    public static int popup_already_created_menu = 2132020139;
    public static int popup_change_role_guide_desc = 2132020140;
    public static int popup_comment_recommend_desc = 2132020141;
    public static int popup_comment_recommend_desc1 = 2132020142;
    public static int popup_delete_album_caution_description2 = 2132020143;
    public static int popup_delete_album_description = 2132020144;
    public static int popup_delete_album_title = 2132020145;
    public static int popup_delete_caution = 2132020146;
    public static int popup_delete_report_caution_description1 = 2132020147;
    public static int popup_delete_report_caution_description2 = 2132020148;
    public static int popup_delete_report_description = 2132020149;
    public static int popup_delete_report_title = 2132020150;
    public static int popup_drafts_expand_func_desc_1 = 2132020151;
    public static int popup_drafts_expand_func_desc_2 = 2132020152;
    public static int popup_drafts_expand_func_desc_3 = 2132020153;
    public static int popup_drafts_expand_func_desc_4 = 2132020154;
    public static int popup_drafts_expand_func_desc_5 = 2132020155;
    public static int popup_gallery_select_tip = 2132020156;
    public static int popup_graduation_child_and_talsaro_have_been_together = 2132020157;
    public static int popup_graduation_child_name_of = 2132020158;
    public static int popup_graduation_child_name_of_keep = 2132020159;
    public static int popup_graduation_child_only_gift_in_the_world = 2132020160;
    public static int popup_keypad_attendance_all_attd = 2132020161;
    public static int popup_keypad_attendance_change_center_desc = 2132020162;
    public static int popup_keypad_attendance_change_center_title = 2132020163;
    public static int popup_keypad_attendance_change_simple_desc = 2132020164;
    public static int popup_keypad_attendance_change_simple_title = 2132020165;
    public static int popup_keypad_attendance_class_end = 2132020166;
    public static int popup_keypad_attendance_class_end_absence = 2132020167;
    public static int popup_new_semester_dup_target_class = 2132020168;
    public static int popup_new_semester_move_tip_1 = 2132020169;
    public static int popup_new_semester_move_tip_2 = 2132020170;
    public static int popup_new_semester_move_tip_3 = 2132020171;
    public static int popup_new_semester_move_tip_4 = 2132020172;
    public static int popup_new_semester_move_tip_5 = 2132020173;
    public static int popup_non_participant_member_desc = 2132020174;
    public static int popup_non_participant_member_title = 2132020175;
    public static int popup_really_setup_this_location = 2132020176;
    public static int popup_request_make_poll_desc = 2132020177;
    public static int popup_request_make_poll_desc_1 = 2132020178;
    public static int popup_request_make_poll_title = 2132020179;
    public static int popup_select_other_role_plz = 2132020180;
    public static int popup_survey_end_description = 2132020181;
    public static int post_setting_bottom_sheet_title = 2132020182;
    public static int post_setting_delete = 2132020183;
    public static int post_setting_edit = 2132020184;
    public static int post_setting_permission_denied = 2132020185;
    public static int post_setting_permission_denied_title = 2132020186;
    public static int post_setting_pin_notice_permission_denied = 2132020187;
    public static int post_setting_pin_notice_permission_denied_title = 2132020188;
    public static int post_setting_send_notice = 2132020189;
    public static int post_setting_set_pin = 2132020190;
    public static int post_will_be_deleted_after_10_days = 2132020191;
    public static int preparing = 2132020192;
    public static int press_long_the_photos_to_move = 2132020193;
    public static int press_send_button_plz = 2132020194;
    public static int prev = 2132020195;
    public static int prev2 = 2132020196;
    public static int prev_month = 2132020197;
    public static int preview_video = 2132020198;
    public static int preview_work_time_message_message = 2132020199;
    public static int preview_work_time_message_title = 2132020200;
    public static int privacy_agreement = 2132020201;
    public static int privacy_policy = 2132020202;
    public static int process = 2132020203;
    public static int product_info_contact = 2132020204;
    public static int profile_title = 2132020205;
    public static int program_with_simple_report_alert = 2132020206;
    public static int programs_favorites = 2132020207;
    public static int progress_checking_version = 2132020208;
    public static int progress_converting_picture = 2132020209;
    public static int progress_deleting = 2132020210;
    public static int progress_loading = 2132020211;
    public static int progress_loading_file = 2132020212;

    public static int progress_loading_picture = 2132020213;
    public static int progress_login = 2132020214;
    public static int progress_notification_channel_id = 2132020215;
    public static int progress_progressing = 2132020216;
    public static int progress_searching = 2132020217;
    public static int progress_sending = 2132020218;
    public static int project_id = 2132020219;
    public static int protector = 2132020220;
    public static int purchase_buy_detail = 2132020221;
    public static int purchase_buy_detail_allow = 2132020222;
    public static int purchase_buy_detail_allow_detail = 2132020223;
    public static int purchase_buy_detail_allow_toast = 2132020224;
    public static int purchase_buy_detail_buy = 2132020225;
    public static int purchase_buy_detail_notice = 2132020226;
    public static int purchase_buy_detail_proceed = 2132020227;
    public static int purchase_buy_select_all = 2132020228;
    public static int purchase_buy_select_child = 2132020229;
    public static int purchase_buy_select_child_detail = 2132020230;
    public static int purchase_buy_select_month = 2132020231;
    public static int purchase_buy_select_month_confirm_paid_item = 2132020232;
    public static int purchase_buy_select_month_confirm_this_month = 2132020233;
    public static int purchase_buy_select_month_empty_posts = 2132020234;
    public static int purchase_buy_select_month_help_price = 2132020235;
    public static int purchase_buy_select_month_hint = 2132020236;
    public static int purchase_buy_select_month_monday = 2132020237;
    public static int purchase_buy_select_month_months = 2132020238;
    public static int purchase_buy_select_month_paid_item = 2132020239;
    public static int purchase_buy_select_month_paid_item_hint = 2132020240;
    public static int purchase_buy_select_month_price = 2132020241;
    public static int purchase_detail = 2132020242;
    public static int purchase_detail_delete = 2132020243;
    public static int purchase_detail_delete_confirm = 2132020244;
    public static int purchase_detail_download_validity = 2132020245;
    public static int purchase_detail_info_count_monthly = 2132020246;
    public static int purchase_detail_info_count_total = 2132020247;
    public static int purchase_detail_info_month = 2132020248;
    public static int purchase_detail_payment_date = 2132020249;
    public static int purchase_detail_payment_price = 2132020250;
    public static int purchase_detail_resend_link = 2132020251;
    public static int purchase_faq = 2132020252;
    public static int purchase_history = 2132020253;
    public static int purchase_history_list_empty_message = 2132020254;
    public static int purchase_history_list_item_detail = 2132020255;
    public static int purchase_history_list_item_detail_year = 2132020256;
    public static int purchase_history_list_item_resend = 2132020257;
    public static int purchase_history_list_item_terms = 2132020258;
    public static int purchase_history_list_item_wait = 2132020259;
    public static int purchase_history_list_item_wait_detail = 2132020260;
    public static int purchase_history_list_item_waiting = 2132020261;
    public static int purchase_history_list_section_expire = 2132020262;
    public static int purchase_main = 2132020263;
    public static int purchase_main_menu_faq = 2132020264;
    public static int purchase_main_menu_faq_detail = 2132020265;
    public static int purchase_main_menu_guide = 2132020266;
    public static int purchase_main_menu_guide_button = 2132020267;
    public static int purchase_main_menu_guide_detail = 2132020268;
    public static int purchase_main_menu_history = 2132020269;
    public static int purchase_main_message = 2132020270;
    public static int purchase_ncut_guide1 = 2132020271;
    public static int purchase_ncut_guide2 = 2132020272;
    public static int purchase_ncut_guide2_detail = 2132020273;
    public static int purchase_ncut_guide3 = 2132020274;
    public static int purchase_ncut_guide3_detail = 2132020275;
    public static int purchase_ncut_guide3_detail_accent1 = 2132020276;
    public static int purchase_ncut_guide3_detail_accent2 = 2132020277;
    public static int purchase_send = 2132020278;
    public static int purchase_send_complet = 2132020279;
    public static int purchase_send_complet_detail = 2132020280;
    public static int purchase_send_complet_notice = 2132020281;
    public static int purchase_send_confirm_exit = 2132020282;
    public static int purchase_send_detail = 2132020283;
    public static int purchase_send_send_link = 2132020284;
    public static int push_alarm_onoff = 2132020285;
    public static int push_alarm_test = 2132020286;
    public static int push_arrived_safely = 2132020287;
    public static int push_test_failed = 2132020288;
    public static int push_test_success = 2132020289;
    public static int qr_attendance_caution_desc1 = 2132020290;
    public static int qr_attendance_caution_desc2 = 2132020291;
    public static int qr_attendance_caution_desc3 = 2132020292;
    public static int qr_attendance_caution_desc4 = 2132020293;
    public static int qr_attendance_use_desc1 = 2132020294;
    public static int qr_attendance_use_desc2 = 2132020295;
    public static int qr_capture_hint = 2132020296;
    public static int qr_capture_hint_done = 2132020297;
    public static int qr_capture_man_reader_device_code = 2132020298;
    public static int qr_capture_man_reader_location = 2132020299;
    public static int qr_capture_man_reader_location_hint = 2132020300;
    public static int qr_capture_man_reader_tips = 2132020301;
    public static int qr_capture_man_tag_tips = 2132020302;
    public static int qr_code = 2132020303;
    public static int qr_code_attd_information = 2132020304;
    public static int qr_code_for_parents_expired = 2132020305;
    /**
     * The numbers 2132020306 and 2132020307 are skipped before this field.
     */
    public static int re_authorization_if_you_resign_msg_for_teacher = 2132020308;
    public static int read = 2132020309;
    public static int real_message_for_parents = 2132020310;
    public static int reason1_for_delete_account = 2132020311;
    public static int reason2_for_delete_account = 2132020312;
    public static int reason3_for_delete_account = 2132020313;
    public static int reason4_for_delete_account = 2132020314;
    public static int reason_for_delete_account_title = 2132020315;
    public static int receiving_body_temperature_with_bluetooth = 2132020316;
    public static int recent_history_keep_contents = 2132020317;
    public static int recommand_notice = 2132020318;
    public static int recommend = 2132020319;
    public static int recommend_talsaro = 2132020320;
    public static int recommend_update_popup_description = 2132020321;
    public static int recommend_update_popup_primary_action_title = 2132020322;
    public static int recommend_update_popup_secondary_action_title = 2132020323;
    public static int recommend_update_popup_title = 2132020324;
    public static int record_time = 2132020325;
    public static int refresh = 2132020326;
    public static int refresh_invite_item = 2132020327;
    public static int reg_reader_max_limit = 2132020328;
    public static int regist_by_my_self = 2132020329;
    public static int register_academy = 2132020330;
    public static int register_admin_kind = 2132020331;
    public static int register_after_school = 2132020332;
    public static int register_class_for_inviting_parents = 2132020333;
    public static int register_class_for_inviting_teachers = 2132020334;
    public static int register_day_night_care = 2132020335;
    public static int register_home_visit_care = 2132020336;
    public static int register_kindergarten = 2132020337;
    public static int register_nursery = 2132020338;
    public static int register_nursery_2 = 2132020339;
    public static int register_nursery_check_detail_info = 2132020340;
    public static int register_nursery_dedicated_app_release = 2132020341;
    public static int register_nursery_induce_classnote_id_description = 2132020342;
    public static int register_nursery_induce_classnote_no = 2132020343;
    public static int register_nursery_induce_classnote_yes = 2132020344;
    public static int register_nursery_title = 2132020345;
    public static int register_sanatorium = 2132020346;
    public static int register_school = 2132020347;
    public static int register_tutoring = 2132020348;
    public static int register_unique_key_success = 2132020349;
    public static int register_your_child = 2132020350;
    public static int registered_unique_key = 2132020351;
    public static int registered_unique_key_content = 2132020352;
    public static int registered_unique_key_title = 2132020353;
    public static int reject = 2132020354;
    public static int reject_invitation = 2132020355;
    public static int reject_person = 2132020356;
    public static int relation_with_kid = 2132020357;
    public static int reminder_popup_desc = 2132020358;
    public static int reminder_popup_inaccessible = 2132020359;
    public static int reminding_poll_msg = 2132020360;
    public static int remove_if_reject_invitation = 2132020361;
    public static int remove_medication = 2132020362;
    public static int report_headline = 2132020363;
    public static int report_kakaotalk_alert_message = 2132020364;
    public static int report_kakaotalk_alret_title = 2132020365;
    public static int report_kakaotalk_option_subtitle_off = 2132020366;
    public static int report_kakaotalk_option_subtitle_on = 2132020367;
    public static int report_kakaotalk_option_title = 2132020368;
    public static int report_list_sent_report = 2132020369;
    public static int report_loadreport_err_no_sent_report = 2132020370;
    public static int report_loadreport_err_no_sent_report_contents = 2132020371;
    public static int report_loadreport_err_written_msg = 2132020372;
    public static int report_loadreport_hint = 2132020373;
    public static int report_loadreport_load_msg = 2132020374;

    public static int report_loadreport_title = 2132020375;
    public static int report_notice_talk_sms_guide = 2132020376;
    public static int report_reminder = 2132020377;
    public static int report_scheduled_comment_detail_sent_report = 2132020378;

    public static int request_bluetooth_permission_for_access = 2132020379;
    public static int request_review_popup_description_b2b = 2132020380;
    public static int request_review_popup_description_b2c = 2132020381;
    public static int request_review_popup_primary_action_b2b = 2132020382;
    public static int request_review_popup_primary_action_b2c = 2132020383;
    public static int request_review_popup_secondary_action_b2b = 2132020384;
    public static int request_review_popup_secondary_action_b2c = 2132020385;
    public static int request_review_popup_title_b2b = 2132020386;
    public static int request_review_popup_title_b2c = 2132020387;
    public static int require_login = 2132020388;

    public static int require_permisison_download = 2132020389;
    public static int require_permisison_upload_image = 2132020390;
    public static int require_permission_camera = 2132020391;
    public static int require_permission_camera_denied = 2132020392;

    public static int require_permission_child_birthday_image_download = 2132020393;
    public static int require_permission_contacts = 2132020394;
    public static int require_permission_location = 2132020395;
    public static int require_permission_location_for_ble_temperature = 2132020396;
    public static int require_permission_location_for_data_call = 2132020397;
    public static int require_permission_phonenumber = 2132020398;
    public static int require_permission_sms = 2132020399;
    public static int require_permission_store = 2132020400;
    public static int require_permission_title = 2132020401;
    public static int reselect_time = 2132020402;
    public static int resend_code = 2132020403;
    public static int resend_video = 2132020404;
    public static int reservation = 2132020405;
    public static int reset_password = 2132020406;
    public static int resign_teacher = 2132020407;
    public static int resolution_crop = 2132020408;
    public static int resolution_orig = 2132020409;
    public static int result_of_grammar_check_count = 2132020410;
    public static int retry = 2132020411;
    public static int retry_2 = 2132020412;
    public static int retry_3 = 2132020413;
    public static int retry_a_few_moment_later = 2132020414;

    public static int return_confirmed = 2132020415;

    public static int return_date = 2132020416;
    public static int return_request_msg = 2132020417;
    public static int return_request_msg2 = 2132020418;
    public static int return_request_msg_ext = 2132020419;
    public static int return_time = 2132020420;
    public static int returnhome = 2132020421;
    public static int returnhome_delete = 2132020422;
    public static int returnhome_details = 2132020423;
    public static int returnhome_new = 2132020424;

    public static int review_all_view = 2132020425;
    public static int rollbook = 2132020426;
    public static int rollbook_alarm_in_out_time_desc = 2132020427;
    public static int rollbook_alarm_non_sign_desc = 2132020428;
    public static int rollbook_all_class = 2132020429;
    public static int rollbook_attendance_check_linked_child_description = 2132020430;
    public static int rollbook_attendance_check_linked_child_title = 2132020431;
    public static int rollbook_attendance_confirm_out_time_before_in_time = 2132020432;
    public static int rollbook_attendance_confirm_sign_none = 2132020433;
    public static int rollbook_attendance_confirm_sign_ok = 2132020434;
    public static int rollbook_attendance_dialog_allchange_content = 2132020435;
    public static int rollbook_attendance_dialog_allchange_content_with_electronic_attendance = 2132020436;
    public static int rollbook_attendance_dialog_allchange_title = 2132020437;
    public static int rollbook_attendance_dialog_delete_warning_message = 2132020438;
    public static int rollbook_attendance_dialog_remove_sign_content = 2132020439;
    public static int rollbook_attendance_dialog_set_default_time_content = 2132020440;
    public static int rollbook_attendance_dialog_set_default_time_title = 2132020441;
    public static int rollbook_attendance_editing_not_allowed = 2132020442;
    public static int rollbook_attendance_etc = 2132020443;
    public static int rollbook_attendance_etc_hint = 2132020444;
    public static int rollbook_attendance_in_out_time = 2132020445;
    public static int rollbook_attendance_input_in_out_time = 2132020446;
    public static int rollbook_attendance_link_information = 2132020447;
    public static int rollbook_attendance_linked_child = 2132020448;
    public static int rollbook_attendance_modify_fail_child_one = 2132020449;
    public static int rollbook_attendance_modify_fail_child_one_more = 2132020450;
    public static int rollbook_attendance_modify_fail_desc = 2132020451;
    public static int rollbook_attendance_modify_fail_title = 2132020452;
    public static int rollbook_attendance_need_center_check = 2132020453;
    public static int rollbook_attendance_notice_all_change = 2132020454;
    public static int rollbook_attendance_notice_signed = 2132020455;
    public static int rollbook_attendance_notice_signed_for_parent = 2132020456;
    public static int rollbook_attendance_parent_name = 2132020457;
    public static int rollbook_attendance_sign = 2132020458;
    public static int rollbook_attendance_sign_hint = 2132020459;
    public static int rollbook_attendance_sign_hint_parent = 2132020460;
    public static int rollbook_attendance_status = 2132020461;
    public static int rollbook_attendance_status_guide_for_nursery_center = 2132020462;
    public static int rollbook_attendance_status_guide_for_other_centers = 2132020463;
    public static int rollbook_attendance_status_label = 2132020464;
    public static int rollbook_attendance_statuspopup_none_check = 2132020465;
    public static int rollbook_attendance_tag_number = 2132020466;
    public static int rollbook_attendance_title_all = 2132020467;
    public static int rollbook_attendance_toast_sign_need_time = 2132020468;
    public static int rollbook_attendance_type_intime = 2132020469;
    public static int rollbook_attendance_type_outtime = 2132020470;
    public static int rollbook_attendance_unlinked = 2132020471;
    public static int rollbook_choose_class = 2132020472;
    public static int rollbook_create = 2132020473;
    public static int rollbook_create_n_month = 2132020474;
    public static int rollbook_create_this_month = 2132020475;
    public static int rollbook_create_this_month_sub_description = 2132020476;
    public static int rollbook_data_saved = 2132020477;
    public static int rollbook_default_value_absence = 2132020478;
    public static int rollbook_default_value_present = 2132020479;
    public static int rollbook_details = 2132020480;
    public static int rollbook_dialog_reason_for_change_title = 2132020481;
    public static int rollbook_dialog_reason_for_change_title_type = 2132020482;
    public static int rollbook_draw_sign_detail = 2132020483;
    public static int rollbook_draw_sign_title = 2132020484;
    public static int rollbook_edit = 2132020485;
    /**
     * These ten fields pair a base name with a _short twin one value higher. For source n from 2
     * to 6, the base holds 2132020486 + 2(n - 2) and the twin holds one more; for example, n = 4
     * gives 2132020490 and 2132020491.
     */
    public static int rollbook_enum_time_source_2 = 2132020486;
    public static int rollbook_enum_time_source_2_short = 2132020487;
    public static int rollbook_enum_time_source_3 = 2132020488;
    public static int rollbook_enum_time_source_3_short = 2132020489;
    public static int rollbook_enum_time_source_4 = 2132020490;
    public static int rollbook_enum_time_source_4_short = 2132020491;
    public static int rollbook_enum_time_source_5 = 2132020492;
    public static int rollbook_enum_time_source_5_short = 2132020493;
    public static int rollbook_enum_time_source_6 = 2132020494;
    public static int rollbook_enum_time_source_6_short = 2132020495;
    public static int rollbook_fake_attend_absent_message = 2132020496;
    public static int rollbook_fake_attend_absent_reason = 2132020497;
    public static int rollbook_fake_attend_absent_title = 2132020498;
    public static int rollbook_fake_attend_bottom_sheet_message = 2132020499;
    public static int rollbook_fake_attend_select = 2132020500;
    public static int rollbook_go_out_default_time = 2132020501;
    public static int rollbook_in_out_time_empty = 2132020502;
    public static int rollbook_in_time = 2132020503;
    public static int rollbook_is_not_created = 2132020504;
    public static int rollbook_is_not_created_academy = 2132020505;
    public static int rollbook_member_list_title = 2132020506;
    public static int rollbook_modify_member = 2132020507;
    public static int rollbook_new = 2132020508;
    public static int rollbook_no_attendance_created = 2132020509;
    public static int rollbook_not_available_future_time = 2132020510;
    public static int rollbook_of_today = 2132020511;
    public static int rollbook_of_today_desc = 2132020512;
    public static int rollbook_option_select_desc = 2132020513;
    public static int rollbook_option_select_title = 2132020514;
    public static int rollbook_out_time = 2132020515;
    public static int rollbook_parent_sign_empty = 2132020516;
    public static int rollbook_reason_unselect = 2132020517;
    public static int rollbook_registered_in_attendance = 2132020518;
    public static int rollbook_request_all_sign = 2132020519;
    public static int rollbook_request_all_sign_desc = 2132020520;
    public static int rollbook_request_all_time_desc = 2132020521;
    public static int rollbook_request_in_out_title = 2132020522;
    public static int rollbook_request_input_sign = 2132020523;
    public static int rollbook_request_input_time = 2132020524;
    public static int rollbook_request_parent_sign_title = 2132020525;
    public static int rollbook_select_child_popup_title = 2132020526;
    public static int rollbook_select_status = 2132020527;
    public static int rollbook_set_default_time_attendance = 2132020528;
    public static int rollbook_set_default_time_blank = 2132020529;
    public static int rollbook_set_default_time_detail = 2132020530;
    public static int rollbook_set_default_time_detail_for_qr_attendance1 = 2132020531;
    public static int rollbook_set_default_time_detail_for_qr_attendance2 = 2132020532;
    public static int rollbook_set_default_time_detail_for_qr_attendance3 = 2132020533;
    public static int rollbook_set_default_time_input = 2132020534;
    public static int rollbook_set_default_time_return = 2132020535;
    public static int rollbook_set_default_time_save_toast_message = 2132020536;
    public static int rollbook_set_default_title = 2132020537;
    public static int rollbook_stats_title = 2132020538;
    public static int rollbook_status_absence = 2132020539;
    public static int rollbook_status_accident = 2132020540;
    public static int rollbook_status_adminssion = 2132020541;
    public static int rollbook_status_attendance = 2132020542;
    public static int rollbook_status_dismissal = 2132020543;
    public static int rollbook_status_fake_attend = 2132020544;
    public static int rollbook_status_home = 2132020545;
    public static int rollbook_status_illness = 2132020546;
    public static int rollbook_status_non_attendance = 2132020547;
    public static int rollbook_status_none = 2132020548;
    public static int rollbook_status_sickness = 2132020549;
    public static int rollbook_status_tardy = 2132020550;
    public static int rollbook_there_is_no_request_alarm = 2132020551;
    public static int rollbook_there_is_no_request_sign = 2132020552;
    public static int rollbook_type_center = 2132020553;
    public static int rollbook_type_class = 2132020554;
    public static int rollbook_unidendified_all_sign_desc = 2132020555;
    public static int rollbook_unidendified_all_sign_hint = 2132020556;
    public static int rollbook_unidentified_all_sign = 2132020557;
    public static int round_count_format = 2132020558;
    public static int round_count_title = 2132020559;
    public static int round_unit = 2132020560;
    /**
     * Seven numbers, 2132020561 through 2132020567, are skipped after round_unit.
     */
    public static int same_activity_already_register_msg = 2132020568;
    public static int same_class_already_register_msg = 2132020569;
    public static int sanatorium = 2132020570;
    public static int sanatorium_descriptions = 2132020571;
    public static int satisfaction = 2132020572;
    /**
     * The five scale items take values in name order: neutral 2132020573, somewhat_dissatisfied
     * 2132020574, somewhat_satisfied 2132020575, very_dissatisfied 2132020576, very_satisfied
     * 2132020577. Their value order is therefore not the order of the scale.
     */
    public static int satisfaction_arr_item_neutral = 2132020573;
    public static int satisfaction_arr_item_somewhat_dissatisfied = 2132020574;
    public static int satisfaction_arr_item_somewhat_satisfied = 2132020575;
    public static int satisfaction_arr_item_very_dissatisfied = 2132020576;
    public static int satisfaction_arr_item_very_satisfied = 2132020577;
    public static int satisfaction_poll = 2132020578;
    public static int saturday = 2132020579;
    public static int save = 2132020580;
    public static int save_1_photo = 2132020581;
    public static int save_all_n_attachment = 2132020582;
    public static int save_all_photo = 2132020583;
    public static int save_password = 2132020584;
    public static int save_photo = 2132020585;
    public static int save_photo_button = 2132020586;
    public static int save_photo_new = 2132020587;
    public static int save_schedule_disabled_calendar = 2132020588;
    public static int save_schedule_not_installed_calendar = 2132020589;
    public static int save_simple_login = 2132020590;
    public static int save_this_attachment = 2132020591;
    public static int save_to_outgoing = 2132020592;
    public static int save_wallpaper = 2132020593;
    public static int saved = 2132020594;
    public static int saving_not_allow_maximum_number = 2132020595;
    public static int schedule_delete = 2132020596;
    public static int schedule_edit = 2132020597;
    public static int schedule_has_been_moved_to_draft = 2132020598;
    public static int schedule_new = 2132020599;
    public static int schedule_registered = 2132020600;
    public static int schedule_was_canceled = 2132020601;
    public static int scheduled_album = 2132020602;
    public static int scheduled_cancel = 2132020603;
    public static int scheduled_canceled = 2132020604;
    public static int scheduled_comment = 2132020605;
    public static int scheduled_empty = 2132020606;
    public static int scheduled_empty_desc = 2132020607;
    public static int scheduled_list = 2132020608;
    public static int scheduled_list_select_count = 2132020609;
    public static int scheduled_medication = 2132020610;
    public static int scheduled_notice = 2132020611;
    public static int scheduled_open_board = 2132020612;
    public static int scheduled_poll = 2132020613;
    public static int scheduled_remove_desc = 2132020614;
    public static int scheduled_report = 2132020615;


    public static int scheduled_saved = 2132020616;
    public static int scheduled_send = 2132020617;
    public static int scheduled_time = 2132020618;
    public static int school = 2132020619;
    public static int school_bus = 2132020620;
    public static int school_bus_description = 2132020621;
    public static int school_descriptions = 2132020622;
    public static int search_already_center_join_desc = 2132020623;
    public static int search_already_center_join_title = 2132020624;
    /**
     * Single numbers are skipped twice here: 2132020625 before this field and 2132020628 before
     * search_notice_keyword_twolength_input.
     */
    public static int search_by_keyword = 2132020626;
    public static int search_error_empty_keyword = 2132020627;
    public static int search_notice_keyword_twolength_input = 2132020629;
    public static int search_notice_keyword_with_text = 2132020630;
    public static int search_notice_no_search_result = 2132020631;
    public static int search_notice_recent_empty = 2132020632;
    public static int search_notice_recent_off_contents = 2132020633;
    public static int search_notice_save_off_contents = 2132020634;
    public static int search_notice_save_on_contents = 2132020635;
    public static int search_notice_search_contents_empty = 2132020636;
    public static int search_notice_search_hint = 2132020637;
    public static int search_nursery_location = 2132020638;
    public static int search_nursery_location_desc = 2132020639;
    /**
     * Three numbers, 2132020640 through 2132020642, are skipped after
     * search_nursery_location_desc.
     */
    public static int see_original_album_board = 2132020643;
    public static int see_original_notice_board = 2132020644;
    public static int see_original_report_board = 2132020645;
    public static int select = 2132020646;
    public static int select_activity = 2132020647;
    public static int select_activity_programs = 2132020648;
    public static int select_all = 2132020649;
    public static int select_all_kids = 2132020650;
    public static int select_child = 2132020651;
    public static int select_class = 2132020652;
    public static int select_class_and_child = 2132020653;
    public static int select_class_for_change = 2132020654;
    public static int select_class_please = 2132020655;
    public static int select_class_short = 2132020656;
    public static int select_comment_option = 2132020657;
    public static int select_country = 2132020658;
    public static int select_country_code = 2132020659;
    public static int select_date = 2132020660;
    public static int select_date_time = 2132020661;
    public static int select_day = 2132020662;
    public static int select_email_please = 2132020663;
    public static int select_from_contacts = 2132020664;
    public static int select_gender = 2132020665;
    public static int select_here = 2132020666;
    public static int select_id = 2132020667;
    public static int select_invite_usertype = 2132020668;
    public static int select_kid = 2132020669;
    public static int select_kid_please = 2132020670;
    public static int select_language_for_translate = 2132020671;
    public static int select_meal_mode_dialog_title = 2132020672;
    public static int select_move_classes = 2132020673;
    public static int select_my_role = 2132020674;
    public static int select_photo = 2132020675;
    public static int select_photo_please = 2132020676;
    public static int select_programs_favorites = 2132020677;
    public static int select_receiver = 2132020678;
    public static int select_register_child = 2132020679;
    public static int select_role = 2132020680;
    public static int select_target_for_measuring_temperature = 2132020681;
    public static int select_time = 2132020682;
    public static int select_time_to_return = 2132020683;
    public static int select_translated_language = 2132020684;
    public static int select_trial_mode = 2132020685;
    public static int select_video = 2132020686;
    public static int select_way_to_return = 2132020687;
    public static int select_way_to_return_please = 2132020688;
    public static int select_weather = 2132020689;
    public static int select_will_move_date = 2132020690;
    public static int select_zone1 = 2132020691;
    public static int select_zone2 = 2132020692;
    /**
     * The number 2132020693 is skipped between select_zone2 and this field.
     */
    public static int selected_all_psersons_format = 2132020694;
    public static int selected_persons_format3 = 2132020695;
    public static int selected_persons_format4 = 2132020696;
    public static int selected_psersons_format = 2132020697;
    public static int selected_psersons_format2 = 2132020698;
    public static int selected_psersons_format5 = 2132020699;
    public static int selected_wether_info = 2132020700;
    public static int send = 2132020701;
    public static int send2 = 2132020702;
    public static int send_draft_now_ask_and_kakaotalk_alert = 2132020703;
    public static int send_error = 2132020704;
    public static int send_mail_with_log = 2132020705;
    public static int send_notice = 2132020706;
    public static int send_now = 2132020707;
    public static int send_now_ask = 2132020708;
    public static int send_now_button = 2132020709;
    public static int send_push_all = 2132020710;
    public static int send_schedule_now_ask_and_kakaotalk_alert = 2132020711;
    public static int send_scheduled_medication = 2132020712;
    public static int send_scheduled_medication_one = 2132020713;
    public static int sent = 2132020714;
    public static int sent_invitation = 2132020715;
    public static int sent_push = 2132020716;
    public static int sent_recommendation = 2132020717;
    public static int sepia = 2132020718;
    public static int set_auto_answer = 2132020719;
    public static int set_auto_answer_desc = 2132020720;
    public static int set_auto_answer_desc_academy = 2132020721;
    public static int set_end_date = 2132020722;
    public static int set_nickname_for_director_plz = 2132020723;
    public static int set_nickname_for_parent_plz = 2132020724;
    public static int set_nickname_for_teacher_plz = 2132020725;
    public static int set_reminder = 2132020726;
    public static int set_time = 2132020727;
    public static int set_work_time = 2132020728;
    public static int set_work_time_message_time = 2132020729;
    public static int setting = 2132020730;
    public static int setting_account_info = 2132020731;
    public static int setting_account_info_title = 2132020732;
    public static int setting_app = 2132020733;
    public static int setting_auto_login = 2132020734;
    public static int setting_center_unique_key = 2132020735;
    public static int setting_day = 2132020736;
    public static int setting_extra_service = 2132020737;
    /**
     * This name sorts after setting_myinfo, yet it holds 2132020738, one below setting_myinfo's
     * 2132020739.
     */
    public static int setting_talsaro_lab = 2132020738;
    public static int setting_myinfo = 2132020739;
    public static int setting_push = 2132020740;
    public static int setting_resolution_image_desc = 2132020741;
    public static int setting_scheduled_time = 2132020742;
    public static int setting_translate = 2132020743;
    public static int setting_translate_desc = 2132020744;
    public static int setting_video = 2132020745;
    public static int settings = 2132020746;
    public static int setup_admin_location = 2132020747;
    public static int setup_admin_search_nursery = 2132020748;
    public static int setup_current_location = 2132020749;
    public static int setup_nursery_location = 2132020750;
    public static int share = 2132020751;
    public static int share_id_dlg_go = 2132020752;
    public static int share_id_dlg_label = 2132020753;
    public static int share_id_dlg_label_3 = 2132020754;
    public static int share_invite_family = 2132020755;
    public static int share_invite_family_popup_message = 2132020756;
    public static int share_invite_family_popup_title = 2132020757;
    /**
     * This name sorts after share_photo, yet it holds 2132020758, one below share_photo's
     * 2132020759.
     */
    public static int share_talsaro_memory = 2132020758;
    public static int share_photo = 2132020759;
    public static int share_to_family = 2132020760;
    public static int shared_photo = 2132020761;
    public static int shit_time = 2132020762;
    public static int shortcut = 2132020763;
    public static int show_all_photo = 2132020764;
    public static int show_hide_kids_birthday_dialog_title = 2132020765;
    public static int show_kids_birthday = 2132020766;
    public static int show_pin_notice_unread = 2132020767;
    public static int shower = 2132020768;
    /**
     * The numbers 2132020769 and 2132020770 are skipped after shower.
     */
    public static int sign_input_description = 2132020771;
    public static int sign_input_description_kindergarten_rollbook = 2132020772;
    public static int sign_input_recommend = 2132020773;
    public static int sign_input_title = 2132020774;
    public static int sign_return_home = 2132020775;
    public static int sign_save = 2132020776;
    public static int sign_vote = 2132020777;
    public static int signature = 2132020778;
    public static int signature_done = 2132020779;
    public static int signature_here_please = 2132020780;
    public static int signature_please = 2132020781;
    public static int simple_login_description = 2132020782;
    public static int simple_login_title = 2132020783;
    public static int simple_no_body_temperature_record = 2132020784;
    public static int simple_report = 2132020785;
    public static int simple_report_desc = 2132020786;
    public static int simple_report_hint = 2132020787;
    public static int simple_report_popup = 2132020788;
    public static int simple_report_snack = 2132020789;
    public static int simple_report_with_program_alert = 2132020790;
    public static int simple_round_count_format = 2132020791;
    public static int sleep_end_time = 2132020792;
    public static int sleep_hardly = 2132020793;
    public static int sleep_late = 2132020794;
    public static int sleep_less = 2132020795;
    public static int sleep_lot = 2132020796;
    public static int sleep_more = 2132020797;
    public static int sleep_none = 2132020798;
    public static int sleep_normal = 2132020799;
    public static int sleep_start_time = 2132020800;
    public static int sleep_well = 2132020801;
    public static int slide_waiting_for_approval = 2132020802;
    public static int smart_contract = 2132020803;
    /**
     * The number 2132020804 is skipped before this field, and 2132020807 and 2132020808 are
     * skipped after snow.
     */
    public static int snot_symptom = 2132020805;
    public static int snow = 2132020806;
    public static int sore_throat_symptom = 2132020809;
    public static int sound = 2132020810;
    public static int spannable_check_alarm_problem_desc3 = 2132020811;
    public static int staff = 2132020812;
    public static int standards = 2132020813;
    public static int start = 2132020814;
    public static int start_talsaro = 2132020815;
    public static int start_talsaro_for_parent = 2132020816;
    public static int start_time = 2132020817;
    public static int startwith_talsaro_sms = 2132020818;
    public static int stat_babyfood = 2132020819;
    public static int stat_feeding = 2132020820;
    public static int stat_feeling = 2132020821;
    public static int stat_health = 2132020822;
    public static int stat_meal = 2132020823;
    public static int stat_sleep = 2132020824;
    public static int stat_sleep_hour = 2132020825;
    public static int statistics = 2132020826;
    /**
     * The number 2132020827 is skipped between statistics and this field.
     */
    public static int stop_bluetooth_searching = 2132020828;
    public static int stop_bluetooth_searching_description = 2132020829;
    public static int student = 2132020830;
    public static int subject = 2132020831;
    public static int success_delete_child = 2132020832;
    public static int suffix_times = 2132020833;
    /**
     * The number 2132020834 is skipped before sunday. The next two runs skip single numbers as
     * well: 2132020838 before symptom, and 2132020845 before take_picture.
     */
    public static int sunday = 2132020835;
    public static int survey_type_class = 2132020836;
    public static int swim = 2132020837;
    public static int symptom = 2132020839;
    public static int symptom_and_measures_on_detail = 2132020840;
    public static int symptom_and_measures_on_input = 2132020841;
    public static int symptom_hint = 2132020842;
    public static int symptom_measures = 2132020843;
    public static int symptom_measures_hint = 2132020844;
    public static int take_picture = 2132020846;
    public static int target_kid = 2132020847;
    public static int teacher = 2132020848;
    public static int teacher_being_invited = 2132020849;
    public static int teacher_cheers = 2132020850;
    public static int teacher_cheers_desc = 2132020851;
    public static int teacher_cheers_desc_2 = 2132020852;
    public static int teacher_cheers_loading_message = 2132020853;
    public static int teacher_cheers_loading_message_hint = 2132020854;
    public static int teacher_cheers_popup_1 = 2132020855;
    public static int teacher_cheers_popup_2 = 2132020856;
    public static int teacher_cheers_report_banner_message_for_admin = 2132020857;
    public static int teacher_cheers_report_banner_message_for_parent = 2132020858;
    public static int teacher_cheers_report_banner_message_for_teacher = 2132020859;
    public static int teacher_cheers_writer = 2132020860;
    public static int teacher_cheers_writer_hint = 2132020861;
    public static int teacher_in_charge_of_class_in_center = 2132020862;
    public static int teacher_in_charge_of_managing_the_center = 2132020863;
    public static int teacher_name = 2132020864;
    public static int teachers = 2132020865;
    public static int teachersday_message_01 = 2132020866;
    public static int teachersday_message_02 = 2132020867;
    public static int teachersday_message_guide = 2132020868;
    public static int teachersday_message_guide_01 = 2132020869;
    public static int teachersday_message_guide_02 = 2132020870;
    public static int teamviewer_desc = 2132020871;
    public static int telephone_number = 2132020872;
    public static int temp_high = 2132020873;
    /**
     * The three levels take values in name order, high 2132020873, low 2132020874 and normal
     * 2132020875, so the value order does not match the order of the levels themselves.
     */
    public static int temp_low = 2132020874;
    public static int temp_normal = 2132020875;
    public static int temp_setting = 2132020876;
    public static int temperature_am = 2132020877;
    public static int temperature_pm = 2132020878;
    public static int temperature_standards_difference = 2132020879;
    /**
     * The number 2132020880 is skipped before this field.
     */
    public static int terms_of_service = 2132020881;
    public static int thankyou = 2132020882;
    public static int there_are_remain_contents = 2132020883;
    public static int there_is_no_class_available = 2132020884;
    public static int they_can_see_news_if_you_sahred_your_id = 2132020885;
    public static int this_is_talsaro_alarm = 2132020886;
    public static int this_is_translation_result = 2132020887;
    public static int thursday = 2132020888;
    public static int tiara_deployment = 2132020889;
    public static int tiara_svc_domain = 2132020890;
    /**
     * Underscore (95) sorts before f (102), so the date_long name precedes the dateformat names.
     * Capital M (77) sorts before a (97), so MMddEahmm at 2132020892 precedes ahmm at 2132020893.
     */
    public static int time_format_japan_date_long_Mdhm = 2132020891;
    public static int time_format_japan_dateformat_MMddEahmm = 2132020892;
    public static int time_format_japan_dateformat_ahmm = 2132020893;
    public static int time_format_japan_time_short = 2132020894;
    public static int time_long = 2132020895;
    /**
     * The picker fields skip three times: 2132020896 before this field, 2132020900 through
     * 2132020904 before the increment run, and 2132020908 through 2132020913 before the separator.
     */
    public static int time_picker_decrement_hour_button = 2132020897;
    public static int time_picker_decrement_minute_button = 2132020898;
    public static int time_picker_decrement_set_am_button = 2132020899;
    public static int time_picker_increment_hour_button = 2132020905;
    public static int time_picker_increment_minute_button = 2132020906;
    public static int time_picker_increment_set_pm_button = 2132020907;
    public static int time_picker_separator = 2132020914;
    public static int time_short = 2132020915;
    public static int time_short_2 = 2132020916;
    public static int time_to_time = 2132020917;
    public static int time_with_talsaro = 2132020918;
    public static int timed_out_scheduled_article_descriptions = 2132020919;
    public static int tip_urgent_notice_how_to_use = 2132020920;
    public static int tips_notification_expand = 2132020921;
    public static int to_check_old_report_move_memories = 2132020922;
    public static int to_install = 2132020923;
    public static int toast_can_select_original_or_corrected = 2132020924;
    public static int toast_failed_already_folder = 2132020925;
    public static int toast_success_add_folder = 2132020926;
    public static int toast_success_edit_folder = 2132020927;
    public static int toast_success_reorder_folder = 2132020928;
    public static int toast_success_select_folder = 2132020929;
    public static int today = 2132020930;
    public static int today2 = 2132020931;
    public static int toggle_album_push_name = 2132020932;
    public static int toggle_album_push_text_off = 2132020933;
    public static int toggle_album_push_text_on = 2132020934;
    public static int toggle_notice_push_name = 2132020935;
    public static int toggle_notice_push_text_off = 2132020936;
    public static int toggle_notice_push_text_off_academy = 2132020937;
    public static int toggle_notice_push_text_on = 2132020938;
    public static int toggle_report_push_name = 2132020939;
    public static int toggle_report_push_text_off = 2132020940;
    public static int toggle_report_push_text_on = 2132020941;
    public static int tomorrow = 2132020942;
    /**
     * The numbers 2132020943 and 2132020944 are skipped after tomorrow.
     */
    public static int total_of_voting_member = 2132020945;
    public static int transfer = 2132020946;
    public static int try_change_default_sending_option = 2132020947;
    public static int try_registering_class = 2132020948;
    public static int try_report_schedule = 2132020949;
    public static int try_writing_album = 2132020950;
    public static int try_writing_injection = 2132020951;
    public static int try_writing_return = 2132020952;
    public static int tuesday = 2132020953;
    public static int turn_on_bluetooth = 2132020954;
    public static int turn_on_bluetooth_description = 2132020955;
    public static int turning_off = 2132020956;
    public static int tutoring = 2132020957;
    public static int tutoring_descriptions = 2132020958;
    public static int type_item = 2132020959;
    /**
     * Eight numbers, 2132020960 through 2132020967, are skipped after type_item.
     */
    public static int un_completed_people = 2132020968;
    public static int unable_to_purchase = 2132020969;
    public static int unauthorized_kids = 2132020970;
    public static int unauthorized_kids_academy = 2132020971;
    public static int unauthorized_teacher = 2132020972;
    public static int unconfirmed = 2132020973;
    public static int unread = 2132020974;
    public static int unread_member_list = 2132020975;
    public static int unread_member_list_100 = 2132020976;
    public static int unregistered = 2132020977;
    public static int up_to_100_documents_can_be_previewed_plz_download_ori_document_check = 2132020978;
    public static int update = 2132020979;
    public static int update_complete = 2132020980;
    public static int update_now = 2132020981;
    public static int update_plz_for_good_use = 2132020982;
    public static int upload = 2132020983;
    public static int upload_complete = 2132020984;
    public static int upload_fail = 2132020985;
    public static int upload_fail_list = 2132020986;
    public static int upload_fail_list_delete_all = 2132020987;
    public static int upload_fail_list_delete_all_msg = 2132020988;
    public static int upload_fail_list_n = 2132020989;
    public static int upload_fail_maxduraion = 2132020990;
    public static int upload_fail_maxsize = 2132020991;
    public static int upload_fail_video = 2132020992;
    public static int upload_fail_video_desc = 2132020993;
    public static int upload_failure_reason1 = 2132020994;
    public static int upload_failure_reason2 = 2132020995;
    public static int upload_failure_reason3 = 2132020996;
    public static int upload_failure_reason4 = 2132020997;
    public static int upload_failure_reason5 = 2132020998;
    public static int upload_for_draft = 2132020999;
    public static int upload_image_fail_maxsize = 2132021000;
    public static int upload_image_title = 2132021001;
    public static int uploading = 2132021002;
    public static int uploading_video = 2132021003;
    public static int uploading_video_desc = 2132021004;
    public static int urgent_list_you_cant_write_over_100 = 2132021005;
    public static int urgent_notice = 2132021006;
    public static int urgent_notice_delete = 2132021007;
    public static int urgent_notice_delete_message = 2132021008;
    public static int urgent_notice_detail = 2132021009;
    public static int urgent_notice_empty_message = 2132021010;
    public static int urgent_notice_menu_detail = 2132021011;
    public static int urgent_notice_tip_popup_message = 2132021012;
    public static int urgent_notice_tip_popup_title = 2132021013;
    public static int urgent_notice_write = 2132021014;
    public static int urgent_notice_write_hint_message = 2132021015;
    public static int urgent_notification_to_notice = 2132021016;
    public static int use = 2132021017;
    public static int use_alarm = 2132021018;
    public static int user_account_desc = 2132021019;
    public static int user_guide = 2132021020;
    public static int user_nickname_hint = 2132021021;
    public static int user_password_desc = 2132021022;
    public static int user_password_desc_1 = 2132021023;
    public static int using = 2132021024;
    public static int using_other_photo_app = 2132021025;
    public static int uv_faq = 2132021026;
    public static int vat_is_a_separate_price = 2132021027;
    public static int verification_code = 2132021028;
    public static int verification_code_has_been_sent = 2132021029;
    public static int verification_code_input_has_benn_invalidated = 2132021030;
    public static int verification_code_is_expired = 2132021031;
    public static int vibration = 2132021032;
    public static int view = 2132021033;
    public static int view_all_baby = 2132021034;
    public static int view_all_class = 2132021035;
    public static int view_location = 2132021036;
    public static int view_memories = 2132021037;
    public static int view_only_poll = 2132021038;
    public static int view_translate = 2132021039;
    public static int vivid = 2132021040;
    public static int vote = 2132021041;
    public static int vote_again = 2132021042;
    public static int vote_again_if_you_cancel_your_submission = 2132021043;
    public static int voting = 2132021044;
    public static int voting_done = 2132021045;
    public static int waiting_for_approval = 2132021046;
    public static int waiting_to_accept_by_nursery = 2132021047;
    public static int walk = 2132021048;
    public static int wallpaper_applied = 2132021049;
    public static int warning = 2132021050;
    public static int way_to_return = 2132021051;
    public static int way_to_show_result = 2132021052;
    public static int weather_description = 2132021053;
    /**
     * The 13 items take values in name order from clear at 2132021054 to thunderstroke at
     * 2132021066. not_used falls in the middle, at 2132021059, rather than at either end.
     */
    public static int weather_status_item_clear = 2132021054;
    public static int weather_status_item_cloudy = 2132021055;
    public static int weather_status_item_fog = 2132021056;
    public static int weather_status_item_hail = 2132021057;
    public static int weather_status_item_mostly_cloudy = 2132021058;
    public static int weather_status_item_not_used = 2132021059;
    public static int weather_status_item_partly_cloud = 2132021060;
    public static int weather_status_item_rain = 2132021061;
    public static int weather_status_item_shower = 2132021062;
    public static int weather_status_item_snow = 2132021063;
    public static int weather_status_item_snow_shower = 2132021064;
    public static int weather_status_item_sunny = 2132021065;
    public static int weather_status_item_thunderstroke = 2132021066;
    public static int wednesday = 2132021067;
    public static int wifi_alert_setting = 2132021068;
    public static int wifi_alert_sub_title = 2132021069;
    public static int wifi_alert_title = 2132021070;
    public static int wifi_alert_upload_photo = 2132021071;
    public static int wifi_setting_on_desc = 2132021072;
    public static int wifi_setting_onoff = 2132021073;
    public static int wifi_setting_sub = 2132021074;
    public static int work_time_director_only = 2132021075;
    public static int work_time_error_max_3_hour = 2132021076;
    public static int work_time_max_3_hour = 2132021077;
    public static int work_time_max_5_times = 2132021078;
    public static int work_time_message_for_parents = 2132021079;
    public static int work_time_message_time = 2132021080;
    public static int work_time_message_time_academy = 2132021081;
    public static int worktime_changed = 2132021082;
    public static int write = 2132021083;
    public static int write2 = 2132021084;
    public static int write_comment = 2132021085;
    public static int write_complete = 2132021086;
    public static int write_injection_report_plz = 2132021087;
    public static int write_poll = 2132021088;
    public static int wrong_center_number_tel = 2132021089;
    public static int wrong_child_name = 2132021090;
    public static int wrong_email_address = 2132021091;
    public static int wrong_type_phone_number = 2132021092;
    public static int x_kids_of_all_selected = 2132021093;
    public static int x_kids_selected = 2132021094;
    public static int xmas_to_teacher = 2132021095;
    public static int xmas_to_teacher_message = 2132021096;
    public static int yesterday = 2132021097;
    public static int you_can_change_the_order_of_photos = 2132021098;
    public static int you_can_get_reminder = 2132021099;
    public static int you_can_request_verification_code = 2132021100;
    public static int you_can_search_your_contract_enter_manaully = 2132021101;
    public static int you_can_zoom_in_to_see = 2132021102;
    public static int you_have_to_check_inside_schoolbus_and_take_qrcode = 2132021103;
    /**
     * This value, 2132021104, tops this block's count. Only
     * enter_current_date_time_to_set_schedule, declared in a later block, holds a larger number.
     */
    public static int you_will_need_to_re_auth_are_you_sure_want_to_go_back = 2132021104;

    /**
     * This block continues the count that stopped at consultation_consult_info, 2132018300,
     * declared far above. It runs on by one from 2132018301.
     */
    public static int consultation_consult_info_contents = 2132018301;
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
     * The number 2132018326 is skipped between copy_file_failed and this field.
     */
    public static int cough_symptom = 2132018327;
    public static int could_you_exit_school_bus = 2132018328;
    /**
     * For the digit d from 2 to 5, count_of_persons followed by d holds 2132018328 + d; for
     * example, 5 gives 2132018333. The plain name holds 2132018329, one below the d = 2 field.
     */
    public static int count_of_persons = 2132018329;
    public static int count_of_persons2 = 2132018330;
    public static int count_of_persons3 = 2132018331;
    public static int count_of_persons4 = 2132018332;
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
    /**
     * Capital M (77) sorts before lower-case d (100), so date_Md2 at 2132018394 comes ahead of
     * date_draft_saved at 2132018395.
     */
    public static int date_Md2 = 2132018394;
    public static int date_draft_saved = 2132018395;
    /**
     * Eight numbers, 2132018396 through 2132018403, are skipped before this field. Underscore (95)
     * sorts before d (100), so date_long_M_d at 2132018404 precedes date_long_Md at 2132018405.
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
     * Twenty-three numbers, 2132018415 through 2132018437, are skipped before this field.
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
    /**
     * The character-code rule sets this order: H (72) before M (77) gives Hmm 2132018448 ahead of
     * MMdd 2132018449, and E (69) before a (97) gives MMddEahmm 2132018450 ahead of MMddahmm
     * 2132018451.
     */
    public static int dateformat_Hmm = 2132018448;
    public static int dateformat_MMdd = 2132018449;
    public static int dateformat_MMddEahmm = 2132018450;
    public static int dateformat_MMddahmm = 2132018451;
    /**
     * Capital E (69) sorts before underscore (95), so MdE at 2132018452 precedes Md_E at
     * 2132018453.
     */
    public static int dateformat_MdE = 2132018452;
    public static int dateformat_Md_E = 2132018453;
    public static int dateformat_ahmm = 2132018454;
    public static int dateformat_ahmm2 = 2132018455;
    public static int dateformat_ahmm3 = 2132018456;
    public static int dateformat_calendar_list = 2132018457;
    /**
     * A name that is a prefix of another sorts first, so yyyyMM takes 2132018458 and yyyyMMdd
     * takes 2132018459.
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
     * Single numbers are skipped on both sides of this field: 2132018476 before it and 2132018478
     * after it.
     */
    public static int default_notification_channel_id = 2132018477;
    public static int default_school_time_description = 2132018479;
    public static int default_school_time_primary_action_title = 2132018480;
    public static int default_school_time_secondary_action_title = 2132018481;
    public static int default_school_time_setting = 2132018482;
    public static int default_web_client_id = 2132018483;
    /**
     * The number 2132018484 is skipped between default_web_client_id and this field.
     */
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
     * Single numbers are skipped twice here: 2132018536 before this field and 2132018539 before
     * dialog_dont_keep_activity_on.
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
     * The number 2132018610 is skipped between drafts_stored_10_days and this field.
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
     * The number 2132018660 is skipped between empty_round_count and this field.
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
    /**
     * This field holds 2132021105, the largest value in the class and one past the final field of
     * the middle block. Its neighbors here hold 2132018673 and 2132018674. The largest int,
     * 2147483647, is 15462542 above it, so every literal here fits in an int.
     */
    public static int enter_current_date_time_to_set_schedule = 2132021105;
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
     * Single numbers are skipped twice here: 2132018718 before error_code and 2132018730 before
     * error_instantiating_decoder.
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


	/**
	 * The count carries on across the blank lines, from event_board_title at 2132018753 to
	 * 2132018754 here.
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
	/**
	 * The seven items take values in name order, from friday at 2132018766 through wednesday at
	 * 2132018772. Monday at 2132018767 therefore sits below sunday at 2132018769, and the values
	 * cannot serve as a weekday order.
	 */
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
	 * Fifty-one numbers, 2132018783 through 2132018833, are skipped before this field, and
	 * 2132018835 is skipped right after it.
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
	 * Three numbers, 2132018847 through 2132018849, are skipped before this field.
	 */
	public static int fail_login_by_ip_block = 2132018850;
	public static int fail_login_by_ip_block_for_user_password = 2132018851;
	public static int fail_translate_api = 2132018852;
	public static int fail_translate_char_too_large = 2132018853;
	public static int fail_verify_desc = 2132018854;
	public static int fail_verify_desc_auth = 2132018855;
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
	 * Three numbers, 2132018879 through 2132018881, are skipped before this field, and 2132018884
	 * is skipped after faq.
	 */
	public static int family_invitation = 2132018882;
	public static int faq = 2132018883;
	public static int feature_settings = 2132018885;
	public static int feature_settings_guide = 2132018886;
	public static int feeding_qty = 2132018887;
	public static int feeding_time = 2132018888;
	/**
	 * The three levels take values in name order, bad 2132018889, good 2132018890 and normal
	 * 2132018891, so the values do not follow the order of the levels. The health group below
	 * repeats this pattern at 2132018982 through 2132018984.
	 */
	public static int feeling_bad = 2132018889;
	public static int feeling_good = 2132018890;
	public static int feeling_normal = 2132018891;
	public static int fever_standards = 2132018892;
	/**
	 * The number 2132018893 is skipped between fever_standards and this field.
	 */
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
	public static int ga_trackingId = 2132018941;
	public static int gcm_defaultSenderId = 2132018942;
	/**
	 * The number 2132018943 is skipped before this field.
	 */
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
	public static int has_been_deleted2 = 2132018979;
	public static int has_not_any_connectible_children = 2132018980;
	public static int have_already_poll = 2132018981;
	public static int health_bad = 2132018982;
	public static int health_good = 2132018983;
	public static int health_normal = 2132018984;
	/**
	 * The number 2132018985 is skipped between health_normal and this field.
	 */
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
	 * The numbers 2132019029 and 2132019030 are skipped after import_poll_snack_msg.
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
	 * For n from 1 to 5, invite_count_ followed by n holds 2132019090 + n; for example, 3 gives
	 * 2132019093. Each literal is fixed, so adding a field elsewhere does not shift these values.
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
	 * The numbers 2132019125 and 2132019126 are skipped after invited_by_name.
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
	 * Capital A (65) sorts before underscore (95), so this mixed-case name at 2132019201 precedes
	 * keypad_attd_caution_desc1 at 2132019202. It is a separate field from any keypad_attendance_
	 * name.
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
	 * This last field holds 2132019244. The next number, 2132019245, belongs to
	 * keypad_attendance_list_management, which is declared far above and starts the middle block.
	 */
	public static int keypad_attendance_endclass_with_out_time = 2132019244;
}
