/*
 * Describes a contract entry tying an activity and its image to a center and an instructor, with
 * an invitation token and an approval flag, all filled by Gson from exposed fields.
 */
package com.dradalia.talsaro.network.model.contracts;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class ContractModel extends CommonClass {

	@Expose
	public Long activity;
	@Expose
	public ImageInfo activity_image;
	@Expose
	public String activity_name;
	@Expose
	public Long center_id;
	@Expose
	public String center_name;
	@Expose
	public Long id;
	@Expose
	public Long instructor;
	@Expose
	public String invitation_token;
	@Expose
	public Boolean is_approved;


	/**
	 * Clears only id, instructor, activity_name and is_approved, so the other fields keep their
	 * values.
	 */
	public void requestInit() {
		id = instructor = null;
		activity_name = null;

		is_approved = null;
	}
}
