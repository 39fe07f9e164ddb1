/*
 * Binds the item_picture_share layout to a single BelvoRaMenuItem and exposes its image view and
 * its name text view. The item is set through the abstract setBelvoRaMenuItem and read back
 * through getBelvoRaMenuItem. Each inflate or bind overload resolves to ViewDataBinding with the
 * same layout id, so the layout and this class must agree on their views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.domain.model.belvora.BelvoRaMenuItem;

/**
 * Row of the picture share menu: one icon and one label, driven by a BelvoRaMenuItem.
 */
public abstract class ItemBelvoRaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView belvoRaImageView;

  @NonNull
  public final TextView belvoRaMenuName;

  /**
   * Written only through the abstract setter, so the getter returns null until a subclass stores
   * an item.
   */
  @Bindable
  protected BelvoRaMenuItem mBelvoRaMenuItem;

  /**
   * The two views come in resolved and stay fixed in final fields; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ItemBelvoRaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView belvoRaImageView, TextView belvoRaMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belvoRaImageView = belvoRaImageView;
    this.belvoRaMenuName = belvoRaMenuName;
  }

  /**
   * Null is accepted; the implementing subclass decides how storing an item refreshes the views.
   */
  public abstract void setBelvoRaMenuItem(@Nullable BelvoRaMenuItem belvoRaMenuItem);

  @Nullable
  public BelvoRaMenuItem getBelvoRaMenuItem() {
    return mBelvoRaMenuItem;
  }

  @NonNull
  public static ItemBelvoRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBelvoRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated here is item_picture_share, whose name differs from this class's name;
    // the view is attached into root only when attachToRoot is true.
    return ViewDataBinding.<ItemBelvoRaBinding>inflateInternal(inflater, LayoutIds.item_picture_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBelvoRaBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBelvoRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached, with its own layout parameters left
    // unapplied until it is added.
    return ViewDataBinding.<ItemBelvoRaBinding>inflateInternal(inflater, LayoutIds.item_picture_share, null, false, component);
  }

  public static ItemBelvoRaBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBelvoRaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the base bind returns the general ViewDataBinding type.
    return (ItemBelvoRaBinding)bind(component, view, LayoutIds.item_picture_share);
  }
}
