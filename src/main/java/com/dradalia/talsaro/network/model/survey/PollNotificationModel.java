package com.dradalia.talsaro.network.model.survey;

import json.JsonField;

import java.util.ArrayList;

/**
 * Children to notify about a poll.
 */
public class PollNotificationModel {
    @JsonField
    public ArrayList<Long> child_ids;


}
