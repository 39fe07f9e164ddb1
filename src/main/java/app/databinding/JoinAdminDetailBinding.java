/*
 * Holds references to the views of the LayoutIds.activity_join_admin_detail layout: edit texts,
 * text views, linear layouts and an included toolbar binding. No variables are declared, so the
 * class only carries views for a concrete subclass to pass in. The non-deprecated inflate and bind
 * overloads pass a null component on to the deprecated ones. Those overloads give the layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class JoinAdminDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddress2;

  @NonNull
  public final LinearLayout btnAddress3;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText edtAdminName;

  @NonNull
  public final EditText edtAdminPhone;

  @NonNull
  public final EditText edtCenterName;

  @NonNull
  public final EditText edtCountryNumber;

  @NonNull
  public final EditText edtDetailAddress;

  /**
   * A nested binding for the included toolbar layout, not a view itself.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutDirChange;

  @NonNull
  public final TextView lblAddress2;

  @NonNull
  public final TextView lblAddress3;

  @NonNull
  public final TextView lblCenterInfoTitle;

  @NonNull
  public final TextView lblCheckDetailInfo;

  @NonNull
  public final TextView lblGoDetail;

  @NonNull
  public final TextView lblLocationTitle;

  /**
   * Assigns seventeen references positionally; the many EditText and TextView parameters share
   * types, so swapping two arguments would compile and bind the wrong view.
   */
  protected JoinAdminDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddress2, LinearLayout btnAddress3, TextView btnRegister,
      EditText edtAdminName, EditText edtAdminPhone, EditText edtCenterName,
      EditText edtCountryNumber, EditText edtDetailAddress, IncludedToolbarBinding includedToolbar,
      LinearLayout layoutDesc, LinearLayout layoutDirChange, TextView lblAddress2,
      TextView lblAddress3, TextView lblCenterInfoTitle, TextView lblCheckDetailInfo,
      TextView lblGoDetail, TextView lblLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddress2 = btnAddress2;
    this.btnAddress3 = btnAddress3;
    this.btnRegister = btnRegister;
    this.edtAdminName = edtAdminName;
    this.edtAdminPhone = edtAdminPhone;
    this.edtCenterName = edtCenterName;
    this.edtCountryNumber = edtCountryNumber;
    this.edtDetailAddress = edtDetailAddress;
    this.includedToolbar = includedToolbar;
    this.layoutDesc = layoutDesc;
    this.layoutDirChange = layoutDirChange;
    this.lblAddress2 = lblAddress2;
    this.lblAddress3 = lblAddress3;
    this.lblCenterInfoTitle = lblCenterInfoTitle;
    this.lblCheckDetailInfo = lblCheckDetailInfo;
    this.lblGoDetail = lblGoDetail;
    this.lblLocationTitle = lblLocationTitle;
  }

  @NonNull
  public static JoinAdminDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // DataBindingUtil's default component is read, but this overload always forwards null as the
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static JoinAdminDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Calls the (inflater, component) overload, so the layout is inflated with a null parent and
    // returned unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static JoinAdminDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when root is non-null and attachToRoot is true; the
    // binding is returned in every case.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_join_admin_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JoinAdminDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_join_admin_detail, null, false, component);
  }

  public static JoinAdminDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static JoinAdminDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type; view should be the root of
    // activity_join_admin_detail.
    return (JoinAdminDetailBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_join_admin_detail);
  }
}
