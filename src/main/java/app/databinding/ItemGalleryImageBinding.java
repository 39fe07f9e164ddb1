/*
 * Gives typed access to a gallery cell layout, together with a bindable GalleryItem. The layout
 * holds a thumbnail, a magnifier, a selection view, two index labels and a blur overlay. The
 * static bind and inflate overloads all reach the library with this layout's id and cast the
 * result to this type. They pass a null component unless one is given. The item field is written
 * by the concrete subclass's setItem and read by getItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.galleryselect.GalleryItem;

public abstract class ItemGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMagnify;

  @NonNull
  public final View imgSelected;

  @NonNull
  public final ImageView imgThumb1;

  @NonNull
  public final TextView lblIndex;

  @NonNull
  public final TextView lblTestItemIndex;

  @NonNull
  public final View viewBlur;

  /**
   * Unlike the sibling classes, this field is named item without a prefix; getItem reads it
   * directly.
   */
  @Bindable
  protected GalleryItem item;

  protected ItemGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMagnify, View imgSelected, ImageView imgThumb1, TextView lblIndex,
      TextView lblTestItemIndex, View viewBlur) {
    // The six view references are final and stored as given; all are marked non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMagnify = imgMagnify;
    this.imgSelected = imgSelected;
    this.imgThumb1 = imgThumb1;
    this.lblIndex = lblIndex;
    this.lblTestItemIndex = lblTestItemIndex;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static ItemGalleryImageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * getItem returns whatever the implementation of this abstract setter stores in item, or null
   * before any value is set.
   */
  public abstract void setItem(@Nullable GalleryItem item);

  @Nullable
  public GalleryItem getItem() {
    return item;
  }

  @Deprecated
  @NonNull
  public static ItemGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against this layout id and narrows it to this class.
    return (ItemGalleryImageBinding)ViewDataBinding.bind(component, view, LayoutIds.item_gallery_image);
  }

  @Deprecated
  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGalleryImageBinding)inflateInternal(inflater, LayoutIds.item_gallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return (ItemGalleryImageBinding)inflateInternal(inflater, LayoutIds.item_gallery_image, null, false, component);
  }
}
