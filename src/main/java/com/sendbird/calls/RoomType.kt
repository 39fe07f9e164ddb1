/*
 * Maps room types to and from their string forms.
 */
package com.sendbird.calls

enum class RoomType(val asString: String) {
    LARGE_ROOM_FOR_AUDIO_ONLY("large_room_for_audio_only"),
    SMALL_ROOM_FOR_VIDEO("small_room_for_video"),
    ;

    companion object {
        @JvmStatic
        fun from(value: String): RoomType {
            // Unknown strings fall back to SMALL_ROOM_FOR_VIDEO, so a value such as "medium"
            // returns that type instead of failing.
            return when (value) {
                "large_room_for_audio_only" -> LARGE_ROOM_FOR_AUDIO_ONLY
                "small_room_for_video" -> SMALL_ROOM_FOR_VIDEO
                else -> SMALL_ROOM_FOR_VIDEO
            }
        }
    }
}
