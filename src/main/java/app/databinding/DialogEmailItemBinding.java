/*
 * Wraps item_dialog_email, whose whole layout is a single TextView, so the binding has no child
 * fields and getRoot returns that TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.R;

public final class DialogEmailItemBinding implements ViewBinding {
    private final TextView rootView;

    private DialogEmailItemBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static DialogEmailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEmailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_dialog_email, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogEmailItemBinding bind(View rootView) {
        // With no children to look up, the only check is for a null view; a root that is not a
        // TextView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DialogEmailItemBinding((TextView) rootView);
    }
}
