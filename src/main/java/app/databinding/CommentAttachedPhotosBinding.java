/*
 * Declares the typed binding for the attached-photos layout: a container, a RecyclerView for
 * previews and an item variable whose setter a concrete subclass implements. The static inflate
 * and bind helpers all route to the same layout id and cast the result to this type. They use
 * either a supplied binding component or the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.widget.PhotoListHolder;

public abstract class CommentAttachedPhotosBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
@NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPreviewFiles;

    /**
     * Backing field for the item variable; it is protected so the subclass setter writes it
     * directly and getItem reads it.
     */
    protected PhotoListHolder item;

    protected CommentAttachedPhotosBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutContainer
        , androidx.recyclerview.widget.RecyclerView rvPreviewFiles
    ) {
        super(bindingComponent, root, localFieldCount);
                this.layoutContainer = layoutContainer;
                this.rvPreviewFiles = rvPreviewFiles;
    }


    public PhotoListHolder getItem() {
        return item;
    }
    public abstract void setItem(@Nullable PhotoListHolder photoListHolder);

    @NonNull
    @Deprecated
    public static CommentAttachedPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated view is added to parent; with false it stays
        // detached while parent can still shape it.
        return (CommentAttachedPhotosBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_comment_attached_photos, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static CommentAttachedPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the view is inflated detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentAttachedPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommentAttachedPhotosBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_comment_attached_photos, null, false, bindingComponent);
    }
    public static CommentAttachedPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Non-deprecated form of the four-argument call, filling in the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentAttachedPhotosBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast fails if the binding found for
        // that view is of another type.
        return (CommentAttachedPhotosBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_comment_attached_photos);
    }
    public static CommentAttachedPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
