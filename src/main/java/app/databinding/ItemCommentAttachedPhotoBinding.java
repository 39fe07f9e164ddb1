/*
 * Abstract data binding base for the attached comment photo item. It exposes a card, a delete
 * icon, a thumbnail, a container and a loading indicator as public final fields. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id,
 * and casts the framework's result to this type. The overloads without a component argument pass a
 * null component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemCommentAttachedPhotoBinding extends ViewDataBinding {
  public final CardView cvThumb;

  public final ImageView ivDelete;

  public final AppCompatImageView ivThumb;

  public final FrameLayout layoutContainer;

  public final ProgressBar progressLoading;

  protected ItemCommentAttachedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvThumb, ImageView ivDelete, AppCompatImageView ivThumb, FrameLayout layoutContainer,
      ProgressBar progressLoading) {
    // _localFieldCount is passed through to ViewDataBinding, which sizes its per-field listener
    // storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvThumb = cvThumb;
    this.ivDelete = ivDelete;
    this.ivThumb = ivThumb;
    this.layoutContainer = layoutContainer;
    this.progressLoading = progressLoading;
  }

  @NonNull
  public static ItemCommentAttachedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments and a null second one, this call resolves to the inflate(LayoutInflater,
    // Object) overload. The layout is therefore inflated with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemCommentAttachedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemCommentAttachedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the framework mapping this layout id to a subclass of this type.
    return (ItemCommentAttachedPhotoBinding)ViewDataBinding.inflateInternal(
      inflater, LayoutIds.item_comment_attached_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentAttachedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCommentAttachedPhotoBinding)ViewDataBinding.inflateInternal(
      inflater, LayoutIds.item_comment_attached_photo, null, false, component);
  }

  public static ItemCommentAttachedPhotoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemCommentAttachedPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommentAttachedPhotoBinding)ViewDataBinding.bind(component,
        view, LayoutIds.item_comment_attached_photo);
  }
}
