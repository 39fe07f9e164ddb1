package com.dradalia.talsaro.network.model.child;

import cc.a_2;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * One page of children, kept in the results list.
 */
public class ChildListResponse extends CommonListClass {
    public @a_2 ArrayList<ChildModel> results;
}
