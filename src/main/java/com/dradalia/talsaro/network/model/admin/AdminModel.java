/*
 * Describes one admin record tied to a center, with ids, role, approval flags, display name,
 * picture and temperature records. Java names differ from the JSON keys wherever SerializedName
 * says so.
 */
package com.dradalia.talsaro.network.model.admin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.List;

public class AdminModel extends CommonClass {
    @Expose
    public Long id;

    @Expose
    @SerializedName("admin_id")
    public Long adminId;

    @Expose
    public CenterModel center;

    @Expose
    public Integer role;

    @Expose
    public Long user_id;

    @Expose
    public Integer user;

    @Expose
    @SerializedName("user_name")
    public String name;

    @Expose
    @SerializedName("user_picture")
    public ImageInfo picture;

    /**
     * Null, not an empty list, when the temperature key is absent.
     */
    @Expose
    @SerializedName("temperature")
    public List<TemperatureModel> temperatures;

    @Expose
    public Boolean is_primary_admin;

    @Expose
    public Boolean is_approved;
}
