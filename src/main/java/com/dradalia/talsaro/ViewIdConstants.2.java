package com.dradalia.talsaro;

/**
 * View resource ID constants.
 */
public abstract class ViewIdConstants {

	/**
	 * Every value here is below Integer.MAX_VALUE (2147483647), so the int type holds them without
	 * overflow. No two fields in this class share a value, so a lookup by value maps back to
	 * exactly one name.
	 */
	public static int checklist_bottom_background_view               = 2131362927;
	public static int checklist_top_background_view                  = 2131362928;
	public static int children_body_temperature_recycler_view        = 2131362929;
	public static int chkDateToday                                   = 2131362930;
	public static int chkDateTomorrow                                = 2131362931;
	public static int chkFeMale                                      = 2131362932;
	public static int chkMale                                        = 2131362933;
	public static int chkSavePwd                                     = 2131362934;

	/**
	 * The numbering jumps from 2131362934 to 2131362937 here. Keep values in step with the views
	 * they name rather than renumbering to close gaps.
	 */
	public static int cl_attendance_adjust_form_request_reason       = 2131362937;
	public static int cl_attendance_adjust_form_request_schedule     = 2131362938;
	public static int cl_item_click_area                             = 2131362939;
	public static int cl_option                                      = 2131362940;
	public static int cl_photo_mall                                  = 2131362941;
	public static int cl_profile_and_division                        = 2131362942;

	public static int class_and_round_count_filter_view              = 2131362943;
	public static int class_indicator_text_view                      = 2131362944;
	public static int class_name_text_view                           = 2131362945;
	public static int class_pin_notice                               = 2131362946;
	public static int class_rollbook_nav_graph                       = 2131362947;

	public static int clickableTalsaroChildView                     = 2131362949;
	public static int clickableSettingNotifyTimeView                 = 2131362950;
	public static int clickable_view                                 = 2131362951;

	public static int closeUnReadList                                = 2131362955;
	public static int close_text_view                                = 2131362956;
	public static int comment_title_bottom_barrier                   = 2131362962;
	public static int confirm_button                                 = 2131362965;
	public static int confirm_text_view                              = 2131362966;
	public static int connectTalsaroChildTextView                   = 2131362967;
	public static int connectable_thermometer_text_view              = 2131362968;
	public static int connectionReleaseConstraintLayout              = 2131362969;
	public static int connectionReleaseEndGuideline                  = 2131362970;

	public static int connectionReleaseImageView                     = 2131362971;
	public static int connectionReleaseStartGuideline                = 2131362972;
	public static int connectionReleaseTextView                      = 2131362973;
	public static int connection_failed_constraint_layout            = 2131362974;

	/**
	 * container, containerAlarmCenter and containerView are three distinct values. Passing one
	 * where another is expected finds a different view or none.
	 */
	public static int container                                      = 2131362977;
	public static int containerAlarmCenter                           = 2131362978;
	public static int containerView                                  = 2131362979;

	/**
	 * The camelCase guidelines in this block and the snake_case ones below are separate IDs. For
	 * example, contentEndGuideLine is 2131362984 while content_end_guideline is 2131362991, so the
	 * two spellings are not interchangeable.
	 */
	public static int contentBottomBarrier                           = 2131362981;
	public static int contentBottomGuideLine                         = 2131362982;
	public static int contentBottomLineView                          = 2131362983;
	public static int contentEndGuideLine                            = 2131362984;

	public static int contentStartGuideLine                          = 2131362986;
	public static int contentTopGuideLine                            = 2131362987;
	public static int content_adult_guideline                        = 2131362988;
	public static int content_bottom_guideline                       = 2131362989;
	public static int content_child_guideline                        = 2131362990;
	public static int content_end_guideline                          = 2131362991;

	public static int content_start_guideline                        = 2131362992;
	public static int content_top_guideline                          = 2131362993;

	public static int converting_input_method_text_view              = 2131362998;

	public static int cough_symptom_text_view                        = 2131363001;
	public static int cough_symptom_view                             = 2131363002;

	public static int create_month_sub_description_text_view         = 2131363005;
	public static int creative                                       = 2131363006;
	public static int creative_banner_skin                           = 2131363007;
	public static int creative_bigbanner                             = 2131363008;
	public static int creative_bizform                               = 2131363009;

