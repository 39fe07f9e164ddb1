/*
 * Holds direct references to the child views of one inflated layout whose root is a ScrollView:
 * plain buttons, AppCompat buttons, toggle buttons and text fields. inflate turns the layout
 * resource into a view tree and passes it to bind. bind looks up every required child by id and
 * hands all of them to the private constructor, which only stores them. Callers then reach each
 * child through a final field instead of repeating lookups, and getRoot returns the tree to attach
 * or display. Building fails with an exception as soon as any required child id is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * A view binding class for the XML layout resource <code>fragment_debug_etc.xml</code>.
 */
public final class FragmentDebugEtcBinding implements ViewBinding {
  /**
   * Root of the view tree. bind casts the view it receives to ScrollView, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  private final ScrollView rootView;

  /**
   * Public final view references are set once in the constructor and never reassigned. None of
   * them is null, because bind refuses to build the object when any child is missing.
   */
  public final Button btnCrash;

  public final AppCompatButton btnDefault;

  public final AppCompatButton btnSave;

  public final Button btnXmas;

  /**
   * This class neither reads nor sets the checked state of the toggle buttons; it only exposes
   * them.
   */
  public final ToggleButton dbg503ResponseActivation;

  public final ToggleButton dbgExpiresTokenTime;

  public final ToggleButton dbgIgnoreRateAppDialogIsShown;

  public final ToggleButton dbgIgnoreValidateIdPolicy;

  public final ToggleButton dbgRateAppDialogConditionToast;

  /**
   * This class never reads or writes the text of the EditText fields; it only exposes them.
   */
  public final EditText edt503ResponseDelay;

  public final EditText edtAdsHost;

  public final EditText edtCurrentRateAppDialogShowingCount;

  public final EditText edtEventWebHost;

  public final EditText edtExpiresIn;

  public final EditText edtIPAddress;

  public final EditText edtPartnerWebHost;

  public final EditText edtPointApiHost;

  public final EditText edtPointWebHost;

  public final EditText edtRepeatBannerCount;

  public final EditText edtRequiredDeviceLoginCount;

  public final EditText edtSbusWebHost;

  public final EditText edtSilverBulletApiHost;

  public final EditText edtStoreInAppHost;

  public final EditText edtWebHost;

  public final ToggleButton toggleRepeatBannerCount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentDebugEtcBinding(@NonNull ScrollView rootView, @NonNull Button btnCrash,
      @NonNull AppCompatButton btnDefault, @NonNull AppCompatButton btnSave,
      @NonNull Button btnXmas, @NonNull ToggleButton dbg503ResponseActivation,
      @NonNull ToggleButton dbgExpiresTokenTime,
      @NonNull ToggleButton dbgIgnoreRateAppDialogIsShown,
      @NonNull ToggleButton dbgIgnoreValidateIdPolicy,
      @NonNull ToggleButton dbgRateAppDialogConditionToast, @NonNull EditText edt503ResponseDelay,
      @NonNull EditText edtAdsHost, @NonNull EditText edtCurrentRateAppDialogShowingCount,
      @NonNull EditText edtEventWebHost, @NonNull EditText edtExpiresIn,
      @NonNull EditText edtIPAddress, @NonNull EditText edtPartnerWebHost,
      @NonNull EditText edtPointApiHost, @NonNull EditText edtPointWebHost,
      @NonNull EditText edtRepeatBannerCount, @NonNull EditText edtRequiredDeviceLoginCount,
      @NonNull EditText edtSbusWebHost, @NonNull EditText edtSilverBulletApiHost,
      @NonNull EditText edtStoreInAppHost, @NonNull EditText edtWebHost,
      @NonNull ToggleButton toggleRepeatBannerCount) {
    this.rootView = rootView;
    this.btnCrash = btnCrash;
    this.btnDefault = btnDefault;
    this.btnSave = btnSave;
    this.btnXmas = btnXmas;
    this.dbg503ResponseActivation = dbg503ResponseActivation;
    this.dbgExpiresTokenTime = dbgExpiresTokenTime;
    this.dbgIgnoreRateAppDialogIsShown = dbgIgnoreRateAppDialogIsShown;
    this.dbgIgnoreValidateIdPolicy = dbgIgnoreValidateIdPolicy;
    this.dbgRateAppDialogConditionToast = dbgRateAppDialogConditionToast;
    this.edt503ResponseDelay = edt503ResponseDelay;
    this.edtAdsHost = edtAdsHost;
    this.edtCurrentRateAppDialogShowingCount = edtCurrentRateAppDialogShowingCount;
    this.edtEventWebHost = edtEventWebHost;
    this.edtExpiresIn = edtExpiresIn;
    this.edtIPAddress = edtIPAddress;
    this.edtPartnerWebHost = edtPartnerWebHost;
    this.edtPointApiHost = edtPointApiHost;
    this.edtPointWebHost = edtPointWebHost;
    this.edtRepeatBannerCount = edtRepeatBannerCount;
    this.edtRequiredDeviceLoginCount = edtRequiredDeviceLoginCount;
    this.edtSbusWebHost = edtSbusWebHost;
    this.edtSilverBulletApiHost = edtSilverBulletApiHost;
    this.edtStoreInAppHost = edtStoreInAppHost;
    this.edtWebHost = edtWebHost;
    this.toggleRepeatBannerCount = toggleRepeatBannerCount;
  }

