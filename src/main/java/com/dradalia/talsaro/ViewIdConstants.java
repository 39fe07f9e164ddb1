package com.dradalia.talsaro;

// Resource ids for views, navigation actions and navigation destinations.
public abstract class ViewIdConstants {

    /**
     * Names here follow ASCII order, where capitals (65 to 90) come before the underscore (95) and
     * small letters (97 to 122); that is why GifImageView through SwipeRefresh come ahead of
     * absence_notification_setting_info_text_view. Java names are case-sensitive, so GifImageView
     * (2131361805), adGifImageView (2131361945) and logoGifImageView (2131364958) are three
     * separate fields with three values.
     */
    public static int GifImageView = 2131361805;

    /**
     * ImgBabyTitle starts with a capital, unlike the img* fields further down, so it sorts into
     * this leading group. It and ImgTeacherTitle hold the literals 2131361806 and 2131361807,
     * while lblBabyTitle and lblTeacherTitle take their values from R.id, so the two pairs share
     * no value source.
     */
    public static int ImgBabyTitle = 2131361806;

    public static int ImgTeacherTitle = 2131361807;

    /**
     * LinearLayout01 (2131361809) and linearLayout (2131364911) differ in case and suffix and hold
     * different values; a caller gets whichever number belongs to the exact spelling it writes.
     */
    public static int LinearLayout01 = 2131361809;

    /**
     * The two NotifyAbsence fields keep a capital first letter and so sit here, far from the
     * notify_absence_* guideline fields near 2131365168; kidConnectionCustomSwipeRefreshLayout
     * (2131363889) uses the same CustomSwipeRefreshLayout ending with its own value.
     */
    public static int NotifyAbsenceCustomSwipeRefreshLayout = 2131361814;

    public static int NotifyAbsenceKidRecyclerView = 2131361815;

    /**
     * Three spellings of one idea carry three values: SwipeRefresh is 2131361830, swipeRefresh is
     * 2131365565 and swipe_refresh is 2131365567, and refreshLayout and refresh_layout add
     * 2131365338 and 2131365339. Swapping one spelling for another yields a different number, not
     * an alias.
     */
    public static int SwipeRefresh = 2131361830;

    /**
     * The nine absence_notification_setting_* fields run without a gap from 2131361834 to
     * 2131361842, one value per name in sorted order, so within this run each value happens to be
     * one more than the one above it.
     */
    public static int absence_notification_setting_info_text_view = 2131361834;

    public static int absence_notification_setting_switch = 2131361835;

    public static int absence_notification_setting_switch_background_view = 2131361836;

    public static int absence_notification_setting_switch_description_text_view = 2131361837;

    public static int absence_notification_setting_switch_title_text_view = 2131361838;

    public static int absence_notification_setting_time_background_view = 2131361839;

    public static int absence_notification_setting_time_requirement_text_view = 2131361840;

    public static int absence_notification_setting_time_text_view = 2131361841;

    public static int absence_notification_setting_time_title_text_view = 2131361842;

    /**
     * absent_notification_info_* is a different prefix from absence_notification_setting_*; its
     * three fields take 2131361843 to 2131361845, directly after the last absence_ value, and a
     * text search on one prefix does not find the other.
     */
    public static int absent_notification_info_background_view = 2131361843;

    public static int absent_notification_info_description_text_view = 2131361844;

    public static int absent_notification_info_title_text_view = 2131361845;

    /**
     * accept_button (2131361847) is followed by the first action_ field at 2131361885, a jump of
     * 38 with no literal in between, so neighbouring fields need not differ by one.
     */
    public static int accept_button = 2131361847;

    /**
     * Navigation action fields are named source_to_destination; the destination here matches
     * appPushProblemFragment (2131361989) by name only. The two numbers share no arithmetic link,
     * so each field must be used for its own role rather than derived from the other.
     */
    public static int action_appAlarmSettingFragment_to_appPushProblemFragment = 2131361885;

    /**
     * By name this action ends at reminderSettingFragment (2131365341), whose own
     * action_reminderSettingFragment_to_dateSettingFragment (2131361926) goes on to
     * dateSettingFragment (2131363056); that chain exists only in the names, not in the values.
     */
    public static int action_appAlarmSettingFragment_to_reminderSettingFragment = 2131361886;

    /**
     * The destination extraServiceSettingDetailFragment (2131363333) is one below
     * extraServiceSettingFragment (2131363334) because D sorts before F; the lower number says
     * nothing about which screen comes first.
     */
    public static int action_extraServiceSettingFragment_to_extraServiceSettingDetailFragment = 2131361897;

    /**
     * Both ends named here exist as fields: filterSelectClassFragment is 2131363347 and
     * filterSelectChildFragment is 2131363345, so the source carries the higher number;
     * filterSelectChildWithoutClassFragment (2131363346) is named by no action field.
     */
    public static int action_filterSelectClassFragment_to_filterSelectChildFragment = 2131361898;

    /**
     * action_global_ names give no source, unlike the source_to_destination names around them; by
     * name this one targets grammarCheckFragment (2131363404), which
     * action_teacherCheersFragment_to_grammarCheckFragment (2131361927) also names.
     */
    public static int action_global_grammarCheckFragment = 2131361899;

    /**
     * Also names a target with no source, loginFragment (2131364955); loginContainer, loginNavHost
     * and login_nav_graph sit next to it at 2131364954, 2131364956 and 2131364957.
     */
    public static int action_global_loginFragment = 2131361900;

    /**
     * Shares the action_ prefix with the navigation actions but ends in _image_view like the view
     * fields, so the prefix alone does not tell which kind of id a field holds; read the whole
     * name.
     */
    public static int action_icon_image_view = 2131361901;

    /**
     * Names imageVideoSettingFragment (2131363478) as source and imageSettingFragment (2131363477)
     * as target; imageVideoSettingFragment is also the named target of
     * action_miscSubListFragment_to_imageVideoSettingFragment (2131361914).
     */
    public static int action_imageVideoSettingFragment_to_imageSettingFragment = 2131361903;

    /**
     * Three action fields at 2131361904, 2131361905 and 2131361906 name a chain from
     * joinConditionAgree to joinUserInfo to joinVerification to joinIdPwd. The four destinations
     * sit together at 2131363875 to 2131363878 in name order, not chain order, so
     * joinIdPwdFragment (2131363876) is numbered before joinUserInfoFragment (2131363877).
     */
    public static int action_joinConditionAgreeFragment_to_joinUserInfoFragment = 2131361904;

    public static int action_joinUserInfoFragment_to_joinVerificationFragment = 2131361905;

    public static int action_joinVerificationFragment_to_joinIdPwdFragment = 2131361906;

    /**
     * The eight action_miscSubListFragment_to_* fields take 2131361909 to 2131361916 with no gap,
     * while their named targets are scattered from appAlarmSettingFragment at 2131361986 to
     * translateSettingFragment at 2131365758, because destinations are numbered by their own
     * names.
     */
    public static int action_miscSubListFragment_to_appAlarmSettingFragment = 2131361909;

    public static int action_miscSubListFragment_to_appLabFragment = 2131361910;

    public static int action_miscSubListFragment_to_appLinkFragment = 2131361911;

    public static int action_miscSubListFragment_to_appVersionCheckFragment = 2131361912;

    public static int action_miscSubListFragment_to_extraServiceSettingFragment = 2131361913;

    public static int action_miscSubListFragment_to_imageVideoSettingFragment = 2131361914;

    public static int action_miscSubListFragment_to_teacherCheersFragment = 2131361915;

    public static int action_miscSubListFragment_to_translateSettingFragment = 2131361916;

    /**
     * The myInfo actions name a loop: myInfoFragment to myInfoChangeFragment, then to
     * verificationCodeFragment (2131366351), then back to myInfoFragment (2131365123) through
     * action_verificationCodeFragment_to_myInfoFragment (2131361939). Only the names close the
     * loop; the values do not.
     */
    public static int action_myInfoChangeFragment_to_myInfoResetPasswordFragment = 2131361920;

    public static int action_myInfoChangeFragment_to_verificationCodeFragment = 2131361921;

    public static int action_myInfoFragment_to_myInfoChangeFragment = 2131361922;

    public static int action_myInfoFragment_to_myInfoResetPasswordFragment = 2131361923;

    /**
     * Names myInfoFragment as target from myInfoResetPasswordFragment, while
     * action_myInfoFragment_to_myInfoResetPasswordFragment names the reverse; the two are
     * 2131361923 and 2131361924 only because their names sort side by side.
     */
    public static int action_myInfoResetPasswordFragment_to_myInfoFragment = 2131361924;

    /**
     * The name breaks the source_to_destination pattern: between action_ and the final fragment
     * name stands popup_to_inclusive rather than a fragment. It holds 2131361925 and by name
     * shares its target with action_miscSubListFragment_to_appAlarmSettingFragment (2131361909).
     */
    public static int action_popup_to_inclusive_to_appAlarmSettingFragment = 2131361925;

    public static int action_reminderSettingFragment_to_dateSettingFragment = 2131361926;

    public static int action_teacherCheersFragment_to_grammarCheckFragment = 2131361927;

    /**
     * The six action_to_* names give only a target word. Fields sharing those words exist, such as
     * fragment_simple_attd_child_detail (2131363383), but fragment_simple_attd_class_list and
     * fragment_simple_attd_parent have no action_to_ counterpart here; any link between the two
     * runs lies in the names alone.
     */
    public static int action_to_child_detail = 2131361929;

    public static int action_to_class_detail = 2131361930;

    public static int action_to_notification_setting = 2131361931;

    public static int action_to_rollbook_manage = 2131361932;

    public static int action_to_settings = 2131361933;

    public static int action_to_statistics = 2131361934;

    /**
     * The target translateSelectLangFragment (2131365757) is one below its source
     * translateSettingFragment (2131365758), since Sel sorts before Set.
     */
    public static int action_translateSettingFragment_to_translateSelectLangFragment = 2131361935;

    /**
     * Two of the three urgent notice actions name urgentNoticeWriteFragment as target, from the
     * list and from the read screen; the three destinations, 2131366300, 2131366302 and
     * 2131366303, are declared inside the long comma-separated statement near the end.
     */
    public static int action_urgentNoticeListFragment_to_urgentNoticeReadFragment = 2131361936;

    public static int action_urgentNoticeListFragment_to_urgentNoticeWriteFragment = 2131361937;

    public static int action_urgentNoticeReadFragment_to_urgentNoticeWriteFragment = 2131361938;

    /**
     * verificationCodeFragment, the source here, is among the highest literals at 2131366351,
     * while its two actions (2131361939 and 2131361940) are among the lowest, so a destination and
     * its actions are numbered in separate sorted runs.
     */
    public static int action_verificationCodeFragment_to_myInfoFragment = 2131361939;

    public static int action_verificationCodeFragment_to_myInfoResetPasswordFragment = 2131361940;

    /**
     * The ad* names show the ASCII order at work: adViewImp (2131361952), then ad_container
     * (2131361953), then addFolderButton (2131361955), because V (86) sorts before the underscore
     * (95), which sorts before d (100).
     */
    public static int adContentConstraintLayout = 2131361943;

    public static int adContentTextView = 2131361944;

    public static int adGifImageView = 2131361945;

    public static int adIconImageView = 2131361946;

    public static int adImageView = 2131361947;

    public static int adMediaStartBarrier = 2131361948;

    /**
     * adMediaView and adMediaViewInner hold 2131361949 and 2131361950; the longer name extends the
     * shorter and nothing else shares that prefix, so it follows directly.
     */
    public static int adMediaView = 2131361949;

    public static int adMediaViewInner = 2131361950;

    public static int adTitleTextView = 2131361951;

    public static int adViewImp = 2131361952;

    /**
     * ad_container is one of several container fields: banner_container is 2131362021,
     * main_banner_container 2131364965 and splash_banner_container 2131365510, each its own value.
     */
    public static int ad_container = 2131361953;

    public static int addFolderButton = 2131361955;

    public static int addFolderTitle = 2131361956;

    public static int adfitBizBoardView = 2131361957;

    public static int adfitView = 2131361958;

    /**
     * ads_video_view (2131361966) and video_view_ads_badge (2131366361) reuse the same words in a
     * different order, which places them about 4,400 values apart.
     */
    public static int ads_video_view = 2131361966;

    /**
     * Alarm-center names come in three styles: alarm_center_image_view here, containerAlarmCenter
     * at 2131362978, and layoutAlarmCenter, which copies R.id; none is derived from another.
     */
    public static int alarm_center_image_view = 2131361967;

    public static int all_class_text_view = 2131361974;

    /**
     * amPm (2131361978), hour (2131363460), minute (2131365073) and millis (2131365069) each stand
     * apart; millis is below minute because l sorts before n.
     */
    public static int amPm = 2131361978;

    public static int anim_point = 2131361981;

    /**
     * The five app*Fragment destinations run 2131361986 to 2131361990; by name four are targets of
     * action_miscSubListFragment_to_* and appPushProblemFragment is the target of
     * action_appAlarmSettingFragment_to_appPushProblemFragment.
     */
    public static int appAlarmSettingFragment = 2131361986;

    public static int appLabFragment = 2131361987;

    public static int appLinkFragment = 2131361988;

    public static int appPushProblemFragment = 2131361989;

    public static int appVersionCheckFragment = 2131361990;

    /**
     * attendance_notification_* takes seven consecutive values, 2131361994 to 2131362000, followed
     * directly by attendance_status_indices_flexbox_layout at 2131362001;
     * absence_notification_setting_* near the top reuses several suffixes with its own numbers.
     */
    public static int attendance_notification_denial_warning_text_view = 2131361994;

    public static int attendance_notification_setting_image_view = 2131361995;

    public static int attendance_notification_setting_switch = 2131361996;

    public static int attendance_notification_setting_switch_background_view = 2131361997;

    public static int attendance_notification_setting_switch_description_text_view = 2131361998;

    public static int attendance_notification_setting_switch_title_text_view = 2131361999;

    public static int attendance_notification_setting_text_view = 2131362000;

    public static int attendance_status_indices_flexbox_layout = 2131362001;

    /**
     * autoCompleteTextView (2131362004) and autocompleteText (2131362009) differ in one letter's
     * case; autoText and autoVideoPlayer fall between them because capital T (84) and V (86) sort
     * before small c (99).
     */
    public static int autoCompleteTextView = 2131362004;

    public static int autoText = 2131362007;

    public static int autoVideoPlayer = 2131362008;

    public static int autocompleteText = 2131362009;

    /**
     * back_flow_popup_container (2131362011) and full_popup_back_flow (2131363393) reorder the
     * same words, as do last_swipe_popup_container (2131363929) and full_popup_swipe (2131363394);
     * each is a separate value.
     */
    public static int back_flow_popup_container = 2131362011;

    /**
     * Holds 2131362012. Although the name ends in Fragment it sits among view fields, unlike the
     * *Fragment destinations, so the suffix alone does not settle a field's role.
     */
    public static int backgroundForDetailFragment = 2131362012;

    public static int background_constraint_layout = 2131362013;

    public static int background_linear_layout = 2131362014;

    /**
     * background_view (2131362015), dialog_background_view (2131363108) and view_background
     * (2131366393) are three distinct values despite sharing both words.
     */
    public static int background_view = 2131362015;

    public static int badge_start_guideline = 2131362016;

    public static int badge_text_view = 2131362017;

    /**
     * bannerView (2131362018) sorts before every banner_* field because V precedes the underscore.
     * The banner_* run from 2131362019 to 2131362035 skips 2131362020, 2131362022, 2131362024 and
     * 2131362031, none of which is written as a literal here.
     */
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

    /**
     * The bare barrier is 2131362037; camelCase barrier* names follow at 2131362038 to 2131362045,
     * then snake_case barrier_* at 2131362046 to 2131362055. Paired names such as
     * barrierBottomViews (2131362038) and barrier_bottom_views (2131362047), or barrierTopViews
     * (2131362045) and barrier_top_views (2131362055), are separate values.
     */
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
     * barrier_afternoon_snak and barrier_morning_snak spell snak as shown, as do cb_afternoon_snak
     * and tv_title_afternoon_snak, while meal_write_afternoon_snack (2131365002) spells snack, so
     * a search on one spelling misses the other.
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

    /**
     * bgBtnCheck (2131362060) and btnCheck (2131362135) are distinct values; the bg prefix places
     * the first among the b-g names.
     */
    public static int bgBtnCheck = 2131362060;

    public static int bg_comment_delay_top = 2131362061;

    /**
     * birthDate (2131362062) sorts before birth_day_* because D (68) precedes the underscore;
     * tvBirthDay (2131365763) and tv_birthday (2131365953) are further separate values for similar
     * names.
     */
    public static int birthDate = 2131362062;

    public static int birth_day_description_text_view = 2131362063;

    public static int birth_day_title_text_view = 2131362064;

    public static int bluetooth_status_view = 2131362066;

    /**
     * The six board* fields take 2131362067 to 2131362072 in name order; minimalBoardChildName
     * (2131365071) is a separate value with a different prefix.
     */
    public static int boardChildName = 2131362067;

    public static int boardClassName = 2131362068;

    public static int boardDate = 2131362069;

    public static int boardDivider = 2131362070;

    public static int boardTextAreaLayout = 2131362071;

    public static int boardTitle = 2131362072;

    /**
     * Eleven body_temperature_* fields fill 2131362074 to 2131362084 without a gap;
     * children_body_temperature_recycler_view (2131362929),
     * current_selected_body_temperature_background_view (2131363028) and
     * non_children_body_temperature_recycler_view (2131365154) carry the same words under other
     * prefixes.
     */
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

    /**
     * bottomButton and bottomGuideline hold 2131362087 and 2131362088, and bottom_guideline holds
     * 2131362092; bottomGuideline and bottom_guideline are two values, as are topGuideline
     * (2131365740) and top_guideline (2131365746).
     */
    public static int bottomButton = 2131362087;

    public static int bottomGuideline = 2131362088;

    public static int bottom_border_view = 2131362090;

    public static int bottom_empty_view = 2131362091;

    public static int bottom_guideline = 2131362092;

    /**
     * The camelCase btn* run holds 144 fields with 144 consecutive values, btnAcceptAll at
     * 2131362103 through btnXmas at 2131362246, and btn_admin_baby continues at 2131362247. Inside
     * this run a field's value is the one above plus one, which is a fact of the current numbers
     * only.
     */
    public static int btnAcceptAll = 2131362103;

    public static int btnAction = 2131362104;

    /**
     * btnAddActivity (2131362105) and btnAddActivityEmpty (2131362106) are adjacent because the
     * second name extends the first; btnAddFolder (2131362107), addFolderButton (2131361955) and
     * addFolderTitle (2131361956) are separate values again.
     */
    public static int btnAddActivity = 2131362105;

    public static int btnAddActivityEmpty = 2131362106;

    public static int btnAddFolder = 2131362107;

    public static int btnAddLocation = 2131362108;

    public static int btnAddPhoto = 2131362109;

    public static int btnAddUser = 2131362110;

    public static int btnAddVideo = 2131362111;

    /**
     * btnAddress1 to btnAddress3 are 2131362112 to 2131362114; lblAddress1 to lblAddress3 copy
     * R.id and share no value source with these.
     */
    public static int btnAddress1 = 2131362112;

    public static int btnAddress2 = 2131362113;

    public static int btnAddress3 = 2131362114;

    public static int btnAlarmAll = 2131362115;

    public static int btnAllow = 2131362116;

    /**
     * btnAppInfoTalsaro holds 2131362117 and btnAppInfoPlayService 2131362118, so number order and
     * name order disagree here: by ASCII, PlayService would come first. Fields are not strictly
     * sorted by name; the literal values rise in declaration order.
     */
    public static int btnAppInfoTalsaro = 2131362117;

    public static int btnAppInfoPlayService = 2131362118;

    public static int btnAppInfoPlayStore = 2131362119;

    public static int btnApply = 2131362120;

    /**
     * The four btnApproval* fields are 2131362121 to 2131362124; lblApprovalName copies R.id
     * instead.
     */
    public static int btnApproval = 2131362121;

    public static int btnApprovalAccept = 2131362122;

    public static int btnApprovalClass = 2131362123;

    public static int btnApprovalReject = 2131362124;

    public static int btnAttendance = 2131362125;

    public static int btnAttendanceDetail = 2131362126;

    /**
     * Back controls have at least five literal spellings with five values, btnBack 2131362127,
     * btn_back 2131362250, ivBack 2131363748, iv_back 2131363791 and llBack 2131364938, plus
     * lblBack from R.id.
     */
    public static int btnBack = 2131362127;

    public static int btnBike = 2131362128;

    public static int btnBottomSheetIcon = 2131362129;

    public static int btnBus = 2131362130;

    /**
     * btnCancel (2131362131), btn_cancel (2131362251), cancel (2131362305) and cancel_button
     * (2131362307) are distinct; btnCancelEdit and btnCancelThumbnail follow btnCancel at
     * 2131362132 and 2131362133 because they extend its name.
     */
    public static int btnCancel = 2131362131;

    public static int btnCancelEdit = 2131362132;

    public static int btnCancelThumbnail = 2131362133;

    public static int btnCar = 2131362134;

    public static int btnCheck = 2131362135;

    /**
     * btnClose 2131362136, btn_close 2131362258, button_close 2131362290 and image_button_close
     * 2131363484 are four distinct close-control values.
     */
    public static int btnClose = 2131362136;

    public static int btnComplete = 2131362137;

    /**
     * btnConfirm (2131362138), btn_confirm (2131362259) and confirm_button (2131362965) differ;
     * btn_confirm_all_conditions and btn_confirm_time at 2131362260 and 2131362261 extend the
     * snake spelling.
     */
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

    /**
     * btnEditorSticker is 2131362150 and the numbered ones follow in text order, so
     * btnEditorSticker10 (2131362151) comes before btnEditorSticker2 (2131362152) and
     * btnEditorSticker9 ends at 2131362159. Sticker n is not btnEditorSticker plus n: for n = 2
     * that sum happens to give 2131362152, but for n = 10 it gives 2131362160, which is
     * btnEndTime.
     */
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

    /**
     * btnFillStatBabyFood to btnFillStatSleep (2131362162 to 2131362165) share their four words
     * with imgStat*Shadow (2131363609 to 2131363612) and layoutAddStat* (2131363948 to
     * 2131363951); the same word order gives the same relative order in each run.
     */
    public static int btnFillStatBabyFood = 2131362162;

    public static int btnFillStatFeeding = 2131362163;

    public static int btnFillStatShit = 2131362164;

    public static int btnFillStatSleep = 2131362165;

    /**
     * btnFillTimeEnd (2131362166) sorts before btnFillTimeStart (2131362167) because E precedes S;
     * btnEndTime (2131362160) and btnStartTime (2131362227) follow the same rule.
     */
    public static int btnFillTimeEnd = 2131362166;

    public static int btnFillTimeStart = 2131362167;

    /**
     * btnFilter1 to btnFilter5 take 2131362168 to 2131362172; with single digits, text order and
     * numeric order agree, unlike the editor sticker fields.
     */
    public static int btnFilter1 = 2131362168;

    public static int btnFilter2 = 2131362169;

    public static int btnFilter3 = 2131362170;

    public static int btnFilter4 = 2131362171;

    public static int btnFilter5 = 2131362172;

    public static int btnFilterApply = 2131362173;

    public static int btnFilterCancel = 2131362174;

    public static int btnFilterOrig = 2131362175;

    public static int btnFind = 2131362176;

    /**
     * btnGetRegId and edtGetRegId share a stem but hold 2131362177 and 2131363176.
     */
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
     * btnOK (2131362199) and btnOk (2131362200) differ only in the case of K; capital K (75) sorts
     * before k (107), so it gets the lower number. Writing the other spelling compiles fine and
     * yields the other value.
     */
    public static int btnOK = 2131362199;

    public static int btnOk = 2131362200;

    public static int btnParent = 2131362201;

    public static int btnPhoto = 2131362202;

    public static int btnPhotoEdit = 2131362203;

    public static int btnPinArrow = 2131362204;

    public static int btnPopupSelect = 2131362205;

    public static int btnPrevMonth = 2131362206;

    /**
     * btnPushTest holds a literal, 2131362207, while layoutPushTest and lblPushTest copy R.id, so
     * these three related names are read from different sources.
     */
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

    /**
     * btnSticker01 to btnSticker05 (2131362228 to 2131362232) are zero-padded, so text order
     * matches their numbers; btnStickerDel and btnStickerMenu follow at 2131362233 and 2131362234.
     */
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

    /**
     * btnWrite (2131362243) and btnWrite2 (2131362244) have no btnWrite1; fltWrite (2131363373),
     * flt_write (2131363376) and menu_write (2131365058) are further write values.
     */
    public static int btnWrite = 2131362243;

    public static int btnWrite2 = 2131362244;

    public static int btnWriteNewReport = 2131362245;

    public static int btnXmas = 2131362246;

    /**
     * snake_case btn_* starts at 2131362247, one past btnXmas; every capital sorts before the
     * underscore, so all the camelCase btn names here come first.
     */
    public static int btn_admin_baby = 2131362247;

    /**
     * The name is spelled btn_all_attdendnace; a search for btn_all_attendance finds nothing, so
     * copy the spelling exactly to reach 2131362248.
     */
    public static int btn_all_attdendnace = 2131362248;

    public static int btn_application = 2131362249;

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

    /**
     * btn_negative (2131362272) and btn_positive (2131362276) pair by name only, with three other
     * btn_ fields sorted between them.
     */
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

    /**
     * button_* fields take 2131362290 to 2131362297 in name order; button_next (2131362294) and
     * next_button (2131365149) reorder the same words into separate values.
     */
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

    /**
     * The cb_* check boxes run 2131362312 to 2131362319; their meal names (afternoon_snak, dinner,
     * lunch, morning, morning_snak) line up by words with meal_write_* at 2131365002 to
     * 2131365006, which spells snack.
     */
    public static int cb_afternoon_snak = 2131362312;

    public static int cb_check_all = 2131362313;

    public static int cb_check_child = 2131362314;

    public static int cb_child_name = 2131362315;

    public static int cb_dinner = 2131362316;

