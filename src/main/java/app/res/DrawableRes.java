/*
 * Holds integer identifiers for drawables as public static int fields on an abstract class, read
 * through the class name, e.g. DrawableRes.ucrop_crop. The fields are not final, so javac does not
 * copy their values into callers; every use reads the field at run time and sees any reassignment.
 * Values rise strictly with the field names compared character by character. Every value starts
 * with 0x7f08, so none equals a value in IdRes, whose values start with 0x7f0a.
 */
package app.res;

/**
 * Being abstract, the class cannot be created with new; it declares no methods, so its only use is
 * its static fields.
 */
public abstract class DrawableRes {

    /**
     * From here to abc_spinner_textfield_background_material, each value is one above the
     * previous: sixty-three fields from 0x7f08009f to 0x7f0800dd, in name order.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f08009f;
    public static int abc_action_bar_item_background_material = 0x7f0800a0;
    public static int abc_btn_borderless_material = 0x7f0800a1;
    public static int abc_btn_check_material = 0x7f0800a2;
    public static int abc_btn_check_material_anim = 0x7f0800a3;
    /**
     * The numeric suffixes sort as text, so _000 precedes _015 and gets the lower value.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f0800a4;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f0800a5;
    public static int abc_btn_colored_material = 0x7f0800a6;
    public static int abc_btn_default_mtrl_shape = 0x7f0800a7;
    public static int abc_btn_radio_material = 0x7f0800a8;
    public static int abc_btn_radio_material_anim = 0x7f0800a9;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f0800aa;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f0800ab;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800ac;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800ad;
    public static int abc_cab_background_internal_bg = 0x7f0800ae;
    public static int abc_cab_background_top_material = 0x7f0800af;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f0800b0;
    public static int abc_control_background_material = 0x7f0800b1;
    public static int abc_dialog_material_background = 0x7f0800b2;
    public static int abc_edit_text_material = 0x7f0800b3;
    public static int abc_ic_ab_back_material = 0x7f0800b4;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b5;
    public static int abc_ic_clear_material = 0x7f0800b6;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b7;
    public static int abc_ic_go_search_api_material = 0x7f0800b8;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800b9;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f0800ba;
    public static int abc_ic_menu_overflow_material = 0x7f0800bb;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800bc;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800bd;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f0800be;
    public static int abc_ic_search_api_material = 0x7f0800bf;
    public static int abc_ic_voice_search_api_material = 0x7f0800c0;
    public static int abc_item_background_holo_dark = 0x7f0800c1;
    public static int abc_item_background_holo_light = 0x7f0800c2;
    public static int abc_list_divider_material = 0x7f0800c3;
    public static int abc_list_divider_mtrl_alpha = 0x7f0800c4;
    public static int abc_list_focused_holo = 0x7f0800c5;
    public static int abc_list_longpressed_holo = 0x7f0800c6;
    public static int abc_list_pressed_holo_dark = 0x7f0800c7;
    public static int abc_list_pressed_holo_light = 0x7f0800c8;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f0800c9;
    public static int abc_list_selector_background_transition_holo_light = 0x7f0800ca;
    public static int abc_list_selector_disabled_holo_dark = 0x7f0800cb;
    public static int abc_list_selector_disabled_holo_light = 0x7f0800cc;
    public static int abc_list_selector_holo_dark = 0x7f0800cd;
    public static int abc_list_selector_holo_light = 0x7f0800ce;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800cf;
    public static int abc_popup_background_mtrl_mult = 0x7f0800d0;
    public static int abc_ratingbar_indicator_material = 0x7f0800d1;
    public static int abc_ratingbar_material = 0x7f0800d2;
    public static int abc_ratingbar_small_material = 0x7f0800d3;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d4;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d5;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d6;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f0800d7;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f0800d8;
    public static int abc_seekbar_thumb_material = 0x7f0800d9;
    public static int abc_seekbar_tick_mark_material = 0x7f0800da;
    public static int abc_seekbar_track_material = 0x7f0800db;
    public static int abc_spinner_mtrl_am_alpha = 0x7f0800dc;
    public static int abc_spinner_textfield_background_material = 0x7f0800dd;
    /**
     * abc_switch_thumb_material through abc_text_cursor_material run consecutively from 0x7f0800e0
     * to 0x7f0800e4.
     */
    public static int abc_switch_thumb_material = 0x7f0800e0;
    public static int abc_switch_track_mtrl_alpha = 0x7f0800e1;
    public static int abc_tab_indicator_material = 0x7f0800e2;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f0800e3;
    public static int abc_text_cursor_material = 0x7f0800e4;
    /**
     * abc_text_cursor_material sorts before abc_textfield_activated_mtrl_alpha because '_' is
     * below 'f', and their values match that order; the six fields from here run 0x7f0800e8 to
     * 0x7f0800ed.
     */
    public static int abc_textfield_activated_mtrl_alpha = 0x7f0800e8;
    public static int abc_textfield_default_mtrl_alpha = 0x7f0800e9;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800ea;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f0800eb;
    public static int abc_textfield_search_material = 0x7f0800ec;
    public static int abc_vector_test = 0x7f0800ed;
    /**
     * Four checkbox fields take 0x7f080127 to 0x7f08012a, then four radio fields take 0x7f080156
     * to 0x7f080159, each group consecutive.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080127;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080128;
    public static int btn_checkbox_unchecked_mtrl = 0x7f080129;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08012a;
    public static int btn_radio_off_mtrl = 0x7f080156;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080157;
    public static int btn_radio_on_mtrl = 0x7f080158;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080159;
    /**
     * Twelve consecutive values, 0x7f0804cd to 0x7f0804d8; notify_panel_notification_icon_bg comes
     * last because "notify" sorts after "notification", 'y' being after 'i'.
     */
    public static int notification_action_background = 0x7f0804cd;
    public static int notification_bg = 0x7f0804ce;
    public static int notification_bg_low = 0x7f0804cf;
    public static int notification_bg_low_normal = 0x7f0804d0;
    public static int notification_bg_low_pressed = 0x7f0804d1;
    public static int notification_bg_normal = 0x7f0804d2;
    public static int notification_bg_normal_pressed = 0x7f0804d3;
    public static int notification_icon_background = 0x7f0804d4;
    public static int notification_template_icon_bg = 0x7f0804d5;
    public static int notification_template_icon_low_bg = 0x7f0804d6;
    public static int notification_tile_bg = 0x7f0804d7;
    public static int notify_panel_notification_icon_bg = 0x7f0804d8;
    /**
     * The two tooltip frames are adjacent, 0x7f080637 and 0x7f080638, and both sit below every
     * ucrop_ field.
     */
    public static int tooltip_frame_dark = 0x7f080637;
    public static int tooltip_frame_light = 0x7f080638;
    /**
     * The ucrop_ fields run consecutively over nineteen values, 0x7f08063c to 0x7f08064e;
     * ucrop_ic_crop_unselected precedes ucrop_ic_cross because 'p' sorts before 's'.
     */
    public static int ucrop_crop = 0x7f08063c;
    public static int ucrop_ic_angle = 0x7f08063d;
    public static int ucrop_ic_crop = 0x7f08063e;
    public static int ucrop_ic_crop_unselected = 0x7f08063f;
    public static int ucrop_ic_cross = 0x7f080640;
    public static int ucrop_ic_done = 0x7f080641;
    public static int ucrop_ic_next = 0x7f080642;
    public static int ucrop_ic_reset = 0x7f080643;
    public static int ucrop_ic_rotate = 0x7f080644;
    public static int ucrop_ic_rotate_unselected = 0x7f080645;
    public static int ucrop_ic_scale = 0x7f080646;
    public static int ucrop_ic_scale_unselected = 0x7f080647;
    public static int ucrop_rotate = 0x7f080648;
    public static int ucrop_scale = 0x7f080649;
    public static int ucrop_shadow_upside = 0x7f08064a;
    public static int ucrop_vector_ic_crop = 0x7f08064b;
    public static int ucrop_vector_loader = 0x7f08064c;
    public static int ucrop_vector_loader_animated = 0x7f08064d;
    /**
     * Highest value in the class, 0x7f08064e, still below the lowest IdRes value, 0x7f0a0038.
     */
    public static int ucrop_wrapper_controls_shape = 0x7f08064e;
}
