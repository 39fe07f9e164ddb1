/*
 * Holds typed references to the views of the album-writing layout and to the bindings of its
 * included sub-layouts, and offers static methods that either inflate
 * LayoutIds.activity_album_write or bind a view that already exists. The class is abstract and
 * only stores the references: a concrete subclass finds the views and passes them to the protected
 * constructor. Each non-deprecated factory forwards to a deprecated overload with a null
 * component. So every path ends in inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.button.TabButtonHorizontal;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

public abstract class AlbumWriteBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomViews;

  @NonNull
  public final Barrier barrierTopViews;

  @NonNull
  public final TabButtonHorizontal btnCopy;

  @NonNull
  public final TabButtonHorizontal btnSpellCheck;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtSubject;

  /**
   * Typed as a SwitchCompat, so callers read or set its checked state through this field.
   */
  @NonNull
  public final SwitchCompat imgDeleteFile;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final ImageView imgSelectKid;

  /**
   * Included layouts are held as their own binding objects. Reach their views through these, for
   * example through includedToolbar's fields, not through this class.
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
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutAddView;

  @NonNull
  public final ConstraintLayout layoutDeleteFile;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final ConstraintLayout layoutSelectKid;

  @NonNull
  public final SendingTypeLayout layoutSendingTypeRoot;

  @NonNull
  public final TextView lblEctCount;

  @NonNull
  public final TextView lblSelectKid;

  @NonNull
  public final TextView txtDeleteFile;

  protected AlbumWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottomViews, Barrier barrierTopViews, TabButtonHorizontal btnCopy,
      TabButtonHorizontal btnSpellCheck, EditText edtContent, EditText edtSubject,
      SwitchCompat imgDeleteFile, ImageView imgKidPhoto, ImageView imgSelectKid,
      HomepageLayoutBinding includedLayoutHomepage,
      OptionBlurBinding includedLayoutHomepageOptionBlur,
      HomepageOptionPushBinding includedLayoutHomepageOptionPush,
      PhotoSelectorBinding includedLayoutPhotoSelector, IncludedToolbarBinding includedToolbar,
      LinearLayout layoutAddView, ConstraintLayout layoutDeleteFile, ScrollView layoutScroll,
      ConstraintLayout layoutSelectKid, SendingTypeLayout layoutSendingTypeRoot,
      TextView lblEctCount, TextView lblSelectKid, TextView txtDeleteFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomViews = barrierBottomViews;
    this.barrierTopViews = barrierTopViews;
    this.btnCopy = btnCopy;
    this.btnSpellCheck = btnSpellCheck;
    this.edtContent = edtContent;
    this.edtSubject = edtSubject;
    this.imgDeleteFile = imgDeleteFile;
    this.imgKidPhoto = imgKidPhoto;
    this.imgSelectKid = imgSelectKid;
    this.includedLayoutHomepage = includedLayoutHomepage;
    this.includedLayoutHomepageOptionBlur = includedLayoutHomepageOptionBlur;
    this.includedLayoutHomepageOptionPush = includedLayoutHomepageOptionPush;
    this.includedLayoutPhotoSelector = includedLayoutPhotoSelector;
    this.includedToolbar = includedToolbar;
    this.layoutAddView = layoutAddView;
    this.layoutDeleteFile = layoutDeleteFile;
    this.layoutScroll = layoutScroll;
    this.layoutSelectKid = layoutSelectKid;
    this.layoutSendingTypeRoot = layoutSendingTypeRoot;
    this.lblEctCount = lblEctCount;
    this.lblSelectKid = lblSelectKid;
    this.txtDeleteFile = txtDeleteFile;
  }

  /**
   * With attachToRoot true the new view is added to root. Otherwise root only supplies layout
   * params for it.
   */
  @NonNull
  public static AlbumWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Its result is not kept. The null passed next is the component the binding receives.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AlbumWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns its binding, typed by the type argument.
    return ViewDataBinding.<AlbumWriteBinding>inflateInternal(inflater, LayoutIds.activity_album_write, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent's LayoutParams are not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static AlbumWriteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AlbumWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumWriteBinding>inflateInternal(inflater, LayoutIds.activity_album_write, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static AlbumWriteBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AlbumWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for LayoutIds.activity_album_write being an
    // AlbumWriteBinding.
    return (AlbumWriteBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_album_write);
  }
}