	public static int creative_full_screen                           = 2131363014;
	public static int creative_image                                 = 2131363015;
	public static int creative_img_banner_view                       = 2131363016;
	public static int creative_img_only                              = 2131363017;
	public static int creative_img_with_logo                         = 2131363018;
	public static int creative_motion                                = 2131363019;
	public static int creative_shoppingbox                           = 2131363020;
	public static int creative_video                                 = 2131363021;

	public static int current_role_center_name_textview              = 2131363023;
	public static int current_role_class_name_textview               = 2131363024;
	public static int current_role_name_textview                     = 2131363025;
	public static int current_role_profile_image_view                = 2131363026;
	public static int current_role_type_name_textview                = 2131363027;
	public static int current_selected_body_temperature_background_view = 2131363028;

	public static int customEdittext                                 = 2131363030;

	public static int cvExampleNickName                              = 2131363033;
	public static int cv_assign                                      = 2131363034;
	public static int cv_comment_document_icon                       = 2131363035;
	public static int cv_first                                       = 2131363036;
	public static int cv_fourth                                      = 2131363037;
	public static int cv_layout_title                                = 2131363038;
	public static int cv_memorial_album                              = 2131363039;
	public static int cv_memorial_report                             = 2131363040;
	public static int cv_photo_mall                                  = 2131363041;
	public static int cv_second                                      = 2131363042;
	public static int cv_shopping_box_view                           = 2131363043;
	public static int cv_third                                       = 2131363044;
	public static int cv_thumb                                       = 2131363045;
	public static int cv_thumbnail                                   = 2131363046;
	public static int cv_trial_exit                                  = 2131363047;
	public static int cv_trial_join                                  = 2131363048;

	/**
	 * datePicker (2131363055) and date_picker (2131363058) differ only in spelling style but carry
	 * different values.
	 */
	public static int datePicker                                     = 2131363055;
	public static int dateSettingFragment                            = 2131363056;
	public static int date_and_check_start_barrier                   = 2131363057;
	public static int date_picker                                    = 2131363058;

	public static int date_picker_view                               = 2131363060;
	public static int date_text_view                                 = 2131363061;
	public static int date_view                                      = 2131363062;
	public static int dbg_503_response_activation                    = 2131363063;
	public static int dbg_dlg_cancel                                 = 2131363064;
	/**
	 * dbg_dlg_edt16 through dbg_dlg_edt33 form an unbroken run of 18 consecutive values. edtN
	 * equals 2131363065 + (N - 16); for example, edt20 is 2131363065 + 4 = 2131363069. Any code
	 * that computes these by offset depends on the run staying contiguous.
	 */
	public static int dbg_dlg_edt16                                  = 2131363065;
	public static int dbg_dlg_edt17                                  = 2131363066;
	public static int dbg_dlg_edt18                                  = 2131363067;
	public static int dbg_dlg_edt19                                  = 2131363068;
	public static int dbg_dlg_edt20                                  = 2131363069;
	public static int dbg_dlg_edt21                                  = 2131363070;
	public static int dbg_dlg_edt22                                  = 2131363071;
	public static int dbg_dlg_edt23                                  = 2131363072;
	public static int dbg_dlg_edt24                                  = 2131363073;
	public static int dbg_dlg_edt25                                  = 2131363074;
	public static int dbg_dlg_edt26                                  = 2131363075;
	public static int dbg_dlg_edt27                                  = 2131363076;
	public static int dbg_dlg_edt28                                  = 2131363077;
	public static int dbg_dlg_edt29                                  = 2131363078;
	public static int dbg_dlg_edt30                                  = 2131363079;
	public static int dbg_dlg_edt31                                  = 2131363080;
	public static int dbg_dlg_edt32                                  = 2131363081;
	public static int dbg_dlg_edt33                                  = 2131363082;
	/**
	 * dbg_dlg_ok (2131363083) follows directly after dbg_dlg_edt33, while dbg_dlg_cancel sits just
	 * before edt16. The two buttons bracket the edit-field run.
	 */
	public static int dbg_dlg_ok                                     = 2131363083;
	public static int dbg_expires_token_time                         = 2131363084;
	public static int dbg_ignore_rate_app_dialog_is_shown            = 2131363085;
	public static int dbg_ignore_validate_id_policy                  = 2131363086;
	public static int dbg_rate_app_dialog_condition_toast            = 2131363087;
	public static int debug_text_view                                = 2131363088;

