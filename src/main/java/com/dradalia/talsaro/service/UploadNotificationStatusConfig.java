/*
 * Describes one notification state with defaults: empty title and message, the platform upload
 * icon, no color resource, no click intent, neither clear flag set, and an empty action list. The
 * Parcel constructor reads the fields back in the order writeToParcel writes them, with the
 * actions written as a typed list.
 */
package com.dradalia.talsaro.service;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * How the upload notification looks in one state (progress, completed, error, cancelled).
 */
public class UploadNotificationStatusConfig implements Parcelable {
    public String title = "";
    public String message = "";
    /** The kind of board uploaded ("report", "album", ...), which picks the large icon. */
    public String largeIconKey;
    public int iconResourceID = android.R.drawable.ic_menu_upload;
    /**
     * Zero until a color resource is assigned.
     */
    public int iconColorResourceID = 0;
    public PendingIntent clickIntent;
    public boolean clearOnAction = false;
    /**
     * Both clear flags start as false and are parcelled as one byte each, 1 for true.
     */
    public boolean autoClear = false;
    /**
     * Starts as an empty list and is filled by adding UploadNotificationAction objects to it
     * directly.
     */
    public ArrayList<UploadNotificationAction> actions = new ArrayList<>();

    public UploadNotificationStatusConfig() {
    }

    private UploadNotificationStatusConfig(Parcel in) {
        title = in.readString();
        message = in.readString();
        largeIconKey = in.readString();
        iconResourceID = in.readInt();
        iconColorResourceID = in.readInt();
        clickIntent = in.readParcelable(PendingIntent.class.getClassLoader());
        clearOnAction = in.readByte() == 1;
        autoClear = in.readByte() == 1;
        // Pairs with writeTypedList: each action is rebuilt with UploadNotificationAction.CREATOR.
        // A list written as null reads back as null, not as an empty list.
        actions = in.createTypedArrayList(UploadNotificationAction.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(largeIconKey);
        dest.writeInt(iconResourceID);
        dest.writeInt(iconColorResourceID);
        dest.writeParcelable(clickIntent, flags);
        dest.writeByte((byte) (clearOnAction ? 1 : 0));
        dest.writeByte((byte) (autoClear ? 1 : 0));
        dest.writeTypedList(actions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadNotificationStatusConfig> CREATOR = new Creator<UploadNotificationStatusConfig>() {
        @Override
        public UploadNotificationStatusConfig createFromParcel(Parcel in) {
            return new UploadNotificationStatusConfig(in);
        }

        @Override
        public UploadNotificationStatusConfig[] newArray(int size) {
            return new UploadNotificationStatusConfig[size];
        }
    };
}
