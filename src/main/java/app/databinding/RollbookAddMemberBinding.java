/*
 * Declares the base binding for the rollbook add-member layout. It exposes the included toolbar,
 * the submit layout, the add-child label and the list view as final fields, and it has no
 * variables. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_rollbook_add_member. The overloads without a
 * component pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class RollbookAddMemberBinding extends ViewDataBinding {

    @NonNull
    public final IncludedToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout layoutSubmit;
    @NonNull
    public final TextView lblAddChild;
    @NonNull
    public final ListView list;

    protected RollbookAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludedToolbarBinding included_toolbar, LinearLayout layout_submit, TextView lbl_add_child, ListView list) {
        // The toolbar, layouts and list are assigned once here and stay fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = included_toolbar;
        this.layoutSubmit = layout_submit;
        this.lblAddChild = lbl_add_child;
        this.list = list;
    }

    @NonNull
    public static RollbookAddMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the result of getDefaultComponent is not used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RollbookAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Uses no parent ViewGroup and does not attach, so the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static RollbookAddMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only because this layout resource produces a RollbookAddMemberBinding.
        return (RollbookAddMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rollbook_add_member,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RollbookAddMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return (RollbookAddMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rollbook_add_member, null, false, component);
    }

    @NonNull
    public static RollbookAddMemberBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static RollbookAddMemberBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The layout id is fixed, so the view passed in must be the root of an
        // activity_rollbook_add_member layout.
        return (RollbookAddMemberBinding) ViewDataBinding.bind(component, view, R.layout.activity_rollbook_add_member);
    }
}
