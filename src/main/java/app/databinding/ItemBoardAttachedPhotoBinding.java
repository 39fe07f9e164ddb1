/*
 * Gives typed access to the item_board_attached_photo layout, which has an image view and a
 * progress bar inside a frame. It also holds three bound values: an image option, a
 * PhotoGridState.PhotoItem and a Glide RequestManager. Each value has an abstract setter for a
 * subclass to implement and a plain getter that returns the stored field. The inflate and bind
 * overloads all resolve to ViewDataBinding with this layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.presentation.widget.PhotoGridState;

public abstract class ItemBoardAttachedPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final FrameLayout layoutPhoto;

  @NonNull
  public final ProgressBar progress1;

  @Bindable
  protected BindingImageType imageOption;

  @Bindable
  protected PhotoGridState.PhotoItem item;

  /**
   * Passing a RequestManager in lets image loads share whatever lifecycle the caller's manager is
   * tied to.
   */
  @Bindable
  protected RequestManager requestManager;

  /**
   * The three views arrive resolved and stay fixed in final fields; _localFieldCount goes to
   * ViewDataBinding for its observer slots.
   */
  protected ItemBoardAttachedPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, FrameLayout layoutPhoto, ProgressBar progress1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.layoutPhoto = layoutPhoto;
    this.progress1 = progress1;
  }

  public abstract void setImageOption(@Nullable BindingImageType imageOption);

  @Nullable
  public BindingImageType getImageOption() {
    return imageOption;
  }

  /**
   * Every setter here accepts null; how a change reaches the views is left to the implementing
   * subclass.
   */
  public abstract void setItem(@Nullable PhotoGridState.PhotoItem item);

  @Nullable
  public PhotoGridState.PhotoItem getItem() {
    return item;
  }

  public abstract void setRequestManager(@Nullable RequestManager requestManager);

  @Nullable
  public RequestManager getRequestManager() {
    return requestManager;
  }

  @NonNull
  public static ItemBoardAttachedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Hands a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBoardAttachedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_board_attached_photo into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemBoardAttachedPhotoBinding>inflateInternal(inflater, LayoutIds.item_board_attached_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardAttachedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBoardAttachedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached, with its layout parameters unapplied until
    // a container adds it.
    return ViewDataBinding.<ItemBoardAttachedPhotoBinding>inflateInternal(inflater, LayoutIds.item_board_attached_photo, null, false, component);
  }

  public static ItemBoardAttachedPhotoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBoardAttachedPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ItemBoardAttachedPhotoBinding)bind(component, view, LayoutIds.item_board_attached_photo);
  }
}
