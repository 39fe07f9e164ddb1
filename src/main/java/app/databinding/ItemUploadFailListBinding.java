/*
 * Abstract data-binding class for the upload-failure list item layout. It holds delete, edit,
 * retry and stop image views, a thumbnail and a progress bar, plus two bound variables: an
 * UploadInfo item and an UploadFailedListViewModel. Subclasses implement setItem and setVm, and
 * the getters return the protected fields those setters are meant to fill. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_upload_fail_list id, so the overloads differ only in parent, attach flag and binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.service.UploadFailedListViewModel;
import com.dradalia.talsaro.service.UploadInfo;

public abstract class ItemUploadFailListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgRetry;

  @NonNull
  public final AppCompatImageView imgStop;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound list item. It stays null until a subclass's setItem stores one, so getItem can return
   * null.
   */
  protected UploadInfo item;

  /**
   * Bound view model, read back by getVm. It is null until setVm assigns it.
   */
  protected UploadFailedListViewModel vm;

  protected ItemUploadFailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelete, AppCompatImageView imgEdit, AppCompatImageView imgRetry,
      AppCompatImageView imgStop, ImageView imgThumb, ProgressBar progressBar) {
    // The base class sizes its observable-field slots from _localFieldCount. The view references
    // are then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgRetry = imgRetry;
    this.imgStop = imgStop;
    this.imgThumb = imgThumb;
    this.progressBar = progressBar;
  }

  public abstract void setItem(@Nullable UploadInfo item);

  @Nullable
  public UploadInfo getItem() {
    return item;
  }

  @Nullable
  public UploadFailedListViewModel getVm() {
    return vm;
  }

  public abstract void setVm(@Nullable UploadFailedListViewModel vm);

  @NonNull
  public static ItemUploadFailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on to the four-argument call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadFailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_upload_fail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadFailListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes to the two-argument overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemUploadFailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_upload_fail_list, null, false, component);
  }

  public static ItemUploadFailListBinding bind(@NonNull View view) {
    // Passes the default component, whereas the single-argument inflate ends up with a null
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadFailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for the given layout id, so the cast matches only
    // when the view was inflated from item_upload_fail_list.
    return (ItemUploadFailListBinding)ViewDataBinding.bind(component, view, LayoutIds.item_upload_fail_list);
  }
}
