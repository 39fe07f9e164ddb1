/*
 * Names each ad placement and binds it to a SlotDefinition constant taken from SlotBanner,
 * SlotIcon, SlotPopup, SlotSplash or SlotShoppingBox. Callers pick a constant and read its
 * definition through getSlot; the enum adds no logic of its own.
 */
package com.dradalia.talsaro.ads.slot;


public enum AdSlot {
    BANNER_MAIN(SlotBanner.BANNER_MAIN),
    BANNER_SIDE(SlotBanner.BANNER_SIDE),
    BANNER_SKIN(SlotBanner.BANNER_SKIN),
    LIST_DA_MY(SlotBanner.LIST_DA_MY),
    LIST_DA_INTEGRATED(SlotBanner.LIST_DA_INTEGRATED),
    BANNER_PHOTO_DETAIL(SlotBanner.BANNER_PHOTO_DETAIL),
    BANNER_DOCUMENT_CONVERT_VIEW(SlotBanner.BANNER_DOCUMENT_CONVERT_VIEW),
    BANNER_LIST_TOP(SlotBanner.BANNER_LIST_TOP),
    LIST_DA_MY_REPEAT(SlotBanner.LIST_DA_MY_REPEAT),
    LIST_DA_INTEGRATED_REPEAT(SlotBanner.LIST_DA_INTEGRATED_REPEAT),
    BANNER_LIST_TOP_INTEGRATED_BIZBOARD(SlotBanner.BANNER_LIST_TOP_INTEGRATED_BIZBOARD),
    LIST_DA_INTEGRATED_REPEAT_BIZBOARD(SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD),

    /** 출석체크 */
    BANNER_ATTENDANCE(SlotBanner.BANNER_ATTENDANCE),

    /** 투약/체온 */
    BANNER_MEDICATION(SlotBanner.BANNER_MEDICATION),

    /** 일정 */
    BANNER_SCHEDULE(SlotBanner.BANNER_SCHEDULE),

    /**
     * The only icon slot; its definition comes from SlotIcon rather than SlotBanner.
     */
    ICON_MAIN(SlotIcon.ICON_MAIN),

    /** 메인팝업 */
    POPUP_MAIN(SlotPopup.POPUP_MAIN),

    /**
     * Takes its definition from SlotPopup, the same holder as POPUP_MAIN and the two full-screen
     * popups below.
     */
    POPUP_END(SlotPopup.POPUP_END),

    /** 스플레쉬 */
    BANNER_SPLASH(SlotSplash.BANNER_SPLASH),

    /** 급식 */
    BANNER_MEAL(SlotBanner.BANNER_MEAL),

    /** 쇼핑박스 */
    SHOPPINGBOX_CAROUSEL(SlotShoppingBox.SHOPPINGBOX_CAROUSEL),

    /** 백플로우 팝업 */
    FULL_POPUP_BACK_FLOW(SlotPopup.FULL_POPUP_BACK_FLOW),

    /** 스와이프 팝업 */
    FULL_POPUP_SWIPE(SlotPopup.FULL_POPUP_SWIPE);


    /**
     * Set once per constant by the constructor and never reassigned.
     */
    private final SlotDefinition slot;

    AdSlot(SlotDefinition slot) {
        this.slot = slot;
    }

    public final SlotDefinition getSlot() {
        return slot;
    }
}
