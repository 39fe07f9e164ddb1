/*
 * Gives typed access to the views of the fragment_alarm_center_new layout and holds the
 * AlarmCenterNewViewModel bound to it. The bind and inflate overloads that take no component
 * argument forward to the deprecated overloads with a null component. Those overloads hand this
 * layout's id to ViewDataBinding, which creates the binding, and the result is cast to this type.
 * Callers then use the public view fields and supply the view model through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class AlarmCenterNewBinding extends ViewDataBinding {

  public final LinearLayout layoutGuide;

  public final LinearLayout layoutRoot;

  public final RecyclerView recyclerView;

  public final CustomSwipeRefreshLayout swipeRefresh;

  protected AlarmCenterNewViewModel viewModel;

  /**
   * Stores the views passed in, in parameter order. Every field is final, so these view references
   * stay fixed for the life of the binding; localFieldCount goes to ViewDataBinding unchanged.
   */
  protected AlarmCenterNewBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, LinearLayout rootLayout, RecyclerView recyclerView, CustomSwipeRefreshLayout customSwipeRefreshLayout) {
    super(obj, view, localFieldCount);
    this.layoutGuide = linearLayout;
    this.layoutRoot = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = customSwipeRefreshLayout;
  }

  public static AlarmCenterNewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, (Object) null);
  }

  public static AlarmCenterNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
  }

  @Deprecated
  public static AlarmCenterNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
    // Inflates the layout by id. The result is handed back as this type, so the layout id must map
    // to a binding of this class or the cast throws.
    return (AlarmCenterNewBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_alarm_center_new, viewGroup, attachToParent, obj);
  }

  public AlarmCenterNewViewModel getViewModel() {
    // Reads the protected field directly, so it returns null until a view model has been assigned.
    return this.viewModel;
  }

  public abstract void setViewModel(AlarmCenterNewViewModel alarmCenterNewViewModel);

  @Deprecated
  public static AlarmCenterNewBinding bind(View view, Object obj) {
    return (AlarmCenterNewBinding) ViewDataBinding.bind(obj, view, LayoutIds.fragment_alarm_center_new);
  }

  public static AlarmCenterNewBinding inflate(LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, (Object) null);
  }

  @Deprecated
  public static AlarmCenterNewBinding inflate(LayoutInflater layoutInflater, Object obj) {
    // With a null parent and attachToParent false, the root is returned detached and gets no
    // layout params from a parent.
    return (AlarmCenterNewBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_alarm_center_new, (ViewGroup) null, false, obj);
  }
}
