/*
 * Holds 58 static int fields, named in alphabetical order, whose values rise by one from
 * 2131689472 to 2131689529 in that same order, so no two share a value. The class is abstract, so
 * it cannot be instantiated, and its fields are read as MenuIds.name.
 */
package com.dradalia.talsaro;

/**
 * The fields are not final, so they are not constant expressions: they cannot be switch case
 * labels, and their current values are read at run time rather than copied into callers.
 */
public abstract class MenuIds {
    /**
     * First and lowest value of the run.
     */
    public static int menu_activity_list = 2131689472;
    public static int menu_activity_manage = 2131689473;
    public static int menu_activity_report_write = 2131689474;
    public static int menu_add_classes = 2131689475;
    public static int menu_admin_baby = 2131689476;
    public static int menu_admin_homepage = 2131689477;
    public static int menu_admin_instructor = 2131689478;
    public static int menu_admin_menu = 2131689479;
    public static int menu_admin_teacher = 2131689480;
    public static int menu_album = 2131689481;
    public static int menu_apply = 2131689482;
    public static int menu_archive = 2131689483;
    public static int menu_as_material_list = 2131689484;
    public static int menu_as_material_list_search = 2131689485;
    public static int menu_as_program_favorite_list = 2131689486;
    public static int menu_as_program_favorite_setting = 2131689487;
    public static int menu_attd_setting = 2131689488;
    public static int menu_attd_setting_partner = 2131689489;
    public static int menu_base_admission = 2131689490;
    public static int menu_body_temperature_record = 2131689491;
    public static int menu_calendar_write = 2131689492;
    public static int menu_child_graduation = 2131689493;
    public static int menu_confirm = 2131689494;
    public static int menu_download = 2131689495;
    public static int menu_draw_sign = 2131689496;
    public static int menu_edit = 2131689497;
    public static int menu_event_detail = 2131689498;
    public static int menu_experience_info = 2131689499;
    public static int menu_finish = 2131689500;
    public static int menu_invite_usertype = 2131689501;
    public static int menu_items = 2131689502;
    /**
     * Worked check of the run: menu_kbrowser is the 32nd field, and 2131689472 plus 31 gives its
     * 2131689503.
     */
    public static int menu_kbrowser = 2131689503;
    public static int menu_meal_write = 2131689504;
    public static int menu_medication_reply = 2131689505;
    public static int menu_move_classes = 2131689506;
    public static int menu_my_info = 2131689507;
    public static int menu_notice = 2131689508;
    public static int menu_open_board = 2131689509;
    public static int menu_photo_purchase_detail = 2131689510;
    public static int menu_photo_purchase_send_link = 2131689511;
    public static int menu_question = 2131689512;
    public static int menu_report = 2131689513;
    public static int menu_rollbook_attendance = 2131689514;
    public static int menu_rollbook_detail = 2131689515;
    public static int menu_rollbook_main = 2131689516;
    public static int menu_rollbook_nonchecked_all_sign = 2131689517;
    public static int menu_rollbook_select_class = 2131689518;
    public static int menu_select_child_from_invitation = 2131689519;
    public static int menu_select_weather = 2131689520;
    public static int menu_simple_attd_child_detail = 2131689521;
    public static int menu_simple_attd_class_detail = 2131689522;
    public static int menu_simple_attd_rollbook_manage = 2131689523;
    public static int menu_something_write = 2131689524;
    public static int menu_urgent_notice = 2131689525;
    public static int menu_webview_popup = 2131689526;
    public static int menu_write = 2131689527;
    /**
     * profile and resolution drop the menu_ prefix yet continue the run: 2131689528 and 2131689529
     * follow menu_write's 2131689527.
     */
    public static int profile = 2131689528;
    public static int resolution = 2131689529;
}
