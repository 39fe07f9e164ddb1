package ad.listeners;

/**
 * Fed each visibility sample; VisibilityTracker keeps the previous sample to detect a
 * reappearance.
 */
public interface ReappearanceCallback {
    /**
     * 다시 노출되었는지 점검한다.
     * @param isCurrentlyVisible 현재 노출 여부
     * @return 다시 노출되었으면 true
     */
    boolean isReappearance(boolean isCurrentlyVisible);
}
