/*
 * Pairs integer arrays with index constants. For each prefix, such as MonthView, an int[] holds a
 * list of values, and the fields named with that prefix hold positions in the array. Each group of
 * positions counts from 0 up to the array length minus one. Fields with no initializer keep Java's
 * default of 0, so the first position of most groups is implicit. The AbstractWheelView positions
 * are instead assigned in a static block. Every array lists its values in ascending order, and the
 * positions follow array order rather than field declaration order.
 */
package com.dradalia.talsaro;

public abstract class StyleableIds {
  /**
   * Positions 0 through 8 for the nine-entry AbstractWheelView array. These fields get their
   * values only in the static block below, not where they are declared.
   */
  public static int AbstractWheelView_WheelSelectionDivider;

  public static int AbstractWheelView_isAllVisible;

  public static int AbstractWheelView_isCyclic;

  public static int AbstractWheelView_itemOffsetPercent;

  public static int AbstractWheelView_itemsDimmedAlpha;

  public static int AbstractWheelView_itemsPadding;

  public static int AbstractWheelView_selectionDividerActiveAlpha;

  public static int AbstractWheelView_selectionDividerDimmedAlpha;

  public static int AbstractWheelView_visibleItems;

  /**
   * Single-entry group: the implicit 0 is the only valid position in AddDeleteLayout, and the same
   * holds for AspectRatioImageView below.
   */
  public static int AddDeleteLayout_text_with_add_status;

  public static int AspectRatioImageView_ratio;

  /**
   * First of seventeen BaseAdContainer positions. adkind stays at the default 0 and the rest run 1
   * through 16, matching the seventeen values in the array.
   */
  public static int BaseAdContainer_adkind;

  public static int BaseAdContainer_adslot = 1;

  public static int BaseAdContainer_adslot_set = 2;

  public static int BaseAdContainer_bottom_padding = 3;

  public static int BaseAdContainer_end_padding = 4;

  public static int BaseAdContainer_horizontal_padding = 5;

  public static int BaseAdContainer_imp_percent = 6;

  public static int BaseAdContainer_imp_wait_time = 7;

  public static int BaseAdContainer_is_wait_until_shown = 8;

  public static int BaseAdContainer_preload = 9;

  public static int BaseAdContainer_skeleton = 10;

  public static int BaseAdContainer_start_padding = 11;

  public static int BaseAdContainer_top_padding = 12;

  public static int BaseAdContainer_update_onresume = 13;

  public static int BaseAdContainer_update_percent = 14;

  public static int BaseAdContainer_update_reappearance = 15;

  public static int BaseAdContainer_vertical_padding = 16;

  /**
   * CalendarView positions 0 to 3 index its four-entry array; calendarViewStyle relies on the
   * default 0.
   */
  public static int CalendarView_calendarViewStyle;

  public static int CalendarView_dayHeight = 1;

  public static int CalendarView_dayTextSize = 2;

  public static int CalendarView_itemViewStyle = 3;

  /**
   * CancelAvailableEditText positions run 0 to 10 over eleven entries. isAlwaysRightIcon (8) and
   * isShowIcon (9) read the same values that sit at positions 15 and 16 of CustomStatefulLayout.
   */
  public static int CancelAvailableEditText_cancel_icon;

  public static int CancelAvailableEditText_color_status_dimmed = 1;

  public static int CancelAvailableEditText_color_status_off = 2;

  public static int CancelAvailableEditText_color_status_on = 3;

  public static int CancelAvailableEditText_drawableLeft = 4;

  public static int CancelAvailableEditText_error_icon = 5;

  public static int CancelAvailableEditText_icon = 6;

  public static int CancelAvailableEditText_isAlwaysLeftIcon = 7;

  public static int CancelAvailableEditText_isAlwaysRightIcon = 8;

  public static int CancelAvailableEditText_isShowIcon = 9;

  public static int CancelAvailableEditText_pngIcon = 10;

  public static int CheckableLinearLayout_checkable;

  /**
   * CircleProgressBar max through progressbarColor cover positions 0 to 4 of a five-entry array.
   */
  public static int CircleProgressBar_max;

  public static int CircleProgressBar_min = 1;

