/*
 * Extra error detail holding name and username strings. isErrorDataNotNull is true only when
 * StringUtil.isNotNull accepts both.
 */
package com.dradalia.talsaro.network.model.error;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.StringUtil;

public class ErrorExtra extends CommonClass {
	
	@Expose
	public String name;

	@Expose
	public String username;

	public boolean isErrorDataNotNull() {
		return StringUtil.isNotNull(this.username) && StringUtil.isNotNull(this.name);
	}


}
