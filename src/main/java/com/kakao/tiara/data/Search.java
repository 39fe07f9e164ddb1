package com.kakao.tiara.data;

/**
 * App 수집정보에 들어가는 Search 정보 클래스.
 */
public class Search {

    /**
     * 검색 결과 개수
     */
    private String search_results_num;
    /**
     * 검색어
     */
    private String search_term;
    /**
     * 검색 타입
     */
    private String search_type;

    private Search() {
    }

    /**
     * {@link Search} 생성하는 빌더 클래스.
     */
    public static class Builder {

        Search search;

        public Builder() {
            this.search = new Search();
        }

        /**
         * 검색 결과 개수 설정하는 메서드.
         * @param searchResultNum 검색 결과 개수
         * @return 빌더 객체
         */
        public Builder searchResultsNum(int searchResultNum) {
            // The count is stored as its decimal string, e.g. 25 becomes "25". Negative values are
            // not rejected.
            this.search.search_results_num = String.valueOf(searchResultNum);
            return this;
        }

        /**
         * 검색어 설정하는 메서드.
         * @param searchTerm 검색어
         * @return 빌더 객체
         */
        public Builder searchTerm(String searchTerm) {
            // Null is accepted, and a later call replaces the earlier value.
            this.search.search_term = searchTerm;
            return this;
        }

        /**
         * 검색 타입 설정하는 메서드.
         * @param searchType 검색 타입
         * @return 빌더 객체
         */
        public Builder searchType(String searchType) {
            this.search.search_type = searchType;
            return this;
        }

        /**
         * Returns the single instance the builder owns, so setters called after build also change
         * the returned Search.
         */
        public Search build() {
            return this.search;
        }

    }

}
