/*
 * Declares named int values as public, non-final static fields of an abstract class with no
 * methods, read as AttrRes.name. Declarations are sorted by value, which puts the three names
 * beginning WheelSelectionDivider, starting at 2130968578, ahead of every lowercase name. Many
 * names come in families such as on, off and dimmed variants, text sizes or paddings, and each
 * member has its own value. Because the fields are not final, they are not inlined into callers,
 * and an assignment anywhere changes what every reader sees.
 */
package com.dradalia.talsaro;

public abstract class AttrRes {
    /**
     * The three WheelSelectionDivider fields take consecutive values 2130968578 to 2130968580;
     * selectionDivider and selectionDividerHeight further down are different fields with different
     * values.
     */
    public static int WheelSelectionDivider = 2130968578;
    public static int WheelSelectionDividerHeight = 2130968579;
    public static int WheelSelectionDividerWidth = 2130968580;
    public static int abstractWheelViewStyle = 2130968581;
    public static int adkind = 2130968634;
    public static int adslot = 2130968635;
    public static int adslot_set = 2130968636;
    public static int alpha_factor = 2130968646;
    public static int bottom_padding = 2130968735;
    public static int bullet_type = 2130968749;
    public static int calendarViewStyle = 2130968767;
    /**
     * cancel_icon and its _dimmed, _off and _on variants hold consecutive values 2130968775 to
     * 2130968778, and cancelable follows directly at 2130968779.
     */
    public static int cancel_icon = 2130968775;
    public static int cancel_icon_dimmed = 2130968776;
    public static int cancel_icon_off = 2130968777;
    public static int cancel_icon_on = 2130968778;
    public static int cancelable = 2130968779;
    public static int checkable = 2130968965;
    public static int checked = 2130968967;
    public static int circular_parallax = 2130969002;
    public static int class_isVisible = 2130969008;
    /**
     * The color_ triple and the color_status_ triple each have dimmed, off and on members at
     * consecutive values, 2130969098 to 2130969103, so picking a state needs both the family
     * prefix and the state suffix.
     */
    public static int color_dimmed = 2130969098;
    public static int color_off = 2130969099;
    public static int color_on = 2130969100;
    public static int color_status_dimmed = 2130969101;
    public static int color_status_off = 2130969102;
    public static int color_status_on = 2130969103;
    public static int custom_cancel_icon = 2130969166;
    public static int custom_png_cancel_icon = 2130969167;
    /**
     * Text size is spread over several distinct fields, among them date_textSize, dayTextSize,
     * day_textSize, name_textSize, errorTextSize, indent_text_size, tab_text_size and
     * week_textSize; dayTextSize (2130969176) and day_textSize (2130969186) differ only in
     * spelling yet hold different values.
     */
    public static int date_marginTop = 2130969170;
    public static int date_textSize = 2130969171;
    public static int dayHeight = 2130969172;
    public static int dayTextSize = 2130969176;
    /**
     * The day_ fields run consecutively from day_background at 2130969178 to day_textSize at
     * 2130969186: two backgrounds, a minimum height, five text colours and a text size, nine
     * values in all.
     */
    public static int day_background = 2130969178;
    public static int day_backgroundToday = 2130969179;
    public static int day_minHeight = 2130969180;
    public static int day_textColor = 2130969181;
    public static int day_textColorDimmed = 2130969182;
    public static int day_textColorSunday = 2130969183;
    public static int day_textColorSundayDimmed = 2130969184;
    public static int day_textColorToday = 2130969185;
    public static int day_textSize = 2130969186;
    public static int defaultIcon = 2130969188;
    public static int dimmedColor = 2130969202;
    public static int dimmedMargin = 2130969203;
    public static int dimmedMarginBottom = 2130969204;
    public static int dimmedMarginLeft = 2130969205;
    public static int dimmedMarginRight = 2130969206;
    public static int dimmedMarginTop = 2130969207;
    public static int divider_color = 2130969220;
    public static int divider_height = 2130969221;
    public static int drawableLeft = 2130969228;
    public static int end_padding = 2130969261;
    /**
     * errorIcon (2130969270) and error_icon (2130969279) are two separate fields, as are
     * horizontalPadding and horizontal_padding and verticalPadding and vertical_padding; swapping
     * one spelling for the other quietly changes the value used.
     */
    public static int errorIcon = 2130969270;
    public static int errorMessage = 2130969274;
    public static int errorTextColor = 2130969277;
    public static int errorTextSize = 2130969278;
    public static int error_icon = 2130969279;
    public static int etiquette_showing_for_open_board = 2130969280;
    public static int etiquette_showing_for_parent = 2130969281;
    public static int flingable = 2130969328;
    public static int headerIcon = 2130969395;
    public static int headerLayoutVisible = 2130969397;
    public static int headerTipVisible = 2130969398;
    public static int headerTitle = 2130969399;
    public static int headerTitleLayoutVisible = 2130969400;
    public static int hint = 2130969413;
    public static int horizontalPadding = 2130969422;
    public static int horizontal_padding = 2130969423;
    public static int icon = 2130969425;
    /**
     * icon_dimmed, icon_off and icon_on sit at 2130969433 to 2130969435, apart from icon at
     * 2130969425; the vic_ triple repeats the same three suffixes at 2130970386 to 2130970388.
     */
    public static int icon_dimmed = 2130969433;
    public static int icon_off = 2130969434;
    public static int icon_on = 2130969435;
    public static int imp_percent = 2130969446;
    public static int imp_wait_time = 2130969447;
    public static int indent_delimiter = 2130969448;
    /**
     * The indent_ fields for delimiter, text, text colour, text html and text size take
     * consecutive values 2130969448 to 2130969452.
     */
    public static int indent_text = 2130969449;
    public static int indent_text_color = 2130969450;
    public static int indent_text_html = 2130969451;
    public static int indent_text_size = 2130969452;
    public static int indicator_type_dot_src = 2130969460;
    public static int indicator_type_number = 2130969461;
    public static int inner_parallax_factor = 2130969463;
    public static int isAllVisible = 2130969466;
    public static int isAlwaysLeftIcon = 2130969467;
    public static int isAlwaysRightIcon = 2130969468;
    public static int isCyclic = 2130969469;
    public static int isShowIcon = 2130969475;
    public static int is_wait_until_shown = 2130969476;
    public static int isborder = 2130969477;
    public static int itemOffsetPercent = 2130969488;
    public static int itemViewStyle = 2130969508;
    public static int itemsDimmedAlpha = 2130969509;
    public static int itemsPadding = 2130969510;
    public static int layoutResource = 2130969531;
    public static int linearLayoutMaxHeight = 2130969628;
    public static int mIcon = 2130969669;
    /**
     * max (2130969721) and min (2130969745) are separate fields, and the np_ group below keeps its
     * own np_min_value and np_max_value with different values.
     */
    public static int max = 2130969721;
    public static int maxHeight = 2130969726;
    public static int mealTitle = 2130969734;
    public static int menuItemHeightDp = 2130969739;
    public static int menuItemTextColor = 2130969740;
    public static int menuItemTextSizeSp = 2130969741;
    public static int menuItemWidthDp = 2130969742;
    public static int min = 2130969745;
    public static int name = 2130969804;
    public static int name_isBold = 2130969805;
    public static int name_marginStart = 2130969806;
    public static int name_textSize = 2130969807;
    /**
     * np_divider_color, np_initial_value, np_max_value and np_min_value hold consecutive values
     * 2130969818 to 2130969821, and the four numberPicker*Style fields follow at 2130969824 to
     * 2130969827.
     */
    public static int np_divider_color = 2130969818;
    public static int np_initial_value = 2130969819;
    public static int np_max_value = 2130969820;
    public static int np_min_value = 2130969821;
    public static int numberPickerDownButtonStyle = 2130969824;
    public static int numberPickerInputTextStyle = 2130969825;
    public static int numberPickerStyle = 2130969826;
    public static int numberPickerUpButtonStyle = 2130969827;
    public static int overlayColor = 2130969840;
    public static int overlayTooltipBgColor = 2130969841;
    public static int parallax_factor = 2130969854;
    public static int parallax_views_num = 2130969855;
    public static int picture_width_height = 2130969868;
    public static int pngIcon = 2130969878;
    public static int popup_button_padding = 2130969889;
    public static int popup_button_text_1 = 2130969890;
    public static int popup_button_text_2 = 2130969891;
    public static int popup_button_text_2_color = 2130969892;
    public static int preload = 2130969896;
    public static int process_checked = 2130969900;
    public static int progress = 2130969901;
    public static int progressBarThickness = 2130969904;
    public static int progressbarColor = 2130969905;
    public static int ratio = 2130969918;
    public static int receivingBluetoothAnimation_isVisible = 2130969923;
    public static int selectableItemBackgroundCompat = 2130969966;
    public static int selectionDivider = 2130969969;
    public static int selectionDividerActiveAlpha = 2130969970;
    public static int selectionDividerDimmedAlpha = 2130969971;
    public static int selectionDividerHeight = 2130969972;
    /**
     * The six set* fields hold consecutive values 2130969975 to 2130969980; they are plain int
     * fields, not methods, despite the set prefix.
     */
    public static int setDisable = 2130969975;
    public static int setHint = 2130969976;
    public static int setImeOption = 2130969977;
    public static int setInputType = 2130969978;
    public static int setMaxLength = 2130969979;
    public static int setStatus = 2130969980;
    public static int showWeek = 2130970027;
    public static int skeleton = 2130970049;
    public static int solidColor = 2130970055;
    public static int startSunday = 2130970084;
    public static int start_padding = 2130970085;
    public static int status = 2130970095;
    public static int sub_title = 2130970103;
    public static int symptom_srcCompat = 2130970123;
    public static int symptom_text = 2130970124;
    /**
     * The eight tab_ fields run consecutively from 2130970154 to 2130970161, pairing background
     * colour, icon and text colour each with an off and an on value, plus tab_text and
     * tab_text_size.
     */
    public static int tab_background_color_off = 2130970154;
    public static int tab_background_color_on = 2130970155;
    public static int tab_icon_off = 2130970156;
    public static int tab_icon_on = 2130970157;
    public static int tab_text = 2130970158;
    public static int tab_text_color_off = 2130970159;
    public static int tab_text_color_on = 2130970160;
    public static int tab_text_size = 2130970161;
    public static int tagHeaderIcon = 2130970163;
    public static int tagHeaderTitle = 2130970164;
    public static int text = 2130970170;
    public static int textClearIcon = 2130970214;
    public static int textOff = 2130970228;
    public static int textOn = 2130970229;
    public static int text_with_add_status = 2130970235;
    /**
     * The thumbColor variants are consecutive at 2130970243 to 2130970245, while the trackColor
     * variants are not: trackColorDimmed is 2130970308 and trackColorOff jumps to 2130970310.
     */
    public static int thumbColorDimmed = 2130970243;
    public static int thumbColorOff = 2130970244;
    public static int thumbColorOn = 2130970245;
    public static int timePickerStyle = 2130970266;
    public static int time_isVisible = 2130970268;
    public static int title = 2130970272;
    public static int top_padding = 2130970299;
    public static int tp_divider_color = 2130970304;
    public static int trackColorDimmed = 2130970308;
    public static int trackColorOff = 2130970310;
    public static int trackColorOn = 2130970311;
    /**
     * update_onresume, update_percent and update_reappearance take consecutive values 2130970369
     * to 2130970371; imp_percent and imp_wait_time form a separate pair at 2130969446 and
     * 2130969447.
     */
    public static int update_onresume = 2130970369;
    public static int update_percent = 2130970370;
    public static int update_reappearance = 2130970371;
    public static int validatePassIcon = 2130970380;
    public static int verticalPadding = 2130970384;
    public static int vertical_padding = 2130970385;
    public static int vic_dimmed = 2130970386;
    public static int vic_off = 2130970387;
    public static int vic_on = 2130970388;
    public static int visibleItems = 2130970395;
    /**
     * The five week_ fields close the class with consecutive values 2130970410 to 2130970414, the
     * highest in it.
     */
    public static int week_backgroundColor = 2130970410;
    public static int week_minHeight = 2130970411;
    public static int week_textColor = 2130970412;
    public static int week_textColorSunday = 2130970413;
    public static int week_textSize = 2130970414;
}
