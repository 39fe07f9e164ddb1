/*
 * Binds the poll-writing screen's view tree to typed fields. inflate builds the tree from the
 * activity_poll_write layout and passes it to bind. bind looks up each required child by id, wraps
 * each included sub-layout in its own binding class, and builds the instance through the private
 * constructor. The fields are final and set once, so a binding keeps pointing at the tree it was
 * bound to. If a required view is absent, bind stops at the first such view and throws with its
 * resource name, so it never returns a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.button.TabButtonHorizontal;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

/**
 * Holds direct references to the views of one inflated tree. getRoot returns the outer
 * LinearLayout, and the same view is also exposed as layoutRoot.
 */
public final class ActivityPollWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabButtonHorizontal btnCopy;

  @NonNull
  public final TabButtonHorizontal btnSpellCheck;

  @NonNull
  public final View div1;

  @NonNull
  public final View fakeView;

  /**
   * Included sub-layouts are exposed as their own binding objects rather than as raw views, so a
   * child of an included layout is reached through that nested binding.
   */
  @NonNull
  public final PhotoSelectorBinding includedLayoutPhotoSelector;

  @NonNull
  public final LayoutPreviewFilesBinding includedLayoutPreviewFiles;

  @NonNull
  public final PollBottomBinding includedPollBottomLayout;

  @NonNull
  public final SelectClassesBinding includedSelectClassedLayout;

  @NonNull
  public final SubjectWithContentBinding includedSubjectWithContentLayout;

  @NonNull
  public final TabRecyclerViewBinding includedTabWithRecyclerviewLayout;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutPoll;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SendingTypeLayout layoutSendingTypeRoot;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPollWriteBinding(@NonNull LinearLayout rootView,
      @NonNull TabButtonHorizontal btnCopy, @NonNull TabButtonHorizontal btnSpellCheck,
      @NonNull View div1, @NonNull View fakeView,
      @NonNull PhotoSelectorBinding includedLayoutPhotoSelector,
      @NonNull LayoutPreviewFilesBinding includedLayoutPreviewFiles,
      @NonNull PollBottomBinding includedPollBottomLayout,
      @NonNull SelectClassesBinding includedSelectClassedLayout,
      @NonNull SubjectWithContentBinding includedSubjectWithContentLayout,
      @NonNull TabRecyclerViewBinding includedTabWithRecyclerviewLayout,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull LinearLayout layoutPoll,
      @NonNull LinearLayout layoutRoot, @NonNull SendingTypeLayout layoutSendingTypeRoot) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSpellCheck = btnSpellCheck;
    this.div1 = div1;
    this.fakeView = fakeView;
    this.includedLayoutPhotoSelector = includedLayoutPhotoSelector;
    this.includedLayoutPreviewFiles = includedLayoutPreviewFiles;
    this.includedPollBottomLayout = includedPollBottomLayout;
    this.includedSelectClassedLayout = includedSelectClassedLayout;
    this.includedSubjectWithContentLayout = includedSubjectWithContentLayout;
    this.includedTabWithRecyclerviewLayout = includedTabWithRecyclerviewLayout;
    this.includedToolbar = includedToolbar;
    this.layoutPoll = layoutPoll;
    this.layoutRoot = layoutRoot;
    this.layoutSendingTypeRoot = layoutSendingTypeRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root rather than
    // parent. A non-null parent is still passed so the inflater can build the root's layout params
    // from it.
    View root = inflater.inflate(LayoutIds.activity_poll_write, parent, false);
    // When attachToParent is true the root is added here by hand, which needs a non-null parent
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up one by one in declaration order, and the first one that findChildViewById
   * cannot find breaks out before the constructor runs. For example, if btnCopy exists but
   * btnSpellCheck does not, id is left at ViewIdConstants.btnSpellCheck and that name is reported.
   */
  @NonNull
  public static ActivityPollWriteBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw below, because a complete pass
    // returns from inside the block.
    missingId: {
      id = ViewIdConstants.btnCopy;
      TabButtonHorizontal btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = ViewIdConstants.btnSpellCheck;
      TabButtonHorizontal btnSpellCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnSpellCheck == null) {
        break missingId;
      }

      id = ViewIdConstants.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = ViewIdConstants.fakeView;
      View fakeView = ViewBindings.findChildViewById(rootView, id);
      if (fakeView == null) {
        break missingId;
      }

      id = ViewIdConstants.included_layout_photo_selector;
      View includedLayoutPhotoSelector = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutPhotoSelector == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required children, so it may throw for
      // one of them before the remaining views here are checked.
      PhotoSelectorBinding binding_includedLayoutPhotoSelector = PhotoSelectorBinding.bind(includedLayoutPhotoSelector);

      id = ViewIdConstants.included_layout_preview_files;
      View includedLayoutPreviewFiles = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutPreviewFiles == null) {
        break missingId;
      }
      LayoutPreviewFilesBinding binding_includedLayoutPreviewFiles = LayoutPreviewFilesBinding.bind(includedLayoutPreviewFiles);

      id = ViewIdConstants.included_poll_bottom_layout;
      View includedPollBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedPollBottomLayout == null) {
        break missingId;
      }
      PollBottomBinding binding_includedPollBottomLayout = PollBottomBinding.bind(includedPollBottomLayout);

      id = ViewIdConstants.included_select_classed_layout;
      View includedSelectClassedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSelectClassedLayout == null) {
        break missingId;
      }
      SelectClassesBinding binding_includedSelectClassedLayout = SelectClassesBinding.bind(includedSelectClassedLayout);

      id = ViewIdConstants.included_subject_with_content_layout;
      View includedSubjectWithContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedSubjectWithContentLayout == null) {
        break missingId;
      }
      SubjectWithContentBinding binding_includedSubjectWithContentLayout = SubjectWithContentBinding.bind(includedSubjectWithContentLayout);

      id = ViewIdConstants.included_tab_with_recyclerview_layout;
      View includedTabWithRecyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedTabWithRecyclerviewLayout == null) {
        break missingId;
      }
      TabRecyclerViewBinding binding_includedTabWithRecyclerviewLayout = TabRecyclerViewBinding.bind(includedTabWithRecyclerviewLayout);

      id = ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutPoll;
      LinearLayout layoutPoll = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoll == null) {
        break missingId;
      }

      // layoutRoot is the root view itself. findChildViewById only searches below the root, so the
      // root is taken by cast instead, and a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = ViewIdConstants.layoutSendingTypeRoot;
      SendingTypeLayout layoutSendingTypeRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendingTypeRoot == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root that getRoot returns and once as the
      // public layoutRoot field.
      return new ActivityPollWriteBinding((LinearLayout) rootView, btnCopy, btnSpellCheck, div1,
          fakeView, binding_includedLayoutPhotoSelector, binding_includedLayoutPreviewFiles,
          binding_includedPollBottomLayout, binding_includedSelectClassedLayout,
          binding_includedSubjectWithContentLayout, binding_includedTabWithRecyclerviewLayout,
          binding_includedToolbar, layoutPoll, layoutRoot, layoutSendingTypeRoot);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
