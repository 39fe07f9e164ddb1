package com.dradalia.talsaro;

// View ids of layout containers and label views.
public abstract class ViewIdConstants {

  /**
   * The fields are not final, so none is a compile-time constant. They cannot serve as switch case
   * labels; compare them with if/else instead. Each value is copied from R.id when this class is
   * first initialized, and from then on it matches that generated id.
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

  public static int layout_notify_absence_class = R.id.layout_notify_absence_class;

  public static int layout_notify_absence_to_parent = R.id.layout_notify_absence_to_parent;

  public static int layout_notify_settings = R.id.layout_notify_settings;

  public static int layout_nursery_support_system_info = R.id.layout_nursery_support_system_info;

  public static int layout_original_board = R.id.layout_original_board;

  public static int layout_out_time = R.id.layout_out_time;

  public static int layout_overlay = R.id.layout_overlay;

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
   * This field and the next are lower-case run-together names, unlike the underscore names above.
   * Each must stay spelled exactly like its R.id field, or the reference no longer compiles.
   */
  public static int layoutcontents = R.id.layoutcontents;

  public static int layoutrootView = R.id.layoutrootView;

  /**
   * The numbered labels lbl1, lbl2 and lbl3 are three separate ids, not an array. Code that walks
   * them in order has to name each one.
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

  /**
   * lblAddress1 through lblAddress3 sit beside lblAddress as four distinct ids. Adding or removing
   * one here does not shift the others.
   */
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
   * This name is spelled as it stands in R.id. Correcting the spelling here alone would break
   * compilation, because the right-hand side must name an existing generated field.
   */
  public static int lblAttchedFile = R.id.lblAttchedFile;

  public static int lblAttendance = R.id.lblAttendance;

  public static int lblAttendanceStatus = R.id.lblAttendanceStatus;

  public static int lblAuthor = R.id.lblAuthor;

  public static int lblAutoAnswer = R.id.lblAutoAnswer;

  public static int lblAutoAnswerDesc = R.id.lblAutoAnswerDesc;

  public static int lblAutoAttd = R.id.lblAutoAttd;

  public static int lblBabyCount = R.id.lblBabyCount;

  /**
   * Fields with a trailing 1, such as this one, lblBabyTitle1 and lblBabyWaitCount1, are ids
   * separate from their unnumbered partners. Setting text on one leaves the other unchanged.
   */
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

  public static int lblCenterName = R.id.lblCenterName;

  /**
   * lblCentername and lblCenterName above differ only in letter case. Java names are
   * case-sensitive, so these are two fields bound to two different R.id entries. Mixing them up
   * still compiles and silently targets the other view.
   */
  public static int lblCentername = R.id.lblCentername;

  public static int lblCharCount = R.id.lblCharCount;

  public static int lblCheck = R.id.lblCheck;

  public static int lblChildAge = R.id.lblChildAge;

  public static int lblChildBirth = R.id.lblChildBirth;

  public static int lblChildCount = R.id.lblChildCount;

  /**
   * The three lblChildDupDesc ids are kept in numeric order alongside one another. The order of
   * declaration has no effect on their values, since each is read from R.id independently.
   */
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
   * The name is spelled as it stands in R.id, separate from lblMessage further down. Both fields
   * exist, and each maps to its own generated id.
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

  /**
   * lblNoticeMaxOut1 to lblNoticeMaxOut3 are three independent ids. Removing one from the layouts
   * means removing it here as well, or the build fails on the missing R.id field.
   */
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

  /**
   * lblText and lblText1 to lblText3 are four distinct ids. A lookup that finds no view with one
   * of them in the inflated layout returns null, so callers must match the id to the layout they
   * inflated.
   */
  public static int lblText = R.id.lblText;

  public static int lblText1 = R.id.lblText1;

  public static int lblText2 = R.id.lblText2;

  public static int lblText3 = R.id.lblText3;

  public static int lblTimeAttendance = R.id.lblTimeAttendance;

  public static int lblTimeReturn = R.id.lblTimeReturn;

  /**
   * The five tip ids are declared one per field with no shared range. Numbers in the names carry
   * no meaning for the id values.
   */
  public static int lblTip1 = R.id.lblTip1;

  public static int lblTip2 = R.id.lblTip2;

  public static int lblTip3 = R.id.lblTip3;

  public static int lblTip4 = R.id.lblTip4;

  public static int lblTip5 = R.id.lblTip5;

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
   * The name is spelled as it stands in R.id. Any rename has to change the layout id and this
   * field together.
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
   * This is the last field. Every entry in this class follows one rule: the field name equals the
   * R.id name on its right, and its value is that id as read at class initialization.
   */
  public static int lblWorkTimeMax = R.id.lblWorkTimeMax;

}
