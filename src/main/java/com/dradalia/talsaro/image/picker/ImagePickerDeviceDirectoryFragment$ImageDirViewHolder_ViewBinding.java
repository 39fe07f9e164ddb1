/*
 * Wires the three views of one directory row into the holder's fields when constructed, and clears
 * them again on unbind; the holder is kept only between those two calls.
 */
package com.dradalia.talsaro.image.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImagePickerDeviceDirectoryFragment$ImageDirViewHolder_ViewBinding implements Unbinder {
   private ImagePickerDeviceDirectoryFragment.ImageDirViewHolder target;

   /**
    * Each lookup is required, so a view missing from source or of another type makes the
    * constructor fail instead of leaving the field null.
    */
   public ImagePickerDeviceDirectoryFragment$ImageDirViewHolder_ViewBinding(ImagePickerDeviceDirectoryFragment.ImageDirViewHolder target, View source) {
      this.target = target;
      target.imgDirThumb = Utils.findRequiredViewAsType(source, 2131362622, "field 'imgDirThumb'", ImageView.class);
      target.lblDirName = Utils.findRequiredViewAsType(source, 2131363494, "field 'lblDirName'", TextView.class);
      target.lblDirPhotoCount = Utils.findRequiredViewAsType(source, 2131363495, "field 'lblDirPhotoCount'", TextView.class);
   }

   @Override
   public void unbind() {
      ImagePickerDeviceDirectoryFragment.ImageDirViewHolder target = this.target;
      // A second unbind finds target already null and throws, so unbind may run only once per
      // binding.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.imgDirThumb = null;
         target.lblDirName = null;
         target.lblDirPhotoCount = null;
      }
   }
}
