/*
 * Holds named int layout identifiers as static fields, so code can look them up by name.
 */
package app.res;

/**
 * Abstract only to block direct instantiation; every member is static.
 */
public abstract class LayoutIds {

    /**
     * The fields are not final, so any code can reassign them at run time, and every reader then
     * sees the new value.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    /**
     * The values rise from top to bottom. The first 28 fields are consecutive, from 2131558400 to
     * 2131558427; the next eleven leave gaps between some values.
     */
    public static int abc_tooltip = 2131558427;
    public static int custom_dialog = 2131558759;
    public static int notification_action = 2131559289;
    public static int notification_action_tombstone = 2131559290;
    public static int notification_template_custom_big = 2131559297;
    public static int notification_template_icon_group = 2131559298;
    public static int notification_template_part_chronometer = 2131559302;
    public static int notification_template_part_time = 2131559303;
    public static int select_dialog_item_material = 2131559330;
    public static int select_dialog_multichoice_material = 2131559331;
    public static int select_dialog_singlechoice_material = 2131559332;
    public static int support_simple_spinner_dropdown_item = 2131559334;

    /**
     * These seven ucrop values run consecutively from 2131559340 to 2131559346 and are above every
     * value listed earlier.
     */
    public static int ucrop_activity_photobox = 2131559340;
    public static int ucrop_aspect_ratio = 2131559341;
    public static int ucrop_controls = 2131559342;
    public static int ucrop_fragment_photobox = 2131559343;
    public static int ucrop_layout_rotate_wheel = 2131559344;
    public static int ucrop_layout_scale_wheel = 2131559345;
    public static int ucrop_view = 2131559346;
}
