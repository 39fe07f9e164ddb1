/*
 * Defines the typed view references and the bindable viewModel slot for the
 * view_non_children_body_temperature layout, a scrollable record list with a filter indicator and
 * swipe refresh. Subclasses supply the four located views through the protected constructor. They
 * also implement setViewModel: the implementation in this document stores the model in viewModel,
 * marks it dirty, notifies property id 20 and requests a rebind. Static inflate and bind overloads
 * resolve to ViewDataBinding calls keyed by this layout id. Listener callbacks in the subclass
 * read viewModel when they fire.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.body.temperature.custom.FilterIndicatorView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

/**
 * Base binding for view_non_children_body_temperature: the views that the layout names by id or
 * tag, and its variables. BodyTemperatureRecordBaseBindingImpl fills them in.
 */
public abstract class BodyTemperatureRecordBaseBinding extends ViewDataBinding {
  @NonNull
  public final FilterIndicatorView classAndRoundCountFilterView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView nonChildrenBodyTemperatureRecyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  /**
   * Written only by the subclass's setViewModel. It stays null until set, and the subclass's click
   * and refresh callbacks do nothing while it is null.
   */
  @Bindable
  protected com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel;

  protected BodyTemperatureRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterIndicatorView classAndRoundCountFilterView,
      NestedScrollView nestedScrollView,
      RecyclerView nonChildrenBodyTemperatureRecyclerView,
      CustomSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classAndRoundCountFilterView = classAndRoundCountFilterView;
    this.nestedScrollView = nestedScrollView;
    this.nonChildrenBodyTemperatureRecyclerView = nonChildrenBodyTemperatureRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation shown here also requests a rebind. That pass only reattaches listeners,
   * because it acts on the full-rebind flag and not on the view model flag.
   */
  public abstract void setViewModel(@Nullable com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel);

  @Nullable
  public com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before the first call.
    return viewModel;
  }

  @NonNull
  public static BodyTemperatureRecordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyTemperatureRecordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the first binding base, but with this screen's layout id.
    return ViewDataBinding.<BodyTemperatureRecordBaseBinding>inflateInternal(inflater, LayoutIds.view_non_children_body_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static BodyTemperatureRecordBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyTemperatureRecordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent, and the view is not attached.
    return ViewDataBinding.<BodyTemperatureRecordBaseBinding>inflateInternal(inflater, LayoutIds.view_non_children_body_temperature, null, false, component);
  }

  public static BodyTemperatureRecordBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyTemperatureRecordBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating one, then casts the result
    // to this type.
    return (BodyTemperatureRecordBaseBinding) bind(component, view, LayoutIds.view_non_children_body_temperature);
  }
}
