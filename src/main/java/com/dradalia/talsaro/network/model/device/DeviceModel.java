/*
 * Gson model of one registered device, with isSameDevice comparing it against another device field
 * by field. isSameDevice reads nine of the fields: the exposed user, last_login, display_order and
 * device_id_to_delete fields never affect that comparison.
 */
package com.dradalia.talsaro.network.model.device;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.Date;

public class DeviceModel extends CommonClass {
    @Expose
    public String device_id;
    @Expose
    public String device_model;
    @Expose
    public String os;
    @Expose
    public String app_version;
    @Expose
    public String language;
    @Expose
    public String push_type;
    @Expose
    public Integer user;
    @Expose
    public Date last_login;
    @Expose
    public String display_name;
    @Expose
    public Integer display_order;
    @Expose
    public Boolean allowed_push;
    @Expose
    public String push_token;
    @Expose
    public String device_id_to_delete;

    /**
     * Returns true only when all nine compared fields are non-null on this device and equal to the
     * target's. A field that is null on both sides counts as different, and two devices differing
     * only in push_token give false.
     */
    public boolean isSameDevice(DeviceModel targetDevice) {
        // A null target short-circuits to false before any field is read.
        if (targetDevice == null) {
            return false;
        }

        if (device_id != null && device_id.equals(targetDevice.device_id)) {
            if (device_model != null && device_model.equals(targetDevice.device_model)) {
                if (os != null && os.equals(targetDevice.os)) {
                    if (app_version != null && app_version.equals(targetDevice.app_version)) {
                        if (language != null && language.equals(targetDevice.language)) {
                            if (push_type != null && push_type.equals(targetDevice.push_type)) {
                                if (display_name != null && display_name.equals(targetDevice.display_name)) {
                                    if (allowed_push != null && allowed_push.equals(targetDevice.allowed_push)) {
                                        if (push_token != null && push_token.equals(targetDevice.push_token)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }
}
