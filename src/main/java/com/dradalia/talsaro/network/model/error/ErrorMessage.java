/*
 * Gson-mapped error text with center and child strings, each marked with Expose.
 */
package com.dradalia.talsaro.network.model.error;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ErrorMessage extends CommonClass {
	
	@Expose
	public String center;

	@Expose
	public String child;

	
}
