/*
 * Abstract binding for a layout holding a RecyclerView, with a view model variable whose setter a
 * subclass supplies and whose value sits in mViewModel. The non-deprecated inflate and bind
 * overloads call DataBindingUtil.getDefaultComponent() and then forward to the deprecated
 * overloads with a null component. Those delegate to ViewDataBinding, inflating or binding by this
 * layout's id and returning the binding.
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
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel;

public abstract class FragmentSimpleAttdClassListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClassList;

  /**
   * getViewModel returns this field as stored, null until a subclass assigns it.
   */
  protected SimpleAttdClassListViewModel mViewModel;

  protected FragmentSimpleAttdClassListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvClassList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClassList = rvClassList;
  }

  public abstract void setViewModel(@Nullable SimpleAttdClassListViewModel viewModel);

  @Nullable
  public SimpleAttdClassListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSimpleAttdClassListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument Object overload: no parent, not attached, null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSimpleAttdClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleAttdClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout by id with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_simple_attd_class_list, null, false, component
        );
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleAttdClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_simple_attd_class_list, root, attachToRoot, component
        );
  }

  @NonNull
  public static FragmentSimpleAttdClassListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static FragmentSimpleAttdClassListBinding bind(@NonNull View v,
      @Nullable Object component) {
    // Binds an existing view against this layout's id and casts the result to this type.
    return (FragmentSimpleAttdClassListBinding)ViewDataBinding.bind(component, v, LayoutIds.fragment_simple_attd_class_list);
  }
}
