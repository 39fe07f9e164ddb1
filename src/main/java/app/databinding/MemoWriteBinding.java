/*
 * Holds references to the twenty-nine views and nested bindings of LayoutIds.activity_memo_write.
 * These include a text editor with a character-count label, three TabButtonHorizontal actions, a
 * bottom-sheet area, six nested bindings for included layouts, and two scroll containers. Like
 * JoinAdminBinding, it declares no @Bindable variable, so it exposes only fields. Instances come
 * from the inflate and bind factories. The plain overloads forward to the deprecated ones with a
 * null component, and those name the layout to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.button.TabButtonHorizontal;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

public abstract class MemoWriteBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundForDetailFragment;

  /**
   * A ConstraintLayout rather than a button, so any click handling is attached to it as a generic
   * view.
   */
  @NonNull
  public final ConstraintLayout btnBottomSheetIcon;

  @NonNull
  public final TabButtonHorizontal btnCopy;

  @NonNull
  public final TabButtonHorizontal btnLoadLatestReport;

  @NonNull
  public final TabButtonHorizontal btnSpellCheck;

  /**
   * Nothing in this class links edtContent to lblCharCount; a displayed count has to be updated by
   * other code.
   */
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView imgBottomSheetArrow;

  @NonNull
  public final ImageView imgBottomSheetBadge;

  @NonNull
  public final ImageView imgBottomSheetScrollDown;

  @NonNull
  public final ImageView imgWeather;

  /**
   * First of five nested bindings for included layouts besides the toolbar; each gives typed
   * access to that layout's own views.
   */
  @NonNull
  public final KidsNameItemBinding includedLayoutKidsName;

  @NonNull
  public final IncludedNoticeTalkBinding includedLayoutNoticeTalk;

  @NonNull
  public final PhotoSelectorBinding includedLayoutPhotoSelector;

  @NonNull
  public final LayoutPreviewFilesBinding includedLayoutPreviewFiles;

  @NonNull
  public final LayoutProgramListBinding includedLayoutProgramList;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final RelativeLayout layoutAddFile;

  @NonNull
  public final CoordinatorLayout layoutBottomSheet;

  @NonNull
  public final LinearLayout layoutBottomSheetTitle;

  @NonNull
  public final FrameLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  /**
   * A project-specific layout type, so its own methods can be called without a cast.
   */
  @NonNull
  public final SendingTypeLayout layoutSendingTypeRoot;

  @NonNull
  public final LinearLayout layoutWriteBoard;

  @NonNull
  public final TextView lblCharCount;

  /**
   * A framework ScrollView, while scrollView below is an androidx NestedScrollView. The field
   * names do not follow the types, so check which one a scroll call targets.
   */
  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View viewBottomSheetEmpty;

  /**
   * Stores twenty-nine references in parameter order without null checks. Many parameters share a
   * type, such as the four ImageViews and the three TabButtonHorizontal buttons, so a reordered
   * call still compiles but wires the wrong views.
   */
  protected MemoWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundForDetailFragment, ConstraintLayout btnBottomSheetIcon,
      TabButtonHorizontal btnCopy, TabButtonHorizontal btnLoadLatestReport,
      TabButtonHorizontal btnSpellCheck, EditText edtContent, ImageView imgBottomSheetArrow,
      ImageView imgBottomSheetBadge, ImageView imgBottomSheetScrollDown, ImageView imgWeather,
      KidsNameItemBinding includedLayoutKidsName,
      IncludedNoticeTalkBinding includedLayoutNoticeTalk,
      PhotoSelectorBinding includedLayoutPhotoSelector,
      LayoutPreviewFilesBinding includedLayoutPreviewFiles,
      LayoutProgramListBinding includedLayoutProgramList, IncludedToolbarBinding includedToolbar,
      RelativeLayout layoutAddFile, CoordinatorLayout layoutBottomSheet,
      LinearLayout layoutBottomSheetTitle, FrameLayout layoutDetail, LinearLayout layoutItem,
      LinearLayout layoutReport, CoordinatorLayout layoutRoot,
      SendingTypeLayout layoutSendingTypeRoot, LinearLayout layoutWriteBoard, TextView lblCharCount,
      ScrollView scrollMain, NestedScrollView scrollView, View viewBottomSheetEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundForDetailFragment = backgroundForDetailFragment;
    this.btnBottomSheetIcon = btnBottomSheetIcon;
    this.btnCopy = btnCopy;
    this.btnLoadLatestReport = btnLoadLatestReport;
    this.btnSpellCheck = btnSpellCheck;
    this.edtContent = edtContent;
    this.imgBottomSheetArrow = imgBottomSheetArrow;
    this.imgBottomSheetBadge = imgBottomSheetBadge;
    this.imgBottomSheetScrollDown = imgBottomSheetScrollDown;
    this.imgWeather = imgWeather;
    this.includedLayoutKidsName = includedLayoutKidsName;
    this.includedLayoutNoticeTalk = includedLayoutNoticeTalk;
    this.includedLayoutPhotoSelector = includedLayoutPhotoSelector;
    this.includedLayoutPreviewFiles = includedLayoutPreviewFiles;
    this.includedLayoutProgramList = includedLayoutProgramList;
    this.includedToolbar = includedToolbar;
    this.layoutAddFile = layoutAddFile;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutBottomSheetTitle = layoutBottomSheetTitle;
    this.layoutDetail = layoutDetail;
    this.layoutItem = layoutItem;
    this.layoutReport = layoutReport;
    this.layoutRoot = layoutRoot;
    this.layoutSendingTypeRoot = layoutSendingTypeRoot;
    this.layoutWriteBoard = layoutWriteBoard;
    this.lblCharCount = lblCharCount;
    this.scrollMain = scrollMain;
    this.scrollView = scrollView;
    this.viewBottomSheetEmpty = viewBottomSheetEmpty;
  }

  @NonNull
  public static MemoWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated tree is added to root; with false it stays detached
    // while root supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MemoWriteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  public static MemoWriteBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must be the root of an activity_memo_write tree for the binding lookup to give this
    // type.
    return bind(view, null);
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static MemoWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two calls that name the layout to inflateInternal, which inflates it and builds
    // the binding with the given component.
    return ViewDataBinding.<MemoWriteBinding>inflateInternal(inflater, LayoutIds.activity_memo_write, root, attachToRoot, component);
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static MemoWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemoWriteBinding>inflateInternal(inflater, LayoutIds.activity_memo_write, null, false, component);
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static MemoWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because ViewDataBinding.bind returns the base type.
    return (MemoWriteBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_memo_write);
  }
}
