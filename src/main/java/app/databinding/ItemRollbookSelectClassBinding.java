/*
 * Holds typed references to the views of the item_rollbook_select_class layout. inflate creates
 * the view tree, and bind checks that the two required children exist. The root ConstraintLayout
 * is exposed both through getRoot and as layoutClass, so both refer to one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ItemRollbookSelectClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgClass;

  @NonNull
  public final ConstraintLayout layoutClass;

  @NonNull
  public final TextView lblClassName;

  private ItemRollbookSelectClassBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgClass,
      @NonNull ConstraintLayout layoutClass, @NonNull TextView lblClassName) {
    this.root = root;
    this.imgClass = imgClass;
    this.layoutClass = layoutClass;
    this.lblClassName = lblClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRollbookSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollbookSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the view is added
    // separately, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_rollbook_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollbookSelectClassBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id keeps the id that was not found, and the code after the block reports
    // it.
    missingId: {
      id = ViewIdConstants.imgClass;
      ImageView imgClass = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClass == null) {
        break missingId;
      }

      // the root view itself is the class layout
      ConstraintLayout layoutClass = (ConstraintLayout) rootView;

      id = ViewIdConstants.lblClassName;
      TextView lblClassName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails this cast.
      return new ItemRollbookSelectClassBinding((ConstraintLayout) rootView, imgClass, layoutClass,
          lblClassName);
    }
    // The exception message uses the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