	public static int delete_account_guide_fragment                  = 2131363093;
	public static int delete_constraint_layout                       = 2131363094;
	public static int delete_text_view                               = 2131363095;

	public static int description2_indicator_image_view              = 2131363098;
	public static int description3_indicator_image_view              = 2131363099;
	public static int description_area_bottom_divider_view           = 2131363100;
	public static int description_text_view                          = 2131363101;

	public static int detail_said                                    = 2131363107;
	public static int dialog_background_view                         = 2131363108;

	public static int displayEdit                                    = 2131363118;
	public static int displayImg                                     = 2131363119;
	public static int div                                            = 2131363120;
	public static int div1                                           = 2131363121;
	public static int div2                                           = 2131363122;
	public static int div3                                           = 2131363123;
	public static int div4                                           = 2131363124;
	public static int div_set_time_all                               = 2131363125;
	public static int divider                                        = 2131363126;
	public static int divider_view                                   = 2131363127;
	public static int divider_view2                                  = 2131363128;
	public static int divider_view3                                  = 2131363129;

	public static int drawPanelSigned                                = 2131363138;
	public static int drawer                                         = 2131363139;

	public static int dummyView                                      = 2131363141;
	public static int dummy_text_view                                = 2131363142;

	public static int editText                                       = 2131363148;
	public static int edit_item                                      = 2131363149;

	public static int edit_time_text_view                            = 2131363151;
	public static int editing_attendance_restriction_description1_text_view = 2131363152;
	public static int editing_attendance_restriction_description2_text_view = 2131363153;
	public static int editing_attendance_restriction_description3_text_view = 2131363154;
	public static int editing_attendance_restriction_title_text_view = 2131363155;
	public static int edtActivityName                                = 2131363156;
	public static int edtAdminName                                   = 2131363157;
	public static int edtAdminPhone                                  = 2131363158;
	public static int edtAdsHost                                     = 2131363159;
	public static int edtCancelAvailableEditText                     = 2131363160;
	public static int edtCenterName                                  = 2131363161;
	public static int edtComment                                     = 2131363162;
	public static int edtContent                                     = 2131363163;
	public static int edtCountryNumber                               = 2131363164;
	public static int edtCurPwd                                      = 2131363165;
	public static int edtCurrentPassword                             = 2131363166;
	public static int edtCustom                                      = 2131363167;
	public static int edtDetailAddress                               = 2131363168;
	public static int edtEmail                                       = 2131363169;
	public static int edtEmergencyName                               = 2131363170;
	public static int edtEmergencyPhoneNumber                        = 2131363171;
	public static int edtEtc                                         = 2131363172;
	public static int edtEventWebHost                                = 2131363173;
	public static int edtFilter                                      = 2131363174;
	public static int edtFolderName                                  = 2131363175;
	public static int edtGetRegId                                    = 2131363176;
	public static int edtIPAddress                                   = 2131363177;
	public static int edtId                                          = 2131363178;
	public static int edtKidName                                     = 2131363179;
	public static int edtLoadingMsg                                  = 2131363180;
	public static int edtLocation                                    = 2131363181;
	public static int edtMultiline                                   = 2131363182;

	/**
	 * edtName (2131363183) and edt_name (2131363218) are distinct IDs despite the matching words.
	 * The same holds for edtPhoneNumber and edt_phone_number, and for edtPwd and edt_password.
	 */
	public static int edtName                                        = 2131363183;
	public static int edtNewPassword                                 = 2131363184;
	public static int edtNewPassword2                                = 2131363185;
	public static int edtOtherRegId                                  = 2131363186;
	public static int edtPartnerWebHost                              = 2131363187;
	public static int edtPhoneNumber                                 = 2131363188;
	public static int edtPointApiHost                                = 2131363189;
	public static int edtPointWebHost                                = 2131363190;
	public static int edtPushData                                    = 2131363191;
	public static int edtPwd                                         = 2131363192;
	public static int edtReceiverName                                = 2131363193;

	public static int edtReceiverPhoneNumber                         = 2131363194;

