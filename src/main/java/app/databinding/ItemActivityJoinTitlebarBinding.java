/*
 * Gives typed access to the back button, next button and next label of a title bar layout whose
 * root is a LinearLayout, so callers can use those views without repeated lookups. Both inflate
 * overloads build the view tree and end in bind, which looks up each child by id and creates the
 * instance only when all three are found. getRoot then returns the inflated root. A layout that
 * lacks any of the three ids fails inside bind, not later when the view is first used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActivityJoinTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final TextView lblNext;

  private ItemActivityJoinTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnNext, @NonNull TextView lblNext) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.lblNext = lblNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityJoinTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityJoinTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params for the
    // root. The attach is then done explicitly below, and only when it was asked for.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.item_activity_join_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityJoinTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw while id still holds the
    // id that was missing. For example, if btnNext is absent, id is btnNext's id and its resource
    // name goes into the message.
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.lblNext;
      TextView lblNext = ViewBindings.findChildViewById(rootView, id);
      if (lblNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemActivityJoinTitlebarBinding((LinearLayout) rootView, btnBack, btnNext,
          lblNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
