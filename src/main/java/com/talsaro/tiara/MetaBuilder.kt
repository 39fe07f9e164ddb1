/*
 * Gathers optional content metadata, including the ecommerceYn flag, in mutable properties and
 * converts it to a Meta via build(). Only non-null values are passed to one Meta.Builder kept per
 * instance.
 */
package com.talsaro.tiara

import com.kakao.tiara.data.Meta

data class MetaBuilder(
    var id: String? = null,
    var type: String? = null,
    var name: String? = null,
    var category: String? = null,
    var categoryId: String? = null,
    var subcategory: String? = null,
    var subcategoryId: String? = null,
    var provider: String? = null,
    var providerId: String? = null,
    var providerType: String? = null,
    var author: String? = null,
    var authorId: String? = null,
    var series: String? = null,
    var seriesId: String? = null,
    var image: String? = null,
    var plink: String? = null,
    var tags: String? = null,
    var contentType: String? = null,
    var ecommerceYn: Boolean? = null,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and each
     * copy starts with a new Meta.Builder.
     */
    private val builder = Meta.Builder()

    /**
     * Reuses the same builder on every call without resetting it. A property set to null after an
     * earlier build is skipped rather than cleared.
     */
    fun build(): Meta {
        id?.let { builder.id(it) }
        type?.let { builder.type(it) }
        name?.let { builder.name(it) }
        category?.let { builder.category(it) }
        categoryId?.let { builder.categoryId(it) }
        subcategory?.let { builder.subcategory(it) }
        subcategoryId?.let { builder.subcategoryId(it) }
        provider?.let { builder.provider(it) }
        providerId?.let { builder.providerId(it) }
        providerType?.let { builder.providerType(it) }
        author?.let { builder.author(it) }
        authorId?.let { builder.authorId(it) }
        series?.let { builder.series(it) }
        seriesId?.let { builder.seriesId(it) }
        image?.let { builder.image(it) }
        plink?.let { builder.plink(it) }
        tags?.let { builder.tags(it) }
        contentType?.let { builder.contentType(it) }
        ecommerceYn?.let { builder.ecommerceYn(it) }
        return builder.build()
    }
}
