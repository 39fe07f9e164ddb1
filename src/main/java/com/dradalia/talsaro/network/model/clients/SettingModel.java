/*
 * App settings sent by the server: menu switches with off messages, the tab menu list, URLs, tab
 * contents, splash, a do-not-disturb window and ad settings. getMenuOffMessage first asks
 * getOffMessage for a per-menu message built from the flag and MessageMap arrays. When that gives
 * nothing, it falls back to isVisibleTabMenu, which scans menus for a tab name. isEtiquetteTime
 * passes the check to the do-not-disturb model.
 */
package com.dradalia.talsaro.network.model.clients;

import android.content.Context;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.MessageMap;
import com.dradalia.talsaro.network.model.ad.PhotoDetailBanner;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.homeinfo.InfoButton;
import com.dradalia.talsaro.network.model.menu.ExtraMenuList;
import com.dradalia.talsaro.network.model.menu.MenuModel;
import com.dradalia.talsaro.network.model.splash.Splash;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class SettingModel extends CommonClass {	
	/**
	 * These are indexes into getOffMessage's arrays, ordered photobook, eventboard, download
	 * memories. MENU_MAX equals the array length and so is out of range.
	 */
	static final public int MENU_STORYBOOK = 0;
	static final public int MENU_ALARMCENTER = 1;
	static final public int MENU_DOWNLOAD_MEMORIES = 2;
	static final public int MENU_MAX = 3;

	/**
	 * Tab names compared with MenuModel.menu in isVisibleTabMenu.
	 */
	static final public String TAB_HOME = "home";
	static final public String TAB_STORE = "store";
	static final public String TAB_POD = "pod";
	static final public String TAB_ALARMCENTER = "notification";
	static final public String TAB_NEWS = "news";
	static final public String TAB_ERP = "erp";
	static final public String TAB_DATACALL = "datacall";
	@Expose
	public ArrayList<MenuModel> menus;
	@Expose
	public String ads_url;
	@Expose
	public String eads_url;
	@Expose
	public String inapp_url;
	@Expose
	public String sbus_url_center;
	@Expose
	public String sbus_url_child;
	/**
	 * Primitive flag: when it is absent from the JSON it stays false, so that menu counts as
	 * unavailable and gets an off message.
	 */
	@Expose
	public boolean menu_photobook;

	@Expose
    public boolean menu_eventboard;

	@Expose
	public boolean menu_download_memories;

	@Expose
	public boolean child_birthday_commercial;

	@Expose
	public String child_birthday_commercial_link;

	@Expose
	public MessageMap menu_photobook_off_msg;

	@Expose
	public MessageMap menu_eventboard_off_msg;

	@Expose
	public MessageMap menu_download_memories_off_msg;

	@Expose
    public ArrayList<InfoButton> buttons;

	@Expose
    public Splash splash;

	@Expose
    public WeekModel  do_not_disturb;

	@Expose
    public Integer simple_char_limit;
	/**
	 * Falls back to 200 and stores that value when the server sends none.
	 */
	public Integer getSimple_char_limit() {
        if( simple_char_limit == null )
            simple_char_limit = 200;
        return simple_char_limit;
    }

    @Expose
    public ExtraMenuList tab_contents_home;

    @Expose
    public PodMenuModel tab_contents_pod;

	@Expose
	public PointMenu point_menu;

	@Expose
	public PhotoDetailBanner photo_detail_banner;

	@Expose
	public TnkOfferWall tnk_offerwall;

	public SettingModel() {
	}

	/**
	 * Returns null for an out-of-range index or an available menu. Otherwise it returns the server
	 * message, or coming_soon when StringUtil.isNull rejects that message. Example: menuType 2
	 * with menu_download_memories false and no off message gives coming_soon.
	 */
	private String getOffMessage( Context context, int menuType ) {
		boolean[] isAvailable = { menu_photobook, menu_eventboard,  menu_download_memories };
		MessageMap[] message = { menu_photobook_off_msg, menu_eventboard_off_msg, menu_download_memories_off_msg };
		
		String msg = null;
		
		if( menuType < 0 || menuType >= isAvailable.length || menuType >= message.length )
			return msg;
		
		if( isAvailable[menuType] )
			return msg;
		
		if( message[menuType] != null )
			msg = message[menuType].getMessage();
		
		if( StringUtil.isNull(msg) )
			msg = context.getString(StringResourceIds.coming_soon);

		return msg;
	}

	/**
	 * Only when getOffMessage yields nothing does this check tab visibility: storybook and
	 * download memories need the pod tab, and alarm center needs the notification tab. Example:
	 * menuType 1 with menu_eventboard true and no "notification" entry in menus returns
	 * coming_soon. Other types return null.
	 */
	public String getMenuOffMessage( Context context, int menuType ) {
		String msg =getOffMessage( context, menuType );
		
		if( StringUtil.isNull( msg) ) {
			switch(menuType)
			{
				case MENU_STORYBOOK:
				case MENU_DOWNLOAD_MEMORIES:
                    if(!isVisibleTabMenu(SettingModel.TAB_POD))
						msg = context.getString(StringResourceIds.coming_soon);
                    break;
				case MENU_ALARMCENTER:
                    if(!isVisibleTabMenu(SettingModel.TAB_ALARMCENTER))
						msg = context.getString(StringResourceIds.coming_soon);
					break;
			}
		}

		return msg;
	}
	
	public boolean isEtiquetteTime( Calendar time ) {
		if( time == null || do_not_disturb == null )
			return false;
		
		return do_not_disturb.isEtiquetteTime( time );
	}

	/**
	 * Case-sensitive match against each entry's menu field. Null entries are skipped, and a null
	 * list or a name that StringUtil.isNull rejects gives false.
	 */
	public boolean isVisibleTabMenu(String tabName)
	{
		if(menus == null || StringUtil.isNull(tabName))
			return false;

		for(MenuModel menu : menus)
		{
			if(menu == null)
				continue;

			if(tabName.equals(menu.menu))
				return true;
		}

		return false;
	}
}