  public static int CircleProgressBar_progress = 2;

  public static int CircleProgressBar_progressBarThickness = 3;

  public static int CircleProgressBar_progressbarColor = 4;

  /**
   * CommonBottomSheetLinearLayout: headerIcon is the implicit 0, and the three visibility flags
   * and the title take 1 to 4.
   */
  public static int CommonBottomSheetLinearLayout_headerIcon;

  public static int CommonBottomSheetLinearLayout_headerLayoutVisible = 1;

  public static int CommonBottomSheetLinearLayout_headerTipVisible = 2;

  public static int CommonBottomSheetLinearLayout_headerTitle = 3;

  public static int CommonBottomSheetLinearLayout_headerTitleLayoutVisible = 4;

  /**
   * CustomEditContentsView has five positions, from setDisable at 0 to setMaxLength at 4, one per
   * array entry.
   */
  public static int CustomEditContentsView_setDisable;

  public static int CustomEditContentsView_setHint = 1;

  public static int CustomEditContentsView_setImeOption = 2;

  public static int CustomEditContentsView_setInputType = 3;

  public static int CustomEditContentsView_setMaxLength = 4;

  /**
   * CustomNumberPicker positions 0 to 3; np_divider_color is 0 because it has no initializer.
   */
  public static int CustomNumberPicker_np_divider_color;

  public static int CustomNumberPicker_np_initial_value = 1;

  public static int CustomNumberPicker_np_max_value = 2;

  public static int CustomNumberPicker_np_min_value = 3;

  /**
   * CustomStatefulLayout is the largest group, with nineteen positions from 0 to 18. Worked
   * example: CustomStatefulLayout_hint is 11, which selects 2130969413, the twelfth entry of its
   * array.
   */
  public static int CustomStatefulLayout_android_cursorVisible;

  public static int CustomStatefulLayout_android_inputType = 1;

  public static int CustomStatefulLayout_cancel_icon_dimmed = 2;

  public static int CustomStatefulLayout_cancel_icon_off = 3;

  public static int CustomStatefulLayout_cancel_icon_on = 4;

  public static int CustomStatefulLayout_cancelable = 5;

  /**
   * color_dimmed (6), color_off (7) and color_on (8) select the same three values that TabButton
   * keeps at positions 0, 1 and 2. A position from one group therefore cannot be used on the other
   * group's array.
   */
  public static int CustomStatefulLayout_color_dimmed = 6;

  public static int CustomStatefulLayout_color_off = 7;

  public static int CustomStatefulLayout_color_on = 8;

  public static int CustomStatefulLayout_custom_cancel_icon = 9;

  public static int CustomStatefulLayout_custom_png_cancel_icon = 10;

  public static int CustomStatefulLayout_hint = 11;

  /**
   * icon_dimmed through icon_on (12 to 14) match TabButton positions 3 to 5. Likewise, status (17)
   * and text (18) match TabButton positions 6 and 7.
   */
  public static int CustomStatefulLayout_icon_dimmed = 12;

  public static int CustomStatefulLayout_icon_off = 13;

  public static int CustomStatefulLayout_icon_on = 14;

  public static int CustomStatefulLayout_isAlwaysRightIcon = 15;

  public static int CustomStatefulLayout_isShowIcon = 16;

  public static int CustomStatefulLayout_status = 17;

  public static int CustomStatefulLayout_text = 18;

  /**
   * CustomTextInputLayout positions 0 to 3 over four entries; errorIcon is the implicit 0.
   */
  public static int CustomTextInputLayout_errorIcon;

  public static int CustomTextInputLayout_errorMessage = 1;

  public static int CustomTextInputLayout_errorTextColor = 2;

  public static int CustomTextInputLayout_errorTextSize = 3;

  public static int CustomTimePicker_tp_divider_color;

  /**
   * DetailBannerContainer has two entries: horizontalPadding at 0 and verticalPadding at 1.
   */
  public static int DetailBannerContainer_horizontalPadding;

  public static int DetailBannerContainer_verticalPadding = 1;