	public static int edtReturnTime                                  = 2131363195;
	public static int edtSbusWebHost                                 = 2131363196;
	public static int edtSearch                                      = 2131363197;
	public static int edtSearchCenter                                = 2131363198;
	public static int edtSilverBulletApiHost                         = 2131363199;
	public static int edtSingleline                                  = 2131363200;
	public static int edtStoreInAppHost                              = 2131363201;
	public static int edtSubject                                     = 2131363202;
	public static int edtTeacherName                                 = 2131363203;
	public static int edtText                                        = 2131363204;
	public static int edtUniqueKey                                   = 2131363205;
	public static int edtWayToReturn                                 = 2131363206;
	public static int edtWebHost                                     = 2131363207;
	public static int edtWriterMsg                                   = 2131363208;
	public static int edt_503_response_delay                         = 2131363209;
	public static int edt_child_tag                                  = 2131363210;
	public static int edt_code_reader                                = 2131363211;
	public static int edt_current_rate_app_dialog_showing_count      = 2131363212;
	public static int edt_detail_reason                              = 2131363213;
	public static int edt_email_address                              = 2131363214;
	public static int edt_expires_in                                 = 2131363215;
	public static int edt_iptv_said                                  = 2131363216;
	public static int edt_located_reader                             = 2131363217;
	public static int edt_name                                       = 2131363218;
	public static int edt_number                                     = 2131363219;
	public static int edt_password                                   = 2131363220;
	public static int edt_password_confirm                           = 2131363221;
	public static int edt_phone_number                               = 2131363222;
	public static int edt_repeat_banner_count                        = 2131363223;
	public static int edt_required_device_login_count                = 2131363224;
	public static int edt_user_id                                    = 2131363225;
	public static int edt_verification_code                           = 2131363226;

	/**
	 * emptyView (2131363231) and empty_view (2131363234) are separate values. Each must be used
	 * with the layout that declares it.
	 */
	public static int emptyOrigin                                    = 2131363230;
	public static int emptyView                                      = 2131363231;
	public static int empty_record_constraint_layout                 = 2131363232;
	public static int empty_target_constraint_layout                 = 2131363233;

	public static int empty_view                                     = 2131363234;
	public static int end                                            = 2131363235;
	public static int endGuideline                                   = 2131363236;

	public static int error_message                                  = 2131363244;
	public static int essentialGuideBottomLineView                   = 2131363245;
	public static int essentialGuideTextView                         = 2131363246;

	public static int etConsultInfo                                  = 2131363247;
	public static int etDosage                                       = 2131363248;
	public static int etInjectionTime                                = 2131363249;
	public static int etMemo                                         = 2131363250;
	public static int etPhotoExplain                                 = 2131363251;
	public static int etSearch                                       = 2131363252;
	public static int etSymptom                                      = 2131363253;
	public static int et_comment                                     = 2131363254;
	public static int et_meal_content                                = 2131363255;
	public static int et_memo                                        = 2131363256;
	public static int et_recipient_key                               = 2131363257;
	public static int etc_symptom_text_view                          = 2131363258;
	public static int etc_symptom_view                               = 2131363259;

	public static int etiquetteLayout                                = 2131363260;
	public static int etiquette_mode_layout                          = 2131363261;

	public static int exo_ad_link_button                             = 2131363263;

	/**
	 * The exo_ entries share a prefix but are not contiguous; several values between them are
	 * skipped. Do not derive one from another by arithmetic.
	 */
	public static int exo_basic_controls                             = 2131363267;
	public static int exo_bottom_bar                                 = 2131363268;
	public static int exo_bottom_time_bar                            = 2131363269;

	public static int exo_center_view                                = 2131363272;
	public static int exo_center_view_background                     = 2131363273;
	/**
	 * exo_close_button is 2131363275, skipping 2131363274, which no field in this class uses.
	 */
	public static int exo_close_button                               = 2131363275;

	public static int exo_custom_audio_info_view                     = 2131363280;
	public static int exo_custom_download                            = 2131363281;
	public static int exo_custom_lbl_audio_info                      = 2131363282;

	public static int exo_duration                                   = 2131363284;
	public static int exo_embedded_transport_controls                = 2131363285;
	public static int exo_extra_controls                             = 2131363287;
	public static int exo_extra_controls_scroll_view                 = 2131363288;

	public static int exo_ffwd_with_amount                           = 2131363290;
	public static int exo_fullscreen                                 = 2131363291;

