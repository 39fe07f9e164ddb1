package com.dradalia.talsaro.network.model.menu;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.clients.MainSkin;
import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Extra menu response, which currently holds only the main screen skin.
 */
public class ExtraMenuList extends CommonClass {

    @Expose
    public MainSkin main_skin;

}
