/*
 * Callback pair for a version lookup: onSuccess gets the parsed VersionsModel, onFail a message
 * string.
 */
package com.dradalia.talsaro.network.model.version;

public interface OnVersionListener {
    public void onSuccess(VersionsModel versions);
    public void onFail(String message);

}
