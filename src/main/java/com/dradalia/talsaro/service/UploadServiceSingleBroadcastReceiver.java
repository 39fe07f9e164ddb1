/*
 * Passes upload events to one UploadCallback, but only for uploads whose ids were registered
 * beforehand. Ids can be added one at a time, from an UploadIds holder, or from a list of holders,
 * and all of them go into a list that is created on first use. accepts answers true only for a
 * non-null UploadInfo whose id is in that list. Each onX override hands its arguments unchanged to
 * the listener and does nothing when the listener is null.
 */
package com.dradalia.talsaro.service;

import android.content.Context;

import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;

/**
 * A BroadcastReceiver that forwards upload events of registered upload ids
 * to the {@link UploadCallback} given in the constructor.
 */
public class UploadServiceSingleBroadcastReceiver extends UploadServiceBroadcastReceiver {

    private UploadCallback listener;
    /**
     * Null until the first id is added, and while null no upload is accepted; because it is a
     * list, the same id added twice is stored twice.
     */
    private ArrayList<String> registeredUploadIds = null;

    /**
     * Creates a new UploadServiceSingleBroadcastReceiver.
     * @param listener UploadCallback which handles the received broadcast messages
     */
    public UploadServiceSingleBroadcastReceiver(UploadCallback listener) {
        this.listener = listener;
    }

    @Override
    protected boolean accepts(UploadInfo uploadInfo) {
        // False before any id is registered or for a null info; otherwise an equals match on
        // getUploadId decides.
        return (registeredUploadIds != null && uploadInfo != null && isRegisterUploadId(uploadInfo.getUploadId()));
    }

    @Override
    public final void onCancelled(Context context, UploadInfo uploadInfo) {
        // A null listener turns this and every other callback into a no-op.
        if (listener != null) {
            listener.onCancelled(context, uploadInfo);
        }
    }

    @Override
    public final void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        if (listener != null) {
            listener.onCompleted(context, uploadInfo, serverResponse);
        }
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, ServerResponse exception) {
        if (listener != null) {
            listener.onError(context, uploadInfo, serverResponse, exception);
        }
    }

    @Override
    public final void onProgress(Context context, UploadInfo uploadInfo) {
        if (listener != null) {
            listener.onProgress(context, uploadInfo);
        }
    }

    @Override
    public void onStart(Context context, UploadInfo uploadInfo) {
        if (listener != null) {
            listener.onStart(context, uploadInfo);
        }
    }
    public void setUploadID(String uploadID) {
    }

    public void addUploadId(String uploadId) {
        if (registeredUploadIds == null) {
            registeredUploadIds = new ArrayList<>();
        }

        // No null or duplicate check is made at this level.
        registeredUploadIds.add(uploadId);
    }

    public void addUploadId(UploadIds idHolder) {
        // A null holder, or a uuid that StringUtil.isNotNull rejects, is skipped without error.
        if (idHolder != null && StringUtil.isNotNull(idHolder.uuid)) {
            addUploadId(idHolder.uuid);
        }
    }

    public void addAllUploadId(ArrayList<UploadIds> ids) {
        // A null or empty list does nothing. Null entries are filtered by
        // addUploadId(UploadIds).
        if (ids != null && !ids.isEmpty()) {
            for (UploadIds holder : ids) {
                addUploadId(holder);
            }
        }
    }

    public boolean isRegisterUploadId(String uploadId) {
        if (registeredUploadIds == null) {
            return false;
        }
        // Linear scan, so the cost grows with the number of registered ids.
        return registeredUploadIds.contains(uploadId);
    }
}
