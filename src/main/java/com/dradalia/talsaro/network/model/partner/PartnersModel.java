/*
 * Describes a partner: code, name, type, five UrlImage assets, a use_board flag and main-menu
 * settings (show flag, label, link URL). The two flags are primitives and default to false.
 */
package com.dradalia.talsaro.network.model.partner;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.UrlImage;

public class PartnersModel extends CommonClass {

    @Expose public String code;
    @Expose public String name;
    @Expose public String type;
    @Expose public UrlImage logo;
    @Expose public UrlImage app_logo;
    @Expose public UrlImage app_bg;
    @Expose public UrlImage bg;
    @Expose public UrlImage menu;

    @Expose public boolean use_board;
    @Expose public boolean show_main_menu;
    @Expose public String main_menu_label;
    @Expose public String main_menu_link_url;
}