  /**
   * DimmedFrameLayout positions 0 to 5 over six entries. dimmedMargin at 1 sits just before the
   * four side-specific margins at 2 to 5.
   */
  public static int DimmedFrameLayout_dimmedColor;

  public static int DimmedFrameLayout_dimmedMargin = 1;

  public static int DimmedFrameLayout_dimmedMarginBottom = 2;

  public static int DimmedFrameLayout_dimmedMarginLeft = 3;

  public static int DimmedFrameLayout_dimmedMarginRight = 4;

  public static int DimmedFrameLayout_dimmedMarginTop = 5;

  public static int EtiquetteModeLayout_etiquette_showing_for_open_board;

  public static int EtiquetteModeLayout_etiquette_showing_for_parent = 1;

  public static int FilterIndicatorView_class_isVisible;

  /**
   * IndentTextView positions 0 to 5; bullet_type is the default 0 and indent_text_size is the
   * last, 5.
   */
  public static int IndentTextView_bullet_type;

  public static int IndentTextView_indent_delimiter = 1;

  public static int IndentTextView_indent_text = 2;

  public static int IndentTextView_indent_text_color = 3;

  public static int IndentTextView_indent_text_html = 4;

  public static int IndentTextView_indent_text_size = 5;

  public static int InfiniteRotationView_indicator_type_dot_src;

  public static int InfiniteRotationView_indicator_type_number = 1;

  /**
   * The single-entry groups here (InputUsingBluetoothView, ItemMealWriteView and the two MaxHeight
   * views) each use only position 0.
   */
  public static int InputUsingBluetoothView_receivingBluetoothAnimation_isVisible;

  public static int ItemMealWriteView_mealTitle;

  public static int MaxHeightLinearLayout_linearLayoutMaxHeight;

  public static int MaxHeightScrollView_maxHeight;

  /**
   * MonthView spans 18 positions, 0 to 17. Example: MonthView_divider_color is 9, which selects
   * 2130969220, the tenth array entry, just after the nine day_ values at 0 to 8.
   */
  public static int MonthView_day_background;

  public static int MonthView_day_backgroundToday = 1;

  public static int MonthView_day_minHeight = 2;

  public static int MonthView_day_textColor = 3;

  public static int MonthView_day_textColorDimmed = 4;

  public static int MonthView_day_textColorSunday = 5;

  public static int MonthView_day_textColorSundayDimmed = 6;

  public static int MonthView_day_textColorToday = 7;

  public static int MonthView_day_textSize = 8;

  public static int MonthView_divider_color = 9;

  public static int MonthView_divider_height = 10;

  /**
   * showWeek (11) and startSunday (12) sit between the divider and week_ entries; week_textSize at
   * 17 is the last valid position.
   */
  public static int MonthView_showWeek = 11;

  public static int MonthView_startSunday = 12;

  public static int MonthView_week_backgroundColor = 13;

  public static int MonthView_week_minHeight = 14;

  public static int MonthView_week_textColor = 15;

  public static int MonthView_week_textColorSunday = 16;

  public static int MonthView_week_textSize = 17;

  /**
   * NumberPicker positions do not follow declaration order. maxHeight is 3 while maxWidth is 2,
   * and orientation, declared last of the android_ fields, is the default 0. The numbers track
   * array order instead.
   */
  public static int NumberPicker_android_fadingEdgeLength = 1;

  public static int NumberPicker_android_maxHeight = 3;

  public static int NumberPicker_android_maxWidth = 2;

  public static int NumberPicker_android_minHeight = 5;

  public static int NumberPicker_android_minWidth = 4;

  public static int NumberPicker_android_orientation;

  /**
   * flingable through solidColor take positions 6 to 10, after the six smaller leading entries,
   * and fill out the eleven-entry array.
   */
  public static int NumberPicker_flingable = 6;

  public static int NumberPicker_layoutResource = 7;

  public static int NumberPicker_selectionDivider = 8;

  public static int NumberPicker_selectionDividerHeight = 9;

  public static int NumberPicker_solidColor = 10;

  /**
   * OverlayLayout: overlayColor at 0 and overlayTooltipBgColor at 1, for a two-entry array.
   */
  public static int OverlayLayout_overlayColor;

