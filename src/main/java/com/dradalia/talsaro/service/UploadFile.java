/*
 * Parcels an upload request made of an API id, the string toJson produces from a builder object, a
 * post id and path2.
 */
package com.dradalia.talsaro.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class UploadFile extends CommonClass implements Parcelable {
	public static final Creator<UploadFile> CREATOR = new Creator<UploadFile>() {
		@Override
		public UploadFile createFromParcel(Parcel in) {
			return new UploadFile(in);
		}

		@Override
		public UploadFile[] newArray(int size) {
			return new UploadFile[size];
		}
	};

	public int path2;

	public int apiId;
	public String object;

	public int post_id;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The read constructor must follow this order: apiId, object, post_id, path2.
		dest.writeInt(apiId);
		dest.writeString(object);
		dest.writeInt(post_id);
		dest.writeInt(path2);
	}

	/**
	 * post_id and path2 keep their default 0 here.
	 */
	public UploadFile(int apiId, Object builder) {
		this.apiId = apiId;
		this.object = toJson(builder);
	}

	/**
	 * path2 is left at 0; only direct assignment or the parcel sets it.
	 */
	public UploadFile(int apiId, Object builder, int post_id) {
		this.apiId = apiId;
		this.object = toJson(builder);
		this.post_id = post_id;
	}

	protected UploadFile(Parcel in) {
		apiId = in.readInt();
		object = in.readString();
		post_id = in.readInt();
		path2 = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
