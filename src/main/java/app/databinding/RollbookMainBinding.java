/*
 * Holds references to the views of the activity_rollbook_main layout as a plain ViewBinding,
 * including a nested IncludedToolbarBinding for the included toolbar. inflate expands the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up twenty required
 * children by ID in a fixed order and wraps the toolbar view in its own binding. It constructs
 * this object only after every lookup succeeds; otherwise it throws with the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.KViewPager;

public final class RollbookMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView classNameTextView;

  @NonNull
  public final FloatingActionButton fltRollbookWrite;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  /**
   * A nested binding object rather than a view; callers reach the toolbar's views through its
   * fields.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutDateTitle;

  @NonNull
  public final LinearLayout layoutSelectClass;

  @NonNull
  public final ConstraintLayout layoutSelectedChild;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final TextView lblChildCount;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblCreateRollbook;

  @NonNull
  public final TextView lblSelectClass;

  @NonNull
  public final TextView lblToday;

  @NonNull
  public final TextView lblTotalCount;

  @NonNull
  public final TextView lblYearMonth;

  @NonNull
  public final FrameLayout monthIndicatorFrameLayout;

  @NonNull
  public final AppCompatImageView pictureImageView;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than visible content, but bind still
   * requires it and fails if the layout drops it.
   */
  @NonNull
  public final Barrier selectedClassAndChildBarrier;

  @NonNull
  public final KViewPager viewpager;

  /**
   * Private: only bind calls it, after confirming that every argument is non-null.
   */
  private RollbookMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView classNameTextView,
      @NonNull FloatingActionButton fltRollbookWrite, @NonNull ImageView imgNext,
      @NonNull ImageView imgPrev, @NonNull IncludedToolbarBinding includedToolbar,
      @NonNull LinearLayout layoutDateTitle, @NonNull LinearLayout layoutSelectClass,
      @NonNull ConstraintLayout layoutSelectedChild, @NonNull LinearLayout layoutSubmit,
      @NonNull TextView lblChildCount, @NonNull TextView lblChildName,
      @NonNull TextView lblCreateRollbook, @NonNull TextView lblSelectClass,
      @NonNull TextView lblToday, @NonNull TextView lblTotalCount, @NonNull TextView lblYearMonth,
      @NonNull FrameLayout monthIndicatorFrameLayout, @NonNull AppCompatImageView pictureImageView,
      @NonNull Barrier selectedClassAndChildBarrier, @NonNull KViewPager viewpager) {
    this.rootView = rootView;
    this.classNameTextView = classNameTextView;
    this.fltRollbookWrite = fltRollbookWrite;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.includedToolbar = includedToolbar;
    this.layoutDateTitle = layoutDateTitle;
    this.layoutSelectClass = layoutSelectClass;
    this.layoutSelectedChild = layoutSelectedChild;
    this.layoutSubmit = layoutSubmit;
    this.lblChildCount = lblChildCount;
    this.lblChildName = lblChildName;
    this.lblCreateRollbook = lblCreateRollbook;
    this.lblSelectClass = lblSelectClass;
    this.lblToday = lblToday;
    this.lblTotalCount = lblTotalCount;
    this.lblYearMonth = lblYearMonth;
    this.monthIndicatorFrameLayout = monthIndicatorFrameLayout;
    this.pictureImageView = pictureImageView;
    this.selectedClassAndChildBarrier = selectedClassAndChildBarrier;
    this.viewpager = viewpager;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollbookMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollbookMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case and adds the root manually afterwards, so
    // bind always receives the layout's own root and not the parent. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_rollbook_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollbookMainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Labeled block: every failed lookup breaks out with id holding the ID just tried, which skips
    // the constructor. Lookups follow declaration order, so when imgNext and viewpager are both
    // missing, the error names imgNext.
    missingId: {
      id = ViewIdConstants.class_name_text_view;
      AppCompatTextView classNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (classNameTextView == null) {
        break missingId;
      }

      id = ViewIdConstants.fltRollbookWrite;
      FloatingActionButton fltRollbookWrite = ViewBindings.findChildViewById(rootView, id);
      if (fltRollbookWrite == null) {
        break missingId;
      }

      id = ViewIdConstants.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = ViewIdConstants.imgPrev;
      ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      // Typed as a plain View because the next step turns it into a binding rather than using it
      // as a widget.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so a missing include is reported here under
      // included_toolbar's ID. The toolbar binding is built before the remaining lookups, so it is
      // created even when a later view turns out to be missing.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutDateTitle;
      LinearLayout layoutDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutSelectClass;
      LinearLayout layoutSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectClass == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutSelectedChild;
      ConstraintLayout layoutSelectedChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedChild == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutSubmit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = ViewIdConstants.lblChildCount;
      TextView lblChildCount = ViewBindings.findChildViewById(rootView, id);
      if (lblChildCount == null) {
        break missingId;
      }

      id = ViewIdConstants.lblChildName;
      TextView lblChildName = ViewBindings.findChildViewById(rootView, id);
      if (lblChildName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblCreateRollbook;
      TextView lblCreateRollbook = ViewBindings.findChildViewById(rootView, id);
      if (lblCreateRollbook == null) {
        break missingId;
      }

      id = ViewIdConstants.lblSelectClass;
      TextView lblSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectClass == null) {
        break missingId;
      }

      id = ViewIdConstants.lblToday;
      TextView lblToday = ViewBindings.findChildViewById(rootView, id);
      if (lblToday == null) {
        break missingId;
      }

      id = ViewIdConstants.lblTotalCount;
      TextView lblTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalCount == null) {
        break missingId;
      }

      id = ViewIdConstants.lblYearMonth;
      TextView lblYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (lblYearMonth == null) {
        break missingId;
      }

      id = ViewIdConstants.month_indicator_frame_layout;
      FrameLayout monthIndicatorFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthIndicatorFrameLayout == null) {
        break missingId;
      }

      id = ViewIdConstants.picture_image_view;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = ViewIdConstants.selected_class_and_child_barrier;
      Barrier selectedClassAndChildBarrier = ViewBindings.findChildViewById(rootView, id);
      if (selectedClassAndChildBarrier == null) {
        break missingId;
      }

      id = ViewIdConstants.viewpager;
      // The lookup's result is assigned to a KViewPager variable, so a view of another type under
      // this ID fails with ClassCastException instead of reaching the null check; the same holds
      // for every typed lookup above.
      KViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root is cast, not looked up, so a root
      // that is not a LinearLayout throws ClassCastException here.
      return new RollbookMainBinding((LinearLayout) rootView, classNameTextView,
          fltRollbookWrite, imgNext, imgPrev, binding_includedToolbar, layoutDateTitle,
          layoutSelectClass, layoutSelectedChild, layoutSubmit, lblChildCount, lblChildName,
          lblCreateRollbook, lblSelectClass, lblToday, lblTotalCount, lblYearMonth,
          monthIndicatorFrameLayout, pictureImageView, selectedClassAndChildBarrier, viewpager);
    }
    // getResourceName gives the package-qualified name for the message and throws
    // Resources.NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return, which both inflate overloads rely on for their own
    // @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
