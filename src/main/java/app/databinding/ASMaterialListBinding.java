/*
 * Binds the after-school material list layout to typed fields. inflate creates the layout and
 * passes its root to bind. bind looks up each required child by id and builds the binding only
 * when every child is found; otherwise it throws and names the first missing id. The included
 * toolbar gets its own nested binding. Callers use getRoot as the screen's content and reach the
 * children through final fields, which are set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * View binding for the after-school material list: toolbar, search bar (keyword, clear and cancel), the
 * guide shown when the list is empty, and the list.
 */
public final class ASMaterialListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView lblSearch;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final ListView listView;

  private ASMaterialListBinding(@NonNull LinearLayout rootView, @NonNull IncludedToolbarBinding includedToolbar, @NonNull LinearLayout layoutSearch, @NonNull TextView lblSearch, @NonNull ImageView imgDelete, @NonNull TextView btnCancel, @NonNull LinearLayout layoutGuide, @NonNull ListView listView) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.layoutSearch = layoutSearch;
    this.lblSearch = lblSearch;
    this.imgDelete = imgDelete;
    this.btnCancel = btnCancel;
    this.layoutGuide = layoutGuide;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent so that the parent can supply layout params, but
    // it is never attached here. inflate with attach set to true would return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(LayoutIds.activity_as_material_list, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASMaterialListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this labelled block, id still holds the
    // first view that was not found. The code after the block names that view in the exception.
    missingId: {
      id = ViewIdConstants.includedToolbar;
      // findChildViewById searches below the root for the id and returns null when nothing
      // matches.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The included toolbar view is wrapped by its own binding's bind call.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = ViewIdConstants.lblSearch;
      TextView lblSearch = ViewBindings.findChildViewById(rootView, id);
      if (lblSearch == null) {
        break missingId;
      }

      id = ViewIdConstants.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = ViewIdConstants.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = ViewIdConstants.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ASMaterialListBinding((LinearLayout) rootView, binding_includedToolbar, layoutSearch, lblSearch, imgDelete, btnCancel, layoutGuide, listView);
    }
    // getResourceName turns the missing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these views fails when bind is called, and the message names the
    // view. Without this, the binding would be left with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
