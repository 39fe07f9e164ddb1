// Stand-in for the calls SDK's public enums (com.sendbird.calls, not served): the constants that the SDK copy
// and the app name; the JSON names are those that the stand-in calls server sends.
package com.sendbird.calls

import com.google.gson.annotations.SerializedName

enum class AudioDevice {
    EARPIECE, SPEAKERPHONE, WIRED_HEADSET, BLUETOOTH
}

enum class ConnectionQualityMonitoringMode {
    FREQUENCY, CONNECTION_QUALITY_CHANGE
}

enum class ConnectionQualityState {
    UNAVAILABLE, POOR, FAIR, AVERAGE, GOOD, EXCELLENT
}

enum class ParticipantState {
    @SerializedName("entered") ENTERED,
    @SerializedName("connected") CONNECTED,
    @SerializedName("exited") EXITED
}

enum class RoomState(val asString: String) {
    @SerializedName("open") OPEN("open"),
    @SerializedName("deleted") DELETED("deleted")
}
