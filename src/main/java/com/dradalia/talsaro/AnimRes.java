/*
 * Gathers named int values as public static fields of an abstract class with no methods, so they
 * are read as AnimRes.name without creating an instance. The fields are not final, so they are not
 * compile-time constants: readers fetch the current value at run time, and an assignment anywhere
 * changes it for every reader. Values rise in the same order as the declarations.
 */
package com.dradalia.talsaro;

public abstract class AnimRes {
    /**
     * alpha_tutorial_fade_in and alpha_tutorial_fade_out take adjacent values, 2130771983 and
     * 2130771984, and are the only fields below 2130772005.
     */
    public static int alpha_tutorial_fade_in = 2130771983;
    public static int alpha_tutorial_fade_out = 2130771984;
    public static int close_bottom_entire_ad_popup = 2130772005;
    public static int close_main = 2130772006;
    public static int close_next = 2130772007;
    public static int dock_bottom_enter = 2130772012;
    public static int dock_bottom_exit = 2130772013;
    public static int fab_close = 2130772014;
    public static int fab_open = 2130772015;
    public static int fade_in = 2130772016;
    public static int fade_in_3mill = 2130772017;
    public static int fade_out = 2130772018;
    public static int fade_out_reverse_repeat2 = 2130772019;
    public static int item_animation_fall_down = 2130772021;
    public static int layout_animation_fall_down = 2130772022;
    public static int logo_ani = 2130772027;
    /**
     * From open_main to the end every field is exactly one above the previous, 2130772041 through
     * 2130772071, so any new entry in this run needs a value outside it to stay distinct.
     */
    public static int open_main = 2130772041;
    public static int open_next = 2130772042;
    /**
     * The four overlay_layout_tip_bounce_scale_to_ fields differ only in their corner suffix and
     * hold consecutive values 2130772043 to 2130772046, so each corner has its own value.
     */
    public static int overlay_layout_tip_bounce_scale_to_left_bottom = 2130772043;
    public static int overlay_layout_tip_bounce_scale_to_left_top = 2130772044;
    public static int overlay_layout_tip_bounce_scale_to_right_bottom = 2130772045;
    public static int overlay_layout_tip_bounce_scale_to_right_top = 2130772046;
    public static int popup_hide = 2130772047;
    public static int popup_show = 2130772048;
    public static int rotate_backward_pre = 2130772049;
    public static int rotate_forward_pre = 2130772050;
    public static int rotate_refresh = 2130772051;
    public static int scale_click = 2130772052;
    public static int scale_main_tutorial_tooltip_with_bottom_tail = 2130772053;
    public static int scale_main_tutorial_tooltip_with_top_tail = 2130772054;
    public static int slide_in_from_bottom = 2130772055;
    public static int slide_in_from_bottom_2 = 2130772056;
    public static int slide_in_from_bottom_medium = 2130772057;
    public static int slide_in_from_top = 2130772058;
    public static int slide_in_from_top_2 = 2130772059;
    public static int slide_in_left = 2130772060;
    public static int slide_in_right = 2130772061;
    public static int slide_out_left = 2130772062;
    public static int slide_out_right = 2130772063;
    public static int slide_out_to_bottom = 2130772064;
    public static int slide_out_to_bottom_medium = 2130772065;
    public static int slide_out_to_top = 2130772066;
    public static int slide_with_fade_in = 2130772067;
    public static int slide_with_fade_out = 2130772068;
    public static int sticker_del_btn_anim_part1 = 2130772069;
    public static int toolbar_slide_in = 2130772070;
    public static int toolbar_slide_out = 2130772071;
}
