package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Base binding for dialog_custom_progress as MessageDialogBinding names it: the views stand in
 * CustomProgressDialogBinding, the layout's base that the progress dialog names. MessageDialogBinding fills them in.
 */
public abstract class MessageDialogBaseBinding extends CustomProgressDialogBinding {

  protected MessageDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCancel,
      TextView lblMessage) {
    super(_bindingComponent, _root, _localFieldCount, btnCancel, lblMessage);
  }
}
