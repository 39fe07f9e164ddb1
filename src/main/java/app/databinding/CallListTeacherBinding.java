/*
 * Holds typed references to the views of the activity_call_list_teacher layout and one bindable
 * view model. The views are a swipe-refreshable list, a consultation-time header with a close
 * icon, and an included toolbar. The static inflate and bind methods all resolve to
 * ViewDataBinding with this layout's resource id. The view model is supplied afterwards through
 * the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class CallListTeacherBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final AppCompatImageView ivConsultClose;

  @NonNull
  public final ConstraintLayout layoutConsultationTime;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's CustomSwipeRefreshLayout, so callers can use its own members without a
   * cast.
   */
  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvConsultDate;

  @NonNull
  public final AppCompatTextView tvConsultTitle;

  /**
   * Starts out null and is the value getViewModel returns.
   */
  @Bindable
  protected CallListTeacherViewModel mViewModel;

  /**
   * Arguments are assigned by position: tvConsultDate and tvConsultTitle share a type, as do
   * layoutConsultationTime and layoutRoot, so swapping either pair compiles but mislabels the
   * views.
   */
  protected CallListTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, AppCompatImageView ivConsultClose,
      ConstraintLayout layoutConsultationTime, ConstraintLayout layoutRoot,
      RecyclerView recyclerView, CustomSwipeRefreshLayout refreshLayout,
      AppCompatTextView tvConsultDate, AppCompatTextView tvConsultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.ivConsultClose = ivConsultClose;
    this.layoutConsultationTime = layoutConsultationTime;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvConsultDate = tvConsultDate;
    this.tvConsultTitle = tvConsultTitle;
  }

  public abstract void setViewModel(@Nullable CallListTeacherViewModel viewModel);

  @Nullable
  public CallListTeacherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up and then ignored; null goes to the four-argument
    // overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CallListTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent view, through the component overload with null.
    return inflate(inflater, null);
  }

  @NonNull
  public static CallListTeacherBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CallListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<CallListTeacherBinding>inflateInternal(inflater, R.layout.activity_call_list_teacher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CallListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallListTeacherBinding>inflateInternal(inflater, R.layout.activity_call_list_teacher, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CallListTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (CallListTeacherBinding)bind(component, view, R.layout.activity_call_list_teacher);
  }
}
