/*
 * Base of the picker pages. When attached, it caches references to its host ImagePickerActivity,
 * the host's fragment manager, the shared PickerManager and the AppConfig singleton. Once the
 * activity is created it asks the subclass to set the toolbar title. Helpers forward the picked
 * count and analytics events to the host.
 */
package com.dradalia.talsaro.image.picker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dradalia.talsaro.DataChangeListener;
import com.dradalia.talsaro.image.AppConfig;

/**
 * A page of ImagePickerActivity: it reaches its host, the picked files and the pick's settings,
 * and receives the host's permission and activity results while it is shown.
 */
public abstract class ImagePickerBaseFragment extends Fragment implements DataChangeListener {

    /**
     * pickerActivity and activity hold the same object, as do config and pickerOptions; both names
     * are assigned together in onAttach.
     */
    public ImagePickerActivity pickerActivity;
    public ImagePickerActivity activity;
    public Context context;
    public View rootView;
    public PickerManager pickerModel;
    public AppConfig config;
    public AppConfig pickerOptions;
    public PickerFragmentManager pickerListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Requires the host to be an ImagePickerActivity; attaching to any other context throws a
        // ClassCastException.
        pickerActivity = (ImagePickerActivity) context;
        activity = pickerActivity;
        pickerListener = pickerActivity.mImagePickerFragmentManager;
        pickerModel = PickerManager.getInstance();
        config = AppConfig.getInstance();
        pickerOptions = config;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super, so subclasses can rely on their arguments and views when they set the
        // title.
        updateToolbarTitle();
    }

    abstract void updateToolbarTitle();

    public abstract void onLoadCompleted();

    @Override
    public void apiDataChanged(Object obj) {
    }

    public boolean isVideoPickMode() {
        // Is false when the page has no arguments or the flag is missing.
        return getArguments() != null && getArguments().getBoolean("picker_is_video");
    }

    public int getEntirePickedImageCount() {
        return pickerActivity.getEntirePickedImageCount();
    }

    public boolean isAttachedView() {
        return isAdded() && getView() != null;
    }

    public void trackEvent(String category, String action, String label, Long value) {
        pickerActivity.reportGaEvent(category, action, label, value);
    }
}
