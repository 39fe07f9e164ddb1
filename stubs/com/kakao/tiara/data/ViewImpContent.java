// Stand-in for the analytics SDK's ViewImpContent (com.kakao.tiara, not served): holds what the app sets, sends nothing.
package com.kakao.tiara.data;

import java.util.HashMap;
import java.util.Map;

public class ViewImpContent {
    final Map<String, Object> values;

    ViewImpContent(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder impId(String value) { values.put("impId", value); return this; }
        public Builder id(String value) { values.put("id", value); return this; }
        public Builder type(String value) { values.put("type", value); return this; }
        public Builder impOrdNum(String value) { values.put("impOrdNum", value); return this; }
        public Builder name(String value) { values.put("name", value); return this; }
        public Builder category(String value) { values.put("category", value); return this; }
        public Builder provider(String value) { values.put("provider", value); return this; }
        public Builder author(String value) { values.put("author", value); return this; }
        public Builder impType(String value) { values.put("impType", value); return this; }
        public Builder impArea(String value) { values.put("impArea", value); return this; }
        public Builder impAreaOrdNum(String value) { values.put("impAreaOrdNum", value); return this; }
        public Builder impProvider(String value) { values.put("impProvider", value); return this; }
        public Builder impExtraInfo(String value) { values.put("impExtraInfo", value); return this; }
        public Builder layer1(String value) { values.put("layer1", value); return this; }
        public Builder layer2(String value) { values.put("layer2", value); return this; }
        public Builder layer3(String value) { values.put("layer3", value); return this; }
        public Builder clickUrl(String value) { values.put("clickUrl", value); return this; }
        public Builder setNum(String value) { values.put("setNum", value); return this; }
        public Builder ordNum(String value) { values.put("ordNum", value); return this; }
        public Builder copy(String value) { values.put("copy", value); return this; }
        public Builder image(String value) { values.put("image", value); return this; }
        public Builder props(Map<String, String> value) { values.put("props", value); return this; }

        public ViewImpContent build() {
            return new ViewImpContent(new HashMap<>(values));
        }
    }
}
