/*
 * View binding for the dialog_duplication_child layout: it inflates that layout, looks up eight
 * required child views by id and keeps them in final fields beside the LinearLayout root. Both
 * inflate overloads end in bind, so the lookup and its failure rule sit in one place. A layout
 * missing any required view throws an exception naming that view instead of yielding a partial
 * binding.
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

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class DuplicationChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final LinearLayout layoutDrawerItem;

  @NonNull
  public final TextView lblAge;

  @NonNull
  public final TextView lblBirthday;

  @NonNull
  public final TextView lblCenterName;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblStatus;

  private DuplicationChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgKidPhoto,
                                  @NonNull LinearLayout layoutDrawerItem,
      @NonNull TextView lblAge, @NonNull TextView lblBirthday, @NonNull TextView lblCenterName,
      @NonNull TextView lblClassName, @NonNull TextView lblName, @NonNull TextView lblStatus) {
    this.rootView = rootView;
    this.imgKidPhoto = imgKidPhoto;
    this.layoutDrawerItem = layoutDrawerItem;
    this.lblAge = lblAge;
    this.lblBirthday = lblBirthday;
    this.lblCenterName = lblCenterName;
    this.lblClassName = lblClassName;
    this.lblName = lblName;
    this.lblStatus = lblStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuplicationChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(LayoutIds.dialog_duplication_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicationChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so after a break id still names the view not found;
    // lookups run in field order and the first miss wins, e.g. with lblAge and lblName both absent
    // only lblAge is reported.
    missingId: {
      id = ViewIdConstants.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutDrawerItem;
      LinearLayout layoutDrawerItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerItem == null) {
        break missingId;
      }

      id = ViewIdConstants.lblAge;
      TextView lblAge = ViewBindings.findChildViewById(rootView, id);
      if (lblAge == null) {
        break missingId;
      }

      id = ViewIdConstants.lblBirthday;
      TextView lblBirthday = ViewBindings.findChildViewById(rootView, id);
      if (lblBirthday == null) {
        break missingId;
      }

      id = ViewIdConstants.lblCenterName;
      TextView lblCenterName = ViewBindings.findChildViewById(rootView, id);
      if (lblCenterName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when every child is present.
      return new DuplicationChildBinding((LinearLayout) rootView, imgKidPhoto, layoutDrawerItem,
          lblAge, lblBirthday, lblCenterName, lblClassName, lblName, lblStatus);
    }
    // getResourceName turns the id into its resource name for the message, and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
