/*
 * Error response grouping a message string with an ErrorExtra under extras and an ErrorMessage
 * under errors.
 */
package com.dradalia.talsaro.network.model.error;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ErrorModel extends CommonClass {

	@Expose
	public String message;

	@Expose
	public ErrorExtra extras;

	@Expose
	public ErrorMessage errors;

}
