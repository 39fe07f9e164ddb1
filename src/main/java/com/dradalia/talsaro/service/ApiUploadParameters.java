/*
 * Carries a single UploadFile across a Parcel; that field is all that is written and read.
 */
package com.dradalia.talsaro.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiUploadParameters implements Parcelable {
	public static final Creator<ApiUploadParameters> CREATOR = new Creator<ApiUploadParameters>() {
		@Override
		public ApiUploadParameters createFromParcel(Parcel in) {
			return new ApiUploadParameters(in);
		}

		@Override
		public ApiUploadParameters[] newArray(int size) {
			return new ApiUploadParameters[size];
		}
	};

	protected static final String PARAM_API_UPLOAD_PARAMETERS = "ApiUploadParameters";

	protected UploadFile uploadFile;

	public ApiUploadParameters() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(uploadFile, flags);
	}

	private ApiUploadParameters(Parcel in) {
		// Reads with UploadFile's class loader so the nested parcelable can be rebuilt; a null
		// written by writeParcelable reads back as null.
		uploadFile = in.readParcelable(UploadFile.class.getClassLoader());
	}

}
