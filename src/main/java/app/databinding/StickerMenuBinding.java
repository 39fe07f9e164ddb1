/*
 * Binds the sticker menu layout, a LinearLayout root holding five Buttons. inflate creates the
 * view detached, adds it to the parent when asked, and passes it to bind. bind resolves the five
 * buttons by ID in numeric order and throws on the first one missing. layoutStickerMenu is not
 * looked up, because it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class StickerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSticker01;

  @NonNull
  public final Button btnSticker02;

  @NonNull
  public final Button btnSticker03;

  @NonNull
  public final Button btnSticker04;

  @NonNull
  public final Button btnSticker05;

  /**
   * This is the same object as rootView and getRoot(), exposed under its own field name.
   */
  @NonNull
  public final LinearLayout layoutStickerMenu;

  private StickerMenuBinding(@NonNull LinearLayout rootView, @NonNull Button btnSticker01,
      @NonNull Button btnSticker02, @NonNull Button btnSticker03, @NonNull Button btnSticker04,
      @NonNull Button btnSticker05, @NonNull LinearLayout layoutStickerMenu) {
    this.rootView = rootView;
    this.btnSticker01 = btnSticker01;
    this.btnSticker02 = btnSticker02;
    this.btnSticker03 = btnSticker03;
    this.btnSticker04 = btnSticker04;
    this.btnSticker05 = btnSticker05;
    this.layoutStickerMenu = layoutStickerMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the menu root, not the parent. The
    // parent, if any, still supplies layout params.
    View root = inflater.inflate(LayoutIds.item_activity_photoeditior_sticker_menu, parent, false);
    if (attachToParent) {
      // If parent is null here, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerMenuBinding bind(@NonNull View rootView) {
    int id;
    // Buttons are checked from 01 through 05. If 03 is absent, 01 and 02 succeed, id is left at
    // btnSticker03 and the block is exited.
    missingId: {
      id = ViewIdConstants.btnSticker01;
      Button btnSticker01 = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker01 == null) {
        break missingId;
      }

      id = ViewIdConstants.btnSticker02;
      Button btnSticker02 = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker02 == null) {
        break missingId;
      }

      id = ViewIdConstants.btnSticker03;
      Button btnSticker03 = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker03 == null) {
        break missingId;
      }

      id = ViewIdConstants.btnSticker04;
      Button btnSticker04 = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker04 == null) {
        break missingId;
      }

      id = ViewIdConstants.btnSticker05;
      Button btnSticker05 = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker05 == null) {
        break missingId;
      }

      // There is no lookup here: a root that is not a LinearLayout throws ClassCastException at
      // this cast, after all five buttons were found.
      LinearLayout layoutStickerMenu = (LinearLayout) rootView;

      return new StickerMenuBinding((LinearLayout) rootView, btnSticker01, btnSticker02,
          btnSticker03, btnSticker04, btnSticker05, layoutStickerMenu);
    }
    // Turns the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
