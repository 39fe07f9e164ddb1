/*
 * Holds one ad's identifiers and turns them into an analytics impression bundle and into click,
 * meta and view-impression builders. Any null optional field is written as the text "null" rather
 * than left out, so each key is always present.
 */
package com.dradalia.talsaro.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsaro.tiara.ClickBuilder
import com.talsaro.tiara.MetaBuilder
import com.talsaro.tiara.ViewImpContentBuilder

data class ParamAdEvent(
    val adUnitName: String,
    val adKind: String? = null,
    val displayType: String? = null, // 광고 호출 타입
    val adId: String? = null,

    val rnd: String? =null
) {
    /**
     * Returns the default when the receiver is null: adKind = null gives "null", and adKind = "x"
     * gives "x".
     */
    private fun String?.orNullString (defaultValue :String = "null") = this ?: defaultValue

    /**
     * Platform, currency and value are the same for every impression, and value is stored as a
     * String, not a number.
     */
    fun createAdImpression(): Bundle {
        return bundleOf(
                "ad_unit_name" to adUnitName,
                "ad_platform" to "goldengoose",
                "ad_source" to adKind.orNullString(),
                "ad_format" to displayType.orNullString(),
                "ad_id" to adId.orNullString(),
                "currency" to "KRW",
                "value" to "2.5"
        )
    }

    /**
     *
     * @param pos pair(pos-x, pos-y)
     */
    fun createClickBuilder(pos :Pair<Int,Int>? =null ): ClickBuilder {
        // The impression id comes from rnd, the same field that fills impId in
        // createViewImpContentBuilder.
        val impressionId :String = rnd.orNullString()
        val impressionProvider :String = adKind.orNullString()

        // With no pos, both coordinates are null; pos = Pair(10, 20) gives posX "10" and posY
        // "20".
        return ClickBuilder(
                layer1 = adUnitName,

                posX = pos?.first?.toString(),
                posY = pos?.second?.toString(),

                impressionId = impressionId,
                impressionProvider = impressionProvider
        )
    }

    fun createMetaBuilder(): MetaBuilder {
        val id = adId.orNullString()
        val type = displayType.orNullString()

        return MetaBuilder(
                id = id,
                type = type
        )
    }

    fun createViewImpContentBuilder(): ViewImpContentBuilder {
        val id = rnd.orNullString()
        val type = displayType.orNullString()

        return ViewImpContentBuilder(
                impId = id,
                id = adId.orNullString(),
                type = type,
                impProvider = adKind.orNullString(),
                provider = "goldengoose",
                layer1 = adUnitName
        )
    }
}
