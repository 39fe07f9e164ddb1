// Stand-in for a Firebase Remote Config value (see FirebaseRemoteConfig): the value of one key as
// the config gives it.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }
}
