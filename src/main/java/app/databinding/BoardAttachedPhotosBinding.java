/*
 * Holds the preview RecyclerView of the attached-photos item layout and a bindable PhotoGridState
 * item. Instances come only from the static inflate and bind factories, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. setItem is
 * abstract, so storing the item is left to the implementing subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.widget.PhotoGridState;

public abstract class BoardAttachedPhotosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPreviewFiles;

  /**
   * Starts as null; getItem returns it as is, so callers must handle null before any subclass has
   * assigned it.
   */
  @Bindable
  protected PhotoGridState item;

  protected BoardAttachedPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView rvPreviewFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPreviewFiles = rvPreviewFiles;
  }

  /**
   * Abstract, so this class never writes item itself; the subclass that implements this setter
   * decides how the value is stored.
   */
  public abstract void setItem(@Nullable PhotoGridState item);

  @Nullable
  public PhotoGridState getItem() {
    return item;
  }

  @NonNull
  public static BoardAttachedPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A two-argument call with null picks the (LayoutInflater, Object) overload, which inflates
    // with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static BoardAttachedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BoardAttachedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, root and attachToRoot reach inflateInternal unchanged; only the layout id is
    // fixed here.
    return ViewDataBinding.<BoardAttachedPhotosBinding>inflateInternal(inflater, LayoutIds.item_board_attached_photos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BoardAttachedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoardAttachedPhotosBinding>inflateInternal(inflater, LayoutIds.item_board_attached_photos, null, false, component);
  }

  public static BoardAttachedPhotosBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BoardAttachedPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which throws ClassCastException if the view's binding has
    // another type.
    return (BoardAttachedPhotosBinding)bind(component, view, LayoutIds.item_board_attached_photos);
  }
}
