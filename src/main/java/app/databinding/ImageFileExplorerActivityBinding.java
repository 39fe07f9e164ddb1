/*
 * Abstract binding type for the image file explorer activity layout. It holds the four views the
 * layout exposes and offers static inflate and bind factories, each of which ends up passing
 * LayoutIds.activity_image_file_expl to ViewDataBinding. Concrete subclasses hand the looked-up
 * views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;

public abstract class ImageFileExplorerActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgGuideNoArticle;

    @NonNull
    public final TitleBarBinding includedTitleBar;

    @NonNull
    public final LinearLayout layoutGuide;

    @NonNull
    public final RecyclerView rvFolderList;

    protected ImageFileExplorerActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgGuideNoArticle,
            TitleBarBinding includedTitleBar, LinearLayout layoutGuide,
            RecyclerView rvFolderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGuideNoArticle = imgGuideNoArticle;
        this.includedTitleBar = includedTitleBar;
        this.layoutGuide = layoutGuide;
        this.rvFolderList = rvFolderList;
    }

    @NonNull
    public static ImageFileExplorerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component pass the default component onward, so they work
        // the same as calling the deprecated overloads with that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the inflated view
     * comes back unattached.
     */
    @NonNull
    public static ImageFileExplorerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFileExplorerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageFileExplorerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it; its generic
        // return type lets the result be typed as this class without a cast.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_image_file_expl, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImageFileExplorerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout parameters from a container and is
        // not attached.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_image_file_expl, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImageFileExplorerActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id is passed along, so the view is expected to come from this layout.
        return (ImageFileExplorerActivityBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_image_file_expl);
    }
}
