package com.dradalia.talsaro.network.model.clients;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates getters and setters for both fields.
 */
@Getter
@Setter
public final class TimeModel {
    @Expose
    private String start_time;

    @Expose
    private String end_time;

    public TimeModel(String startTime, String endTime) {
        this.start_time = startTime;
        this.end_time = endTime;
    }
}
