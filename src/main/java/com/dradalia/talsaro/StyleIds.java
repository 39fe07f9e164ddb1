/*
 * Holds named int values as static fields of an abstract class, so callers read them as
 * StyleIds.Name and the class itself cannot be instantiated. The fields are public and not final,
 * so they are not compile-time constants: callers read them at run time instead of inlining them,
 * they cannot serve as switch case labels, and any assignment changes the value for every reader
 * in the process. The declaration order is not the order of the values, so neither a field's
 * position nor its neighbour's value predicts its own value.
 */
package com.dradalia.talsaro;

public abstract class StyleIds {
	/**
	 * AppCompatEditText and AppCompatEditTheme are consecutive at 2132082698 and 2132082699, and
	 * AppTheme follows at 2132082700.
	 */
	public static int AppCompatEditText = 2132082698;
	public static int AppCompatEditTheme = 2132082699;

	/**
	 * AppTheme through AppTheme_NoTitleBar_FullscreenWithCutoutMode take 2132082700 to 2132082705
	 * in a row, while AppThemeLogin and AppThemeNoActionBar come after at 2132082706 and
	 * 2132082707 although they are declared before the AppTheme_ entries; App_EditTextStyle is
	 * 2132082708.
	 */
	public static int AppTheme = 2132082700;
	public static int AppThemeLogin = 2132082706;
	public static int AppThemeNoActionBar = 2132082707;
	public static int AppTheme_Fullscreen_OverlayNull = 2132082701;
	public static int AppTheme_NoTitleBar = 2132082702;
	public static int AppTheme_NoTitleBar_Dialog_Nude = 2132082703;
	public static int AppTheme_NoTitleBar_Fullscreen = 2132082704;
	public static int AppTheme_NoTitleBar_FullscreenWithCutoutMode = 2132082705;
	public static int App_EditTextStyle = 2132082708;
	/**
	 * Values jump here from 2132082708 to 2132082981, a gap of 273, so the table is not a dense
	 * range and no entry can be computed from its neighbours.
	 */
	public static int BodyTemperatureRecordUserGuideTheme = 2132082981;
	public static int BodyTemperatureRecordViewPageTabLayout = 2132082982;
	public static int BodyTemperatureRecordViewPageTabLayout_TextAppearance = 2132082983;
	public static int BottomSheet = 2132082984;
	public static int BottomSheet_Animation = 2132082985;
	public static int BottomSheet_Dialog = 2132082986;
	public static int Calendar = 2132082987;

	/**
	 * Calendar_ItemViewStyle at 2132082988 is followed by CustomBlueCheckBox at 2132083006,
	 * another gap, this time of 18.
	 */
	public static int Calendar_ItemViewStyle = 2132082988;
	public static int CustomBlueCheckBox = 2132083006;
	public static int DatePicker = 2132083007;
	public static int DatePickerCustom = 2132083008;
	public static int DatePickerDialogCustom = 2132083009;
	/**
	 * The F-prefixed entries from F11RB600 through F32MN700 are 46 fields holding 2132083046 to
	 * 2132083091 with no gaps, declared in the same order as their values.
	 */
	public static int F11RB600 = 2132083046;
	public static int F11RN700 = 2132083047;

	public static int F12RB600 = 2132083048;
	public static int F12RN200 = 2132083049;
	public static int F12RN700 = 2132083050;
	public static int F12RN90 = 2132083051;
	public static int F13MB600 = 2132083052;
	public static int F13MN700 = 2132083053;
	public static int F13RB600 = 2132083054;
	public static int F13RN200 = 2132083055;
	public static int F13RN700 = 2132083056;
	public static int F13RR500 = 2132083057;
	public static int F14BB600 = 2132083058;
	public static int F14BCOLORESSENTIAL = 2132083059;
	public static int F14BN700 = 2132083060;
	public static int F14BRED = 2132083061;
	public static int F14MN200 = 2132083062;
	public static int F14MN700 = 2132083063;
	public static int F14MN90 = 2132083064;
	public static int F14RB600 = 2132083065;
	public static int F14RN200 = 2132083066;
	public static int F14RN700 = 2132083067;
	public static int F15MN200 = 2132083068;

