/*
 * Holds named int string identifiers as public static fields in an abstract holder with no
 * instances. The fields are not final, so any code can reassign them at run time, and every reader
 * then sees the new value.
 */
package app.res;

public abstract class StringIds {

    /**
     * These 27 abc values run consecutively from 2132017155 to 2132017181.
     */
    public static int abc_action_bar_home_description = 2132017155;
    public static int abc_action_bar_up_description = 2132017156;
    public static int abc_action_menu_overflow_description = 2132017157;
    public static int abc_action_mode_done = 2132017158;
    public static int abc_activity_chooser_view_see_all = 2132017159;
    public static int abc_activitychooserview_choose_application = 2132017160;
    public static int abc_capital_off = 2132017161;
    public static int abc_capital_on = 2132017162;
    public static int abc_menu_alt_shortcut_label = 2132017163;
    public static int abc_menu_ctrl_shortcut_label = 2132017164;
    public static int abc_menu_delete_shortcut_label = 2132017165;
    public static int abc_menu_enter_shortcut_label = 2132017166;
    public static int abc_menu_function_shortcut_label = 2132017167;
    public static int abc_menu_meta_shortcut_label = 2132017168;
    public static int abc_menu_shift_shortcut_label = 2132017169;
    public static int abc_menu_space_shortcut_label = 2132017170;
    public static int abc_menu_sym_shortcut_label = 2132017171;
    public static int abc_prepend_shortcut_label = 2132017172;
    public static int abc_search_hint = 2132017173;
    public static int abc_searchview_description_clear = 2132017174;
    public static int abc_searchview_description_query = 2132017175;
    public static int abc_searchview_description_search = 2132017176;
    public static int abc_searchview_description_submit = 2132017177;
    public static int abc_searchview_description_voice = 2132017178;
    public static int abc_shareactionprovider_share_with = 2132017179;
    public static int abc_shareactionprovider_share_with_application = 2132017180;
    public static int abc_toolbar_collapse_description = 2132017181;
    /**
     * These two values leave gaps after the block above and after each other, but keep the rising
     * order.
     */
    public static int search_menu_title = 2132020628;
    public static int status_bar_notification_info_overflow = 2132020827;

    /**
     * These eight ucrop values run consecutively from 2132020960 to 2132020967 and are the highest
     * in the class.
     */
    public static int ucrop_crop = 2132020960;
    public static int ucrop_error_input_data_is_absent = 2132020961;
    public static int ucrop_label_edit_photo = 2132020962;
    public static int ucrop_label_original = 2132020963;
    public static int ucrop_menu_crop = 2132020964;
    public static int ucrop_mutate_exception_hint = 2132020965;
    public static int ucrop_rotate = 2132020966;
    public static int ucrop_scale = 2132020967;
}
