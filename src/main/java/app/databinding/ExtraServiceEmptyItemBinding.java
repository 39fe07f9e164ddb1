/*
 * Gives typed access to the activity_extra_service_empty_item layout. inflate builds the view tree
 * and passes it to bind, which looks up the layout's one required child by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExtraServiceEmptyItemBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout layoutIptvNone;
    private ExtraServiceEmptyItemBinding(@NonNull final android.widget.LinearLayout rootLayout
        , @NonNull final android.widget.LinearLayout layoutIptvNone
    ) {
        this.rootLayout = rootLayout;
        this.layoutIptvNone = layoutIptvNone;
    }
    @NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootLayout;
    
    }
    @NonNull
    public static ExtraServiceEmptyItemBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    
    }
    @NonNull
    public static ExtraServiceEmptyItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup parent, final boolean attachToParent) {
        // The view is inflated unattached even when a parent is given, so the parent only supplies
        // layout parameters. attachToParent true needs a non-null parent, because addView is then
        // called on it.
        final View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.activity_extra_service_empty_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    
    }
    @NonNull
    public static ExtraServiceEmptyItemBinding bind(@NonNull final View rootView) {
        final android.widget.LinearLayout layoutIptvNone;
        final int id_layoutIptvNone = com.dradalia.talsaro.ViewIdConstants.layout_iptv_none;
        // The message uses the resource name of the id, not its number, so a missing view can be
        // identified from the exception.
        if ((layoutIptvNone = ViewBindings.findChildViewById(rootView, id_layoutIptvNone)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id_layoutIptvNone)));
        
        }
        // rootView must itself be a LinearLayout; any other root type fails this cast with a
        // ClassCastException.
        return new ExtraServiceEmptyItemBinding((android.widget.LinearLayout) rootView, layoutIptvNone);
    
    }
}
