/*
 * Holds a flat table of named int values in public static fields of an abstract class, read as
 * DimensionIds.name without any instance. The fields are not final, so they are not compile-time
 * constants. Every read sees the current value, any code can reassign a field for all readers, and
 * none can be used as a switch case label. Names run in alphabetical order, and their values rise
 * strictly along with them, so no two fields share a value.
 */
package com.dradalia.talsaro;

public abstract class DimensionIds {
    /**
     * These first two values differ by one, as most neighbours here do, but the runs break at gaps
     * such as 2131165269 to 2131165281, a step of 12.
     */
    public static int activity_horizontal_margin = 2131165265;
    public static int activity_vertical_margin =
            2131165266;
    public static int ad_banner_radius =
            2131165267;
    public static int ad_popup_video_player_radius =
            2131165268;
    public static int adfit_bizboard_max_height =
            2131165269;
    public static int adpopup_ending_width =
            2131165281;
    public static int adpopup_landing_width =
            2131165282;
    public static int ads_popup_full_contents_max_height =
            2131165283;
    public static int ads_popup_middle_contents_max_width =
            2131165284;
    /**
     * Value 2131165286 skips 2131165285, which no field in this class uses.
     */
    public static int attd_man_reader_recyclerview_item_extened_height =
            2131165286;
    public static int banner_video_view_holder_max_width =
            2131165289;
    public static int base_button_corner_radius =
            2131165290;
    public static int base_button_font_size =
            2131165291;
    public static int base_button_horizontal_padding =
            2131165292;
    public static int base_button_vertical_padding =
            2131165293;
    public static int big_banner_all_margin_horizontal =
            2131165294;
    public static int big_banner_all_margin_vertical =
            2131165295;
    public static int big_banner_max_height =
            2131165296;
    public static int bizboard_all_margin_horizontal =
            2131165297;
    public static int bizboard_all_margin_vertical =
            2131165298;
    /**
     * The values jump from 2131165298 to 2131165352, so no field in this class holds any value
     * between those two.
     */
    public static int comment_attached_photo_padding =
            2131165352;
    public static int divider_admin_section =
            2131165427;
    public static int divider_toolbar =
            2131165428;
    public static int drawablepadding_dp_photo_editor_menu =
            2131165429;
    public static int edittext_font_size =
            2131165430;
    /**
     * The eleven font fields, from font_admin_section to font_sp_join_demo_size, take the
     * consecutive values 2131165469 through 2131165479.
     */
    public static int font_admin_section =
            2131165469;
    public static int font_dp_main_drawer_past_menu =
            2131165470;
    public static int font_dp_main_menu_icon_name =
            2131165471;
    public static int font_dp_main_menu_tap_name =
            2131165472;
    public static int font_dp_medication_checkbox_text_size =
            2131165473;
    public static int font_dp_photo_editor_menu =
            2131165474;
    public static int font_dp_purchase_ncut_guide3_detail =
            2131165475;
    public static int font_dp_side_menu_text_size =
            2131165476;
    public static int font_level_5 =
            2131165477;
    public static int font_number_picker =
            2131165478;
    public static int font_sp_join_demo_size =
            2131165479;
    public static int iptv_holdview_height =
            2131165487;
    public static int last_main_content_bottom_margin =
            2131165491;
    public static int list_item_min_height_alarm_center =
            2131165492;
    public static int list_item_min_height_report =
            2131165493;
    /**
     * The main_ fields form one unbroken run from 2131165856 to 2131165863: eight values for eight
     * names.
     */
    public static int main_content_profile_view_corner_radius =
            2131165856;
    public static int main_skin_banner_max_height =
            2131165857;
    public static int main_tab_height =
            2131165858;
    /**
     * The max, min and step fields for main_toolbar_title are separate values, and nothing in this
     * class ties them to each other.
     */
    public static int main_toolbar_title_max_text_size =
            2131165859;
    public static int main_toolbar_title_min_text_size =
            2131165860;
    public static int main_toolbar_title_text_step_size =
            2131165861;
    public static int main_tutorial_corner_radius =
            2131165862;
    public static int main_tutorial_tooltip_margin =
            2131165863;
    public static int meal_base_max_width =
            2131165901;
    public static int meal_empty_icon_44 =
            2131165902;
    public static int meal_empty_icon_48 =
            2131165903;
    /**
     * The padding_, pe_, photo_print and photomall fields run consecutively from 2131166118 to
     * 2131166133, sixteen values in all.
     */
    public static int padding_dp_photo_editor_menu =
            2131166118;
    public static int padding_left_side_menu_item =
            2131166119;
    public static int padding_right_side_menu =
            2131166120;
    public static int padding_right_toolbar =
            2131166121;
    public static int pe_editor_bottom_btn_size =
            2131166122;
    public static int pe_editor_bottom_height =
            2131166123;
    public static int pe_filter_thumbnail_height =
            2131166124;
    public static int pe_filter_thumbnail_text_size =
            2131166125;
    public static int pe_filter_thumbnail_width =
            2131166126;
    public static int pe_imagelist_thumbnail_height =
            2131166127;
    public static int pe_imagelist_thumbnail_width =
            2131166128;
    public static int pe_loading_progressbar_size =
            2131166129;
    public static int pe_photos_mainmenu_btn_size =
            2131166130;
    public static int pe_photos_mainmenu_height =
            2131166131;
    public static int photo_print_change_frame =
            2131166132;
    public static int photomall_max_width =
            2131166133;
    /**
     * The last field, 2131166148, is 15 above photomall_max_width, which keeps the rise in value
     * in step with the alphabetical order of the names.
     */
    public static int rollbook_attendance_item_min_width =
            2131166148;
}
