/*
 * Exposes the layout's header, child list and two text views as final fields set once by the
 * constructor, plus a bindable view model that only a subclass can apply, since setViewModel is
 * abstract. The static factories come in pairs: each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, which inflates or looks up the binding and returns it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel;

/**
 * Base binding for fragment_simple_attd_rollbook_manage: the views that the layout names by id or
 * tag, and its variables. SimpleAttdRollbookManageBinding fills them in.
 */
public abstract class FragmentSimpleAttdRollbookManageBinding extends ViewDataBinding {
  /**
   * Marked non-null and assigned only in the constructor, from the views the subclass pulls out of
   * the inflated layout.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final AppCompatTextView tvChildCnt;

  @NonNull
  public final AppCompatTextView tvClassName;

  /**
   * Holds whatever setViewModel last stored; it stays null until then, so getViewModel can return
   * null.
   */
  @Bindable
  protected SimpleAttdRollbookManageViewModel viewModel;

  protected FragmentSimpleAttdRollbookManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutHeader,
      RecyclerView rvChildList,
      AppCompatTextView tvChildCnt,
      AppCompatTextView tvClassName) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.rvChildList = rvChildList;
    this.tvChildCnt = tvChildCnt;
    this.tvClassName = tvClassName;
  }

  /**
   * Null is accepted; how the value reaches the views is up to the subclass.
   */
  public abstract void setViewModel(@Nullable SimpleAttdRollbookManageViewModel viewModel);

  @Nullable
  public SimpleAttdRollbookManageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSimpleAttdRollbookManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleAttdRollbookManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<FragmentSimpleAttdRollbookManageBinding>inflateInternal(inflater, LayoutIds.fragment_simple_attd_rollbook_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleAttdRollbookManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleAttdRollbookManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view is detached when it is returned.
    return ViewDataBinding.<FragmentSimpleAttdRollbookManageBinding>inflateInternal(inflater, LayoutIds.fragment_simple_attd_rollbook_manage, null, false, component);
  }

  public static FragmentSimpleAttdRollbookManageBinding bind(@NonNull View view) {
    // Same lookup as the deprecated overload, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleAttdRollbookManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout id, then casts it to this
    // type.
    return (FragmentSimpleAttdRollbookManageBinding) bind(component, view, LayoutIds.fragment_simple_attd_rollbook_manage);
  }
}
