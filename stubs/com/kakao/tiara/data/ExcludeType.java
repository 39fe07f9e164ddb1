// Stand-in for the analytics SDK's ExcludeType (com.kakao.tiara, not served): only the member called.
package com.kakao.tiara.data;

public enum ExcludeType {
    ;

    public String getName() {
        return name().toLowerCase();
    }
}
