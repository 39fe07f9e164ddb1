/*
 * View binding for a class row whose ConstraintLayout root holds a member-count text and a
 * class-name text. inflate inflates detached, adds the root to parent only when asked, then calls
 * bind. bind resolves both texts by id and throws NullPointerException naming the first missing
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

@SuppressWarnings("all")
public final class ItemSimpleAttdClassRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvClassMemberCnt;

    @NonNull
    public final AppCompatTextView tvClassName;

    private ItemSimpleAttdClassRowBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView tvClassMemberCnt, @NonNull AppCompatTextView tvClassName) {
        this.rootLayout = rootLayout;
        this.tvClassMemberCnt = tvClassMemberCnt;
        this.tvClassName = tvClassName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSimpleAttdClassRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleAttdClassRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; passing attachToParent true with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(LayoutIds.item_simple_attd_class_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleAttdClassRowBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // Checks tv_class_member_cnt before tv_class_name, so if both are absent the message names
        // tv_class_member_cnt.
        missingId: {
            id = ViewIdConstants.tv_class_member_cnt;
            // Lookups search the root's descendants, not the root itself. A root that is not a
            // ViewGroup yields null and ends up reported as missing.
            AppCompatTextView tvClassMemberCnt = ViewBindings.findChildViewById(rootView, id);
            if (tvClassMemberCnt == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_class_name;
            AppCompatTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ItemSimpleAttdClassRowBinding((ConstraintLayout) rootView, tvClassMemberCnt, tvClassName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
