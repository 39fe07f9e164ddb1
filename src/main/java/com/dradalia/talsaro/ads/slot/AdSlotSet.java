/*
 * Groups ad slots by screen under a lowercase string name; PHOTO_DETAIL, named photo_detail, is
 * the only set.
 */
package com.dradalia.talsaro.ads.slot;

public enum AdSlotSet {
    /**
     * 디테일 뷰
     */
    PHOTO_DETAIL("photo_detail");

    private final String slotSetName;

    AdSlotSet(String slotSetName) {
        this.slotSetName = slotSetName;
    }

    public final String getSlotSetName() {
        return slotSetName;
    }
}
