// Stand-in for the calls SDK's RecordingListener (com.sendbird.calls, not served): told when a local recording ends.
package com.sendbird.calls.handler

import com.sendbird.calls.DirectCall
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdException

interface RecordingListener {
    fun onRecordingSucceeded(call: DirectCall, recordingId: String, options: RecordingOptions, outputFilePath: String)

    fun onRecordingFailed(call: DirectCall, recordingId: String, e: SendBirdException)
}
