package com.dradalia.talsaro.network.model.error;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.StringUtil;

/**
 * Extra fields of an error response naming an account.
 */
public class ErrorExtra extends CommonClass {
	
	@JsonField
	public String name;

	@JsonField
	public String username;

	/**
	 * True only when both username and name pass StringUtil.isNotNull.
	 */
	public boolean isErrorDataNotNull() {
		return StringUtil.isNotNull(this.username) && StringUtil.isNotNull(this.name);
	}


}
