/*
 * Declares the data-binding base class for the simple-attendance parent fragment layout. It holds
 * final fields for nineteen views plus three bound variables: a view model, a Glide RequestManager
 * and a BindingImageType option. The setters are abstract, so a subclass decides how setting each
 * variable updates the views; the getters only read the protected fields. Instances come from the
 * static inflate or bind methods, which route through ViewDataBinding with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel;

public abstract class FragmentSimpleAttdParentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LinearLayoutCompat layoutAttdInfo;

  @NonNull
  public final LinearLayoutCompat layoutDate;

  @NonNull
  public final LinearLayout layoutDays;

  @NonNull
  public final ConstraintLayout layoutGroup;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final LinearLayoutCompat layoutTimes;

  @NonNull
  public final TextView millis;

  @NonNull
  public final AppCompatTextView tvAbsence;

  @NonNull
  public final TextView tvAbsenceCnt;

  @NonNull
  public final TextView tvAttdCnt;

  @NonNull
  public final AppCompatTextView tvAttendanceTime;

  @NonNull
  public final AppCompatTextView tvChildName;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvNotInformation;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Each of these three fields starts null and is filled only through the subclass's matching
   * setter; each getter returns whatever the field holds, possibly null.
   */
  protected SimpleAttdParentViewModel viewModel;

  /**
   * Supplied by the caller through setRequestManager and held for the subclass; this class itself
   * never calls it.
   */
  protected RequestManager requestManager;

  protected BindingImageType imageOption;

  /**
   * Passes _localFieldCount to ViewDataBinding, which uses it to size the set of observed fields.
   * The nineteen view arguments are stored in the same order in which they are declared.
   */
  protected FragmentSimpleAttdParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivProfile, LinearLayoutCompat layoutAttdInfo,
      LinearLayoutCompat layoutDate, LinearLayout layoutDays, ConstraintLayout layoutGroup,
      ConstraintLayout layoutProfile, LinearLayoutCompat layoutTimes, TextView millis,
      AppCompatTextView tvAbsence, TextView tvAbsenceCnt, TextView tvAttdCnt,
      AppCompatTextView tvAttendanceTime, AppCompatTextView tvChildName,
      AppCompatTextView tvClassName, AppCompatTextView tvDate, AppCompatTextView tvEndTime,
      AppCompatTextView tvNotInformation, View viewDivider, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.layoutAttdInfo = layoutAttdInfo;
    this.layoutDate = layoutDate;
    this.layoutDays = layoutDays;
    this.layoutGroup = layoutGroup;
    this.layoutProfile = layoutProfile;
    this.layoutTimes = layoutTimes;
    this.millis = millis;
    this.tvAbsence = tvAbsence;
    this.tvAbsenceCnt = tvAbsenceCnt;
    this.tvAttdCnt = tvAttdCnt;
    this.tvAttendanceTime = tvAttendanceTime;
    this.tvChildName = tvChildName;
    this.tvClassName = tvClassName;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvNotInformation = tvNotInformation;
    this.viewDivider = viewDivider;
    this.viewpager = viewpager;
  }

  /**
   * All three setters are abstract: the subclass stores each value in its protected field and
   * decides which rebinding to request.
   */
  public abstract void setViewModel(@Nullable SimpleAttdParentViewModel viewModel);

  public abstract void setRequestManager(@Nullable RequestManager requestManager);

  public abstract void setImageOption(@Nullable BindingImageType imageOption);

  @Nullable
  public SimpleAttdParentViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public RequestManager getRequestManager() {
    return requestManager;
  }

  @Nullable
  public BindingImageType getImageOption() {
    return imageOption;
  }

  @NonNull
  public static FragmentSimpleAttdParentBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSimpleAttdParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards the same arguments with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleAttdParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_simple_attd_parent under root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentSimpleAttdParentBinding>inflateInternal(inflater, R.layout.fragment_simple_attd_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleAttdParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleAttdParentBinding>inflateInternal(inflater, R.layout.fragment_simple_attd_parent, null, false, component);
  }

  public static FragmentSimpleAttdParentBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSimpleAttdParentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, id) here is the inherited ViewDataBinding helper, which returns a
    // general binding that this overload narrows with a cast.
    return (FragmentSimpleAttdParentBinding)bind(component, view, R.layout.fragment_simple_attd_parent);
  }
}