  /**
   * Returns the same ScrollView object that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached anywhere and gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentDebugEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the call returns the layout root itself
    // rather than the parent, since bind needs the ScrollView. Attaching, when requested, is done
    // by hand just below.
    View root = inflater.inflate(LayoutIds.fragment_debug_etc, parent, false);
    // When attachToParent is true, parent is dereferenced here, so it must be non-null in that
    // case. addView appends root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind leaves root already added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Checks the children one by one in declaration order, each by id anywhere under rootView. It
   * returns a binding only when every lookup succeeds.
   */
  @NonNull
  public static FragmentDebugEtcBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id used in the error message
    int id;
    // Each break skips the constructor call and drops to the error path after the block. Example:
    // if btnCrash and btn_default are found but btnSave is not, id equals ViewIdConstants.btnSave
    // when the block exits.
    missingId: {
      // The order of these checks decides which id is reported when several are missing: only the
      // first absent one appears in the message.
      id = ViewIdConstants.btnCrash;
      Button btnCrash = ViewBindings.findChildViewById(rootView, id);
      if (btnCrash == null) {
        break missingId;
      }

      id = ViewIdConstants.btn_default;
      AppCompatButton btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = ViewIdConstants.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ViewIdConstants.btnXmas;
      Button btnXmas = ViewBindings.findChildViewById(rootView, id);
      if (btnXmas == null) {
        break missingId;
      }

      // A view with a matching id but another class would fail this assignment with a
      // ClassCastException rather than reaching the null check.
      id = ViewIdConstants.dbg_503_response_activation;
      ToggleButton dbg503ResponseActivation = ViewBindings.findChildViewById(rootView, id);
      if (dbg503ResponseActivation == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_expires_token_time;
      ToggleButton dbgExpiresTokenTime = ViewBindings.findChildViewById(rootView, id);
      if (dbgExpiresTokenTime == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_ignore_rate_app_dialog_is_shown;
      ToggleButton dbgIgnoreRateAppDialogIsShown = ViewBindings.findChildViewById(rootView, id);
      if (dbgIgnoreRateAppDialogIsShown == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_ignore_validate_id_policy;
      ToggleButton dbgIgnoreValidateIdPolicy = ViewBindings.findChildViewById(rootView, id);
      if (dbgIgnoreValidateIdPolicy == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_rate_app_dialog_condition_toast;
      ToggleButton dbgRateAppDialogConditionToast = ViewBindings.findChildViewById(rootView, id);
      if (dbgRateAppDialogConditionToast == null) {
        break missingId;
      }

      // The text-field lookups follow the same pattern; each must succeed before the next one is
      // tried.
      id = ViewIdConstants.edt_503_response_delay;
      EditText edt503ResponseDelay = ViewBindings.findChildViewById(rootView, id);
      if (edt503ResponseDelay == null) {
        break missingId;
      }

      id = ViewIdConstants.edtAdsHost;
      EditText edtAdsHost = ViewBindings.findChildViewById(rootView, id);
      if (edtAdsHost == null) {
        break missingId;
      }

      id = ViewIdConstants.edt_current_rate_app_dialog_showing_count;
      EditText edtCurrentRateAppDialogShowingCount = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentRateAppDialogShowingCount == null) {
        break missingId;
      }

      id = ViewIdConstants.edtEventWebHost;
      EditText edtEventWebHost = ViewBindings.findChildViewById(rootView, id);
      if (edtEventWebHost == null) {
        break missingId;
      }

      id = ViewIdConstants.edt_expires_in;
      EditText edtExpiresIn = ViewBindings.findChildViewById(rootView, id);
      if (edtExpiresIn == null) {
        break missingId;
      }

      id = ViewIdConstants.edtIPAddress;
      EditText edtIPAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtIPAddress == null) {
        break missingId;
      }

      id = ViewIdConstants.edtPartnerWebHost;
      EditText edtPartnerWebHost = ViewBindings.findChildViewById(rootView, id);
      if (edtPartnerWebHost == null) {
        break missingId;
      }

      id = ViewIdConstants.edtPointApiHost;
      EditText edtPointApiHost = ViewBindings.findChildViewById(rootView, id);
      if (edtPointApiHost == null) {
        break missingId;
      }

      id = ViewIdConstants.edtPointWebHost;
      EditText edtPointWebHost = ViewBindings.findChildViewById(rootView, id);
      if (edtPointWebHost == null) {
        break missingId;
      }

      id = ViewIdConstants.edt_repeat_banner_count;
      EditText edtRepeatBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatBannerCount == null) {
        break missingId;
      }

      id = ViewIdConstants.edt_required_device_login_count;
      EditText edtRequiredDeviceLoginCount = ViewBindings.findChildViewById(rootView, id);
      if (edtRequiredDeviceLoginCount == null) {
        break missingId;
      }

      id = ViewIdConstants.edtSbusWebHost;
      EditText edtSbusWebHost = ViewBindings.findChildViewById(rootView, id);
      if (edtSbusWebHost == null) {
        break missingId;
      }

      id = ViewIdConstants.edtSilverBulletApiHost;
      EditText edtSilverBulletApiHost = ViewBindings.findChildViewById(rootView, id);
      if (edtSilverBulletApiHost == null) {
        break missingId;
      }

      id = ViewIdConstants.edtStoreInAppHost;
      EditText edtStoreInAppHost = ViewBindings.findChildViewById(rootView, id);
      if (edtStoreInAppHost == null) {
        break missingId;
      }

      id = ViewIdConstants.edtWebHost;
      EditText edtWebHost = ViewBindings.findChildViewById(rootView, id);
      if (edtWebHost == null) {
        break missingId;
      }

      // Last lookup; passing it means every required child exists.
      id = ViewIdConstants.toggle_repeat_banner_count;
      ToggleButton toggleRepeatBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (toggleRepeatBannerCount == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The ScrollView cast here is the only check on
      // the root's type.
      return new FragmentDebugEtcBinding((ScrollView) rootView, btnCrash, btnDefault, btnSave,
          btnXmas, dbg503ResponseActivation, dbgExpiresTokenTime, dbgIgnoreRateAppDialogIsShown,
          dbgIgnoreValidateIdPolicy, dbgRateAppDialogConditionToast, edt503ResponseDelay,
          edtAdsHost, edtCurrentRateAppDialogShowingCount, edtEventWebHost, edtExpiresIn,
          edtIPAddress, edtPartnerWebHost, edtPointApiHost, edtPointWebHost, edtRepeatBannerCount,
          edtRequiredDeviceLoginCount, edtSbusWebHost, edtSilverBulletApiHost, edtStoreInAppHost,
          edtWebHost, toggleRepeatBannerCount);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the message. For
    // an id unknown to the resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so inflate and both of its overloads pass this exception to their callers
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