	public static int F15MN700 = 2132083069;
	public static int F15RN200 = 2132083070;
	public static int F15RN50 = 2132083071;
	public static int F15RN700 = 2132083072;
	public static int F15RN90 = 2132083073;
	public static int F16BN700 = 2132083074;
	public static int F16MB600 = 2132083075;
	public static int F16MN700 = 2132083076;
	public static int F16MR500 = 2132083077;
	public static int F16RN200 = 2132083078;
	public static int F16RN700 = 2132083079;
	public static int F16RN90 = 2132083080;
	public static int F17BN700 = 2132083081;

	public static int F17MN700 = 2132083082;
	public static int F17RN200 = 2132083083;
	public static int F17RN700 = 2132083084;
	public static int F18BN700 = 2132083085;
	public static int F18RN200 = 2132083086;
	public static int F19MN200 = 2132083087;
	public static int F20BN700 = 2132083088;
	public static int F22BN700 = 2132083089;
	public static int F32BN700 = 2132083090;
	public static int F32MN700 = 2132083091;
	/**
	 * FeverStandardsDialogFragment continues that run at 2132083092.
	 */
	public static int FeverStandardsDialogFragment = 2132083092;

	/**
	 * JoinEditTextStyle through MainTutorialGuideAnimation run from 2132083110 to 2132083118, with
	 * TalsaroCommonButton and its _Primary variant sitting inside that run rather than in name
	 * order.
	 */
	public static int JoinEditTextStyle = 2132083110;
	public static int TalsaroCommonButton = 2132083111;
	public static int TalsaroCommonButton_Primary = 2132083112;
	public static int LoginBottomButton = 2132083113;
	public static int LoginButton = 2132083114;
	public static int LoginEditTextStyle = 2132083115;
	public static int LoginLogo = 2132083116;
	public static int MainAppBarLayout = 2132083117;

	public static int MainTutorialGuideAnimation = 2132083118;
	/**
	 * MyCustomEditText_ReturnWrite through NPWidget_NumberPicker are 20 consecutive values,
	 * 2132083139 to 2132083158, and PhotomallPromotionTheme follows at 2132083159.
	 */
	public static int MyCustomEditText_ReturnWrite = 2132083139;
	public static int MyCustomTabLayout = 2132083140;
	public static int MyCustomTextAppearance = 2132083141;
	public static int NPSampleDialogTheme_Light = 2132083142;
	public static int NPSampleTheme = 2132083143;
	public static int NPSampleTheme_Light = 2132083144;
	public static int NPWidget = 2132083145;
	public static int NPWidget_EditText = 2132083146;
	public static int NPWidget_Holo_EditText = 2132083147;
	public static int NPWidget_Holo_EditText_NumberPickerInputText = 2132083148;
	public static int NPWidget_Holo_ImageButton = 2132083149;
	public static int NPWidget_Holo_ImageButton_NumberPickerDownButton = 2132083150;
	public static int NPWidget_Holo_ImageButton_NumberPickerUpButton = 2132083151;
	public static int NPWidget_Holo_Light_EditText_NumberPickerInputText = 2132083152;
	public static int NPWidget_Holo_Light_ImageButton_NumberPickerDownButton = 2132083153;
	public static int NPWidget_Holo_Light_ImageButton_NumberPickerUpButton = 2132083154;
	public static int NPWidget_Holo_Light_NumberPicker = 2132083155;
	public static int NPWidget_Holo_NumberPicker = 2132083156;
	public static int NPWidget_ImageButton = 2132083157;
	public static int NPWidget_NumberPicker = 2132083158;

