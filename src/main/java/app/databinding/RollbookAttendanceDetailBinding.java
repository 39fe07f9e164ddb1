/*
 * Provides typed references to the attendance-detail screen's views. These include floating action
 * buttons with their text labels, date navigation images, empty and guide layouts, guidelines and
 * the attendance RecyclerView. It has no bindable variable, so behaviour is wired by whoever holds
 * the binding. Each inflate and bind factory resolves the activity_rollbook_attendance_detail
 * layout through ViewDataBinding, and the protected constructor only stores the views it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutIds;

public abstract class RollbookAttendanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fltAlarm;

  @NonNull
  public final FloatingActionButton fltClose;

  @NonNull
  public final FloatingActionButton fltParentSign;

  /**
   * A separate TextView paired by name with fltParentSign; its text and visibility change apart
   * from the button's.
   */
  @NonNull
  public final TextView fltParentSignTextView;

  @NonNull
  public final FloatingActionButton fltRequestTime;

  /**
   * Likewise separate from fltRequestTime, so showing or hiding the button leaves this label as it
   * is.
   */
  @NonNull
  public final TextView fltRequestTimeTextView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutCreate;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutFloatingWrite;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final RelativeLayout layoutNoAttendance;

  @NonNull
  public final LinearLayout layoutUnIdentifiedSign;

  @NonNull
  public final TextView lblAllSign;

  @NonNull
  public final TextView lblAttendance;

  @NonNull
  public final TextView lblCreateRollbook;

  @NonNull
  public final TextView lblDate;

  /**
   * Guidelines position other views; moving one in code shifts every view constrained to it.
   */
  @NonNull
  public final Guideline navigationBottomGuideline;

  @NonNull
  public final Guideline navigationTopGuideline;

  /**
   * This class sets no adapter on the list; the caller must attach one before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Takes the views in field order; adding a view means adding a field, a parameter and an
   * assignment together.
   */
  protected RollbookAttendanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fltAlarm, FloatingActionButton fltClose,
      FloatingActionButton fltParentSign, TextView fltParentSignTextView,
      FloatingActionButton fltRequestTime, TextView fltRequestTimeTextView, ImageView imgNext,
      ImageView imgPrev, IncludedToolbarBinding includedToolbar, LinearLayout layoutCreate,
      LinearLayout layoutDate, ConstraintLayout layoutFloatingWrite, LinearLayout layoutGuide,
      RelativeLayout layoutNoAttendance, LinearLayout layoutUnIdentifiedSign, TextView lblAllSign,
      TextView lblAttendance, TextView lblCreateRollbook, TextView lblDate,
      Guideline navigationBottomGuideline, Guideline navigationTopGuideline,
      RecyclerView recyclerview) {
    // Base set-up runs before the fields are assigned, so the root view and component are already
    // in place.
    super(_bindingComponent, _root, _localFieldCount);
    this.fltAlarm = fltAlarm;
    this.fltClose = fltClose;
    this.fltParentSign = fltParentSign;
    this.fltParentSignTextView = fltParentSignTextView;
    this.fltRequestTime = fltRequestTime;
    this.fltRequestTimeTextView = fltRequestTimeTextView;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.includedToolbar = includedToolbar;
    this.layoutCreate = layoutCreate;
    this.layoutDate = layoutDate;
    this.layoutFloatingWrite = layoutFloatingWrite;
    this.layoutGuide = layoutGuide;
    this.layoutNoAttendance = layoutNoAttendance;
    this.layoutUnIdentifiedSign = layoutUnIdentifiedSign;
    this.lblAllSign = lblAllSign;
    this.lblAttendance = lblAttendance;
    this.lblCreateRollbook = lblCreateRollbook;
    this.lblDate = lblDate;
    this.navigationBottomGuideline = navigationBottomGuideline;
    this.navigationTopGuideline = navigationTopGuideline;
    this.recyclerview = recyclerview;
  }

  /**
   * Passes a null component; with attachToRoot true the hierarchy is added to root, otherwise root
   * only supplies layout params.
   */
  @NonNull
  public static RollbookAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RollbookAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RollbookAttendanceDetailBinding>inflateInternal(inflater, LayoutIds.activity_rollbook_attendance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RollbookAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the top view's XML layout params and the
   * caller must attach the result.
   */
  @NonNull
  @Deprecated
  public static RollbookAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RollbookAttendanceDetailBinding>inflateInternal(inflater, LayoutIds.activity_rollbook_attendance_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as one set as an activity's content.
   */
  public static RollbookAttendanceDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RollbookAttendanceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (RollbookAttendanceDetailBinding)bind(component, view, LayoutIds.activity_rollbook_attendance_detail);
  }
}
