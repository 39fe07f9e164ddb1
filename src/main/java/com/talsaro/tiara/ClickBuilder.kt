/*
 * Collects optional click-event fields in mutable properties and turns them into a Click through
 * build(), which passes only the non-null ones to one Click.Builder kept per instance. Position
 * given as an Int pair matters only through the posX and posY strings taken from it.
 */
package com.talsaro.tiara

import com.kakao.tiara.data.Click

data class ClickBuilder(
    var layer1: String? = null,
    var layer2: String? = null,
    var layer3: String? = null,
    var clickUrl: String? = null,
    var setNum: String? = null,
    var ordNum: String? = null,
    var copy: String? = null,
    var image: String? = null,
    var positionPair: Pair<Int, Int>? = null,
    var posX: String? = positionPair?.first?.toString(),
    var posY: String? = positionPair?.second?.toString(),
    var impressionId: String? = null,
    var impressionProvider: String? = null,
    var impressionType: String? = null,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy gets a fresh
     * Click.Builder.
     */
    private val builder = Click.Builder()

    fun build(): Click {
        layer1?.let { builder.layer1(it) }
        layer2?.let { builder.layer2(it) }
        layer3?.let { builder.layer3(it) }
        clickUrl?.let { builder.clickUrl(it) }
        setNum?.let { builder.setNum(it) }
        ordNum?.let { builder.ordNum(it) }
        copy?.let { builder.copy(it) }
        image?.let { builder.image(it) }
        posX?.let { builder.posX(it) }
        posY?.let { builder.posY(it) }
        impressionId?.let { builder.impressionId(it) }
        impressionProvider?.let { builder.impressionProvider(it) }
        impressionType?.let { builder.impressionType(it) }
        return builder.build()
    }

    // Only updates posX/posY; the stored positionPair is left unchanged.
    fun positionPair(pair: Pair<Int, Int>?) {
        // A null pair keeps the current posX and posY.
        if (pair != null) {
            posX = pair.first.toString()
            posY = pair.second.toString()
        }
    }
}
