/*
 * Holds direct references to every required view of the report write screen, each resolved once by
 * id without data binding. Both inflate overloads inflate activity_activity_report_write and hand
 * the root to bind. bind looks up each child in a fixed order and wraps the two included layouts
 * in their own bindings. It then either builds the binding or throws a NullPointerException naming
 * the first id it could not find. getRoot returns the LinearLayout that bind cast from the root
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;
import com.dradalia.talsaro.widget.button.TabButton;

public final class ActivityReportWriteBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. The layout's top-level view therefore
   * has to be a LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabButton btnAddPhoto;

  @NonNull
  public final TabButton btnAddVideo;

  @NonNull
  public final TabButton btnCopy;

  @NonNull
  public final TabButton btnLoadEducationProgram;

  @NonNull
  public final TabButton btnSpellCheck;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final ExpandableHeightGridView grid1;

  /**
   * Bindings for included layouts, built in bind from the included root views rather than looked
   * up as plain views.
   */
  @NonNull
  public final ItemActivityMaterialWriteBinding includedLesson;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutAddView;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final LinearLayout layoutThumbnails;

  @NonNull
  public final TextView lblAttCount;

  @NonNull
  public final ScrollView scrollMain;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityReportWriteBinding(@NonNull LinearLayout rootView,
      @NonNull TabButton btnAddPhoto, @NonNull TabButton btnAddVideo, @NonNull TabButton btnCopy,
      @NonNull TabButton btnLoadEducationProgram, @NonNull TabButton btnSpellCheck,
      @NonNull EditText edtContent, @NonNull EditText edtSubject,
      @NonNull ExpandableHeightGridView grid1,
      @NonNull ItemActivityMaterialWriteBinding includedLesson,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull LinearLayout layoutAddView,
      @NonNull LinearLayout layoutHead, @NonNull FrameLayout layoutItem,
      @NonNull LinearLayout layoutThumbnails, @NonNull TextView lblAttCount,
      @NonNull ScrollView scrollMain) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnAddVideo = btnAddVideo;
    this.btnCopy = btnCopy;
    this.btnLoadEducationProgram = btnLoadEducationProgram;
    this.btnSpellCheck = btnSpellCheck;
    this.edtContent = edtContent;
    this.edtSubject = edtSubject;
    this.grid1 = grid1;
    this.includedLesson = includedLesson;
    this.includedToolbar = includedToolbar;
    this.layoutAddView = layoutAddView;
    this.layoutHead = layoutHead;
    this.layoutItem = layoutItem;
    this.layoutThumbnails = layoutThumbnails;
    this.lblAttCount = lblAttCount;
    this.scrollMain = scrollMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the root's layout attributes become
    // LayoutParams for that parent. Attaching is left to the next step.
    View root = inflater.inflate(LayoutIds.activity_activity_report_write, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportWriteBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through toward the return at the end of the block, and any null
    // lookup breaks out with id still holding that view's id. For example, if edtContent is
    // absent, the five buttons resolve and id is set to edtContent. The break then skips the
    // constructor, and the message names that id even if later views are also missing.
    missingId: {
      id = ViewIdConstants.btnAddPhoto;
      TabButton btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = ViewIdConstants.btnAddVideo;
      TabButton btnAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVideo == null) {
        break missingId;
      }

      id = ViewIdConstants.btnCopy;
      TabButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = ViewIdConstants.btnLoadEducationProgram;
      TabButton btnLoadEducationProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadEducationProgram == null) {
        break missingId;
      }

      id = ViewIdConstants.btnSpellCheck;
      TabButton btnSpellCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnSpellCheck == null) {
        break missingId;
      }

      id = ViewIdConstants.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = ViewIdConstants.edtSubject;
      EditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = ViewIdConstants.grid1;
      ExpandableHeightGridView grid1 = ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = ViewIdConstants.included_lesson;
      View includedLesson = ViewBindings.findChildViewById(rootView, id);
      if (includedLesson == null) {
        break missingId;
      }
      // The include's root view is found by its include id, and ItemActivityMaterialWriteBinding's
      // own bind is then called on that view.
      ItemActivityMaterialWriteBinding binding_includedLesson = ItemActivityMaterialWriteBinding.bind(includedLesson);

      id = ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutAddView;
      LinearLayout layoutAddView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddView == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutHead;
      LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutItem;
      FrameLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutThumbnails;
      LinearLayout layoutThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbnails == null) {
        break missingId;
      }

      id = ViewIdConstants.lblAttCount;
      TextView lblAttCount = ViewBindings.findChildViewById(rootView, id);
      if (lblAttCount == null) {
        break missingId;
      }

      id = ViewIdConstants.scrollMain;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type surfaces after all
      // child views were found.
      return new ActivityReportWriteBinding((LinearLayout) rootView, btnAddPhoto, btnAddVideo,
          btnCopy, btnLoadEducationProgram, btnSpellCheck, edtContent, edtSubject, grid1,
          binding_includedLesson, binding_includedToolbar, layoutAddView, layoutHead, layoutItem,
          layoutThumbnails, lblAttCount, scrollMain);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message and throws Resources.NotFoundException if the id is
    // unknown. The local missingId does not clash with the label, because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
