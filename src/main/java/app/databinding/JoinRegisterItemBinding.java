/*
 * Gives typed access to the views of a join-register list row without data binding. bind looks up
 * each required child by id and throws on the first one absent, and the inflate helpers inflate
 * the row and then bind it. The root also serves as layoutRoot.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class JoinRegisterItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
@NonNull
    public final Group groupEdit;
@NonNull
    public final ImageView ivDelete;
@NonNull
    public final ImageView ivEdit;
  /**
   * The same object as rootView, cast from the root in bind rather than looked up by id.
   */
  public final ConstraintLayout layoutRoot;
@NonNull
    public final AppCompatTextView tvClassName;
@NonNull
    public final View vDelete;
@NonNull
    public final View vEdit;
  private JoinRegisterItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEdit,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView tvClassName, @NonNull View vDelete, @NonNull View vEdit) {
    this.rootView = rootView;
        this.groupEdit = groupEdit;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.layoutRoot = layoutRoot;
        this.tvClassName = tvClassName;
        this.vDelete = vDelete;
        this.vEdit = vEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinRegisterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinRegisterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the row root rather than the parent,
    // which bind needs. The parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(LayoutIds.item_join_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinRegisterItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so it names the missing one on failure
    int id;
    // Labelled block: every failed lookup breaks out to the shared error path below, while full
    // success returns from inside and never reaches it.
    missingId: {
      id = ViewIdConstants.groupEdit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = ViewIdConstants.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIdConstants.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // Not a lookup: the root itself is the layout root, so id is left unchanged here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = ViewIdConstants.tvClassName;
      AppCompatTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = ViewIdConstants.vDelete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      id = ViewIdConstants.vEdit;
      View vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      return new JoinRegisterItemBinding((ConstraintLayout) rootView, groupEdit, ivDelete, ivEdit,
          layoutRoot, tvClassName, vDelete, vEdit);
    }
    // Turns the numeric id into its resource name, such as <package>:id/ivEdit, so the exception
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
