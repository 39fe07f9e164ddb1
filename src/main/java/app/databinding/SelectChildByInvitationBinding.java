/*
 * Gives typed access to the views of the select-child-by-invitation layout. Unlike its siblings,
 * it declares no view model field or setter, so it only stores the views a concrete subclass
 * passes to the protected constructor. The bind and inflate overloads delegate to ViewDataBinding
 * with the layout id activity_select_child_by_invitation, and the overloads without a component
 * forward null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class SelectChildByInvitationBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout.
   */
  public final IncludedToolbarBinding includedToolbar;

  public final TextView lblInviteCenterName;

  public final TextView lblInviteClassName;

  /**
   * A plain ListView. The binding holds the reference only, and any adapter must be attached by
   * calling code.
   */
  public final ListView listview;

  /**
   * The two TextView arguments share a type, so passing them in the wrong order would compile and
   * bind each label to the other field.
   */
  protected SelectChildByInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludedToolbarBinding includedToolbar, TextView lblInviteCenterName,
      TextView lblInviteClassName, ListView listview) {
    // Library initialisation precedes the four field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.lblInviteCenterName = lblInviteCenterName;
    this.lblInviteClassName = lblInviteClassName;
    this.listview = listview;
  }

  @Deprecated
  public static SelectChildByInvitationBinding bind(View view, Object component) {
    // Delegates to the library's bind with this layout's id. The cast narrows the generic result.
    return (SelectChildByInvitationBinding) ViewDataBinding.<SelectChildByInvitationBinding>bind(component, view, LayoutIds.activity_select_child_by_invitation);
  }

  public static SelectChildByInvitationBinding bind(View view) {
    // The fetched default component is unused, and the call proceeds with null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SelectChildByInvitationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean _attachToRoot, Object component) {
    // Attaches the inflated view to root only when _attachToRoot is true.
    return ViewDataBinding.<SelectChildByInvitationBinding>inflateInternal(inflater, LayoutIds.activity_select_child_by_invitation, root, _attachToRoot, component);
  }

  public static SelectChildByInvitationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean _attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the deprecated overload with null for the component.
    return inflate(inflater, root, _attachToRoot, null);
  }

  @Deprecated
  public static SelectChildByInvitationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, returning a detached root.
    return ViewDataBinding.<SelectChildByInvitationBinding>inflateInternal(inflater, LayoutIds.activity_select_child_by_invitation, null, false, component);
  }

  public static SelectChildByInvitationBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Routes through the two-argument overload with a null component.
    return inflate(inflater, null);
  }
}
