package com.dradalia.talsaro.network.model;

/**
 * One reminder text of the remote config's reminder list (RemoteConfigManager.getReminderDesc
 * shows them in turn).
 */
public class ReminderContentModel {
    private String content;

    public String getContent() {
        return content;
    }
}