    public static int cb_lunch = 2131362317;

    public static int cb_morning = 2131362318;

    public static int cb_morning_snak = 2131362319;

    /**
     * centerAuthenticationKeyImageView (2131362321) and centerAuthenticationKeyTextView
     * (2131362322) have layoutCenterAuthenticationKey as a sibling name, but that one copies R.id.
     */
    public static int centerAuthenticationKeyImageView = 2131362321;

    public static int centerAuthenticationKeyTextView = 2131362322;

    /**
     * The centerSupportSystem* run holds nine fields from 2131362325 to 2131362333;
     * layout_nursery_support_system_info uses related words and copies R.id.
     */
    public static int centerSupportSystemChildKeyTextView = 2131362325;

    public static int centerSupportSystemChildNameTextView = 2131362326;

    public static int centerSupportSystemChildrenCountTextView = 2131362327;

    public static int centerSupportSystemChildrenGuideImageView = 2131362328;

    public static int centerSupportSystemChildrenGuideTextView = 2131362329;

    public static int centerSupportSystemChildrenStartGuideline = 2131362330;

    public static int centerSupportSystemHeaderBackgroundView = 2131362331;

    public static int centerSupportSystemHeaderStartGuideline = 2131362332;

    public static int centerSupportSystemHeaderTextView = 2131362333;

    /**
     * centerUniqueKeyDesc, centerUniqueKeyGuide and centerUniqueKeyTitle (2131362334 to
     * 2131362336) share their subject with edtUniqueKey (2131363205), lbl_unique_key (2131364898),
     * txtUniqueKey (2131366271) and uniqueKeyInputLabel (2131366295), each a separate value.
     */
    public static int centerUniqueKeyDesc = 2131362334;

    public static int centerUniqueKeyGuide = 2131362335;

    public static int centerUniqueKeyTitle = 2131362336;

    public static int center_div = 2131362337;

    public static int center_name_text_view = 2131362339;

    /**
     * center_pin_notice (2131362340) and class_pin_notice (2131362946) follow one naming pattern;
     * latestPinNotice (2131363930) and pinNotice (2131365239) follow another.
     */
    public static int center_pin_notice = 2131362340;

    /**
     * change_account_button is 2131362918, 578 above center_pin_notice; imgDirThumb in the last
     * statement holds 2131362622, which falls inside that jump, so declaration order and value
     * order part ways there.
     */
    public static int change_account_button = 2131362918;

    public static int change_account_info_textview = 2131362919;

    public static int change_role_button = 2131362920;

    /**
     * check_point1 to check_point3 are 2131362922 to 2131362924, numbered from 1 in both name and
     * value order.
     */
    public static int check_point1 = 2131362922;

    public static int check_point2 = 2131362923;

    public static int check_point3 = 2131362924;


	/**
	 * From here the fields are tab-indented with values in one column, which changes nothing.
	 * checklist_bottom_background_view (2131362927) comes before checklist_top_background_view
	 * (2131362928) because b sorts before t.
	 */
	public static int checklist_bottom_background_view               = 2131362927;
	public static int checklist_top_background_view                  = 2131362928;
	public static int children_body_temperature_recycler_view        = 2131362929;
	/**
	 * chkDateToday (2131362930) and chkDateTomorrow (2131362931) are check boxes by prefix;
	 * tvToday, llToday and lblToday build other values on the same word.
	 */
	public static int chkDateToday                                   = 2131362930;
	public static int chkDateTomorrow                                = 2131362931;
	/**
	 * chkFeMale (2131362932) sorts before chkMale (2131362933) as capital F precedes M;
	 * layoutFeMale and layoutMale copy R.id with the same capitalisation, which a reference must
	 * match exactly.
	 */
	public static int chkFeMale                                      = 2131362932;
	public static int chkMale                                        = 2131362933;
	public static int chkSavePwd                                     = 2131362934;

	/**
	 * The cl_* fields take 2131362937 to 2131362942; cl_attendance_adjust_form_request_reason and
	 * _schedule share words with layout_attendance_adjust_form, which copies R.id.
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
	/**
	 * class_rollbook_nav_graph (2131362947) is named like a navigation graph yet sits among view
	 * ids; graph, destination and view values share one number sequence, so a value alone doesn't
	 * reveal its kind.
	 */
	public static int class_rollbook_nav_graph                       = 2131362947;

	/**
	 * clickableTalsaroChildView holds 2131362949 and clickableSettingNotifyTimeView 2131362950, so
	 * here declaration order follows the numbers, not the names, where S would sort before T.
	 */
	public static int clickableTalsaroChildView                     = 2131362949;
	public static int clickableSettingNotifyTimeView                 = 2131362950;
	public static int clickable_view                                 = 2131362951;

	/**
	 * closeUnReadList (2131362955), showUnReadList (2131365473), unReadList (2131366291) and
	 * menu_unread_list (2131365055) share the unread-list words in four styles with four values.
	 */
	public static int closeUnReadList                                = 2131362955;
	public static int close_text_view                                = 2131362956;
	public static int comment_title_bottom_barrier                   = 2131362962;
	public static int confirm_button                                 = 2131362965;
	public static int confirm_text_view                              = 2131362966;
	public static int connectTalsaroChildTextView                   = 2131362967;
	public static int connectable_thermometer_text_view              = 2131362968;
	/**
	 * Five connectionRelease* fields take 2131362969 to 2131362973; the two guidelines,
	 * EndGuideline at 2131362970 and StartGuideline at 2131362972, are split by ImageView because
	 * names sort by letters, not by role.
	 */
	public static int connectionReleaseConstraintLayout              = 2131362969;
	public static int connectionReleaseEndGuideline                  = 2131362970;

	public static int connectionReleaseImageView                     = 2131362971;
	public static int connectionReleaseStartGuideline                = 2131362972;
	public static int connectionReleaseTextView                      = 2131362973;
	public static int connection_failed_constraint_layout            = 2131362974;

	/**
	 * container (2131362977), containerAlarmCenter (2131362978), containerView (2131362979) and
	 * fragment_container (2131363381) are distinct; main_container (2131364968) and tab_container
	 * (2131365630) add more.
	 */
	public static int container                                      = 2131362977;
	public static int containerAlarmCenter                           = 2131362978;
	public static int containerView                                  = 2131362979;

	/**
	 * contentBottomBarrier to contentTopGuideLine take 2131362981 to 2131362987, with no literal
	 * at 2131362985; snake_case content_* follows at 2131362988 to 2131362993.
	 * contentStartGuideLine (2131362986) and content_start_guideline (2131362992) are separate
	 * values.
	 */
	public static int contentBottomBarrier                           = 2131362981;
	public static int contentBottomGuideLine                         = 2131362982;
	public static int contentBottomLineView                          = 2131362983;
	public static int contentEndGuideLine                            = 2131362984;

	public static int contentStartGuideLine                          = 2131362986;
	public static int contentTopGuideLine                            = 2131362987;
	/**
	 * content_adult_guideline (2131362988) and content_child_guideline (2131362990) follow the
	 * adult and child split used by the *_range_for_adult_text_view and
	 * *_range_for_child_text_view fields.
	 */
	public static int content_adult_guideline                        = 2131362988;
	public static int content_bottom_guideline                       = 2131362989;
	public static int content_child_guideline                        = 2131362990;
	public static int content_end_guideline                          = 2131362991;

	public static int content_start_guideline                        = 2131362992;
	public static int content_top_guideline                          = 2131362993;

	public static int converting_input_method_text_view              = 2131362998;

	/**
	 * cough_symptom_text_view and cough_symptom_view (2131363001, 2131363002) are one of four
	 * symptom pairs, with etc_symptom_*, snot_symptom_* and sore_throat_symptom_*; in each pair
	 * text_view sorts before view because t precedes v.
	 */
	public static int cough_symptom_text_view                        = 2131363001;
	public static int cough_symptom_view                             = 2131363002;

	public static int create_month_sub_description_text_view         = 2131363005;
	/**
	 * creative (2131363006) is followed by creative_* names up to creative_video (2131363021);
	 * 2131363010 to 2131363013 are not written as literals here.
	 */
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

	/**
	 * The five current_role_* fields (2131363023 to 2131363027) mix textview with no underscore
	 * and profile_image_view with one; copy each name as written.
	 */
	public static int current_role_center_name_textview              = 2131363023;
	public static int current_role_class_name_textview               = 2131363024;
	public static int current_role_name_textview                     = 2131363025;
	public static int current_role_profile_image_view                = 2131363026;
	public static int current_role_type_name_textview                = 2131363027;
	public static int current_selected_body_temperature_background_view = 2131363028;

	/**
	 * customEdittext (2131363030) writes Edittext with a small t, unlike editText (2131363148) and
	 * edtText (2131363204), each a separate value.
	 */
	public static int customEdittext                                 = 2131363030;

	/**
	 * cvExampleNickName (2131363033) leads the cv_* run because capital E sorts before the
	 * underscore; cv_assign to cv_trial_join then take 2131363034 to 2131363048.
	 */
	public static int cvExampleNickName                              = 2131363033;
	public static int cv_assign                                      = 2131363034;
	public static int cv_comment_document_icon                       = 2131363035;
	/**
	 * cv_first, cv_fourth, cv_second and cv_third sort alphabetically, so their values
	 * (2131363036, 2131363037, 2131363042, 2131363044) put fourth before second; the iv_ and tv_
	 * ordinal fields follow the same order.
	 */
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
	 * datePicker (2131363055), date_picker (2131363058) and date_picker_view (2131363060) are
	 * three values; dateSettingFragment (2131363056) falls between the first two only because of
	 * its name.
	 */
	public static int datePicker                                     = 2131363055;
	public static int dateSettingFragment                            = 2131363056;
	public static int date_and_check_start_barrier                   = 2131363057;
	public static int date_picker                                    = 2131363058;

	public static int date_picker_view                               = 2131363060;
	public static int date_text_view                                 = 2131363061;
	public static int date_view                                      = 2131363062;
	/**
	 * dbg_503_response_activation (2131363063) pairs by name with edt_503_response_delay
	 * (2131363209); the shared number in their names is text, not related to either value.
	 */
	public static int dbg_503_response_activation                    = 2131363063;
	public static int dbg_dlg_cancel                                 = 2131363064;
	/**
	 * dbg_dlg_edt16 to dbg_dlg_edt33 are eighteen fields at 2131363065 to 2131363082. Every suffix
	 * has two digits, so text order matches numeric order and the run has no gap: edt20 is
	 * 2131363065 + 4 = 2131363069.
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
	 * dbg_dlg_cancel (2131363064) and dbg_dlg_ok (2131363083) bracket the edt fields because c
	 * sorts before e and o after it.
	 */
	public static int dbg_dlg_ok                                     = 2131363083;
	public static int dbg_expires_token_time                         = 2131363084;
	public static int dbg_ignore_rate_app_dialog_is_shown            = 2131363085;
	public static int dbg_ignore_validate_id_policy                  = 2131363086;
	public static int dbg_rate_app_dialog_condition_toast            = 2131363087;
	public static int debug_text_view                                = 2131363088;

	/**
	 * delete_account_guide_fragment (2131363093), reason_for_delete_account_fragment (2131365324)
	 * and to_reason_for_delete_account_fragment_action (2131365717) are snake_case with fragment
	 * or action at the end, unlike the camelCase *Fragment destinations and action_*_to_* names.
	 */
	public static int delete_account_guide_fragment                  = 2131363093;
	public static int delete_constraint_layout                       = 2131363094;
	public static int delete_text_view                               = 2131363095;

	/**
	 * description2_indicator_image_view and description3_indicator_image_view are 2131363098 and
	 * 2131363099, with no description1 counterpart among these names.
	 */
	public static int description2_indicator_image_view              = 2131363098;
	public static int description3_indicator_image_view              = 2131363099;
	public static int description_area_bottom_divider_view           = 2131363100;
	public static int description_text_view                          = 2131363101;

	/**
	 * detail_said (2131363107) shares said with switch_detail_said (2131365580), edt_iptv_said
	 * (2131363216), lbl_iptv_said (2131364863), rv_said_listView (2131365397) and tv_said
	 * (2131366171).
	 */
	public static int detail_said                                    = 2131363107;
	public static int dialog_background_view                         = 2131363108;

	public static int displayEdit                                    = 2131363118;
	public static int displayImg                                     = 2131363119;
	/**
	 * div (2131363120) and div1 to div4 (2131363121 to 2131363124) are followed by
	 * div_set_time_all (2131363125), which matches tv_set_time_all (2131366183) by name.
	 */
	public static int div                                            = 2131363120;
	public static int div1                                           = 2131363121;
	public static int div2                                           = 2131363122;
	public static int div3                                           = 2131363123;
	public static int div4                                           = 2131363124;
	public static int div_set_time_all                               = 2131363125;
	/**
	 * divider (2131363126), divider_view (2131363127), divider_view2 and divider_view3 have no
	 * divider_view1; view_divider (2131366403), v_divider (2131366343) and vDivider (2131366318)
	 * are further separate values.
	 */
	public static int divider                                        = 2131363126;
	public static int divider_view                                   = 2131363127;
	public static int divider_view2                                  = 2131363128;
	public static int divider_view3                                  = 2131363129;

	/**
	 * drawPanelSigned (2131363138) and iv_draw_panel_signed (2131363816) name one idea in two
	 * styles with two values.
	 */
	public static int drawPanelSigned                                = 2131363138;
	public static int drawer                                         = 2131363139;

	public static int dummyView                                      = 2131363141;
	public static int dummy_text_view                                = 2131363142;

	public static int editText                                       = 2131363148;
	public static int edit_item                                      = 2131363149;

	public static int edit_time_text_view                            = 2131363151;
	/**
	 * editing_attendance_restriction_description1 to 3 take 2131363152 to 2131363154 and the title
	 * 2131363155, since d sorts before t.
	 */
	public static int editing_attendance_restriction_description1_text_view = 2131363152;
	public static int editing_attendance_restriction_description2_text_view = 2131363153;
	public static int editing_attendance_restriction_description3_text_view = 2131363154;
	public static int editing_attendance_restriction_title_text_view = 2131363155;
	/**
	 * The camelCase edt* run goes from edtActivityName (2131363156) to edtWriterMsg (2131363208)
	 * and snake_case edt_* from edt_503_response_delay (2131363209) to edt_verification_code
	 * (2131363226); digits (48 to 57) sort before letters, so edt_503 leads the snake run.
	 */
	public static int edtActivityName                                = 2131363156;
	public static int edtAdminName                                   = 2131363157;
	public static int edtAdminPhone                                  = 2131363158;
	/**
	 * edtAdsHost (2131363159) is one of nine *Host input fields, with edtEventWebHost,
	 * edtPartnerWebHost, edtPointApiHost, edtPointWebHost, edtSbusWebHost, edtSilverBulletApiHost,
	 * edtStoreInAppHost and edtWebHost; lblHostName and lblAdsServer copy R.id.
	 */
	public static int edtAdsHost                                     = 2131363159;
	public static int edtCancelAvailableEditText                     = 2131363160;
	public static int edtCenterName                                  = 2131363161;
	public static int edtComment                                     = 2131363162;
	public static int edtContent                                     = 2131363163;
	public static int edtCountryNumber                               = 2131363164;
	/**
	 * edtCurPwd (2131363165) and edtCurrentPassword (2131363166) are adjacent in value but
	 * separate fields; edtPwd (2131363192) and edt_password (2131363220) are more.
	 */
	public static int edtCurPwd                                      = 2131363165;
	public static int edtCurrentPassword                             = 2131363166;
	public static int edtCustom                                      = 2131363167;
	public static int edtDetailAddress                               = 2131363168;
	public static int edtEmail                                       = 2131363169;
	public static int edtEmergencyName                               = 2131363170;
	/**
	 * edtEmergencyPhoneNumber (2131363171) has name siblings btn_emergency_phone_number
	 * (2131362265), sep_emergency_phone_number (2131365462) and tv_emergency_phone_number
	 * (2131366019), plus layout_emergency_phone_number from R.id.
	 */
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
	 * edtName (2131363183) and edt_name (2131363218) are distinct values; lbl_name, tvName and
	 * name_text_view are other name fields.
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

	/**
	 * edtReceiverPhoneNumber (2131363194) pairs by name with btn_receiver_phone_number
	 * (2131362278), sep_receiver_phone_number (2131365463) and tv_receiver_phone_number
	 * (2131366147), matching the emergency set word for word.
	 */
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
	/**
	 * edt_verification_code (2131363226) ends the edt_ run; the verification destination uses
	 * camelCase, verificationCodeFragment at 2131366351.
	 */
	public static int edt_verification_code                           = 2131363226;

	/**
	 * emptyOrigin and emptyView (2131363230, 2131363231) sort before
	 * empty_record_constraint_layout because capitals precede the underscore; emptyView and
	 * empty_view (2131363234) are two values.
	 */
	public static int emptyOrigin                                    = 2131363230;
	public static int emptyView                                      = 2131363231;
	public static int empty_record_constraint_layout                 = 2131363232;
	public static int empty_target_constraint_layout                 = 2131363233;

	public static int empty_view                                     = 2131363234;
	/**
	 * end (2131363235) and start (2131365529) are short names far apart in value; endGuideline
	 * (2131363236) and startGuideline (2131365530) each follow by one.
	 */
	public static int end                                            = 2131363235;
	public static int endGuideline                                   = 2131363236;

	public static int error_message                                  = 2131363244;
	public static int essentialGuideBottomLineView                   = 2131363245;
	public static int essentialGuideTextView                         = 2131363246;

	/**
	 * et* begins at etConsultInfo (2131363247); et_recipient_key (2131363257) precedes
	 * etc_symptom_text_view (2131363258) because the underscore (95) sorts before c (99). et and
	 * edt are separate prefixes: etMemo (2131363250) and et_memo (2131363256) are not edt fields.
	 */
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

	/**
	 * etiquetteLayout (2131363260) and etiquette_mode_layout (2131363261) join txtEtiquetteTime
	 * (2131366262) and the R.id-backed layout_etiquette and layoutEtiquetteTime as etiquette
	 * names.
	 */
	public static int etiquetteLayout                                = 2131363260;
	public static int etiquette_mode_layout                          = 2131363261;

	/**
	 * exo_* runs from exo_ad_link_button (2131363263) to exo_time (2131363324) with many values in
	 * between not written here; expand_custom_exo_player_view (2131363328) and preview_exo_player
	 * (2131365276) carry exo inside the name instead of as a prefix.
	 */
	public static int exo_ad_link_button                             = 2131363263;

	public static int exo_basic_controls                             = 2131363267;
	public static int exo_bottom_bar                                 = 2131363268;
	public static int exo_bottom_time_bar                            = 2131363269;

	public static int exo_center_view                                = 2131363272;
	public static int exo_center_view_background                     = 2131363273;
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
	/**
	 * exo_pause_button (2131363301), exo_play_button (2131363303) and exo_play_pause (2131363304)
	 * are three values; exo_sound_off_button and exo_sound_on_button (2131363318, 2131363319) put
	 * off first by letter order.
	 */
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
	/**
	 * Four filter*Fragment destinations take 2131363344 to 2131363347, and filtersMenu and
	 * filtersScrollView follow at 2131363348 and 2131363349 because small s sorts after every
	 * capital.
	 */
	public static int filterClassVoteFragment                        = 2131363344;
	public static int filterSelectChildFragment                      = 2131363345;
	public static int filterSelectChildWithoutClassFragment          = 2131363346;
	public static int filterSelectClassFragment                      = 2131363347;
	public static int filtersMenu                                    = 2131363348;
	public static int filtersScrollView                              = 2131363349;

	/**
	 * flInflateView to fl_image (2131363359 to 2131363361) use fl, while fltAlarm to flt_write
	 * (2131363366 to 2131363376) use flt; fltWrite (2131363373) and flt_write (2131363376) are
	 * distinct.
	 */
	public static int flInflateView                                  = 2131363359;
	public static int flReviewTitle                                  = 2131363360;
	public static int fl_image                                       = 2131363361;

	public static int fltAlarm                                       = 2131363366;
	public static int fltClose                                       = 2131363367;
	/**
	 * fltParentSign and fltParentSignTextView (2131363368, 2131363369), and fltRequestTime and
	 * fltRequestTimeTextView (2131363370, 2131363371), each place the longer name right after the
	 * shorter.
	 */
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
	 * fragment_container (2131363381) is followed by fragment_simple_attd_* at 2131363383 to
	 * 2131363390, eight values in name order; 2131363382 is not written as a literal here.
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
	/**
	 * grammarCheckContainer, grammarCheckFragment and grammarCheckNavHost (2131363403 to
	 * 2131363405) with grammar_check_nav_graph (2131363406) form a four-part set; login,
	 * miscSubList and urgentNotice repeat the same pattern with their own numbers.
	 */
	public static int grammarCheckContainer                          = 2131363403;
	public static int grammarCheckFragment                           = 2131363404;

	public static int grammarCheckNavHost                            = 2131363405;
	public static int grammar_check_nav_graph                        = 2131363406;
	/**
	 * grid1 (2131363409) sorts before gridCalendar (2131363410) because the digit 1 (49) precedes
	 * capital C (67).
	 */
	public static int grid1                                          = 2131363409;

	public static int gridCalendar                                   = 2131363410;
	public static int gridSideMenu                                   = 2131363411;
	public static int gridSticker                                    = 2131363412;
	public static int gridview                                       = 2131363413;
	/**
	 * camelCase group* spans 2131363414 to 2131363425 and snake_case group_* 2131363426 to
	 * 2131363430, with no literal at 2131363427.
	 */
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

	/**
	 * guideline (2131363438) sorts after guide_title (2131363437) because l (108) follows the
	 * underscore (95); the other *Guideline and *_guideline fields are separate values.
	 */
	public static int guideArrow                                     = 2131363433;
	public static int guideHeader                                    = 2131363434;
	public static int guide_center                                   = 2131363435;
	public static int guide_confirm                                  = 2131363436;
	public static int guide_title                                    = 2131363437;
	public static int guideline                                      = 2131363438;

	/**
	 * has_no_any_record_* and has_no_any_target_* (2131363440 to 2131363443) mirror
	 * empty_record_constraint_layout and empty_target_constraint_layout (2131363232, 2131363233)
	 * by words only.
	 */
	public static int has_no_any_record_image_view                   = 2131363440;
	public static int has_no_any_record_text_view                    = 2131363441;
	public static int has_no_any_target_image_view                   = 2131363442;
	public static int has_no_any_target_text_view                    = 2131363443;
	public static int headerBottomBarrier                            = 2131363444;
	public static int header_listView                                = 2131363445;
	public static int header_separator                               = 2131363446;

	/**
	 * high_fever_* fills 2131363450 to 2131363454 with five suffixes; mild_fever_* and
	 * normal_temperature_* reuse them, so each suffix occurs three times with three values: the
	 * range_for_adult_text_view fields are 2131363452, 2131365066 and 2131365159.
	 */
	public static int high_fever_border_view                         = 2131363450;
	public static int high_fever_bottom_barrier                      = 2131363451;
	public static int high_fever_range_for_adult_text_view           = 2131363452;
	public static int high_fever_range_for_child_text_view           = 2131363453;
	public static int high_fever_text_view                           = 2131363454;

	/**
	 * hour and hour_number_picker (2131363460, 2131363461) match minute and minute_number_picker
	 * (2131365073, 2131365074); each pair sits at its own place in the alphabet.
	 */
	public static int hour                                           = 2131363460;
	public static int hour_number_picker                             = 2131363461;

	/**
	 * ib_qr_refresh (2131363463), iv_refresh (2131363855), menu_refresh (2131365043) and
	 * tv_refresh (2131366150) are four refresh values under four prefixes.
	 */
	public static int ib_qr_refresh                                  = 2131363463;
	/**
	 * icon (2131363464), icon_image_view (2131363466) and icon_main (2131363467) skip 2131363465,
	 * which no literal here holds.
	 */
	public static int icon                                           = 2131363464;

	public static int icon_image_view                                = 2131363466;
	public static int icon_main                                      = 2131363467;
	public static int imageAreaView                                  = 2131363474;
	public static int imageEtiquettePopup                            = 2131363475;
	public static int imageProgressBar                               = 2131363476;
	public static int imageSettingFragment                           = 2131363477;
	public static int imageVideoSettingFragment                      = 2131363478;
	/**
	 * imageView1 (2131363479) has no imageView2 sibling, and image_view (2131363490) is a separate
	 * value.
	 */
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
	 * img (2131363498) and img0 to img3 open the img run: the bare name first, then digits, then
	 * capitals such as imgAdd (2131363503). lblDirName and lblDirPhotoCount in the last statement
	 * hold 2131363494 and 2131363495, just below img.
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