	public static int exo_minimal_controls                           = 2131363294;
	public static int exo_next                                       = 2131363296;
	public static int exo_overflow_hide                              = 2131363297;
	public static int exo_overflow_show                              = 2131363298;
	public static int exo_pause_button                               = 2131363301;
	public static int exo_play_button                                = 2131363303;
	public static int exo_play_pause                                 = 2131363304;
	public static int exo_player_layout                              = 2131363306;
	public static int exo_position                                   = 2131363307;
	public static int exo_prev                                       = 2131363308;
	public static int exo_rew_with_amount                            = 2131363313;
	public static int exo_settings                                   = 2131363314;
	public static int exo_sound_off_button                           = 2131363318;
	public static int exo_sound_on_button                            = 2131363319;
	public static int exo_subtitle                                   = 2131363321;
	public static int exo_time                                       = 2131363324;
	public static int expand_custom_exo_player_view                  = 2131363328;
	public static int expand_image_view                              = 2131363329;
	public static int expand_image_view_container                    = 2131363330;
	public static int exporting_body_temperature_record_text_view    = 2131363332;
	public static int extraServiceSettingDetailFragment              = 2131363333;
	public static int extraServiceSettingFragment                    = 2131363334;

	public static int fakeView                                       = 2131363336;
	public static int fever_standards_text_view                      = 2131363337;
	public static int file_icon_image_view                           = 2131363338;
	public static int file_name_text_view                            = 2131363339;
	public static int filterClassVoteFragment                        = 2131363344;
	public static int filterSelectChildFragment                      = 2131363345;
	public static int filterSelectChildWithoutClassFragment          = 2131363346;
	public static int filterSelectClassFragment                      = 2131363347;
	public static int filtersMenu                                    = 2131363348;
	public static int filtersScrollView                              = 2131363349;

	public static int flInflateView                                  = 2131363359;
	public static int flReviewTitle                                  = 2131363360;
	public static int fl_image                                       = 2131363361;

	public static int fltAlarm                                       = 2131363366;
	public static int fltClose                                       = 2131363367;
	public static int fltParentSign                                  = 2131363368;
	public static int fltParentSignTextView                          = 2131363369;
	public static int fltRequestTime                                 = 2131363370;
	public static int fltRequestTimeTextView                         = 2131363371;
	public static int fltRollbookWrite                               = 2131363372;
	public static int fltWrite                                       = 2131363373;
	public static int fltWriteNotice                                 = 2131363374;
	public static int fltWriteVote                                   = 2131363375;
	public static int flt_write                                      = 2131363376;
	public static int folderInputFrame                               = 2131363377;
	public static int folderSetting                                  = 2131363378;
	public static int folder_margin                                  = 2131363379;

	/**
	 * The fragment_simple_attd_ entries run consecutively from 2131363383 to 2131363390.
	 * fragment_container (2131363381) is not part of that run.
	 */
	public static int fragment_container                             = 2131363381;
	public static int fragment_simple_attd_child_detail              = 2131363383;
	public static int fragment_simple_attd_class_detail              = 2131363384;
	public static int fragment_simple_attd_class_list                = 2131363385;
	public static int fragment_simple_attd_notification_setting      = 2131363386;
	public static int fragment_simple_attd_parent                    = 2131363387;
	public static int fragment_simple_attd_rollbook_manage           = 2131363388;
	public static int fragment_simple_attd_settings                  = 2131363389;
	public static int fragment_simple_attd_statistics                = 2131363390;
	public static int frame_profile                                  = 2131363391;

	public static int full_popup_back_flow                           = 2131363393;
	public static int full_popup_swipe                               = 2131363394;
	public static int gifLogo                                        = 2131363399;
	public static int gif_img_menu                                   = 2131363400;
	public static int grammarCheckContainer                          = 2131363403;
	public static int grammarCheckFragment                           = 2131363404;

	public static int grammarCheckNavHost                            = 2131363405;
	public static int grammar_check_nav_graph                        = 2131363406;
	/**
	 * grid1 and gridview are independent values. The numeric suffix on grid1 implies no series
	 * here.
	 */
	public static int grid1                                          = 2131363409;

	public static int gridCalendar                                   = 2131363410;
	public static int gridSideMenu                                   = 2131363411;
	public static int gridSticker                                    = 2131363412;
	public static int gridview                                       = 2131363413;
	public static int groupCloseFullscreen                           = 2131363414;
	public static int groupCount                                     = 2131363415;
	public static int groupDelete                                    = 2131363416;
	public static int groupEdit                                      = 2131363417;
	public static int groupItem                                      = 2131363418;
	public static int groupMute                                      = 2131363419;
	public static int groupPhoto                                     = 2131363420;
	public static int groupRecord                                    = 2131363421;
	public static int groupSetting                                   = 2131363422;
	public static int groupSpeaker                                   = 2131363423;
	public static int groupTopTitle                                  = 2131363424;
	public static int groupTwoButton                                 = 2131363425;
	public static int group_desc2                                    = 2131363426;
	public static int group_invite_family                            = 2131363428;
	public static int group_memories                                 = 2131363429;
	public static int group_recipient                                = 2131363430;