  public static int OverlayLayout_overlayTooltipBgColor = 1;

  /**
   * ParallaxScroll positions 0 to 4; alpha_factor is the implicit 0 and parallax_views_num is the
   * last.
   */
  public static int ParallaxScroll_alpha_factor;

  public static int ParallaxScroll_circular_parallax = 1;

  public static int ParallaxScroll_inner_parallax_factor = 2;

  public static int ParallaxScroll_parallax_factor = 3;

  public static int ParallaxScroll_parallax_views_num = 4;

  /**
   * PopupBottomButtonHorizontal positions 0 to 3 over four entries.
   */
  public static int PopupBottomButtonHorizontal_popup_button_padding;

  public static int PopupBottomButtonHorizontal_popup_button_text_1 = 1;

  public static int PopupBottomButtonHorizontal_popup_button_text_2 = 2;

  public static int PopupBottomButtonHorizontal_popup_button_text_2_color = 3;

  /**
   * ProfileView positions 0 to 5 over six entries, from date_marginTop at 0 to
   * picture_width_height at 5.
   */
  public static int ProfileView_date_marginTop;

  public static int ProfileView_date_textSize = 1;

  public static int ProfileView_name_isBold = 2;

  public static int ProfileView_name_marginStart = 3;

  public static int ProfileView_name_textSize = 4;

  public static int ProfileView_picture_width_height = 5;

  public static int RegTagChildrenStatusLayout_tagHeaderIcon;

  public static int RegTagChildrenStatusLayout_tagHeaderTitle = 1;

  public static int RoundCountIndicatorWithExtraView_time_isVisible;

  /**
   * SettingWidget positions 0 to 3; isborder relies on the default 0.
   */
  public static int SettingWidget_isborder;

  public static int SettingWidget_mIcon = 1;

  public static int SettingWidget_sub_title = 2;

  public static int SettingWidget_title = 3;

  /**
   * SwipeMenuListView positions 0 to 3 cover its four entries.
   */
  public static int SwipeMenuListView_menuItemHeightDp;

  public static int SwipeMenuListView_menuItemTextColor = 1;

  public static int SwipeMenuListView_menuItemTextSizeSp = 2;

  public static int SwipeMenuListView_menuItemWidthDp = 3;

  /**
   * SwitchStatus has seven positions, 0 to 6: setStatus, then three thumb colors, then three track
   * colors.
   */
  public static int SwitchStatus_setStatus;

  public static int SwitchStatus_thumbColorDimmed = 1;

  public static int SwitchStatus_thumbColorOff = 2;

  public static int SwitchStatus_thumbColorOn = 3;

  public static int SwitchStatus_trackColorDimmed = 4;

  public static int SwitchStatus_trackColorOff = 5;

  public static int SwitchStatus_trackColorOn = 6;

  public static int SymptomView_symptom_srcCompat;

  public static int SymptomView_symptom_text = 1;

  /**
   * TabButtonRectangle positions 0 to 7 match its eight entries; tab_text_size at 7 is the last.
   */
  public static int TabButtonRectangle_tab_background_color_off;

  public static int TabButtonRectangle_tab_background_color_on = 1;

  public static int TabButtonRectangle_tab_icon_off = 2;

  public static int TabButtonRectangle_tab_icon_on = 3;

  public static int TabButtonRectangle_tab_text = 4;

  public static int TabButtonRectangle_tab_text_color_off = 5;

  public static int TabButtonRectangle_tab_text_color_on = 6;

  public static int TabButtonRectangle_tab_text_size = 7;

  /**
   * TabButton positions 0 to 10 cover eleven entries, and several of its values also occur in
   * CustomStatefulLayout at other positions. Example: TabButton_vic_on is 10 and selects
   * 2130970388, the last entry.
   */
  public static int TabButton_color_dimmed;

  public static int TabButton_color_off = 1;

  public static int TabButton_color_on = 2;

  public static int TabButton_icon_dimmed = 3;

  public static int TabButton_icon_off = 4;

  public static int TabButton_icon_on = 5;

  public static int TabButton_status = 6;

  public static int TabButton_text = 7;

  public static int TabButton_vic_dimmed = 8;

