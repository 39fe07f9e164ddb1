/*
 * Exposes the views of the notify-absence-to-parents layout as final, typed fields plus a bindable
 * view-model slot, as the abstract base that a data-binding subclass completes. A caller gets an
 * instance by inflating the layout through one of the static inflate overloads or by attaching to
 * an already inflated view with bind. Every route ends in ViewDataBinding's inflateInternal or
 * bind with LayoutIds.activity_notify_absence_to_parents. View fields are assigned once in the
 * constructor and never change. Only mViewModel varies: the subclass writes it through
 * setViewModel, and getViewModel reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ActivityNotifyAbsenceToParentsBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout NotifyAbsenceCustomSwipeRefreshLayout;

  @NonNull
  public final RecyclerView NotifyAbsenceKidRecyclerView;

  @NonNull
  public final Guideline contentEndGuideline;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final Guideline contentTopGuideline;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View divSetTimeAll;

  @NonNull
  public final ImageView imgFilterPerson;

  @NonNull
  public final ImageView imgNotifyAbsenceKidConnectionCheckHelp;

  /**
   * Held as a nested binding rather than a View, so the toolbar's children are reached through
   * includedToolbar's own fields.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutNotifyAbsenceClass;

  @NonNull
  public final CoordinatorLayout notifyAbsenceCoordinatorLayout;

  @NonNull
  public final ImageView sendingHarmony;

  @NonNull
  public final TextView tvNotifyAbsenceCaution;

  @NonNull
  public final TextView tvNotifyAbsenceClass;

  @NonNull
  public final TextView tvNotifyAbsenceClassChildCount;

  @NonNull
  public final TextView tvNotifyAbsenceInfo;

  @NonNull
  public final TextView tvNotifyAbsenceOperatingDaysContents;

  @NonNull
  public final TextView tvNotifyAbsenceOperatingDaysTitle;

  @NonNull
  public final TextView tvNotifyAbsenceSelectedOperatingDays;

  @NonNull
  public final TextView tvNotifyAbsenceTimeSettingContents;

  @NonNull
  public final TextView tvNotifyAbsenceTimeSettingTitle;

  @NonNull
  public final TextView tvSetTimeAll;

  @NonNull
  public final ConstraintLayout viewNotifyAbsenceClassFilterBg;

  @Bindable
  protected NotifyAbsenceToParentsViewModel mViewModel;

  /**
   * Receives every view already located by the subclass and hands _bindingComponent, _root and
   * _localFieldCount to ViewDataBinding, which keeps the root and the count of observed fields;
   * the views are stored exactly as passed.
   */
  protected ActivityNotifyAbsenceToParentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomSwipeRefreshLayout NotifyAbsenceCustomSwipeRefreshLayout,
      RecyclerView NotifyAbsenceKidRecyclerView, Guideline contentEndGuideline,
      Guideline contentStartGuideline, Guideline contentTopGuideline, View div1, View div2,
      View divSetTimeAll, ImageView imgFilterPerson, ImageView imgNotifyAbsenceKidConnectionCheckHelp,
      IncludedToolbarBinding includedToolbar, ConstraintLayout layoutNotifyAbsenceClass,
      CoordinatorLayout notifyAbsenceCoordinatorLayout, ImageView sendingHarmony,
      TextView tvNotifyAbsenceCaution, TextView tvNotifyAbsenceClass,
      TextView tvNotifyAbsenceClassChildCount, TextView tvNotifyAbsenceInfo,
      TextView tvNotifyAbsenceOperatingDaysContents, TextView tvNotifyAbsenceOperatingDaysTitle,
      TextView tvNotifyAbsenceSelectedOperatingDays, TextView tvNotifyAbsenceTimeSettingContents,
      TextView tvNotifyAbsenceTimeSettingTitle, TextView tvSetTimeAll,
      ConstraintLayout viewNotifyAbsenceClassFilterBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NotifyAbsenceCustomSwipeRefreshLayout = NotifyAbsenceCustomSwipeRefreshLayout;
    this.NotifyAbsenceKidRecyclerView = NotifyAbsenceKidRecyclerView;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.contentTopGuideline = contentTopGuideline;
    this.div1 = div1;
    this.div2 = div2;
    this.divSetTimeAll = divSetTimeAll;
    this.imgFilterPerson = imgFilterPerson;
    this.imgNotifyAbsenceKidConnectionCheckHelp = imgNotifyAbsenceKidConnectionCheckHelp;
    this.includedToolbar = includedToolbar;
    this.layoutNotifyAbsenceClass = layoutNotifyAbsenceClass;
    this.notifyAbsenceCoordinatorLayout = notifyAbsenceCoordinatorLayout;
    this.sendingHarmony = sendingHarmony;
    this.tvNotifyAbsenceCaution = tvNotifyAbsenceCaution;
    this.tvNotifyAbsenceClass = tvNotifyAbsenceClass;
    this.tvNotifyAbsenceClassChildCount = tvNotifyAbsenceClassChildCount;
    this.tvNotifyAbsenceInfo = tvNotifyAbsenceInfo;
    this.tvNotifyAbsenceOperatingDaysContents = tvNotifyAbsenceOperatingDaysContents;
    this.tvNotifyAbsenceOperatingDaysTitle = tvNotifyAbsenceOperatingDaysTitle;
    this.tvNotifyAbsenceSelectedOperatingDays = tvNotifyAbsenceSelectedOperatingDays;
    this.tvNotifyAbsenceTimeSettingContents = tvNotifyAbsenceTimeSettingContents;
    this.tvNotifyAbsenceTimeSettingTitle = tvNotifyAbsenceTimeSettingTitle;
    this.tvSetTimeAll = tvSetTimeAll;
    this.viewNotifyAbsenceClassFilterBg = viewNotifyAbsenceClassFilterBg;
  }

  /**
   * Left to the subclass; getViewModel only reflects the new value if the implementation writes it
   * into mViewModel.
   */
  public abstract void setViewModel(@Nullable NotifyAbsenceToParentsViewModel viewModel);

  @Nullable
  public NotifyAbsenceToParentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotifyAbsenceToParentsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and its result discarded; the delegate receives null as the
    // component, so the parameterless overloads never pass a custom DataBindingComponent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and its
   * layout params are not generated from any container; the caller must add it to a hierarchy or
   * set it as content.
   */
  @Deprecated
  @NonNull
  public static ActivityNotifyAbsenceToParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifyAbsenceToParentsBinding>inflateInternal(inflater, LayoutIds.activity_notify_absence_to_parents, null, false, component);
  }

  /**
   * Same as the deprecated four-argument overload with a null component; when attachToRoot is true
   * and root is non-null, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityNotifyAbsenceToParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityNotifyAbsenceToParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifyAbsenceToParentsBinding>inflateInternal(inflater, LayoutIds.activity_notify_absence_to_parents, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one, again
   * with a null component.
   */
  @NonNull
  public static ActivityNotifyAbsenceToParentsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityNotifyAbsenceToParentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is typed to the base class, so the result is cast to this class for the
    // caller.
    return (ActivityNotifyAbsenceToParentsBinding)bind(component, view, LayoutIds.activity_notify_absence_to_parents);
  }
}
