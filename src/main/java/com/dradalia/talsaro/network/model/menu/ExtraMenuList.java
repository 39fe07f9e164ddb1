package com.dradalia.talsaro.network.model.menu;

import annotation.JsonField;

import com.dradalia.talsaro.network.model.clients.MainSkin;
import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Extra menu response, which currently holds only the main screen skin.
 */
public class ExtraMenuList extends CommonClass {

    @JsonField
    public MainSkin main_skin;

}
