/*
 * Holds a room type that is fixed at construction, plus custom string items set through a
 * chainable setter.
 */
package com.sendbird.calls

class RoomParams constructor(
    val roomType: RoomType,
) {
    internal var customItems: Map<String, String> = mapOf()

    fun setCustomItems(customItems: Map<String, String>) = apply {
        this.customItems = customItems
    }
}
