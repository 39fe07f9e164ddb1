/*
 * Nine static, non-final ints named in alphabetical order, with values rising by one from
 * 2131820544 to 2131820552.
 */
package com.dradalia.talsaro;

/**
 * Abstract, so it cannot be instantiated; fields are read as NavGraphIds.name.
 */
public abstract class NavGraphIds {
    public static int grammar_check_nav_graph = 2131820544;
    public static int join_nav_graph = 2131820545;
    public static int login_nav_graph = 2131820546;
    public static int misc_sub_nav_graph = 2131820547;
    public static int myinfo_nav_graph = 2131820548;
    public static int nav_delete_account_host = 2131820549;
    public static int nav_filter_host = 2131820550;
    public static int simple_attd_nav_graph = 2131820551;
    public static int urgent_notice_nav_graph = 2131820552;
}