    /**
     * Indentation returns to four spaces with no effect; imgClose (2131363526) continues straight
     * on from imgClass (2131363525).
     */
    public static int imgClose = 2131363526;
    public static int imgCloseFilter = 2131363527;
    public static int imgComment = 2131363528;
    public static int imgCorrectGrammar = 2131363529;
    public static int imgCrop = 2131363530;
    public static int imgDelete = 2131363531;
    public static int imgDeleteFile = 2131363532;
    public static int imgDeleteRole = 2131363533;
    public static int imgEdit = 2131363534;
    public static int imgEmptyFolderList = 2131363535;
    public static int imgEmptyIcon = 2131363536;
    public static int imgError = 2131363537;
    public static int imgEventTop = 2131363538;
    public static int imgExpanded = 2131363539;
    public static int imgFolderListOrderInfo = 2131363540;
    public static int imgFolderSelectInfo = 2131363541;
    public static int imgGoDetailCenter = 2131363542;
    public static int imgGrid = 2131363543;
    public static int imgGuide = 2131363544;
    public static int imgGuideBanner = 2131363545;
    public static int imgGuideClose = 2131363546;
    public static int imgGuideNoArticle = 2131363547;
    public static int imgHelp = 2131363548;
    public static int imgHiddenFolder = 2131363549;
    public static int imgHouse = 2131363550;
    public static int imgIcon = 2131363551;
    public static int imgInputGrammar = 2131363552;
    public static int imgKidPhoto = 2131363553;
    public static int imgLastYear = 2131363554;
    public static int imgLayoutAllowAbsentArrow = 2131363555;
    public static int imgLayoutStatusButtonArrow = 2131363556;
    public static int imgLocation = 2131363557;
    public static int imgLogo = 2131363558;
    public static int imgMagnify = 2131363559;
    public static int imgMemberThumb = 2131363560;
    public static int imgMenu = 2131363561;
    /**
     * imgMore (2131363562), img_more (2131363655), iv_more (2131363839), btnMore (2131362193),
     * btn_more (2131362271) and txtMore (2131366265) are six separate more-control values.
     */
    public static int imgMore = 2131363562;
    public static int imgNCut = 2131363563;
    public static int imgNew = 2131363564;
    public static int imgNewChild = 2131363565;
    public static int imgNext = 2131363566;
    /**
     * imgLastYear (2131363554) and imgNextYear (2131363567) pair by name, with twelve other img
     * fields between them.
     */
    public static int imgNextYear = 2131363567;
    public static int imgNightOff = 2131363568;
    public static int imgNoSelect = 2131363569;
    public static int imgNoticeCommentOff = 2131363570;
    public static int imgOrig = 2131363571;
    public static int imgParentKidPhoto = 2131363572;
    public static int imgPartner = 2131363573;
    public static int imgPartnerAdd = 2131363574;
    public static int imgPhoneBanner = 2131363575;
    public static int imgPhoto = 2131363576;
    public static int imgPhotoBg = 2131363577;
    public static int imgPickMap = 2131363578;
    public static int imgPin = 2131363579;
    public static int imgPlay = 2131363580;
    public static int imgPollItem = 2131363581;
    public static int imgPopup = 2131363582;
    public static int imgPopupMarker = 2131363583;
    public static int imgPrev = 2131363584;
    public static int imgPreview = 2131363585;
    public static int imgProfile = 2131363586;
    public static int imgPush = 2131363587;
    public static int imgQRView = 2131363588;
    public static int imgQuestion = 2131363589;
    public static int imgRadio = 2131363590;
    public static int imgRetry = 2131363591;
    public static int imgRight = 2131363592;
    public static int imgSearch = 2131363593;
    public static int imgSearchBackground = 2131363594;
    /**
     * imgSelect, imgSelect1 and imgSelect2 are 2131363595 to 2131363597; imgSelectKid follows at
     * 2131363598 because digits precede capitals.
     */
    public static int imgSelect = 2131363595;
    public static int imgSelect1 = 2131363596;
    public static int imgSelect2 = 2131363597;
    public static int imgSelectKid = 2131363598;
    public static int imgSelected = 2131363599;
    public static int imgSelectedChild = 2131363600;
    public static int imgSelectedNotifyTimeArrow = 2131363601;
    public static int imgSent = 2131363602;
    public static int imgSetting = 2131363603;
    public static int imgSign = 2131363604;
    public static int imgSlide = 2131363605;
    public static int imgSmallType = 2131363606;
    public static int imgSound = 2131363607;
    public static int imgStamp = 2131363608;
    public static int imgStatBabyFoodShadow = 2131363609;
    public static int imgStatFeedingShadow = 2131363610;
    public static int imgStatShitShadow = 2131363611;
    public static int imgStatSleepShadow = 2131363612;
    public static int imgState = 2131363613;
    public static int imgStatus = 2131363614;
    public static int imgSticker = 2131363615;
    public static int imgStop = 2131363616;
    public static int imgTalkBanner = 2131363617;
    public static int imgTerm = 2131363618;
    /**
     * imgThumb (2131363619) is followed by imgThumb0 to imgThumb2, then imgThumbnail (2131363623);
     * viewShimmerImgThumb, viewShimmerImgThumb0 and viewShimmerImgThumb1 (2131366377 to
     * 2131366379) reuse the suffixes under a shimmer prefix.
     */
    public static int imgThumb = 2131363619;
    public static int imgThumb0 = 2131363620;
    public static int imgThumb1 = 2131363621;
    public static int imgThumb2 = 2131363622;
    public static int imgThumbnail = 2131363623;
    public static int imgToggle = 2131363624;
    public static int imgVibrate = 2131363625;
    public static int imgView = 2131363626;
    public static int imgViewPhotoPager = 2131363627;
    public static int imgVolume = 2131363628;
    public static int imgWeather = 2131363629;
    public static int imgWifi = 2131363630;
    public static int imgWithOneText = 2131363631;
    public static int imgWriterThumb = 2131363632;
    /**
     * snake_case img_* runs from img_admission_management (2131363633) to img_thumb (2131363667);
     * img_thumb and imgThumb (2131363619) are two values.
     */
    public static int img_admission_management = 2131363633;
    public static int img_answer = 2131363634;
    public static int img_arrow_right = 2131363635;
    public static int img_banner = 2131363636;
    public static int img_base = 2131363637;
    /**
     * img_btn_collapse (2131363638) and img_btn_expend (2131363639) pair by name; the second
     * spells expend, while btn_expand (2131362266) spells expand.
     */
    public static int img_btn_collapse = 2131363638;
    public static int img_btn_expend = 2131363639;
    public static int img_child_birthday = 2131363640;
    public static int img_close = 2131363641;
    public static int img_comment_delay = 2131363642;
    public static int img_contact = 2131363643;
    public static int img_empty = 2131363644;
    public static int img_error = 2131363645;
    public static int img_event = 2131363646;
    public static int img_expand_profile_arrow = 2131363647;
    public static int img_filter_person = 2131363648;
    public static int img_guide_no_article = 2131363649;
    public static int img_help = 2131363650;
    public static int img_kid_photo = 2131363651;
    public static int img_kids_connection_guide = 2131363652;
    public static int img_mask = 2131363653;
    public static int img_menu = 2131363654;
    public static int img_more = 2131363655;
    public static int img_notify_absence_kid_connection_check_help = 2131363656;
    public static int img_ok = 2131363657;
    public static int img_photo = 2131363658;
    public static int img_photo_calendar = 2131363659;
    public static int img_profile = 2131363660;
    public static int img_question = 2131363661;
    public static int img_recommended_product1 = 2131363662;
    public static int img_recommended_product2 = 2131363663;
    public static int img_shopping_box_view = 2131363664;
    public static int img_step3 = 2131363665;
    public static int img_sticker = 2131363666;
    public static int img_thumb = 2131363667;
    /**
     * in_time_linear_layout (2131363669) and out_time_linear_layout (2131365195) pair by words, as
     * do iv_in_time and iv_out_time and tv_in_time and tv_out_time, each with its own value.
     */
    public static int in_time_linear_layout = 2131363669;
    /**
     * includeEdit and include_homepage (2131363670, 2131363671) use include, while includedItem
     * onward use included; included_layout_homepage (2131363687) is yet another homepage value.
     */
    public static int includeEdit = 2131363670;
    public static int include_homepage = 2131363671;
    public static int includedItem = 2131363673;
    public static int includedLayout = 2131363674;
    public static int includedMonthLayout = 2131363675;
    public static int includedToolbar = 2131363676;
    public static int included_activity_fragment_layout = 2131363677;
    public static int included_attendance_notification_setting = 2131363678;
    public static int included_class_end_notification_setting = 2131363679;
    public static int included_condition_terms_agree = 2131363680;
    public static int included_custom_tab_layout = 2131363681;
    public static int included_header = 2131363682;
    public static int included_keypad_attd_notification_setting = 2131363683;
    public static int included_layout_bluetooth_permission = 2131363684;
    public static int included_layout_error = 2131363685;
    public static int included_layout_guide = 2131363686;
    public static int included_layout_homepage = 2131363687;
    /**
     * included_layout_homepage_option_blur and _push (2131363688, 2131363689) match by words
     * barrierOptionBlur and barrierOptionPush (2131362043, 2131362044), switchOptionBlur and
     * switchOptionPush (2131365575, 2131365576) and txtOptionBlur and txtOptionPush (2131366266,
     * 2131366268).
     */
    public static int included_layout_homepage_option_blur = 2131363688;
    public static int included_layout_homepage_option_push = 2131363689;
    public static int included_layout_join_titlebar = 2131363690;
    public static int included_layout_kids_name = 2131363691;
    public static int included_layout_medication_child_info = 2131363692;
    public static int included_layout_medication_request_sign = 2131363693;
    public static int included_layout_notice_talk = 2131363694;
    public static int included_layout_photo_selector = 2131363695;
    public static int included_layout_preview_files = 2131363696;
    public static int included_layout_preview_files_divider_view = 2131363697;
    public static int included_layout_program_list = 2131363698;
    public static int included_layout_telephone_permission = 2131363699;
    public static int included_layout_webview_error_page = 2131363700;
    public static int included_lesson = 2131363701;
    public static int included_notice_preload_layout = 2131363702;
    public static int included_open_board_preload_layout = 2131363703;
    public static int included_poll_bottom_layout = 2131363704;
    public static int included_preload_layout = 2131363705;
    public static int included_select_classed_layout = 2131363706;
    public static int included_select_classes = 2131363707;
    public static int included_subject_with_content_layout = 2131363708;
    /**
     * included_tab_absence, included_tab_all, included_tab_attd and included_tab_non_attd take
     * 2131363709 to 2131363712 in letter order.
     */
    public static int included_tab_absence = 2131363709;
    public static int included_tab_all = 2131363710;
    public static int included_tab_attd = 2131363711;
    public static int included_tab_non_attd = 2131363712;
    public static int included_tab_with_recyclerview_layout = 2131363713;
    public static int included_title_bar = 2131363714;
    public static int included_toolbar = 2131363715;
    public static int included_view_memories = 2131363716;
    public static int indicator = 2131363718;
    public static int indicator_image_view = 2131363719;
    public static int indicator_number = 2131363720;
    public static int infiniteRotationView_operation = 2131363721;
    public static int infiniteRotationView_top = 2131363722;
    public static int input_body_temperature_barrier = 2131363724;
    public static int input_body_temperature_manually_constraint_layout = 2131363725;
    public static int input_body_temperature_with_bluetooth_constraint_layout = 2131363726;
    public static int input_symptom_and_measures_text_view = 2131363727;
    public static int input_temperature_text_view = 2131363728;
    public static int input_using_bluetooth_view = 2131363729;
    public static int input_without_bluetooth_view = 2131363730;
    public static int insert_floating_action_button = 2131363731;
    public static int invisible_text_view = 2131363734;
    public static int invitationLayout = 2131363735;
    public static int inviteListView = 2131363736;
    /**
     * item (2131363740), item1 and item2 are followed by itemGuideNoArticle (2131363743) and
     * itemShimmer; the guide-no-article words recur in imgGuideNoArticle (2131363547),
     * img_guide_no_article (2131363649) and tv_guide_no_article (2131366048).
     */
    public static int item = 2131363740;
    public static int item1 = 2131363741;
    public static int item2 = 2131363742;
    public static int itemGuideNoArticle = 2131363743;
    public static int itemShimmer = 2131363744;
    /**
     * camelCase iv* spans ivAccept (2131363746) to ivWowQuote (2131363785) and snake_case iv_*
     * iv_album (2131363786) to iv_writer_thumb (2131363874); ivCheck/iv_check, ivDelete/iv_delete,
     * ivPhoto/iv_photo and ivPlay/iv_play are each two values.
     */
    public static int ivAccept = 2131363746;
    public static int ivArrow = 2131363747;
    public static int ivBack = 2131363748;
    public static int ivBluetooth = 2131363749;
    public static int ivCallIcon = 2131363750;
    public static int ivCancel = 2131363751;
    public static int ivCheck = 2131363752;
    public static int ivClassNameArrow = 2131363753;
    public static int ivCloseFullscreen = 2131363754;
    public static int ivConsultArrow = 2131363755;
    public static int ivConsultClose = 2131363756;
    public static int ivDelete = 2131363757;
    public static int ivEdit = 2131363758;
    public static int ivEmergency = 2131363759;
    public static int ivEmpty = 2131363760;
    public static int ivExperienceClose = 2131363761;
    public static int ivHiddenFolder = 2131363762;
    public static int ivIcon = 2131363763;
    public static int ivImageView = 2131363764;
    public static int ivInfoConnecting = 2131363765;
    public static int ivKidPhoto = 2131363766;
    public static int ivKinoLink = 2131363767;
    public static int ivMike = 2131363768;
    public static int ivMute = 2131363769;
    public static int ivPhone = 2131363770;
    public static int ivPhoto = 2131363771;
    public static int ivPlay = 2131363772;
    public static int ivRecentRemove = 2131363773;
    public static int ivRecord = 2131363774;
    public static int ivReject = 2131363775;
    public static int ivSearch = 2131363776;
    public static int ivSetting = 2131363777;
    public static int ivSpeaker = 2131363778;
    public static int ivSync = 2131363779;
    public static int ivThumbnail = 2131363780;
    public static int ivTitle = 2131363781;
    public static int ivTopTitleDivider = 2131363782;
    public static int ivVote = 2131363783;
    public static int ivWowCircle = 2131363784;
    public static int ivWowQuote = 2131363785;
    public static int iv_album = 2131363786;
    public static int iv_arrow = 2131363787;
    public static int iv_arrow_down = 2131363788;
    public static int iv_arrow_on_point = 2131363789;
    public static int iv_arrow_right = 2131363790;
    public static int iv_back = 2131363791;
    public static int iv_background = 2131363792;
    public static int iv_badge = 2131363793;
    public static int iv_banner_icon = 2131363794;
    public static int iv_check = 2131363795;
    public static int iv_close = 2131363796;
    public static int iv_comment_document = 2131363797;
    public static int iv_comment_document_action = 2131363798;
    public static int iv_comment_document_icon = 2131363799;
    public static int iv_comment_photo = 2131363800;
    public static int iv_comment_video = 2131363801;
    public static int iv_comment_write1 = 2131363802;
    public static int iv_comment_write2 = 2131363803;
    public static int iv_completed_count_more = 2131363804;
    public static int iv_contacts = 2131363805;
    public static int iv_date = 2131363806;
    public static int iv_delete = 2131363807;
    public static int iv_delivered_more = 2131363808;
    /**
     * iv_description1 to iv_description5 take 2131363809 to 2131363813, and tv_description1 to
     * tv_description5 take 2131365998 to 2131366002; same suffixes, unrelated values.
     */
    public static int iv_description1 = 2131363809;
    public static int iv_description2 = 2131363810;
    public static int iv_description3 = 2131363811;
    public static int iv_description4 = 2131363812;
    public static int iv_description5 = 2131363813;
    public static int iv_detail = 2131363814;
    public static int iv_download = 2131363815;
    public static int iv_draw_panel_signed = 2131363816;
    public static int iv_empty_image = 2131363817;
    public static int iv_empty_meal = 2131363818;
    public static int iv_empty_no_article = 2131363819;
    public static int iv_etc = 2131363820;
    public static int iv_etiquette = 2131363821;
    public static int iv_event_terms = 2131363822;
    public static int iv_family_invite_image = 2131363823;
    /**
     * iv_first (2131363824) and iv_fourth (2131363825) precede iv_second (2131363862) and iv_third
     * (2131363867), the same alphabetical ordinal order as the cv_ fields.
     */
    public static int iv_first = 2131363824;
    public static int iv_fourth = 2131363825;
    public static int iv_full_image = 2131363826;
    public static int iv_gallery_select_guide = 2131363827;
    public static int iv_icon = 2131363828;
    public static int iv_image = 2131363829;
    public static int iv_important_arrow = 2131363830;
    public static int iv_in_time = 2131363831;
    public static int iv_kid_photo = 2131363832;
    public static int iv_location_arrow = 2131363833;
    public static int iv_logo_withdrawal = 2131363834;
    public static int iv_marketing_arrow = 2131363835;
    public static int iv_meal = 2131363836;
    public static int iv_meal_image = 2131363837;
    public static int iv_menu = 2131363838;
    public static int iv_more = 2131363839;
    /**
     * iv_next_month (2131363840) and iv_prev_month (2131363850) pair with btnNextMonth
     * (2131362197) and btnPrevMonth (2131362206), and with lbl and layout Next/PrevMonth names
     * that copy R.id.
     */
    public static int iv_next_month = 2131363840;
    public static int iv_not_completed_count_more = 2131363841;
    public static int iv_out_time = 2131363842;
    public static int iv_permission_icon = 2131363843;
    public static int iv_personal_arrow = 2131363844;
    public static int iv_photo = 2131363845;
    public static int iv_photo_book = 2131363846;
    public static int iv_play = 2131363847;
    public static int iv_play_video = 2131363848;
    public static int iv_popup_main = 2131363849;
    public static int iv_prev_month = 2131363850;
    /**
     * iv_privacy_3rd_arrow (2131363851) sorts before iv_privacy_arrow (2131363852) because 3 (51)
     * precedes a (97); tv_privacy_3rd_description and tv_privacy_description (2131366140,
     * 2131366141) follow the same rule.
     */
    public static int iv_privacy_3rd_arrow = 2131363851;
    public static int iv_privacy_arrow = 2131363852;
    public static int iv_profile = 2131363853;
    public static int iv_qr_code = 2131363854;
    public static int iv_refresh = 2131363855;
    public static int iv_remove_photo = 2131363856;
    public static int iv_report = 2131363857;
    public static int iv_right_icon = 2131363858;
    public static int iv_scheduled_arrow = 2131363859;
    public static int iv_scheduled_comment1 = 2131363860;
    public static int iv_scheduled_comment2 = 2131363861;
    public static int iv_second = 2131363862;
    public static int iv_sent = 2131363863;
    public static int iv_service_arrow = 2131363864;
    public static int iv_signed = 2131363865;
    public static int iv_status = 2131363866;
    public static int iv_third = 2131363867;
    public static int iv_thumb = 2131363868;
    public static int iv_thumbnail = 2131363869;
    public static int iv_type_center_check = 2131363870;
    public static int iv_type_simple_attd_check = 2131363871;
    public static int iv_weather = 2131363872;
    public static int iv_writer = 2131363873;
    public static int iv_writer_thumb = 2131363874;
    public static int joinConditionAgreeFragment = 2131363875;
    public static int joinIdPwdFragment = 2131363876;
    public static int joinUserInfoFragment = 2131363877;
    public static int joinVerificationFragment = 2131363878;
    /**
     * join_nav_graph and join_nav_host (2131363879, 2131363880) follow the four join destinations;
     * myinfo_nav_graph and myinfo_nav_host (2131365127, 2131365128) repeat this graph-and-host
     * pair.
     */
    public static int join_nav_graph = 2131363879;
    public static int join_nav_host = 2131363880;
    public static int kageVideo = 2131363883;
    public static int kage_thumbnail = 2131363884;
    public static int kakao_bizboard = 2131363885;
    public static int kakaonative_listda = 2131363886;
    /**
     * Eleven kidConnection* fields run 2131363887 to 2131363897; kidNumberTextView (2131363898)
     * follows, and layoutKidConnectionManagement copies R.id.
     */
    public static int kidConnectionBottomGuideline = 2131363887;
    public static int kidConnectionCoordinatorLayout = 2131363888;
    public static int kidConnectionCustomSwipeRefreshLayout = 2131363889;
    public static int kidConnectionGuideDescriptionTextView = 2131363890;
    public static int kidConnectionGuideTitleTextView = 2131363891;
    public static int kidConnectionInformationDescriptionTextView = 2131363892;
    public static int kidConnectionInformationTitleTextView = 2131363893;
    public static int kidConnectionManagementImageView = 2131363894;
    public static int kidConnectionManagementTextView = 2131363895;
    public static int kidConnectionRecyclerView = 2131363896;
    public static int kidConnectionTopGuideline = 2131363897;
    public static int kidNumberTextView = 2131363898;
    /**
     * The talsaro* names continue the numbers from kidNumberTextView (2131363898): seventeen
     * fields take 2131363899 to 2131363915, and knBizformView resumes at 2131363926 after the
     * talsaro_child_info_ run. By letters kn sorts before t, so in this stretch declaration order
     * follows the values, not the names.
     */
    public static int talsaroArrowImageView = 2131363899;
    public static int talsaroChildAndParentNameTextView = 2131363900;
    public static int talsaroChildConstraintLayout = 2131363901;
    public static int talsaroChildDateBirthTextView = 2131363902;
    public static int talsaroChildEndGuideline = 2131363903;
    public static int talsaroChildImageView = 2131363904;
    public static int talsaroChildNameTextView = 2131363905;
    public static int talsaroChildSelectionImageView = 2131363906;
    public static int talsaroChildStartGuideline = 2131363907;
    /**
     * talsaroChildrenGuideImageView through talsaroChildrenStartGuideline mirror by suffix the
     * centerSupportSystemChildren* and centerSupportSystemHeader* fields at 2131362328 to
     * 2131362333; the two sets hold unrelated values.
     */
    public static int talsaroChildrenGuideImageView = 2131363908;
    public static int talsaroChildrenGuideTextView = 2131363909;
    public static int talsaroChildrenHeaderBackgroundView = 2131363910;
    public static int talsaroChildrenHeaderTextView = 2131363911;
    public static int talsaroChildrenRecyclerView = 2131363912;
    public static int talsaroChildrenStartGuideline = 2131363913;
    public static int talsaroHeaderStartGuideline = 2131363914;
    public static int talsaroParentNameTextView = 2131363915;
    /**
     * The talsaro_child_info_ snake_case names form their own run, distinct from the
     * talsaroChild camelCase names. For example, talsaroChildNameTextView is 2131363905 and
     * talsaro_child_info_name_text_view is 2131363920.
     */
    public static int talsaro_child_info_background_view = 2131363916;
    public static int talsaro_child_info_birth_day_text_view = 2131363917;
    public static int talsaro_child_info_bottom_barrier = 2131363918;
    public static int talsaro_child_info_bottom_empty_view = 2131363919;
    public static int talsaro_child_info_name_text_view = 2131363920;
    public static int talsaro_child_info_parent_name_text_view = 2131363921;
    public static int talsaro_child_info_picture_image_view = 2131363922;
    public static int talsaro_child_info_title_text_view = 2131363923;
    /**
     * talsaro_child_info_top_barrier and _top_empty_view (2131363924, 2131363925) match the
     * bottom_barrier and bottom_empty_view pair at 2131363918 and 2131363919; bottom sorts first
     * by its b.
     */
    public static int talsaro_child_info_top_barrier = 2131363924;
    public static int talsaro_child_info_top_empty_view = 2131363925;
    /**
     * knBizformView (2131363926) takes the next value after talsaro_child_info_top_empty_view
     * (2131363925); by letters it follows kidNumberTextView.
     */
    public static int knBizformView = 2131363926;
    public static int last_swipe_popup_container = 2131363929;
    public static int latestPinNotice = 2131363930;
    /**
     * layout0 to layout3 are 2131363932 to 2131363935 and lead the layout run because digits sort
     * before capitals.
     */
    public static int layout0 = 2131363932;
    public static int layout1 = 2131363933;
    public static int layout2 = 2131363934;
    public static int layout3 = 2131363935;
    public static int layoutAcademy = 2131363936;
    public static int layoutActivityEmpty = 2131363937;
    public static int layoutActivityReportEmpty = 2131363938;
    /**
     * layoutActivityReportEmpty (2131363938) and layoutActivityReportEmpty_no_write (2131363939)
     * mix camelCase and snake_case in one name; the longer follows by one because it extends the
     * shorter.
     */
    public static int layoutActivityReportEmpty_no_write = 2131363939;
    public static int layoutActivitySettings = 2131363940;
    public static int layoutAdd = 2131363941;
    public static int layoutAddClass = 2131363942;
    public static int layoutAddDosage = 2131363943;
    public static int layoutAddFile = 2131363944;
    public static int layoutAddMedicine = 2131363945;
    public static int layoutAddNewChild = 2131363946;
    public static int layoutAddRole = 2131363947;
    public static int layoutAddStatBabyFood = 2131363948;
    public static int layoutAddStatFeeding = 2131363949;
    public static int layoutAddStatShit = 2131363950;
    public static int layoutAddStatSleep = 2131363951;
    public static int layoutAddTime = 2131363952;
    public static int layoutAddView = 2131363953;
    public static int layoutAdminAlarm = 2131363954;
    public static int layoutAfterSchool = 2131363955;
    public static int layoutAlarmCenter = 2131363956;
    public static int layoutAlarmReceive = 2131363957;
    public static int layoutAlarmTest = 2131363958;
    public static int layoutAlbumItem = 2131363959;
    /**
     * layoutAllow (2131363960) is the last literal before the R.id-backed run; the next name,
     * layoutAllowAbsent, extends it yet takes its value from elsewhere, so neighbouring names here
     * do not imply neighbouring numbers.
     */
    public static int layoutAllow = 2131363960;

