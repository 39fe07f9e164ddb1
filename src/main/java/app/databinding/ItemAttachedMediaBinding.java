/*
 * Abstract base binding that holds the three views of an attached media row and the current media
 * item, and offers static ways to create it. Each inflate overload without a component argument
 * fetches DataBindingUtil's default component and delegates to the overload that takes one, which
 * inflates item_board_attached_material through inflateInternal; bind works the same way on an
 * already inflated view. The subclass supplies setItem and does the actual view updates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.widget.MediaItemList;

/**
 * Base binding for one attached media row of item_board_attached_material: the file icon, the file
 * name and the detail arrow, bound to a media item. ItemAttachedMediaBindingImpl fills them in.
 */
public abstract class ItemAttachedMediaBinding extends ViewDataBinding {
  public final ImageView ivDetail;

  public final ImageView ivIcon;

  public final TextView tvFilename;

  /**
   * Set only through the subclass setter; null until the first setItem.
   */
  @Nullable
  protected MediaItemList.MediaItem item;

  /**
   * _localFieldCount is how many observables the subclass tracks; ItemAttachedMediaBindingImpl
   * passes 2, one each for the name and icon flows.
   */
  protected ItemAttachedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetail, ImageView ivIcon, TextView tvFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetail = ivDetail;
    this.ivIcon = ivIcon;
    this.tvFilename = tvFilename;
  }

  public abstract void setItem(@Nullable MediaItemList.MediaItem item);

  @Nullable
  public MediaItemList.MediaItem getItem() {
    return item;
  }

  @NonNull
  public static ItemAttachedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemAttachedMediaBinding>inflateInternal(inflater, LayoutIds.item_board_attached_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemAttachedMediaBinding>inflateInternal(inflater, LayoutIds.item_board_attached_material, null, false, component);
  }

  public static ItemAttachedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (ItemAttachedMediaBinding) bind(component, view, LayoutIds.item_board_attached_material);
  }
}
