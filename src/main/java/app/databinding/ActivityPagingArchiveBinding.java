/*
 * Wraps an inflated paging-archive layout and holds typed references to its floating buttons, tab
 * bar, pager, text labels and included toolbar. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id and calls the private constructor only
 * after all of them are found, so an instance never holds a null field. If any lookup fails, bind
 * throws instead of returning a partial object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.KViewPager;

public final class ActivityPagingArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fltClose;

  @NonNull
  public final FloatingActionButton fltWrite;

  @NonNull
  public final FloatingActionButton fltWriteNotice;

  @NonNull
  public final FloatingActionButton fltWriteVote;

  /**
   * Holds a nested binding over the included toolbar rather than the raw view, so the toolbar's
   * children are reached through that binding.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutFloatingWrite;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final LinearLayout layoutTabRoot;

  @NonNull
  public final TextView tvWriteNotice;

  @NonNull
  public final TextView tvWriteVote;

  @NonNull
  public final KViewPager viewPager;

  /**
   * Only bind calls this, and only after every argument has been found.
   */
  private ActivityPagingArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fltClose, @NonNull FloatingActionButton fltWrite,
      @NonNull FloatingActionButton fltWriteNotice, @NonNull FloatingActionButton fltWriteVote,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull ConstraintLayout layoutFloatingWrite,
      @NonNull TabLayout layoutTab, @NonNull LinearLayout layoutTabRoot,
      @NonNull TextView tvWriteNotice, @NonNull TextView tvWriteVote,
      @NonNull KViewPager viewPager) {
    this.rootView = rootView;
    this.fltClose = fltClose;
    this.fltWrite = fltWrite;
    this.fltWriteNotice = fltWriteNotice;
    this.fltWriteVote = fltWriteVote;
    this.includedToolbar = includedToolbar;
    this.layoutFloatingWrite = layoutFloatingWrite;
    this.layoutTab = layoutTab;
    this.layoutTabRoot = layoutTabRoot;
    this.tvWriteNotice = tvWriteNotice;
    this.tvWriteVote = tvWriteVote;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagingArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagingArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so the root's layout params are built for it.
    // Attaching is left to addView so the inflater returns the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_paging_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagingArchiveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the id of the view that
    // was not found. For example, if fltWriteNotice is absent, the checks for fltClose and
    // fltWrite pass and id ends as ViewIdConstants.fltWriteNotice.
    missingId: {
      id = ViewIdConstants.fltClose;
      FloatingActionButton fltClose = ViewBindings.findChildViewById(rootView, id);
      if (fltClose == null) {
        break missingId;
      }

      // The field fltWrite is bound from the id constant flt_write, so renaming one does not
      // rename the other.
      id = ViewIdConstants.flt_write;
      FloatingActionButton fltWrite = ViewBindings.findChildViewById(rootView, id);
      if (fltWrite == null) {
        break missingId;
      }

      id = ViewIdConstants.fltWriteNotice;
      FloatingActionButton fltWriteNotice = ViewBindings.findChildViewById(rootView, id);
      if (fltWriteNotice == null) {
        break missingId;
      }

      id = ViewIdConstants.fltWriteVote;
      FloatingActionButton fltWriteVote = ViewBindings.findChildViewById(rootView, id);
      if (fltWriteVote == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      // Looked up as a plain View because only its binding is kept; IncludedToolbarBinding.bind
      // runs before the later lookups, so anything it throws stops bind early.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutFloatingWrite;
      ConstraintLayout layoutFloatingWrite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatingWrite == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutTab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutTabRoot;
      LinearLayout layoutTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabRoot == null) {
        break missingId;
      }

      id = ViewIdConstants.tvWriteNotice;
      TextView tvWriteNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteNotice == null) {
        break missingId;
      }

      id = ViewIdConstants.tvWriteVote;
      TextView tvWriteVote = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteVote == null) {
        break missingId;
      }

      id = ViewIdConstants.viewPager;
      KViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityPagingArchiveBinding((LinearLayout) rootView, fltClose, fltWrite,
          fltWriteNotice, fltWriteVote, binding_includedToolbar, layoutFloatingWrite, layoutTab,
          layoutTabRoot, tvWriteNotice, tvWriteVote, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
