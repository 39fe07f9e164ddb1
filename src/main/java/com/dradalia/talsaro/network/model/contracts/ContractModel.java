package com.dradalia.talsaro.network.model.contracts;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

/**
 * Link between an instructor and an activity at a center.
 */
public class ContractModel extends CommonClass {

	@JsonField
	public Long activity;
	@JsonField
	public ImageInfo activity_image;
	@JsonField
	public String activity_name;
	@JsonField
	public Long center_id;
	@JsonField
	public String center_name;
	@JsonField
	public Long id;
	@JsonField
	public Long instructor;
	@JsonField
	public String invitation_token;
	@JsonField
	public Boolean is_approved;


	/**
	 * Resets only the id, instructor, name and approval fields; the center and image fields are
	 * kept.
	 */
	public void requestInit() {
		id = instructor = null;
		activity_name = null;

		is_approved = null;
	}
}
