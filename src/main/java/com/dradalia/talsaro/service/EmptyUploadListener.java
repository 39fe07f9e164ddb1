package com.dradalia.talsaro.service;

import android.content.Context;

/**
 * An empty {@link UploadListener} implementation, implementing all methods in a
 * no-op. Can be used to easily create a custom listener that only implements
 * one or two of the listener's methods.
 */
public class EmptyUploadListener implements UploadListener {

	/**
	 * Every callback is empty so a subclass overrides only the events it needs and ignores the
	 * rest.
	 */
	@Override
	public void onCancelled(Context context, UploadInfo uploadInfo) {
	}

	@Override
	public void onCompleted(Context context, UploadInfo uploadInfo,
			ServerResponse response) {
	}

	@Override
	public void onError(Context context, UploadInfo uploadInfo,
			ServerResponse response, ServerResponse response2) {
	}

	@Override
	public void onProgress(Context context, UploadInfo uploadInfo) {
	}

	@Override
	public void onStart(Context context, UploadInfo uploadInfo) {
	}

}
