/*
 * Binds the views of the item_app_link layout. inflate builds the view tree and always hands its
 * root to bind. bind looks up one image and three text views by id under that root. It either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first id it could not find. The root must be a LinearLayout.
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

import com.dradalia.talsaro.R;

public final class AppLinkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final TextView lblAction;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblTitle;

  private AppLinkItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgApp,
      @NonNull TextView lblAction, @NonNull TextView lblDesc, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.imgApp = imgApp;
    this.lblAction = lblAction;
    this.lblDesc = lblDesc;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root instead of
    // the parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLinkItemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found. findChildViewById searches only the descendants of rootView, never rootView itself.
    int id;
    missingId: {
      id = R.id.imgApp;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.lblAction;
      TextView lblAction = ViewBindings.findChildViewById(rootView, id);
      if (lblAction == null) {
        break missingId;
      }

      id = R.id.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AppLinkItemBinding((LinearLayout) rootView, imgApp, lblAction, lblDesc, lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
