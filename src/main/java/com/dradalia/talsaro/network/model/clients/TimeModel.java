package com.dradalia.talsaro.network.model.clients;

import com.google.gson.annotations.Expose;

/**
 * Start and end time of a period, with getters and setters for both fields.
 */
public final class TimeModel {
    @Expose
    private String start_time;

    @Expose
    private String end_time;

    public TimeModel(String startTime, String endTime) {
        this.start_time = startTime;
        this.end_time = endTime;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String startTime) {
        this.start_time = startTime;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String endTime) {
        this.end_time = endTime;
    }
}
