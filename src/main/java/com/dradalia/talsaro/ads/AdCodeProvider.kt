package com.dradalia.talsaro.ads

/**
 * The AdFit ad unit code of a slot. The table of codes is not in the tree (AdFit itself is a
 * stand-in that answers no ad), so no slot has one: the AdFit views then take their
 * no-code path and show nothing.
 */
object AdCodeProvider {
    @JvmStatic
    fun getCode(slotTag: String?): String? = null
}
