/*
 * Gives typed access to the invite user type layout: a root LinearLayout, an included toolbar
 * wrapped in its own binding, and two labels. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteUserTypeBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final app.databinding.IncludedToolbarBinding includedToolbar;
    @NonNull
    public final android.widget.TextView lblInviteParent;
    @NonNull
    public final android.widget.TextView lblInviteTeacher;
    private InviteUserTypeBinding(@NonNull final android.widget.LinearLayout rootLayout
        , @NonNull final app.databinding.IncludedToolbarBinding includedToolbar
        , @NonNull final android.widget.TextView lblInviteParent
        , @NonNull final android.widget.TextView lblInviteTeacher
    ) {
        this.rootLayout = rootLayout;
        this.includedToolbar = includedToolbar;
        this.lblInviteParent = lblInviteParent;
        this.lblInviteTeacher = lblInviteTeacher;
    }
    @NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootLayout;
    
    }
    @NonNull
    public static InviteUserTypeBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    
    }
    @NonNull
    public static InviteUserTypeBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.activity_invite_usertype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    
    }
    @NonNull
    public static InviteUserTypeBinding bind(@NonNull final View rootView) {
        // id of the view that is checked last; reported when it is missing
        int id;
        // Any lookup that fails breaks out of this labeled block with id still holding that view's
        // id and falls through to the throw; if every view is found, the return leaves the method
        // first.
        missingId: {
            final android.view.View includedToolbar;
            final app.databinding.IncludedToolbarBinding bindingIncludedToolbar;
            // The toolbar is checked first, and the view it finds is wrapped by
            // IncludedToolbarBinding.bind before either label is looked up.
            id = com.dradalia.talsaro.ViewIdConstants.included_toolbar;
            if ((includedToolbar = ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }
            bindingIncludedToolbar = app.databinding.IncludedToolbarBinding.bind(includedToolbar);
            final android.widget.TextView lblInviteParent;
            id = com.dradalia.talsaro.ViewIdConstants.lblInviteParent;
            if ((lblInviteParent = ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }
            final android.widget.TextView lblInviteTeacher;
            id = com.dradalia.talsaro.ViewIdConstants.lblInviteTeacher;
            if ((lblInviteTeacher = ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws a ClassCastException.
            return new InviteUserTypeBinding((android.widget.LinearLayout) rootView, bindingIncludedToolbar, lblInviteParent, lblInviteTeacher);
        }
        // For example, if lblInviteParent is missing, id still holds its id, so the message names
        // it and lblInviteTeacher is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    
    }
}
