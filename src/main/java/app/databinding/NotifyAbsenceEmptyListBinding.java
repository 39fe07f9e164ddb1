/*
 * Abstract data binding base for the empty-list item of the absence notice screen. It holds no
 * view fields, only a bindable view model. The concrete subclass implements setViewModel. The
 * static factories inflate or bind the layout through ViewDataBinding and cast the result, and the
 * overloads without a component forward a null one.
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
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;

public abstract class NotifyAbsenceEmptyListBinding extends ViewDataBinding {
  @Bindable
  protected NotifyAbsenceToParentsViewModel viewModel;

  protected NotifyAbsenceEmptyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NotifyAbsenceToParentsViewModel viewModel);

  @Nullable
  public NotifyAbsenceToParentsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NotifyAbsenceEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to inflate(LayoutInflater, Object), so the layout has no parent and a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static NotifyAbsenceEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NotifyAbsenceEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so inflateInternal itself adds the view to root when it is
    // true.
    return (NotifyAbsenceEmptyListBinding)ViewDataBinding.inflateInternal(
      inflater, LayoutIds.item_notify_absence_to_parents_empty_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotifyAbsenceEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NotifyAbsenceEmptyListBinding)ViewDataBinding.inflateInternal(
      inflater, LayoutIds.item_notify_absence_to_parents_empty_list, null, false, component);
  }

  public static NotifyAbsenceEmptyListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static NotifyAbsenceEmptyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotifyAbsenceEmptyListBinding)ViewDataBinding.bind(component, view, LayoutIds.item_notify_absence_to_parents_empty_list);
  }
}
