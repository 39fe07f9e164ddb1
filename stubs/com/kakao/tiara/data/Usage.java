// Stand-in for the analytics SDK's Usage (com.kakao.tiara, not served): holds what the app sets, sends nothing.
package com.kakao.tiara.data;

import java.util.HashMap;
import java.util.Map;

public class Usage {
    final Map<String, Object> values;

    Usage(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder duration(String value) { values.put("duration", value); return this; }
        public Builder scrollPercent(String value) { values.put("scrollPercent", value); return this; }
        public Builder scrollHeight(String value) { values.put("scrollHeight", value); return this; }
        public Builder scrollTop(String value) { values.put("scrollTop", value); return this; }
        public Builder scrollInnerHeight(String value) { values.put("scrollInnerHeight", value); return this; }
        public Builder scrollBottom(String value) { values.put("scrollBottom", value); return this; }
        public Usage build() {
            return new Usage(new HashMap<>(values));
        }
    }
}
