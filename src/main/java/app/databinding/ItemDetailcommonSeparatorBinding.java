/*
 * Wraps a separator layout whose root view is the only view it exposes, created either by
 * inflating the layout or by binding an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemDetailcommonSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View layoutSeparator;

  private ItemDetailcommonSeparatorBinding(@NonNull View rootView, @NonNull View layoutSeparator) {
    this.rootView = rootView;
    this.layoutSeparator = layoutSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailcommonSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailcommonSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.item_detailcommon_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailcommonSeparatorBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null view fails with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root itself serves as layoutSeparator, so both fields refer to
    // the same view.
    View layoutSeparator = rootView;

    return new ItemDetailcommonSeparatorBinding(rootView, layoutSeparator);
  }
}
