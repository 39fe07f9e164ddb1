/*
 * Declares typed references for the open-board write screen and static helpers that inflate or
 * bind its layout through the data binding library. Every inflate and bind overload ends in a
 * component-taking variant. Those variants pass the activity_open_board_write id to
 * inflateInternal or ViewDataBinding.bind and cast the result to this type. Views arrive through
 * the protected constructor and stay fixed as public final fields. Three of the fields are
 * bindings for included layouts rather than plain views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.button.TabButtonHorizontal;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

public abstract class ActivityOpenBoardWriteBinding extends ViewDataBinding {
  @NonNull
  public final TabButtonHorizontal btnCopy;

  @NonNull
  public final TabButtonHorizontal btnSpellCheck;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final SelectClassesBinding includedSelectClasses;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final LinearLayout layoutOpenBoardWrite;

  @NonNull
  public final PhotoSelectorBinding layoutPreview;

  @NonNull
  public final LinearLayout layoutRootView;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final SendingTypeLayout layoutSendingTypeRoot;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can track. The other arguments are stored as given.
   */
  protected ActivityOpenBoardWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabButtonHorizontal btnCopy, TabButtonHorizontal btnSpellCheck, EditText edtContent,
      EditText edtSubject, SelectClassesBinding includedSelectClasses,
      IncludedToolbarBinding includedToolbar, FrameLayout layoutItem, LinearLayout layoutOpenBoardWrite,
      PhotoSelectorBinding layoutPreview, LinearLayout layoutRootView, ScrollView layoutScroll,
      SendingTypeLayout layoutSendingTypeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnSpellCheck = btnSpellCheck;
    this.edtContent = edtContent;
    this.edtSubject = edtSubject;
    this.includedSelectClasses = includedSelectClasses;
    this.includedToolbar = includedToolbar;
    this.layoutItem = layoutItem;
    this.layoutOpenBoardWrite = layoutOpenBoardWrite;
    this.layoutPreview = layoutPreview;
    this.layoutRootView = layoutRootView;
    this.layoutScroll = layoutScroll;
    this.layoutSendingTypeRoot = layoutSendingTypeRoot;
  }

  @NonNull
  public static ActivityOpenBoardWriteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The only two-argument inflate overload takes (LayoutInflater, Object), so this call inflates
    // with no parent, attachToRoot false and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityOpenBoardWriteBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, adding only a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityOpenBoardWriteBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to bind(view, null), which passes the view and the activity_open_board_write id to
    // ViewDataBinding.bind.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityOpenBoardWriteBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    return (ActivityOpenBoardWriteBinding)inflateInternal(inflater, LayoutIds.activity_open_board_write, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOpenBoardWriteBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id, so every inflation of
    // this binding uses activity_open_board_write.
    return (ActivityOpenBoardWriteBinding)inflateInternal(inflater, LayoutIds.activity_open_board_write, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOpenBoardWriteBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout id.
    return (ActivityOpenBoardWriteBinding)bind(component, view, LayoutIds.activity_open_board_write);
  }
}
