/*
 * Request body that carries only a class name and is serialized through the CommonClass JSON
 * helpers.
 */
package com.dradalia.talsaro.network.model.classes;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ClassCreateRequest extends CommonClass {
    @Expose
    public String name;
}
