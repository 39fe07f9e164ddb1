package com.dradalia.talsaro.enums;

public enum CallType {
    /**
     * RECEIVE and CALLEE both describe the receiving side.
     */
    RECEIVE,    // 수신
    CALLER,     // 발신 (먼저 통화 시작한 사람)
    CALLEE,     // 수신 (나중에 통화 받는 사람)
    UNKNOWN
}