    /**
     * From here to layout_header_expanded each field copies the R.id field of the same name in
     * com.dradalia.talsaro. Static fields are assigned in declaration order when the class
     * initializes, so these take whatever R.id holds then; where an R.id field is a compile-time
     * constant, javac copies its value into this class instead. A rename on either side must be
     * matched on the other, or the reference fails to compile.
     */
    public static int layoutAllowAbsent = com.dradalia.talsaro.R.id.layoutAllowAbsent;
    /**
     * layoutAppbar and layout_appbar copy two different R.id fields and need not be equal; the
     * same holds for layoutBanner and layout_banner, and layoutBottomSheet and
     * layout_bottom_sheet.
     */
    public static int layoutAppbar = com.dradalia.talsaro.R.id.layoutAppbar;
    public static int layoutAppliedFilters = com.dradalia.talsaro.R.id.layoutAppliedFilters;
    public static int layoutApproval = com.dradalia.talsaro.R.id.layoutApproval;
    public static int layoutArchiveEmptyGuide = com.dradalia.talsaro.R.id.layoutArchiveEmptyGuide;
    public static int layoutAttached = com.dradalia.talsaro.R.id.layoutAttached;
    public static int layoutAttdCompanySetting = com.dradalia.talsaro.R.id.layoutAttdCompanySetting;
    public static int layoutAttendance = com.dradalia.talsaro.R.id.layoutAttendance;
    public static int layoutAutoAttd = com.dradalia.talsaro.R.id.layoutAutoAttd;
    public static int layoutBaby = com.dradalia.talsaro.R.id.layoutBaby;
    /**
     * layoutBaby and layoutBaby1, like layoutTeacher and layoutTeacher1, copy separate R.id
     * fields; the trailing 1 is part of the name, not an index.
     */
    public static int layoutBaby1 = com.dradalia.talsaro.R.id.layoutBaby1;
    public static int layoutBackground = com.dradalia.talsaro.R.id.layoutBackground;
    public static int layoutBanner = com.dradalia.talsaro.R.id.layoutBanner;
    public static int layoutBar = com.dradalia.talsaro.R.id.layoutBar;
    public static int layoutBg = com.dradalia.talsaro.R.id.layoutBg;
    public static int layoutBirthDay = com.dradalia.talsaro.R.id.layoutBirthDay;
    public static int layoutBluetooth = com.dradalia.talsaro.R.id.layoutBluetooth;
    public static int layoutBoard = com.dradalia.talsaro.R.id.layoutBoard;
    public static int layoutBody = com.dradalia.talsaro.R.id.layoutBody;
    public static int layoutBottom = com.dradalia.talsaro.R.id.layoutBottom;
    public static int layoutBottomSheet = com.dradalia.talsaro.R.id.layoutBottomSheet;
    public static int layoutBottomSheetTitle = com.dradalia.talsaro.R.id.layoutBottomSheetTitle;
    /**
     * layoutBtnAllowAbsent and layoutAllowAbsent copy two R.id fields; imgLayoutAllowAbsentArrow
     * (2131363555) holds a literal and embeds the second name inside its own.
     */
    public static int layoutBtnAllowAbsent = com.dradalia.talsaro.R.id.layoutBtnAllowAbsent;
    public static int layoutBtnAttendance = com.dradalia.talsaro.R.id.layoutBtnAttendance;
    public static int layoutBtnReturn = com.dradalia.talsaro.R.id.layoutBtnReturn;
    public static int layoutButtonRight = com.dradalia.talsaro.R.id.layoutButtonRight;
    public static int layoutCalendar = com.dradalia.talsaro.R.id.layoutCalendar;
    public static int layoutCallParent = com.dradalia.talsaro.R.id.layoutCallParent;
    public static int layoutCallParentCallBg = com.dradalia.talsaro.R.id.layoutCallParentCallBg;
    public static int layoutCallParentCallIcon = com.dradalia.talsaro.R.id.layoutCallParentCallIcon;
    public static int layoutCallTeacher = com.dradalia.talsaro.R.id.layoutCallTeacher;
    public static int layoutCallTeacherContainer = com.dradalia.talsaro.R.id.layoutCallTeacherContainer;
    public static int layoutCenterAuthenticationKey = com.dradalia.talsaro.R.id.layoutCenterAuthenticationKey;
    public static int layoutCenterLocation = com.dradalia.talsaro.R.id.layoutCenterLocation;
    public static int layoutChildDup = com.dradalia.talsaro.R.id.layoutChildDup;
    public static int layoutChildFilter = com.dradalia.talsaro.R.id.layoutChildFilter;
    public static int layoutChildInfo = com.dradalia.talsaro.R.id.layoutChildInfo;
    public static int layoutChildPhoto = com.dradalia.talsaro.R.id.layoutChildPhoto;
    public static int layoutChooseAll = com.dradalia.talsaro.R.id.layoutChooseAll;
    public static int layoutClass = com.dradalia.talsaro.R.id.layoutClass;
    public static int layoutClassFilter = com.dradalia.talsaro.R.id.layoutClassFilter;
    public static int layoutClassName = com.dradalia.talsaro.R.id.layoutClassName;
    public static int layoutComment = com.dradalia.talsaro.R.id.layoutComment;
    public static int layoutCommentExtra = com.dradalia.talsaro.R.id.layoutCommentExtra;
    public static int layoutConsult = com.dradalia.talsaro.R.id.layoutConsult;
    public static int layoutConsultContents = com.dradalia.talsaro.R.id.layoutConsultContents;
    public static int layoutConsultationTime = com.dradalia.talsaro.R.id.layoutConsultationTime;
    public static int layoutContent = com.dradalia.talsaro.R.id.layoutContent;
    public static int layoutContents = com.dradalia.talsaro.R.id.layoutContents;
    public static int layoutControlMonth = com.dradalia.talsaro.R.id.layoutControlMonth;
    public static int layoutConvertingGuide = com.dradalia.talsaro.R.id.layoutConvertingGuide;
    public static int layoutCoordinator = com.dradalia.talsaro.R.id.layoutCoordinator;
    public static int layoutCorrectGrammar = com.dradalia.talsaro.R.id.layoutCorrectGrammar;
    public static int layoutCorrectSelect = com.dradalia.talsaro.R.id.layoutCorrectSelect;
    public static int layoutCreate = com.dradalia.talsaro.R.id.layoutCreate;
    public static int layoutCropType = com.dradalia.talsaro.R.id.layoutCropType;
    public static int layoutCurrentPassword = com.dradalia.talsaro.R.id.layoutCurrentPassword;
    public static int layoutCustomDayView = com.dradalia.talsaro.R.id.layoutCustomDayView;
    public static int layoutDailyCare = com.dradalia.talsaro.R.id.layoutDailyCare;
    public static int layoutDate = com.dradalia.talsaro.R.id.layoutDate;
    public static int layoutDateTitle = com.dradalia.talsaro.R.id.layoutDateTitle;
    public static int layoutDay = com.dradalia.talsaro.R.id.layoutDay;
    public static int layoutDayNightCare = com.dradalia.talsaro.R.id.layoutDayNightCare;
    public static int layoutDayOfWeek = com.dradalia.talsaro.R.id.layoutDayOfWeek;
    public static int layoutDefaultSection = com.dradalia.talsaro.R.id.layoutDefaultSection;
    public static int layoutDeleteFile = com.dradalia.talsaro.R.id.layoutDeleteFile;
    public static int layoutDeleteFolder = com.dradalia.talsaro.R.id.layoutDeleteFolder;
    public static int layoutDelivered = com.dradalia.talsaro.R.id.layoutDelivered;
    public static int layoutDemo = com.dradalia.talsaro.R.id.layoutDemo;
    public static int layoutDesc = com.dradalia.talsaro.R.id.layoutDesc;
    public static int layoutDetail = com.dradalia.talsaro.R.id.layoutDetail;
    public static int layoutDetailSection = com.dradalia.talsaro.R.id.layoutDetailSection;
    public static int layoutDirChange = com.dradalia.talsaro.R.id.layoutDirChange;
    public static int layoutDismissal = com.dradalia.talsaro.R.id.layoutDismissal;
    public static int layoutDoubtConfirm = com.dradalia.talsaro.R.id.layoutDoubtConfirm;
    public static int layoutDrawer = com.dradalia.talsaro.R.id.layoutDrawer;
    public static int layoutDrawerItem = com.dradalia.talsaro.R.id.layoutDrawerItem;
    public static int layoutDrawing = com.dradalia.talsaro.R.id.layoutDrawing;
    public static int layoutEdit = com.dradalia.talsaro.R.id.layoutEdit;
    public static int layoutEditFolder = com.dradalia.talsaro.R.id.layoutEditFolder;
    public static int layoutEditText = com.dradalia.talsaro.R.id.layoutEditText;
    public static int layoutEmergencyAdmin = com.dradalia.talsaro.R.id.layoutEmergencyAdmin;
    public static int layoutEmergencyContact = com.dradalia.talsaro.R.id.layoutEmergencyContact;
    public static int layoutEmergencyPhoto = com.dradalia.talsaro.R.id.layoutEmergencyPhoto;
    public static int layoutEmergencyProfile = com.dradalia.talsaro.R.id.layoutEmergencyProfile;
    public static int layoutEmpty = com.dradalia.talsaro.R.id.layoutEmpty;
    public static int layoutEmptyFolder = com.dradalia.talsaro.R.id.layoutEmptyFolder;
    public static int layoutEmptyRecentHistory = com.dradalia.talsaro.R.id.layoutEmptyRecentHistory;
    public static int layoutEndDate = com.dradalia.talsaro.R.id.layoutEndDate;
    public static int layoutErrorPage = com.dradalia.talsaro.R.id.layoutErrorPage;
    public static int layoutErrorRounded = com.dradalia.talsaro.R.id.layoutErrorRounded;
    public static int layoutErrorType = com.dradalia.talsaro.R.id.layoutErrorType;
    public static int layoutEtc = com.dradalia.talsaro.R.id.layoutEtc;
    public static int layoutEtiquetteTime = com.dradalia.talsaro.R.id.layoutEtiquetteTime;
    public static int layoutEvent = com.dradalia.talsaro.R.id.layoutEvent;
    public static int layoutExcludeJp = com.dradalia.talsaro.R.id.layoutExcludeJp;
    public static int layoutExperience = com.dradalia.talsaro.R.id.layoutExperience;
    public static int layoutExperienceIcon = com.dradalia.talsaro.R.id.layoutExperienceIcon;
    public static int layoutExpiredItem = com.dradalia.talsaro.R.id.layoutExpiredItem;
    public static int layoutExtra = com.dradalia.talsaro.R.id.layoutExtra;
    public static int layoutFailConvertGuide = com.dradalia.talsaro.R.id.layoutFailConvertGuide;
    public static int layoutFeMale = com.dradalia.talsaro.R.id.layoutFeMale;
    public static int layoutFeatureSettings = com.dradalia.talsaro.R.id.layoutFeatureSettings;
    public static int layoutFiles = com.dradalia.talsaro.R.id.layoutFiles;
    public static int layoutFilter = com.dradalia.talsaro.R.id.layoutFilter;
    public static int layoutFilterContainer = com.dradalia.talsaro.R.id.layoutFilterContainer;
    public static int layoutFloating = com.dradalia.talsaro.R.id.layoutFloating;
    public static int layoutFloatingWrite = com.dradalia.talsaro.R.id.layoutFloatingWrite;
    public static int layoutFolder = com.dradalia.talsaro.R.id.layoutFolder;
    public static int layoutFolderName = com.dradalia.talsaro.R.id.layoutFolderName;
    public static int layoutFolderSetting = com.dradalia.talsaro.R.id.layoutFolderSetting;
    public static int layoutFullScreen = com.dradalia.talsaro.R.id.layoutFullScreen;
    public static int layoutGraduation = com.dradalia.talsaro.R.id.layoutGraduation;
    public static int layoutGuide = com.dradalia.talsaro.R.id.layoutGuide;
    public static int layoutGuideView = com.dradalia.talsaro.R.id.layoutGuideView;
    public static int layoutHead = com.dradalia.talsaro.R.id.layoutHead;
    public static int layoutHeader = com.dradalia.talsaro.R.id.layoutHeader;
    /**
     * layoutHomePage and layoutHomepage differ by the case of one letter and copy two R.id fields;
     * either spelling compiles, so only the name chosen decides the value.
     */
    public static int layoutHomePage = com.dradalia.talsaro.R.id.layoutHomePage;
    public static int layoutHomePageOptionBlur = com.dradalia.talsaro.R.id.layoutHomePageOptionBlur;
    public static int layoutHomePageOptionPush = com.dradalia.talsaro.R.id.layoutHomePageOptionPush;
    public static int layoutHomePeriod = com.dradalia.talsaro.R.id.layoutHomePeriod;
    public static int layoutHomeVisitCare = com.dradalia.talsaro.R.id.layoutHomeVisitCare;
    public static int layoutHomepage = com.dradalia.talsaro.R.id.layoutHomepage;
    public static int layoutImages = com.dradalia.talsaro.R.id.layoutImages;
    public static int layoutInfo = com.dradalia.talsaro.R.id.layoutInfo;
    public static int layoutInfoMonth = com.dradalia.talsaro.R.id.layoutInfoMonth;
    public static int layoutInitNotificationSetting = com.dradalia.talsaro.R.id.layoutInitNotificationSetting;
    public static int layoutInputGrammar = com.dradalia.talsaro.R.id.layoutInputGrammar;
    public static int layoutInvite = com.dradalia.talsaro.R.id.layoutInvite;
    public static int layoutInviteAction = com.dradalia.talsaro.R.id.layoutInviteAction;
    public static int layoutInviteItem = com.dradalia.talsaro.R.id.layoutInviteItem;
    public static int layoutIptvIdSetting = com.dradalia.talsaro.R.id.layoutIptvIdSetting;
    public static int layoutItem = com.dradalia.talsaro.R.id.layoutItem;
    public static int layoutJoin = com.dradalia.talsaro.R.id.layoutJoin;
    public static int layoutJoinClass = com.dradalia.talsaro.R.id.layoutJoinClass;
    public static int layoutKbInfo = com.dradalia.talsaro.R.id.layoutKbInfo;
    public static int layoutKidConnectionManagement = com.dradalia.talsaro.R.id.layoutKidConnectionManagement;
    public static int layoutKidName = com.dradalia.talsaro.R.id.layoutKidName;
    public static int layoutKidsName = com.dradalia.talsaro.R.id.layoutKidsName;
    public static int layoutKindergarten = com.dradalia.talsaro.R.id.layoutKindergarten;
    public static int layoutLeast2Month = com.dradalia.talsaro.R.id.layoutLeast2Month;
    public static int layoutLesson = com.dradalia.talsaro.R.id.layoutLesson;
    public static int layoutLessonFiles = com.dradalia.talsaro.R.id.layoutLessonFiles;
    public static int layoutLimitCharLength = com.dradalia.talsaro.R.id.layoutLimitCharLength;
    public static int layoutListFilter = com.dradalia.talsaro.R.id.layoutListFilter;
    public static int layoutListFolder = com.dradalia.talsaro.R.id.layoutListFolder;
    public static int layoutLocationTermsOfService = com.dradalia.talsaro.R.id.layoutLocationTermsOfService;
    public static int layoutMain = com.dradalia.talsaro.R.id.layoutMain;
    public static int layoutMainContent = com.dradalia.talsaro.R.id.layoutMainContent;
    public static int layoutMakeSure = com.dradalia.talsaro.R.id.layoutMakeSure;
    public static int layoutMale = com.dradalia.talsaro.R.id.layoutMale;
    public static int layoutManDeviceSerial = com.dradalia.talsaro.R.id.layoutManDeviceSerial;
    public static int layoutManIdTag = com.dradalia.talsaro.R.id.layoutManIdTag;
    public static int layoutMaterials = com.dradalia.talsaro.R.id.layoutMaterials;
    public static int layoutMedicineTitle = com.dradalia.talsaro.R.id.layoutMedicineTitle;
    public static int layoutMember = com.dradalia.talsaro.R.id.layoutMember;
    public static int layoutMenuFaq = com.dradalia.talsaro.R.id.layoutMenuFaq;
    public static int layoutMenuGuide = com.dradalia.talsaro.R.id.layoutMenuGuide;
    public static int layoutMenuHistory = com.dradalia.talsaro.R.id.layoutMenuHistory;
    public static int layoutMenuHistoryCount = com.dradalia.talsaro.R.id.layoutMenuHistoryCount;
    public static int layoutMenuSettings = com.dradalia.talsaro.R.id.layoutMenuSettings;
    public static int layoutMenus = com.dradalia.talsaro.R.id.layoutMenus;
    public static int layoutMessage = com.dradalia.talsaro.R.id.layoutMessage;
    public static int layoutMonthItem = com.dradalia.talsaro.R.id.layoutMonthItem;
    public static int layoutMonthViewWeek = com.dradalia.talsaro.R.id.layoutMonthViewWeek;
    public static int layoutMoveClass = com.dradalia.talsaro.R.id.layoutMoveClass;
    public static int layoutNail = com.dradalia.talsaro.R.id.layoutNail;
    public static int layoutName = com.dradalia.talsaro.R.id.layoutName;
    public static int layoutNavigationView = com.dradalia.talsaro.R.id.layoutNavigationView;
    public static int layoutNewPassword = com.dradalia.talsaro.R.id.layoutNewPassword;
    public static int layoutNewPassword2 = com.dradalia.talsaro.R.id.layoutNewPassword2;
    public static int layoutNextMonth = com.dradalia.talsaro.R.id.layoutNextMonth;
    public static int layoutNickName = com.dradalia.talsaro.R.id.layoutNickName;
    public static int layoutNightOff = com.dradalia.talsaro.R.id.layoutNightOff;
    public static int layoutNoAttendance = com.dradalia.talsaro.R.id.layoutNoAttendance;
    public static int layoutNoSelect = com.dradalia.talsaro.R.id.layoutNoSelect;
    public static int layoutNotFound = com.dradalia.talsaro.R.id.layoutNotFound;
    public static int layoutNotice = com.dradalia.talsaro.R.id.layoutNotice;
    public static int layoutNoticeCommentOff = com.dradalia.talsaro.R.id.layoutNoticeCommentOff;
    /**
     * layoutNoticeMaxOut3 has no 1 or 2 sibling among the layout names, while lblNoticeMaxOut1 to
     * lblNoticeMaxOut3 are all present; the digit belongs to each name.
     */
    public static int layoutNoticeMaxOut3 = com.dradalia.talsaro.R.id.layoutNoticeMaxOut3;
    public static int layoutNoticeMessage = com.dradalia.talsaro.R.id.layoutNoticeMessage;
    public static int layoutNoticeType = com.dradalia.talsaro.R.id.layoutNoticeType;
    public static int layoutNursery = com.dradalia.talsaro.R.id.layoutNursery;
    public static int layoutOKCancel = com.dradalia.talsaro.R.id.layoutOKCancel;
    public static int layoutOpenBoardItem = com.dradalia.talsaro.R.id.layoutOpenBoardItem;
    public static int layoutOpenBoardWrite = com.dradalia.talsaro.R.id.layoutOpenBoardWrite;
    public static int layoutOpenPinNotice = com.dradalia.talsaro.R.id.layoutOpenPinNotice;
    public static int layoutOption = com.dradalia.talsaro.R.id.layoutOption;
    public static int layoutOptions = com.dradalia.talsaro.R.id.layoutOptions;
    public static int layoutOrigType = com.dradalia.talsaro.R.id.layoutOrigType;
    public static int layoutOutdoor = com.dradalia.talsaro.R.id.layoutOutdoor;
    public static int layoutParent = com.dradalia.talsaro.R.id.layoutParent;
    public static int layoutParentClass = com.dradalia.talsaro.R.id.layoutParentClass;
    public static int layoutParentKid = com.dradalia.talsaro.R.id.layoutParentKid;
    public static int layoutPassword = com.dradalia.talsaro.R.id.layoutPassword;
    public static int layoutPast = com.dradalia.talsaro.R.id.layoutPast;
    public static int layoutPhone = com.dradalia.talsaro.R.id.layoutPhone;
    public static int layoutPhoto = com.dradalia.talsaro.R.id.layoutPhoto;
    public static int layoutPhotoPager = com.dradalia.talsaro.R.id.layoutPhotoPager;
    public static int layoutPickMap = com.dradalia.talsaro.R.id.layoutPickMap;
    public static int layoutPicker = com.dradalia.talsaro.R.id.layoutPicker;
    public static int layoutPicker2 = com.dradalia.talsaro.R.id.layoutPicker2;
    public static int layoutPinNotice = com.dradalia.talsaro.R.id.layoutPinNotice;
    public static int layoutPlus = com.dradalia.talsaro.R.id.layoutPlus;
    public static int layoutPoll = com.dradalia.talsaro.R.id.layoutPoll;
    public static int layoutPopup = com.dradalia.talsaro.R.id.layoutPopup;
    public static int layoutPopupContent = com.dradalia.talsaro.R.id.layoutPopupContent;
    public static int layoutPopupRoot = com.dradalia.talsaro.R.id.layoutPopupRoot;
    public static int layoutPrevMonth = com.dradalia.talsaro.R.id.layoutPrevMonth;
    public static int layoutPreview = com.dradalia.talsaro.R.id.layoutPreview;
    public static int layoutPrice = com.dradalia.talsaro.R.id.layoutPrice;
    public static int layoutPrivacyPolicy = com.dradalia.talsaro.R.id.layoutPrivacyPolicy;
    public static int layoutPurchaseItem = com.dradalia.talsaro.R.id.layoutPurchaseItem;
    public static int layoutPush = com.dradalia.talsaro.R.id.layoutPush;
    public static int layoutPushTest = com.dradalia.talsaro.R.id.layoutPushTest;
    public static int layoutQuestion = com.dradalia.talsaro.R.id.layoutQuestion;
    /**
     * Spelled Receht, as in layoutRecehtHistoryContainer, while rvRecentHistory (2131365384) and
     * layoutEmptyRecentHistory spell Recent; a search on one spelling misses the other.
     */
    public static int layoutRecehtHistory = com.dradalia.talsaro.R.id.layoutRecehtHistory;
    public static int layoutRecehtHistoryContainer = com.dradalia.talsaro.R.id.layoutRecehtHistoryContainer;
    public static int layoutRecordTeacher = com.dradalia.talsaro.R.id.layoutRecordTeacher;
    public static int layoutRecordTime = com.dradalia.talsaro.R.id.layoutRecordTime;
    public static int layoutRemainData = com.dradalia.talsaro.R.id.layoutRemainData;
    public static int layoutReminder = com.dradalia.talsaro.R.id.layoutReminder;
    public static int layoutReport = com.dradalia.talsaro.R.id.layoutReport;
    public static int layoutRequestSign = com.dradalia.talsaro.R.id.layoutRequestSign;
    public static int layoutResolution = com.dradalia.talsaro.R.id.layoutResolution;
    public static int layoutReturn = com.dradalia.talsaro.R.id.layoutReturn;
    public static int layoutReturnTime = com.dradalia.talsaro.R.id.layoutReturnTime;
    public static int layoutRightDesc = com.dradalia.talsaro.R.id.layoutRightDesc;
    public static int layoutRipple = com.dradalia.talsaro.R.id.layoutRipple;
    public static int layoutRoboTest = com.dradalia.talsaro.R.id.layoutRoboTest;
    /**
     * layoutRoot, layoutRootFrame and layoutRootView copy R.id, as do layout_root and
     * layoutrootView further down; five similar names, five separate sources.
     */
    public static int layoutRoot = com.dradalia.talsaro.R.id.layoutRoot;
    public static int layoutRootFrame = com.dradalia.talsaro.R.id.layoutRootFrame;
    public static int layoutRootView = com.dradalia.talsaro.R.id.layoutRootView;
    public static int layoutSanatorium = com.dradalia.talsaro.R.id.layoutSanatorium;
    public static int layoutSavePwd = com.dradalia.talsaro.R.id.layoutSavePwd;
    public static int layoutSchool = com.dradalia.talsaro.R.id.layoutSchool;
    public static int layoutScroll = com.dradalia.talsaro.R.id.layoutScroll;
    public static int layoutScrollUp = com.dradalia.talsaro.R.id.layoutScrollUp;
    public static int layoutSearch = com.dradalia.talsaro.R.id.layoutSearch;
    public static int layoutSearchResult = com.dradalia.talsaro.R.id.layoutSearchResult;
    public static int layoutSelect = com.dradalia.talsaro.R.id.layoutSelect;
    public static int layoutSelectButton = com.dradalia.talsaro.R.id.layoutSelectButton;
    public static int layoutSelectClass = com.dradalia.talsaro.R.id.layoutSelectClass;
    public static int layoutSelectClasses = com.dradalia.talsaro.R.id.layoutSelectClasses;
    public static int layoutSelectFolder = com.dradalia.talsaro.R.id.layoutSelectFolder;
    public static int layoutSelectKid = com.dradalia.talsaro.R.id.layoutSelectKid;
    public static int layoutSelectLanguage = com.dradalia.talsaro.R.id.layoutSelectLanguage;
    public static int layoutSelectPhoto = com.dradalia.talsaro.R.id.layoutSelectPhoto;
    public static int layoutSelected = com.dradalia.talsaro.R.id.layoutSelected;
    public static int layoutSelectedChild = com.dradalia.talsaro.R.id.layoutSelectedChild;
    public static int layoutSendLog = com.dradalia.talsaro.R.id.layoutSendLog;
    public static int layoutSendNotice = com.dradalia.talsaro.R.id.layoutSendNotice;
    public static int layoutSendingTypeRoot = com.dradalia.talsaro.R.id.layoutSendingTypeRoot;
    public static int layoutSeparator = com.dradalia.talsaro.R.id.layoutSeparator;
    public static int layoutSetDate = com.dradalia.talsaro.R.id.layoutSetDate;
    public static int layoutSetLocation = com.dradalia.talsaro.R.id.layoutSetLocation;
    public static int layoutSetTime = com.dradalia.talsaro.R.id.layoutSetTime;
    public static int layoutSetting = com.dradalia.talsaro.R.id.layoutSetting;
    public static int layoutSettingPage = com.dradalia.talsaro.R.id.layoutSettingPage;
    public static int layoutSettings = com.dradalia.talsaro.R.id.layoutSettings;
    public static int layoutSettingsDummy = com.dradalia.talsaro.R.id.layoutSettingsDummy;
    public static int layoutSex = com.dradalia.talsaro.R.id.layoutSex;
    public static int layoutShimmer = com.dradalia.talsaro.R.id.layoutShimmer;
    public static int layoutShimmerAlbumItem = com.dradalia.talsaro.R.id.layoutShimmerAlbumItem;
    public static int layoutShimmerNoticeItem = com.dradalia.talsaro.R.id.layoutShimmerNoticeItem;
    public static int layoutShimmerOpenBoardItem = com.dradalia.talsaro.R.id.layoutShimmerOpenBoardItem;
    public static int layoutShoppingBox = com.dradalia.talsaro.R.id.layoutShoppingBox;
    public static int layoutSideBarTitle = com.dradalia.talsaro.R.id.layoutSideBarTitle;
    public static int layoutSign = com.dradalia.talsaro.R.id.layoutSign;
    public static int layoutSigned = com.dradalia.talsaro.R.id.layoutSigned;
    public static int layoutSleepAdmin = com.dradalia.talsaro.R.id.layoutSleepAdmin;
    public static int layoutSleepParent = com.dradalia.talsaro.R.id.layoutSleepParent;
    public static int layoutSound = com.dradalia.talsaro.R.id.layoutSound;
    public static int layoutSpeaker = com.dradalia.talsaro.R.id.layoutSpeaker;
    public static int layoutSplash = com.dradalia.talsaro.R.id.layoutSplash;
    public static int layoutStat = com.dradalia.talsaro.R.id.layoutStat;
    public static int layoutStatBabyFoodList = com.dradalia.talsaro.R.id.layoutStatBabyFoodList;
    public static int layoutStatBath = com.dradalia.talsaro.R.id.layoutStatBath;
    public static int layoutStatFeedingList = com.dradalia.talsaro.R.id.layoutStatFeedingList;
    public static int layoutStatShitList = com.dradalia.talsaro.R.id.layoutStatShitList;
    public static int layoutStatSleepList = com.dradalia.talsaro.R.id.layoutStatSleepList;
    public static int layoutStatTempAm = com.dradalia.talsaro.R.id.layoutStatTempAm;
    public static int layoutStatTempPm = com.dradalia.talsaro.R.id.layoutStatTempPm;
    public static int layoutState = com.dradalia.talsaro.R.id.layoutState;
    public static int layoutStateOn = com.dradalia.talsaro.R.id.layoutStateOn;
    public static int layoutStatus = com.dradalia.talsaro.R.id.layoutStatus;
    public static int layoutStatusButton = com.dradalia.talsaro.R.id.layoutStatusButton;
    public static int layoutStep1 = com.dradalia.talsaro.R.id.layoutStep1;
    public static int layoutStep2 = com.dradalia.talsaro.R.id.layoutStep2;
    public static int layoutStickerMenu = com.dradalia.talsaro.R.id.layoutStickerMenu;
    public static int layoutSubject = com.dradalia.talsaro.R.id.layoutSubject;
    public static int layoutSubjectAndContent = com.dradalia.talsaro.R.id.layoutSubjectAndContent;
    public static int layoutSubmit = com.dradalia.talsaro.R.id.layoutSubmit;
    public static int layoutSwim = com.dradalia.talsaro.R.id.layoutSwim;
    public static int layoutSwipe = com.dradalia.talsaro.R.id.layoutSwipe;
    public static int layoutTab = com.dradalia.talsaro.R.id.layoutTab;
    public static int layoutTabButton = com.dradalia.talsaro.R.id.layoutTabButton;
    public static int layoutTabRoot = com.dradalia.talsaro.R.id.layoutTabRoot;
    public static int layoutTeacher = com.dradalia.talsaro.R.id.layoutTeacher;
    public static int layoutTeacher1 = com.dradalia.talsaro.R.id.layoutTeacher1;
    public static int layoutTermsOfService = com.dradalia.talsaro.R.id.layoutTermsOfService;
    public static int layoutThumb = com.dradalia.talsaro.R.id.layoutThumb;
    public static int layoutThumb1 = com.dradalia.talsaro.R.id.layoutThumb1;
    public static int layoutThumb2 = com.dradalia.talsaro.R.id.layoutThumb2;
    public static int layoutThumbnails = com.dradalia.talsaro.R.id.layoutThumbnails;
    public static int layoutTimeAttendance = com.dradalia.talsaro.R.id.layoutTimeAttendance;
    public static int layoutTimeList = com.dradalia.talsaro.R.id.layoutTimeList;
    public static int layoutTimeReturn = com.dradalia.talsaro.R.id.layoutTimeReturn;
    public static int layoutTip = com.dradalia.talsaro.R.id.layoutTip;
    public static int layoutTipPageView = com.dradalia.talsaro.R.id.layoutTipPageView;
    public static int layoutTitle = com.dradalia.talsaro.R.id.layoutTitle;
    public static int layoutTitleHeader = com.dradalia.talsaro.R.id.layoutTitleHeader;
    public static int layoutTitleSubHeader = com.dradalia.talsaro.R.id.layoutTitleSubHeader;
    /**
     * layoutToolbar and layout_toolbar copy R.id, while toolbar (2131365733), includedToolbar
     * (2131363676) and included_toolbar (2131363715) are literals.
     */
    public static int layoutToolbar = com.dradalia.talsaro.R.id.layoutToolbar;
    public static int layoutTopBar = com.dradalia.talsaro.R.id.layoutTopBar;
    public static int layoutTopContents = com.dradalia.talsaro.R.id.layoutTopContents;
    public static int layoutTopLine = com.dradalia.talsaro.R.id.layoutTopLine;
    public static int layoutTotalContainer = com.dradalia.talsaro.R.id.layoutTotalContainer;
    public static int layoutTrial = com.dradalia.talsaro.R.id.layoutTrial;
    public static int layoutTutoring = com.dradalia.talsaro.R.id.layoutTutoring;
    public static int layoutType = com.dradalia.talsaro.R.id.layoutType;
    public static int layoutUnIdentifiedSign = com.dradalia.talsaro.R.id.layoutUnIdentifiedSign;
    public static int layoutUnderbar = com.dradalia.talsaro.R.id.layoutUnderbar;
    public static int layoutUniqueKeyInput = com.dradalia.talsaro.R.id.layoutUniqueKeyInput;
    public static int layoutUploadFailedList = com.dradalia.talsaro.R.id.layoutUploadFailedList;
    public static int layoutUserList = com.dradalia.talsaro.R.id.layoutUserList;
    public static int layoutUserName = com.dradalia.talsaro.R.id.layoutUserName;
    public static int layoutVibrate = com.dradalia.talsaro.R.id.layoutVibrate;
    public static int layoutVoteContainer = com.dradalia.talsaro.R.id.layoutVoteContainer;
    public static int layoutWarning = com.dradalia.talsaro.R.id.layoutWarning;
    public static int layoutWebview = com.dradalia.talsaro.R.id.layoutWebview;
    public static int layoutWifi = com.dradalia.talsaro.R.id.layoutWifi;
    public static int layoutWorkTime = com.dradalia.talsaro.R.id.layoutWorkTime;
    public static int layoutWowContents = com.dradalia.talsaro.R.id.layoutWowContents;
    public static int layoutWowContentsContainer = com.dradalia.talsaro.R.id.layoutWowContentsContainer;
    public static int layoutWowQuote = com.dradalia.talsaro.R.id.layoutWowQuote;
    public static int layoutWriteBoard = com.dradalia.talsaro.R.id.layoutWriteBoard;
    public static int layoutYear = com.dradalia.talsaro.R.id.layoutYear;
    /**
     * snake_case layout_* begins here; within this R.id-backed run it still sorts after every
     * camelCase layout name, because the underscore follows all capitals.
     */
    public static int layout_add_tag = com.dradalia.talsaro.R.id.layout_add_tag;
    public static int layout_address = com.dradalia.talsaro.R.id.layout_address;
    public static int layout_admission_management = com.dradalia.talsaro.R.id.layout_admission_management;
    public static int layout_after = com.dradalia.talsaro.R.id.layout_after;
    public static int layout_appbar = com.dradalia.talsaro.R.id.layout_appbar;
    public static int layout_approved_info = com.dradalia.talsaro.R.id.layout_approved_info;
    public static int layout_attd_info = com.dradalia.talsaro.R.id.layout_attd_info;
    public static int layout_attendance_adjust_form = com.dradalia.talsaro.R.id.layout_attendance_adjust_form;
    public static int layout_attendance_adjust_form_signature = com.dradalia.talsaro.R.id.layout_attendance_adjust_form_signature;
    public static int layout_attendance_notification_setting = com.dradalia.talsaro.R.id.layout_attendance_notification_setting;
    public static int layout_background = com.dradalia.talsaro.R.id.layout_background;
    public static int layout_banner = com.dradalia.talsaro.R.id.layout_banner;
    public static int layout_before = com.dradalia.talsaro.R.id.layout_before;
    public static int layout_board = com.dradalia.talsaro.R.id.layout_board;
    public static int layout_body = com.dradalia.talsaro.R.id.layout_body;
    public static int layout_bottom = com.dradalia.talsaro.R.id.layout_bottom;
    public static int layout_bottom_button = com.dradalia.talsaro.R.id.layout_bottom_button;
    public static int layout_bottom_sheet = com.dradalia.talsaro.R.id.layout_bottom_sheet;
    public static int layout_bottom_sheet_header = com.dradalia.talsaro.R.id.layout_bottom_sheet_header;
    public static int layout_bottom_sheet_header_bg = com.dradalia.talsaro.R.id.layout_bottom_sheet_header_bg;
    public static int layout_bottom_sheet_header_sub = com.dradalia.talsaro.R.id.layout_bottom_sheet_header_sub;
    public static int layout_bottom_sheet_header_tip = com.dradalia.talsaro.R.id.layout_bottom_sheet_header_tip;
    public static int layout_bottom_sheet_top = com.dradalia.talsaro.R.id.layout_bottom_sheet_top;
    public static int layout_button = com.dradalia.talsaro.R.id.layout_button;
    public static int layout_button_done = com.dradalia.talsaro.R.id.layout_button_done;
    public static int layout_button_horizontal = com.dradalia.talsaro.R.id.layout_button_horizontal;
    public static int layout_button_reg_all = com.dradalia.talsaro.R.id.layout_button_reg_all;
    public static int layout_button_reg_one_by_one = com.dradalia.talsaro.R.id.layout_button_reg_one_by_one;
    public static int layout_button_vertical = com.dradalia.talsaro.R.id.layout_button_vertical;
    public static int layout_buttons = com.dradalia.talsaro.R.id.layout_buttons;
    public static int layout_calendar = com.dradalia.talsaro.R.id.layout_calendar;
    public static int layout_caution = com.dradalia.talsaro.R.id.layout_caution;
    public static int layout_center_attendance = com.dradalia.talsaro.R.id.layout_center_attendance;
    public static int layout_certified_children_none = com.dradalia.talsaro.R.id.layout_certified_children_none;
    public static int layout_child_info = com.dradalia.talsaro.R.id.layout_child_info;
    public static int layout_class_filter = com.dradalia.talsaro.R.id.layout_class_filter;
    public static int layout_class_type = com.dradalia.talsaro.R.id.layout_class_type;
    public static int layout_comment_attached = com.dradalia.talsaro.R.id.layout_comment_attached;
    public static int layout_comment_contents = com.dradalia.talsaro.R.id.layout_comment_contents;
    public static int layout_comment_document = com.dradalia.talsaro.R.id.layout_comment_document;
    public static int layout_comment_etc = com.dradalia.talsaro.R.id.layout_comment_etc;
    public static int layout_comment_scheduled = com.dradalia.talsaro.R.id.layout_comment_scheduled;
    public static int layout_comment_write = com.dradalia.talsaro.R.id.layout_comment_write;
    public static int layout_container = com.dradalia.talsaro.R.id.layout_container;
    public static int layout_content = com.dradalia.talsaro.R.id.layout_content;
    public static int layout_content_text = com.dradalia.talsaro.R.id.layout_content_text;
    public static int layout_contents = com.dradalia.talsaro.R.id.layout_contents;
    public static int layout_country_code = com.dradalia.talsaro.R.id.layout_country_code;
    public static int layout_custom_input = com.dradalia.talsaro.R.id.layout_custom_input;
    public static int layout_date = com.dradalia.talsaro.R.id.layout_date;
    public static int layout_date_filter = com.dradalia.talsaro.R.id.layout_date_filter;
    public static int layout_date_month = com.dradalia.talsaro.R.id.layout_date_month;
    public static int layout_day = com.dradalia.talsaro.R.id.layout_day;
    public static int layout_days = com.dradalia.talsaro.R.id.layout_days;
    public static int layout_default_time_detail_for_qr_attendance = com.dradalia.talsaro.R.id.layout_default_time_detail_for_qr_attendance;
    public static int layout_delete = com.dradalia.talsaro.R.id.layout_delete;
    public static int layout_delivered_count = com.dradalia.talsaro.R.id.layout_delivered_count;
    public static int layout_dummy = com.dradalia.talsaro.R.id.layout_dummy;
    public static int layout_e_attendance_device_info = com.dradalia.talsaro.R.id.layout_e_attendance_device_info;
    public static int layout_email_address = com.dradalia.talsaro.R.id.layout_email_address;
    public static int layout_email_domain = com.dradalia.talsaro.R.id.layout_email_domain;
    public static int layout_emergency = com.dradalia.talsaro.R.id.layout_emergency;
    public static int layout_emergency_phone_number = com.dradalia.talsaro.R.id.layout_emergency_phone_number;
    public static int layout_empty = com.dradalia.talsaro.R.id.layout_empty;
    public static int layout_empty_view = com.dradalia.talsaro.R.id.layout_empty_view;
    public static int layout_error = com.dradalia.talsaro.R.id.layout_error;
    public static int layout_etiquette = com.dradalia.talsaro.R.id.layout_etiquette;
    public static int layout_etiquette_popup = com.dradalia.talsaro.R.id.layout_etiquette_popup;
    public static int layout_etiquette_time = com.dradalia.talsaro.R.id.layout_etiquette_time;
    public static int layout_event_popup = com.dradalia.talsaro.R.id.layout_event_popup;
    public static int layout_event_terms = com.dradalia.talsaro.R.id.layout_event_terms;
    public static int layout_expanded = com.dradalia.talsaro.R.id.layout_expanded;
    /**
     * layout_first_row, layout_second_row and layout_third_row land in order across the run
     * because first, second and third happen to sort alphabetically, unlike first, fourth, second,
     * third.
     */
    public static int layout_first_row = com.dradalia.talsaro.R.id.layout_first_row;
    public static int layout_frame = com.dradalia.talsaro.R.id.layout_frame;
    public static int layout_full = com.dradalia.talsaro.R.id.layout_full;
    public static int layout_grammar_error_type = com.dradalia.talsaro.R.id.layout_grammar_error_type;
    public static int layout_group = com.dradalia.talsaro.R.id.layout_group;
    public static int layout_group_location = com.dradalia.talsaro.R.id.layout_group_location;
    public static int layout_group_send_log = com.dradalia.talsaro.R.id.layout_group_send_log;
    public static int layout_guardian = com.dradalia.talsaro.R.id.layout_guardian;
    public static int layout_guide = com.dradalia.talsaro.R.id.layout_guide;
    public static int layout_guide_img = com.dradalia.talsaro.R.id.layout_guide_img;
    public static int layout_header = com.dradalia.talsaro.R.id.layout_header;
    public static int layout_header_expanded = com.dradalia.talsaro.R.id.layout_header_expanded;


