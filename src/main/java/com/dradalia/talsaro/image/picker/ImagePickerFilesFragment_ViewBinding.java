/*
 * Fills the files page's @BindView fields from the inflated view, failing if either required view
 * is missing, and clears them again on unbind.
 */
package com.dradalia.talsaro.image.picker;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

/**
 * Binds the files pages' coordinator and grid (the subclasses' bindings extend it).
 */
public class ImagePickerFilesFragment_ViewBinding implements Unbinder {
    private ImagePickerFilesFragment target;

    public ImagePickerFilesFragment_ViewBinding(ImagePickerFilesFragment target, View source) {
        this.target = target;
        target.layoutCoordinator = Utils.findRequiredViewAsType(source, R.id.layoutCoordinator, "field 'layoutCoordinator'", CoordinatorLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ImagePickerFilesFragment target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.layoutCoordinator = null;
        target.list = null;
    }
}