  public static int TabButton_vic_off = 9;

  public static int TabButton_vic_on = 10;

  /**
   * ToggleMenuButton positions 0 to 4; checked is the default 0 and textOn is the last.
   */
  public static int ToggleMenuButton_checked;

  public static int ToggleMenuButton_name = 1;

  public static int ToggleMenuButton_process_checked = 2;

  public static int ToggleMenuButton_textOff = 3;

  public static int ToggleMenuButton_textOn = 4;

  /**
   * ValidationEditText positions 0 to 2 over three entries.
   */
  public static int ValidationEditText_defaultIcon;

  public static int ValidationEditText_textClearIcon = 1;

  public static int ValidationEditText_validatePassIcon = 2;

  /**
   * Each wheel view has a one-entry array, so these two fields only take the default 0.
   */
  public static int WheelHorizontalView_WheelSelectionDividerWidth;

  public static int WheelVerticalView_WheelSelectionDividerHeight;

  static {
    // Runs after the field initializers above and before the array initializers below, because
    // Java executes static initializers in textual order. Each of the nine values equals its
    // position in AbstractWheelView.
    AbstractWheelView_WheelSelectionDivider = 0;
    AbstractWheelView_isAllVisible = 1;
    AbstractWheelView_isCyclic = 2;
    AbstractWheelView_itemOffsetPercent = 3;
    AbstractWheelView_itemsDimmedAlpha = 4;
    AbstractWheelView_itemsPadding = 5;
    AbstractWheelView_selectionDividerActiveAlpha = 6;
    AbstractWheelView_selectionDividerDimmedAlpha = 7;
    AbstractWheelView_visibleItems = 8;
  }

  /**
   * Nine ascending entries; AbstractWheelView_visibleItems (8) picks the last one, 2130970395.
   */
  public static int[] AbstractWheelView = new int[] {
    2130968578, 2130969466, 2130969469, 2130969488, 2130969509, 2130969510, 2130969970, 2130969971, 2130970395
  };

  public static int[] AddDeleteLayout = new int[] {
    2130970235
  };

  public static int[] AspectRatioImageView = new int[] {
    2130969918
  };

  /**
   * Seventeen entries; BaseAdContainer_preload is 9 and selects 2130969896, the tenth.
   */
  public static int[] BaseAdContainer = new int[] {
    2130968634, 2130968635, 2130968636, 2130968735, 2130969261, 2130969423, 2130969446, 2130969447, 2130969476, 2130969896, 2130970049, 2130970085, 2130970299, 2130970369, 2130970370, 2130970371, 2130970385
  };

  public static int[] CalendarView = new int[] {
    2130968767, 2130969172, 2130969176, 2130969508
  };

  public static int[] CancelAvailableEditText = new int[] {
    2130968775, 2130969101, 2130969102, 2130969103, 2130969228, 2130969279, 2130969425, 2130969467, 2130969468, 2130969475, 2130969878
  };

  public static int[] CheckableLinearLayout = new int[] {
    2130968965
  };

  public static int[] CircleProgressBar = new int[] {
    2130969721, 2130969745, 2130969901, 2130969904, 2130969905
  };

  public static int[] CommonBottomSheetLinearLayout = new int[] {
    2130969395, 2130969397, 2130969398, 2130969399, 2130969400
  };

  public static int[] CustomEditContentsView = new int[] {
    2130969975, 2130969976, 2130969977, 2130969978, 2130969979
  };

  public static int[] CustomNumberPicker = new int[] {
    2130969818, 2130969819, 2130969820, 2130969821
  };

  /**
   * Nineteen entries, matching CustomStatefulLayout positions 0 to 18. The two leading values are
   * the ones read through the android_cursorVisible and android_inputType positions.
   */
  public static int[] CustomStatefulLayout = new int[] {
    16843090, 16843296, 2130968776, 2130968777, 2130968778, 2130968779, 2130969098, 2130969099, 2130969100, 2130969166, 2130969167, 2130969413, 2130969433, 2130969434, 2130969435, 2130969468, 2130969475, 2130970095, 2130970170
  };

  public static int[] CustomTextInputLayout = new int[] {
    2130969270, 2130969274, 2130969277, 2130969278
  };

