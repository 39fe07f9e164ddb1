/*
 * Menu entry named by its menu string, with an optional link, timestamp and badge. It can be
 * packed into an Android Bundle to hand to another screen or component.
 */
package com.dradalia.talsaro.network.model.menu;

import android.os.Bundle;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.StringUtil;

public class MenuModel extends CommonClass {

    public MenuModel(String menuIdentifier) {
        this.menu = menuIdentifier;
    }

    /**
     * 메뉴와 관련된 배지 정보
     */
    @Expose
    public MenuBadge badge;

    @Expose
    public String link;

    @Expose
    public String menu;

    @Expose
    public String timestamp;

    /**
     * Puts only the strings that StringUtil.isNotNull accepts, so a reader must treat a missing
     * key as an absent value. The badge is stored under "badge" as the JSON string from
     * badge.toJson().
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (StringUtil.isNotNull(menu))
            bundle.putString("menu", menu);
        if (StringUtil.isNotNull(link))
            bundle.putString("link", link);
        if (StringUtil.isNotNull(timestamp))
            bundle.putString("timestamp", timestamp);
        if (badge != null)
            bundle.putString("badge", badge.toJson());

        return bundle;
    }
}
