/*
 * Badge shown on a menu item, with text, color and start and end times.
 */
package com.dradalia.talsaro.network.model.menu;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.Locale;

public class MenuBadge extends CommonClass {
    public static final String OTHER_LANGUAGE_BADGE_TEXT = "N";

    public MenuBadge() {

    }

    @Expose
    public String text;

    @Expose
    public String color;

    @Expose
    public String start_time;

    @Expose
    public String end_time;


    /**
     * A Korean device language gets the server text; any other language gets the fixed "N". equals
     * is called on the device language, so that value must not be null.
     */
    public String getTextByLanguage() {
        String lang = InfoManager.getDeviceLanguage();
        if (lang.equals(Locale.KOREA.getLanguage()))
            return text;
        else
            return OTHER_LANGUAGE_BADGE_TEXT;
    }
}
