/*
 * Holds typed references to the views of the app-version-check fragment layout: one button, one
 * logo image, six LinearLayout rows and five labels. An instance is built through inflate, which
 * inflates the layout and hands the root to bind, or by calling bind directly on an existing root.
 * bind looks up all thirteen children in turn and creates the object only when every one of them
 * is found. The root must be a LinearLayout, and getRoot returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAppVersionCheckBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutGroupLocation;

  @NonNull
  public final LinearLayout layoutGroupSendLog;

  @NonNull
  public final LinearLayout layoutLocationTermsOfService;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutSendLog;

  @NonNull
  public final LinearLayout layoutTermsOfService;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblPhoneNumber;

  @NonNull
  public final TextView lblUpdateDesc;

  @NonNull
  public final TextView lblVersion;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, and only after confirming that each view exists, so no field is ever
   * null.
   */
  private FragmentAppVersionCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutGroupLocation,
      @NonNull LinearLayout layoutGroupSendLog,
      @NonNull LinearLayout layoutLocationTermsOfService, @NonNull LinearLayout layoutPrivacyPolicy,
      @NonNull LinearLayout layoutSendLog, @NonNull LinearLayout layoutTermsOfService,
      @NonNull TextView lblEmail, @NonNull TextView lblPhoneNumber,
      @NonNull TextView lblUpdateDesc, @NonNull TextView lblVersion, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imgLogo = imgLogo;
    this.layoutGroupLocation = layoutGroupLocation;
    this.layoutGroupSendLog = layoutGroupSendLog;
    this.layoutLocationTermsOfService = layoutLocationTermsOfService;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutSendLog = layoutSendLog;
    this.layoutTermsOfService = layoutTermsOfService;
    this.lblEmail = lblEmail;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblUpdateDesc = lblUpdateDesc;
    this.lblVersion = lblVersion;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppVersionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppVersionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and the parent only informs layout params. The addView below
    // does the attaching, so the inflated root, not the parent, goes to bind. When attachToParent
    // is true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_app_version_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppVersionCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw,
    // carrying the id of the missing view.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the earliest is reported. For example, with both lblEmail and textView absent, id
      // holds R.id.lblEmail at the break and the message names lblEmail.
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_group_location;
      LinearLayout layoutGroupLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupLocation == null) {
        break missingId;
      }

      id = R.id.layout_group_send_log;
      LinearLayout layoutGroupSendLog = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupSendLog == null) {
        break missingId;
      }

      id = R.id.layoutLocationTermsOfService;
      LinearLayout layoutLocationTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationTermsOfService == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layoutSendLog;
      LinearLayout layoutSendLog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendLog == null) {
        break missingId;
      }

      id = R.id.layoutTermsOfService;
      LinearLayout layoutTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsOfService == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblPhoneNumber;
      TextView lblPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lblUpdateDesc;
      TextView lblUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblUpdateDesc == null) {
        break missingId;
      }

      id = R.id.lblVersion;
      TextView lblVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblVersion == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout root is not a LinearLayout.
      return new FragmentAppVersionCheckBinding((LinearLayout) rootView, btnUpdate, imgLogo,
          layoutGroupLocation, layoutGroupSendLog, layoutLocationTermsOfService,
          layoutPrivacyPolicy, layoutSendLog, layoutTermsOfService, lblEmail, lblPhoneNumber,
          lblUpdateDesc, lblVersion, textView);
    }
    // Reached only through a break, so id is the last one assigned, which is the view that was not
    // found; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
