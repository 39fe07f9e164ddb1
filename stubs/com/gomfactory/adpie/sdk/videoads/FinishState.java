// Stand-in for the AdPie video finish states (com.gomfactory.adpie, not served).
package com.gomfactory.adpie.sdk.videoads;

public enum FinishState {
    COMPLETED, SKIPPED, ERROR
}
