/*
 * View binding for a layout made of just a LinearLayout root with no child references.
 * PhotoSelectorBinding also uses it to wrap its top divider.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;

public final class Divider8dpBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  private Divider8dpBinding(@NonNull LinearLayout rootView) {
    rootLayout = rootView;
  }

  @NonNull
  public static Divider8dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
  @NonNull
  public static Divider8dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(LayoutIds.view_divider_8dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static Divider8dpBinding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller from passing null, so null is rejected here with
    // an exception message of "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new Divider8dpBinding((LinearLayout) rootView);
  }
}
