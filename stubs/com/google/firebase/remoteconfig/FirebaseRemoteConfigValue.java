// Stand-in for a Firebase Remote Config value (see FirebaseRemoteConfig): the value of one key as
// the config gives it, read as text or as a flag ("1", "true", "t", "yes", "y" and "on" are true).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        String flag = value.trim().toLowerCase();
        return flag.equals("1") || flag.equals("true") || flag.equals("t") || flag.equals("yes")
                || flag.equals("y") || flag.equals("on");
    }
}
