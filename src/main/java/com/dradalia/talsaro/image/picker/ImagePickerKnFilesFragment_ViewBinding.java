/*
 * Binds the fragment's RecyclerView field to the list id after the parent binding's constructor
 * has run. unbind clears that field and then calls the parent's unbind, and a second call throws.
 */
package com.dradalia.talsaro.image.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ImagePickerKnFilesFragment_ViewBinding extends ImagePickerFilesFragment_ViewBinding {
  private ImagePickerKnFilesFragment target;

  public ImagePickerKnFilesFragment_ViewBinding(ImagePickerKnFilesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImagePickerKnFilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
