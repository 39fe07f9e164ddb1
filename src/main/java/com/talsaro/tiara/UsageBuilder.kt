/*
 * Keeps optional duration and scroll values as mutable properties; build() sends each non-null one
 * to a single Usage.Builder and returns what it builds.
 */
package com.talsaro.tiara

import com.kakao.tiara.data.Usage

data class UsageBuilder(
    var duration: String? = null,
    var scrollPercent: String? = null,
    var scrollHeight: String? = null,
    var scrollTop: String? = null,
    var scrollInnerHeight: String? = null,
    var scrollBottom: String? = null
) {
    private val builder = Usage.Builder()

    /**
     * A null property is skipped, so this call leaves that field of the shared builder untouched.
     */
    fun build(): Usage {
        duration?.let { builder.duration(it) }
        scrollPercent?.let { builder.scrollPercent(it) }
        scrollHeight?.let { builder.scrollHeight(it) }
        scrollTop?.let { builder.scrollTop(it) }
        scrollInnerHeight?.let { builder.scrollInnerHeight(it) }
        scrollBottom?.let { builder.scrollBottom(it) }
        return builder.build()
    }
}
