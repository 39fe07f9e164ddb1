/*
 * Describes a camera by name, facing position and optional Camera2 characteristics. Instances come
 * only from the internal factory, because the constructor is private.
 */
package com.sendbird.calls

import android.hardware.camera2.CameraCharacteristics

class VideoDevice private constructor(
    val deviceName: String,
    val position: Position,
    val cameraCharacteristics: CameraCharacteristics?
) {
    enum class Position {
        FRONT, BACK, UNSPECIFIED
    }

    companion object {
        internal fun createVideoDevice(deviceName: String, position: Position, cameraCharacteristics: CameraCharacteristics?): VideoDevice {
            return VideoDevice(deviceName, position, cameraCharacteristics)
        }
    }
}
