/*
 * Abstract data-binding class for layout_urgent_notice_list that holds seven child views, among
 * them a swipe-refresh container, a RecyclerView and a write button, plus a bindable
 * UrgentNoticeViewModel. The view model is read through getViewModel, while setting it is left to
 * the abstract setViewModel. The static inflate and bind overloads create instances from that
 * layout id, and the overloads without a component argument forward a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class LayoutUrgentNoticeListBindingBase extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fltWrite;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout layoutGuide;

  @NonNull
  public final CustomSwipeRefreshLayout layoutSwipe;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final TextView lblUrgentTip;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected UrgentNoticeViewModel mViewModel;

  /**
   * Stores the located views; mViewModel is not set here and starts as null.
   */
  protected LayoutUrgentNoticeListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fltWrite, ImageView imgClose, FrameLayout layoutGuide,
      CustomSwipeRefreshLayout layoutSwipe, LinearLayout layoutTip, TextView lblUrgentTip,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fltWrite = fltWrite;
    this.imgClose = imgClose;
    this.layoutGuide = layoutGuide;
    this.layoutSwipe = layoutSwipe;
    this.layoutTip = layoutTip;
    this.lblUrgentTip = lblUrgentTip;
    this.recyclerview = recyclerview;
  }

  @Nullable
  public UrgentNoticeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how the value is stored and when
   * bindings re-run.
   */
  public abstract void setViewModel(@Nullable UrgentNoticeViewModel viewModel);

  @NonNull
  public static LayoutUrgentNoticeListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutUrgentNoticeListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_urgent_notice_list, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutUrgentNoticeListBindingBase>inflateInternal(inflater, R.layout.layout_urgent_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUrgentNoticeListBindingBase inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutUrgentNoticeListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, left for the caller to attach.
    return ViewDataBinding.<LayoutUrgentNoticeListBindingBase>inflateInternal(inflater, R.layout.layout_urgent_notice_list, null, false, component);
  }

  public static LayoutUrgentNoticeListBindingBase bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutUrgentNoticeListBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_urgent_notice_list, as that id selects which binding the
    // library builds.
    return (LayoutUrgentNoticeListBindingBase) ViewDataBinding.<LayoutUrgentNoticeListBindingBase>bind(component, view, R.layout.layout_urgent_notice_list);
  }
}
