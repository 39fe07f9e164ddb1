/*
 * Gives typed access to the account-name label and the ListView of fragment_misc_sub_list through
 * the data binding base class, with no bindable variables. Every overload ends by handing the
 * fragment_misc_sub_list layout id to ViewDataBinding, so a caller can inflate a fresh tree or
 * bind one that already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class FragmentMiscSubListBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblAccountName;

  @NonNull
  public final ListView listView;

  protected FragmentMiscSubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblAccountName, ListView listView) {
    // The base keeps the root, component and field count; this class only stores the two view
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.lblAccountName = lblAccountName;
    this.listView = listView;
  }

  @NonNull
  public static FragmentMiscSubListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null selects the two-argument Object overload, so the view is inflated without a parent and
    // with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMiscSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMiscSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_misc_sub_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMiscSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_misc_sub_list, null, false, component);
  }

  public static FragmentMiscSubListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMiscSubListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the binding for this layout id; the cast fails for a view inflated from
    // another layout.
    return (FragmentMiscSubListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_misc_sub_list);
  }
}
