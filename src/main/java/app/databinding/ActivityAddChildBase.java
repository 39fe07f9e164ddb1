/*
 * Holds typed references to every view the add-child registration layout exposes, plus the
 * included toolbar's binding, for a concrete binding to fill at construction. The fields are final
 * and set once in the protected constructor. After that the class offers only static inflate and
 * bind helpers, which go through the data binding runtime with the layout id. It declares no
 * bindable variables, so this class pushes no data into the views itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for activity_register_child: the views that the layout names by id or tag, and its
 * variables. ActivityAddChildBinding fills them in.
 */
public abstract class ActivityAddChildBase extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.ImageView btnSelectClass;

  @NonNull
  public final android.widget.ToggleButton chkFeMale;

  @NonNull
  public final android.widget.ToggleButton chkMale;

  @NonNull
  public final android.widget.ImageView dividerView;

  @NonNull
  public final android.widget.ImageView dividerView2;

  @NonNull
  public final android.widget.ImageView dividerView3;

  @NonNull
  public final android.widget.EditText edtKidName;

  @NonNull
  public final android.widget.EditText etRecipientKey;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group groupRecipient;

  @NonNull
  public final android.widget.ImageView imgKidPhoto;

  /**
   * The binding of the included toolbar layout rather than a plain view, so the toolbar's inner
   * views are reached through this object.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final android.widget.ImageView ivArrowDown;

  @NonNull
  public final android.widget.LinearLayout layoutBirthDay;

  @NonNull
  public final android.widget.LinearLayout layoutFeMale;

  @NonNull
  public final android.widget.LinearLayout layoutJoinClass;

  @NonNull
  public final android.widget.LinearLayout layoutMale;

  @NonNull
  public final android.widget.LinearLayout layoutSelectClass;

  @NonNull
  public final android.widget.TextView lblBirthday;

  /**
   * lblCenterName and the next field, lblCentername, are distinct fields whose names differ only
   * in letter case; each holds its own view, so check which one a change targets.
   */
  @NonNull
  public final android.widget.TextView lblCenterName;

  @NonNull
  public final android.widget.TextView lblCentername;

  @NonNull
  public final android.widget.TextView lblClassName;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvRecipientKey;

  /**
   * Arguments are positional and many share a type, so a caller that swaps two views of the same
   * type still compiles but binds the wrong view to the field.
   */
  protected ActivityAddChildBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOk,
      android.widget.ImageView btnSelectClass,
      android.widget.ToggleButton chkFeMale,
      android.widget.ToggleButton chkMale,
      android.widget.ImageView dividerView,
      android.widget.ImageView dividerView2,
      android.widget.ImageView dividerView3,
      android.widget.EditText edtKidName,
      android.widget.EditText etRecipientKey,
      Group groupRecipient,
      android.widget.ImageView imgKidPhoto,
      IncludedToolbarBinding includedToolbar,
      android.widget.ImageView ivArrowDown,
      android.widget.LinearLayout layoutBirthDay,
      android.widget.LinearLayout layoutFeMale,
      android.widget.LinearLayout layoutJoinClass,
      android.widget.LinearLayout layoutMale,
      android.widget.LinearLayout layoutSelectClass,
      android.widget.TextView lblBirthday,
      android.widget.TextView lblCenterName,
      android.widget.TextView lblCentername,
      android.widget.TextView lblClassName,
      android.widget.ScrollView scrollView,
      android.widget.TextView tvRecipientKey) {
    // Base setup comes first; the remaining lines only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnSelectClass = btnSelectClass;
    this.chkFeMale = chkFeMale;
    this.chkMale = chkMale;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.edtKidName = edtKidName;
    this.etRecipientKey = etRecipientKey;
    this.groupRecipient = groupRecipient;
    this.imgKidPhoto = imgKidPhoto;
    this.includedToolbar = includedToolbar;
    this.ivArrowDown = ivArrowDown;
    this.layoutBirthDay = layoutBirthDay;
    this.layoutFeMale = layoutFeMale;
    this.layoutJoinClass = layoutJoinClass;
    this.layoutMale = layoutMale;
    this.layoutSelectClass = layoutSelectClass;
    this.lblBirthday = lblBirthday;
    this.lblCenterName = lblCenterName;
    this.lblCentername = lblCentername;
    this.lblClassName = lblClassName;
    this.scrollView = scrollView;
    this.tvRecipientKey = tvRecipientKey;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAddChildBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChildBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent ends here, and the parentless overloads end in the variant below;
    // both pass the registration layout id.
    return ViewDataBinding.<ActivityAddChildBase>inflateInternal(inflater, LayoutIds.activity_register_child, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddChildBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChildBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityAddChildBase>inflateInternal(inflater, LayoutIds.activity_register_child, null, false, component);
  }

  public static ActivityAddChildBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddChildBase bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast from the runtime's
    // general result to this type.
    return (ActivityAddChildBase) bind(component, view, LayoutIds.activity_register_child);
  }
}
