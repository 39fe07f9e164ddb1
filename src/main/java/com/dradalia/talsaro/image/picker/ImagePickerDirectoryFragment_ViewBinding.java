/*
 * Binds the directory fragment's recycler, empty-state view and spinner to views under the given
 * root and releases them. Each lookup fails at bind time when the id is missing or, for the typed
 * lookups, the view has another class. unbind nulls the three fields and the target, and a second
 * call throws IllegalStateException.
 */
package com.dradalia.talsaro.image.picker;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ImagePickerDirectoryFragment_ViewBinding implements Unbinder {
    private ImagePickerDirectoryFragment target;

    public ImagePickerDirectoryFragment_ViewBinding(ImagePickerDirectoryFragment imagePickerDirectoryFragment, View source) {
        this.target = imagePickerDirectoryFragment;
        // recyclerView and progressBar are typed lookups; layoutEmptyPhoto accepts any View.
        imagePickerDirectoryFragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        imagePickerDirectoryFragment.layoutEmptyPhoto = Utils.findRequiredView(source, R.id.layoutEmptyPhoto, "field 'layoutEmptyPhoto'");
        imagePickerDirectoryFragment.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ImagePickerDirectoryFragment imagePickerDirectoryFragment = this.target;
        if (imagePickerDirectoryFragment != null) {
            this.target = null;
            imagePickerDirectoryFragment.recyclerView = null;
            imagePickerDirectoryFragment.layoutEmptyPhoto = null;
            imagePickerDirectoryFragment.progressBar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
