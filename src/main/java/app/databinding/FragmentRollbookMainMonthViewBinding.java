/*
 * Holds typed references to the views of fragment_rollbook_main_month_view under a RelativeLayout
 * root: a MonthView calendar, week and guide containers, a FlexboxLayout for attendance status
 * entries and several text views. inflate creates the tree and always ends in bind, which resolves
 * the eight children by id in a fixed order. An instance exists only if all eight are found and
 * the root is a RelativeLayout, so every public field is non-null from construction on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.calendar.MonthView;

public final class FragmentRollbookMainMonthViewBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which the ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout attendanceStatusIndicesFlexboxLayout;

  @NonNull
  public final TextView createMonthSubDescriptionTextView;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutMonthViewWeek;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView txtDebugMonth;

  /**
   * Custom calendar view type; the lookup below must find a MonthView under this id or the
   * assignment fails.
   */
  @NonNull
  public final MonthView viewMonthView;

  private FragmentRollbookMainMonthViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout attendanceStatusIndicesFlexboxLayout,
      @NonNull TextView createMonthSubDescriptionTextView, @NonNull LinearLayout layoutCalendar,
      @NonNull LinearLayout layoutGuide, @NonNull LinearLayout layoutMonthViewWeek,
      @NonNull TextView lblDesc, @NonNull TextView txtDebugMonth, @NonNull MonthView viewMonthView) {
    this.rootView = rootView;
    this.attendanceStatusIndicesFlexboxLayout = attendanceStatusIndicesFlexboxLayout;
    this.createMonthSubDescriptionTextView = createMonthSubDescriptionTextView;
    this.layoutCalendar = layoutCalendar;
    this.layoutGuide = layoutGuide;
    this.layoutMonthViewWeek = layoutMonthViewWeek;
    this.lblDesc = lblDesc;
    this.txtDebugMonth = txtDebugMonth;
    this.viewMonthView = viewMonthView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRollbookMainMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollbookMainMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false makes it return
    // the layout's own root, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_rollbook_main_month_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollbookMainMonthViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a failed lookup can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the id that failed; if layoutGuide is absent, the first three lookups succeed, id is
    // left as R.id.layoutGuide, and the message names it.
    missingId: {
      id = R.id.attendance_status_indices_flexbox_layout;
      // findChildViewById casts its result to the declared type, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      FlexboxLayout attendanceStatusIndicesFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStatusIndicesFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.create_month_sub_description_text_view;
      TextView createMonthSubDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (createMonthSubDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.layoutCalendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layoutMonthViewWeek;
      LinearLayout layoutMonthViewWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthViewWeek == null) {
        break missingId;
      }

      id = R.id.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.txt_debug_month;
      TextView txtDebugMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugMonth == null) {
        break missingId;
      }

      id = R.id.viewMonthView;
      MonthView viewMonthView = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching getRoot's return type.
      return new FragmentRollbookMainMonthViewBinding((RelativeLayout) rootView,
          attendanceStatusIndicesFlexboxLayout, createMonthSubDescriptionTextView, layoutCalendar,
          layoutGuide, layoutMonthViewWeek, lblDesc, txtDebugMonth, viewMonthView);
    }
    // Builds the message from the resource name; only the first missing view is reported, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
