package com.dradalia.talsaro.data;

/** Switches of features that the code keeps behind a flag; every one of them is on. */
public final class FeatureFlags {
    public static final boolean NAVIGATION_DETAIL_READ_VIEW = true;
    public static final boolean FEATURE_ANIMATE_MENUBAR = true;
    public static final boolean EVENT_CHILDREN_BIRTHDAY = true;
    public static final boolean TEMPLATE_GA_CUSTOM = true;
    public static final boolean FUNCTION_REPORT_WRITE_LOAD_LASTREPORT = true;
    public static final boolean BANNER_SUGGEST_REPORT_WRITE = true;
    public static final boolean FEATURE_UNDO = true;
    public static final boolean FEATURE_FILTER = true;

    private FeatureFlags() {
    }
}
