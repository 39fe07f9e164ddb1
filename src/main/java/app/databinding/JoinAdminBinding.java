/*
 * Holds references to the views of LayoutIds.activity_join_admin: nine LinearLayout sections, each
 * paired by name with a description TextView, plus a contact label, a badge label and the included
 * toolbar's binding. It declares no @Bindable variable, so unlike the other data bindings here it
 * has no setter or getter and exposes only its public view fields. Callers get an instance from
 * inflate or bind. The plain overloads call DataBindingUtil.getDefaultComponent and forward to the
 * deprecated ones with a null component, which name the layout to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class JoinAdminBinding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar layout; the toolbar's views are reached through it.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutAcademy;

  @NonNull
  public final LinearLayout layoutAfterSchool;

  @NonNull
  public final LinearLayout layoutDailyCare;

  @NonNull
  public final LinearLayout layoutDayNightCare;

  @NonNull
  public final LinearLayout layoutHomeVisitCare;

  @NonNull
  public final LinearLayout layoutKindergarten;

  @NonNull
  public final LinearLayout layoutSanatorium;

  @NonNull
  public final LinearLayout layoutSchool;

  @NonNull
  public final LinearLayout layoutTutoring;

  @NonNull
  public final TextView lblAcademyDesc;

  @NonNull
  public final TextView lblAfterSchoolDesc;

  /**
   * The only label with no matching layout section among the nine pairs.
   */
  @NonNull
  public final TextView lblContactUs;

  /**
   * Named Dailycare, while the matching section is layoutDailyCare; both names must be used
   * exactly as declared.
   */
  @NonNull
  public final TextView lblDailycareDesc;

  @NonNull
  public final TextView lblDayNightCareDesc;

  @NonNull
  public final TextView lblHomeVisitCareDesc;

  @NonNull
  public final TextView lblKindergartenDesc;

  @NonNull
  public final TextView lblSanatoriumDesc;

  @NonNull
  public final TextView lblSchoolDesc;

  @NonNull
  public final TextView lblTutoringDesc;

  /**
   * Declared as a TextView despite the view prefix, so setText can be called on it directly.
   */
  @NonNull
  public final TextView viewBadgeDedicatedApp;

  /**
   * Takes the toolbar binding and twenty view references in a fixed order and stores them without
   * null checks. Nine parameters are LinearLayout and eleven are TextView, so a reordered call
   * still compiles but wires the wrong views.
   */
  protected JoinAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, LinearLayout layoutAcademy, LinearLayout layoutAfterSchool,
      LinearLayout layoutDailyCare, LinearLayout layoutDayNightCare,
      LinearLayout layoutHomeVisitCare, LinearLayout layoutKindergarten,
      LinearLayout layoutSanatorium, LinearLayout layoutSchool, LinearLayout layoutTutoring,
      TextView lblAcademyDesc, TextView lblAfterSchoolDesc, TextView lblContactUs,
      TextView lblDailycareDesc, TextView lblDayNightCareDesc, TextView lblHomeVisitCareDesc,
      TextView lblKindergartenDesc, TextView lblSanatoriumDesc, TextView lblSchoolDesc,
      TextView lblTutoringDesc, TextView viewBadgeDedicatedApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.layoutAcademy = layoutAcademy;
    this.layoutAfterSchool = layoutAfterSchool;
    this.layoutDailyCare = layoutDailyCare;
    this.layoutDayNightCare = layoutDayNightCare;
    this.layoutHomeVisitCare = layoutHomeVisitCare;
    this.layoutKindergarten = layoutKindergarten;
    this.layoutSanatorium = layoutSanatorium;
    this.layoutSchool = layoutSchool;
    this.layoutTutoring = layoutTutoring;
    this.lblAcademyDesc = lblAcademyDesc;
    this.lblAfterSchoolDesc = lblAfterSchoolDesc;
    this.lblContactUs = lblContactUs;
    this.lblDailycareDesc = lblDailycareDesc;
    this.lblDayNightCareDesc = lblDayNightCareDesc;
    this.lblHomeVisitCareDesc = lblHomeVisitCareDesc;
    this.lblKindergartenDesc = lblKindergartenDesc;
    this.lblSanatoriumDesc = lblSanatoriumDesc;
    this.lblSchoolDesc = lblSchoolDesc;
    this.lblTutoringDesc = lblTutoringDesc;
    this.viewBadgeDedicatedApp = viewBadgeDedicatedApp;
  }

  @NonNull
  public static JoinAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the result is added to root; with false, root only lends its layout
    // parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static JoinAdminBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the root view has no parent-derived layout parameters until it is
    // added somewhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static JoinAdminBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must come from activity_join_admin for the lookup to produce this type.
    return bind(view, null);
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static JoinAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding through the given
    // component.
    return ViewDataBinding.<JoinAdminBinding>inflateInternal(inflater, LayoutIds.activity_join_admin, root, attachToRoot, component);
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static JoinAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoinAdminBinding>inflateInternal(inflater, LayoutIds.activity_join_admin, null, false, component);
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static JoinAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because ViewDataBinding.bind returns the base type.
    return (JoinAdminBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_join_admin);
  }
}
