package com.dradalia.talsaro;

// Resource ids for views, navigation actions and navigation destinations.
public abstract class ViewIdConstants {

    /**
     * The fields are not final, so Java cannot use them as constant expressions: they can't be
     * switch case labels, and every read goes to the field at run time. Any code can also assign
     * to them, and a new value changes what every later lookup finds.
     */
    public static int GifImageView = 2131361805;

    public static int ImgBabyTitle = 2131361806;

    public static int ImgTeacherTitle = 2131361807;

    /**
     * Names are kept exactly as the layouts declare them, mixed casing included. Renaming a field
     * here does not rename the resource it must match.
     */
    public static int LinearLayout01 = 2131361809;

    public static int NotifyAbsenceCustomSwipeRefreshLayout = 2131361814;

    public static int NotifyAbsenceKidRecyclerView = 2131361815;

    public static int SwipeRefresh = 2131361830;

    public static int absence_notification_setting_info_text_view = 2131361834;

    public static int absence_notification_setting_switch = 2131361835;

    public static int absence_notification_setting_switch_background_view = 2131361836;

    public static int absence_notification_setting_switch_description_text_view = 2131361837;

    public static int absence_notification_setting_switch_title_text_view = 2131361838;

    public static int absence_notification_setting_time_background_view = 2131361839;

    public static int absence_notification_setting_time_requirement_text_view = 2131361840;

    public static int absence_notification_setting_time_text_view = 2131361841;

    public static int absence_notification_setting_time_title_text_view = 2131361842;

    public static int absent_notification_info_background_view = 2131361843;

    public static int absent_notification_info_description_text_view = 2131361844;

    public static int absent_notification_info_title_text_view = 2131361845;

    public static int accept_button = 2131361847;

    /**
     * Each action_ constant names a move from one destination to another, or to a global target.
     * Navigating with it only works while the current destination defines that action.
     */
    public static int action_appAlarmSettingFragment_to_appPushProblemFragment = 2131361885;

    public static int action_appAlarmSettingFragment_to_reminderSettingFragment = 2131361886;

    public static int action_extraServiceSettingFragment_to_extraServiceSettingDetailFragment = 2131361897;

    public static int action_filterSelectClassFragment_to_filterSelectChildFragment = 2131361898;

    /**
     * Global actions, unlike the source_to_target ones, carry no starting fragment in their name.
     */
    public static int action_global_grammarCheckFragment = 2131361899;

    public static int action_global_loginFragment = 2131361900;

    public static int action_icon_image_view = 2131361901;

    public static int action_imageVideoSettingFragment_to_imageSettingFragment = 2131361903;

    public static int action_joinConditionAgreeFragment_to_joinUserInfoFragment = 2131361904;

    public static int action_joinUserInfoFragment_to_joinVerificationFragment = 2131361905;

    public static int action_joinVerificationFragment_to_joinIdPwdFragment = 2131361906;

    public static int action_miscSubListFragment_to_appAlarmSettingFragment = 2131361909;

    public static int action_miscSubListFragment_to_appLabFragment = 2131361910;

    public static int action_miscSubListFragment_to_appLinkFragment = 2131361911;

    public static int action_miscSubListFragment_to_appVersionCheckFragment = 2131361912;

    public static int action_miscSubListFragment_to_extraServiceSettingFragment = 2131361913;

    public static int action_miscSubListFragment_to_imageVideoSettingFragment = 2131361914;

    public static int action_miscSubListFragment_to_teacherCheersFragment = 2131361915;

    public static int action_miscSubListFragment_to_translateSettingFragment = 2131361916;

    public static int action_myInfoChangeFragment_to_myInfoResetPasswordFragment = 2131361920;

    public static int action_myInfoChangeFragment_to_verificationCodeFragment = 2131361921;

    public static int action_myInfoFragment_to_myInfoChangeFragment = 2131361922;

    public static int action_myInfoFragment_to_myInfoResetPasswordFragment = 2131361923;

    public static int action_myInfoResetPasswordFragment_to_myInfoFragment = 2131361924;

    /**
     * This action's name carries the same destination as appAlarmSettingFragment further down. It
     * is still a separate id, so the two cannot be swapped when navigating.
     */
    public static int action_popup_to_inclusive_to_appAlarmSettingFragment = 2131361925;

    public static int action_reminderSettingFragment_to_dateSettingFragment = 2131361926;

    public static int action_teacherCheersFragment_to_grammarCheckFragment = 2131361927;

    public static int action_to_child_detail = 2131361929;

    public static int action_to_class_detail = 2131361930;

