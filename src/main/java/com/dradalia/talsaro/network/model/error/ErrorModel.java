package com.dradalia.talsaro.network.model.error;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Error response body: message plus optional extras and field errors.
 */
public class ErrorModel extends CommonClass {

	@JsonField
	public String message;

	@JsonField
	public ErrorExtra extras;

	@JsonField
	public ErrorMessage errors;

}
