/*
 * Binds the item_as_material layout with plain view binding and no data binding. bind looks up
 * five text views under the given root in a fixed order and passes them, along with the root, to
 * the private constructor. If any lookup comes back empty, the search stops and the exception
 * names that view's id. Both inflate overloads inflate the layout, optionally attach it, and then
 * go through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ItemAsMaterialBinding implements ViewBinding {

  public final LinearLayout groupItem;
  public final TextView lblContent;
  public final TextView lblCountFile;
  public final TextView lblCountPhoto;
  public final TextView lblCountVideo;
  public final TextView lblName;
  /**
   * Refers to the same LinearLayout as groupItem, because bind passes the root view for both.
   */
  private final LinearLayout root;

  private ItemAsMaterialBinding(LinearLayout linearLayout, LinearLayout itemLayout, TextView contentView, TextView fileCountView, TextView photoCountView, TextView videoCountView, TextView nameView) {
    this.root = linearLayout;
    this.groupItem = itemLayout;
    this.lblContent = contentView;
    this.lblCountFile = fileCountView;
    this.lblCountPhoto = photoCountView;
    this.lblCountVideo = videoCountView;
    this.lblName = nameView;
  }

  public static ItemAsMaterialBinding bind(View view) {
    // The root must be a LinearLayout, or a ClassCastException is thrown before any lookup runs.
    LinearLayout linearLayout = (LinearLayout) view;
    // id is reassigned before each lookup, so when the nested checks fail it still holds the id
    // that was not found. For example, if lblCountPhoto is absent, the message names
    // lblCountPhoto.
    int id = ViewIdConstants.lblContent;
    TextView contentView = (TextView) ViewBindings.findChildViewById(view, id);
    if (contentView != null) {
      id = ViewIdConstants.lblCountFile;
      TextView fileCountView = (TextView) ViewBindings.findChildViewById(view, id);
      if (fileCountView != null) {
        id = ViewIdConstants.lblCountPhoto;
        TextView photoCountView = (TextView) ViewBindings.findChildViewById(view, id);
        if (photoCountView != null) {
          id = ViewIdConstants.lblCountVideo;
          TextView videoCountView = (TextView) ViewBindings.findChildViewById(view, id);
          if (videoCountView != null) {
            id = ViewIdConstants.lblName;
            TextView nameView = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameView != null) {
              return new ItemAsMaterialBinding(linearLayout, linearLayout, contentView, fileCountView, photoCountView, videoCountView, nameView);
            }
          }
        }
      }
    }
    // Reached only after a lookup returns null. getResourceName turns the numeric id into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static ItemAsMaterialBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, (ViewGroup) null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return this.root;
  }

  public static ItemAsMaterialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params;
    // attaching is then done separately through addView.
    View view = layoutInflater.inflate(LayoutIds.item_as_material, viewGroup, false);
    // Passing true needs a non-null viewGroup, because addView is called on it.
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
