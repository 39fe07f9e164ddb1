/*
 * Holds references to the views of the LayoutIds.activity_fast_gallery layout: a toggle button,
 * two buttons, a recycler view, image and text views, two constraint layouts, a plain view and an
 * included title bar binding. No variables or view model are declared here, so a subclass only
 * supplies the views. Every public factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Each factory passes a null component unless one is
 * given to a deprecated overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;

public abstract class FastGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnCheckBox;

  @NonNull
  public final Button btnPhotoEdit;

  @NonNull
  public final Button btnQuality;

  /**
   * A nested binding object for the included layout rather than a view; the included root is
   * reached through that binding.
   */
  @NonNull
  public final TitleBarBinding includedTitleBar;

  @NonNull
  public final ImageView ivFullImage;

  @NonNull
  public final ConstraintLayout layoutFull;

  @NonNull
  public final ConstraintLayout layoutRootView;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvPhotoDate;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final View vSep;

  /**
   * Stores the eleven references positionally; several parameters share a type, so swapping two
   * arguments would still compile and bind the wrong view.
   */
  protected FastGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnCheckBox, Button btnPhotoEdit, Button btnQuality,
      TitleBarBinding includedTitleBar, ImageView ivFullImage, ConstraintLayout layoutFull,
      ConstraintLayout layoutRootView, RecyclerView rvGallery, TextView tvPhotoDate,
      TextView tvSelectedCount, View vSep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckBox = btnCheckBox;
    this.btnPhotoEdit = btnPhotoEdit;
    this.btnQuality = btnQuality;
    this.includedTitleBar = includedTitleBar;
    this.ivFullImage = ivFullImage;
    this.layoutFull = layoutFull;
    this.layoutRootView = layoutRootView;
    this.rvGallery = rvGallery;
    this.tvPhotoDate = tvPhotoDate;
    this.tvSelectedCount = tvSelectedCount;
    this.vSep = vSep;
  }

  @NonNull
  public static FastGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FastGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FastGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true but a null root nothing is attached; LayoutInflater then just returns
    // the inflated root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_fast_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FastGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_fast_gallery, null, false, component);
  }

  public static FastGalleryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FastGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of the activity_fast_gallery layout for the cast to succeed.
    return (FastGalleryBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_fast_gallery);
  }
}
