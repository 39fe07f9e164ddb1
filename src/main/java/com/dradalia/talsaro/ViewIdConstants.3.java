package com.dradalia.talsaro;

/**
 * Holds one public static int per named view id. The class is abstract and declares no instance
 * members, so it is only ever used through its static fields. The fields are not final, so any
 * code can reassign them at runtime. They are also not compile-time constants, so they cannot be
 * used as case labels in a switch; compare them with if/else instead.
 */
public abstract class ViewIdConstants {
    /**
     * Values rise by exactly one per field in declaration order, sorted by name. Use the field by
     * name, not by arithmetic from a neighbour: the sequence has gaps further down, so an offset
     * such as imgClose + 2 only lands on imgCorrectGrammar by coincidence.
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
    /**
     * imgIcon, ivIcon and iv_icon hold three different numbers. Similar names here never mean the
     * same id.
     */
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
    public static int imgMore = 2131363562;
    public static int imgNCut = 2131363563;
    public static int imgNew = 2131363564;
    public static int imgNewChild = 2131363565;
    public static int imgNext = 2131363566;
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
     * imgThumb, img_thumb, iv_thumb and ivThumbnail each hold a distinct value. Swapping one for
     * another compiles, but it addresses a different view.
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
     * From here the snake_case img_ names start a separate run with their own values. For example,
     * img_close is 2131363641 while imgClose is 2131363526, so the camelCase and snake_case
     * spellings are not aliases.
     */
    public static int img_admission_management = 2131363633;
    public static int img_answer = 2131363634;
    public static int img_arrow_right = 2131363635;
    public static int img_banner = 2131363636;
    public static int img_base = 2131363637;
    public static int img_btn_collapse = 2131363638;
    public static int img_btn_expend = 2131363639;
    public static int img_child_birthday = 2131363640;
    /**
     * img_close differs from imgClose and iv_close. Each is its own id, and code that looks one up
     * will not find a view registered under another.
     */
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
     * The value jumps from 2131363667 to 2131363669. No field here holds 2131363668, so nothing in
     * this class names that number.
     */
    public static int in_time_linear_layout = 2131363669;
    public static int includeEdit = 2131363670;
    public static int include_homepage = 2131363671;
    /**
     * 2131363672 is skipped between include_homepage and includedItem. Neighbouring ids therefore
     * do not always differ by one.
     */
    public static int includedItem = 2131363673;
    public static int includedLayout = 2131363674;
    public static int includedMonthLayout = 2131363675;
    public static int includedToolbar = 2131363676;
    /**
     * The included_ names are distinct from the includedX camelCase names above. For example,
     * includedToolbar is 2131363676 and included_toolbar is 2131363715.
     */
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
    public static int included_tab_absence = 2131363709;
    public static int included_tab_all = 2131363710;
    public static int included_tab_attd = 2131363711;
    public static int included_tab_non_attd = 2131363712;
    public static int included_tab_with_recyclerview_layout = 2131363713;
    public static int included_title_bar = 2131363714;
    /**
     * included_toolbar and includedToolbar are separate ids. Keep whichever one the calling code
     * already uses.
     */
    public static int included_toolbar = 2131363715;
    public static int included_view_memories = 2131363716;
    /**
     * 2131363717 is skipped before indicator.
     */
    public static int indicator = 2131363718;
    public static int indicator_image_view = 2131363719;
    public static int indicator_number = 2131363720;
    public static int infiniteRotationView_operation = 2131363721;
    public static int infiniteRotationView_top = 2131363722;
    /**
     * 2131363723 is skipped before this field, so the input_ run starts one higher than its
     * predecessor plus one.
     */
    public static int input_body_temperature_barrier = 2131363724;
    public static int input_body_temperature_manually_constraint_layout = 2131363725;
    public static int input_body_temperature_with_bluetooth_constraint_layout = 2131363726;
    public static int input_symptom_and_measures_text_view = 2131363727;
    public static int input_temperature_text_view = 2131363728;
    public static int input_using_bluetooth_view = 2131363729;
    public static int input_without_bluetooth_view = 2131363730;
    public static int insert_floating_action_button = 2131363731;
    /**
     * Two values, 2131363732 and 2131363733, are skipped between insert_floating_action_button and
     * invisible_text_view.
     */
    public static int invisible_text_view = 2131363734;
    public static int invitationLayout = 2131363735;
    public static int inviteListView = 2131363736;
    /**
     * Three values, 2131363737 to 2131363739, are skipped between inviteListView and item.
     */
    public static int item = 2131363740;
    /**
     * item1 and item2 follow item directly, so here item + 1 equals item1. That holds only inside
     * this run and is not a rule of the class.
     */
    public static int item1 = 2131363741;
    public static int item2 = 2131363742;
    public static int itemGuideNoArticle = 2131363743;
    public static int itemShimmer = 2131363744;
    /**
     * 2131363745 is skipped before the iv camelCase run begins.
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
    /**
     * The iv_ snake_case run restarts after ivWowQuote, so ivBack (2131363748) and iv_back
     * (2131363791) differ.
     */
    public static int iv_album = 2131363786;
    public static int iv_arrow = 2131363787;
    public static int iv_arrow_down = 2131363788;
    public static int iv_arrow_on_point = 2131363789;
    public static int iv_arrow_right = 2131363790;
    /**
     * iv_back is not ivBack. Each addresses a different view.
     */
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
     * iv_first, iv_second, iv_third and iv_fourth sit in name order, not in numeric order of their
     * suffix. For example, iv_fourth (2131363825) comes before iv_second (2131363862), so do not
     * index them as an array by ordinal.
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
    /**
     * The join* names start a consecutive run with join_nav_graph and join_nav_host, with no gaps
     * through 2131363880.
     */
    public static int joinConditionAgreeFragment = 2131363875;
    public static int joinIdPwdFragment = 2131363876;
    public static int joinUserInfoFragment = 2131363877;
    public static int joinVerificationFragment = 2131363878;
    public static int join_nav_graph = 2131363879;
    public static int join_nav_host = 2131363880;
    /**
     * 2131363881 and 2131363882 are skipped before kageVideo.
     */
    public static int kageVideo = 2131363883;
    public static int kage_thumbnail = 2131363884;
    public static int kakao_bizboard = 2131363885;
    public static int kakaonative_listda = 2131363886;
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
    public static int talsaroArrowImageView = 2131363899;
    public static int talsaroChildAndParentNameTextView = 2131363900;
    public static int talsaroChildConstraintLayout = 2131363901;
    public static int talsaroChildDateBirthTextView = 2131363902;
    public static int talsaroChildEndGuideline = 2131363903;
    public static int talsaroChildImageView = 2131363904;
    public static int talsaroChildNameTextView = 2131363905;
    public static int talsaroChildSelectionImageView = 2131363906;
    public static int talsaroChildStartGuideline = 2131363907;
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
    public static int talsaro_child_info_top_barrier = 2131363924;
    public static int talsaro_child_info_top_empty_view = 2131363925;
    public static int knBizformView = 2131363926;
    /**
     * 2131363927 and 2131363928 are skipped before last_swipe_popup_container.
     */
    public static int last_swipe_popup_container = 2131363929;
    public static int latestPinNotice = 2131363930;
    /**
     * 2131363931 is skipped between latestPinNotice and layout0.
     */
    public static int layout0 = 2131363932;
    /**
     * layout0 to layout3 are consecutive, so layout0 + n gives layoutn only for n from 0 to 3.
     * layout3 + 1 is layoutAcademy, not a fifth numbered layout.
     */
    public static int layout1 = 2131363933;
    public static int layout2 = 2131363934;
    public static int layout3 = 2131363935;
    public static int layoutAcademy = 2131363936;
    public static int layoutActivityEmpty = 2131363937;
    public static int layoutActivityReportEmpty = 2131363938;
    /**
     * The lowercase suffix _no_write is part of the name as it stands. It is a separate id from
     * layoutActivityReportEmpty, one higher.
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
    /**
     * The four layoutAddStat fields run consecutively in the order BabyFood, Feeding, Shit, Sleep.
     * This matches the order of imgStatBabyFoodShadow through imgStatSleepShadow above, but the
     * two groups have unrelated values.
     */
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
     * This is the highest value in the class. Any new field takes its own value, and existing
     * numbers must not be reused, because two fields with equal values would resolve to the same
     * view.
     */
    public static int layoutAllow = 2131363960;
}
