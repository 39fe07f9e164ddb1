/*
 * Binds the teacher registration activity layout. inflate builds the view tree from its layout id,
 * and bind looks up each child view by id, storing them with the root in final fields of a new
 * instance. The included toolbar is found as a plain view and then wrapped in its own
 * IncludedToolbarBinding, so that nested binding is held as a field instead of a raw view. Binding
 * stops at the first view not found and throws a NullPointerException that names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * Created only through bind, which reaches the private constructor after every lookup has
 * succeeded.
 */
public final class RegisterTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Typed as ImageView here, unlike the Button of the same name in AdminBabyBinding.
   */
  @NonNull
  public final ImageView btnSelectClass;

  @NonNull
  public final ImageView centerDiv;

  @NonNull
  public final EditText edtTeacherName;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutJoinClass;

  @NonNull
  public final LinearLayout layoutSelectClass;

  /**
   * lblCenterName and lblCentername differ only in letter case and are looked up with two separate
   * id constants, so they are two different views.
   */
  @NonNull
  public final TextView lblCenterName;

  @NonNull
  public final TextView lblCentername;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Receives the toolbar as its nested binding, not as the toolbar view itself.
   */
  private RegisterTeacherBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView btnSelectClass, @NonNull ImageView centerDiv,
      @NonNull EditText edtTeacherName, @NonNull ImageView imgThumb,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull LinearLayout layoutJoinClass,
      @NonNull LinearLayout layoutSelectClass, @NonNull TextView lblCenterName,
      @NonNull TextView lblCentername, @NonNull TextView lblClassName,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSelectClass = btnSelectClass;
    this.centerDiv = centerDiv;
    this.edtTeacherName = edtTeacherName;
    this.imgThumb = imgThumb;
    this.includedToolbar = includedToolbar;
    this.layoutJoinClass = layoutJoinClass;
    this.layoutSelectClass = layoutSelectClass;
    this.lblCenterName = lblCenterName;
    this.lblCentername = lblCentername;
    this.lblClassName = lblClassName;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, if any, only supplies layout parameters. addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_register_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterTeacherBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the error after a break names the view that was missing.
    int id;
    missingId: {
      id = ViewIdConstants.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ViewIdConstants.btnSelectClass;
      ImageView btnSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectClass == null) {
        break missingId;
      }

      id = ViewIdConstants.center_div;
      ImageView centerDiv = ViewBindings.findChildViewById(rootView, id);
      if (centerDiv == null) {
        break missingId;
      }

      id = ViewIdConstants.edtTeacherName;
      EditText edtTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (edtTeacherName == null) {
        break missingId;
      }

      id = ViewIdConstants.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      // Fetched as a plain View since only the nested binding built from it is stored.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view such as layoutJoinClass is missing,
      // this nested binding is discarded along with the rest when the exception is thrown.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutJoinClass;
      LinearLayout layoutJoinClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinClass == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutSelectClass;
      LinearLayout layoutSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectClass == null) {
        break missingId;
      }

      id = ViewIdConstants.lblCenterName;
      TextView lblCenterName = ViewBindings.findChildViewById(rootView, id);
      if (lblCenterName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblCentername;
      TextView lblCentername = ViewBindings.findChildViewById(rootView, id);
      if (lblCentername == null) {
        break missingId;
      }

      id = ViewIdConstants.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = ViewIdConstants.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // here after all lookups pass.
      return new RegisterTeacherBinding((RelativeLayout) rootView, btnOk, btnSelectClass,
          centerDiv, edtTeacherName, imgThumb, binding_includedToolbar, layoutJoinClass,
          layoutSelectClass, lblCenterName, lblCentername, lblClassName, scrollView);
    }
    // Resolves the recorded id to its resource name so the message points at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
