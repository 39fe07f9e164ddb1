// Stand-in for MoPub's native error codes (MoPub SDK, not in the build's libraries): the two the AdFit adapter reports.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL,
    NATIVE_ADAPTER_CONFIGURATION_ERROR
}
