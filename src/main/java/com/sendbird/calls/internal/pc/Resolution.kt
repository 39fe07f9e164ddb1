/*
 * Holds a fixed video size in pixels, given as width by height, offered as four presets plus an
 * internal factory for any other size; because the constructor is private, these are the only ways
 * to create one.
 */
package com.sendbird.calls.internal.pc

/**
 * `Resolution` defines various resolution options for the video track.
 */

class Resolution private constructor(internal val width: Int, internal val height: Int) {

    override fun toString(): String {
        return "Resolution(width=$width, height=$height)"
    }

    companion object {
        val RESOLUTION_720P = Resolution(1280, 720)
        val RESOLUTION_540P = Resolution(960, 540)
        val RESOLUTION_480P = Resolution(848, 480)
        val RESOLUTION_360P = Resolution(640, 360)

        internal fun customResolution(width: Int, height: Int) = Resolution(width, height)
    }
}
