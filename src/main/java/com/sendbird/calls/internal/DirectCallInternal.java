package com.sendbird.calls.internal;

import com.sendbird.calls.AudioDevice;
import com.sendbird.calls.DialParams;
import com.sendbird.calls.DirectCall;
import com.sendbird.calls.User;
import com.sendbird.calls.handler.DialHandler;
import com.sendbird.calls.internal.command.Command;
import com.sendbird.calls.internal.command.directcall.CancelPushCommand;
import com.sendbird.calls.internal.command.directcall.DialPushCommand;
import com.sendbird.calls.internal.model.DirectCallSnapshot;

import binding.BindingInflater;

import java.util.Set;

/**
 * Internal side of a direct call, fed by the signalling layer with dial, cancel, snapshot and
 * generic command events.
 */
public interface DirectCallInternal extends DirectCall {

    void dial(User callee, DialParams dialParams, DialHandler handler);

    /**
     * Holds a BindingInflater as the end listener; it can be read back and replaced via the
     * setter.
     */
    BindingInflater getEndListener();

    void setEndListener(BindingInflater endListener);

    void onAudioDeviceChanged(AudioDevice currentAudioDevice, Set<? extends AudioDevice> availableAudioDevices);

    void onDialReceived(DialPushCommand command);

    /**
     * Handles a cancel for which no matching call object exists on this device.
     */
    void onCancelReceivedWithoutCall(CancelPushCommand command);

    void onSnapshotReceived(DirectCallSnapshot snapshot);

    void onEvent(Command command);
}
