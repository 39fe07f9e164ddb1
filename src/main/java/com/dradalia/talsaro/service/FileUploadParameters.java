/*
 * Collects images, files, an optional video and a map from edited image paths to their originals
 * for an upload, and moves them across a Parcel. The add methods append and return this for
 * chaining, and the parcel constructor rebuilds an instance by passing what it read back through
 * those same methods.
 */
package com.dradalia.talsaro.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class FileUploadParameters implements Parcelable {
	public static final Creator<FileUploadParameters> CREATOR = new Creator<FileUploadParameters>() {
		@Override
		public FileUploadParameters createFromParcel(Parcel in) {
			return new FileUploadParameters(in);
		}

		@Override
		public FileUploadParameters[] newArray(int size) {
			return new FileUploadParameters[size];
		}
	};

	protected static final String PARAM_FILE_UPLOAD_PARAMETERS = "fileUploadParameters";

	/**
	 * Getters hand out these live collections, so changes made by callers change this object.
	 */
	private final ArrayList<ImageInfo> mImages = new ArrayList<>();
	private final ArrayList<FileInfo> mFiles = new ArrayList<>();
	private final HashMap<String, String> mEditOriginPathMap = new HashMap<>();
	private VideoInfo mVideos;

	public FileUploadParameters() {

	}

	public FileUploadParameters addFiles(ArrayList<FileInfo> files) {
		if (files != null) {
			mFiles.addAll(files);
		}

		return this;
	}

	/**
	 * Null arguments are skipped; a path already in the map takes the new original path.
	 */
	public FileUploadParameters addImages(ArrayList<ImageInfo> images, HashMap<String, String> editOriginPathMap) {
		if (images != null) {
			mImages.addAll(images);
		}

		if (editOriginPathMap != null) {
			mEditOriginPathMap.putAll(editOriginPathMap);
		}

		return this;
	}

	/**
	 * Boxes containsKey's result, so it never returns null.
	 */
	public Boolean existsEditOriginPath(String path) {
		return mEditOriginPathMap.containsKey(path);
	}

	public HashMap<String, String> getEditOriginPathMap() {
		return mEditOriginPathMap;
	}

	public String getEditOriginPath(String path) {
		return mEditOriginPathMap.get(path);
	}

	public ArrayList<FileInfo> getFiles() {
		return mFiles;
	}

	public ArrayList<ImageInfo> getImages() {
		return mImages;
	}

	public VideoInfo getVideos() {
		return mVideos;
	}

	public boolean hasFile() {
		return !mFiles.isEmpty();
	}

	public boolean hasImages() {
		return !mImages.isEmpty();
	}

	public boolean hasVideo() {
		return mVideos != null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order images, video, files, map must match the read order in the parcel
		// constructor, or fields read the wrong data.
		dest.writeSerializable(mImages);
		dest.writeParcelable(mVideos, flags);
		dest.writeSerializable(mFiles);
		dest.writeSerializable(mEditOriginPathMap);
	}

	private FileUploadParameters(@NonNull Parcel in) {
		ArrayList<ImageInfo> images = (ArrayList<ImageInfo>)in.readSerializable();
		VideoInfo video = in.readParcelable(VideoInfo.class.getClassLoader());
		ArrayList<FileInfo> files = (ArrayList<FileInfo>)in.readSerializable();
		HashMap<String, String> editOriginPathMap = (HashMap<String, String>)in.readSerializable(); // 사진을 편집한 원본 이미지 저장

		// addImages and addFiles drop a null read, leaving the empty collections from the field
		// initialisers.
		addImages(images, editOriginPathMap);
		addVideo(video);
		addFiles(files);
	}

	/**
	 * Replaces any earlier video rather than adding; passing null makes hasVideo false.
	 */
	public FileUploadParameters addVideo(VideoInfo videos) {
		mVideos = videos;

		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
