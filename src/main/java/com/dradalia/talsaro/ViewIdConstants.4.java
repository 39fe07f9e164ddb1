package com.dradalia.talsaro;

// Constants for view and layout ids
public abstract class ViewIdConstants {
    /**
     * Each field copies its id from the generated R.id class when this class is first initialized.
     * The fields are not final, so they are not compile-time constants. Code reading them sees the
     * value current at that moment, and they cannot be used as case labels in a switch statement.
     */
    public static int layoutAllowAbsent = com.dradalia.talsaro.R.id.layoutAllowAbsent;
    public static int layoutAppbar = com.dradalia.talsaro.R.id.layoutAppbar;
    public static int layoutAppliedFilters = com.dradalia.talsaro.R.id.layoutAppliedFilters;
    public static int layoutApproval = com.dradalia.talsaro.R.id.layoutApproval;
    public static int layoutArchiveEmptyGuide = com.dradalia.talsaro.R.id.layoutArchiveEmptyGuide;
    public static int layoutAttached = com.dradalia.talsaro.R.id.layoutAttached;
    public static int layoutAttdCompanySetting = com.dradalia.talsaro.R.id.layoutAttdCompanySetting;
    public static int layoutAttendance = com.dradalia.talsaro.R.id.layoutAttendance;
    public static int layoutAutoAttd = com.dradalia.talsaro.R.id.layoutAutoAttd;
    /**
     * layoutBaby and layoutBaby1 are two separate ids. The numeric suffix is part of the resource
     * name, so each field must stay paired with its own R.id entry.
     */
    public static int layoutBaby = com.dradalia.talsaro.R.id.layoutBaby;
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
    public static int layoutHomePage = com.dradalia.talsaro.R.id.layoutHomePage;
    public static int layoutHomePageOptionBlur = com.dradalia.talsaro.R.id.layoutHomePageOptionBlur;
    public static int layoutHomePageOptionPush = com.dradalia.talsaro.R.id.layoutHomePageOptionPush;
    public static int layoutHomePeriod = com.dradalia.talsaro.R.id.layoutHomePeriod;
    public static int layoutHomeVisitCare = com.dradalia.talsaro.R.id.layoutHomeVisitCare;
    /**
     * layoutHomePage and layoutHomepage differ only in letter case. They are two distinct ids in
     * R.id, so swapping one for the other would target a different view.
     */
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
    /**
     * layoutNewPassword2 is its own id, separate from layoutNewPassword.
     */
    public static int layoutNewPassword2 = com.dradalia.talsaro.R.id.layoutNewPassword2;
    public static int layoutNextMonth = com.dradalia.talsaro.R.id.layoutNextMonth;
    public static int layoutNickName = com.dradalia.talsaro.R.id.layoutNickName;
    public static int layoutNightOff = com.dradalia.talsaro.R.id.layoutNightOff;
    public static int layoutNoAttendance = com.dradalia.talsaro.R.id.layoutNoAttendance;
    public static int layoutNoSelect = com.dradalia.talsaro.R.id.layoutNoSelect;
    public static int layoutNotFound = com.dradalia.talsaro.R.id.layoutNotFound;
    public static int layoutNotice = com.dradalia.talsaro.R.id.layoutNotice;
    public static int layoutNoticeCommentOff = com.dradalia.talsaro.R.id.layoutNoticeCommentOff;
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
    /**
     * layoutPicker2 is its own id, separate from layoutPicker.
     */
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
     * The spelling here must match the resource name exactly. The field reads
     * R.id.layoutRecehtHistory, and changing the spelling on only one side would stop this line
     * from compiling.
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
    /**
     * layoutTeacher1 is its own id, separate from layoutTeacher.
     */
    public static int layoutTeacher1 = com.dradalia.talsaro.R.id.layoutTeacher1;
    public static int layoutTermsOfService = com.dradalia.talsaro.R.id.layoutTermsOfService;
    public static int layoutThumb = com.dradalia.talsaro.R.id.layoutThumb;
    /**
     * layoutThumb, layoutThumb1 and layoutThumb2 are three distinct ids.
     */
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
     * From here on the names use underscores. Many repeat a camel-case field above, such as
     * layout_appbar and layoutAppbar, or layout_background and layoutBackground. Each one still
     * reads its own R.id entry, so the two spellings are not interchangeable.
     */
    public static int layout_add_tag = com.dradalia.talsaro.R.id.layout_add_tag;
    public static int layout_address = com.dradalia.talsaro.R.id.layout_address;
    public static int layout_admission_management = com.dradalia.talsaro.R.id.layout_admission_management;
    public static int layout_after = com.dradalia.talsaro.R.id.layout_after;
    /**
     * layout_appbar and layoutAppbar point at different R.id fields, even though the words are the
     * same.
     */
    public static int layout_appbar = com.dradalia.talsaro.R.id.layout_appbar;
    public static int layout_approved_info = com.dradalia.talsaro.R.id.layout_approved_info;
    public static int layout_attd_info = com.dradalia.talsaro.R.id.layout_attd_info;
    public static int layout_attendance_adjust_form = com.dradalia.talsaro.R.id.layout_attendance_adjust_form;
    public static int layout_attendance_adjust_form_signature = com.dradalia.talsaro.R.id.layout_attendance_adjust_form_signature;
    public static int layout_attendance_notification_setting = com.dradalia.talsaro.R.id.layout_attendance_notification_setting;
    /**
     * layout_background reads a different R.id entry than layoutBackground and layoutBg.
     */
    public static int layout_background = com.dradalia.talsaro.R.id.layout_background;
    public static int layout_banner = com.dradalia.talsaro.R.id.layout_banner;
    public static int layout_before = com.dradalia.talsaro.R.id.layout_before;
    public static int layout_board = com.dradalia.talsaro.R.id.layout_board;
    public static int layout_body = com.dradalia.talsaro.R.id.layout_body;
    public static int layout_bottom = com.dradalia.talsaro.R.id.layout_bottom;
    public static int layout_bottom_button = com.dradalia.talsaro.R.id.layout_bottom_button;
    /**
     * layout_bottom_sheet and layoutBottomSheet are distinct ids.
     */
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
    /**
     * layout_header and layoutHeader are distinct ids, and so are layout_header_expanded and
     * layout_expanded.
     */
    public static int layout_header = com.dradalia.talsaro.R.id.layout_header;
    public static int layout_header_expanded = com.dradalia.talsaro.R.id.layout_header_expanded;
}
