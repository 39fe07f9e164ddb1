/*
 * Holds integer view and tag identifiers as public static int fields on an abstract class, read
 * through the class name, e.g. IdRes.toolbar. The fields are not final, so javac does not copy
 * their values into callers; every read goes to the field and would see a reassignment. Values
 * rise strictly with the field names in character order, where digits sort before upper case,
 * upper case before '_', and '_' before lower case. Every value starts with 0x7f0a, so none equals
 * a DrawableRes value, which starts with 0x7f08.
 */
package app.res;

/**
 * Abstract and without methods, so it cannot be instantiated and serves only as a holder for
 * static fields.
 */
public abstract class IdRes {

    /**
     * Sorts before the custom actions because the 'a' of action precedes the 'c' of custom, and it
     * holds the lowest value, 0x7f0a0038.
     */
    public static int accessibility_action_clickable_span = 0x7f0a0038;
    /**
     * The thirty-two custom action fields, suffixes 0 to 31, run consecutively from 0x7f0a0039 to
     * 0x7f0a0058 in the text order of their suffixes. So _1 is followed by _10 to _19, and _2
     * comes only after _19: _10 is 0x7f0a003b while _2 is 0x7f0a0045.
     */
    public static int accessibility_custom_action_0 = 0x7f0a0039;
    public static int accessibility_custom_action_1 = 0x7f0a003a;
    public static int accessibility_custom_action_10 = 0x7f0a003b;
    public static int accessibility_custom_action_11 = 0x7f0a003c;
    public static int accessibility_custom_action_12 = 0x7f0a003d;
    public static int accessibility_custom_action_13 = 0x7f0a003e;
    public static int accessibility_custom_action_14 = 0x7f0a003f;
    public static int accessibility_custom_action_15 = 0x7f0a0040;
    public static int accessibility_custom_action_16 = 0x7f0a0041;
    public static int accessibility_custom_action_17 = 0x7f0a0042;
    public static int accessibility_custom_action_18 = 0x7f0a0043;
    public static int accessibility_custom_action_19 = 0x7f0a0044;
    public static int accessibility_custom_action_2 = 0x7f0a0045;
    public static int accessibility_custom_action_20 = 0x7f0a0046;
    public static int accessibility_custom_action_21 = 0x7f0a0047;
    public static int accessibility_custom_action_22 = 0x7f0a0048;
    public static int accessibility_custom_action_23 = 0x7f0a0049;
    public static int accessibility_custom_action_24 = 0x7f0a004a;
    public static int accessibility_custom_action_25 = 0x7f0a004b;
    public static int accessibility_custom_action_26 = 0x7f0a004c;
    public static int accessibility_custom_action_27 = 0x7f0a004d;
    public static int accessibility_custom_action_28 = 0x7f0a004e;
    public static int accessibility_custom_action_29 = 0x7f0a004f;
    public static int accessibility_custom_action_3 = 0x7f0a0050;
    public static int accessibility_custom_action_30 = 0x7f0a0051;
    public static int accessibility_custom_action_31 = 0x7f0a0052;
    public static int accessibility_custom_action_4 = 0x7f0a0053;
    public static int accessibility_custom_action_5 = 0x7f0a0054;
    public static int accessibility_custom_action_6 = 0x7f0a0055;
    public static int accessibility_custom_action_7 = 0x7f0a0056;
    public static int accessibility_custom_action_8 = 0x7f0a0057;
    public static int accessibility_custom_action_9 = 0x7f0a0058;
    /**
     * action_bar precedes longer names such as action_bar_activity_content, because a name that is
     * a prefix of another sorts first.
     */
    public static int action_bar = 0x7f0a005f;
    public static int action_bar_activity_content = 0x7f0a0060;
    public static int action_bar_container = 0x7f0a0061;
    public static int action_bar_root = 0x7f0a0062;
    public static int action_bar_spinner = 0x7f0a0063;
    public static int action_bar_subtitle = 0x7f0a0064;
    public static int action_bar_title = 0x7f0a0065;
    public static int action_container = 0x7f0a0066;
    public static int action_context_bar = 0x7f0a0067;
    public static int action_divider = 0x7f0a0068;
    public static int action_image = 0x7f0a006e;
    public static int action_menu_divider = 0x7f0a0073;
    public static int action_menu_presenter = 0x7f0a0074;
    public static int action_mode_bar = 0x7f0a007d;
    public static int action_mode_bar_stub = 0x7f0a007e;
    public static int action_mode_close_button = 0x7f0a007f;
    /**
     * action_text comes before actions because '_' is below 's', matching 0x7f0a0088 against
     * 0x7f0a0095.
     */
    public static int action_text = 0x7f0a0088;
    public static int actions = 0x7f0a0095;
    public static int activity_chooser_view_content = 0x7f0a0096;
    /**
     * add, alertTitle and async follow plain letter order, 'd' before 'l' before 's'.
     */
    public static int add = 0x7f0a00a2;
    public static int alertTitle = 0x7f0a00b0;
    public static int async = 0x7f0a00c9;
    public static int blocking = 0x7f0a0111;
    public static int buttonPanel = 0x7f0a01f1;
    /**
     * checkbox precedes checked because 'b' is below 'e', giving 0x7f0a046d against 0x7f0a046e.
     */
    public static int checkbox = 0x7f0a046d;
    public static int checked = 0x7f0a046e;
    public static int chronometer = 0x7f0a0477;
    public static int content = 0x7f0a04a4;
    public static int contentPanel = 0x7f0a04a9;
    public static int controls_shadow = 0x7f0a04b4;
    public static int controls_wrapper = 0x7f0a04b5;
    public static int custom = 0x7f0a04d5;
    public static int customPanel = 0x7f0a04d7;
    public static int decor_content_parent = 0x7f0a0513;
    public static int default_activity_button = 0x7f0a0514;
    public static int dialog_button = 0x7f0a0525;
    public static int edit_query = 0x7f0a054e;
    /**
     * expand_activities_button precedes expanded_menu because '_' is below 'e'.
     */
    public static int expand_activities_button = 0x7f0a05ff;
    public static int expanded_menu = 0x7f0a0603;
    public static int forever = 0x7f0a0634;
    public static int ghost_view = 0x7f0a0645;
    public static int ghost_view_holder = 0x7f0a0646;
    public static int group_divider = 0x7f0a0663;
    public static int home = 0x7f0a067f;
    public static int icon = 0x7f0a0688;
    public static int icon_group = 0x7f0a0689;
    public static int image = 0x7f0a0691;
    /**
     * The five image_view_ fields run consecutively from 0x7f0a06a5 to 0x7f0a06a9.
     */
    public static int image_view_crop = 0x7f0a06a5;
    public static int image_view_logo = 0x7f0a06a6;
    public static int image_view_state_aspect_ratio = 0x7f0a06a7;
    public static int image_view_state_rotate = 0x7f0a06a8;
    public static int image_view_state_scale = 0x7f0a06a9;
    public static int info = 0x7f0a078b;
    public static int italic = 0x7f0a079b;
    public static int layout_aspect_ratio = 0x7f0a09d1;
    public static int layout_rotate_wheel = 0x7f0a0a56;
    public static int layout_scale_wheel = 0x7f0a0a58;
    public static int line1 = 0x7f0a0c2c;
    public static int line3 = 0x7f0a0c2d;
    /**
     * listMode precedes list_item because 'M' sorts below '_', and its value 0x7f0a0c3d is lower
     * than 0x7f0a0c47 to match.
     */
    public static int listMode = 0x7f0a0c3d;
    public static int list_item = 0x7f0a0c47;
    public static int menu_crop = 0x7f0a0ca0;
    public static int menu_loader = 0x7f0a0ca9;
    public static int message = 0x7f0a0cc3;
    public static int multiply = 0x7f0a0d01;
    public static int none = 0x7f0a0d23;
    public static int normal = 0x7f0a0d24;
    public static int notification_background = 0x7f0a0d2c;
    public static int notification_main_column = 0x7f0a0d2e;
    public static int notification_main_column_container = 0x7f0a0d2f;
    public static int off = 0x7f0a0d43;
    public static int on = 0x7f0a0d44;
    /**
     * parentPanel before parent_matrix follows the same rule, upper case before '_'.
     */
    public static int parentPanel = 0x7f0a0d5b;
    public static int parent_matrix = 0x7f0a0d5d;
    public static int progress_circular = 0x7f0a0db2;
    public static int progress_horizontal = 0x7f0a0db3;
    public static int radio = 0x7f0a0db7;
    public static int right_icon = 0x7f0a0de9;
    public static int right_side = 0x7f0a0dea;
    public static int rotate_scroll_wheel = 0x7f0a0df7;
    public static int save_non_transition_alpha = 0x7f0a0e1b;
    public static int save_overlay_view = 0x7f0a0e1c;
    public static int scale_scroll_wheel = 0x7f0a0e1f;
    public static int screen = 0x7f0a0e21;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView keep case-sensitive order: 'D' before
     * 'U', then 'I' before 'V'.
     */
    public static int scrollIndicatorDown = 0x7f0a0e24;
    public static int scrollIndicatorUp = 0x7f0a0e25;
    public static int scrollView = 0x7f0a0e27;
    public static int search_badge = 0x7f0a0e2d;
    public static int search_bar = 0x7f0a0e2e;
    /**
     * search_button through search_src_text take seven consecutive values, 0x7f0a0e30 to
     * 0x7f0a0e36.
     */
    public static int search_button = 0x7f0a0e30;
    public static int search_close_btn = 0x7f0a0e31;
    public static int search_edit_frame = 0x7f0a0e32;
    public static int search_go_btn = 0x7f0a0e33;
    public static int search_mag_icon = 0x7f0a0e34;
    public static int search_plate = 0x7f0a0e35;
    public static int search_src_text = 0x7f0a0e36;
    public static int search_voice_btn = 0x7f0a0e44;
    public static int select_dialog_listview = 0x7f0a0e4b;
    public static int shortcut = 0x7f0a0e5d;
    public static int spacer = 0x7f0a0e82;
    public static int split_action_bar = 0x7f0a0e88;
    public static int src_atop = 0x7f0a0e90;
    public static int src_in = 0x7f0a0e91;
    public static int src_over = 0x7f0a0e92;
    public static int state_aspect_ratio = 0x7f0a0e9f;
    public static int state_rotate = 0x7f0a0ea0;
    public static int state_scale = 0x7f0a0ea1;
    public static int submenuarrow = 0x7f0a0eb1;
    public static int submit_area = 0x7f0a0eb2;
    public static int tabMode = 0x7f0a0ed9;
    /**
     * tag_accessibility_actions through tag_accessibility_pane_title are consecutive, 0x7f0a0f05
     * to 0x7f0a0f08.
     */
    public static int tag_accessibility_actions = 0x7f0a0f05;
    public static int tag_accessibility_clickable_spans = 0x7f0a0f06;
    public static int tag_accessibility_heading = 0x7f0a0f07;
    public static int tag_accessibility_pane_title = 0x7f0a0f08;
    public static int tag_screen_reader_focusable = 0x7f0a0f10;
    public static int tag_transition_group = 0x7f0a0f12;
    public static int tag_unhandled_key_event_manager = 0x7f0a0f13;
    public static int tag_unhandled_key_listeners = 0x7f0a0f14;
    public static int text = 0x7f0a0f23;
    /**
     * text2 sorts ahead of textSpacerNoButtons because the digit '2' is below 'S', and both come
     * before text_view_crop because 'S' is below '_'; the values are 0x7f0a0f24, 0x7f0a0f26 and
     * 0x7f0a0f39.
     */
    public static int text2 = 0x7f0a0f24;
    public static int textSpacerNoButtons = 0x7f0a0f26;
    public static int textSpacerNoTitle = 0x7f0a0f27;
    public static int text_view_crop = 0x7f0a0f39;
    public static int text_view_rotate = 0x7f0a0f3c;
    public static int text_view_scale = 0x7f0a0f3d;
    public static int time = 0x7f0a0f46;
    public static int title = 0x7f0a0f4b;
    /**
     * titleDividerNoCustom lands between title and title_template, again because 'D' sorts before
     * '_'.
     */
    public static int titleDividerNoCustom = 0x7f0a0f4c;
    public static int title_template = 0x7f0a0f52;
    public static int toolbar = 0x7f0a0f65;
    public static int toolbar_title = 0x7f0a0f67;
    public static int topPanel = 0x7f0a0f6d;
    /**
     * The five transition_ fields are consecutive, 0x7f0a0f78 to 0x7f0a0f7c.
     */
    public static int transition_current_scene = 0x7f0a0f78;
    public static int transition_layout_save = 0x7f0a0f79;
    public static int transition_position = 0x7f0a0f7a;
    public static int transition_scene_layoutid_cache = 0x7f0a0f7b;
    public static int transition_transform = 0x7f0a0f7c;
    /**
     * The ucrop fields hold three consecutive values, 0x7f0a1190 to 0x7f0a1192.
     */
    public static int ucrop = 0x7f0a1190;
    public static int ucrop_frame = 0x7f0a1191;
    public static int ucrop_photobox = 0x7f0a1192;
    public static int unchecked = 0x7f0a1194;
    public static int uniform = 0x7f0a1196;
    public static int up = 0x7f0a1199;
    public static int view_overlay = 0x7f0a120f;
    /**
     * wrap_content precedes wrapper_controls because '_' is below 'p'.
     */
    public static int wrap_content = 0x7f0a1235;
    public static int wrapper_controls = 0x7f0a1239;
    public static int wrapper_reset_rotate = 0x7f0a123a;
    public static int wrapper_rotate_by_angle = 0x7f0a123b;
    /**
     * Last and highest value, 0x7f0a123c, closing the ascending run that began at 0x7f0a0038.
     */
    public static int wrapper_states = 0x7f0a123c;
}
