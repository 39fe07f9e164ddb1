/*
 * Finds the three required views of the logout dialog layout by id and wraps them, together with
 * its LinearLayout root, in a ViewBinding. inflate inflates dialog_logout, optionally adds it to a
 * parent, and then runs the same bind lookup. That lookup throws NullPointerException naming the
 * first required view it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * 로그아웃 요청 Dialog 의 ViewBinding.
 */
public final class LogoutDialogBinding implements ViewBinding {
    /**
     * rootLayout and the public root field both hold the same root view; getRoot returns
     * rootLayout.
     */
    private final LinearLayout rootLayout;
    public final TextView lblCancel;
    public final TextView lblConfirm;
    public final LinearLayout root;
    public final TextView txtLogoutMsg;

    private LogoutDialogBinding(final LinearLayout rootLayout, final TextView lblCancel, final TextView lblConfirm, final LinearLayout root, final TextView txtLogoutMsg) {
        this.rootLayout = rootLayout;
        this.lblCancel = lblCancel;
        this.lblConfirm = lblConfirm;
        this.root = root;
        this.txtLogoutMsg = txtLogoutMsg;
    }

    public static LogoutDialogBinding bind(@NonNull final View rootView) {
        int id;
        id = ViewIdConstants.lblCancel;

        // Lookups run in the order lblCancel, lblConfirm, txtLogoutMsg and stop at the first null
        // result, leaving id set to that view's id.
        final TextView lblCancel = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (lblCancel != null) {
            id = ViewIdConstants.lblConfirm;

            final TextView lblConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (lblConfirm != null) {
                // This cast runs before txtLogoutMsg is looked up, so a root that is not a
                // LinearLayout fails here with ClassCastException instead of the missing-view
                // error.
                final LinearLayout root = (LinearLayout) rootView;
                id = ViewIdConstants.txtLogoutMsg;

                final TextView txtLogoutMsg = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (txtLogoutMsg != null) {
                    return new LogoutDialogBinding((LinearLayout) rootView, lblCancel, lblConfirm, root, txtLogoutMsg);
                }
            }
        }

        // id holds the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LogoutDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogoutDialogBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attach false makes the inflater return the dialog's own root rather than
        // the parent, which is the view bind needs. Attaching is then done by hand.
        final View root = inflater.inflate(LayoutIds.dialog_logout, parent, false);

        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
