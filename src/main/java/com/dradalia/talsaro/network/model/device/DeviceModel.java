package com.dradalia.talsaro.network.model.device;

import cc.a_2;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.Date;

/**
 * Registered device record. isSameDevice ignores user, last_login, display_order and
 * device_id_to_delete.
 */
public class DeviceModel extends CommonClass {
    @a_2
    public String device_id;
    @a_2
    public String device_model;
    @a_2
    public String os;
    @a_2
    public String app_version;
    @a_2
    public String language;
    @a_2
    public String push_type;
    @a_2
    public Integer user;
    @a_2
    public Date last_login;
    @a_2
    public String display_name;
    @a_2
    public Integer display_order;
    @a_2
    public Boolean allowed_push;
    @a_2
    public String push_token;
    @a_2
    public String device_id_to_delete;

    /**
     * Two devices match only if all nine compared fields are non-null on this device and equal on
     * both. A null field on this side makes the result false, even when the target's field is also
     * null.
     */
    public boolean isSameDevice(DeviceModel targetDevice) {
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
