package com.dradalia.talsaro.service;

import android.content.Context;

import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;

/**
 * This a {@link UploadFilter} implementation that only accepts those upload requests whose upload
 * ID was registered through {@link #addUploadId(String)} (or by {@link #addAllUploadId(ArrayList)}, which
 * calls {@link #addUploadId(String)} internally)
 */
public class UploadIdFilter extends UploadFilter {

	private String uploadId= null;
	private UploadListener listener= null;
	private ArrayList uploadIds= null;
	/**
	 * Creates a new instance of this filter.
	 * 
	 * @param listener the listener to notify about upload status.
	 */
    public UploadIdFilter(UploadListener listener) {
		this.listener= listener;
	}
	
	@Override
	protected boolean accepts(UploadInfo info) {
		// Rejects every upload until at least one ID has been registered; a null info is also
		// rejected rather than dereferenced.
		return (uploadIds != null && info != null && isRegisterUploadId(info.getUploadId()));
	}
	
	/**
	 * Registers the upload IDs of all the given entries with this filter.
	 * 
	 * @param a the entries whose upload IDs this receiver should listen to.
	 */
    public void addAllUploadId(ArrayList<UploadIds> a) {
    	// Null or empty input registers nothing and leaves the list as it was.
    	if(a != null && !a.isEmpty()) {
            for(UploadIds s : a) {
                this.addUploadId(s);
            }
    	}
	}
	
    public void addUploadId(String uploadId) {
    	if(uploadIds==null) {
    		// The list is created lazily, so a filter with no registrations keeps it null and
    		// accepts nothing.
    		uploadIds = new ArrayList();
    	}
    	// Duplicates are kept, and contains() still matches once; a null ID can be stored too and
    	// would then match a null upload ID.
    	uploadIds.add(uploadId);
    }
    
    public boolean isRegisterUploadId(String uploadId) {
    	if(uploadIds == null)
    		return false;
    	else {
    		// Matching uses String equality, so IDs must agree exactly, including case.
    		return uploadIds.contains(uploadId);
    	}
    }
    
    @Override
    public final void onCancelled(Context context, UploadInfo uploadInfo) {
        // Each callback is forwarded only when a listener was given; with null the filter still
        // runs but reports nothing.
        if (listener != null) {
            listener.onCancelled(context, uploadInfo);
        }
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse response, ServerResponse response2) {
        if (listener != null) {
        	listener.onError(context, uploadInfo, response, response2);
        }
    }

    @Override
    public final void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse response) {
        if (listener != null) {
            listener.onCompleted(context, uploadInfo, response);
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
    
    /**
     * Registers the upload ID of the given entry with this filter, if it has one.
     * 
     * @param info the entry whose upload ID this receiver should listen to.
     */
	public void addUploadId(UploadIds info) {
    	// Entries without a non-empty uuid, as judged by StringUtil, are skipped so they never
    	// widen the filter.
    	if(info != null && StringUtil.isNotNull(info.uuid))
    		this.addUploadId(info.uuid);
	}

	public void setUploadID(String uploadID) {
		// This field is not read by accepts(), so setting it does not change which uploads pass.
		uploadId = uploadID;
	}
}
