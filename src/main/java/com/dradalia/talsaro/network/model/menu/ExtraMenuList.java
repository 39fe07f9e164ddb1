package com.dradalia.talsaro.network.model.menu;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import com.dradalia.talsaro.network.model.clients.MainSkin;
import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Extra menu response: the main screen skin and the extra main-menu entries.
 */
public class ExtraMenuList extends CommonClass {

    @Expose
    public MainSkin main_skin;

    @Expose
    public ArrayList<ExtraMenu> extra_menus;

}
