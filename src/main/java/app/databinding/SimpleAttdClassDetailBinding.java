/*
 * Declares the binding for the simple-attendance class-detail layout. It holds eleven final
 * references, ten views plus the included tab-container binding, and a
 * SimpleAttdClassDetailViewModel that a subclass stores through the abstract setViewModel. The
 * static inflate and bind methods build instances from
 * LayoutIds.fragment_simple_attd_class_detail. The short overloads pass DataBindingUtil's default
 * component on to the longer, deprecated ones that take an explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class SimpleAttdClassDetailBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView btnAllAttdendnace;
  public final androidx.appcompat.widget.AppCompatTextView btnClassEnd;
  public final LayoutCustomTabContainerBinding includedCustomTabLayout;
  public final androidx.appcompat.widget.AppCompatImageView ivEmptyImage;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutButton;
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDate;

  public final androidx.constraintlayout.widget.ConstraintLayout layoutEmptyView;

  public final androidx.recyclerview.widget.RecyclerView rvChildList;

  public final CustomSwipeRefreshLayout swipeRefresh;

  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  public final androidx.appcompat.widget.AppCompatTextView tvEmptyText;

  /**
   * Protected so a concrete subclass's setViewModel can assign it; getViewModel returns whatever
   * was last stored here.
   */
  protected SimpleAttdClassDetailViewModel mViewModel;

  protected SimpleAttdClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAllAttdendnace, AppCompatTextView btnClassEnd,
      LayoutCustomTabContainerBinding includedCustomTabLayout,
      AppCompatImageView ivEmptyImage, LinearLayoutCompat layoutButton,
      ConstraintLayout layoutDate, ConstraintLayout layoutEmptyView,
      RecyclerView rvChildList, CustomSwipeRefreshLayout swipeRefresh,
      AppCompatTextView tvDate, AppCompatTextView tvEmptyText) {
    // _localFieldCount is the number of observables the subclass watches. Each view argument is
    // stored as given, without a null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllAttdendnace = btnAllAttdendnace;
    this.btnClassEnd = btnClassEnd;
    this.includedCustomTabLayout = includedCustomTabLayout;
    this.ivEmptyImage = ivEmptyImage;
    this.layoutButton = layoutButton;
    this.layoutDate = layoutDate;
    this.layoutEmptyView = layoutEmptyView;
    this.rvChildList = rvChildList;
    this.swipeRefresh = swipeRefresh;
    this.tvDate = tvDate;
    this.tvEmptyText = tvEmptyText;
  }

  public abstract void setViewModel(SimpleAttdClassDetailViewModel viewModel);

  public SimpleAttdClassDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static SimpleAttdClassDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default binding component is passed on to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleAttdClassDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout into root. When attachToRoot is false, the view is
    // returned without being added, and the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_simple_attd_class_detail, root, attachToRoot, bindingComponent);
  }

  public static SimpleAttdClassDetailBinding inflate(LayoutInflater inflater) {
    // Passes the default component, so this goes through the overload that uses a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleAttdClassDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent with false means the layout's root is inflated without parent layout
    // parameters and is not attached to anything.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_simple_attd_class_detail, null, false, bindingComponent);
  }

  public static SimpleAttdClassDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleAttdClassDetailBinding bind(View view, Object bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one, and casts the
    // result to this class.
    return (SimpleAttdClassDetailBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.fragment_simple_attd_class_detail);
  }
}
