package com.dradalia.talsaro.ads.slot

/**
 * A slot of one ad family (banner, icon, popup, splash, shopping box): the type that the slot
 * enums share and that AdSlot hands out for a layout's slot attribute.
 */
interface SlotDefinition