	public static int PhotomallPromotionTheme = 2132083159;
	public static int RadioButtonBlue = 2132083179;
	public static int RadioButtonBlueN50 = 2132083180;
	public static int RegTagChildrenStatus = 2132083181;
	public static int RegTagChildrenStatus_ProgressBar = 2132083182;
	public static int SearchNoticeTheme = 2132083200;
	/**
	 * The four ShimmerType entries are 2132083260 to 2132083263, and SwitchTheme and
	 * SwitchThemeAccent continue at 2132083264 and 2132083265.
	 */
	public static int ShimmerType_long = 2132083260;
	public static int ShimmerType_middle = 2132083261;
	public static int ShimmerType_short = 2132083262;
	public static int ShimmerType_shorter = 2132083263;
	public static int SwitchTheme = 2132083264;
	public static int SwitchThemeAccent = 2132083265;
	public static int TextFilterOption = 2132083391;
	public static int TextInputLayout = 2132083392;
	/**
	 * ThemeOverlay_AppCompat_Light_Black, at 2132083516, is declared before the Theme_ entries
	 * even though its value is larger than every one of theirs, which span 2132083421 to
	 * 2132083506.
	 */
	public static int ThemeOverlay_AppCompat_Light_Black = 2132083516;

	/**
	 * Theme_Dialog entries take 2132083421 to 2132083425 and the Theme_Transparent and Theme_n90
	 * entries take 2132083501 to 2132083506, leaving a gap of 76 between the two runs.
	 */
	public static int Theme_Dialog_Fixedwidth_Alert = 2132083421;
	public static int Theme_Dialog_Fullscreen = 2132083422;
	public static int Theme_Dialog_Homepage = 2132083423;
	public static int Theme_Dialog_Nude = 2132083424;
	public static int Theme_Dialog_Nude_Fullscreen = 2132083425;
	public static int Theme_Transparent = 2132083501;
	public static int Theme_Transparent_Background = 2132083502;
	public static int Theme_Transparent_SimpleDialogActivity = 2132083503;
	public static int Theme_Transparent_divider_DatePicker = 2132083504;
	public static int Theme_Transparent_divider_NumberPicker = 2132083505;
	public static int Theme_n90_divider_DatePicker = 2132083506;
	public static int TimePickerDialogTheme = 2132083619;
	public static int ToolTipAltStyle = 2132083622;
	public static int ToolTipCallStyle = 2132083623;
	public static int ToolbarBlueTheme = 2132083626;
	public static int ToolbarGray7Theme = 2132083627;
	public static int ToolbarWhiteTheme = 2132083628;
	public static int Typing_exceed_error = 2132083629;
	/**
	 * ad_popup_left_duration_text_style through textview_match_wrap are 18 consecutive values,
	 * 2132084006 to 2132084023.
	 */
	public static int ad_popup_left_duration_text_style = 2132084006;
	public static int admin_menu_textview = 2132084007;
	public static int admin_menu_textview_new_icon = 2132084008;
	public static int attendanceItem = 2132084009;
	public static int attendanceItemButton = 2132084010;

	public static int attendanceItemLayout = 2132084011;
	public static int attendanceItemWithButtonLayout = 2132084012;
	public static int customDialog = 2132084013;
	public static int customDialog_white = 2132084014;
	public static int error_appearance = 2132084015;
	public static int hDivider_gray4 = 2132084016;
	public static int hDivider_gray4_dp3 = 2132084017;
	public static int hfill = 2132084018;
	public static int match_match = 2132084019;
	public static int match_row = 2132084020;
	public static int match_wrap = 2132084021;
	public static int textview_default = 2132084022;
	public static int textview_match_wrap = 2132084023;
	/**
	 * vfill jumps to 2132084030, seven past textview_match_wrap, and weight and wrap_content
	 * follow at 2132084031 and 2132084032, the largest value in the table.
	 */
	public static int vfill = 2132084030;
	public static int weight = 2132084031;
	public static int wrap_content = 2132084032;
}
