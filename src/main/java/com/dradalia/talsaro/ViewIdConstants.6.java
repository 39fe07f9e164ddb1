package com.dradalia.talsaro;

/*
 * Static view ID constants for labels, lists, menus and other views.
 */
public abstract class ViewIdConstants {
    /**
     * The fields are public static and not final, so they are not compile-time constants. They
     * cannot be used as switch case labels, and any code can reassign them at runtime. The values
     * must match the IDs the layouts were built with; otherwise view lookups by these IDs will not
     * find their views.
     */
    public static int lblWorkTimeMessage = 2131364825;
    public static int lblWorkTimeMessageTitle = 2131364826;
    public static int lblWriterName = 2131364827;
    public static int lblWroteTime = 2131364828;
    public static int lblYear = 2131364829;
    public static int lblYearMonth = 2131364830;
    /**
     * The naming switches here from camelCase to snake_case. Names differing only in style, such
     * as lblYear and a lbl_ form, are separate fields with separate values.
     */
    public static int lbl_academy_desc = 2131364831;
    public static int lbl_address = 2131364832;
    public static int lbl_admission_management = 2131364833;
    public static int lbl_admission_management_new = 2131364834;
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
     * The numbered fields lbl_date0 to lbl_date3 have consecutive values here, but that is only
     * how they are listed. Code that loops over them should index an explicit array of these
     * fields, not add to lbl_date0.
     */
    public static int lbl_date0 = 2131364851;
    public static int lbl_date1 = 2131364852;
    public static int lbl_date2 = 2131364853;
    public static int lbl_date3 = 2131364854;
    public static int lbl_date_day_of_month = 2131364855;
    public static int lbl_date_day_of_week = 2131364856;
    public static int lbl_day_night_care_desc = 2131364857;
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
    /**
     * The values jump here from 2131364901 to 2131364907, so the sequence has gaps. Adding 1 to
     * the previous field does not give the next field.
     */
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
     * The values of list and list1 differ by 1, but the next field, listResult, skips one.
     */
    public static int list = 2131364923;
    public static int list1 = 2131364924;
    public static int listResult = 2131364926;
    /**
     * listView, list_view and listview hold three different values (2131364927, 2131364936,
     * 2131364937). Choose the one that matches the view being looked up; they are not
     * interchangeable.
     */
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
     * The meal_write_ fields are ordered by name, not by time of day. Code that needs meal order
     * must set that order itself.
     */
    public static int meal_write_afternoon_snack = 2131365002;
    public static int meal_write_dinner = 2131365003;
    public static int meal_write_lunch = 2131365004;
    public static int meal_write_morning = 2131365005;
    public static int meal_write_morning_snack = 2131365006;
    public static int measures_text_view = 2131365007;
    public static int medication_report_comment_background_view = 2131365010;
    public static int menuApply = 2131365011;
    public static int menuArchive = 2131365012;
    public static int menuClose = 2131365015;
    public static int menuDownload = 2131365016;
    public static int menuFilter = 2131365017;
    public static int menuOutbox = 2131365018;
    public static int menuSearch = 2131365019;
    /**
     * The menu fields mix camelCase names (menuClose, menuSearch) with snake_case names
     * (menu_close, menu_search) for similar actions. Each pair holds two different values, and a
     * match against one will not catch the other.
     */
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
     * menu_setting and menu_settings differ by one letter and by value (2131365051 and
     * 2131365052).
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
    public static int miscSubListContainer = 2131365075;
    public static int miscSubListFragment = 2131365076;
    public static int miscSubListNavHost = 2131365077;
    public static int misc_sub_nav_graph = 2131365078;
    public static int month_indicator_frame_layout = 2131365083;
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
    /**
     * np1 to np4 are consecutive here, like the numbered page indicators, radios and reason
     * buttons below. As with the other numbered groups, reference each field by name rather than
     * relying on spacing.
     */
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
    /**
     * progressBar, progress_bar and progressbar are separate fields with separate values.
     */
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
    /**
     * recyclerView, recycler_view and recyclerview are three distinct values. A lookup with the
     * wrong one finds a different view or none.
     */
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
    /**
     * root, rootFrameLayout, rootLayout, rootView and rootlayout each have their own value.
     * rootLayout and rootlayout differ only in letter case, and Java treats them as different
     * names.
     */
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
    /**
     * scollview is spelled as it stands and is distinct from scrollView, scroll_view and
     * scrollview. Renaming it would break every use that refers to it by this name.
     */
    public static int scollview = 2131365408;
    public static int scroll1 = 2131365411;
    public static int scrollMain = 2131365414;
    public static int scrollView = 2131365415;
    public static int scrollViewWow = 2131365416;
    public static int scroll_view = 2131365417;
    /**
     * scrollView and scrollview differ only in case and hold different values (2131365415 and
     * 2131365419).
     */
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
}