  /**
   * References now write bare R.id; the file has no imports and sits in package
   * com.dradalia.talsaro, so R means that package's R class and these resolve exactly as the fully
   * qualified ones above. The two-space indentation is layout only.
   */
  public static int layout_horizontal_border = R.id.layout_horizontal_border;

  public static int layout_how_to_use = R.id.layout_how_to_use;

  public static int layout_icon = R.id.layout_icon;

  public static int layout_image_container = R.id.layout_image_container;

  public static int layout_img_with_one_text = R.id.layout_img_with_one_text;

  public static int layout_in_time = R.id.layout_in_time;

  public static int layout_info_container = R.id.layout_info_container;

  public static int layout_iptv_none = R.id.layout_iptv_none;

  public static int layout_item = R.id.layout_item;

  public static int layout_legend = R.id.layout_legend;

  public static int layout_meal_write_container = R.id.layout_meal_write_container;

  public static int layout_medication_date = R.id.layout_medication_date;

  public static int layout_memo = R.id.layout_memo;

  public static int layout_menu = R.id.layout_menu;

  public static int layout_menu_box = R.id.layout_menu_box;

  public static int layout_message = R.id.layout_message;

  public static int layout_modify = R.id.layout_modify;

  public static int layout_name = R.id.layout_name;

  public static int layout_new_tag = R.id.layout_new_tag;

  public static int layout_next = R.id.layout_next;

  public static int layout_notice_talk_guide = R.id.layout_notice_talk_guide;

  /**
   * layout_notify_absence_class and layout_notify_absence_to_parent copy R.id, while
   * notify_absence_to_parent_image_view (2131365172) and tv_notify_absence_class (2131366110) hold
   * literals; related names do not share a value source.
   */
  public static int layout_notify_absence_class = R.id.layout_notify_absence_class;

  public static int layout_notify_absence_to_parent = R.id.layout_notify_absence_to_parent;

  public static int layout_notify_settings = R.id.layout_notify_settings;

  public static int layout_nursery_support_system_info = R.id.layout_nursery_support_system_info;

  public static int layout_original_board = R.id.layout_original_board;

  public static int layout_out_time = R.id.layout_out_time;

  public static int layout_overlay = R.id.layout_overlay;

  /**
   * layout_password and layout_password_confirm copy R.id, while edt_password and
   * edt_password_confirm hold the literals 2131363220 and 2131363221.
   */
  public static int layout_password = R.id.layout_password;

  public static int layout_password_confirm = R.id.layout_password_confirm;

  public static int layout_phone_number = R.id.layout_phone_number;

  public static int layout_photo = R.id.layout_photo;

  public static int layout_photo_calendar = R.id.layout_photo_calendar;

  public static int layout_point = R.id.layout_point;

  public static int layout_poll_detail_info = R.id.layout_poll_detail_info;

  public static int layout_popup = R.id.layout_popup;

  public static int layout_popups = R.id.layout_popups;

  public static int layout_prev = R.id.layout_prev;

  public static int layout_preview_files = R.id.layout_preview_files;

  public static int layout_profile = R.id.layout_profile;

  public static int layout_program_list = R.id.layout_program_list;

  public static int layout_progress = R.id.layout_progress;

  public static int layout_progress_carousel_loading = R.id.layout_progress_carousel_loading;

  public static int layout_reader_none = R.id.layout_reader_none;

  public static int layout_receiver = R.id.layout_receiver;

  public static int layout_receiver_number = R.id.layout_receiver_number;

  public static int layout_recommended_product = R.id.layout_recommended_product;

  public static int layout_reg_tag_children_status = R.id.layout_reg_tag_children_status;

  public static int layout_request = R.id.layout_request;

  public static int layout_return_date = R.id.layout_return_date;

  public static int layout_return_method = R.id.layout_return_method;

  public static int layout_return_time = R.id.layout_return_time;

  public static int layout_right = R.id.layout_right;

  public static int layout_root = R.id.layout_root;

  public static int layout_save = R.id.layout_save;

  public static int layout_schedule_edit = R.id.layout_schedule_edit;

  public static int layout_scheduled_time = R.id.layout_scheduled_time;

  public static int layout_screen = R.id.layout_screen;

  public static int layout_second_row = R.id.layout_second_row;

  public static int layout_section = R.id.layout_section;

  public static int layout_selected_kids = R.id.layout_selected_kids;

  /**
   * layout_set_date and layout_set_time copy R.id; lbl_set_date and lbl_set_time hold the literals
   * 2131364882 and 2131364884; lblSetDate and lblSetTime copy R.id again. Six names, two sources.
   */
  public static int layout_set_date = R.id.layout_set_date;

  public static int layout_set_time = R.id.layout_set_time;

  public static int layout_shimmer = R.id.layout_shimmer;

  public static int layout_shopping_box = R.id.layout_shopping_box;

  public static int layout_sign_view = R.id.layout_sign_view;

  public static int layout_simple_attd_setting = R.id.layout_simple_attd_setting;

  public static int layout_simple_attendance = R.id.layout_simple_attendance;

  public static int layout_skip = R.id.layout_skip;

  public static int layout_status = R.id.layout_status;

  public static int layout_subject = R.id.layout_subject;

  public static int layout_sv_content = R.id.layout_sv_content;

  public static int layout_switch_click_area = R.id.layout_switch_click_area;

  public static int layout_tab = R.id.layout_tab;

  public static int layout_third_row = R.id.layout_third_row;

  public static int layout_times = R.id.layout_times;

  public static int layout_tip = R.id.layout_tip;

  public static int layout_title = R.id.layout_title;

  public static int layout_title_container = R.id.layout_title_container;

  public static int layout_title_tag = R.id.layout_title_tag;

  public static int layout_toolbar = R.id.layout_toolbar;

  public static int layout_top_view = R.id.layout_top_view;

  public static int layout_translate = R.id.layout_translate;

  public static int layout_translate_root = R.id.layout_translate_root;

  public static int layout_translated = R.id.layout_translated;

  public static int layout_trial = R.id.layout_trial;

  public static int layout_uniqueKey_bottom = R.id.layout_uniqueKey_bottom;

  public static int layout_uniqueKey_top = R.id.layout_uniqueKey_top;

  public static int layout_upload_failed_list = R.id.layout_upload_failed_list;

  public static int layout_user_name = R.id.layout_user_name;

  public static int layout_write_uploadlist = R.id.layout_write_uploadlist;

  public static int layout_writer = R.id.layout_writer;

  /**
   * layoutcontents, all lower case, is a separate field from layoutContents and layout_contents,
   * each copying its own R.id field.
   */
  public static int layoutcontents = R.id.layoutcontents;

  /**
   * layoutrootView differs from layoutRootView only in the case of r, and each copies a distinct
   * R.id field.
   */
  public static int layoutrootView = R.id.layoutrootView;

  /**
   * lbl1 to lbl3 lead the lbl names because digits sort before capitals; from here through
   * lblWorkTimeMax each field copies R.id.
   */
  public static int lbl1 = R.id.lbl1;

  public static int lbl2 = R.id.lbl2;

  public static int lbl3 = R.id.lbl3;

  public static int lblAbsentCount = R.id.lblAbsentCount;

  public static int lblAccept = R.id.lblAccept;

  public static int lblAccountName = R.id.lblAccountName;

  public static int lblAction = R.id.lblAction;

  public static int lblActivitySettings = R.id.lblActivitySettings;

  public static int lblAddChild = R.id.lblAddChild;

  public static int lblAddClass = R.id.lblAddClass;

  public static int lblAddRole = R.id.lblAddRole;

  public static int lblAddress = R.id.lblAddress;

  public static int lblAddress1 = R.id.lblAddress1;

  public static int lblAddress2 = R.id.lblAddress2;

  public static int lblAddress3 = R.id.lblAddress3;

  public static int lblAdminAlarm = R.id.lblAdminAlarm;

  public static int lblAdminDefaultSetting = R.id.lblAdminDefaultSetting;

  public static int lblAdminDownloadDesc1 = R.id.lblAdminDownloadDesc1;

  public static int lblAdminName = R.id.lblAdminName;

  public static int lblAdsServer = R.id.lblAdsServer;

  public static int lblAge = R.id.lblAge;

  public static int lblAlert = R.id.lblAlert;

  public static int lblAllSign = R.id.lblAllSign;

  public static int lblAppName = R.id.lblAppName;

  public static int lblApply = R.id.lblApply;

  public static int lblApprovalName = R.id.lblApprovalName;

  public static int lblAskKaKao = R.id.lblAskKaKao;

  public static int lblAttCount = R.id.lblAttCount;

  /**
   * Spelled Attched as shown, while viewShimmerLblAttachedFile (2131366381) spells Attached.
   */
  public static int lblAttchedFile = R.id.lblAttchedFile;

  public static int lblAttendance = R.id.lblAttendance;

  public static int lblAttendanceStatus = R.id.lblAttendanceStatus;

  public static int lblAuthor = R.id.lblAuthor;

  public static int lblAutoAnswer = R.id.lblAutoAnswer;

  public static int lblAutoAnswerDesc = R.id.lblAutoAnswerDesc;

  public static int lblAutoAttd = R.id.lblAutoAttd;

  /**
   * lblBabyCount/lblBabyCount1, lblBabyWaitCount/lblBabyWaitCount1,
   * lblTeacherCount/lblTeacherCount1 and lblTeacherWaitCount/lblTeacherWaitCount1 are paired
   * names, each copying its own R.id field.
   */
  public static int lblBabyCount = R.id.lblBabyCount;

  public static int lblBabyCount1 = R.id.lblBabyCount1;

  public static int lblBabyTitle = R.id.lblBabyTitle;

  public static int lblBabyTitle1 = R.id.lblBabyTitle1;

  public static int lblBabyWaitCount = R.id.lblBabyWaitCount;

  public static int lblBabyWaitCount1 = R.id.lblBabyWaitCount1;

  public static int lblBack = R.id.lblBack;

  public static int lblBirthday = R.id.lblBirthday;

  public static int lblBoardAuthor = R.id.lblBoardAuthor;

  public static int lblBoardType = R.id.lblBoardType;

  public static int lblBody = R.id.lblBody;

  public static int lblBody1 = R.id.lblBody1;

  public static int lblBody2 = R.id.lblBody2;

  public static int lblBtnAllowAbsent = R.id.lblBtnAllowAbsent;

  public static int lblBtnOk = R.id.lblBtnOk;

  public static int lblButton = R.id.lblButton;

  public static int lblButton1 = R.id.lblButton1;

  public static int lblButton2 = R.id.lblButton2;

  public static int lblCallRecentPoll = R.id.lblCallRecentPoll;

  public static int lblCancel = R.id.lblCancel;

  public static int lblCannotRecognizeQR = R.id.lblCannotRecognizeQR;

  public static int lblCategory = R.id.lblCategory;

  public static int lblCenterAndClassName = R.id.lblCenterAndClassName;

  public static int lblCenterHomePage = R.id.lblCenterHomePage;

  public static int lblCenterInfoTitle = R.id.lblCenterInfoTitle;

  public static int lblCenterJoinDesc = R.id.lblCenterJoinDesc;

  public static int lblCenterMngTitle = R.id.lblCenterMngTitle;

  /**
   * lblCenterName and lblCentername differ in the case of n and copy two R.id fields.
   */
  public static int lblCenterName = R.id.lblCenterName;

  public static int lblCentername = R.id.lblCentername;

  public static int lblCharCount = R.id.lblCharCount;

  public static int lblCheck = R.id.lblCheck;

  public static int lblChildAge = R.id.lblChildAge;

  public static int lblChildBirth = R.id.lblChildBirth;

  public static int lblChildCount = R.id.lblChildCount;

  public static int lblChildDupDesc1 = R.id.lblChildDupDesc1;

  public static int lblChildDupDesc2 = R.id.lblChildDupDesc2;

  public static int lblChildDupDesc3 = R.id.lblChildDupDesc3;

