/*
 * Holds one instructor's id, name, picture and a nullable has_new_contract flag, which stays null
 * when the JSON omits it.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class InstructorModel extends CommonClass {

    @Expose
    public Long id;

    @Expose
    public String name;

    @Expose
    public ImageInfo picture;

    @Expose
    public Boolean has_new_contract;
}
