package com.dradalia.talsaro.network.model.partner;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.UrlImage;

/**
 * Partner description with its images and main-menu settings.
 */
public class PartnersModel extends CommonClass {

    @JsonField public String code;
    @JsonField public String name;
    @JsonField public String type;
    @JsonField public UrlImage logo;
    @JsonField public UrlImage app_logo;
    @JsonField public UrlImage app_bg;
    @JsonField public UrlImage bg;
    @JsonField public UrlImage menu;

    /**
     * Primitive booleans read as false when the field is absent.
     */
    @JsonField public boolean use_board;
    @JsonField public boolean show_main_menu;
    @JsonField public String main_menu_label;
    @JsonField public String main_menu_link_url;
}