  public static int lblChildFilter = R.id.lblChildFilter;

  public static int lblChildMove = R.id.lblChildMove;

  public static int lblChildName = R.id.lblChildName;

  public static int lblChooseAll = R.id.lblChooseAll;

  public static int lblClass = R.id.lblClass;

  public static int lblClassCount = R.id.lblClassCount;

  public static int lblClassFilter = R.id.lblClassFilter;

  public static int lblClassName = R.id.lblClassName;

  public static int lblClearAll = R.id.lblClearAll;

  public static int lblClose = R.id.lblClose;

  public static int lblCollection = R.id.lblCollection;

  public static int lblComment = R.id.lblComment;

  public static int lblCommentCount = R.id.lblCommentCount;

  public static int lblCommentGuide = R.id.lblCommentGuide;

  public static int lblConfirm = R.id.lblConfirm;

  public static int lblContent = R.id.lblContent;

  public static int lblCorrect = R.id.lblCorrect;

  public static int lblCount = R.id.lblCount;

  public static int lblCountAlbumItem = R.id.lblCountAlbumItem;

  public static int lblCountFile = R.id.lblCountFile;

  public static int lblCountPhoto = R.id.lblCountPhoto;

  public static int lblCountReportItem = R.id.lblCountReportItem;

  public static int lblCountVideo = R.id.lblCountVideo;

  public static int lblCountry = R.id.lblCountry;

  public static int lblCountryCode = R.id.lblCountryCode;

  public static int lblCreateNewAccount = R.id.lblCreateNewAccount;

  public static int lblCreateRollbook = R.id.lblCreateRollbook;

  public static int lblCrop = R.id.lblCrop;

  public static int lblCurrentPage = R.id.lblCurrentPage;

  public static int lblDate = R.id.lblDate;

  public static int lblDateMonth = R.id.lblDateMonth;

  public static int lblDay = R.id.lblDay;

  public static int lblDebug = R.id.lblDebug;

  public static int lblDegree = R.id.lblDegree;

  public static int lblDelete = R.id.lblDelete;

  public static int lblDeleteChild = R.id.lblDeleteChild;

  public static int lblDeliveredCount = R.id.lblDeliveredCount;

  public static int lblDesc = R.id.lblDesc;

  public static int lblDesc1 = R.id.lblDesc1;

  public static int lblDesc2 = R.id.lblDesc2;

  public static int lblDesc3 = R.id.lblDesc3;

  public static int lblDetail = R.id.lblDetail;

  public static int lblDetailSection = R.id.lblDetailSection;

  public static int lblDismissal = R.id.lblDismissal;

  public static int lblDot = R.id.lblDot;

  public static int lblDoubtText = R.id.lblDoubtText;

  public static int lblDownloadAllImage = R.id.lblDownloadAllImage;

  public static int lblDownloadCurrentImage = R.id.lblDownloadCurrentImage;

  public static int lblDownloadOriginal = R.id.lblDownloadOriginal;

  public static int lblDraftContent = R.id.lblDraftContent;

  /**
   * Spelled Ect as shown, beside lblEtc; a search for Etc finds only the latter.
   */
  public static int lblEctCount = R.id.lblEctCount;

  public static int lblEmail = R.id.lblEmail;

  public static int lblEmptyMessage = R.id.lblEmptyMessage;

  public static int lblEmptyMessage2 = R.id.lblEmptyMessage2;

  public static int lblEndDate = R.id.lblEndDate;

  public static int lblEndTime = R.id.lblEndTime;

  public static int lblErrorCode = R.id.lblErrorCode;

  public static int lblErrorDesc = R.id.lblErrorDesc;

  public static int lblErrorLog = R.id.lblErrorLog;

  public static int lblErrorTitle = R.id.lblErrorTitle;

  public static int lblErrorType = R.id.lblErrorType;

  public static int lblEtc = R.id.lblEtc;

  public static int lblEvent = R.id.lblEvent;

  public static int lblEventPeriod = R.id.lblEventPeriod;

  public static int lblExamNickname = R.id.lblExamNickname;

  public static int lblExperimentalChildName = R.id.lblExperimentalChildName;

  public static int lblExpireTime = R.id.lblExpireTime;

  public static int lblExtMessage = R.id.lblExtMessage;

  public static int lblExtMessageBottom = R.id.lblExtMessageBottom;

  public static int lblFileDownOnly = R.id.lblFileDownOnly;

  public static int lblFltButton = R.id.lblFltButton;

  public static int lblForgot = R.id.lblForgot;

  public static int lblForgotId = R.id.lblForgotId;

  public static int lblForgotPassword = R.id.lblForgotPassword;

  public static int lblForward = R.id.lblForward;

  public static int lblGoDetail = R.id.lblGoDetail;

  public static int lblGoogleAdID = R.id.lblGoogleAdID;

  public static int lblGrammarContent = R.id.lblGrammarContent;

  public static int lblGuide = R.id.lblGuide;

  public static int lblGuide1 = R.id.lblGuide1;

  public static int lblGuide2 = R.id.lblGuide2;

  public static int lblGuide3 = R.id.lblGuide3;

  public static int lblGuideDesc = R.id.lblGuideDesc;

  public static int lblGuideDetail = R.id.lblGuideDetail;

  public static int lblGuideNoArticle = R.id.lblGuideNoArticle;

  public static int lblHeaderTitle = R.id.lblHeaderTitle;

  public static int lblHint = R.id.lblHint;

  public static int lblHome = R.id.lblHome;

  public static int lblHomepageAddr = R.id.lblHomepageAddr;

  public static int lblHostName = R.id.lblHostName;

  public static int lblInTime = R.id.lblInTime;

  public static int lblInTimeDetail = R.id.lblInTimeDetail;

  public static int lblIndex = R.id.lblIndex;

  public static int lblInfoCountTotal = R.id.lblInfoCountTotal;

  public static int lblInfoMonth = R.id.lblInfoMonth;

  public static int lblInput = R.id.lblInput;

  public static int lblInputText = R.id.lblInputText;

  public static int lblInputTime = R.id.lblInputTime;

  public static int lblInviteAction = R.id.lblInviteAction;

  public static int lblInviteCenterName = R.id.lblInviteCenterName;

  public static int lblInviteClassName = R.id.lblInviteClassName;

  public static int lblInviteMsg = R.id.lblInviteMsg;

  public static int lblInviteMsg2 = R.id.lblInviteMsg2;

  public static int lblInviteParent = R.id.lblInviteParent;

  public static int lblInviteTarget = R.id.lblInviteTarget;

  public static int lblInviteTeacher = R.id.lblInviteTeacher;

  public static int lblInviteeClass = R.id.lblInviteeClass;

  public static int lblInviteeName = R.id.lblInviteeName;

  public static int lblInviteePhone = R.id.lblInviteePhone;

  public static int lblIsApproved = R.id.lblIsApproved;

  public static int lblItem = R.id.lblItem;

  public static int lblItemCount = R.id.lblItemCount;

  public static int lblKeyword = R.id.lblKeyword;

  public static int lblKidClass = R.id.lblKidClass;

  public static int lblKidName = R.id.lblKidName;

  public static int lblLangCode = R.id.lblLangCode;

  public static int lblLayoutGuide = R.id.lblLayoutGuide;

  public static int lblLeaveChild = R.id.lblLeaveChild;

  public static int lblLeaveChildDesc = R.id.lblLeaveChildDesc;

  public static int lblLocAddr = R.id.lblLocAddr;

  public static int lblLocationTitle = R.id.lblLocationTitle;

  /**
   * Spelled Measage as shown; lblMessage is a separate field copying another R.id value.
   */
  public static int lblMeasage = R.id.lblMeasage;

  public static int lblMemberName = R.id.lblMemberName;

  public static int lblMemoryViewGuideButton = R.id.lblMemoryViewGuideButton;

  public static int lblMemoryViewGuideMessage = R.id.lblMemoryViewGuideMessage;

  public static int lblMenu = R.id.lblMenu;

  public static int lblMenuHistoryCount = R.id.lblMenuHistoryCount;

  public static int lblMenuName = R.id.lblMenuName;

  public static int lblMessage = R.id.lblMessage;

  public static int lblMinOrDay = R.id.lblMinOrDay;

  public static int lblMinimumResolution = R.id.lblMinimumResolution;

  public static int lblMl = R.id.lblMl;

  public static int lblModify = R.id.lblModify;

  public static int lblMonth = R.id.lblMonth;

  public static int lblMoreCount = R.id.lblMoreCount;

  public static int lblMultiChoose = R.id.lblMultiChoose;

  public static int lblNCut = R.id.lblNCut;

  public static int lblName = R.id.lblName;

  public static int lblNameTitle = R.id.lblNameTitle;

  public static int lblNext = R.id.lblNext;

  public static int lblNextMonth = R.id.lblNextMonth;

  public static int lblNickName = R.id.lblNickName;

  public static int lblNoKids = R.id.lblNoKids;

  public static int lblNoResult = R.id.lblNoResult;

  public static int lblNotFound = R.id.lblNotFound;

  public static int lblNoticeMaxOut1 = R.id.lblNoticeMaxOut1;

  public static int lblNoticeMaxOut2 = R.id.lblNoticeMaxOut2;

  public static int lblNoticeMaxOut3 = R.id.lblNoticeMaxOut3;

  public static int lblNoticeMessage = R.id.lblNoticeMessage;

  public static int lblNoticeType = R.id.lblNoticeType;

  public static int lblNurseryPushDesc = R.id.lblNurseryPushDesc;

  public static int lblOk = R.id.lblOk;

  public static int lblOption = R.id.lblOption;

  public static int lblOutTime = R.id.lblOutTime;

  public static int lblOutTimeDetail = R.id.lblOutTimeDetail;

  public static int lblPaid = R.id.lblPaid;

  public static int lblParentKidName = R.id.lblParentKidName;

  public static int lblParentName = R.id.lblParentName;

  public static int lblPasswordDesc = R.id.lblPasswordDesc;

  public static int lblPaymentDate = R.id.lblPaymentDate;

  public static int lblPaymentPrice = R.id.lblPaymentPrice;

  public static int lblPhoneNumber = R.id.lblPhoneNumber;

  public static int lblPhotoStoreGuide = R.id.lblPhotoStoreGuide;

  public static int lblPickOnePicture = R.id.lblPickOnePicture;

  public static int lblPickPicture = R.id.lblPickPicture;

  public static int lblPickVideo = R.id.lblPickVideo;

  public static int lblPinType = R.id.lblPinType;

  public static int lblPopupAddress = R.id.lblPopupAddress;

  public static int lblPosition = R.id.lblPosition;

  public static int lblPresentCount = R.id.lblPresentCount;

  public static int lblPrevMonth = R.id.lblPrevMonth;

  public static int lblPreview = R.id.lblPreview;

  public static int lblPushTest = R.id.lblPushTest;

  public static int lblQRDesc = R.id.lblQRDesc;

  public static int lblQuestion = R.id.lblQuestion;

  public static int lblRegionName = R.id.lblRegionName;

  public static int lblRegister = R.id.lblRegister;

  public static int lblRegisterToTalsaro = R.id.lblRegisterToTalsaro;

  public static int lblReject = R.id.lblReject;

  public static int lblRemoteConfigMainBannerImp = R.id.lblRemoteConfigMainBannerImp;

  public static int lblRequestAll = R.id.lblRequestAll;

  public static int lblRequestDateAndName = R.id.lblRequestDateAndName;

  public static int lblRequestName = R.id.lblRequestName;

  public static int lblRequestSign = R.id.lblRequestSign;

  public static int lblResend = R.id.lblResend;

  public static int lblResolutionType = R.id.lblResolutionType;

  public static int lblResultGrammarCheck = R.id.lblResultGrammarCheck;

  public static int lblRetry = R.id.lblRetry;

  public static int lblReturnRequest = R.id.lblReturnRequest;

  public static int lblRoleCenterName = R.id.lblRoleCenterName;

  public static int lblSave = R.id.lblSave;

  public static int lblScheduledSend = R.id.lblScheduledSend;

  public static int lblSearch = R.id.lblSearch;

  public static int lblSearchCount = R.id.lblSearchCount;

  public static int lblSearchEmpty = R.id.lblSearchEmpty;

  public static int lblSearchMessage = R.id.lblSearchMessage;

  public static int lblSectionExpire = R.id.lblSectionExpire;

  public static int lblSeeMore = R.id.lblSeeMore;

  public static int lblSelectAll = R.id.lblSelectAll;

  public static int lblSelectClass = R.id.lblSelectClass;

  public static int lblSelectClassChild = R.id.lblSelectClassChild;

  public static int lblSelectClasses = R.id.lblSelectClasses;

  public static int lblSelectKid = R.id.lblSelectKid;

  public static int lblSelectedChildCount = R.id.lblSelectedChildCount;

  public static int lblSelectedClasses = R.id.lblSelectedClasses;

  public static int lblSelectedCount = R.id.lblSelectedCount;

  public static int lblSelectedMonthCount = R.id.lblSelectedMonthCount;

  public static int lblSendDetail = R.id.lblSendDetail;

  public static int lblSendLink = R.id.lblSendLink;

  public static int lblSendNotification = R.id.lblSendNotification;

  public static int lblSendNow = R.id.lblSendNow;

  public static int lblServer = R.id.lblServer;

  public static int lblSetDate = R.id.lblSetDate;

  public static int lblSetTime = R.id.lblSetTime;

  public static int lblShowAll = R.id.lblShowAll;

  public static int lblSign = R.id.lblSign;

  public static int lblSignHint = R.id.lblSignHint;

  public static int lblSoundOrDefault = R.id.lblSoundOrDefault;

  public static int lblStart = R.id.lblStart;

  public static int lblStatFeeling = R.id.lblStatFeeling;

  public static int lblStatus = R.id.lblStatus;

  public static int lblStatusMessage = R.id.lblStatusMessage;

  public static int lblSubTitle = R.id.lblSubTitle;

  public static int lblSubject = R.id.lblSubject;

  public static int lblSurveyType = R.id.lblSurveyType;

  public static int lblTabButtonText = R.id.lblTabButtonText;

  public static int lblTakePicture = R.id.lblTakePicture;

  public static int lblTeacherCount = R.id.lblTeacherCount;

  public static int lblTeacherCount1 = R.id.lblTeacherCount1;

  public static int lblTeacherTitle = R.id.lblTeacherTitle;

  public static int lblTeacherWaitCount = R.id.lblTeacherWaitCount;

  public static int lblTeacherWaitCount1 = R.id.lblTeacherWaitCount1;

  public static int lblTel = R.id.lblTel;

  public static int lblTerm = R.id.lblTerm;

  public static int lblTestItemIndex = R.id.lblTestItemIndex;

  public static int lblText = R.id.lblText;

  public static int lblText1 = R.id.lblText1;

  public static int lblText2 = R.id.lblText2;

  public static int lblText3 = R.id.lblText3;

  public static int lblTimeAttendance = R.id.lblTimeAttendance;

  public static int lblTimeReturn = R.id.lblTimeReturn;

  /**
   * lblTip1 to lblTip5 copy R.id, while lbl_tips (2131364888) and text_tip (2131365687) are
   * literals.
   */
  public static int lblTip1 = R.id.lblTip1;

  public static int lblTip2 = R.id.lblTip2;

  public static int lblTip3 = R.id.lblTip3;

  public static int lblTip4 = R.id.lblTip4;

  public static int lblTip5 = R.id.lblTip5;

  /**
   * lblTitle copies R.id; lbl_title (2131364889), title (2131365707), tvTitle (2131365905) and
   * tv_title (2131366224) are literals with different values.
   */
  public static int lblTitle = R.id.lblTitle;

  public static int lblToday = R.id.lblToday;

  public static int lblTotalCount = R.id.lblTotalCount;

  public static int lblTotalSize = R.id.lblTotalSize;

  public static int lblType = R.id.lblType;

  public static int lblTypeDetail = R.id.lblTypeDetail;

  public static int lblUnCompletedCount = R.id.lblUnCompletedCount;

  public static int lblUpdate = R.id.lblUpdate;

  public static int lblUpdateDesc = R.id.lblUpdateDesc;

  public static int lblUploadFailedList = R.id.lblUploadFailedList;

  public static int lblUploadItem = R.id.lblUploadItem;

  public static int lblUploadState = R.id.lblUploadState;

  public static int lblUrgentTip = R.id.lblUrgentTip;

  /**
   * Spelled Priod as shown; copy it exactly.
   */
  public static int lblUsagePriod = R.id.lblUsagePriod;

  public static int lblUse = R.id.lblUse;

  public static int lblUserName = R.id.lblUserName;

  public static int lblUserNickName = R.id.lblUserNickName;

  public static int lblValidityDate = R.id.lblValidityDate;

  public static int lblValue = R.id.lblValue;

  public static int lblVersion = R.id.lblVersion;

  public static int lblVibrateOrComment = R.id.lblVibrateOrComment;

  public static int lblViewMemory = R.id.lblViewMemory;

  public static int lblWayToReturn = R.id.lblWayToReturn;

  public static int lblWayToShowResult = R.id.lblWayToShowResult;

  public static int lblWifiOnOff = R.id.lblWifiOnOff;

  public static int lblWorkTime = R.id.lblWorkTime;

  /**
   * lblWorkTimeMax is the last field that copies R.id; lblWorkTimeMessage returns to a literal, so
   * two value sources meet within the lblWorkTime names.
   */
  public static int lblWorkTimeMax = R.id.lblWorkTimeMax;


