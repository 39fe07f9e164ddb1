/*
 * Holds typed references to the views of the layout LayoutIds.activity_notice_write, so callers
 * can reach them without calling findViewById. A concrete subclass supplies the views through the
 * protected constructor. That constructor passes the binding component, root view and local field
 * count to ViewDataBinding, then stores each view or nested binding in a final field. The static
 * inflate overloads build a new view tree from that layout, and the bind overloads wrap a tree
 * that already exists. Both paths end in ViewDataBinding, which produces the binding for that
 * layout id and is cast to this type.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.button.SwitchStatus;
import com.dradalia.talsaro.widget.button.TabButtonHorizontal;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

public abstract class ActivityNoticeWriteBindingBase extends ViewDataBinding {
  @NonNull
  public final Barrier barrierComment;

  @NonNull
  public final TabButtonHorizontal btnCopy;

  @NonNull
  public final TabButtonHorizontal btnSpellCheck;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtSubject;

  /**
   * Fields typed as a ...Binding class hold the binding of a nested layout rather than a view, so
   * that layout's own views are reached through it, for example through includedToolbar.
   */
  @NonNull
  public final HomepageLayoutBinding includedLayoutHomepage;

  @NonNull
  public final OptionBlurBinding includedLayoutHomepageOptionBlur;

  @NonNull
  public final HomepageOptionPushBinding includedLayoutHomepageOptionPush;

  @NonNull
  public final PhotoSelectorBinding includedLayoutPhotoSelector;

  @NonNull
  public final LayoutPreviewFilesBinding includedLayoutPreviewFiles;

  @NonNull
  public final Divider8dpBinding includedLayoutPreviewFilesDividerView;

  @NonNull
  public final SelectClassesBinding includedSelectClasses;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutRootView;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final SendingTypeLayout layoutSendingTypeRoot;

  @NonNull
  public final SwitchStatus switchComment;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommentSub;

  protected ActivityNoticeWriteBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierComment, TabButtonHorizontal btnCopy, TabButtonHorizontal btnSpellCheck,
      View div1, View div2, EditText edtContent, EditText edtSubject,
      HomepageLayoutBinding includedLayoutHomepage,
      OptionBlurBinding includedLayoutHomepageOptionBlur,
      HomepageOptionPushBinding includedLayoutHomepageOptionPush,
      PhotoSelectorBinding includedLayoutPhotoSelector,
      LayoutPreviewFilesBinding includedLayoutPreviewFiles,
      Divider8dpBinding includedLayoutPreviewFilesDividerView,
      SelectClassesBinding includedSelectClasses, IncludedToolbarBinding includedToolbar,
      ConstraintLayout layoutComment, FrameLayout layoutItem, LinearLayout layoutNotice,
      LinearLayout layoutRootView, ScrollView layoutScroll,
      SendingTypeLayout layoutSendingTypeRoot, SwitchStatus switchComment, TextView txtComment,
      TextView txtCommentSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierComment = barrierComment;
    this.btnCopy = btnCopy;
    this.btnSpellCheck = btnSpellCheck;
    this.div1 = div1;
    this.div2 = div2;
    this.edtContent = edtContent;
    this.edtSubject = edtSubject;
    this.includedLayoutHomepage = includedLayoutHomepage;
    this.includedLayoutHomepageOptionBlur = includedLayoutHomepageOptionBlur;
    this.includedLayoutHomepageOptionPush = includedLayoutHomepageOptionPush;
    this.includedLayoutPhotoSelector = includedLayoutPhotoSelector;
    this.includedLayoutPreviewFiles = includedLayoutPreviewFiles;
    this.includedLayoutPreviewFilesDividerView = includedLayoutPreviewFilesDividerView;
    this.includedSelectClasses = includedSelectClasses;
    this.includedToolbar = includedToolbar;
    this.layoutComment = layoutComment;
    this.layoutItem = layoutItem;
    this.layoutNotice = layoutNotice;
    this.layoutRootView = layoutRootView;
    this.layoutScroll = layoutScroll;
    this.layoutSendingTypeRoot = layoutSendingTypeRoot;
    this.switchComment = switchComment;
    this.txtComment = txtComment;
    this.txtCommentSub = txtCommentSub;
  }

  /**
   * Forwards to the four-argument overload with a null component.
   */
  public static ActivityNoticeWriteBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeWriteBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent and attaches it only when
    // attachToParent is true. With a null root nothing is attached, whatever the flag says, and
    // the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityNoticeWriteBindingBase>inflateInternal(inflater, LayoutIds.activity_notice_write, root, attachToParent, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a hierarchy
   * itself.
   */
  public static ActivityNoticeWriteBindingBase inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeWriteBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflate(inflater, null, false, component).
    return ViewDataBinding.<ActivityNoticeWriteBindingBase>inflateInternal(inflater, LayoutIds.activity_notice_write, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_notice_write, again forwarding a null
   * component.
   */
  public static ActivityNoticeWriteBindingBase bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityNoticeWriteBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the layout id passed here, since that id
    // selects which binding ViewDataBinding returns.
    return (ActivityNoticeWriteBindingBase)bind(component, view, LayoutIds.activity_notice_write);
  }
}
