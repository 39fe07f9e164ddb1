/*
 * Declares the typed view fields for a folder list item and the static factories that inflate or
 * bind its layout through the data binding runtime, which instantiates the concrete subclass. The
 * no-component overloads forward to the component-taking ones. All of these pass the same layout
 * id, so every path yields a binding for that one layout.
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

public abstract class ItemFolderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHiddenFolder;

    @NonNull
    public final ConstraintLayout layoutFolderName;

    @NonNull
    public final TextView tvFolderName;


    /**
     * Called by the concrete subclass after it has located the views. The base constructor records
     * the component, the root and the number of observed fields.
     */
    protected ItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView ivHiddenFolder, ConstraintLayout layoutFolderName, TextView tvFolderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHiddenFolder = ivHiddenFolder;
        this.layoutFolderName = layoutFolderName;
        this.tvFolderName = tvFolderName;
    }

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes on the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // The runtime picks the binding class from the layout id, and the cast assumes that class
        // extends this one.
        return (ItemFolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.item_folder,
                null, false, component);
    }

    @Deprecated
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        return (ItemFolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.item_folder,
                root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view of this layout by delegating to the two-argument form with a
     * null component.
     */
    public static ItemFolderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemFolderBinding bind(@NonNull View view,
                                         @Nullable Object component) {
        // view must have been inflated from this same layout, because the runtime uses the layout
        // id to choose the binding class.
        return (ItemFolderBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.dradalia.talsaro.LayoutIds.item_folder);
    }
}
