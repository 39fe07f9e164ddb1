// Stand-in for the TNK offer-wall SDK (com.tnkfactory, not served; no ad network here): the session. No offers are ever loaded and no points are earned.
package com.tnkfactory.ad;

import android.app.Activity;
import android.content.Context;

public class TnkSession {
    private static String userName;

    public static void setUserName(Context context, String name) {
        userName = name;
    }

    public static void initInstance(Activity activity, String appId) {
    }

    public static void enableAdWallFeedStyle(Activity activity, boolean enabled) {
    }

    public static void setAdWallListType(Activity activity, int listType) {
    }

    public static AdListView createAdListView(Activity activity, TnkLayout layout) {
        return new AdListView(activity);
    }

    public static int getEarnPoints(Context context) {
        return 0;
    }
}
