/*
 * Holds the optional fields of a ViewImpContent (strings plus a props map) as mutable properties;
 * build() sends every non-null one to the one ViewImpContent.Builder the instance owns and returns
 * its result.
 */
package com.talsaro.tiara

import com.kakao.tiara.data.ViewImpContent

data class ViewImpContentBuilder(
    var impId: String? = null,
    var id: String? = null,
    var type: String? = null,
    var impOrdNum: String? = null,
    var name: String? = null,
    var category: String? = null,
    var provider: String? = null,
    var author: String? = null,
    var impType: String? = null,
    var impArea: String? = null,
    var impAreaOrdNum: String? = null,
    var impProvider: String? = null,
    var impExtraInfo: String? = null,
    var layer1: String? = null,
    var layer2: String? = null,
    var layer3: String? = null,
    var clickUrl: String? = null,
    var setNum: String? = null,
    var ordNum: String? = null,
    var copy: String? = null,
    var image: String? = null,
    var props: Map<String, String>? = null
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode and toString ignore it
     * and copy() starts with a new builder, while repeated build() calls on one instance share it.
     */
    private val builder = ViewImpContent.Builder()

    /**
     * A property set back to null is not sent, so its field in the shared builder is left as an
     * earlier build() set it.
     */
    fun build(): ViewImpContent {
        impId?.let { builder.impId(it) }
        id?.let { builder.id(it) }
        type?.let { builder.type(it) }
        impOrdNum?.let { builder.impOrdNum(it) }
        name?.let { builder.name(it) }
        category?.let { builder.category(it) }
        provider?.let { builder.provider(it) }
        author?.let { builder.author(it) }
        impType?.let { builder.impType(it) }
        impArea?.let { builder.impArea(it) }
        impAreaOrdNum?.let { builder.impAreaOrdNum(it) }
        impProvider?.let { builder.impProvider(it) }
        impExtraInfo?.let { builder.impExtraInfo(it) }
        layer1?.let { builder.layer1(it) }
        layer2?.let { builder.layer2(it) }
        layer3?.let { builder.layer3(it) }
        clickUrl?.let { builder.clickUrl(it) }
        setNum?.let { builder.setNum(it) }
        ordNum?.let { builder.ordNum(it) }
        copy?.let { builder.copy(it) }
        image?.let { builder.image(it) }
        // The map reference is passed as is; no copy is made here.
        props?.let { builder.props(it) }
        return builder.build()
    }

}
