/*
 * Holds the five views of the photo chooser layout and creates or attaches bindings for it.
 * Inflation goes through ViewDataBinding.inflateInternal and attachment through
 * ViewDataBinding.bind, both with LayoutIds.activity_photo_chooser, and the result is cast to this
 * type. The short overloads delegate to the long ones. A subclass supplies the views through the
 * protected constructor, which stores them in public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class PhotoChooserBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout layoutSelect;
    public final android.widget.LinearLayout rootlayout;
    public final android.widget.TextView selectMultiPhoto;
    public final android.widget.TextView selectPhoto;
    public final android.widget.TextView takePicture;

    /**
     * Stores the views exactly as given; localFieldCount goes to the base class unchanged.
     */
    protected PhotoChooserBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutSelect
        , android.widget.LinearLayout rootlayout
        , android.widget.TextView selectMultiPhoto
        , android.widget.TextView selectPhoto
        , android.widget.TextView takePicture
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSelect = layoutSelect;
        this.rootlayout = rootlayout;
        this.selectMultiPhoto = selectMultiPhoto;
        this.selectPhoto = selectPhoto;
        this.takePicture = takePicture;
    }

    public static PhotoChooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed on when delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotoChooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (PhotoChooserBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_photo_chooser, root, attachToRoot, bindingComponent);
    }
    public static PhotoChooserBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated view stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotoChooserBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PhotoChooserBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_photo_chooser, null, false, bindingComponent);
    }
    public static PhotoChooserBinding bind(View view) {
        // Attaches to a view already inflated from activity_photo_chooser, passing
        // DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotoChooserBinding bind(View view, Object bindingComponent) {
        return (PhotoChooserBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_photo_chooser);
    }
}
