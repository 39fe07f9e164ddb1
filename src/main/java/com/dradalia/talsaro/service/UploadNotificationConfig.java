/*
 * Keeps the ringtone flag and four UploadNotificationStatusConfig objects, one each for progress,
 * completed, error and cancelled. The bulk setters write one value into all four states, or into
 * the error state alone. Because the state fields are public, single states can also be changed
 * directly after the setters run. The whole config is parcelled as the flag followed by the four
 * nested states in a fixed order.
 */
package com.dradalia.talsaro.service;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The notification that UploadService shows for an upload, one look per state. The setters
 * apply to every state (or to the error state only) and return this, so they can be chained.
 */
public class UploadNotificationConfig implements Parcelable {
    /**
     * The ringtone is off unless setRingToneEnabled(true) is called.
     */
    public boolean ringToneEnabled = false;
    /**
     * Each state starts as its own default object, so changing one state's fields leaves the
     * others as they are. The bulk setters then give all four the same title, or the same
     * PendingIntent reference.
     */
    public UploadNotificationStatusConfig progress = new UploadNotificationStatusConfig();
    public UploadNotificationStatusConfig completed = new UploadNotificationStatusConfig();
    public UploadNotificationStatusConfig error = new UploadNotificationStatusConfig();
    public UploadNotificationStatusConfig cancelled = new UploadNotificationStatusConfig();

    public UploadNotificationConfig() {
    }

    public UploadNotificationConfig setTitleForAllStatuses(String title) {
        progress.title = title;
        completed.title = title;
        error.title = title;
        cancelled.title = title;
        return this;
    }

    public UploadNotificationConfig setRingToneEnabled(boolean enabled) {
        ringToneEnabled = enabled;
        return this;
    }

    public UploadNotificationConfig setClickIntentForAllStatuses(PendingIntent clickIntent) {
        progress.clickIntent = clickIntent;
        completed.clickIntent = clickIntent;
        error.clickIntent = clickIntent;
        cancelled.clickIntent = clickIntent;
        return this;
    }

    /**
     * Call order matters. Called after setClickIntentForAllStatuses, this replaces only the error
     * intent. Called before it, the all-statuses call overwrites the error intent again.
     */
    public UploadNotificationConfig setClickIntentForErrorStatus(PendingIntent clickIntent) {
        error.clickIntent = clickIntent;
        return this;
    }

    public UploadNotificationConfig setClearOnActionForAllStatuses(boolean clearOnAction) {
        progress.clearOnAction = clearOnAction;
        completed.clearOnAction = clearOnAction;
        error.clearOnAction = clearOnAction;
        cancelled.clearOnAction = clearOnAction;
        return this;
    }

    /**
     * Reads the ringtone byte first, then progress, completed, error and cancelled, matching
     * writeToParcel. A state that was written as null reads back as null.
     */
    private UploadNotificationConfig(Parcel in) {
        ringToneEnabled = in.readByte() == 1;
        progress = in.readParcelable(UploadNotificationStatusConfig.class.getClassLoader());
        completed = in.readParcelable(UploadNotificationStatusConfig.class.getClassLoader());
        error = in.readParcelable(UploadNotificationStatusConfig.class.getClassLoader());
        cancelled = in.readParcelable(UploadNotificationStatusConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (ringToneEnabled ? 1 : 0));
        dest.writeParcelable(progress, flags);
        dest.writeParcelable(completed, flags);
        dest.writeParcelable(error, flags);
        dest.writeParcelable(cancelled, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform calls createFromParcel to rebuild a config from a parcel, and newArray to make
     * typed arrays of it.
     */
    public static final Creator<UploadNotificationConfig> CREATOR = new Creator<UploadNotificationConfig>() {
        @Override
        public UploadNotificationConfig createFromParcel(Parcel in) {
            return new UploadNotificationConfig(in);
        }

        @Override
        public UploadNotificationConfig[] newArray(int size) {
            return new UploadNotificationConfig[size];
        }
    };
}
