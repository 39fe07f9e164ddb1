/*
 * View binding for layout_rw_stat_feeling: a LinearLayout root with one label and three
 * TabButtonRectangle tabs. inflate adds the root to the parent itself when asked. bind looks up
 * the four children in order and throws a NullPointerException that names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public final class RwStatFeelingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblStatFeeling;

  @NonNull
  public final TabButtonRectangle tabStatusFeeling0;

  @NonNull
  public final TabButtonRectangle tabStatusFeeling1;

  @NonNull
  public final TabButtonRectangle tabStatusFeeling2;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private RwStatFeelingBinding(@NonNull LinearLayout rootView, @NonNull TextView lblStatFeeling,
      @NonNull TabButtonRectangle tabStatusFeeling0,
      @NonNull TabButtonRectangle tabStatusFeeling1,
      @NonNull TabButtonRectangle tabStatusFeeling2) {
    this.rootView = rootView;
    this.lblStatFeeling = lblStatFeeling;
    this.tabStatusFeeling0 = tabStatusFeeling0;
    this.tabStatusFeeling1 = tabStatusFeeling1;
    this.tabStatusFeeling2 = tabStatusFeeling2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RwStatFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RwStatFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root the parent's layout
    // params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rw_stat_feeling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RwStatFeelingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.lblStatFeeling;
      TextView lblStatFeeling = ViewBindings.findChildViewById(rootView, id);
      if (lblStatFeeling == null) {
        break missingId;
      }

      id = R.id.tabStatusFeeling0;
      TabButtonRectangle tabStatusFeeling0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusFeeling0 == null) {
        break missingId;
      }

      id = R.id.tabStatusFeeling1;
      TabButtonRectangle tabStatusFeeling1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusFeeling1 == null) {
        break missingId;
      }

      id = R.id.tabStatusFeeling2;
      TabButtonRectangle tabStatusFeeling2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusFeeling2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws.
      return new RwStatFeelingBinding((LinearLayout) rootView, lblStatFeeling, tabStatusFeeling0,
          tabStatusFeeling1, tabStatusFeeling2);
    }
    // Example: if tabStatusFeeling1 is missing, the label and tab 0 are found, id is
    // R.id.tabStatusFeeling1, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
