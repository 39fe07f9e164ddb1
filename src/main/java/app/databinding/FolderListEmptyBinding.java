/*
 * Declares the data-binding holder for the empty-folder layout: four view fields set once by the
 * protected constructor, plus static inflate and bind factories. Every factory ends in a
 * ViewDataBinding call with the item_folder_list_empty layout and a binding component. The
 * overloads without a component pass null, while the deprecated overloads let callers supply one.
 * The framework builds the concrete instance, and the cast back to this type relies on that layout
 * mapping to a subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class FolderListEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgEmptyFolderList;

    @NonNull
    public final ConstraintLayout layoutEmptyFolder;

    @NonNull
    public final TextView tvEmptyFolderListDesc;

    @NonNull
    public final TextView tvEmptyFolderListTitle;

    /**
     * localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking
     * by it; subclasses pass the count their own bindings need.
     */
    protected FolderListEmptyBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final ImageView imgEmptyFolderList,
            final ConstraintLayout layoutEmptyFolder, final TextView tvEmptyFolderListDesc,
            final TextView tvEmptyFolderListTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgEmptyFolderList = imgEmptyFolderList;
        this.layoutEmptyFolder = layoutEmptyFolder;
        this.tvEmptyFolderListDesc = tvEmptyFolderListDesc;
        this.tvEmptyFolderListTitle = tvEmptyFolderListTitle;
    }

    @NonNull
    public static FolderListEmptyBinding inflate(
            @NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments this resolves to the deprecated component overload, so the row is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static FolderListEmptyBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FolderListEmptyBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        return (FolderListEmptyBinding) ViewDataBinding
                .inflateInternal(inflater, LayoutIds.item_folder_list_empty, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FolderListEmptyBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // The same layout id is used here as in the other factories, so every inflate path
        // produces a binding for item_folder_list_empty whatever the parent or component.
        return (FolderListEmptyBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.item_folder_list_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FolderListEmptyBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        // Like inflate, this delegates with a null component, and ViewDataBinding.bind then maps
        // the existing view against the same layout instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FolderListEmptyBinding bind(@NonNull final View view,
            @Nullable final Object bindingComponent) {
        return (FolderListEmptyBinding) ViewDataBinding
                .bind(bindingComponent, view, LayoutIds.item_folder_list_empty);
    }
}
