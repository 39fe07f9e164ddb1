/*
 * Gives typed access to the three views of the full-size photo layout: a zoomable image view, an
 * image view and a plain view. It declares no view model, so there is no getter or setter.
 * Instances come from the bind and inflate overloads, which pass the layout id to ViewDataBinding
 * and cast the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.imageview.CustomZoomableImageView;

public abstract class ActivityPhotoOriginalBinding extends ViewDataBinding {
    @NonNull
    public final CustomZoomableImageView imageView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View viewLine;

    /**
     * A subclass supplies the three resolved views. They are stored as given, and the component,
     * root and field count go to ViewDataBinding.
     */
    protected ActivityPhotoOriginalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomZoomableImageView imageView, ImageView ivBack, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.viewLine = viewLine;
    }

    public static ActivityPhotoOriginalBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPhotoOriginalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPhotoOriginalBinding)bind(component, view, LayoutIds.activity_photo_original);
    }

    @NonNull
    public static ActivityPhotoOriginalBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attaching.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoOriginalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return the inflated view detached from any hierarchy.
        return (ActivityPhotoOriginalBinding)inflateInternal(inflater, LayoutIds.activity_photo_original,
                    null, false, component);
    }

    @NonNull
    public static ActivityPhotoOriginalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoOriginalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot reach the inflater unchanged, so with true and a non-null root the
        // view is added to root.
        return (ActivityPhotoOriginalBinding)inflateInternal(inflater, LayoutIds.activity_photo_original,
                    root, attachToRoot, component);
    }
}
