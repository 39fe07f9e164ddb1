package com.dradalia.talsaro.network.model.error;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Per-field error texts in an error response.
 */
public class ErrorMessage extends CommonClass {
	
	@JsonField
	public String center;

	@JsonField
	public String child;

	
}
