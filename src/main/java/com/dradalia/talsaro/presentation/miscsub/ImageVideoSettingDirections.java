/*
 * Builds the one argument-free navigation action from the image and video setting screen to the
 * image setting screen.
 */
package com.dradalia.talsaro.presentation.miscsub;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.R;

public abstract class ImageVideoSettingDirections {
  @NonNull
  public static NavDirections actionImageVideoSettingFragmentToImageSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_imageVideoSettingFragment_to_imageSettingFragment);
  }
}
