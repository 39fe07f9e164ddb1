package com.dradalia.talsaro.network.model.teacher;

import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A teacher of a center as the teacher list gives it: the teacher (id), the user account behind
 * it, name and picture, whether an employment waits for approval, and body temperatures.
 */
public class TeacherModel extends CommonClass {
    @Expose
    public Long id;

    @Expose
    public Long user_id;

    @Expose
    public String name;

    @Expose
    public ImageInfo picture;

    @Expose
    public boolean has_new_employment;

    /** Serialized under the name "temperature", as in ChildModel. */
    @Expose
    @SerializedName("temperature")
    public List<TemperatureModel> temperatures;
}
