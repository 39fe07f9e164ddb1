/*
 * Declares the typed binding for the fragment_join_register_class_new layout: nine final view
 * references, two of them nested bindings for included layouts, plus a bindable view model slot.
 * The static inflate and bind entry points all end in ViewDataBinding, which inflates or walks the
 * layout and returns the concrete binding registered for it, cast to this type. A subclass
 * supplies the views through the constructor and implements setViewModel. getViewModel only reads
 * the shared mViewModel field.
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
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

/**
 * Base binding for fragment_join_register_class_new: the views that the layout names by id or tag,
 * and its variables. JoinRegisterClassBindingImpl fills them in.
 */
public abstract class JoinRegisterClassDataBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final AdminAddClassBinding includeEdit;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final CommonBottomSheetLinearLayout layoutBottomSheet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvJoinClass;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAdd;

  @NonNull
  public final android.view.View vAdd;

  @NonNull
  public final android.view.View viewShadow;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass stores a model;
   * getViewModel returns it as is.
   */
  @Bindable
  protected JoinRegisterClassNewViewModel mViewModel;

  protected JoinRegisterClassDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      AdminAddClassBinding includeEdit,
      IncludedToolbarBinding includedToolbar,
      CommonBottomSheetLinearLayout layoutBottomSheet,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
      androidx.recyclerview.widget.RecyclerView rvJoinClass,
      androidx.appcompat.widget.AppCompatTextView tvAdd,
      android.view.View vAdd,
      android.view.View viewShadow) {
    // The root and the count of observed local fields go to ViewDataBinding first. Each view is
    // then kept exactly as passed, so the subclass decides which mapped view lands in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.includeEdit = includeEdit;
    this.includedToolbar = includedToolbar;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutRoot = layoutRoot;
    this.rvJoinClass = rvJoinClass;
    this.tvAdd = tvAdd;
    this.vAdd = vAdd;
    this.viewShadow = viewShadow;
  }

  /**
   * Left abstract so the concrete binding chooses how to store the model and whether to mark
   * itself dirty or request a rebind.
   */
  public abstract void setViewModel(@Nullable JoinRegisterClassNewViewModel viewModel);

  @Nullable
  public JoinRegisterClassNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JoinRegisterClassDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil and defers to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinRegisterClassDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinRegisterClassDataBinding>inflateInternal(inflater, LayoutIds.fragment_join_register_class_new, root, attachToRoot, component);
  }

  @NonNull
  public static JoinRegisterClassDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinRegisterClassDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<JoinRegisterClassDataBinding>inflateInternal(inflater, LayoutIds.fragment_join_register_class_new, null, false, component);
  }

  public static JoinRegisterClassDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinRegisterClassDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (JoinRegisterClassDataBinding) bind(component, view, LayoutIds.fragment_join_register_class_new);
  }
}
