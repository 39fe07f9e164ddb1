/*
 * Gson list model with a package-private results field of DeviceModel entries.
 */
package com.dradalia.talsaro.network.model.device;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class DeviceList extends CommonListClass {
    @Expose
    ArrayList<DeviceModel> results;
}
