// Stand-in for the analytics SDK's Click (com.kakao.tiara, not served): holds what the app sets, sends nothing.
package com.kakao.tiara.data;

import java.util.HashMap;
import java.util.Map;

public class Click {
    final Map<String, Object> values;

    Click(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder layer1(String value) { values.put("layer1", value); return this; }
        public Builder layer2(String value) { values.put("layer2", value); return this; }
        public Builder layer3(String value) { values.put("layer3", value); return this; }
        public Builder clickUrl(String value) { values.put("clickUrl", value); return this; }
        public Builder setNum(String value) { values.put("setNum", value); return this; }
        public Builder ordNum(String value) { values.put("ordNum", value); return this; }
        public Builder copy(String value) { values.put("copy", value); return this; }
        public Builder image(String value) { values.put("image", value); return this; }
        public Builder posX(String value) { values.put("posX", value); return this; }
        public Builder posY(String value) { values.put("posY", value); return this; }
        public Builder impressionId(String value) { values.put("impressionId", value); return this; }
        public Builder impressionProvider(String value) { values.put("impressionProvider", value); return this; }
        public Builder impressionType(String value) { values.put("impressionType", value); return this; }
        public Click build() {
            return new Click(new HashMap<>(values));
        }
    }
}
