/*
 * Passes an audio device change, meaning the selected device or null and the available set, to the
 * call's internal listener if one is set.
 */
package com.sendbird.calls

import kotlin.jvm.internal.Lambda

internal class DirectCallImplStartAudioManagerDeviceListener(private val directCall: DirectCallImpl) : Lambda<Unit>(2), (AudioDevice?, Set<AudioDevice>) -> Unit {
    override fun invoke(device: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {
        directCall.internalListener?.onCallAudioDeviceChanged(directCall, device, availableAudioDevices)
    }
}
