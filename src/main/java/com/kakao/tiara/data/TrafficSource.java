package com.kakao.tiara.data;

/**
 * App 수집정보에 들어가는 Traffic Source 정보 클래스.
 */
public class TrafficSource {

    /**
     * 사용자가 push를 받고 켠 경우 push가 전송된 App 채널
     */
    String channel;
    /**
     * Traffic Source 식별을 위한 앱의 Server API에서 수집된 정보
     */
    String messageId;
    /**
     * Traffic Source에 대한 object의 이름 (예. popup 이름, content 이름, 검색 키워드 등)
     */
    String object;
    /**
     * Traffic Source 소스 정보 (예. google, kakao 등)
     */
    String source;

    /**
     * {@link TrafficSource}를 만드는 클래스.
     */
    public static class Builder {

        TrafficSource trafficSource;

        public Builder() {
            // TrafficSource has an implicit public constructor, so the builder is not the only way
            // to create one. Any field never set stays null.
            this.trafficSource = new TrafficSource();
        }

        /**
         * 사용자가 push를 받고 켠 경우 push가 전송된 App 채널을 세팅하는 메서드
         */
        public Builder channel(String channel) {
            this.trafficSource.channel = channel;
            return this;
        }

        /**
         * Traffic Source 식별을 위한 앱의 Server API에서 수집된 정보를 세팅하는 메서드
         */
        public Builder messageId(String messageId) {
            this.trafficSource.messageId = messageId;
            return this;
        }

        /**
         * Traffic Source에 대한 object의 이름 (예. popup 이름, content 이름, 검색 키워드 등)을 세팅하는 메서드
         */
        public Builder object(String object) {
            this.trafficSource.object = object;
            return this;
        }

        /**
         * Traffic Source 소스 정보 (예. google, kakao 등)를 세팅하는 메서드
         */
        public Builder source(String source) {
            this.trafficSource.source = source;
            return this;
        }

        /**
         * Hands out the same instance every call, so the builder should not be reused once the
         * result is shared, since every setter writes into that object.
         */
        public TrafficSource build() {
            return this.trafficSource;
        }

    }

}
