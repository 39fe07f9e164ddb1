/*
 * Typed holder for the views of the document-to-images activity layout, which the data binding
 * runtime builds for that layout. The constructor stores each view or nested binding it is given
 * in a public final field, and callers read those fields directly. The static factories either
 * bind a view that is already inflated or inflate the layout, and always cast the result to this
 * type. Every factory ends in ViewDataBinding.bind or inflateInternal with the same layout id, so
 * that id decides which binding the runtime creates. Because the class is abstract, the object
 * returned is a subclass instance that implements the binding methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.ImageViewTouchViewPager;
import com.dradalia.talsaro.widget.ads.DetailBannerContainer;

public abstract class DocumentToImagesBinding extends ViewDataBinding
{

    /**
     * Declared as a TextView, not an image view, so calls on it must be TextView calls.
     */
    public final TextView img;
    public final ImageView imgGuideClose;
    /**
     * A binding for an included layout rather than a view; reach the toolbar's own views through
     * its fields.
     */
    public final IncludedToolbarBinding includedToolbar;
    public final DetailBannerContainer layoutBanner;
    public final LinearLayout layoutConvertingGuide;
    public final ConstraintLayout layoutFailConvertGuide;
    public final RelativeLayout layoutGuideView;
    public final FrameLayout layoutImages;
    public final ImageView lblBack;
    public final TextView lblCurrentPage;
    public final ImageView lblForward;
    public final AppCompatTextView tvDownloadOriginalFile;
    public final TextView tvDownloadOriginalFileContents;
    public final AppCompatTextView tvRefresh;
    public final ImageViewTouchViewPager viewPager;

    /**
     * The int is passed to ViewDataBinding as the number of local observable fields the subclass
     * tracks; the views arrive already resolved and are only assigned here.
     */
    protected DocumentToImagesBinding(Object bindingComponent, View view, int i, TextView img, ImageView imgGuideClose, 
            IncludedToolbarBinding includedToolbar, DetailBannerContainer layoutBanner, LinearLayout layoutConvertingGuide, ConstraintLayout layoutFailConvertGuide, RelativeLayout layoutGuideView, FrameLayout layoutImages, 
            ImageView lblBack, TextView lblCurrentPage, ImageView lblForward, AppCompatTextView tvDownloadOriginalFile, TextView tvDownloadOriginalFileContents, AppCompatTextView tvRefresh, 
            ImageViewTouchViewPager viewPager)
    {
        super(bindingComponent, view, i);
        this.img = img;
        this.imgGuideClose = imgGuideClose;
        this.includedToolbar = includedToolbar;
        this.layoutBanner = layoutBanner;
        this.layoutConvertingGuide = layoutConvertingGuide;
        this.layoutFailConvertGuide = layoutFailConvertGuide;
        this.layoutGuideView = layoutGuideView;
        this.layoutImages = layoutImages;
        this.lblBack = lblBack;
        this.lblCurrentPage = lblCurrentPage;
        this.lblForward = lblForward;
        this.tvDownloadOriginalFile = tvDownloadOriginalFile;
        this.tvDownloadOriginalFileContents = tvDownloadOriginalFileContents;
        this.tvRefresh = tvRefresh;
        this.viewPager = viewPager;
    }

    public static DocumentToImagesBinding bind(View view)
    {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the runtime falls back to its default component.
        return bind(view, null);
    }

    @Deprecated
    public static DocumentToImagesBinding bind(View view, Object bindingComponent)
    {
        // The layout id lets the runtime match the view to this binding; the cast relies on the
        // runtime creating a subclass of this type for that layout.
        return (DocumentToImagesBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_document_to_images);
    }

    public static DocumentToImagesBinding inflate(LayoutInflater inflater)
    {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DocumentToImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        DataBindingUtil.getDefaultComponent();
        // The null component again means the runtime's default component is used when inflating.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static DocumentToImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
    {
        // When attachToParent is false, parent only supplies layout params and the root view is
        // returned unattached.
        return (DocumentToImagesBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_document_to_images, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static DocumentToImagesBinding inflate(LayoutInflater inflater, Object bindingComponent)
    {
        // With a null parent and false, the root is inflated without parent layout params and is
        // not attached to anything.
        return (DocumentToImagesBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_document_to_images, null, false, bindingComponent);
    }
}
