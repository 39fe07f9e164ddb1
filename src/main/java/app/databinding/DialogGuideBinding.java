/*
 * Inflates a dialog layout whose root is a LinearLayout and keeps typed references to six
 * children: an icon, a title and a message with their containers, and a custom horizontal button
 * bar. Both inflate overloads end in bind. bind checks the children in the order icon, message
 * container, title container, message, button bar, title, and builds the binding only when all six
 * exist. The fields are final, so a binding never changes which views it points to.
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
import com.dradalia.talsaro.widget.PopupBottomButtonHorizontal;

public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final PopupBottomButtonHorizontal popupButton;

  @NonNull
  public final TextView title;

  private DialogGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout layoutMessage, @NonNull LinearLayout layoutTitle,
      @NonNull TextView message, @NonNull PopupBottomButtonHorizontal popupButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutMessage = layoutMessage;
    this.layoutTitle = layoutTitle;
    this.message = message;
    this.popupButton = popupButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Adding to it happens on the next line
    // and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The order of the lookups decides which id is reported when more than one view is missing.
    // For example, if both icon and title are absent, only icon is named.
    missingId: {
      id = ViewIdConstants.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ViewIdConstants.popup_button;
      // The lookup is typed by assignment, so a view with this id but a different class fails with
      // ClassCastException rather than the missing-view error.
      PopupBottomButtonHorizontal popupButton = ViewBindings.findChildViewById(rootView, id);
      if (popupButton == null) {
        break missingId;
      }

      id = ViewIdConstants.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast. Passing a child view instead of the layout
      // root would find no children and fail at the first lookup.
      return new DialogGuideBinding((LinearLayout) rootView, icon, layoutMessage, layoutTitle,
          message, popupButton, title);
    }
    // getResourceName gives the readable package:type/entry form of id, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
