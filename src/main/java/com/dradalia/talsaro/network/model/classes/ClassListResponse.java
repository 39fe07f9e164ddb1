/*
 * Paged list response: CommonListClass supplies count, next and previous, and results holds the
 * ClassModel entries.
 */
package com.dradalia.talsaro.network.model.classes;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class ClassListResponse extends CommonListClass {
    @Expose
    public ArrayList<ClassModel> results;
}