	public static int guideArrow                                     = 2131363433;
	public static int guideHeader                                    = 2131363434;
	public static int guide_center                                   = 2131363435;
	public static int guide_confirm                                  = 2131363436;
	public static int guide_title                                    = 2131363437;
	public static int guideline                                      = 2131363438;

	public static int has_no_any_record_image_view                   = 2131363440;
	public static int has_no_any_record_text_view                    = 2131363441;
	public static int has_no_any_target_image_view                   = 2131363442;
	public static int has_no_any_target_text_view                    = 2131363443;
	public static int headerBottomBarrier                            = 2131363444;
	public static int header_listView                                = 2131363445;
	public static int header_separator                               = 2131363446;

	public static int high_fever_border_view                         = 2131363450;
	public static int high_fever_bottom_barrier                      = 2131363451;
	public static int high_fever_range_for_adult_text_view           = 2131363452;
	public static int high_fever_range_for_child_text_view           = 2131363453;
	public static int high_fever_text_view                           = 2131363454;

	public static int hour                                           = 2131363460;
	public static int hour_number_picker                             = 2131363461;

	public static int ib_qr_refresh                                  = 2131363463;
	public static int icon                                           = 2131363464;

	public static int icon_image_view                                = 2131363466;
	public static int icon_main                                      = 2131363467;
	public static int imageAreaView                                  = 2131363474;
	public static int imageEtiquettePopup                            = 2131363475;
	public static int imageProgressBar                               = 2131363476;
	public static int imageSettingFragment                           = 2131363477;
	public static int imageVideoSettingFragment                      = 2131363478;
	public static int imageView1                                     = 2131363479;
	public static int image_area_start_barrier                       = 2131363480;
	public static int image_background                               = 2131363481;
	public static int image_banner_barrier                           = 2131363482;
	public static int image_bottom_icon                              = 2131363483;
	public static int image_button_close                             = 2131363484;

	public static int image_icon                                     = 2131363486;
	public static int image_radio                                    = 2131363487;

	public static int image_title                                    = 2131363489;
	public static int image_view                                     = 2131363490;
	public static int image_view_ads                                 = 2131363491;
	public static int image_view_ads_badge                           = 2131363492;

	/**
	 * img (2131363498) and img0 through img3 (2131363499 to 2131363502) are consecutive. So imgN
	 * equals 2131363499 + N for N from 0 to 3; for example, img2 is 2131363501.
	 */
	public static int img                                            = 2131363498;
	public static int img0                                           = 2131363499;
	public static int img1                                           = 2131363500;
	public static int img2                                           = 2131363501;
	public static int img3                                           = 2131363502;
	public static int imgAdd                                         = 2131363503;
	public static int imgAlarm                                       = 2131363504;
	public static int imgAlreadyKids                                 = 2131363505;
	public static int imgApp                                         = 2131363506;
	public static int imgAppIcon                                     = 2131363507;
	public static int imgArrowRight                                  = 2131363508;
	public static int imgBackground                                  = 2131363509;
	public static int imgBadge                                       = 2131363510;
	public static int imgBanner                                      = 2131363511;
	public static int imgBeta                                        = 2131363512;
	public static int imgBottomSheetArrow                            = 2131363513;
	public static int imgBottomSheetBadge                            = 2131363514;
	public static int imgBottomSheetScrollDown                       = 2131363515;
	public static int imgBtnAttendanceArrow                          = 2131363516;
	public static int imgBtnReturnArrow                              = 2131363517;
	public static int imgButton                                      = 2131363518;
	public static int imgCarnation_bg                                = 2131363519;
	public static int imgCheck                                       = 2131363520;
	public static int imgCheckAll                                    = 2131363521;
	public static int imgChild                                       = 2131363522;
	public static int imgChildProfile                                = 2131363523;
	public static int imgChk                                         = 2131363524;
	public static int imgClass                                       = 2131363525;

}
