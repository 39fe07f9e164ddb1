// Stand-in for the analytics SDK's AppInfo (com.kakao.tiara, not served): only the member called.
package com.kakao.tiara;

public class AppInfo {
    private final String appVersion;

    public AppInfo(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
