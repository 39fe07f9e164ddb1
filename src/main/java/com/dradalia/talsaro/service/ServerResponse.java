/*
 * Holds a server status code, error message and error detail, and moves them across a Parcel. The
 * getters and toString turn values StringUtil.isNull reports as null into empty strings, while the
 * public fields keep the raw values.
 */
package com.dradalia.talsaro.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalia.talsaro.util.StringUtil;

public class ServerResponse implements Parcelable {
	public static final Creator<ServerResponse> CREATOR = new Creator<ServerResponse>() {
		@Override
		public ServerResponse createFromParcel(Parcel in) {
			return new ServerResponse(in);
		}

		@Override
		public ServerResponse[] newArray(int size) {
			return new ServerResponse[size];
		}
	};

	public int statueCode;
	public String errorMessage;

	private String errorDetail;

	public ServerResponse() {
	}

	public String getErrorDetail() {
		return StringUtil.isNull(errorDetail) ? "" : errorDetail;
	}

	public String getErrorMessage() {
		return StringUtil.isNull(errorMessage) ? "" : errorMessage;
	}

	@Override
	public String toString() {
		// Goes through the getters, so null parts print as empty text.
		return "ServerResponse {"
			+ "statueCode:" + statueCode
			+ ", errorMessage:" + getErrorMessage()
			+ ", errorDetail:" + getErrorDetail()
			+ "}";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Field order here must match the reading constructor: code, message, detail.
		dest.writeInt(statueCode);
		// Both strings are always written so the reading constructor stays aligned
		dest.writeString(errorMessage);
		dest.writeString(errorDetail);
	}

	/**
	 * Stores the arguments as given; null strings stay null in the fields.
	 */
	public ServerResponse(int statueCode, String errorMessage, String errorDetail) {
		this.statueCode = statueCode;
		this.errorMessage = errorMessage;
		this.errorDetail = errorDetail;
	}

	protected ServerResponse(Parcel in) {
		statueCode = in.readInt();
		errorMessage = in.readString();
		errorDetail = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
