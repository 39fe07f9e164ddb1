// Stand-in for the analytics SDK's Meta (com.kakao.tiara, not served): holds what the app sets, sends nothing.
package com.kakao.tiara.data;

import java.util.HashMap;
import java.util.Map;

public class Meta {
    final Map<String, Object> values;

    Meta(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder id(String value) { values.put("id", value); return this; }
        public Builder type(String value) { values.put("type", value); return this; }
        public Builder name(String value) { values.put("name", value); return this; }
        public Builder category(String value) { values.put("category", value); return this; }
        public Builder categoryId(String value) { values.put("categoryId", value); return this; }
        public Builder subcategory(String value) { values.put("subcategory", value); return this; }
        public Builder subcategoryId(String value) { values.put("subcategoryId", value); return this; }
        public Builder provider(String value) { values.put("provider", value); return this; }
        public Builder providerId(String value) { values.put("providerId", value); return this; }
        public Builder providerType(String value) { values.put("providerType", value); return this; }
        public Builder author(String value) { values.put("author", value); return this; }
        public Builder authorId(String value) { values.put("authorId", value); return this; }
        public Builder series(String value) { values.put("series", value); return this; }
        public Builder seriesId(String value) { values.put("seriesId", value); return this; }
        public Builder image(String value) { values.put("image", value); return this; }
        public Builder plink(String value) { values.put("plink", value); return this; }
        public Builder tags(String value) { values.put("tags", value); return this; }
        public Builder contentType(String value) { values.put("contentType", value); return this; }
        public Builder ecommerceYn(boolean value) { values.put("ecommerceYn", value); return this; }

        public Meta build() {
            return new Meta(new HashMap<>(values));
        }
    }
}
