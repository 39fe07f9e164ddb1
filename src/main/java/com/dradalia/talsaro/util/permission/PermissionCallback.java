package com.dradalia.talsaro.util.permission;

import java.util.List;

/**
 * 권한 체크 결과 후에 처리되는 콜백 함수를 정의하는 인터페이스
 */
public interface PermissionCallback {
    /**
     * 권한 체크 항목이 전부 승인된 후에 처리되는 콜백 함수
     */
    void onGranted();

    /**
     * 권한 체크 항목의 전부 또는 일부가 거절된 후에 처리되는 콜백 함수
     *
     * @param deniedPermissions 거절된 권한 목록
     */
    void onDenied(List<String> deniedPermissions);
}
