/*
 * Returns a new, empty PictureInPictureParams.Builder on every call to newBuilder.
 */
package com.dradalia.talsaro.datacall.call.connect;

import android.app.PictureInPictureParams;

public abstract class PictureInPictureHelper {
   public static PictureInPictureParams.Builder newBuilder() {
      return new PictureInPictureParams.Builder();
   }
}
