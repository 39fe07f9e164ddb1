// Stand-in for the calls SDK's SendBirdVideoView (com.sendbird.calls, not served): a view that renders a
// call's video frames, here a WebRTC SurfaceViewRenderer from the served WebRTC build.
package com.sendbird.calls

import android.content.Context
import android.util.AttributeSet
import org.webrtc.SurfaceViewRenderer

class SendBirdVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SurfaceViewRenderer(context, attrs)