    public static int action_to_notification_setting = 2131361931;

    public static int action_to_rollbook_manage = 2131361932;

    public static int action_to_settings = 2131361933;

    public static int action_to_statistics = 2131361934;

    public static int action_translateSettingFragment_to_translateSelectLangFragment = 2131361935;

    public static int action_urgentNoticeListFragment_to_urgentNoticeReadFragment = 2131361936;

    public static int action_urgentNoticeListFragment_to_urgentNoticeWriteFragment = 2131361937;

    public static int action_urgentNoticeReadFragment_to_urgentNoticeWriteFragment = 2131361938;

    public static int action_verificationCodeFragment_to_myInfoFragment = 2131361939;

    public static int action_verificationCodeFragment_to_myInfoResetPasswordFragment = 2131361940;

    public static int adContentConstraintLayout = 2131361943;

    public static int adContentTextView = 2131361944;

    public static int adGifImageView = 2131361945;

    public static int adIconImageView = 2131361946;

    public static int adImageView = 2131361947;

    public static int adMediaStartBarrier = 2131361948;

    public static int adMediaView = 2131361949;

    public static int adMediaViewInner = 2131361950;

    public static int adTitleTextView = 2131361951;

    public static int adViewImp = 2131361952;

    public static int ad_container = 2131361953;

    public static int addFolderButton = 2131361955;

    public static int addFolderTitle = 2131361956;

    public static int adfitBizBoardView = 2131361957;

    public static int adfitView = 2131361958;

    public static int ads_video_view = 2131361966;

    public static int alarm_center_image_view = 2131361967;

    public static int all_class_text_view = 2131361974;

    public static int amPm = 2131361978;

    public static int anim_point = 2131361981;

    /**
     * Destination ids share one numbering with view and action ids. Passing one where the other
     * kind is expected gives no compile error and only fails at run time.
     */
    public static int appAlarmSettingFragment = 2131361986;

    public static int appLabFragment = 2131361987;

    public static int appLinkFragment = 2131361988;

    public static int appPushProblemFragment = 2131361989;

    public static int appVersionCheckFragment = 2131361990;

    public static int attendance_notification_denial_warning_text_view = 2131361994;

    public static int attendance_notification_setting_image_view = 2131361995;

    public static int attendance_notification_setting_switch = 2131361996;

    public static int attendance_notification_setting_switch_background_view = 2131361997;

    public static int attendance_notification_setting_switch_description_text_view = 2131361998;

    public static int attendance_notification_setting_switch_title_text_view = 2131361999;

    public static int attendance_notification_setting_text_view = 2131362000;

    public static int attendance_status_indices_flexbox_layout = 2131362001;

    public static int autoCompleteTextView = 2131362004;

    public static int autoText = 2131362007;

    public static int autoVideoPlayer = 2131362008;

    public static int autocompleteText = 2131362009;

    public static int back_flow_popup_container = 2131362011;

    public static int backgroundForDetailFragment = 2131362012;

    public static int background_constraint_layout = 2131362013;

    public static int background_linear_layout = 2131362014;

    public static int background_view = 2131362015;

    public static int badge_start_guideline = 2131362016;

    public static int badge_text_view = 2131362017;

    public static int bannerView = 2131362018;

    public static int banner_attendance = 2131362019;

    public static int banner_container = 2131362021;

    public static int banner_document_convert_view = 2131362023;

    public static int banner_list_top = 2131362025;

    public static int banner_list_top_integrated_bizboard = 2131362026;

    public static int banner_main = 2131362027;

    public static int banner_meal_list = 2131362028;

    public static int banner_medication = 2131362029;

    public static int banner_photo_detail = 2131362030;

    public static int banner_schedule = 2131362032;

    public static int banner_side = 2131362033;

    public static int banner_skin = 2131362034;

    public static int banner_splash = 2131362035;

    public static int barrier = 2131362037;

    public static int barrierBottomViews = 2131362038;

    public static int barrierComment = 2131362039;

    public static int barrierContentBottom = 2131362040;

    public static int barrierContentTop = 2131362041;

    public static int barrierNoSelect = 2131362042;

    public static int barrierOptionBlur = 2131362043;

    public static int barrierOptionPush = 2131362044;

    public static int barrierTopViews = 2131362045;

    /**
     * "snak" is spelled the same way in cb_afternoon_snak and cb_morning_snak. Lookups go by these
     * exact names.
     */
    public static int barrier_afternoon_snak = 2131362046;

    public static int barrier_bottom_views = 2131362047;

    public static int barrier_breakfast = 2131362048;

    public static int barrier_contents = 2131362049;

