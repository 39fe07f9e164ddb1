/*
 * Wraps a calendar day cell layout by holding its root frame and four required children: a badge
 * image, a custom day container, the day layout and the day label. inflate creates the layout and
 * passes its root to bind. bind looks up each child by id in a fixed order and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class CalendarMonthDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout layoutCustomDayView;

  @NonNull
  public final ConstraintLayout layoutDay;

  @NonNull
  public final TextView lblDay;

  private CalendarMonthDayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBadge,
      @NonNull LinearLayout layoutCustomDayView, @NonNull ConstraintLayout layoutDay,
      @NonNull TextView lblDay) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.layoutCustomDayView = layoutCustomDayView;
    this.layoutDay = layoutDay;
    this.lblDay = lblDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand if asked. attachToParent true
    // therefore requires a non-null parent, or addView fails.
    View root = inflater.inflate(LayoutIds.widget_calendar_month_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthDayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. A break leaves id holding the one that failed,
    // while full success returns from inside the block.
    missingId: {
      id = ViewIdConstants.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutCustomDayView;
      LinearLayout layoutCustomDayView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDayView == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_day;
      ConstraintLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }

      id = ViewIdConstants.lblDay;
      TextView lblDay = ViewBindings.findChildViewById(rootView, id);
      if (lblDay == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CalendarMonthDayBinding((FrameLayout) rootView, ivBadge, layoutCustomDayView,
          layoutDay, lblDay);
    }
    // Example: if lblDay alone is missing, id still holds lblDay's id here, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
