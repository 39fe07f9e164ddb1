package com.dradalia.talsaro.network.model.admin;

import annotations.JsonField;
import annotations.JsonName;

import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.List;

/**
 * Center admin entry with several server keys mapped to clearer field names.
 */
public class AdminModel extends CommonClass {
    @JsonField
    public Long id;

    @JsonField
    @JsonName("admin_id")
    public Long adminId;

    @JsonField
    public CenterModel center;

    @JsonField
    public Integer role;

    @JsonField
    public Long user_id;

    /**
     * user is an Integer, separate from the Long user_id, and holds its own server value.
     */
    @JsonField
    public Integer user;

    @JsonField
    @JsonName("user_name")
    public String name;

    @JsonField
    @JsonName("user_picture")
    public ImageInfo picture;

    /**
     * The server key is singular, but the field holds a list.
     */
    @JsonField
    @JsonName("temperature")
    public List<TemperatureModel> temperatures;

    @JsonField
    public Boolean is_primary_admin;

    @JsonField
    public Boolean is_approved;
}
