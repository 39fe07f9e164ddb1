/*
 * Exposes Android integer resource IDs from R.integer as public static ints, loosely grouped by
 * feature comments. Each field holds the resource ID, not the configured value. Code must resolve
 * it through Resources.getInteger(id) to get the actual number, such as a length limit or
 * duration. The fields are not final, so assigning one would redirect every later lookup through
 * it.
 */
package com.dradalia.talsaro;

public abstract class IntegerResourceIds {
    /**
     * Passing this straight to an animator as milliseconds would use the ID number instead of the
     * configured duration.
     */
    public static int anim_duration_medium = R.integer.anim_duration_medium;
    public static int ga_dispatchPeriod = R.integer.ga_dispatchPeriod;
    public static int invite_detail_max_line = R.integer.invite_detail_max_line;
    /**
     * A count limit, unlike the limit_len fields that cap text lengths.
     */
    public static int limit_count_attd_tag = R.integer.limit_count_attd_tag;
    //admin
    public static int limit_len_admin_address_detail = R.integer.limit_len_admin_address_detail;
    public static int limit_len_admin_name = R.integer.limit_len_admin_name;

    //album
    public static int limit_len_album_content = R.integer.limit_len_album_content;
    /**
     * The reader code, reader location and tag code also have minimums under min_len_ further
     * down, so a range check needs both IDs.
     */
    public static int limit_len_attd_reader_code = R.integer.limit_len_attd_reader_code;
    public static int limit_len_attd_reader_located = R.integer.limit_len_attd_reader_located;
    public static int limit_len_attd_tag_code = R.integer.limit_len_attd_tag_code;
    public static int limit_len_attendance_cause = R.integer.limit_len_attendance_cause;
    /**
     * A separate resource from limit_len_attendance_cause, so the two limits can be set
     * independently.
     */
    public static int limit_len_attendance_cause_renew = R.integer.limit_len_attendance_cause_renew;
    public static int limit_len_calendar_content = R.integer.limit_len_calendar_content;

    //center
    public static int limit_len_center_number = R.integer.limit_len_center_number;
    public static int limit_len_center_unique_key = R.integer.limit_len_center_unique_key;
    public static int limit_len_centername = R.integer.limit_len_centername;

    //child
    public static int limit_len_childname = R.integer.limit_len_childname;
    public static int limit_len_classname = R.integer.limit_len_classname;

    //comment
    public static int limit_len_comment_content = R.integer.limit_len_comment_content;
    /**
     * Email and IPTV fields sit under the comment group heading but are not comment limits.
     */
    public static int limit_len_email = R.integer.limit_len_email;
    public static int limit_len_iptv_said = R.integer.limit_len_iptv_said;

    //meal
    public static int limit_len_meal_dinner = R.integer.limit_len_meal_dinner;
    public static int limit_len_meal_lunch = R.integer.limit_len_meal_lunch;
    public static int limit_len_meal_morning = R.integer.limit_len_meal_morning;

    //medication
    public static int limit_len_medication_frequency = R.integer.limit_len_medication_frequency;
    /**
     * Kept apart from limit_len_medication_frequency, so the two can hold different numbers.
     */
    public static int limit_len_medication_frequency_view = R.integer.limit_len_medication_frequency_view;
    public static int limit_len_medication_note = R.integer.limit_len_medication_note;
    public static int limit_len_medication_photo = R.integer.limit_len_medication_photo;
    public static int limit_len_medication_report = R.integer.limit_len_medication_report;
    public static int limit_len_medication_symptom = R.integer.limit_len_medication_symptom;
    public static int limit_len_medication_time = R.integer.limit_len_medication_time;
    public static int limit_len_medication_type = R.integer.limit_len_medication_type;
    /**
     * Nickname and notice content follow the medication group without their own headings.
     */
    public static int limit_len_nickname = R.integer.limit_len_nickname;
    public static int limit_len_notice_content = R.integer.limit_len_notice_content;
    //parent
    public static int limit_len_parentname = R.integer.limit_len_parentname;
    /**
     * Fields from here to limit_len_writer sit under the parent heading alphabetically, not by
     * feature.
     */
    public static int limit_len_partner_content = R.integer.limit_len_partner_content;
    public static int limit_len_password = R.integer.limit_len_password;
    public static int limit_len_phone_number = R.integer.limit_len_phone_number;
    public static int limit_len_report_content = R.integer.limit_len_report_content;
    public static int limit_len_report_food = R.integer.limit_len_report_food;
    public static int limit_len_return_method = R.integer.limit_len_return_method;
    public static int limit_len_tel_number = R.integer.limit_len_tel_number;
    public static int limit_len_title = R.integer.limit_len_title;
    public static int limit_len_user_id = R.integer.limit_len_user_id;
    public static int limit_len_username = R.integer.limit_len_username;
    public static int limit_len_writer = R.integer.limit_len_writer;
    /**
     * The tooltip showing duration and start offset are timing values, resolved the same way as
     * the limits.
     */
    public static int main_tutorial_tooltip_showing_duration = R.integer.main_tutorial_tooltip_showing_duration;
    public static int main_tutorial_tooltip_start_offset = R.integer.main_tutorial_tooltip_start_offset;
    /**
     * Minimums for reader code and location; pair each with the matching limit_len_ maximum above.
     */
    public static int min_len_attd_reader_code = R.integer.min_len_attd_reader_code;
    public static int min_len_attd_reader_located = R.integer.min_len_attd_reader_located;
    //rollbook
    public static int min_len_attd_tag_code = R.integer.min_len_attd_tag_code;
    /**
     * Animation timing, resolved through getInteger like the rest.
     */
    public static int np_config_longAnimTime = R.integer.np_config_longAnimTime;
    /**
     * A default count for poll items rather than a length cap.
     */
    public static int poll_item_default = R.integer.poll_item_default;
    public static int tutorial_fade_in_and_out_duration = R.integer.tutorial_fade_in_and_out_duration;
}
