package com.dradalia.talsaro.network.model.employments;

import cc.a_2;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Employment list that uses the CommonListClass paging base.
 */
public class EmployMentList extends CommonListClass {
    @a_2
    public ArrayList<EmployMentModel> results;
}