    /**
     * Literal values resume at 2131364825; nothing here relates that number to the R.id fields
     * just above, so it can't tell how many values they occupy.
     */
    public static int lblWorkTimeMessage = 2131364825;
    public static int lblWorkTimeMessageTitle = 2131364826;
    public static int lblWriterName = 2131364827;
    public static int lblWroteTime = 2131364828;
    public static int lblYear = 2131364829;
    public static int lblYearMonth = 2131364830;
    /**
     * snake_case lbl_* runs from lbl_academy_desc (2131364831) to lbl_yes (2131364901); lbl_no
     * (2131364870) and lbl_yes pair by name, as do tv_no (2131366102) and tv_yes (2131366255).
     */
    public static int lbl_academy_desc = 2131364831;
    public static int lbl_address = 2131364832;
    public static int lbl_admission_management = 2131364833;
    public static int lbl_admission_management_new = 2131364834;
    /**
     * lbl_after_school_desc and the other *_desc labels (academy, dailycare, day_night_care,
     * home_visit_care, kindergarten, sanatorium, school, tutoring) match layout fields by name;
     * layoutAcademy (2131363936) and layoutAfterSchool (2131363955) are literals, while
     * layoutDailyCare and layoutTutoring copy R.id.
     */
    public static int lbl_after_school_desc = 2131364835;
    public static int lbl_auth_key = 2131364836;
    public static int lbl_badge = 2131364837;
    public static int lbl_bottom_title = 2131364838;
    public static int lbl_cancel = 2131364839;
    public static int lbl_certified_children_none = 2131364840;
    public static int lbl_check_detail_info = 2131364841;
    public static int lbl_class_member_count = 2131364842;
    public static int lbl_class_name = 2131364843;
    public static int lbl_close = 2131364844;
    public static int lbl_confirm = 2131364845;
    public static int lbl_connection = 2131364846;
    public static int lbl_contact_us = 2131364847;
    public static int lbl_content = 2131364848;
    public static int lbl_count = 2131364849;
    public static int lbl_dailycare_desc = 2131364850;
    /**
     * lbl_date0 to lbl_date3 (2131364851 to 2131364854) and lbl_title0 to lbl_title3 (2131364890
     * to 2131364893) number from 0, unlike btnAddress1 or radio1, which number from 1.
     */
    public static int lbl_date0 = 2131364851;
    public static int lbl_date1 = 2131364852;
    public static int lbl_date2 = 2131364853;
    public static int lbl_date3 = 2131364854;
    public static int lbl_date_day_of_month = 2131364855;
    public static int lbl_date_day_of_week = 2131364856;
    public static int lbl_day_night_care_desc = 2131364857;
    /**
     * lbl_dir_name (2131364858) and lblDirName (2131363494, in the last statement) are two fields
     * for the same words.
     */
    public static int lbl_dir_name = 2131364858;
    public static int lbl_empty = 2131364859;
    public static int lbl_etiquette_time = 2131364860;
    public static int lbl_hint = 2131364861;
    public static int lbl_home_visit_care_desc = 2131364862;
    public static int lbl_iptv_said = 2131364863;
    public static int lbl_kid_name = 2131364864;
    public static int lbl_kindergarten_desc = 2131364865;
    public static int lbl_located_reader = 2131364866;
    public static int lbl_menu = 2131364867;
    public static int lbl_message = 2131364868;
    public static int lbl_name = 2131364869;
    public static int lbl_no = 2131364870;
    public static int lbl_overlay = 2131364871;
    public static int lbl_partner = 2131364872;
    public static int lbl_partner_name = 2131364873;
    public static int lbl_qr_capture_hint = 2131364874;
    public static int lbl_reader_count = 2131364875;
    public static int lbl_reselect_time = 2131364876;
    public static int lbl_result = 2131364877;
    public static int lbl_sanatorium_desc = 2131364878;
    public static int lbl_scheduled_desc = 2131364879;
    public static int lbl_school_desc = 2131364880;
    public static int lbl_select_date_time = 2131364881;
    public static int lbl_set_date = 2131364882;
    public static int lbl_set_reminder = 2131364883;
    public static int lbl_set_time = 2131364884;
    public static int lbl_status = 2131364885;
    public static int lbl_sub_title = 2131364886;
    public static int lbl_tag_count = 2131364887;
    public static int lbl_tips = 2131364888;
    public static int lbl_title = 2131364889;
    public static int lbl_title0 = 2131364890;
    public static int lbl_title1 = 2131364891;
    public static int lbl_title2 = 2131364892;
    public static int lbl_title3 = 2131364893;
    public static int lbl_title_sub = 2131364894;
    public static int lbl_turn_off_report_desc = 2131364895;
    public static int lbl_turn_off_report_desc_sub = 2131364896;
    public static int lbl_tutoring_desc = 2131364897;
    public static int lbl_unique_key = 2131364898;
    public static int lbl_version_name = 2131364899;
    public static int lbl_writer = 2131364900;
    public static int lbl_yes = 2131364901;
    public static int line = 2131364907;
    public static int linearLayout = 2131364911;
    public static int link_image_view = 2131364912;
    public static int link_information_background_bottom_view = 2131364913;
    public static int link_information_background_view = 2131364914;
    public static int link_information_constraint_layout = 2131364915;
    public static int link_information_end_guide_line = 2131364916;
    public static int link_information_start_guide_line = 2131364917;
    public static int link_information_text_view = 2131364918;
    public static int linked_child_description_text_view = 2131364919;
    public static int linked_child_group = 2131364920;
    public static int linked_child_name_title_text_view = 2131364921;
    public static int linked_child_setting_image_view = 2131364922;
    /**
     * list (2131364923), list1, listResult, listView (2131364927), list_view (2131364936) and
     * listview (2131364937) are six values; listView and listview differ only in the case of V.
     */
    public static int list = 2131364923;
    public static int list1 = 2131364924;
    public static int listResult = 2131364926;
    public static int listView = 2131364927;
    public static int list_da_integrated = 2131364928;
    public static int list_da_integrated_repeat = 2131364929;
    public static int list_da_integrated_repeat_bizboard = 2131364930;
    public static int list_da_my = 2131364931;
    public static int list_da_my_repeat = 2131364932;
    public static int list_divider = 2131364933;
    public static int list_drawer = 2131364934;
    public static int list_view = 2131364936;
    public static int listview = 2131364937;
    /**
     * ll* takes 2131364938 to 2131364949; llDayAfter (2131364940), llToday (2131364944) and
     * llTomorrow (2131364945) are ordered by letters, so DayAfter comes first.
     */
    public static int llBack = 2131364938;
    public static int llClear = 2131364939;
    public static int llDayAfter = 2131364940;
    public static int llPhotoAdd = 2131364941;
    public static int llPhotoDelete = 2131364942;
    public static int llSearch = 2131364943;
    public static int llToday = 2131364944;
    public static int llTomorrow = 2131364945;
    public static int llTopTool = 2131364946;
    public static int ll_capture_view = 2131364947;
    public static int ll_medicine_type = 2131364948;
    public static int ll_photo_mall = 2131364949;
    public static int loadingTextLayout = 2131364950;
    public static int loadingView = 2131364951;
    public static int loading_spinner = 2131364952;
    public static int loginContainer = 2131364954;
    public static int loginFragment = 2131364955;
    public static int loginNavHost = 2131364956;
    public static int login_nav_graph = 2131364957;
    public static int logoGifImageView = 2131364958;
    public static int logoImageView = 2131364959;
    public static int lottie_shopping_box_inducing_scrolling_view = 2131364961;
    /**
     * main_* runs 2131364965 to 2131364974; main_banner_container (2131364965) and
     * main_carousel_banner_container (2131364967) are two values with
     * main_bottom_constraint_layout between them.
     */
    public static int main_banner_container = 2131364965;
    public static int main_bottom_constraint_layout = 2131364966;
    public static int main_carousel_banner_container = 2131364967;
    public static int main_container = 2131364968;
    public static int main_memories_view = 2131364969;
    public static int main_menus_view = 2131364970;
    public static int main_not_assigned_view = 2131364971;
    public static int main_profile_view = 2131364972;
    public static int main_skin_container = 2131364973;
    public static int main_text_view = 2131364974;
    public static int map = 2131364975;
    public static int mark = 2131364976;
    /**
     * meal_write_afternoon_snack to meal_write_morning_snack take 2131365002 to 2131365006; the
     * tv_description_* and tv_title_* meal fields name breakfast rather than morning.
     */
    public static int meal_write_afternoon_snack = 2131365002;
    public static int meal_write_dinner = 2131365003;
    public static int meal_write_lunch = 2131365004;
    public static int meal_write_morning = 2131365005;
    public static int meal_write_morning_snack = 2131365006;
    public static int measures_text_view = 2131365007;
    public static int medication_report_comment_background_view = 2131365010;
    /**
     * camelCase menu* (2131365011 to 2131365019) and snake_case menu_* (2131365020 to 2131365058)
     * hold separate values for matching words: menuClose 2131365015 against menu_close 2131365021,
     * menuSearch 2131365019 against menu_search 2131365049.
     */
    public static int menuApply = 2131365011;
    public static int menuArchive = 2131365012;
    public static int menuClose = 2131365015;
    public static int menuDownload = 2131365016;
    public static int menuFilter = 2131365017;
    public static int menuOutbox = 2131365018;
    public static int menuSearch = 2131365019;
    public static int menu_add = 2131365020;
    public static int menu_close = 2131365021;
    public static int menu_confirm = 2131365022;
    public static int menu_delete = 2131365025;
    public static int menu_delete_all = 2131365026;
    public static int menu_edit = 2131365027;
    public static int menu_experience = 2131365028;
    public static int menu_finish = 2131365029;
    public static int menu_graduation = 2131365030;
    public static int menu_help = 2131365031;
    public static int menu_invite = 2131365032;
    public static int menu_modify = 2131365034;
    public static int menu_move = 2131365035;
    public static int menu_next = 2131365036;
    public static int menu_profile_change = 2131365038;
    public static int menu_profile_delete = 2131365039;
    public static int menu_profile_picture = 2131365040;
    public static int menu_qr_code = 2131365041;
    public static int menu_recycler_view = 2131365042;
    public static int menu_refresh = 2131365043;
    public static int menu_reject = 2131365044;
    public static int menu_resolution_crop = 2131365046;
    public static int menu_resolution_orig = 2131365047;
    public static int menu_save = 2131365048;
    public static int menu_search = 2131365049;
    public static int menu_send = 2131365050;
    /**
     * menu_setting (2131365051) and menu_settings (2131365052) differ only by a final s.
     */
    public static int menu_setting = 2131365051;
    public static int menu_settings = 2131365052;
    public static int menu_statistics = 2131365054;
    public static int menu_unread_list = 2131365055;
    public static int menu_use = 2131365056;
    public static int menu_user_guide = 2131365057;
    public static int menu_write = 2131365058;
    public static int message = 2131365059;
    public static int message_text_view = 2131365061;
    public static int mild_fever_border_view = 2131365064;
    public static int mild_fever_bottom_barrier = 2131365065;
    public static int mild_fever_range_for_adult_text_view = 2131365066;
    public static int mild_fever_range_for_child_text_view = 2131365067;
    public static int mild_fever_text_view = 2131365068;
    public static int millis = 2131365069;
    public static int minimalBoardChildName = 2131365071;
    public static int minimal_parent_name_text_view = 2131365072;
    public static int minute = 2131365073;
    public static int minute_number_picker = 2131365074;
    /**
     * miscSubListContainer, miscSubListFragment and miscSubListNavHost (2131365075 to 2131365077)
     * with misc_sub_nav_graph (2131365078) form the same four-part set as login and grammar check;
     * the graph name drops List.
     */
    public static int miscSubListContainer = 2131365075;
    public static int miscSubListFragment = 2131365076;
    public static int miscSubListNavHost = 2131365077;
    public static int misc_sub_nav_graph = 2131365078;
    public static int month_indicator_frame_layout = 2131365083;
    /**
     * motion_background_imageview (2131365089), motion_imageview_1 to _5 (2131365091 to
     * 2131365095) and motion_text_imageview (2131365096) write imageview with no underscore,
     * unlike the *_image_view fields.
     */
    public static int motion_background_imageview = 2131365089;
    public static int motion_imageview_1 = 2131365091;
    public static int motion_imageview_2 = 2131365092;
    public static int motion_imageview_3 = 2131365093;
    public static int motion_imageview_4 = 2131365094;
    public static int motion_imageview_5 = 2131365095;
    public static int motion_text_imageview = 2131365096;
    public static int multiPhotoPager = 2131365120;
    public static int myInfoChangeFragment = 2131365122;
    public static int myInfoFragment = 2131365123;
    public static int myInfoResetPasswordFragment = 2131365124;
    public static int my_writing_background_view = 2131365125;
    public static int my_writing_text_view = 2131365126;
    public static int myinfo_nav_graph = 2131365127;
    public static int myinfo_nav_host = 2131365128;
    public static int name_text_view = 2131365129;
    public static int name_to_mark_text_view = 2131365130;
    public static int nav_filter_host = 2131365132;
    public static int nav_sign_out_host = 2131365134;
    public static int navigation_bottom_guideline = 2131365141;
    public static int navigation_top_guideline = 2131365143;
    public static int nestedScrollView = 2131365144;
    public static int nested_scroll_view = 2131365145;
    public static int next_button = 2131365149;
    public static int no_article_image_view = 2131365152;
    public static int nonImageAreaView = 2131365153;
    public static int non_children_body_temperature_recycler_view = 2131365154;
    public static int none = 2131365155;
    public static int normal_temperature_border_view = 2131365157;
    public static int normal_temperature_bottom_barrier = 2131365158;
    public static int normal_temperature_range_for_adult_text_view = 2131365159;
    public static int normal_temperature_range_for_child_text_view = 2131365160;
    public static int normal_temperature_text_view = 2131365161;
    public static int noticeCoordinatorLayout = 2131365163;
    public static int notification_icon_image_view = 2131365165;
    public static int notify_absence_bottom_guideline = 2131365168;
    public static int notify_absence_coordinator_layout = 2131365169;
    public static int notify_absence_end_guideline = 2131365170;
    public static int notify_absence_start_guideline = 2131365171;
    public static int notify_absence_to_parent_image_view = 2131365172;
    public static int notify_absence_to_parent_text_view = 2131365173;
    public static int notify_absence_top_guideline = 2131365174;
    public static int notify_time_setting_guideline = 2131365175;
    public static int np1 = 2131365177;
    public static int np2 = 2131365178;
    public static int np3 = 2131365179;
    public static int np4 = 2131365180;
    public static int np_decrement = 2131365181;
    public static int np_increment = 2131365182;
    public static int np_numberpicker_input = 2131365183;
    public static int number = 2131365184;
    public static int numberPicker = 2131365185;
    public static int numbersPicker = 2131365186;
    public static int open_board_info = 2131365193;
    public static int open_board_info_line = 2131365194;
    public static int out_time_linear_layout = 2131365195;
    public static int pageIndicatorPg1 = 2131365200;
    public static int pageIndicatorPg2 = 2131365201;
    public static int pageIndicatorPg3 = 2131365202;
    public static int pageIndicatorPg4 = 2131365203;
    public static int pagePhotoIndicatorGrp = 2131365204;
    public static int page_indicator_text_view = 2131365205;
    public static int pager = 2131365206;
    public static int pager1 = 2131365207;
    public static int pager_tab = 2131365208;
    public static int parent_name_description_text_view = 2131365214;
    public static int parent_name_title_text_view = 2131365215;
    public static int participation_count_bottom_text_view = 2131365216;
    public static int participation_count_end_text_view = 2131365217;
    public static int pbRemainData = 2131365221;
    public static int photoImgForSimpleEdit = 2131365224;
    public static int photo_detail = 2131365225;
    public static int photomall_promotion_accept_button = 2131365226;
    public static int photomall_promotion_accept_card_view = 2131365227;
    public static int photomall_promotion_bottom_buttons_top_barrier = 2131365228;
    public static int photomall_promotion_closing_button = 2131365229;
    public static int photomall_promotion_subtitle_text_view = 2131365230;
    public static int photomall_promotion_termination_button = 2131365231;
    public static int photomall_promotion_title_text_view = 2131365232;
    public static int picture_image_view = 2131365233;
    public static int picture_share_back_button = 2131365234;
    public static int picture_share_image_view = 2131365235;
    public static int picture_share_menu_name = 2131365236;
    public static int picture_share_title_textView = 2131365237;
    public static int pinNotice = 2131365239;
    public static int pinNoticeEndTimeSettingSwitch = 2131365240;
    public static int pinNoticeEndTimeSettingView = 2131365241;
    public static int pinNoticeList = 2131365242;
    public static int pinNoticeSettingSwitch = 2131365243;
    public static int pinNoticeSettingView = 2131365244;
    public static int playerCardView = 2131365263;
    public static int player_view = 2131365264;
    public static int pollItemIconView = 2131365265;
    public static int poll_bottom = 2131365266;
    public static int popup_button = 2131365268;
    public static int popup_end = 2131365269;
    public static int popup_main = 2131365270;
    public static int prev_button = 2131365274;
    public static int previewList = 2131365275;
    public static int preview_exo_player = 2131365276;
    public static int preview_files_count_text_view = 2131365277;
    public static int preview_files_recycler_view = 2131365278;
    public static int preview_files_title_text_view = 2131365279;
    public static int preview_image_ad_link_area = 2131365280;
    public static int preview_image_affordance_button = 2131365281;
    public static int preview_image_expand_video_area = 2131365282;
    public static int preview_image_view = 2131365283;
    public static int profile_or_edit_time_border_view = 2131365286;
    public static int profile_or_edit_time_bottom_barrier = 2131365287;
    public static int profile_view = 2131365288;
    public static int programsList = 2131365289;
    public static int progress0 = 2131365291;
    public static int progress1 = 2131365292;
    public static int progressBar = 2131365293;
    public static int progressBarImage = 2131365294;
    public static int progressCancel = 2131365295;
    public static int progressWaitAction = 2131365296;
    public static int progress_bar = 2131365297;
    public static int progress_loading = 2131365300;
    public static int progressbar = 2131365301;
    public static int radio1 = 2131365304;
    public static int radio2 = 2131365305;
    public static int radio3 = 2131365306;
    public static int radio4 = 2131365307;
    public static int radioButton = 2131365308;
    public static int radio_group_page_type = 2131365309;
    public static int radio_inApp = 2131365310;
    public static int radio_local = 2131365311;
    public static int radio_mon_fri = 2131365312;
    public static int radio_mon_sat = 2131365313;
    public static int rb_absence = 2131365315;
    public static int rb_tardy = 2131365316;
    public static int rbtn_reason1 = 2131365317;
    public static int rbtn_reason2 = 2131365318;
    public static int rbtn_reason3 = 2131365319;
    public static int rbtn_reason4 = 2131365320;
    public static int rdFolderOpen = 2131365321;
    public static int rdFolderPrivate = 2131365322;
    public static int rdoChecked = 2131365323;
    public static int reason_for_delete_account_fragment = 2131365324;
    public static int receiving_bluetooth_lottie_animation_view = 2131365325;
    public static int receiving_bluetooth_text_view = 2131365326;
    public static int recyclerView = 2131365328;
    public static int recyclerViewClasses = 2131365329;
    public static int recyclerViewFolder = 2131365330;
    public static int recyclerViewFolders = 2131365331;
    public static int recycler_view = 2131365332;
    public static int recyclerview = 2131365333;
    public static int recyclerview_admin_list = 2131365334;
    public static int recyclerview_dialog_list = 2131365335;
    public static int recyclerview_image = 2131365336;
    public static int recyclerview_login_history = 2131365337;
    public static int refreshLayout = 2131365338;
    public static int refresh_layout = 2131365339;
    public static int reject_button = 2131365340;
    public static int reminderSettingFragment = 2131365341;
    public static int reportCoordinatorLayout = 2131365342;
    public static int retry_text_view = 2131365345;
    public static int rgFolderHidden = 2131365348;
    public static int rg_attendance_status = 2131365349;
    public static int rg_reason_for_delete_account = 2131365350;
    public static int rlRecentBottom = 2131365356;
    public static int roleListView = 2131365357;
    public static int roleSelectCancelButton = 2131365358;
    public static int roleSelectProfileSubTitle = 2131365359;
    public static int roleSelectProfileTitle = 2131365360;
    public static int rollbook_detail_constraint_layout = 2131365361;
    public static int root = 2131365362;
    public static int rootFrameLayout = 2131365363;
    public static int rootLayout = 2131365364;
    public static int rootView = 2131365365;
    public static int rootlayout = 2131365366;
    public static int round_count_and_time_text_view = 2131365368;
    public static int round_count_constraint_layout = 2131365369;
    public static int round_count_indicator_constraint_layout = 2131365370;
    public static int round_count_indicator_text_view = 2131365371;
    public static int round_count_indicator_with_edit_time_view = 2131365372;
    public static int round_count_text_view = 2131365373;
    public static int round_indicator_view = 2131365374;
    public static int round_unit_text_view = 2131365375;
    public static int rvInfiniteRotation = 2131365381;
    public static int rvPod = 2131365382;
    public static int rvPromotionBanner = 2131365383;
    public static int rvRecentHistory = 2131365384;
    public static int rvRecentSearch = 2131365385;
    public static int rvReview = 2131365386;
    public static int rv_birthday_list = 2131365387;
    public static int rv_child_list = 2131365388;
    public static int rv_class_list = 2131365389;
    public static int rv_comment_attached = 2131365390;
    public static int rv_content = 2131365391;
    public static int rv_folder_list = 2131365392;
    public static int rv_gallery = 2131365393;
    public static int rv_join_class = 2131365394;
    public static int rv_preview_files = 2131365395;
    public static int rv_report_stat = 2131365396;
    public static int rv_said_listView = 2131365397;
    public static int rv_shopping_box_carousel = 2131365398;
    public static int save = 2131365401;
    public static int saveTalsaroChildButton = 2131365402;
    public static int scollview = 2131365408;
    public static int scroll1 = 2131365411;
    public static int scrollMain = 2131365414;
    public static int scrollView = 2131365415;
    public static int scrollViewWow = 2131365416;
    public static int scroll_view = 2131365417;
    public static int scrollview = 2131365419;
    public static int searchListView = 2131365420;
    public static int selectMultiPhoto = 2131365447;
    public static int selectPhoto = 2131365448;
    public static int selectTypeTitle = 2131365449;
    public static int select_all_text_view = 2131365450;
    public static int select_menu_recycler_view = 2131365452;
    public static int select_menu_title_textview = 2131365453;
    public static int selectable_image_view = 2131365454;
    public static int selected_class_and_child_barrier = 2131365456;
    public static int selectionImageView = 2131365457;
    public static int sendingKidInformationImageView = 2131365459;
    public static int sending_harmony = 2131365460;
    public static int sep_emergency_call = 2131365461;
    public static int sep_emergency_phone_number = 2131365462;
    public static int sep_receiver_phone_number = 2131365463;
    public static int separator = 2131365464;
    public static int shared_media_process_textView = 2131365467;

    public static int showUnReadList = 2131365473;
    public static int sign_bottom_barrier = 2131365474;
    public static int sign_bottom_divider_view = 2131365475;
    public static int sign_title_text_view = 2131365476;
    public static int signature_here_arrow_image_view = 2131365477;
    public static int signature_here_group = 2131365478;
    public static int signature_here_text_view = 2131365479;
    public static int skin_image_view = 2131365481;
    public static int skin_logo_view = 2131365482;
    public static int skin_view = 2131365483;
    public static int slideBody = 2131365487;
    public static int slideLayout = 2131365488;
    public static int slideMenu = 2131365489;
    public static int slide_body = 2131365490;
    public static int snot_symptom_text_view = 2131365497;
    public static int snot_symptom_view = 2131365498;
    public static int sore_throat_symptom_text_view = 2131365500;
    public static int sore_throat_symptom_view = 2131365501;
    public static int spacer = 2131365506;
    public static int splash = 2131365509;
    public static int splash_banner_container = 2131365510;
    public static int sponsoredTextView = 2131365513;
    public static int squareImage = 2131365518;
    public static int square_badge_text_view = 2131365519;
    public static int standards_bottom_barrier = 2131365524;
    public static int standards_difference_text_view = 2131365525;
    public static int standards_for_adult_text_view = 2131365526;
    public static int standards_for_child_text_view = 2131365527;
    public static int standards_text_view = 2131365528;
    public static int start = 2131365529;
    public static int startGuideline = 2131365530;
    public static int start_guide_line = 2131365534;
    public static int status_bar = 2131365540;
    public static int status_recycler_view = 2131365542;
    public static int status_text_view = 2131365543;
    public static int stickerMenuGrpScrollView = 2131365544;
    public static int stickerMenuPager = 2131365545;
    public static int stickerMenuPagerMenu = 2131365546;
    public static int stickerMenuViewGrp1 = 2131365547;
    public static int stickerMenuViewGrp2 = 2131365548;
    public static int sub_description_text_view = 2131365551;
    public static int sub_text_view = 2131365552;
    public static int sv_content = 2131365557;
    public static int sv_layout = 2131365558;
    public static int sw_email = 2131365559;
    public static int sw_logout = 2131365560;
    public static int sw_phone = 2131365561;
    public static int sw_reset_password = 2131365562;
    public static int sw_sign_out = 2131365563;
    public static int sw_username = 2131365564;
    public static int swipeRefresh = 2131365565;
    public static int swipe_front = 2131365566;
    public static int swipe_refresh = 2131365567;
    public static int switchComment = 2131365568;
    public static int switchEndDate = 2131365569;
    public static int switchHomepage = 2131365570;
    public static int switchMultiChoose = 2131365571;
    public static int switchMyWriting = 2131365572;
    public static int switchOnlyNotice = 2131365573;
    public static int switchOnlyVote = 2131365574;
    public static int switchOptionBlur = 2131365575;
    public static int switchOptionPush = 2131365576;
    public static int switchSign = 2131365577;
    public static int switchUseAlarm = 2131365578;
    public static int switch_account_image_view = 2131365579;
    public static int switch_detail_said = 2131365580;
    public static int switch_end_date = 2131365581;
    public static int switch_menu = 2131365582;
    public static int switch_notice_talk = 2131365583;
    public static int symptom_and_measures_text_view = 2131365584;
    public static int symptom_background_constraint_layout = 2131365585;
    public static int symptom_constraint_layout = 2131365586;
    public static int symptom_flexbox_layout = 2131365587;
    public static int symptom_image_view = 2131365588;
    public static int symptom_measures_edit_text = 2131365589;
    public static int symptom_measures_text_count = 2131365590;
    public static int symptom_text_view = 2131365591;
    public static int tabLayout = 2131365592;
    public static int tabStatusBath0 = 2131365594;
    public static int tabStatusBath1 = 2131365595;
    public static int tabStatusBath2 = 2131365596;
    public static int tabStatusBowel0 = 2131365597;
    public static int tabStatusBowel1 = 2131365598;
    public static int tabStatusBowel2 = 2131365599;
    public static int tabStatusBowel3 = 2131365600;
    public static int tabStatusBowel4 = 2131365601;
    public static int tabStatusFeeling0 = 2131365602;
    public static int tabStatusFeeling1 = 2131365603;
    public static int tabStatusFeeling2 = 2131365604;
    public static int tabStatusHealth0 = 2131365605;
    public static int tabStatusHealth1 = 2131365606;
    public static int tabStatusHealth2 = 2131365607;
    public static int tabStatusMeal0 = 2131365608;
    public static int tabStatusMeal1 = 2131365609;
    public static int tabStatusMeal2 = 2131365610;
    public static int tabStatusMeal3 = 2131365611;
    public static int tabStatusNailCut = 2131365612;
    public static int tabStatusNailOK = 2131365613;
    public static int tabStatusOnlyShower = 2131365614;
    public static int tabStatusOutNo = 2131365615;
    public static int tabStatusOutOK = 2131365616;
    public static int tabStatusSleepAdmin0 = 2131365617;
    public static int tabStatusSleepAdmin1 = 2131365618;
    public static int tabStatusSleepAdmin2 = 2131365619;
    public static int tabStatusSleepAdmin3 = 2131365620;
    public static int tabStatusSleepAdmin4 = 2131365621;
    public static int tabStatusSleepParent0 = 2131365622;
    public static int tabStatusSleepParent1 = 2131365623;
    public static int tabStatusSleepParent2 = 2131365624;
    public static int tabStatusSwimNo = 2131365625;
    public static int tabStatusSwimOK = 2131365626;
    public static int tabStatusTemp0 = 2131365627;
    public static int tabStatusTemp1 = 2131365628;
    public static int tabStatusTemp2 = 2131365629;
    public static int tab_container = 2131365630;
    public static int tab_draft = 2131365631;
    public static int tab_menu_image_view = 2131365632;
    public static int tab_menu_text_view = 2131365633;
    public static int tab_scheduled = 2131365634;
    public static int tab_send_now = 2131365635;
    public static int tagTextAreaLayout = 2131365636;
    public static int tag_number_bottom_barrier = 2131365641;
    public static int tag_number_description_text_view = 2131365642;
    public static int tag_number_group = 2131365643;
    public static int tag_number_title_text_view = 2131365644;
    public static int takePicture = 2131365654;
    public static int target_info_horizontal_border_view = 2131365655;
    public static int target_user_image_view = 2131365656;
    public static int target_user_name_text_view = 2131365657;
    public static int tblJpName = 2131365658;
    public static int tblName = 2131365659;
    public static int tblPrev = 2131365660;
    public static int teacherCheersFragment = 2131365661;
    public static int temperature_prefix_text_view = 2131365662;
    public static int temperature_start_guide_line = 2131365663;
    public static int temperature_text_view = 2131365664;
    public static int textTipMessage = 2131365673;
    public static int textView = 2131365675;
    public static int textView2 = 2131365676;
    public static int textView3 = 2131365677;
    public static int textView4 = 2131365678;
    public static int textView5 = 2131365679;
    public static int textView_delay_message = 2131365680;
    public static int text_area_layout = 2131365682;
    public static int text_contents = 2131365683;
    public static int text_tip = 2131365687;
    public static int text_title = 2131365688;
    public static int text_view_duration_left = 2131365690;
    public static int text_view_name = 2131365691;
    public static int text_view_title = 2131365694;
    public static int timePicker = 2131365703;
    public static int time_colon_text_view = 2131365704;
    public static int time_text_view = 2131365705;
    public static int timer_text_view = 2131365706;
    public static int title = 2131365707;
    public static int title_area_background_view = 2131365709;
    public static int title_area_bottom_view = 2131365710;
    public static int title_area_warning_image_view = 2131365711;
    public static int title_contents_border = 2131365712;
    public static int title_end_barrier = 2131365713;
    public static int title_text_view = 2131365715;
    public static int titlebar = 2131365716;
    public static int to_reason_for_delete_account_fragment_action = 2131365717;
    public static int today_text_view = 2131365718;
    public static int toggleDownloadPhotoMovie = 2131365720;
    public static int toggleLoadEducationProgram = 2131365721;
    public static int toggleLoadWeatherMark = 2131365722;
    public static int toggleOrigImage = 2131365723;
    public static int togglePriority = 2131365724;
    public static int togglePushAlbum = 2131365725;
    public static int togglePushNotice = 2131365726;
    public static int togglePushReport = 2131365727;
    public static int toggleSimpleReport = 2131365728;
    public static int toggle_btn = 2131365729;
    public static int toggle_notice_talk = 2131365730;
    public static int toggle_repeat_banner_count = 2131365731;
    public static int toggle_text = 2131365732;
    public static int toolbar = 2131365733;
    public static int toolbar_binding = 2131365734;
    public static int toolbar_title_icon_divider_guideline = 2131365736;
    public static int toolbar_title_text_view = 2131365737;
    public static int topGuideline = 2131365740;
    public static int top_barrier = 2131365743;
    public static int top_border_view = 2131365744;
    public static int top_divider_view = 2131365745;
    public static int top_guideline = 2131365746;
    public static int top_shadow_view = 2131365747;
    public static int translateSelectLangFragment = 2131365757;
    public static int translateSettingFragment = 2131365758;
    public static int tvAdd = 2131365760;
    public static int tvAllDelete = 2131365761;
    public static int tvAllShowReview = 2131365762;
    public static int tvBirthDay = 2131365763;
    public static int tvBluetoothContents = 2131365764;
    public static int tvBluetoothTitle = 2131365765;
    public static int tvCCML = 2131365766;
    public static int tvCallConnect = 2131365767;
    public static int tvCallParentContents = 2131365768;
    public static int tvCallParentTitle = 2131365769;
    public static int tvCallTime = 2131365770;
    public static int tvCenterName = 2131365771;
    public static int tvChangeOrderInfo = 2131365772;
    public static int tvChildName = 2131365773;
    public static int tvClassName = 2131365774;
    public static int tvCloseFullscreen = 2131365775;
    public static int tvComplete = 2131365776;
    public static int tvConsultDate = 2131365777;
    public static int tvConsultDescription = 2131365778;
    public static int tvConsultHeaderContents = 2131365779;
    public static int tvConsultTime = 2131365780;
    public static int tvConsultTitle = 2131365781;
    public static int tvContact = 2131365782;
    public static int tvContents = 2131365783;
    public static int tvContents1 = 2131365784;
    public static int tvContents2 = 2131365785;
    public static int tvDate = 2131365786;
    public static int tvDayAfter = 2131365787;
    public static int tvDayAfterDate = 2131365788;
    public static int tvDeletePost = 2131365789;
    public static int tvDosage = 2131365790;
    public static int tvDosageContentTitle = 2131365791;
    public static int tvEditPost = 2131365792;
    public static int tvEmergencyCall = 2131365793;
    public static int tvEmergencyLater = 2131365794;
    public static int tvEmergencyLater2 = 2131365795;
    public static int tvEmergencyReportWrite = 2131365796;
    public static int tvEmpty = 2131365797;
    public static int tvEmptyFolderListDesc = 2131365798;
    public static int tvEmptyFolderListTitle = 2131365799;
    public static int tvEndTime = 2131365800;
    public static int tvExperienceContents = 2131365801;
    public static int tvFolderListOrderDesc = 2131365802;
    public static int tvFolderName = 2131365803;
    public static int tvFolderNameTitle = 2131365804;
    public static int tvFolderOptionTitle = 2131365805;
    public static int tvFolderSelectDesc = 2131365806;
    public static int tvFolderSelectInfo = 2131365807;
    public static int tvFolderStatus = 2131365808;
    public static int tvFriday = 2131365809;
    public static int tvGridTitle = 2131365810;
    public static int tvHelpTitle = 2131365811;
    public static int tvHint = 2131365812;
    public static int tvHowKeeping = 2131365813;
    public static int tvInjectionCount = 2131365814;
    public static int tvInjectionCountTitle = 2131365815;
    public static int tvInjectionDate = 2131365816;
    public static int tvInjectionTime = 2131365817;
    public static int tvInviteDetailContent = 2131365818;
    public static int tvInviteMsg = 2131365819;
    public static int tvJpClassName = 2131365820;
    public static int tvJpRole = 2131365821;
    public static int tvKeeping = 2131365822;
    public static int tvKinoLink = 2131365823;
    public static int tvKnbTitle = 2131365824;
    public static int tvMedicationRequestDesc = 2131365825;
    public static int tvMedicineDelete = 2131365826;
    public static int tvMedicineType = 2131365827;
    public static int tvMedicineTypeContents = 2131365828;
    public static int tvMemo = 2131365829;
    public static int tvMemorialAlbumCount = 2131365830;
    public static int tvMemorialReportCount = 2131365831;
    public static int tvMikeContents = 2131365832;
    public static int tvMikeTitle = 2131365833;
    public static int tvMonday = 2131365834;
    public static int tvMute = 2131365835;
    public static int tvName = 2131365836;
    public static int tvNameEnd = 2131365837;
    public static int tvNameTitle = 2131365838;
    public static int tvNextOne = 2131365839;
    public static int tvNextTwo = 2131365840;
    public static int tvNick = 2131365841;
    public static int tvNoArticle = 2131365842;
    public static int tvNotificationContents = 2131365843;
    public static int tvOnlyNotice = 2131365844;
    public static int tvOnlyPoll = 2131365845;
    public static int tvOpenPinNotice = 2131365846;
    public static int tvOpenPinNoticeCount = 2131365847;
    public static int tvParentName = 2131365848;
    public static int tvPhoneContents = 2131365849;
    public static int tvPhoneTitle = 2131365850;
    public static int tvPhotoAdd = 2131365851;
    public static int tvPhotoExplain = 2131365852;
    public static int tvPhotoExplainTitle = 2131365853;
    public static int tvPhotoTip = 2131365854;
    public static int tvPhotoTitle = 2131365855;
    public static int tvPinNoticeEndDate = 2131365856;
    public static int tvPinNoticeEndTime = 2131365857;
    public static int tvPinNoticeEndTimeSettingSubView = 2131365858;
    public static int tvPinNoticeEndTimeSettingTitleView = 2131365859;
    public static int tvPinNoticeSettingSubView = 2131365860;
    public static int tvPinNoticeSettingTitleView = 2131365861;
    public static int tvPostSettingTitle = 2131365862;
    public static int tvPrevTitle = 2131365863;
    public static int tvPrevTwo = 2131365864;
    public static int tvProfileName = 2131365865;
    public static int tvPromotionTitle = 2131365866;
    public static int tvReceiverType = 2131365867;
    public static int tvRecentCall = 2131365868;
    public static int tvRecentContents = 2131365869;
    public static int tvRecentDate = 2131365870;
    public static int tvRecentEmpty = 2131365871;
    public static int tvRecord = 2131365872;
    public static int tvRecordTime = 2131365873;
    public static int tvRefrigerated = 2131365874;
    public static int tvRemainDataContents = 2131365875;
    public static int tvRemainDataTitle = 2131365876;
    public static int tvRepresentParent = 2131365877;
    public static int tvResultEmpty = 2131365878;
    public static int tvReviewTitle = 2131365879;
    public static int tvRole = 2131365880;
    public static int tvSaturday = 2131365881;
    public static int tvSave = 2131365882;
    public static int tvScheduledDate = 2131365883;
    public static int tvSearchSave = 2131365884;
    public static int tvSelect = 2131365885;
    public static int tvSelectFolder = 2131365886;
    public static int tvSelectedNotifyTime = 2131365887;
    public static int tvSendAlarm = 2131365888;
    public static int tvSettingPinNotice = 2131365889;
    public static int tvSpeaker = 2131365890;
    public static int tvStart = 2131365891;
    public static int tvStartTime = 2131365892;
    public static int tvStudent = 2131365893;
    public static int tvStudentCount = 2131365894;
    public static int tvSubTitle = 2131365895;
    public static int tvSubTitleConsultInfo = 2131365896;
    public static int tvSubTitleEmergencyContact = 2131365897;
    public static int tvSunday = 2131365898;
    public static int tvSymptom = 2131365899;
    public static int tvSymptomTitle = 2131365900;
    public static int tvTeacher = 2131365901;
    public static int tvTeacherCount = 2131365902;
    public static int tvTextCount = 2131365903;
    public static int tvThursday = 2131365904;
    public static int tvTitle = 2131365905;
    public static int tvTitleConsultInfo = 2131365906;
    public static int tvTitleDaySetting = 2131365907;
    public static int tvTitleEmergencyContact = 2131365908;
    public static int tvTitleEndTime = 2131365909;
    public static int tvTitleStartTime = 2131365910;
    public static int tvTitleTimeSetting = 2131365911;
    public static int tvToday = 2131365912;
    public static int tvTodayDate = 2131365913;
    public static int tvTomorrow = 2131365914;
    public static int tvTomorrowDate = 2131365915;
    public static int tvTopTitle = 2131365916;
    public static int tvTuesday = 2131365917;
    public static int tvWednesday = 2131365918;
    public static int tvWowContents = 2131365919;
    public static int tvWowTitle = 2131365920;
    public static int tvWriteNotice = 2131365921;
    public static int tvWriteVote = 2131365922;
    public static int tvWriter = 2131365923;
    public static int tv_absence = 2131365924;
    public static int tv_absence_cnt = 2131365925;
    public static int tv_absence_title = 2131365926;
    public static int tv_add = 2131365927;
    public static int tv_add_document = 2131365928;
    public static int tv_add_image_button = 2131365929;
    public static int tv_add_program = 2131365930;
    public static int tv_adjust_info_for_parent = 2131365931;
    public static int tv_age_description = 2131365932;
    public static int tv_alarm = 2131365933;
    public static int tv_all_click = 2131365934;
    public static int tv_all_view = 2131365935;
    public static int tv_answer = 2131365936;
    public static int tv_application_status_tag = 2131365937;
    public static int tv_application_status_title = 2131365938;
    public static int tv_apply_content = 2131365939;
    public static int tv_apply_title = 2131365940;
    public static int tv_approve_date = 2131365941;
    public static int tv_approve_name = 2131365942;
    public static int tv_approve_title = 2131365943;
    public static int tv_attachment = 2131365944;
    public static int tv_attd_cnt = 2131365945;
    public static int tv_attd_qr_code = 2131365946;
    public static int tv_attendance_adjust_form_cancel = 2131365947;
    public static int tv_attendance_adjust_form_title = 2131365948;
    public static int tv_attendance_adjustment_type = 2131365949;
    public static int tv_attendance_time = 2131365950;
    public static int tv_attention = 2131365951;
    public static int tv_baby_name = 2131365952;
    public static int tv_birthday = 2131365953;
    public static int tv_board_type = 2131365954;
    public static int tv_bottom_desc = 2131365955;
    public static int tv_branch = 2131365956;
    public static int tv_cancel = 2131365957;
    public static int tv_cancel_horizontal = 2131365958;
    public static int tv_cancel_vertical = 2131365959;
    public static int tv_caution_desc1 = 2131365960;
    public static int tv_caution_desc2 = 2131365961;
    public static int tv_caution_desc3 = 2131365962;
    public static int tv_caution_desc4 = 2131365963;
    public static int tv_center_name = 2131365964;
    public static int tv_checklist_before_delete_account = 2131365965;
    public static int tv_child_cnt = 2131365966;
    public static int tv_child_count = 2131365967;
    public static int tv_child_name = 2131365968;
    public static int tv_class = 2131365969;
    public static int tv_class_member_cnt = 2131365970;
    public static int tv_class_name = 2131365971;
    public static int tv_close = 2131365972;
    public static int tv_cnt = 2131365973;
    public static int tv_comment = 2131365974;
    public static int tv_comment_contents = 2131365975;
    public static int tv_comment_count = 2131365976;
    public static int tv_comment_date = 2131365977;
    public static int tv_comment_delay = 2131365978;
    public static int tv_comment_document_contents = 2131365979;
    public static int tv_comment_writer = 2131365980;
    public static int tv_completed_count = 2131365981;
    public static int tv_confirm = 2131365982;
    public static int tv_confirm_date_and_name = 2131365983;
    public static int tv_confirm_horizontal = 2131365984;
    public static int tv_confirm_vertical = 2131365985;
    public static int tv_content = 2131365986;
    public static int tv_contents = 2131365987;
    public static int tv_count = 2131365988;
    public static int tv_country_name = 2131365989;
    public static int tv_date = 2131365990;

