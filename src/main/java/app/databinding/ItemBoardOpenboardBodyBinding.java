/*
 * Gives typed access to the item_board_openboard_body layout: a linear container with three text
 * views and an included translation layout. It holds three bound values: an OpenBoardWriteState
 * item, a Linkify instance and a TranslationState. Each value is set through an abstract setter
 * left to a subclass and read back through a getter that returns the stored field. All inflate and
 * bind overloads resolve to ViewDataBinding with this one layout id.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteState;
import com.dradalia.talsaro.presentation.widget.TranslationState;

public abstract class ItemBoardOpenboardBodyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBoard;

  /**
   * A nested binding for the included translation layout; its views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final TranslateViewBinding layoutTranslate;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubject;

  @Bindable
  protected OpenBoardWriteState item;

  @Bindable
  protected Linkify linkify;

  @Bindable
  protected TranslationState translateItem;

  protected ItemBoardOpenboardBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBoard, TranslateViewBinding layoutTranslate,
      TextView tvClassName, TextView tvContent, TextView tvSubject) {
    // The views and the nested binding arrive resolved and stay fixed in final fields;
    // _localFieldCount goes to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBoard = layoutBoard;
    this.layoutTranslate = layoutTranslate;
    this.tvClassName = tvClassName;
    this.tvContent = tvContent;
    this.tvSubject = tvSubject;
  }

  /**
   * All three setters accept null; how each change reaches the views is up to the implementing
   * subclass.
   */
  public abstract void setItem(@Nullable OpenBoardWriteState item);

  @Nullable
  public OpenBoardWriteState getItem() {
    return item;
  }

  public abstract void setLinkify(@Nullable Linkify linkify);

  @Nullable
  public Linkify getLinkify() {
    return linkify;
  }

  public abstract void setTranslateItem(@Nullable TranslationState translateItem);

  @Nullable
  public TranslationState getTranslateItem() {
    return translateItem;
  }

  @NonNull
  public static ItemBoardOpenboardBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Hands a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBoardOpenboardBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_board_openboard_body into root, attaching it only when attachToRoot is true;
    // the included translation layout is inflated along with it.
    return ViewDataBinding.<ItemBoardOpenboardBodyBinding>inflateInternal(inflater, LayoutIds.item_board_openboard_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardOpenboardBodyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBoardOpenboardBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached, with its own layout parameters unapplied
    // until a container adds it.
    return ViewDataBinding.<ItemBoardOpenboardBodyBinding>inflateInternal(inflater, LayoutIds.item_board_openboard_body, null, false, component);
  }

  public static ItemBoardOpenboardBodyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBoardOpenboardBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ItemBoardOpenboardBodyBinding)bind(component, view, LayoutIds.item_board_openboard_body);
  }
}
