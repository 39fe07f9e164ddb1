package com.sendbird.calls;

import android.content.Intent;

import com.sendbird.calls.handler.CaptureVideoViewHandler;
import com.sendbird.calls.handler.CompletionHandler;
import com.sendbird.calls.handler.ConnectionQualityListener;
import com.sendbird.calls.handler.CustomItemsHandler;
import com.sendbird.calls.handler.DirectCallListener;
import com.sendbird.calls.handler.RecordingStartedHandler;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Public handle for one one-to-one call. Both local and remote media state, devices, recording and
 * custom items are read and changed through it.
 */
public interface DirectCall {

    void accept(AcceptParams params);

    void end();

    void setListener(DirectCallListener listener);

    String getCallId();

    boolean isEnded();

    boolean isOngoing();

    boolean isLocalAudioEnabled();

    boolean isLocalVideoEnabled();

    boolean isLocalScreenShareEnabled();

    boolean isRemoteAudioEnabled();

    boolean isRemoteVideoEnabled();

    void setLocalVideoView(SendBirdVideoView videoView);

    void setRemoteVideoView(SendBirdVideoView videoView);

    boolean isOnHold();

    void captureLocalVideoView(CaptureVideoViewHandler handler);

    void captureRemoteVideoView(CaptureVideoViewHandler handler);

    void setConnectionQualityListener(ConnectionQualityMonitoringMode mode, ConnectionQualityListener listener);

    void removeConnectionQualityListener();

    void startVideo();

    void stopVideo();

    void switchCamera(CompletionHandler handler);

    void startScreenShare(Intent mediaProjectionPermissionResultData, CompletionHandler handler);

    void stopScreenShare(CompletionHandler handler);

    void hold(CompletionHandler handler);

    /**
     * The force flag is passed through as given; this interface attaches no rule to it.
     */
    void unhold(boolean force, CompletionHandler handler);

    /**
     * Returns a boolean result rather than taking a completion handler, unlike most media
     * operations here.
     */
    boolean muteMicrophone();

    boolean unmuteMicrophone();

    void resumeVideoCapturer();

    AudioDevice getCurrentAudioDevice();

    Set<AudioDevice> getAvailableAudioDevices();

    void fetchBluetoothDevices();

    /**
     * Completion is reported through the handler rather than by the return value, so callers must
     * wait for it before assuming the device changed.
     */
    void selectAudioDevice(AudioDevice audioDevice, CompletionHandler handler);

    VideoDevice getCurrentVideoDevice();

    List<VideoDevice> getAvailableVideoDevices();

    void selectVideoDevice(VideoDevice videoDevice, CompletionHandler handler);

    DirectCallUser getCaller();

    DirectCallUser getCallee();

    boolean isVideoCall();

    DirectCallUser getLocalUser();

    DirectCallUser getRemoteUser();

    long getStartedAt();

    long getDuration();

    RingingSource getRingingSource();

    DirectCallUserRole getMyRole();

    DirectCallEndResult getEndResult();

    DirectCallUser getEndedBy();

    DirectCallLog getCallLog();

    RecordingStatus getLocalRecordingStatus();

    RecordingStatus getRemoteRecordingStatus();

    void startRecording(RecordingOptions options, RecordingStartedHandler handler);

    /**
     * Takes the recording id that was reported to the handler given to startRecording.
     */
    boolean stopRecording(String recordingId);

    /**
     * Keys in the map are updated and other existing keys are kept; deletion goes through the two
     * delete methods.
     */
    void updateCustomItems(Map<String, String> customItems, CustomItemsHandler handler);

    void deleteCustomItems(Set<String> customItemKeys, CustomItemsHandler handler);

    void deleteAllCustomItems(CustomItemsHandler handler);

    Map<String, String> getCustomItems();
}
