/*
 * Declares the data-binding contract for the item_board_attached_video layout. Four image views
 * are exposed as final fields. Three bindable variables (item state, a Glide RequestManager and an
 * image option) sit in protected fields that the getters read back. Storing them is left to the
 * concrete subclass, so each getter returns null until its setter has run. Every factory method
 * ends in inflateInternal or the inherited bind with the same layout id, differing only in parent,
 * attach flag and component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.presentation.widget.VideoItemState;

public abstract class BoardAttachedVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView kageThumbnail;

  @Bindable
  protected VideoItemState mItem;

  @Bindable
  protected RequestManager mRequestManager;

  @Bindable
  protected BindingImageType mImageOption;

  protected BoardAttachedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView _ivBackground, ImageView _ivDownload, ImageView _ivPlay, ImageView _kageThumbnail) {
    // ViewDataBinding uses _localFieldCount to size its tracking of observable local fields, so it
    // must match the count the subclass relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = _ivBackground;
    this.ivDownload = _ivDownload;
    this.ivPlay = _ivPlay;
    this.kageThumbnail = _kageThumbnail;
  }

  /**
   * Abstract. The concrete binding decides how the value reaches mItem and the views, while
   * getItem only reads that field.
   */
  public abstract void setItem(@Nullable VideoItemState item);

  @Nullable
  public VideoItemState getItem() {
    return mItem;
  }

  public abstract void setRequestManager(@Nullable RequestManager requestManager);

  @Nullable
  public RequestManager getRequestManager() {
    return mRequestManager;
  }

  public abstract void setImageOption(@Nullable BindingImageType imageOption);

  @Nullable
  public BindingImageType getImageOption() {
    return mImageOption;
  }

  @NonNull
  public static BoardAttachedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BoardAttachedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static BoardAttachedVideoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * A non-null component lets a custom binding component supply binding adapters. The
   * three-argument inflate above passes null here.
   */
  @Deprecated
  @NonNull
  public static BoardAttachedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot false, root still supplies layout params for the inflated
    // layout without the layout being added to it.
    return ViewDataBinding.<BoardAttachedVideoBinding>inflateInternal(inflater, R.layout.item_board_attached_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BoardAttachedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoardAttachedVideoBinding>inflateInternal(inflater, R.layout.item_board_attached_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BoardAttachedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the ViewDataBinding for this view and layout id. The cast assumes
    // the view came from item_board_attached_video.
    return (BoardAttachedVideoBinding)bind(component, view, R.layout.item_board_attached_video);
  }
}
