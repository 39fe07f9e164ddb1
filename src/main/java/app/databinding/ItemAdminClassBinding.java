/*
 * Holds direct references to every view of the item_admin_class row, found once at bind time.
 * inflate creates the layout and then calls bind, which looks up each view by id and throws if any
 * one is absent, so a binding that is returned has every field set.
 */
package app.databinding;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAdminClassBinding implements ViewBinding {

  /**
   * The same object as rootView, taken from the cast root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupCount;

  @NonNull
  public final Group groupDelete;

  @NonNull
  public final Group groupEdit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvStudent;

  @NonNull
  public final AppCompatTextView tvStudentCount;

  @NonNull
  public final AppCompatTextView tvTeacher;

  @NonNull
  public final AppCompatTextView tvTeacherCount;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vEdit;

  private ItemAdminClassBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupCount,
      @NonNull Group groupDelete, @NonNull Group groupEdit, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView tvClassName, @NonNull AppCompatTextView tvStudent,
      @NonNull AppCompatTextView tvStudentCount, @NonNull AppCompatTextView tvTeacher,
      @NonNull AppCompatTextView tvTeacherCount, @NonNull View vDelete, @NonNull View vDivider,
      @NonNull View vEdit) {
    this.rootView = rootView;
    this.groupCount = groupCount;
    this.groupDelete = groupDelete;
    this.groupEdit = groupEdit;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.layoutRoot = layoutRoot;
    this.tvClassName = tvClassName;
    this.tvStudent = tvStudent;
    this.tvStudentCount = tvStudentCount;
    this.tvTeacher = tvTeacher;
    this.tvTeacherCount = tvTeacherCount;
    this.vDelete = vDelete;
    this.vDivider = vDivider;
    this.vEdit = vEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach false, the returned view is detached and has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the item itself and not the parent,
    // then adds it by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_admin_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminClassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so after any break the id names the first view
    // that was not found.
    missingId: {
      id = ViewIdConstants.groupCount;
      // findChildViewById searches below rootView; a missing view ends the block at once and the
      // later lookups are skipped.
      Group groupCount = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = ViewIdConstants.groupDelete;
      Group groupDelete = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = ViewIdConstants.groupEdit;
      Group groupEdit = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = ViewIdConstants.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIdConstants.ivEdit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The root itself is layoutRoot, so no search is made; the cast throws if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = ViewIdConstants.tvClassName;
      AppCompatTextView tvClassName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = ViewIdConstants.tvStudent;
      AppCompatTextView tvStudent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = ViewIdConstants.tvStudentCount;
      AppCompatTextView tvStudentCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCount == null) {
        break missingId;
      }

      id = ViewIdConstants.tvTeacher;
      AppCompatTextView tvTeacher = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = ViewIdConstants.tvTeacherCount;
      AppCompatTextView tvTeacherCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherCount == null) {
        break missingId;
      }

      id = ViewIdConstants.vDelete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      id = ViewIdConstants.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = ViewIdConstants.vEdit;
      View vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ItemAdminClassBinding((ConstraintLayout) rootView, groupCount, groupDelete,
          groupEdit, ivDelete, ivEdit, layoutRoot, tvClassName, tvStudent, tvStudentCount,
          tvTeacher, tvTeacherCount, vDelete, vDivider, vEdit);
    }
    // getResourceName turns the failing id into its resource name for the message, and a
    // NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
