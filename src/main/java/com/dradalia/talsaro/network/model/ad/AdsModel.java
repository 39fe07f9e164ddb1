/*
 * Groups ads by placement: banners, notifications and lists hold BannerModel entries, while popups
 * hold PopupModel entries.
 */
package com.dradalia.talsaro.network.model.ad;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class AdsModel extends CommonClass {

	@Expose
	public ArrayList<BannerModel> banners;

	@Expose
	public ArrayList<BannerModel> notifications;

	@Expose
	public ArrayList<BannerModel> lists;

	@Expose
	public ArrayList<PopupModel> popups;
}
