package com.google.firebase.installations;

public final class R {
  public static final class attr {
    public static final int alpha = 0x7f01024a;
    public static final int coordinatorLayoutStyle = 0x7f010258;
    public static final int font = 0x7f010254;
    public static final int fontProviderAuthority = 0x7f01024c;
    public static final int fontProviderCerts = 0x7f01024f;
    public static final int fontProviderFetchStrategy = 0x7f010250;
    public static final int fontProviderFetchTimeout = 0x7f010251;
    public static final int fontProviderPackage = 0x7f01024d;
    public static final int fontProviderQuery = 0x7f01024e;
    public static final int fontStyle = 0x7f010253;
    public static final int fontVariationSettings = 0x7f010256;
    public static final int fontWeight = 0x7f010255;
    public static final int keylines = 0x7f010259;
    public static final int layout_anchor = 0x7f01025c;
    public static final int layout_anchorGravity = 0x7f01025e;
    public static final int layout_behavior = 0x7f01025b;
    public static final int layout_dodgeInsetEdges = 0x7f010260;
    public static final int layout_insetEdge = 0x7f01025f;
    public static final int layout_keyline = 0x7f01025d;
    public static final int statusBarBackground = 0x7f01025a;
    public static final int ttcIndex = 0x7f010257;
  }
  public static final class color {
    public static final int notification_action_color_filter = 0x7f060045;
    public static final int notification_icon_bg_color = 0x7f060048;
    public static final int ripple_material_light = 0x7f06007e;
    public static final int secondary_text_default_material_light = 0x7f06007f;
  }
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f070159;
    public static final int compat_button_inset_vertical_material = 0x7f07015a;
    public static final int compat_button_padding_horizontal_material = 0x7f07015b;
    public static final int compat_button_padding_vertical_material = 0x7f07015c;
    public static final int compat_control_corner_material = 0x7f07015d;
    public static final int compat_notification_large_icon_max_height = 0x7f07015e;
    public static final int compat_notification_large_icon_max_width = 0x7f07015f;
    public static final int notification_action_icon_size = 0x7f070160;
    public static final int notification_action_text_size = 0x7f070161;
    public static final int notification_big_circle_margin = 0x7f070162;
    public static final int notification_content_margin_start = 0x7f070156;
    public static final int notification_large_icon_height = 0x7f070163;
    public static final int notification_large_icon_width = 0x7f070164;
    public static final int notification_main_column_padding_top = 0x7f070157;
    public static final int notification_media_narrow_margin = 0x7f070158;
    public static final int notification_right_icon_size = 0x7f070165;
    public static final int notification_right_side_padding_top = 0x7f070155;
    public static final int notification_small_icon_background_padding = 0x7f070166;
    public static final int notification_small_icon_size_as_large = 0x7f070167;
    public static final int notification_subtext_size = 0x7f070168;
    public static final int notification_top_pad = 0x7f070169;
    public static final int notification_top_pad_large_text = 0x7f07016a;
  }
  public static final class drawable {
    public static final int notification_action_background = 0x7f0800bd;
    public static final int notification_bg = 0x7f0800be;
    public static final int notification_bg_low = 0x7f0800bf;
    public static final int notification_bg_low_normal = 0x7f0800c0;
    public static final int notification_bg_low_pressed = 0x7f0800c1;
    public static final int notification_bg_normal = 0x7f0800c2;
    public static final int notification_bg_normal_pressed = 0x7f0800c3;
    public static final int notification_icon_background = 0x7f0800c4;
    public static final int notification_template_icon_bg = 0x7f0800fa;
    public static final int notification_template_icon_low_bg = 0x7f0800fb;
    public static final int notification_tile_bg = 0x7f0800c5;
    public static final int notify_panel_notification_icon_bg = 0x7f0800c6;
  }
  public static final class id {
    public static final int accessibility_action_clickable_span = 0x7f0a052d;
    public static final int accessibility_custom_action_0 = 0x7f0a053a;
    public static final int accessibility_custom_action_1 = 0x7f0a053b;
    public static final int accessibility_custom_action_10 = 0x7f0a053c;
    public static final int accessibility_custom_action_11 = 0x7f0a053d;
    public static final int accessibility_custom_action_12 = 0x7f0a053e;
    public static final int accessibility_custom_action_13 = 0x7f0a053f;
    public static final int accessibility_custom_action_14 = 0x7f0a0540;
    public static final int accessibility_custom_action_15 = 0x7f0a0541;
    public static final int accessibility_custom_action_16 = 0x7f0a0542;
    public static final int accessibility_custom_action_17 = 0x7f0a0544;
    public static final int accessibility_custom_action_18 = 0x7f0a0545;
    public static final int accessibility_custom_action_19 = 0x7f0a0546;
    public static final int accessibility_custom_action_2 = 0x7f0a0547;
    public static final int accessibility_custom_action_20 = 0x7f0a0548;
    public static final int accessibility_custom_action_21 = 0x7f0a0549;
    public static final int accessibility_custom_action_22 = 0x7f0a054a;
    public static final int accessibility_custom_action_23 = 0x7f0a054b;
    public static final int accessibility_custom_action_24 = 0x7f0a054e;
    public static final int accessibility_custom_action_25 = 0x7f0a0561;
    public static final int accessibility_custom_action_26 = 0x7f0a0567;
    public static final int accessibility_custom_action_27 = 0x7f0a056a;
    public static final int accessibility_custom_action_28 = 0x7f0a056c;
    public static final int accessibility_custom_action_29 = 0x7f0a056e;
    public static final int accessibility_custom_action_3 = 0x7f0a0578;
    public static final int accessibility_custom_action_30 = 0x7f0a0584;
    public static final int accessibility_custom_action_31 = 0x7f0a0585;
    public static final int accessibility_custom_action_4 = 0x7f0a058d;
    public static final int accessibility_custom_action_5 = 0x7f0a058e;
    public static final int accessibility_custom_action_6 = 0x7f0a0590;
    public static final int accessibility_custom_action_7 = 0x7f0a059a;
    public static final int accessibility_custom_action_8 = 0x7f0a059b;
    public static final int accessibility_custom_action_9 = 0x7f0a059c;
    public static final int action_container = 0x7f0a0006;
    public static final int action_divider = 0x7f0a0008;
    public static final int action_image = 0x7f0a0009;
    public static final int action_text = 0x7f0a0010;
    public static final int actions = 0x7f0a0012;
    public static final int async = 0x7f0a08f2;
    public static final int blocking = 0x7f0a08f3;
    public static final int bottom = 0x7f0a0895;
    public static final int chronometer = 0x7f0a0020;
    public static final int dialog_button = 0x7f0a0042;
    public static final int end = 0x7f0a088a;
    public static final int forever = 0x7f0a08f4;
    public static final int icon = 0x7f0a0688;
    public static final int icon_group = 0x7f0a0055;
    public static final int info = 0x7f0a005c;
    public static final int italic = 0x7f0a08f5;
    public static final int left = 0x7f0a0899;
    public static final int line1 = 0x7f0a0404;
    public static final int line3 = 0x7f0a0405;
    public static final int none = 0x7f0a0887;
    public static final int normal = 0x7f0a08a1;
    public static final int notification_background = 0x7f0a0434;
    public static final int notification_main_column = 0x7f0a0435;
    public static final int notification_main_column_container = 0x7f0a0436;
    public static final int right = 0x7f0a089a;
    public static final int right_icon = 0x7f0a043c;
    public static final int right_side = 0x7f0a043d;
    public static final int start = 0x7f0a089b;
    public static final int tag_accessibility_actions = 0x7f0a059d;
    public static final int tag_accessibility_clickable_spans = 0x7f0a05a0;
    public static final int tag_accessibility_heading = 0x7f0a05a1;
    public static final int tag_accessibility_pane_title = 0x7f0a05a3;
    public static final int tag_screen_reader_focusable = 0x7f0a05a8;
    public static final int tag_transition_group = 0x7f0a05aa;
    public static final int tag_unhandled_key_event_manager = 0x7f0a05ab;
    public static final int tag_unhandled_key_listeners = 0x7f0a05af;
    public static final int text = 0x7f0a0457;
    public static final int text2 = 0x7f0a0458;
    public static final int time = 0x7f0a045d;
    public static final int title = 0x7f0a0f4b;
    public static final int top = 0x7f0a089c;
  }
  public static final class integer {
    public static final int google_play_services_version = 0x7f0e0017;
    public static final int status_bar_notification_info_maxnum = 0x7f0e001b;
  }
  public static final class layout {
    public static final int custom_dialog = 0x7f0300d4;
    public static final int notification_action = 0x7f0302e2;
    public static final int notification_action_tombstone = 0x7f0302e3;
    public static final int notification_template_custom_big = 0x7f0302ea;
    public static final int notification_template_icon_group = 0x7f0302eb;
    public static final int notification_template_part_chronometer = 0x7f0302ef;
    public static final int notification_template_part_time = 0x7f0302f0;
  }
  public static final class raw {
    public static final int firebase_common_keep = 0x7f0c0000;
  }
  public static final class string {
    public static final int common_google_play_services_unknown_issue = 0x7f140050;
    public static final int status_bar_notification_info_overflow = 0x7f1400a9;
  }
  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f150195;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f150196;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f15019b;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f150197;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f150198;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f150199;
    public static final int Widget_Compat_NotificationActionText = 0x7f15019a;
    public static final int Widget_Support_CoordinatorLayout = 0x7f15019c;
  }
  public static final class styleable {
    public static final int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f01024a, 0x7f01024b };
    public static final int ColorStateListItem_alpha = 3;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int[] CoordinatorLayout = { 0x7f010259, 0x7f01025a };
    public static final int CoordinatorLayout_keylines = 0;
    public static final int CoordinatorLayout_statusBarBackground = 1;
    public static final int[] CoordinatorLayout_Layout = { 0x010100b3, 0x7f01025b, 0x7f01025c, 0x7f01025d, 0x7f01025e, 0x7f01025f, 0x7f010260 };
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int CoordinatorLayout_Layout_layout_anchor = 2;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
    public static final int CoordinatorLayout_Layout_layout_behavior = 1;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int CoordinatorLayout_Layout_layout_keyline = 3;
    public static final int[] FontFamily = { 0x7f01024c, 0x7f01024d, 0x7f01024e, 0x7f01024f, 0x7f010250, 0x7f010251, 0x7f010252 };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 3;
    public static final int FontFamily_fontProviderFetchStrategy = 4;
    public static final int FontFamily_fontProviderFetchTimeout = 5;
    public static final int FontFamily_fontProviderPackage = 1;
    public static final int FontFamily_fontProviderQuery = 2;
    public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f010253, 0x7f010254, 0x7f010255, 0x7f010256, 0x7f010257 };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 6;
    public static final int FontFamilyFont_fontStyle = 5;
    public static final int FontFamilyFont_fontVariationSettings = 8;
    public static final int FontFamilyFont_fontWeight = 7;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;
    public static final int[] GradientColorItem = { 0x010101a5, 0x01010514 };
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
  }
}
