/*
 * Holds the RecyclerView of the layout_upload_fail_list layout together with an
 * UploadFailedListViewModel variable, and provides static factories that inflate that layout or
 * bind an existing view of it. The variable is stored by setVm in a concrete subclass and read
 * back through getVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.service.UploadFailedListViewModel;

/**
 * Layout listing the uploads that have failed
 */
public abstract class UploadFailedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass implementing setVm can store the view model here; it is null until
   * that happens.
   */
  protected UploadFailedListViewModel mVm;

  protected UploadFailedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete binding for this layout; getVm returns only what is stored in mVm.
   */
  public abstract void setVm(@Nullable UploadFailedListViewModel vm);

  @Nullable
  public UploadFailedListViewModel getVm() {
    // Null until a view model is stored.
    return mVm;
  }

  @NonNull
  public static UploadFailedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static UploadFailedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with layout_upload_fail_list, so the returned binding matches
    // this layout.
    return ViewDataBinding.<UploadFailedListBinding>inflateInternal(inflater, LayoutIds.layout_upload_fail_list, root, attachToRoot, component);
  }

  @NonNull
  public static UploadFailedListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static UploadFailedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above without a parent, so the root stays detached.
    return ViewDataBinding.<UploadFailedListBinding>inflateInternal(inflater, LayoutIds.layout_upload_fail_list, null, false, component);
  }

  public static UploadFailedListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static UploadFailedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadFailedListBinding)bind(component, view, LayoutIds.layout_upload_fail_list);
  }
}
