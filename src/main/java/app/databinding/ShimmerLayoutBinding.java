package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for the shimmer placeholder that a report row holds as layout_shimmer: the placeholder
 * is itself the ShimmerFrameLayout, so layoutShimmer is the root.
 */
public final class ShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  private ShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
    this.layoutShimmer = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /** The cast fails if the view is not a ShimmerFrameLayout. */
  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View rootView) {
    return new ShimmerLayoutBinding((ShimmerFrameLayout) rootView);
  }
}
