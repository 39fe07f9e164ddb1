package com.kakao.tiara.data;

/**
 * App 수집정보에 들어가는 Config 정보 클래스.
 */
public class Config {

    String exclude_collection; // 전송 중지 필드

    /**
     * Private so that instances are created only through Builder.
     */
    private Config() {
    }

    /**
     * Config 를 만드는 빌더 클래스.
     */
    public static class Builder {

        private final Config config;

        public Builder() {
            this.config = new Config();
        }

        /**
         * 제외할 타입을 세팅하는 메서드.
         *
         * @param excludeType {@link ExcludeType}
         * @return 빌더 객체
         */
        public Builder excludeCollection(ExcludeType excludeType) {
            // Only one exclude type is kept: a later call overwrites an earlier one. A null
            // excludeType throws.
            this.config.exclude_collection = excludeType.getName();
            return this;
        }


        /**
         * Returns the same instance each time, so later builder calls change configs already
         * built.
         */
        public Config build() {
            return this.config;
        }

    }

}
