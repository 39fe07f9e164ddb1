package ad

import com.dradalia.talsaro.data.MenuItem

/**
 * A main-menu icon that an ad fills: the ad's id, impression url, kind and display type go with
 * the menu entry so that its view and click can be reported (the impression url is blanked once
 * it is reported).
 */
class AdMenuItem(
    val adId: Long,
    var adImp: String?,
    val adKind: String?,
    val displayType: String?,
    val leadFormMoreLink: String?,
) : MenuItem() {
    var adRnd: String? = null
}