    public static int tv_date_title = 2131365991,
            tv_day_of_week = 2131365992,
            tv_debug_refactoring = 2131365993,
            tv_delivered_count = 2131365994,
            tv_desc = 2131365995,
            tv_desc2 = 2131365996,
            tv_description = 2131365997,
            tv_description1 = 2131365998,
            tv_description2 = 2131365999,
            tv_description3 = 2131366000,
            tv_description4 = 2131366001,
            tv_description5 = 2131366002,
            tv_description_afternoon_snak = 2131366003,
            tv_description_breakfast = 2131366004,
            tv_description_dinner = 2131366005,
            tv_description_lunch = 2131366006,
            tv_description_morning_snak = 2131366007,
            tv_discount_rate = 2131366008,
            tv_document_program = 2131366009,
            tv_document_title = 2131366010,
            tv_dosage = 2131366011,
            tv_dosage_title = 2131366012,
            tv_download = 2131366013,
            tv_download_original_file = 2131366014,
            tv_download_original_file_contents = 2131366015,
            tv_edit = 2131366016,
            tv_email_domain = 2131366017,
            tv_emergency_call = 2131366018,
            tv_emergency_phone_number = 2131366019,
            tv_emergency_title = 2131366020,
            tv_empty_all_view = 2131366021,
            tv_empty_date_month = 2131366022,
            tv_empty_go_memories = 2131366023,
            tv_empty_message = 2131366024,
            tv_empty_no_article = 2131366025,
            tv_empty_no_article_title = 2131366026,
            tv_empty_text = 2131366027,
            tv_end_time = 2131366028,
            tv_error = 2131366029,
            tv_estimated_time = 2131366030,
            tv_event_terms = 2131366031,
            tv_event_terms_detail = 2131366032,
            tv_expire_time = 2131366033,
            tv_expired_qr_code = 2131366034,
            tv_external_store = 2131366035,
            tv_family_invite_subtitle = 2131366036,
            tv_family_invite_title = 2131366037,
            tv_file_title = 2131366038,
            tv_filename = 2131366039,
            tv_find_password = 2131366040,
            tv_first = 2131366041,
            tv_first_item = 2131366042,
            tv_fourth = 2131366043,
            tv_gallery_select_guide = 2131366044,
            tv_go_talsaro = 2131366045,
            tv_go_memories = 2131366046,
            tv_guidance_content = 2131366047,
            tv_guide_no_article = 2131366048,
            tv_guide_title = 2131366049,
            tv_handover_txt = 2131366050,
            tv_header = 2131366051,
            tv_header_date = 2131366052,
            tv_header_explain = 2131366053,
            tv_id = 2131366054,
            tv_id_description = 2131366055,
            tv_important = 2131366056,
            tv_important_description = 2131366057,
            tv_in_time = 2131366058,
            tv_in_time_title = 2131366059,
            tv_injection = 2131366060,
            tv_injection_time = 2131366061,
            tv_injection_time_title = 2131366062,
            tv_injection_title = 2131366063,
            tv_invite_family = 2131366064,
            tv_keypad_attd_noti_setting = 2131366065,
            tv_keypad_attd_rollbook_setting = 2131366066,
            tv_keypad_attd_setting = 2131366067,
            tv_kid_name = 2131366068,
            tv_kids_connection_guide = 2131366069,
            tv_kids_connection_guide2 = 2131366070,
            tv_kids_connection_guide2_sub = 2131366071,
            tv_kids_connection_guide_sub = 2131366072,
            tv_location_description = 2131366073,
            tv_main_title = 2131366074,
            tv_marketing_description = 2131366075,
            tv_marketing_detail_description = 2131366076,
            tv_material_title = 2131366077,
            tv_meal = 2131366078,
            tv_medication_date = 2131366079,
            tv_medication_report_comment_title = 2131366080,
            tv_medication_report_description = 2131366081,
            tv_medication_report_sub_description = 2131366082,
            tv_medication_report_title = 2131366083,
            tv_medicine_type = 2131366084,
            tv_medicine_type_title = 2131366085,
            tv_memo = 2131366086,
            tv_memo_content = 2131366087,
            tv_memo_title = 2131366088,
            tv_memorial_album_title = 2131366089,
            tv_memorial_report_title = 2131366090,
            tv_memories_contents = 2131366091,
            tv_memories_guide = 2131366092,
            tv_message = 2131366093,
            tv_modified_date = 2131366094,
            tv_modify = 2131366095,
            tv_mon_fri = 2131366096,
            tv_mon_sat = 2131366097,
            tv_month = 2131366098,
            tv_multi_download = 2131366099,
            tv_multiple_selection_msg = 2131366100,
            tv_next = 2131366101,
            tv_no = 2131366102,
            tv_non_assigned = 2131366103,
            tv_not_completed_count = 2131366104,
            tv_not_information = 2131366105,
            tv_notice_talk_contents = 2131366106,
            tv_notice_talk_scheduled = 2131366107,
            tv_notice_talk_title = 2131366108,
            tv_notify_absence_caution = 2131366109,
            tv_notify_absence_class = 2131366110,
            tv_notify_absence_classChildCount = 2131366111,
            tv_notify_absence_info = 2131366112,
            tv_notify_absence_operating_days_contents = 2131366113,
            tv_notify_absence_operating_days_detail_info = 2131366114,
            tv_notify_absence_operating_days_info = 2131366115,
            tv_notify_absence_operating_days_title = 2131366116,
            tv_notify_absence_selected_operating_days = 2131366117,
            tv_notify_absence_time_setting_contents = 2131366118,
            tv_notify_absence_time_setting_title = 2131366119,
            tv_num = 2131366120,
            tv_number = 2131366121,
            tv_open_board_info = 2131366122,
            tv_original_lang = 2131366123,
            tv_other_absence = 2131366124,
            tv_out_time = 2131366125,
            tv_out_time_title = 2131366126,
            tv_overlay = 2131366127,
            tv_password_title = 2131366128,
            tv_permission_description = 2131366129,
            tv_permission_title = 2131366130,
            tv_personal_description = 2131366131,
            tv_phone_number = 2131366132,
            tv_photo_calendar = 2131366133,
            tv_photo_date = 2131366134,
            tv_pick_picture = 2131366135,
            tv_point = 2131366136,
            tv_present = 2131366137,
            tv_prev_comment = 2131366138,
            tv_price = 2131366139,
            tv_privacy_3rd_description = 2131366140,
            tv_privacy_description = 2131366141,
            tv_profile_name = 2131366142,
            tv_qr_title = 2131366143,
            tv_question = 2131366144,
            tv_read_status = 2131366145,
            tv_reason_for_delete_account = 2131366146,
            tv_receiver_phone_number = 2131366147,
            tv_recipient_key = 2131366148,
            tv_recommended_product = 2131366149,
            tv_refresh = 2131366150,
            tv_remain_time = 2131366151,
            tv_report_comment = 2131366152,
            tv_request_content = 2131366153,
            tv_request_content_title = 2131366154,
            tv_request_date = 2131366155,
            tv_request_date_and_name = 2131366156,
            tv_request_name = 2131366157,
            tv_resendCode = 2131366158,
            tv_reset = 2131366159,
            tv_reset_password_description = 2131366160,
            tv_responsibility_warning = 2131366161,
            tv_return_date = 2131366162,
            tv_return_request = 2131366163,
            tv_return_request2 = 2131366164,
            tv_return_time = 2131366165,
            tv_role_state = 2131366166,
            tv_rollbook_set_default_time_detail = 2131366167,
            tv_rollbook_set_default_time_info1 = 2131366168,
            tv_rollbook_set_default_time_info2 = 2131366169,
            tv_rollbook_set_default_time_info3 = 2131366170,
            tv_said = 2131366171,
            tv_scheduled_time = 2131366172,
            tv_second = 2131366173,
            tv_second_item = 2131366174,
            tv_see_original = 2131366175,
            tv_select_all = 2131366176,
            tv_select_class = 2131366177,
            tv_selected_cnt = 2131366178,
            tv_selected_count = 2131366179,
            tv_selected_kids = 2131366180,
            tv_send_fail = 2131366181,
            tv_service_description = 2131366182,
            tv_set_time_all = 2131366183,
            tv_set_wallpaper = 2131366184,
            tv_share = 2131366185,
            tv_sign_description = 2131366186,
            tv_sign_input_recommend = 2131366187,
            tv_sign_name = 2131366188,
            tv_sign_title = 2131366189,
            tv_signature_and_date = 2131366190,
            tv_signature_confirm_label = 2131366191,
            tv_single_download = 2131366192,
            tv_stat_item = 2131366193,
            tv_stat_value = 2131366194,
            tv_status = 2131366195,
            tv_status_absence = 2131366196,
            tv_status_attendance = 2131366197,
            tv_status_home_edue = 2131366198,
            tv_status_illness = 2131366199,
            tv_status_title = 2131366200,
            tv_step1 = 2131366201,
            tv_step1_desc = 2131366202,
            tv_step2 = 2131366203,
            tv_step2_desc = 2131366204,
            tv_step3 = 2131366205,
            tv_step3_1_desc = 2131366206,
            tv_step3_desc = 2131366207,
            tv_step4 = 2131366208,
            tv_step4_desc = 2131366209,
            tv_sub_title = 2131366210,
            tv_sub_title1 = 2131366211,
            tv_sub_title2 = 2131366212,
            tv_subject = 2131366213,
            tv_subtitle = 2131366214,
            tv_suggest_message = 2131366215,
            tv_tag = 2131366216,
            tv_tag_board_type = 2131366217,
            tv_tag_comment = 2131366218,
            tv_tag_medication = 2131366219,
            tv_tardy_count = 2131366220,
            tv_tardy_title = 2131366221,
            tv_text_cnt = 2131366222,
            tv_third = 2131366223,
            tv_title = 2131366224,
            tv_title_afternoon_snak = 2131366225,
            tv_title_breakfast = 2131366226,
            tv_title_child_name = 2131366227,
            tv_title_class_name = 2131366228,
            tv_title_date = 2131366229,
            tv_title_dinner = 2131366230,
            tv_title_divider = 2131366231,
            tv_title_lunch = 2131366232,
            tv_title_morning_snak = 2131366233,
            tv_translate = 2131366234,
            tv_translate_text = 2131366235,
            tv_translation_view = 2131366236,
            tv_trial_exit = 2131366237,
            tv_trial_join = 2131366238,
            tv_type_center_attd = 2131366239,
            tv_type_center_attd_desc = 2131366240,
            tv_type_simple_attd = 2131366241,
            tv_type_simple_attd_desc = 2131366242,
            tv_use_desc1 = 2131366243,
            tv_use_desc2 = 2131366244,
            tv_user_id = 2131366245,
            tv_user_id_title = 2131366246,
            tv_verification_channel = 2131366247,
            tv_voting = 2131366248,
            tv_waitTime = 2131366249,
            tv_way_to_keep = 2131366250,
            tv_way_to_keep_title = 2131366251,
            tv_way_to_return = 2131366252,
            tv_write_medication_report = 2131366253,
            tv_writer_name = 2131366254,
            tv_yes = 2131366255,
            txtCampainDesc = 2131366256,
            txtComment = 2131366257,
            txtComment_sub = 2131366258,
            txtContents = 2131366259,
            txtDeleteFile = 2131366260,
            txtEtiquettePopupTitle = 2131366261,
            txtEtiquetteTime = 2131366262,
            txtHomepage = 2131366263,
            txtLogoutMsg = 2131366264,
            txtMore = 2131366265,
            txtOptionBlur = 2131366266,
            txtOptionBlurDesc = 2131366267,
            txtOptionPush = 2131366268,
            txtOptionPushDesc = 2131366269,
            txtPollNum = 2131366270,
            txtUniqueKey = 2131366271,
            txt_btn_delete = 2131366272,
            txt_btn_send_log = 2131366273,
            txt_certified = 2131366274,
            txt_count_completed = 2131366275,
            txt_count_remain = 2131366276,
            txt_debug_month = 2131366277,
            txt_device_code = 2131366278,
            txt_failure_reason1 = 2131366279,
            txt_failure_reason2 = 2131366280,
            txt_failure_reason3 = 2131366281,
            txt_failure_reason4 = 2131366282,
            txt_failure_reason5 = 2131366283,
            txt_location_collapsed = 2131366284,
            txt_location_full = 2131366285,
            txt_position = 2131366286,
            txt_tag_code = 2131366287,
            ucrop = 2131366288,
            unReadList = 2131366291,
            uniqueKeyInputLabel = 2131366295,
            upload_failed_card_view = 2131366298,
            urgentNoticeContainer = 2131366299,
            urgentNoticeListFragment = 2131366300,
            urgentNoticeNavHost = 2131366301,
            urgentNoticeReadFragment = 2131366302,
            urgentNoticeWriteFragment = 2131366303,
            urgent_notice_nav_graph = 2131366304,
            user_guide_text_view = 2131366306,
            user_guide_view_pager = 2131366307,
            user_name_text_view = 2131366308,
            user_picture_image_view = 2131366309,
            vAccept = 2131366310,
            vAdd = 2131366311,
            vBluetooth = 2131366312,
            vCall = 2131366313,
            vCloseFullscreen = 2131366314,
            vConsultationInfoRefresh = 2131366315,
            vDelete = 2131366316,
            vDisconnect = 2131366317,
            vDivider = 2131366318,
            vDividerTitleBody = 2131366319,
            vEdit = 2131366320,
            vEditLayout = 2131366321,
            vFrame = 2131366322,
            vMargin = 2131366323,
            vMargin1 = 2131366324,
            vMargin2 = 2131366325,
            vMargin3 = 2131366326,
            vMargin4 = 2131366327,
            vMargin5 = 2131366328,
            vMike = 2131366329,
            vMute = 2131366330,
            vPhone = 2131366331,
            vRecord = 2131366332,
            vReject = 2131366333,
            vSetting = 2131366334,
            vSpeaker = 2131366335,
            vTopMargin = 2131366336,
            v_add = 2131366337,
            v_attached_divider_top = 2131366338,
            v_bottom_line = 2131366339,
            v_bottom_margin = 2131366340,
            v_comment_divider_top = 2131366341,
            v_div = 2131366342,
            v_divider = 2131366343,
            v_divider_attached = 2131366344,
            v_divider_bottom = 2131366345,
            v_margin_date_contents = 2131366346,
            v_right_margin = 2131366347,
            v_scheduled_divider_top = 2131366348,
            v_sep = 2131366349,
            v_thumbnail_round = 2131366350,
            verificationCodeFragment = 2131366351,
            verticalDivider = 2131366353,
            videoPlayer = 2131366357,
            video_view_ads_badge = 2131366361,
            view = 2131366362,
            view1 = 2131366363,
            view2 = 2131366364,
            view3 = 2131366365,
            viewAlarmUnderLine = 2131366366,
            viewBlur = 2131366367,
            viewDivider = 2131366368,
            viewEventUnderLine = 2131366369,
            viewKidNameBorder = 2131366370,
            viewMargin = 2131366371,
            viewMonthView = 2131366372,
            viewPager = 2131366373,
            viewPartition = 2131366374,
            viewShimmerCommentCount = 2131366375,
            viewShimmerImgSent = 2131366376,
            viewShimmerImgThumb = 2131366377,
            viewShimmerImgThumb0 = 2131366378,
            viewShimmerImgThumb1 = 2131366379,
            viewShimmerKidNameWithCount = 2131366380,
            viewShimmerLblAttachedFile = 2131366381,
            viewShimmerLblComment = 2131366382,
            viewShimmerLblCommentCount = 2131366383,
            viewShimmerLblContent = 2131366384,
            viewShimmerLblDate = 2131366385,
            viewShimmerLblDraftContent = 2131366386,
            viewShimmerLblNoticeType = 2131366387,
            viewShimmerLblOpenBoardType = 2131366388,
            viewShimmerLblPhotoCount = 2131366389,
            viewShimmerLblSurveyType = 2131366390,
            viewShimmerLblTitle = 2131366391,
            view_alpha_wrapper = 2131366392,
            view_background = 2131366393,
            view_badge_Dedicated_app = 2131366394,
            view_bluetooth_status_constraint_layout = 2131366395,
            view_blur = 2131366396,
            view_bottom_line = 2131366397,
            view_bottom_sheet_empty = 2131366398,
            view_click_mon_fri = 2131366399,
            view_click_mon_sat = 2131366400,
            view_date_picker_background_constraint_layout = 2131366401,
            view_date_picker_content_constraint_layout = 2131366402,
            view_divider = 2131366403,
            view_edit_layout_shadow = 2131366404,
            view_gradient = 2131366405,
            view_group_header_text_view = 2131366406,
            view_guideline1 = 2131366407,
            view_guideline2 = 2131366408,
            view_indicator = 2131366409,
            view_line = 2131366410,
            view_main_info = 2131366411,
            view_notify_absence_class_filter_bg = 2131366412,
            view_option_divider = 2131366414,
            view_profile = 2131366416,
            view_profile_divider = 2131366417,
            view_scroll_dummy = 2131366418,
            view_shadow = 2131366419,
            view_support_scroll_dummy = 2131366420,
            viewpager = 2131366426,
            vpOnboarding = 2131366429,
            way_to_show_result_text_view = 2131366430,
            webView = 2131366431,
            web_view = 2131366432,
            webview = 2131366433,
            wheel1 = 2131366446,
            writerTextLayout = 2131366461;

    /** The older picker's album row (ImagePickerDeviceDirectoryFragment), as its binding holds them. */
    public static int imgDirThumb = 2131362622, lblDirName = 2131363494, lblDirPhotoCount = 2131363495;
}
