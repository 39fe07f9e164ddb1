/*
 * Gives typed access to the views of the dialog_debug_share_id layout: a LinearLayout root with
 * cancel and OK buttons, eighteen toggle buttons numbered 16 to 33, and a radio group with two
 * radio buttons. inflate builds the view tree and hands it to bind. bind looks up every child by
 * id and passes them all to the private constructor, so an instance exists only when every view
 * was found. If a view is missing, bind throws NullPointerException naming the first id it could
 * not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class DebugShareIdDialogBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns. It is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dbgDlgCancel;

  /**
   * The toggle buttons dbgDlgEdt16 to dbgDlgEdt33 each match the view id with the same number
   * suffix, and bind looks them up in ascending order.
   */
  @NonNull
  public final ToggleButton dbgDlgEdt16;

  @NonNull
  public final ToggleButton dbgDlgEdt17;

  @NonNull
  public final ToggleButton dbgDlgEdt18;

  @NonNull
  public final ToggleButton dbgDlgEdt19;

  @NonNull
  public final ToggleButton dbgDlgEdt20;

  @NonNull
  public final ToggleButton dbgDlgEdt21;

  @NonNull
  public final ToggleButton dbgDlgEdt22;

  @NonNull
  public final ToggleButton dbgDlgEdt23;

  @NonNull
  public final ToggleButton dbgDlgEdt24;

  @NonNull
  public final ToggleButton dbgDlgEdt25;

  @NonNull
  public final ToggleButton dbgDlgEdt26;

  @NonNull
  public final ToggleButton dbgDlgEdt27;

  @NonNull
  public final ToggleButton dbgDlgEdt28;

  @NonNull
  public final ToggleButton dbgDlgEdt29;

  @NonNull
  public final ToggleButton dbgDlgEdt30;

  @NonNull
  public final ToggleButton dbgDlgEdt31;

  @NonNull
  public final ToggleButton dbgDlgEdt32;

  @NonNull
  public final ToggleButton dbgDlgEdt33;

  @NonNull
  public final Button dbgDlgOk;

  /**
   * radioInApp and radioLocal are separate fields. bind checks only that each id exists somewhere
   * under the root, not that the buttons sit inside radioGroupPageType.
   */
  @NonNull
  public final RadioGroup radioGroupPageType;

  @NonNull
  public final RadioButton radioInApp;

  @NonNull
  public final RadioButton radioLocal;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DebugShareIdDialogBinding(@NonNull LinearLayout rootView, @NonNull Button dbgDlgCancel,
      @NonNull ToggleButton dbgDlgEdt16, @NonNull ToggleButton dbgDlgEdt17,
      @NonNull ToggleButton dbgDlgEdt18, @NonNull ToggleButton dbgDlgEdt19,
      @NonNull ToggleButton dbgDlgEdt20, @NonNull ToggleButton dbgDlgEdt21,
      @NonNull ToggleButton dbgDlgEdt22, @NonNull ToggleButton dbgDlgEdt23,
      @NonNull ToggleButton dbgDlgEdt24, @NonNull ToggleButton dbgDlgEdt25,
      @NonNull ToggleButton dbgDlgEdt26, @NonNull ToggleButton dbgDlgEdt27,
      @NonNull ToggleButton dbgDlgEdt28, @NonNull ToggleButton dbgDlgEdt29,
      @NonNull ToggleButton dbgDlgEdt30, @NonNull ToggleButton dbgDlgEdt31,
      @NonNull ToggleButton dbgDlgEdt32, @NonNull ToggleButton dbgDlgEdt33,
      @NonNull Button dbgDlgOk, @NonNull RadioGroup radioGroupPageType,
      @NonNull RadioButton radioInApp, @NonNull RadioButton radioLocal) {
    this.rootView = rootView;
    this.dbgDlgCancel = dbgDlgCancel;
    this.dbgDlgEdt16 = dbgDlgEdt16;
    this.dbgDlgEdt17 = dbgDlgEdt17;
    this.dbgDlgEdt18 = dbgDlgEdt18;
    this.dbgDlgEdt19 = dbgDlgEdt19;
    this.dbgDlgEdt20 = dbgDlgEdt20;
    this.dbgDlgEdt21 = dbgDlgEdt21;
    this.dbgDlgEdt22 = dbgDlgEdt22;
    this.dbgDlgEdt23 = dbgDlgEdt23;
    this.dbgDlgEdt24 = dbgDlgEdt24;
    this.dbgDlgEdt25 = dbgDlgEdt25;
    this.dbgDlgEdt26 = dbgDlgEdt26;
    this.dbgDlgEdt27 = dbgDlgEdt27;
    this.dbgDlgEdt28 = dbgDlgEdt28;
    this.dbgDlgEdt29 = dbgDlgEdt29;
    this.dbgDlgEdt30 = dbgDlgEdt30;
    this.dbgDlgEdt31 = dbgDlgEdt31;
    this.dbgDlgEdt32 = dbgDlgEdt32;
    this.dbgDlgEdt33 = dbgDlgEdt33;
    this.dbgDlgOk = dbgDlgOk;
    this.radioGroupPageType = radioGroupPageType;
    this.radioInApp = radioInApp;
    this.radioLocal = radioLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static DebugShareIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugShareIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. That way layout params
    // come from parent when one is given, and bind receives the inflated view itself rather than
    // parent. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_debug_share_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugShareIdDialogBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after an early exit from the labeled block it
    // still names the view that was not found.
    int id;
    // Each lookup leaves missingId on the first null result. Reaching the return means all 23
    // views were found.
    missingId: {
      id = ViewIdConstants.dbg_dlg_cancel;
      Button dbgDlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgCancel == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt16;
      ToggleButton dbgDlgEdt16 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt16 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt17;
      ToggleButton dbgDlgEdt17 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt17 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt18;
      ToggleButton dbgDlgEdt18 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt18 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt19;
      ToggleButton dbgDlgEdt19 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt19 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt20;
      ToggleButton dbgDlgEdt20 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt20 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt21;
      ToggleButton dbgDlgEdt21 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt21 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt22;
      ToggleButton dbgDlgEdt22 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt22 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt23;
      ToggleButton dbgDlgEdt23 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt23 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt24;
      ToggleButton dbgDlgEdt24 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt24 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt25;
      ToggleButton dbgDlgEdt25 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt25 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt26;
      ToggleButton dbgDlgEdt26 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt26 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt27;
      ToggleButton dbgDlgEdt27 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt27 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt28;
      ToggleButton dbgDlgEdt28 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt28 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt29;
      ToggleButton dbgDlgEdt29 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt29 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt30;
      ToggleButton dbgDlgEdt30 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt30 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt31;
      ToggleButton dbgDlgEdt31 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt31 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt32;
      ToggleButton dbgDlgEdt32 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt32 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_edt33;
      ToggleButton dbgDlgEdt33 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt33 == null) {
        break missingId;
      }

      id = ViewIdConstants.dbg_dlg_ok;
      Button dbgDlgOk = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgOk == null) {
        break missingId;
      }

      id = ViewIdConstants.radio_group_page_type;
      RadioGroup radioGroupPageType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPageType == null) {
        break missingId;
      }

      id = ViewIdConstants.radio_inApp;
      RadioButton radioInApp = ViewBindings.findChildViewById(rootView, id);
      if (radioInApp == null) {
        break missingId;
      }

      id = ViewIdConstants.radio_local;
      RadioButton radioLocal = ViewBindings.findChildViewById(rootView, id);
      if (radioLocal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DebugShareIdDialogBinding((LinearLayout) rootView, dbgDlgCancel, dbgDlgEdt16,
          dbgDlgEdt17, dbgDlgEdt18, dbgDlgEdt19, dbgDlgEdt20, dbgDlgEdt21, dbgDlgEdt22, dbgDlgEdt23,
          dbgDlgEdt24, dbgDlgEdt25, dbgDlgEdt26, dbgDlgEdt27, dbgDlgEdt28, dbgDlgEdt29, dbgDlgEdt30,
          dbgDlgEdt31, dbgDlgEdt32, dbgDlgEdt33, dbgDlgOk, radioGroupPageType, radioInApp,
          radioLocal);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message, and it would itself throw if no resource had that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
