package com.dradalia.talsaro.body.temperature.record

/**
 * Single marker value: the user guide opens on the first entrance.
 */
sealed class UserGuideEvent {
    object FirstEntrance : UserGuideEvent()
}
