/*
 * Represents a video, either stored through Kage or, when source_type is youtube, reached by a
 * direct link in high. The URL getters fall back to Kage URLs built from access_key when the
 * exposed fields are null. It parcels itself, nesting VideoDetailInfo, with the read order
 * mirroring writeToParcel, and refineForApi strips local and upload-progress state.
 */
package com.dradalia.talsaro.network.model.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.kage.KageFileManager;

public class VideoInfo extends FileBase implements Parcelable {
	public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
		@Override
		public VideoInfo createFromParcel(Parcel source) {
			return new VideoInfo(source);
		}

		@Override
		public VideoInfo[] newArray(int size) {
			return new VideoInfo[size];
		}
	};
	public VideoDetailInfo detailinfo;
	@Expose
	public String high;
	@Expose
	public String low;
	@Expose
	public String preview;
	@Expose
	public String preview_small;
	@Expose
	public String source_type;

	/**
	 * assignedAccessKey, uploadingOffset and totalSize travel through the parcel, and refineForApi
	 * clears them.
	 */
	public String assignedAccessKey;

	public long uploadingOffset;

	public long totalSize;

	public VideoInfo() {
		requestInit();
	}

	/**
	 * Reads in the same order writeToParcel writes. id, file and status are not in the parcel, so
	 * this constructor never sets them.
	 */
	public VideoInfo(Parcel source) {
		source_type = source.readString();
		high = source.readString();
		low = source.readString();
		preview = source.readString();
		preview_small = source.readString();
		detailinfo = source.readParcelable(VideoDetailInfo.class.getClassLoader());

		original_file_path = source.readString();
		original_file_name = source.readString();
		file_size = source.readLong();

		assignedAccessKey = source.readString();
		uploadingOffset = source.readLong();
		totalSize = source.readLong();

		access_key = source.readString();
		fileOriginalUri = source.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String getImageUrl() {
		return KageFileManager.INSTANCE.getImageUrl(access_key);
	}


	@Override
	public String getOriginalImageUrl() {

		// Videos have no original image URL, so this method and getOriginalUrlForDownload return
		// null.
		return null;
	}

	@Override
	public String getOriginalUrlForDownload(){
		return getOriginalImageUrl();
	}

	public String getPath() {
		if (null != detailinfo) {
			if (null != detailinfo.localUri) {
				return detailinfo.localUri.getPath();
			}
		}

		// Returns an empty string, not null, when there is no detail info or local URI.
		return "";
	}

	@Override
	public String getStreamingUrl() {
		// A youtube source streams straight from high, and any other source, including null, gets
		// a Kage streaming URL from access_key.
		if ("youtube".equals(source_type)) {
			return high;
		} else {
			return KageFileManager.INSTANCE.getStreamingUrl(access_key, "video_high.mp4");
		}
	}

	public String getThumbnailOriginal() {
		return null == preview ? KageFileManager.INSTANCE.getVideoThumbnailOriginal(access_key) : preview;
	}

	@Override
	public String getThumbnailUrl() {
		return null == preview_small ? KageFileManager.INSTANCE.getVideoThumbnailUrl(access_key) : preview_small;
	}


	@Override
	public void requestInit() {
		id = null;
		file = null;
		detailinfo = null;
		original_file_path = null;
		original_file_name = null;
		// Set to 0 rather than null, because writeToParcel passes file_size to writeLong, which
		// needs a value.
		file_size = 0L;
		file = null;
		source_type = null;

		fileOriginalUri = null;
	}

	/**
	 * Keeps the exposed URLs, access_key and file names, but clears id, the progress counters, the
	 * local file, detail info, the assigned key and source_type.
	 */
	public void refineForApi() {
		id = null;
		uploadingOffset = 0L;
		totalSize = 0L;

		file = null;

		detailinfo = null;

		assignedAccessKey = null;
		source_type =null;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(source_type);
		dest.writeString(high);
		dest.writeString(low);
		dest.writeString(preview);
		dest.writeString(preview_small);
		dest.writeParcelable(detailinfo, flags);

		dest.writeString(original_file_path);
		dest.writeString(original_file_name);
		dest.writeLong(file_size);

		dest.writeString(assignedAccessKey);
		dest.writeLong(uploadingOffset);
		dest.writeLong(totalSize);

		dest.writeString(access_key);
		dest.writeString(fileOriginalUri);
	}
}
