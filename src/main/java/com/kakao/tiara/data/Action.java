package com.kakao.tiara.data;

/**
 * App 수집정보에 들어가는 Action 정보 클래스.
 */
class Action {

    /**
     * Fields are package-private with no constructor logic, so unset values stay null.
     */
    String kind; // 액션 종류
    String name; // 해당 액션의 이름
    String type; // 구분, 해당 action 의 상황분류 ex) sns, push, shortcut...

}
