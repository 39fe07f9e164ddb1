/*
 * Binds the class-selection layout: an all-classes text view, an included toolbar wrapped in its
 * own binding, a SwipeRefreshLayout and a CustomListView, under a ConstraintLayout root. inflate
 * produces the root and passes it to bind. bind checks the four children in declaration order and
 * builds the holder only when all of them are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.listview.CustomListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allClassTextView;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final SwipeRefreshLayout layoutSwipe;

  @NonNull
  public final CustomListView list;

  private SelectClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allClassTextView,
      @NonNull IncludedToolbarBinding includedToolbar,
      @NonNull SwipeRefreshLayout layoutSwipe, @NonNull CustomListView list) {
    this.rootView = rootView;
    this.allClassTextView = allClassTextView;
    this.includedToolbar = includedToolbar;
    this.layoutSwipe = layoutSwipe;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so parent only supplies layout params here. Attaching happens
    // explicitly below and needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.activity_rollbook_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClassBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = ViewIdConstants.all_class_text_view;
      AppCompatTextView allClassTextView = ViewBindings.findChildViewById(rootView, id);
      if (allClassTextView == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      // Looked up as a plain View because the include's root is turned into a nested binding
      // rather than used directly.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // This runs before the swipe-layout and list lookups, so the nested bind happens even if a
      // later lookup fails and the method throws.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutSwipe;
      SwipeRefreshLayout layoutSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = ViewIdConstants.list;
      CustomListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new SelectClassBinding((ConstraintLayout) rootView, allClassTextView,
          binding_includedToolbar, layoutSwipe, list);
    }
    // id holds the lookup that failed. For example, if all_class_text_view is found but
    // included_toolbar is not, the message names included_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
