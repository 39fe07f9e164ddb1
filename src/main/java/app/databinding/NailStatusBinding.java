/*
 * Gives typed access to the nail status layout: a container and two TabButtonRectangle tabs, one
 * for cut and one for OK. The inflate overloads inflate the layout without attaching, optionally
 * add it to the parent, then call bind. bind looks the three views up in order and builds the
 * binding, or throws naming the first id that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public final class NailStatusBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout layoutNail;

  public final TabButtonRectangle tabStatusNailCut;

  public final TabButtonRectangle tabStatusNailOK;

  private NailStatusBinding(LinearLayout root, LinearLayout layoutNail,
      TabButtonRectangle tabStatusNailCut, TabButtonRectangle tabStatusNailOK) {
    this.root = root;
    this.layoutNail = layoutNail;
    this.tabStatusNailCut = tabStatusNailCut;
    this.tabStatusNailOK = tabStatusNailOK;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach=false only lets it provide layout parameters.
    View root = inflater.inflate(LayoutIds.layout_rw_stat_nail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NailStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any lookup that returns null jumps past the return to the exception below, and id then still
    // holds that view's id.
    missingId: {
      id = ViewIdConstants.layoutNail;
      LinearLayout layoutNail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNail == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusNailCut;
      TabButtonRectangle tabStatusNailCut = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusNailCut == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusNailOK;
      TabButtonRectangle tabStatusNailOK = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusNailOK == null) {
        break missingId;
      }

      // Both tabs share one type, so only their ids tell them apart; swapping the two ids would
      // still compile.
      return new NailStatusBinding((LinearLayout) rootView, layoutNail, tabStatusNailCut,
          tabStatusNailOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
