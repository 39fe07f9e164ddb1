// Stand-in for the AdPie error codes (com.gomfactory.adpie, not served): the one answer the stand-in gives.
package com.gomfactory.adpie.sdk;

public class AdPieError {
    public static final int NO_AD = 100;

    public static String getMessage(int errorCode) {
        return errorCode == NO_AD ? "No ad" : "Error " + errorCode;
    }
}
