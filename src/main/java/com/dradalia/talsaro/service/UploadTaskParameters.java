/*
 * Holds the settings of one upload task and carries them between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must handle the fields in exactly
 * the same order and with matching types, because a Parcel stores no field names. CREATOR rebuilds
 * instances through that constructor. setMaxRetries clamps negative values to zero.
 */
package com.dradalia.talsaro.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class UploadTaskParameters implements Parcelable {
    public String uuid;
    public Long post_id;
    public int task_id;

    public long center_id;
    public long class_id;
    public UploadNotificationConfig notificationConfig;
    /**
     * Defaults to zero and is never negative when it is set through setMaxRetries.
     */
    private int maxRetries = 0;
    public boolean autoDeleteSuccessfullyUploadedFiles = false;

    public String strClearUnSentData;

    public String uploadInfoTitle;

    /**
     * Written as a single Serializable, so every stored value must itself be serializable or
     * writing the parcel fails.
     */
    public HashMap<String, Object> mapSentLastOptions = new HashMap<>();

    public UploadTaskParameters() {
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public UploadTaskParameters setMaxRetries(int maxRetries) {
        // Example: setMaxRetries(-3) stores 0 and setMaxRetries(5) stores 5; it returns this so
        // calls can be chained.
        if(maxRetries < 0){
            this.maxRetries = 0;
        }else {
            this.maxRetries = maxRetries;
        }
        return this;
    }

    public String getStrClearUnSentData() {
        return strClearUnSentData;
    }

    public void setStrClearUnSentData(String strClearUnSentData) {
        this.strClearUnSentData = strClearUnSentData;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        // writeValue is used so that a null post_id survives the round trip, which writeLong on a
        // primitive could not do.
        dest.writeValue(post_id);
        dest.writeInt(task_id);
        dest.writeLong(center_id);
        dest.writeLong(class_id);
        dest.writeInt(maxRetries);
        dest.writeByte((byte) (autoDeleteSuccessfullyUploadedFiles ? 1 : 0)); //if myBoolean == true, byte == 1
        // A null config is written as null and is read back as null.
        dest.writeParcelable(notificationConfig, 0);

        dest.writeString(strClearUnSentData);
        dest.writeString(uploadInfoTitle);
        dest.writeSerializable(mapSentLastOptions);

    }

    private UploadTaskParameters(Parcel in) {
        uuid = in.readString();
        // Each field is read back in the same order it was written; changing only one side shifts
        // every later field.
        post_id = (Long) in.readValue(Long.class.getClassLoader());
        task_id = in.readInt();
        center_id = in.readLong();
        class_id = in.readLong();
        maxRetries = in.readInt();
        // Any byte other than 1 reads back as false.
        autoDeleteSuccessfullyUploadedFiles = in.readByte() == 1;
        notificationConfig = in.readParcelable(UploadNotificationConfig.class.getClassLoader());
        strClearUnSentData = in.readString();
        uploadInfoTitle = in.readString();
        mapSentLastOptions = (HashMap<String, Object>)in.readSerializable();

    }

    public static final Creator<UploadTaskParameters> CREATOR = new Creator<UploadTaskParameters>() {
        @Override
        public UploadTaskParameters createFromParcel(Parcel in) {
            return new UploadTaskParameters(in);
        }

        @Override
        public UploadTaskParameters[] newArray(int size) {
            return new UploadTaskParameters[size];
        }
    };
}
