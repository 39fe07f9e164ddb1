/*
 * Exposes the views of the fragment_main_data_call layout as final typed fields, filled when
 * ViewDataBinding inflates or binds that layout id. The component-taking overloads do the real
 * work: two of them inflate through inflateInternal, and one binds an existing view and casts the
 * result. The convenience overloads pass DataBindingUtil.getDefaultComponent() on to those
 * overloads. In ActivityReportListItemBinding and TranslateSettingBinding, the matching
 * convenience overloads pass null instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;

public abstract class MainDataCallBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility or elevation applies to every view it
   * references, not to a view of its own.
   */
  @NonNull
  public final Group groupSetting;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final ImageView ivConsultArrow;

  @NonNull
  public final AppCompatImageView ivExperienceClose;

  @NonNull
  public final ImageView ivInfoConnecting;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutCallParent;

  @NonNull
  public final LinearLayout layoutCallParentCallBg;

  @NonNull
  public final ImageView layoutCallParentCallIcon;

  @NonNull
  public final LinearLayout layoutCallTeacher;

  @NonNull
  public final LinearLayout layoutCallTeacherContainer;

  /**
   * A MotionLayout, so this section can animate its children between the constraint sets of its
   * motion scene instead of only holding a fixed layout.
   */
  @NonNull
  public final MotionLayout layoutConsult;

  @NonNull
  public final LinearLayout layoutConsultContents;

  @NonNull
  public final LinearLayout layoutEmptyRecentHistory;

  @NonNull
  public final ConstraintLayout layoutExperience;

  @NonNull
  public final LinearLayout layoutExperienceIcon;

  /**
   * Keep the spelling layoutRecehtHistory as it stands. It appears in this field, in the next
   * field and in the constructor parameters, so renaming it changes the public API that callers
   * use.
   */
  @NonNull
  public final LinearLayout layoutRecehtHistory;

  @NonNull
  public final LinearLayout layoutRecehtHistoryContainer;

  @NonNull
  public final LinearLayout layoutRecordTeacher;

  @NonNull
  public final ConstraintLayout layoutRemainData;

  @NonNull
  public final ProgressBar pbRemainData;

  /**
   * A RecyclerView shows no items until an adapter is set on it. This binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rvRecentHistory;

  /**
   * A NestedScrollView scrolls a single direct child and takes part in nested scrolling with the
   * scrolling views inside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCallParentContents;

  @NonNull
  public final AppCompatTextView tvCallParentTitle;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvConsultDate;

  @NonNull
  public final AppCompatTextView tvConsultDescription;

  @NonNull
  public final AppCompatTextView tvConsultTime;

  @NonNull
  public final AppCompatTextView tvConsultTitle;

  @NonNull
  public final AppCompatTextView tvExperienceContents;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRecentEmpty;

  @NonNull
  public final AppCompatTextView tvRemainDataContents;

  @NonNull
  public final AppCompatTextView tvRemainDataTitle;

  /**
   * Typed only as View, so only base View operations such as visibility and click listeners are
   * available without a cast.
   */
  @NonNull
  public final View vSetting;

  /**
   * Many parameters share a type, such as the AppCompatTextView and LinearLayout ones, and are
   * told apart only by position. Any caller must keep this order, or a field will hold the wrong
   * view without any error.
   */
  protected MainDataCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSetting, ImageView imgKidPhoto, ImageView ivConsultArrow,
      AppCompatImageView ivExperienceClose, ImageView ivInfoConnecting, ImageView ivSetting,
      ImageView ivSync, ConstraintLayout layoutBanner, ConstraintLayout layoutCallParent,
      LinearLayout layoutCallParentCallBg, ImageView layoutCallParentCallIcon,
      LinearLayout layoutCallTeacher, LinearLayout layoutCallTeacherContainer,
      MotionLayout layoutConsult, LinearLayout layoutConsultContents,
      LinearLayout layoutEmptyRecentHistory, ConstraintLayout layoutExperience,
      LinearLayout layoutExperienceIcon, LinearLayout layoutRecehtHistory,
      LinearLayout layoutRecehtHistoryContainer, LinearLayout layoutRecordTeacher,
      ConstraintLayout layoutRemainData, ProgressBar pbRemainData, RecyclerView rvRecentHistory,
      NestedScrollView scrollView, AppCompatTextView tvCallParentContents,
      AppCompatTextView tvCallParentTitle, AppCompatTextView tvClassName,
      AppCompatTextView tvConsultDate, AppCompatTextView tvConsultDescription,
      AppCompatTextView tvConsultTime, AppCompatTextView tvConsultTitle,
      AppCompatTextView tvExperienceContents, AppCompatTextView tvName,
      AppCompatTextView tvRecentEmpty, AppCompatTextView tvRemainDataContents,
      AppCompatTextView tvRemainDataTitle, View vSetting) {
    // _localFieldCount sizes the base class's tracking of observable local fields, and it must
    // reach ViewDataBinding before the view fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSetting = groupSetting;
    this.imgKidPhoto = imgKidPhoto;
    this.ivConsultArrow = ivConsultArrow;
    this.ivExperienceClose = ivExperienceClose;
    this.ivInfoConnecting = ivInfoConnecting;
    this.ivSetting = ivSetting;
    this.ivSync = ivSync;
    this.layoutBanner = layoutBanner;
    this.layoutCallParent = layoutCallParent;
    this.layoutCallParentCallBg = layoutCallParentCallBg;
    this.layoutCallParentCallIcon = layoutCallParentCallIcon;
    this.layoutCallTeacher = layoutCallTeacher;
    this.layoutCallTeacherContainer = layoutCallTeacherContainer;
    this.layoutConsult = layoutConsult;
    this.layoutConsultContents = layoutConsultContents;
    this.layoutEmptyRecentHistory = layoutEmptyRecentHistory;
    this.layoutExperience = layoutExperience;
    this.layoutExperienceIcon = layoutExperienceIcon;
    this.layoutRecehtHistory = layoutRecehtHistory;
    this.layoutRecehtHistoryContainer = layoutRecehtHistoryContainer;
    this.layoutRecordTeacher = layoutRecordTeacher;
    this.layoutRemainData = layoutRemainData;
    this.pbRemainData = pbRemainData;
    this.rvRecentHistory = rvRecentHistory;
    this.scrollView = scrollView;
    this.tvCallParentContents = tvCallParentContents;
    this.tvCallParentTitle = tvCallParentTitle;
    this.tvClassName = tvClassName;
    this.tvConsultDate = tvConsultDate;
    this.tvConsultDescription = tvConsultDescription;
    this.tvConsultTime = tvConsultTime;
    this.tvConsultTitle = tvConsultTitle;
    this.tvExperienceContents = tvExperienceContents;
    this.tvName = tvName;
    this.tvRecentEmpty = tvRecentEmpty;
    this.tvRemainDataContents = tvRemainDataContents;
    this.tvRemainDataTitle = tvRemainDataTitle;
    this.vSetting = vSetting;
  }

  /**
   * attachToRoot has an effect only when root is non-null. With a null root, the returned
   * binding's root view has no parent.
   */
  @NonNull
  public static MainDataCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and passed on to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean,
   * Object)} and pass in {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static MainDataCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path in this class ends here or at the parentless overload below.
    // inflateInternal inflates fragment_main_data_call and binds the result with the given
    // component.
    return ViewDataBinding.<MainDataCallBinding>inflateInternal(inflater, LayoutIds.fragment_main_data_call, root, attachToRoot, component);
  }

  @NonNull
  public static MainDataCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null parent and attachToRoot false, reached through the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, Object)} and pass in {@link
   * DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static MainDataCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes on the layout's root view produce no layout params
    // until the view is added somewhere.
    return ViewDataBinding.<MainDataCallBinding>inflateInternal(inflater, LayoutIds.fragment_main_data_call, null, false, component);
  }

  @NonNull
  public static MainDataCallBinding bind(@NonNull View view) {
    // The default component is passed on here, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View, Object)} and pass in {@link
   * DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static MainDataCallBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_main_data_call layout. The base bind returns
    // ViewDataBinding, and the cast narrows it to this class.
    return (MainDataCallBinding)bind(component, view, LayoutIds.fragment_main_data_call);
  }
}
