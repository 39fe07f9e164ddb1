/*
 * View binding for the activity_rollbook_set_default_time layout: it inflates that layout, looks
 * up ten required children by id and keeps them in final fields beside the LinearLayout root. Both
 * inflate overloads end in bind, which either returns a complete binding or throws naming the
 * first view it could not find. The toolbar is handled unlike the other children: its root view is
 * found here and then wrapped by IncludedToolbarBinding.bind, so callers get a nested binding
 * rather than a bare view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.textview.IndentTextView;

public final class RollbookSetDefaultTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAttendance;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutAttendance;

  @NonNull
  public final LinearLayout layoutDefaultTimeDetailForQrAttendance;

  @NonNull
  public final LinearLayout layoutReturn;

  @NonNull
  public final TextView tvRollbookSetDefaultTimeDetail;

  /**
   * The three info fields are typed as IndentTextView, so a plain TextView under one of those ids
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final IndentTextView tvRollbookSetDefaultTimeInfo1;

  @NonNull
  public final IndentTextView tvRollbookSetDefaultTimeInfo2;

  @NonNull
  public final IndentTextView tvRollbookSetDefaultTimeInfo3;

  private RollbookSetDefaultTimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAttendance, @NonNull Button btnReturn,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull LinearLayout layoutAttendance,
      @NonNull LinearLayout layoutDefaultTimeDetailForQrAttendance,
      @NonNull LinearLayout layoutReturn, @NonNull TextView tvRollbookSetDefaultTimeDetail,
      @NonNull IndentTextView tvRollbookSetDefaultTimeInfo1,
      @NonNull IndentTextView tvRollbookSetDefaultTimeInfo2,
      @NonNull IndentTextView tvRollbookSetDefaultTimeInfo3) {
    this.rootView = rootView;
    this.btnAttendance = btnAttendance;
    this.btnReturn = btnReturn;
    this.includedToolbar = includedToolbar;
    this.layoutAttendance = layoutAttendance;
    this.layoutDefaultTimeDetailForQrAttendance = layoutDefaultTimeDetailForQrAttendance;
    this.layoutReturn = layoutReturn;
    this.tvRollbookSetDefaultTimeDetail = tvRollbookSetDefaultTimeDetail;
    this.tvRollbookSetDefaultTimeInfo1 = tvRollbookSetDefaultTimeInfo1;
    this.tvRollbookSetDefaultTimeInfo2 = tvRollbookSetDefaultTimeInfo2;
    this.tvRollbookSetDefaultTimeInfo3 = tvRollbookSetDefaultTimeInfo3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollbookSetDefaultTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollbookSetDefaultTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand only when asked, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.activity_rollbook_set_default_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollbookSetDefaultTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and each sets id first, so after a break id names the first
    // missing view; with btnReturn and layoutReturn both absent, the exception names btnReturn
    // only.
    missingId: {
      id = ViewIdConstants.btnAttendance;
      Button btnAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendance == null) {
        break missingId;
      }

      id = ViewIdConstants.btnReturn;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      // Found as a plain View, since only the toolbar's root is needed here; its children are
      // resolved by IncludedToolbarBinding.bind.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the nested binding is created even when a later
      // view is missing and bind then throws.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutAttendance;
      LinearLayout layoutAttendance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttendance == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_default_time_detail_for_qr_attendance;
      LinearLayout layoutDefaultTimeDetailForQrAttendance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultTimeDetailForQrAttendance == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutReturn;
      LinearLayout layoutReturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturn == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_rollbook_set_default_time_detail;
      TextView tvRollbookSetDefaultTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRollbookSetDefaultTimeDetail == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_rollbook_set_default_time_info1;
      IndentTextView tvRollbookSetDefaultTimeInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRollbookSetDefaultTimeInfo1 == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_rollbook_set_default_time_info2;
      IndentTextView tvRollbookSetDefaultTimeInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRollbookSetDefaultTimeInfo2 == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_rollbook_set_default_time_info3;
      IndentTextView tvRollbookSetDefaultTimeInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRollbookSetDefaultTimeInfo3 == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's root is
      // another view type.
      return new RollbookSetDefaultTimeBinding((LinearLayout) rootView, btnAttendance, btnReturn,
          binding_includedToolbar, layoutAttendance, layoutDefaultTimeDetailForQrAttendance,
          layoutReturn, tvRollbookSetDefaultTimeDetail, tvRollbookSetDefaultTimeInfo1,
          tvRollbookSetDefaultTimeInfo2, tvRollbookSetDefaultTimeInfo3);
    }
    // getResourceName gives the id's resource name for the message and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
