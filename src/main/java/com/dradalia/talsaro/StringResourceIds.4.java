package com.dradalia.talsaro;

/**
 * String resource ID constants.
 */
public abstract class StringResourceIds {
    /**
     * Fields run in alphabetical order by name, and the values rise with that order. A new entry
     * placed out of sequence would break the pattern that the rest of the table keeps.
     */
    public static int no_invitation_popup_desc = 2132019778;
    public static int no_invitation_popup_msg = 2132019779;
    /**
     * Several names come in a base and a suffixed form, such as this one and
     * no_invitation_popup_msg. Each form holds its own distinct value, so a caller must pick the
     * variant explicitly.
     */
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
    /**
     * The two channel group entries hold consecutive values, 2132019863 and 2132019864.
     */
    public static int notification_channel_group1_id = 2132019863;
    public static int notification_channel_group2_id = 2132019864;
    /**
     * The value jumps from 2132019864 to 2132019866, so 2132019865 belongs to no field in this
     * class. Code should not assume that every integer inside the range maps to a name here.
     */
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
    /**
     * The four np_number_picker entries share a prefix and hold the consecutive values 2132019880
     * through 2132019883.
     */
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
     * The value skips from 2132019893 on the line above to 2132019902, leaving eight numbers with
     * no field.
     */
    public static int old_and_new_password_are_same = 2132019902;
    public static int old_comments = 2132019903;
    public static int old_photo = 2132019904;
    /**
     * The value skips 2132019905, so old_photo at 2132019904 and this entry are not adjacent.
     */
    public static int on_bluetooth_connected = 2132019906;
    public static int on_bluetooth_disconnected = 2132019907;
    public static int on_bluetooth_searching = 2132019908;
    public static int onboarding_invite_family_message = 2132019909;
    /**
     * The onboarding entries repeat one pattern per page, a _prev and a _title for pages 1 to 5.
     * The nursery and teacher sets add a _name entry only on page 1.
     */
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
    /**
     * The family invite pair follows page 5 alphabetically, so its values, 2132019931 and
     * 2132019932, come right after page_5_title.
     */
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
    /**
     * This sits beside pager_tip_message but holds its own value, 2132020000, one above the plain
     * form.
     */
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
    /**
     * The value jumps from 2132020019 to 2132020021, so 2132020020 has no name here.
     */
    public static int past_album = 2132020021;
    public static int past_news = 2132020022;
    public static int past_report = 2132020023;
    /**
     * The value skips from 2132020023 to 2132020028, leaving four numbers unused in this class.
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
    /**
     * The three max_out entries are numbered 1 to 3 and hold consecutive values, 2132020076 to
     * 2132020078. The title follows them at 2132020079.
     */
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
     * The value jumps from 2132020088 to 2132020097, so eight numbers between
     * pin_notice_unregistered and this field have no name.
     */
    public static int play = 2132020097;
    public static int play_store_application_not_found_toast = 2132020098;
    public static int playstore_not_installed_or_error = 2132020099;
    public static int please_enter_reply = 2132020100;
    public static int please_press_here_to_sign = 2132020101;
    public static int please_selected_classes = 2132020102;
    /**
     * This is the longest name in the class, and the value is still just the next integer in
     * sequence, 2132020103.
     */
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
    /**
     * Five numbered entries with consecutive values, 2132020151 to 2132020155, for descriptions 1
     * to 5.
     */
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
    /**
     * Five numbered tip entries with consecutive values, 2132020169 to 2132020173. Code that walks
     * them by index would rely on this run having no gaps.
     */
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
    /**
     * prev and prev2 are separate fields with values one apart, 2132020195 and 2132020196.
     */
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
    /**
     * This is the last and highest value in the class, 2132020212. The lowest is 2132019778, on
     * no_invitation_popup_desc.
     */
    public static int progress_loading_file = 2132020212;
}
