/*
 * Carries a list of child ids, serialized as child_ids.
 */
package com.dradalia.talsaro.network.model.survey;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class PollNotificationModel {
    @Expose
    public ArrayList<Long> child_ids;


}
