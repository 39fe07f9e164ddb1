/*
 * Wraps the view_add_file layout, whose root LinearLayout doubles as the layoutItem field,
 * together with one TextView. inflate inflates the layout and passes it to bind. bind only has to
 * find the text view and throws a NullPointerException naming its id when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding type representing a binding to the layout/view_add_file layout file.
 * <p>
 * Provides stable access to the views within a layout.
 */
public final class ViewAddFileBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout layoutItem;

  @androidx.annotation.NonNull
  public final TextView tvAddDocument;

  private ViewAddFileBinding(@androidx.annotation.NonNull final LinearLayout rootView,
      @androidx.annotation.NonNull final LinearLayout layoutItem,
      @androidx.annotation.NonNull final TextView tvAddDocument) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvAddDocument = tvAddDocument;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewAddFileBinding inflate(@androidx.annotation.NonNull
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ViewAddFileBinding inflate(@androidx.annotation.NonNull
      final LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root; parent must be non-null
    // when attachToParent is true.
    final View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.view_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ViewAddFileBinding bind(@androidx.annotation.NonNull final View rootView) {
    int id;
    missingId: {
      // layoutItem is the root itself, cast without a lookup, so rootView and layoutItem refer to
      // the same object. A root that is not a LinearLayout throws ClassCastException here.
      final LinearLayout layoutItem = (LinearLayout) rootView;

      id = com.dradalia.talsaro.ViewIdConstants.tv_add_document;
      final TextView tvAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDocument == null) {
        break missingId;
      }

      return new ViewAddFileBinding((LinearLayout) rootView, layoutItem, tvAddDocument);
    }
    // id can only be tv_add_document here, since that is the only lookup that can break.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
