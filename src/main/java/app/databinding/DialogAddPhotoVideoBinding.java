/*
 * Finds the four media option labels under the dialog's LinearLayout root and holds them as final
 * fields, built only through inflate or bind. inflate creates the view from the
 * dialog_add_photo_video layout and hands it to bind, which looks each label up in turn and throws
 * on the first one missing, so a built binding never holds a null label.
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

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * View binding for the add photo or video sheet: one label for each way to add media.
 */
public final class DialogAddPhotoVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblTakePicture;

  @NonNull
  public final TextView lblPickPicture;

  @NonNull
  public final TextView lblPickOnePicture;

  @NonNull
  public final TextView lblPickVideo;

  private DialogAddPhotoVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView lblTakePicture, @NonNull TextView lblPickPicture, @NonNull TextView lblPickOnePicture, @NonNull TextView lblPickVideo) {
    this.rootView = rootView;
    this.lblTakePicture = lblTakePicture;
    this.lblPickPicture = lblPickPicture;
    this.lblPickOnePicture = lblPickOnePicture;
    this.lblPickVideo = lblPickVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false so the returned view is the layout root itself, then
    // attaches by hand; parent still supplies layout parameters and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_add_photo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPhotoVideoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it holds the id that
    // failed; for example, if only lblPickVideo is absent, the error names that id.
    int id;
    missingId: {
      id = ViewIdConstants.lblTakePicture;
      TextView lblTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (lblTakePicture == null) {
        break missingId;
      }

      id = ViewIdConstants.lblPickPicture;
      TextView lblPickPicture = ViewBindings.findChildViewById(rootView, id);
      if (lblPickPicture == null) {
        break missingId;
      }

      id = ViewIdConstants.lblPickOnePicture;
      TextView lblPickOnePicture = ViewBindings.findChildViewById(rootView, id);
      if (lblPickOnePicture == null) {
        break missingId;
      }

      id = ViewIdConstants.lblPickVideo;
      TextView lblPickVideo = ViewBindings.findChildViewById(rootView, id);
      if (lblPickVideo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new DialogAddPhotoVideoBinding((LinearLayout) rootView, lblTakePicture, lblPickPicture, lblPickOnePicture, lblPickVideo);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
