/*
 * Holds a view binding for layout_attd_man_qr_tag_header, whose root view is itself the
 * RegTagChildrenStatusLayout. inflate never attaches during inflation: it adds the view to the
 * parent itself when asked, then passes the root to bind. bind casts that root and stores the same
 * object as both rootView and layoutRegTagChildrenStatus.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.layout.RegTagChildrenStatusLayout;

public final class LayoutAttdManQrTagHeaderBinding implements ViewBinding {
  @NonNull
  private final RegTagChildrenStatusLayout rootView;

  @NonNull
  public final RegTagChildrenStatusLayout layoutRegTagChildrenStatus;

  private LayoutAttdManQrTagHeaderBinding(@NonNull RegTagChildrenStatusLayout rootView,
      @NonNull RegTagChildrenStatusLayout layoutRegTagChildrenStatus) {
    this.rootView = rootView;
    this.layoutRegTagChildrenStatus = layoutRegTagChildrenStatus;
  }

  @Override
  @NonNull
  public RegTagChildrenStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttdManQrTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttdManQrTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.layout_attd_man_qr_tag_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttdManQrTagHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RegTagChildrenStatusLayout; no child lookup
    // is needed because the root is the only view.
    RegTagChildrenStatusLayout layoutRegTagChildrenStatus = (RegTagChildrenStatusLayout) rootView;

    return new LayoutAttdManQrTagHeaderBinding((RegTagChildrenStatusLayout) rootView, layoutRegTagChildrenStatus);
  }
}
