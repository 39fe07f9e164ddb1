/*
 * Declares a Compose delegatable node that takes Android KeyEvents through two handlers, each
 * returning a boolean, and narrows getNode to a Modifier.Node.
 */
package input.key;

import android.view.KeyEvent;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;

public abstract interface KeyInputNode
    extends DelegatableNode
{
    @Override
    public abstract Modifier.Node getNode();

    public abstract boolean onKeyEvent_ZmokQxo(KeyEvent paramKeyEvent);

    public abstract boolean onPreKeyEvent_ZmokQxo(KeyEvent paramKeyEvent);
}
