/*
 * Holds named int values as public, non-final static fields of an abstract class with no methods,
 * read as ArrayRes.name; because they are not final, they are looked up at run time rather than
 * copied into callers. Declarations are in ascending value order, from 2130903040 to 2130903081.
 */
package com.dradalia.talsaro;

public abstract class ArrayRes {
    /**
     * Each *_nick_list field is directly followed by a *_nick_list_key field whose value is one
     * higher, as with 2130903040 and 2130903041 here, and the pattern holds for all nine such
     * pairs in this class.
     */
    public static int admin_academy_nick_list = 2130903040;
    public static int admin_academy_nick_list_key = 2130903041;
    public static int admin_nursery_nick_list = 2130903042;
    public static int admin_nursery_nick_list_key = 2130903043;
    public static int admin_sanatorium_nick_list = 2130903044;
    public static int admin_sanatorium_nick_list_key = 2130903045;
    public static int admin_school_nick_list = 2130903046;
    public static int admin_school_nick_list_key = 2130903047;
    public static int array_resolution = 2130903048;
    public static int attach_photo_items = 2130903049;
    public static int attach_photo_items_2 = 2130903050;
    public static int boolean_status = 2130903051;
    public static int char_length_items = 2130903052;
    public static int cut_status = 2130903053;
    /**
     * The three email_*_items fields differ only in a two-letter infix and hold consecutive values
     * 2130903054 to 2130903056.
     */
    public static int email_jp_items = 2130903054;
    public static int email_kr_items = 2130903055;
    public static int email_us_items = 2130903056;
    public static int every_xday = 2130903057;
    public static int every_xday_weekend = 2130903058;
    public static int meal_status = 2130903061;
    public static int medicine_type_array = 2130903062;
    public static int parent_academy_nick_list = 2130903063;
    public static int parent_academy_nick_list_key = 2130903064;
    public static int parent_nursery_nick_list = 2130903065;
    public static int parent_nursery_nick_list_key = 2130903066;
    public static int parent_sanatorium_nick_list = 2130903067;
    public static int parent_sanatorium_nick_list_key = 2130903068;
    public static int satisfaction_arr = 2130903069;
    public static int shit_simple_status = 2130903070;
    public static int shit_status = 2130903071;
    public static int simple_attd_class_detail_empty_list = 2130903072;
    public static int simple_attd_class_detail_tab = 2130903073;
    /**
     * sleep_new_status and sleep_status are separate fields with different values, 2130903074 and
     * 2130903075, so one cannot stand in for the other.
     */
    public static int sleep_new_status = 2130903074;
    public static int sleep_status = 2130903075;
    public static int teacher_nursery_nick_list = 2130903076;
    public static int teacher_nursery_nick_list_key = 2130903077;
    public static int teacher_sanatorium_nick_list = 2130903078;
    public static int teacher_sanatorium_nick_list_key = 2130903079;
    public static int tiara_cookie_domains = 2130903080;
    public static int weather_status = 2130903081;
}
