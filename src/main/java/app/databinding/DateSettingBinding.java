/*
 * Uses plain view binding with no data-binding observers. It finds a description label and a
 * RecyclerView under a LinearLayout root. Both inflate overloads end in bind, which either returns
 * a binding holding all three views or throws with the resource name of the first id it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class DateSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final RecyclerView listview;

  private DateSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView lblDesc,
      @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.lblDesc = lblDesc;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so false is passed and the caller adds the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs; attaching
    // is done separately below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_date_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id holds the view that was not
    // found; lblDesc is checked first, so if both views are missing the error names lblDesc.
    missingId: {
      id = ViewIdConstants.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = ViewIdConstants.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DateSettingBinding((LinearLayout) rootView, lblDesc, listview);
    }
    // Only reached by a break, so id always names a view the lookup did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
