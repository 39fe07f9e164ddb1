/*
 * Binds the sleep statistics detail layout, rooted at a LinearLayout, and exposes its shadow image
 * and its add and list containers. inflate builds the layout from its resource and passes it to
 * bind. bind looks up the three children by ID and throws a NullPointerException naming the first
 * one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * The binding Type for the layout with name {@code layout/layout_rw_stat_detail_sleep.xml}.
 **/
public final class StatDetailSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatSleepShadow;

  @NonNull
  public final LinearLayout layoutAddStatSleep;

  @NonNull
  public final LinearLayout layoutStatSleepList;

  private StatDetailSleepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatSleepShadow, @NonNull LinearLayout layoutAddStatSleep,
      @NonNull LinearLayout layoutStatSleepList) {
    this.rootView = rootView;
    this.imgStatSleepShadow = imgStatSleepShadow;
    this.layoutAddStatSleep = layoutAddStatSleep;
    this.layoutStatSleepList = layoutStatSleepList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatDetailSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatDetailSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. addView below attaches
    // the view when requested and needs a non-null parent in that case.
    View root = inflater.inflate(LayoutIds.layout_rw_stat_detail_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatDetailSleepBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block serves all three lookups. Because id is set just before each search, the
    // error path names the view that was not found; for example, it reports layoutAddStatSleep
    // when only that view is absent.
    missingId: {
      id = ViewIdConstants.imgStatSleepShadow;
      ImageView imgStatSleepShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgStatSleepShadow == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutAddStatSleep;
      LinearLayout layoutAddStatSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddStatSleep == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutStatSleepList;
      LinearLayout layoutStatSleepList = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatSleepList == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new StatDetailSleepBinding((LinearLayout) rootView, imgStatSleepShadow,
          layoutAddStatSleep, layoutStatSleepList);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
