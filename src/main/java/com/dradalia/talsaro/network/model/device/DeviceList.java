package com.dradalia.talsaro.network.model.device;

import cc.a_2;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * List of devices held in results, which has no accessor and is package-private.
 */
public class DeviceList extends CommonListClass {
    @a_2
    ArrayList<DeviceModel> results;
}
