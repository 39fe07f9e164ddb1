package com.dradalia.talsaro.image.picker;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dradalia.talsaro.image.model.PickerDir;
import com.dradalia.talsaro.manager.InfoManager;

/**
 * Shows the picker's pages in the activity's container, each on the back stack: the device albums,
 * an album's files, or the selected child's album in the app. Every page gets the activity's
 * extras as arguments (with what the opening page adds).
 */
public class PickerFragmentManager {
    private final ImagePickerActivity activity;
    private final int containerId;
    private FragmentManager fragmentManager;

    public PickerFragmentManager(ImagePickerActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public void init(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The photo print's drive: the device albums. */
    public void startPickerDriverFragment() {
        startDeviceAlbumFragment();
    }

    public void startDeviceAlbumFragment() {
        show(ImagePickerDeviceDirectoryFragment.getInstance(), new Bundle());
    }

    /** The selected child's album in the app. */
    public void startTalsaroAlbumFragment() {
        Bundle bundle = new Bundle();
        long childId = InfoManager.getSelectedEnrollment() != null ? InfoManager.getSelectedEnrollment().getChild() : -1L;
        bundle.putParcelable("picker_album", new PickerDir(childId, "", null, "albums"));
        show(ImagePickerKnFilesFragment.getInstance(), bundle);
    }

    public void startPickerDeviceFilesFragment(Bundle bundle) {
        show(ImagePickerDeviceFilesFragment.getInstance(), bundle);
    }

    public void navigateBack(Activity activity) {
        fragmentManager.popBackStack();
    }

    private void show(Fragment fragment, Bundle bundle) {
        Bundle arguments = activity.getIntent().getExtras() != null ? new Bundle(activity.getIntent().getExtras()) : new Bundle();
        arguments.putAll(bundle);
        fragment.setArguments(arguments);
        fragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(null).commit();
    }
}
