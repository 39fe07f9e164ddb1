package com.dradalia.talsaro.service;

/**
 * An upload event receiver that passes on only the uploads that its accepts() takes.
 */
public abstract class UploadFilter extends UploadServiceBroadcastReceiver {
    @Override
    protected abstract boolean accepts(UploadInfo uploadInfo);
}