    public static int barrier_date = 2131362050;

    public static int barrier_lunch = 2131362051;

    public static int barrier_meal = 2131362052;

    public static int barrier_morning_snak = 2131362053;

    public static int barrier_read_status = 2131362054;

    public static int barrier_top_views = 2131362055;

    public static int bgBtnCheck = 2131362060;

    public static int bg_comment_delay_top = 2131362061;

    public static int birthDate = 2131362062;

    public static int birth_day_description_text_view = 2131362063;

    public static int birth_day_title_text_view = 2131362064;

    public static int bluetooth_status_view = 2131362066;

    public static int boardChildName = 2131362067;

    public static int boardClassName = 2131362068;

    public static int boardDate = 2131362069;

    public static int boardDivider = 2131362070;

    public static int boardTextAreaLayout = 2131362071;

    public static int boardTitle = 2131362072;

    public static int body_temperature_decimal_part_number_picker = 2131362074;

    public static int body_temperature_decimal_point_text_view = 2131362075;

    public static int body_temperature_detail_record_recycler_view = 2131362076;

    public static int body_temperature_fractional_part_number_picker = 2131362077;

    public static int body_temperature_horizontal_border_view = 2131362078;

    public static int body_temperature_input_detail_view = 2131362079;

    public static int body_temperature_input_view = 2131362080;

    public static int body_temperature_record_view_page_tab_layout = 2131362081;

    public static int body_temperature_record_view_pager = 2131362082;

    public static int body_temperature_text_view = 2131362083;

    public static int body_temperature_time_edit_view = 2131362084;

    public static int border = 2131362085;

    public static int bottomButton = 2131362087;

    public static int bottomGuideline = 2131362088;

    public static int bottom_border_view = 2131362090;

    public static int bottom_empty_view = 2131362091;

    public static int bottom_guideline = 2131362092;

    public static int btnAcceptAll = 2131362103;

    public static int btnAction = 2131362104;

    public static int btnAddActivity = 2131362105;

    public static int btnAddActivityEmpty = 2131362106;

    public static int btnAddFolder = 2131362107;

    public static int btnAddLocation = 2131362108;

    public static int btnAddPhoto = 2131362109;

    public static int btnAddUser = 2131362110;

    public static int btnAddVideo = 2131362111;

    public static int btnAddress1 = 2131362112;

    public static int btnAddress2 = 2131362113;

    public static int btnAddress3 = 2131362114;

    public static int btnAlarmAll = 2131362115;

    public static int btnAllow = 2131362116;

    public static int btnAppInfoTalsaro = 2131362117;

    public static int btnAppInfoPlayService = 2131362118;

    public static int btnAppInfoPlayStore = 2131362119;

    public static int btnApply = 2131362120;

    public static int btnApproval = 2131362121;

    public static int btnApprovalAccept = 2131362122;

    public static int btnApprovalClass = 2131362123;

    public static int btnApprovalReject = 2131362124;

    public static int btnAttendance = 2131362125;

    public static int btnAttendanceDetail = 2131362126;

    public static int btnBack = 2131362127;

    public static int btnBike = 2131362128;

    public static int btnBottomSheetIcon = 2131362129;

    public static int btnBus = 2131362130;

    public static int btnCancel = 2131362131;

    public static int btnCancelEdit = 2131362132;

    public static int btnCancelThumbnail = 2131362133;

    public static int btnCar = 2131362134;

    public static int btnCheck = 2131362135;

    public static int btnClose = 2131362136;

    public static int btnComplete = 2131362137;

    public static int btnConfirm = 2131362138;

    public static int btnCopy = 2131362139;

    public static int btnCountryCode = 2131362140;

    public static int btnCrash = 2131362141;

    public static int btnDate = 2131362142;

    public static int btnDelImage = 2131362143;

    public static int btnDelStat = 2131362144;

    public static int btnDelete = 2131362145;

    public static int btnDontShow = 2131362146;

    public static int btnDrag = 2131362147;

    public static int btnEditFolder = 2131362148;

    public static int btnEditorRotate = 2131362149;

    public static int btnEditorSticker = 2131362150;

    public static int btnEditorSticker10 = 2131362151;

    public static int btnEditorSticker2 = 2131362152;

    public static int btnEditorSticker3 = 2131362153;

    public static int btnEditorSticker4 = 2131362154;

    public static int btnEditorSticker5 = 2131362155;

    public static int btnEditorSticker6 = 2131362156;

    public static int btnEditorSticker7 = 2131362157;

    public static int btnEditorSticker8 = 2131362158;

