/*
 * Wraps the item_join_register_header layout in a view-binding holder whose ConstraintLayout root
 * contains a card, a center-name label and an explanatory text view. inflate inflates without
 * attaching, adds the view to the parent only if asked, and hands the root to bind. bind looks up
 * each child by ID in a fixed order and stops at the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class ItemJoinRegisterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvExampleNickName;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final AppCompatTextView tvHeaderExplain;

  private ItemJoinRegisterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvExampleNickName, @NonNull TextView tvCenterName,
      @NonNull AppCompatTextView tvHeaderExplain) {
    this.rootView = rootView;
    this.cvExampleNickName = cvExampleNickName;
    this.tvCenterName = tvCenterName;
    this.tvHeaderExplain = tvHeaderExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root rather than the parent,
    // which is what bind needs; any add to the parent happens separately below.
    View root = inflater.inflate(R.layout.item_join_register_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, even though the parameter is nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinRegisterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID just tried,
    // so the code after the block can name it.
    missingId: {
      id = R.id.cvExampleNickName;
      CardView cvExampleNickName = ViewBindings.findChildViewById(rootView, id);
      if (cvExampleNickName == null) {
        break missingId;
      }

      id = R.id.tv_center_name;
      TextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tv_header_explain;
      AppCompatTextView tvHeaderExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderExplain == null) {
        break missingId;
      }

      return new ItemJoinRegisterHeaderBinding((ConstraintLayout) rootView, cvExampleNickName,
          tvCenterName, tvHeaderExplain);
    }
    // getResourceName returns the full name in package:type/entry form, so if tv_center_name is
    // absent the message ends with id/tv_center_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
