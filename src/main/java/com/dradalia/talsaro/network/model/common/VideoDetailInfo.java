/*
 * Carries a video's local details and passes them between Android components as a Parcelable. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, or every
 * later field is misread.
 */
package com.dradalia.talsaro.network.model.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class VideoDetailInfo implements Parcelable {
	public static final Creator<VideoDetailInfo> CREATOR = new Creator<VideoDetailInfo>() {

		@Override
		public VideoDetailInfo createFromParcel(Parcel in) {
			return new VideoDetailInfo(in);
		}

		@Override
		public VideoDetailInfo[] newArray(int size) {
			return new VideoDetailInfo[size];
		}
	};
	@Expose
	public Long duration;
	@Expose
	public Integer id;
	@Expose
	public Uri localUri;
	@Expose
	public String title;
	@Expose
	public Boolean uploaded;
	@Expose
	public long date;

	public VideoDetailInfo() {

	}

	public VideoDetailInfo(Parcel in) {
		id = in.readInt();
		title = in.readString();
		duration = in.readLong();
		localUri = in.readParcelable(Uri.class.getClassLoader());
		// uploaded travels as an int, so a null written as 0 reads back as false, not null.
		uploaded = in.readInt() == 1;
		date = in.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// id and duration are unboxed here, so both must be set before parceling.
		dest.writeInt(id);
		dest.writeString(title);
		dest.writeLong(duration);
		dest.writeParcelable(localUri, flags);
		// always write the flag so the reader stays aligned
		dest.writeInt(null != uploaded && uploaded ? 1 : 0);
		dest.writeLong(date);
	}
}