    public static int btnEditorSticker9 = 2131362159;

    public static int btnEndTime = 2131362160;

    public static int btnEtc = 2131362161;

    public static int btnFillStatBabyFood = 2131362162;

    public static int btnFillStatFeeding = 2131362163;

    public static int btnFillStatShit = 2131362164;

    public static int btnFillStatSleep = 2131362165;

    public static int btnFillTimeEnd = 2131362166;

    public static int btnFillTimeStart = 2131362167;

    public static int btnFilter1 = 2131362168;

    public static int btnFilter2 = 2131362169;

    public static int btnFilter3 = 2131362170;

    public static int btnFilter4 = 2131362171;

    public static int btnFilter5 = 2131362172;

    public static int btnFilterApply = 2131362173;

    public static int btnFilterCancel = 2131362174;

    public static int btnFilterOrig = 2131362175;

    public static int btnFind = 2131362176;

    public static int btnGetRegId = 2131362177;

    public static int btnHelp = 2131362178;

    public static int btnHere = 2131362179;

    public static int btnHomepagePost = 2131362180;

    public static int btnInstructor = 2131362181;

    public static int btnInvite = 2131362182;

    public static int btnInviting = 2131362183;

    public static int btnLeft = 2131362184;

    public static int btnLimitChar = 2131362185;

    public static int btnLoadEducationProgram = 2131362186;

    public static int btnLoadLatestReport = 2131362187;

    public static int btnLogin = 2131362188;

    public static int btnMain = 2131362189;

    public static int btnManageInstructor = 2131362190;

    public static int btnMember = 2131362191;

    public static int btnMemberClass = 2131362192;

    public static int btnMore = 2131362193;

    public static int btnMoveClass = 2131362194;

    public static int btnMultiCheck = 2131362195;

    public static int btnNext = 2131362196;

    public static int btnNextMonth = 2131362197;

    public static int btnNursery = 2131362198;

    /**
     * btnOK and btnOk differ only in case and have different values, so either one finds only the
     * view declared with its own spelling.
     */
    public static int btnOK = 2131362199;

    public static int btnOk = 2131362200;

    public static int btnParent = 2131362201;

    public static int btnPhoto = 2131362202;

    public static int btnPhotoEdit = 2131362203;

    public static int btnPinArrow = 2131362204;

    public static int btnPopupSelect = 2131362205;

    public static int btnPrevMonth = 2131362206;

    public static int btnPushTest = 2131362207;

    public static int btnRegisterToTalsaro = 2131362208;

    public static int btnReselectTime = 2131362209;

    public static int btnResign = 2131362210;

    public static int btnReturn = 2131362211;

    public static int btnReturnDetail = 2131362212;

    public static int btnRight = 2131362213;

    public static int btnSatisfaction = 2131362214;

    public static int btnSave = 2131362215;

    public static int btnSearch = 2131362216;

    public static int btnSelect = 2131362217;

    public static int btnSelectAll = 2131362218;

    public static int btnSelectClass = 2131362219;

    public static int btnSelectClasses = 2131362220;

    public static int btnSelectDay = 2131362221;

    public static int btnSelectKid = 2131362222;

    public static int btnSelectLanguage = 2131362223;

    public static int btnSend = 2131362224;

    public static int btnSetting = 2131362225;

    public static int btnSpellCheck = 2131362226;

    public static int btnStartTime = 2131362227;

    public static int btnSticker01 = 2131362228;

    public static int btnSticker02 = 2131362229;

    public static int btnSticker03 = 2131362230;

    public static int btnSticker04 = 2131362231;

    public static int btnSticker05 = 2131362232;

    public static int btnStickerDel = 2131362233;

    public static int btnStickerMenu = 2131362234;

    public static int btnSubAction = 2131362235;

    public static int btnTabButton = 2131362236;

    public static int btnTeacher = 2131362237;

    public static int btnThumbnail = 2131362238;

    public static int btnUndo = 2131362239;

    public static int btnUpdate = 2131362240;

    public static int btnUse = 2131362241;

    public static int btnWalk = 2131362242;

    public static int btnWrite = 2131362243;

    public static int btnWrite2 = 2131362244;

    public static int btnWriteNewReport = 2131362245;

    public static int btnXmas = 2131362246;

    public static int btn_admin_baby = 2131362247;

    public static int btn_all_attdendnace = 2131362248;

    public static int btn_application = 2131362249;

    /**
     * Underscore names such as btn_back sit beside camelCase ones such as btnBack and hold
     * different values. They are not aliases for one view.
     */
    public static int btn_back = 2131362250;

