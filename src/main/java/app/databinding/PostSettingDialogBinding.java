/*
 * Gives typed access to the post setting dialog layout, a ConstraintLayout root with six
 * TextViews. inflate creates the view detached, optionally attaches it, and passes it to bind.
 * bind resolves the six children by ID in a fixed order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class PostSettingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeletePost;

  @NonNull
  public final TextView tvEditPost;

  @NonNull
  public final TextView tvPostSettingTitle;

  @NonNull
  public final TextView tvSelectFolder;

  @NonNull
  public final TextView tvSendAlarm;

  @NonNull
  public final TextView tvSettingPinNotice;

  private PostSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeletePost, @NonNull TextView tvEditPost,
      @NonNull TextView tvPostSettingTitle, @NonNull TextView tvSelectFolder,
      @NonNull TextView tvSendAlarm, @NonNull TextView tvSettingPinNotice) {
    this.rootView = rootView;
    this.tvDeletePost = tvDeletePost;
    this.tvEditPost = tvEditPost;
    this.tvPostSettingTitle = tvPostSettingTitle;
    this.tvSelectFolder = tvSelectFolder;
    this.tvSendAlarm = tvSendAlarm;
    this.tvSettingPinNotice = tvSettingPinNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself. When a parent
    // is given, that root still gets layout params built from the parent.
    View root = inflater.inflate(LayoutIds.dialog_post_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSettingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block is the only path to the error below, and a successful run
    // returns from inside it.
    missingId: {
      // id is set before each lookup. For example, a missing tvSelectFolder leaves id at
      // ViewIdConstants.tvSelectFolder after three successful lookups.
      id = ViewIdConstants.tvDeletePost;
      TextView tvDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePost == null) {
        break missingId;
      }

      id = ViewIdConstants.tvEditPost;
      TextView tvEditPost = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPost == null) {
        break missingId;
      }

      id = ViewIdConstants.tvPostSettingTitle;
      TextView tvPostSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSettingTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.tvSelectFolder;
      TextView tvSelectFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFolder == null) {
        break missingId;
      }

      id = ViewIdConstants.tvSendAlarm;
      TextView tvSendAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAlarm == null) {
        break missingId;
      }

      id = ViewIdConstants.tvSettingPinNotice;
      TextView tvSettingPinNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPinNotice == null) {
        break missingId;
      }

      return new PostSettingDialogBinding((ConstraintLayout) rootView, tvDeletePost, tvEditPost,
          tvPostSettingTitle, tvSelectFolder, tvSendAlarm, tvSettingPinNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
