package com.dradalia.talsaro;

/**
 * Resource ids of views.
 */
public abstract class ViewIdConstants {
    /**
     * Values must stay unique across the class, because two names sharing an id would make a
     * lookup return whichever view with that id is found first. When an id is renumbered
     * elsewhere, the matching field has to change with it, or lookups by this name will find
     * nothing.
     */
    public static int showUnReadList = 2131365473;
    public static int sign_bottom_barrier = 2131365474;
    public static int sign_bottom_divider_view = 2131365475;
    public static int sign_title_text_view = 2131365476;
    public static int signature_here_arrow_image_view = 2131365477;
    public static int signature_here_group = 2131365478;
    public static int signature_here_text_view = 2131365479;
    /**
     * The numbering skips values between neighbours: signature_here_text_view is 2131365479 and
     * skin_image_view is 2131365481, so 2131365480 is not used here. A gap is no reason to shift
     * later values down to close it.
     */
    public static int skin_image_view = 2131365481;
    public static int skin_logo_view = 2131365482;
    public static int skin_view = 2131365483;
    /**
     * slideBody here and slide_body below have different ids, 2131365487 and 2131365490, so they
     * refer to different views. Replacing one name with the other changes which view is found.
     */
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
    /**
     * start is a plain word as an id name; keep it apart from startGuideline and start_guide_line,
     * which have their own distinct ids.
     */
    public static int start = 2131365529;
    /**
     * startGuideline (2131365530) and start_guide_line (2131365534) differ only in spelling style
     * but are separate ids, and are not interchangeable.
     */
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
    /**
     * swipeRefresh (2131365565) and swipe_refresh (2131365567) are distinct ids with swipe_front
     * between them. Code written for one layout will not find a view declared under the other
     * name.
     */
    public static int swipeRefresh = 2131365565;
    public static int swipe_front = 2131365566;
    public static int swipe_refresh = 2131365567;
    public static int switchComment = 2131365568;
    /**
     * switchEndDate (2131365569) and switch_end_date (2131365581) are separate entries, so each
     * lookup must use the name its layout declares.
     */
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
    /**
     * The numbered tabStatus* groups run in consecutive ids, for example tabStatusBath0..2 =
     * 2131365594..2131365596. Stepping from one id to the next by adding 1 only works while a
     * group stays contiguous, and no rule here guarantees that it will.
     */
    public static int tabStatusBath0 = 2131365594;
    public static int tabStatusBath1 = 2131365595;
    public static int tabStatusBath2 = 2131365596;
    /**
     * tabStatusBowel0..4 span five consecutive values, 2131365597..2131365601, and the next group
     * starts right after them at 2131365602.
     */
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
    /**
     * The NailCut/NailOK, OutNo/OutOK and SwimNo/SwimOK pairs are named entries rather than
     * numbered ones. Their order follows the names' sort order, not any on/off meaning.
     */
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
    /**
     * tab_container starts the snake_case tab_* names right after the last tabStatus* value,
     * 2131365629 then 2131365630.
     */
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
    /**
     * textView through textView5 run from 2131365675 to 2131365679. The bare name textView is a
     * separate id from the numbered ones, not an alias for textView1.
     */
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
    /**
     * title (2131365707) is separate from title_text_view, text_title and tvTitle. Each of them
     * finds only the view declared with that exact name.
     */
    public static int title = 2131365707;
    public static int title_area_background_view = 2131365709;
    public static int title_area_bottom_view = 2131365710;
    public static int title_area_warning_image_view = 2131365711;
    public static int title_contents_border = 2131365712;
    public static int title_end_barrier = 2131365713;
    public static int title_text_view = 2131365715;
    public static int titlebar = 2131365716;
    /**
     * This name ends in _action, but the field is still only an int; nothing in this class shows
     * what kind of resource it points to.
     */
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
    /**
     * topGuideline (2131365740) and top_guideline (2131365746) are distinct ids, in the same way
     * as the start guideline pair above.
     */
    public static int topGuideline = 2131365740;
    public static int top_barrier = 2131365743;
    public static int top_border_view = 2131365744;
    public static int top_divider_view = 2131365745;
    public static int top_guideline = 2131365746;
    public static int top_shadow_view = 2131365747;
    public static int translateSelectLangFragment = 2131365757;
    public static int translateSettingFragment = 2131365758;
    /**
     * The tv* names in camelCase (2131365760..2131365923) and the tv_* names in snake_case (from
     * 2131365924) form two separately sorted runs. Pairs such as tvCenterName and tv_center_name,
     * or tvDate and tv_date, have different ids.
     */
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
    /**
     * tvCenterName = 2131365771 and tv_center_name = 2131365964 refer to different views despite
     * naming the same thing.
     */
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
    /**
     * tvDate (2131365786) and tv_date (2131365990) are different ids, so updating one does not
     * affect the other.
     */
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
    /**
     * The tv_* run begins at 2131365924, one past tvWriter's 2131365923, and continues in sort
     * order to the end of the class.
     */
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
    /**
     * tv_cancel, tv_cancel_horizontal and tv_cancel_vertical are three separate ids,
     * 2131365957..2131365959. Code that picks a layout orientation has to look up the matching
     * variant.
     */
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
    /**
     * tv_confirm and its _horizontal and _vertical variants are likewise split, at 2131365982,
     * 2131365984 and 2131365985, with tv_confirm_date_and_name placed between them by sort order.
     */
    public static int tv_confirm = 2131365982;
    public static int tv_confirm_date_and_name = 2131365983;
    public static int tv_confirm_horizontal = 2131365984;
    public static int tv_confirm_vertical = 2131365985;
    /**
     * tv_content (2131365986) and tv_contents (2131365987) differ by one letter and one id value,
     * so a typo in either name silently targets the other view.
     */
    public static int tv_content = 2131365986;
    public static int tv_contents = 2131365987;
    public static int tv_count = 2131365988;
    public static int tv_country_name = 2131365989;
    /**
     * The last value shown is 2131365990. A new field should take an id assigned from the resource
     * table, not simply the next integer.
     */
    public static int tv_date = 2131365990;
}
