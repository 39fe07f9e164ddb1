package com.dradalia.talsaro.network.model.contracts;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * One page of contracts.
 */
public class ContractList extends CommonListClassV2 {
	@JsonField
	public ArrayList<ContractModel> results;
}