  public static int[] CustomTimePicker = new int[] {
    2130970304
  };

  public static int[] DetailBannerContainer = new int[] {
    2130969422, 2130970384
  };

  public static int[] DimmedFrameLayout = new int[] {
    2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207
  };

  public static int[] EtiquetteModeLayout = new int[] {
    2130969280, 2130969281
  };

  public static int[] FilterIndicatorView = new int[] {
    2130969008
  };

  public static int[] IndentTextView = new int[] {
    2130968749, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452
  };

  public static int[] InfiniteRotationView = new int[] {
    2130969460, 2130969461
  };

  public static int[] InputUsingBluetoothView = new int[] {
    2130969923
  };

  public static int[] ItemMealWriteView = new int[] {
    2130969734
  };

  public static int[] MaxHeightLinearLayout = new int[] {
    2130969628
  };

  public static int[] MaxHeightScrollView = new int[] {
    2130969726
  };

  /**
   * Eighteen entries for MonthView positions 0 to 17; day_textSize (8) selects 2130969186.
   */
  public static int[] MonthView = new int[] {
    2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969220, 2130969221, 2130970027, 2130970084, 2130970410, 2130970411, 2130970412, 2130970413, 2130970414
  };

  /**
   * Eleven ascending entries; NumberPicker_android_maxHeight (3) selects 16843040 and
   * android_maxWidth (2) selects 16843039.
   */
  public static int[] NumberPicker = new int[] {
    16842948, 16842976, 16843039, 16843040, 16843071, 16843072, 2130969328, 2130969531, 2130969969, 2130969972, 2130970055
  };

  public static int[] OverlayLayout = new int[] {
    2130969840, 2130969841
  };

  public static int[] ParallaxScroll = new int[] {
    2130968646, 2130969002, 2130969463, 2130969854, 2130969855
  };

  public static int[] PopupBottomButtonHorizontal = new int[] {
    2130969889, 2130969890, 2130969891, 2130969892
  };

  public static int[] ProfileView = new int[] {
    2130969170, 2130969171, 2130969805, 2130969806, 2130969807, 2130969868
  };

  public static int[] RegTagChildrenStatusLayout = new int[] {
    2130970163, 2130970164
  };

  public static int[] RoundCountIndicatorWithExtraView = new int[] {
    2130970268
  };

  public static int[] SettingWidget = new int[] {
    2130969477, 2130969669, 2130970103, 2130970272
  };

  public static int[] SwipeMenuListView = new int[] {
    2130969739, 2130969740, 2130969741, 2130969742
  };

  /**
   * Seven entries; SwitchStatus_trackColorOn (6) selects 2130970311, the last one.
   */
  public static int[] SwitchStatus = new int[] {
    2130969980, 2130970243, 2130970244, 2130970245, 2130970308, 2130970310, 2130970311
  };

  public static int[] SymptomView = new int[] {
    2130970123, 2130970124
  };

  /**
   * Eleven entries. The first three equal CustomStatefulLayout entries 6 to 8, and entries 3 to 7
   * equal its entries 12 to 14, 17 and 18.
   */
  public static int[] TabButton = new int[] {
    2130969098, 2130969099, 2130969100, 2130969433, 2130969434, 2130969435, 2130970095, 2130970170, 2130970386, 2130970387, 2130970388
  };

  public static int[] TabButtonRectangle = new int[] {
    2130970154, 2130970155, 2130970156, 2130970157, 2130970158, 2130970159, 2130970160, 2130970161
  };

  public static int[] ToggleMenuButton = new int[] {
    2130968967, 2130969804, 2130969900, 2130970228, 2130970229
  };

  public static int[] ValidationEditText = new int[] {
    2130969188, 2130970214, 2130970380
  };

  /**
   * One entry each for the horizontal and vertical wheel views, read at their implicit position 0.
   */
  public static int[] WheelHorizontalView = new int[] {
    2130968580
  };

  /**
   * Holds the single value read through WheelVerticalView_WheelSelectionDividerHeight at position
   * 0.
   */
  public static int[] WheelVerticalView = new int[] {
    2130968579
  };
}
