/*
 * Gives each constant a fixed string label, read back through getValue; callers get the label, not
 * the constant name, so DEFAULT yields "exLogReport" and LOGOUT yields "LogoutUseCase".
 */
package com.dradalia.common.logger;

public enum CrashlyticsKey {

    DEFAULT("exLogReport"),
    CORRUPTED_KAGE_IMAGE("corruptedKageImage"),
    FIREBASE_MESSAGING("FirebaseMessaging"),
    LOGOUT("LogoutUseCase"),
    INTERCEPTOR("Interceptor"),
    KAPIERROR("KApiErrorHandler"),
    AD_REPORT("AdReportUseCase"),
    INAPP_PAYMENT("InAppPaymentModule"),
    KAGE_UPLOAD("kageUpload"),
    RING_SERVICE("RingServiceException"),



    EXO_PLAYER_EXCEPTION("ExoPlayerException"),

    GLIDE("Glide"),
    IMAGE_LOADING("ImageLoading"),
    READ_SOMETHING_PERMISSION("ReadSomethingPermission"),
    CONTACTS_LENGTH("Contacts");

    private final String value;

    CrashlyticsKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

}
