/*
 * Gives typed access to the two child views of the item_board_report_notify_talk layout, so
 * callers never call findViewById themselves. Both inflate overloads inflate the layout and then
 * hand the root to bind. bind looks up each required child by id and throws as soon as one is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoardReportNotifyTalkBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same ConstraintLayout here and in the public rootView
   * field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View div;

  @NonNull
  public final AppCompatTextView imgKidPhoto;

  @NonNull
  public final ConstraintLayout rootView;

  private ItemBoardReportNotifyTalkBinding(@NonNull ConstraintLayout root, @NonNull View div,
      @NonNull AppCompatTextView imgKidPhoto, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.div = div;
    this.imgKidPhoto = imgKidPhoto;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBoardReportNotifyTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardReportNotifyTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is always false here and is
    // done by hand below, so a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_board_report_notify_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardReportNotifyTalkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can name it in the exception.
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.imgKidPhoto;
      AppCompatTextView imgKidPhoto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemBoardReportNotifyTalkBinding(root, div, imgKidPhoto, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
