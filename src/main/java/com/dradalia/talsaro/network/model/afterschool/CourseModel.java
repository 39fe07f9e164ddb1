/*
 * Holds a course id and name; the constructor boxes the primitive id into the nullable Long field.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class CourseModel extends CommonClass {

    @Expose
    public Long id;

    @Expose
    public String name;

    public CourseModel(long id, String name)
    {
        super();
        this.id = id;
        this.name = name;
    }
}
