package com.dradalia.talsaro.network.model.teacher;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * One page of a center's teachers: the total count, the cursors of the next and previous pages
 * (null when there is none) and the teachers of this page.
 */
public class TeacherList extends CommonClass {
    @Expose
    public int count;

    @Expose
    public String next;

    @Expose
    public String previous;

    @Expose
    public ArrayList<TeacherModel> results;
}
