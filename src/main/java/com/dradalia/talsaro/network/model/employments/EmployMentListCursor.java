package com.dradalia.talsaro.network.model.employments;

import cc.a_2;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Employment list that uses the CommonListClassV2 base instead.
 */
public class EmployMentListCursor extends CommonListClassV2 {
    @a_2
    public ArrayList<EmployMentModel> results;
}
