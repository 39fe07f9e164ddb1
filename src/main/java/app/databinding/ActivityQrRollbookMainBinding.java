/*
 * Connects the QR roll-book main layout, whose root is a LinearLayout, to code that needs its
 * views. bind looks up each required child by id and, only if all are present, builds an immutable
 * holder of typed references. inflate creates the layout and then routes through bind, so both
 * entry points share the same checks. The included toolbar gets its own nested
 * IncludedToolbarBinding. If any view is missing, bind throws a NullPointerException naming the
 * first absent id, so a partly filled binding is never returned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * Implements ViewBinding, not data binding: there is no view model and no rebinding, only view
 * references fixed at construction.
 */
public final class ActivityQrRollbookMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot.
   */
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
   * A nested binding built from the included toolbar's root view, so the toolbar's children come
   * from that binding's fields.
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
   * A ConstraintLayout Barrier is a layout helper positioned from its referenced views rather than
   * drawn content, yet bind still requires it like every other field.
   */
  @NonNull
  public final Barrier selectedClassAndChildBarrier;

  @NonNull
  public final TextView tvDebugRefactoring;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ActivityQrRollbookMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView classNameTextView, @NonNull FloatingActionButton fltRollbookWrite,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrev,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull LinearLayout layoutDateTitle,
      @NonNull LinearLayout layoutSelectClass,
      @NonNull ConstraintLayout layoutSelectedChild, @NonNull LinearLayout layoutSubmit,
      @NonNull TextView lblChildCount, @NonNull TextView lblChildName,
      @NonNull TextView lblCreateRollbook, @NonNull TextView lblSelectClass,
      @NonNull TextView lblToday, @NonNull TextView lblTotalCount, @NonNull TextView lblYearMonth,
      @NonNull FrameLayout monthIndicatorFrameLayout, @NonNull AppCompatImageView pictureImageView,
      @NonNull Barrier selectedClassAndChildBarrier, @NonNull TextView tvDebugRefactoring,
      @NonNull ViewPager2 viewpager) {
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
    this.tvDebugRefactoring = tvDebugRefactoring;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrRollbookMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrRollbookMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view manually. This way bind
    // receives the layout's own root and not the parent, which LayoutInflater would return when
    // attaching.
    View root = inflater.inflate(LayoutIds.activity_qr_rollbook_main, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrRollbookMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path after the block can name the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the exception below.
    missingId: {
      id = ViewIdConstants.class_name_text_view;
      // findChildViewById searches rootView's descendants, and the result type comes from the
      // assignment target, so a view of another class under this id fails with ClassCastException.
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
      // Looked up as a plain View because it is the root of an included layout; it is then wrapped
      // by IncludedToolbarBinding.bind.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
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

      id = ViewIdConstants.tv_debug_refactoring;
      TextView tvDebugRefactoring = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugRefactoring == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id resolved to a non-null view.
      id = ViewIdConstants.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityQrRollbookMainBinding((LinearLayout) rootView, classNameTextView,
          fltRollbookWrite, imgNext, imgPrev, binding_includedToolbar, layoutDateTitle,
          layoutSelectClass, layoutSelectedChild, layoutSubmit, lblChildCount, lblChildName,
          lblCreateRollbook, lblSelectClass, lblToday, lblTotalCount, lblYearMonth,
          monthIndicatorFrameLayout, pictureImageView, selectedClassAndChildBarrier,
          tvDebugRefactoring, viewpager);
    }
    // For example, if lblToday is absent, id still holds ViewIdConstants.lblToday, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails at bind time rather than later, on first
    // use of that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
