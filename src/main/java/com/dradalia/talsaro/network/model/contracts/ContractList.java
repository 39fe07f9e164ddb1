/*
 * Holds one contract list response, and Gson deserializes each entry in results as a
 * ContractModel.
 */
package com.dradalia.talsaro.network.model.contracts;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class ContractList extends CommonListClassV2 {
	@Expose
	public ArrayList<ContractModel> results;
}
