/*
 * Binds a dialog layout with a close icon and two button rows, requiring all three children.
 * inflate creates the layout detached, optionally adds it to a parent, and hands it to bind, which
 * either returns a complete binding or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogTagRegisterBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final ImageView imgClose;

  @NotNull
  public final LinearLayout layoutButtonRegAll;

  @NotNull
  public final LinearLayout layoutButtonRegOneByOne;

  private DialogTagRegisterBinding(@NotNull LinearLayout rootView, @NotNull ImageView imgClose,
      @NotNull LinearLayout layoutButtonRegAll, @NotNull LinearLayout layoutButtonRegOneByOne) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutButtonRegAll = layoutButtonRegAll;
    this.layoutButtonRegOneByOne = layoutButtonRegOneByOne;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogTagRegisterBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogTagRegisterBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root; parent must be
    // non-null whenever attachToParent is true, else addView throws.
    View root = inflater.inflate(LayoutIds.activity_attd_setting_reg_tag_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogTagRegisterBinding bind(@NotNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id names the first missing view;
    // for example, if img_close is found but layout_button_reg_all is not, the message names
    // layout_button_reg_all.
    missingId: {
      id = ViewIdConstants.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_button_reg_all;
      LinearLayout layoutButtonRegAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRegAll == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_button_reg_one_by_one;
      LinearLayout layoutButtonRegOneByOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRegOneByOne == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a LinearLayout.
      return new DialogTagRegisterBinding((LinearLayout) rootView, imgClose, layoutButtonRegAll,
          layoutButtonRegOneByOne);
    }
    // getResourceName turns the numeric id into the resource's name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
