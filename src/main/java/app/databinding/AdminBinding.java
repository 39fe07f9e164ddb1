/*
 * Holds typed references to the views of an admin screen layout and creates them through the data
 * binding library. Callers either inflate the layout, which builds the view tree and the binding
 * together, or bind a view tree that already exists. Both paths go through ViewDataBinding with
 * the same layout id. Because the class is abstract, each factory returns a concrete subclass that
 * the library produces. The constructor only copies the looked-up views into the public final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class AdminBinding extends ViewDataBinding {

  public final ImageView ImgBabyTitle;

  public final ImageView ImgTeacherTitle;

  /**
   * This is a nested binding object of type IncludedToolbarBinding, not a plain view, so the
   * toolbar's own children are reached through it rather than through fields of this class.
   */
  public final IncludedToolbarBinding includedToolbar;

  public final LinearLayout layoutActivitySettings;

  public final LinearLayout layoutAdminAlarm;

  public final LinearLayout layoutAutoAttd;

  public final LinearLayout layoutBaby;

  public final LinearLayout layoutBaby1;

  public final LinearLayout layoutClass;

  public final LinearLayout layoutFeatureSettings;

  public final LinearLayout layoutInvite;

  public final LinearLayout layoutMenuSettings;

  public final LinearLayout layoutNursery;

  public final LinearLayout layoutSettingPage;

  public final LinearLayout layoutSimpleAttdSetting;

  public final LinearLayout layoutTeacher;

  public final LinearLayout layoutTeacher1;

  public final LinearLayout layoutWorkTime;

  public final TextView lblActivitySettings;

  public final TextView lblAdminAlarm;

  public final TextView lblAdminDefaultSetting;

  public final TextView lblAutoAttd;

  public final TextView lblBabyCount;

  public final TextView lblBabyCount1;

  public final TextView lblBabyTitle;

  public final TextView lblBabyTitle1;

  public final TextView lblBabyWaitCount;

  public final TextView lblBabyWaitCount1;

  public final TextView lblCenterHomePage;

  public final TextView lblCenterMngTitle;

  public final TextView lblClassCount;

  public final TextView lblTeacherCount;

  public final TextView lblTeacherCount1;

  public final TextView lblTeacherTitle;

  public final TextView lblTeacherWaitCount;

  public final TextView lblTeacherWaitCount1;

  public final TextView lblWorkTime;

  public final TextView tvAttdQrCode;

  /**
   * Passes the component, root view and local field count to ViewDataBinding, then stores each
   * view reference unchanged. Since every field is final, these references stay fixed for the life
   * of the binding.
   */
  protected AdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgBabyTitle, ImageView ImgTeacherTitle, IncludedToolbarBinding includedToolbar,
      LinearLayout layoutActivitySettings, LinearLayout layoutAdminAlarm,
      LinearLayout layoutAutoAttd, LinearLayout layoutBaby, LinearLayout layoutBaby1,
      LinearLayout layoutClass, LinearLayout layoutFeatureSettings, LinearLayout layoutInvite,
      LinearLayout layoutMenuSettings, LinearLayout layoutNursery, LinearLayout layoutSettingPage,
      LinearLayout layoutSimpleAttdSetting, LinearLayout layoutTeacher, LinearLayout layoutTeacher1,
      LinearLayout layoutWorkTime, TextView lblActivitySettings, TextView lblAdminAlarm,
      TextView lblAdminDefaultSetting, TextView lblAutoAttd, TextView lblBabyCount,
      TextView lblBabyCount1, TextView lblBabyTitle, TextView lblBabyTitle1,
      TextView lblBabyWaitCount, TextView lblBabyWaitCount1, TextView lblCenterHomePage,
      TextView lblCenterMngTitle, TextView lblClassCount, TextView lblTeacherCount,
      TextView lblTeacherCount1, TextView lblTeacherTitle, TextView lblTeacherWaitCount,
      TextView lblTeacherWaitCount1, TextView lblWorkTime, TextView tvAttdQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgBabyTitle = ImgBabyTitle;
    this.ImgTeacherTitle = ImgTeacherTitle;
    this.includedToolbar = includedToolbar;
    this.layoutActivitySettings = layoutActivitySettings;
    this.layoutAdminAlarm = layoutAdminAlarm;
    this.layoutAutoAttd = layoutAutoAttd;
    this.layoutBaby = layoutBaby;
    this.layoutBaby1 = layoutBaby1;
    this.layoutClass = layoutClass;
    this.layoutFeatureSettings = layoutFeatureSettings;
    this.layoutInvite = layoutInvite;
    this.layoutMenuSettings = layoutMenuSettings;
    this.layoutNursery = layoutNursery;
    this.layoutSettingPage = layoutSettingPage;
    this.layoutSimpleAttdSetting = layoutSimpleAttdSetting;
    this.layoutTeacher = layoutTeacher;
    this.layoutTeacher1 = layoutTeacher1;
    this.layoutWorkTime = layoutWorkTime;
    this.lblActivitySettings = lblActivitySettings;
    this.lblAdminAlarm = lblAdminAlarm;
    this.lblAdminDefaultSetting = lblAdminDefaultSetting;
    this.lblAutoAttd = lblAutoAttd;
    this.lblBabyCount = lblBabyCount;
    this.lblBabyCount1 = lblBabyCount1;
    this.lblBabyTitle = lblBabyTitle;
    this.lblBabyTitle1 = lblBabyTitle1;
    this.lblBabyWaitCount = lblBabyWaitCount;
    this.lblBabyWaitCount1 = lblBabyWaitCount1;
    this.lblCenterHomePage = lblCenterHomePage;
    this.lblCenterMngTitle = lblCenterMngTitle;
    this.lblClassCount = lblClassCount;
    this.lblTeacherCount = lblTeacherCount;
    this.lblTeacherCount1 = lblTeacherCount1;
    this.lblTeacherTitle = lblTeacherTitle;
    this.lblTeacherWaitCount = lblTeacherWaitCount;
    this.lblTeacherWaitCount1 = lblTeacherWaitCount1;
    this.lblWorkTime = lblWorkTime;
    this.tvAttdQrCode = tvAttdQrCode;
  }

  /**
   * Inflates the layout with no parent container and hands on a null binding component, so the new
   * root gets no layout params from a parent.
   */
  public static AdminBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static AdminBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null root and attach set to false, the view tree is created detached, and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<AdminBinding>inflateInternal(inflater, LayoutIds.activity_admin, null, false, bindingComponent);
  }

  /**
   * Uses root to supply layout params and attaches the new tree to it only when attachToRoot is
   * true. The binding component handed on is null.
   */
  public static AdminBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AdminBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout by its id and returns the binding, typed as AdminBinding
    // through the explicit type argument.
    return ViewDataBinding.<AdminBinding>inflateInternal(inflater, LayoutIds.activity_admin, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view tree that was already inflated from this layout, without creating any new views.
   */
  public static AdminBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdminBinding bind(View view, Object bindingComponent) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type. It throws
    // ClassCastException if the binding built for this layout id is not an AdminBinding.
    return (AdminBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_admin);
  }
}
