package com.dradalia.talsaro.util.permission;

import java.util.List;

/**
 * 거절된 권한 목록으로 구성되는 권한 처리 결과
 */
public final class PermissionResult {

    /** 권한 승인 여부 내부 변수 */
    private final boolean granted;
    /** 거절된 권한 목록 필드 */
    private final List<String> deniedPermissions;

    /**
     * 거절된 권한 목록을 통해 {@link PermissionResult}를 생성
     *
     * @param deniedPermissions 거절된 권한 목록, 비어 있거나 null이면 승인된 것으로 처리
     */
    public PermissionResult(List<String> deniedPermissions) {
        // Null and empty both count as granted; any single entry makes the result denied.
        this.granted = deniedPermissions == null || deniedPermissions.isEmpty();
        // Stored as given, so this can still be null when granted.
        this.deniedPermissions = deniedPermissions;
    }

    /**
     * {@link PermissionResult} 내부에 존재하는 거절된 권한 목록
     */
    public List<String> getDeniedPermissions() { return this.deniedPermissions; }

    /**
     * {@link PermissionResult} 내부에 정의된 권한 처리 결과 여부
     */
    public boolean isGranted() { return this.granted; }
}
