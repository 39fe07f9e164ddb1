/*
 * Wraps the layout_filter_list layout, whose root is itself a RecyclerView, in plain view binding.
 * inflate inflates the layout detached, optionally adds it to the parent, and then calls bind,
 * which needs no child lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class LayoutFilterListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutFilterListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(LayoutIds.layout_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterListBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException whose message is
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed: the root is the list itself, so recyclerView and getRoot() are the
    // same object. A root of any other type raises ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LayoutFilterListBinding((RecyclerView) rootView, recyclerView);
  }
}
