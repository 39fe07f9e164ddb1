/*
 * Gson model for the video calls in KageService, holding the returned access key, a message and an
 * offset, each kept as a string and left null when its key is missing.
 */
package com.dradalia.talsaro.network.kage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoResponse {

    @Expose
    @SerializedName("access_key")
    public String access_key;
    @Expose
    @SerializedName("msg")
    public String msg;
    /**
     * offset is a String here while offset_up takes an int, so a caller has to parse it.
     */
    @Expose
    @SerializedName("offset")
    public String offset;

    public String getAccess_key() {
        return access_key;
    }


    public String getMsg() {
        return msg;
    }


    public String getOffset() {
        return offset;
    }


    public void setAccess_key(String access_key) {
        this.access_key = access_key;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }
}
