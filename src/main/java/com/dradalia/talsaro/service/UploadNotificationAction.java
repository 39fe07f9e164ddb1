/*
 * Holds a notification button's icon resource, title and PendingIntent, and parcels them so the
 * button can travel inside an UploadNotificationStatusConfig.
 */
package com.dradalia.talsaro.service;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A button of an upload notification (such as cancel): its icon, title and the intent it fires.
 */
public class UploadNotificationAction implements Parcelable {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public UploadNotificationAction(int icon, CharSequence title, PendingIntent actionIntent) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
    }

    private UploadNotificationAction(Parcel in) {
        icon = in.readInt();
        // The title comes back as a plain String, because writeToParcel flattens it to one. Any
        // styling a CharSequence title had does not survive the parcel.
        title = in.readString();
        // PendingIntent is itself Parcelable and is rebuilt with its own class loader.
        actionIntent = in.readParcelable(PendingIntent.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(icon);
        // A null title is written as a null string, so toString is never called on it and it reads
        // back as null.
        dest.writeString(title == null ? null : title.toString());
        dest.writeParcelable(actionIntent, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadNotificationAction> CREATOR = new Creator<UploadNotificationAction>() {
        @Override
        public UploadNotificationAction createFromParcel(Parcel in) {
            return new UploadNotificationAction(in);
        }

        @Override
        public UploadNotificationAction[] newArray(int size) {
            return new UploadNotificationAction[size];
        }
    };
}