    public static int btn_cancel = 2131362251;

    public static int btn_cancel_delete_account = 2131362252;

    public static int btn_cancel_scheduled = 2131362253;

    public static int btn_cancel_sticker_menu = 2131362254;

    public static int btn_check_box = 2131362255;

    public static int btn_child_care = 2131362256;

    public static int btn_class_end = 2131362257;

    public static int btn_close = 2131362258;

    public static int btn_confirm = 2131362259;

    public static int btn_confirm_all_conditions = 2131362260;

    public static int btn_confirm_time = 2131362261;

    public static int btn_default = 2131362262;

    public static int btn_delete = 2131362263;

    public static int btn_download = 2131362264;

    public static int btn_emergency_phone_number = 2131362265;

    public static int btn_expand = 2131362266;

    public static int btn_filter_scr = 2131362267;

    public static int btn_flash = 2131362268;

    public static int btn_flip = 2131362269;

    public static int btn_invite_family = 2131362270;

    public static int btn_more = 2131362271;

    public static int btn_negative = 2131362272;

    public static int btn_never_show_days = 2131362273;

    public static int btn_number = 2131362274;

    public static int btn_photo_edit = 2131362275;

    public static int btn_positive = 2131362276;

    public static int btn_quality = 2131362277;

    public static int btn_receiver_phone_number = 2131362278;

    public static int btn_register = 2131362279;

    public static int btn_rotate_scr = 2131362280;

    public static int btn_save = 2131362281;

    public static int btn_select_kid = 2131362282;

    public static int btn_send_now = 2131362283;

    public static int btn_share = 2131362284;

    public static int btn_show = 2131362285;

    public static int btn_signature = 2131362286;

    public static int btn_sticker_scr = 2131362287;

    public static int button_close = 2131362290;

    public static int button_divider_view = 2131362291;

    public static int button_gradient = 2131362292;

    public static int button_more_info = 2131362293;

    public static int button_next = 2131362294;

    public static int button_ok = 2131362295;

    public static int button_question_mark = 2131362296;

    public static int button_tip_ok = 2131362297;

    public static int calendarView = 2131362299;

    public static int callToActionButton = 2131362301;

    public static int callToActionTextView = 2131362302;

    public static int call_service_notification_layout = 2131362303;

    public static int cameraSurface = 2131362304;

    public static int cancel = 2131362305;

    public static int cancel_button = 2131362307;

    public static int card_view = 2131362310;

    public static int cb_afternoon_snak = 2131362312;

    public static int cb_check_all = 2131362313;

    public static int cb_check_child = 2131362314;

    public static int cb_child_name = 2131362315;

    public static int cb_dinner = 2131362316;

    public static int cb_lunch = 2131362317;

    public static int cb_morning = 2131362318;

    public static int cb_morning_snak = 2131362319;

    public static int centerAuthenticationKeyImageView = 2131362321;

    public static int centerAuthenticationKeyTextView = 2131362322;

    public static int centerSupportSystemChildKeyTextView = 2131362325;

    public static int centerSupportSystemChildNameTextView = 2131362326;

    public static int centerSupportSystemChildrenCountTextView = 2131362327;

    public static int centerSupportSystemChildrenGuideImageView = 2131362328;

    public static int centerSupportSystemChildrenGuideTextView = 2131362329;

    public static int centerSupportSystemChildrenStartGuideline = 2131362330;

    public static int centerSupportSystemHeaderBackgroundView = 2131362331;

    public static int centerSupportSystemHeaderStartGuideline = 2131362332;

    public static int centerSupportSystemHeaderTextView = 2131362333;

    public static int centerUniqueKeyDesc = 2131362334;

    public static int centerUniqueKeyGuide = 2131362335;

    public static int centerUniqueKeyTitle = 2131362336;

    public static int center_div = 2131362337;

    public static int center_name_text_view = 2131362339;

    public static int center_pin_notice = 2131362340;

    /**
     * Values rise with the names, which are ordered by case-sensitive comparison: upper-case names
     * such as GifImageView come before lower-case ones. Numbers are skipped between some
     * neighbours, and change_account_button jumps far past center_pin_notice. Nothing here depends
     * on the values being consecutive.
     */
    public static int change_account_button = 2131362918;

    public static int change_account_info_textview = 2131362919;

    public static int change_role_button = 2131362920;

    /**
     * check_point1 to check_point3 follow the same order, with consecutive values. Code should
     * still name each field rather than count from check_point1.
     */
    public static int check_point1 = 2131362922;

    public static int check_point2 = 2131362923;

    public static int check_point3 = 2131362924;
}
