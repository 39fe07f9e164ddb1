/*
 * Holds one program with name, description, vendor, image and schedule type; the constructor fills
 * all but description and image.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ProgramModel extends CommonClass {
    @Expose
    public Long id;

    @Expose
    public String name;

    @Expose
    public String description;

    @Expose
    public String vendor_name;

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON value has, such as a map or a
     * string.
     */
    @Expose
    public Object image;

    @Expose
    public String schedule_type;

    public ProgramModel(long id, String scheduleType, String vendorName, String name)
    {
        super();
        this.id = id;
        this.vendor_name = vendorName;
        this.name = name;
        this.schedule_type = scheduleType;
    }
}
