/*
 * Concrete data binding for a photo viewer layout with a swipeable image pager, page labels,
 * conversion and failure guides, a banner and a guide overlay. The constructor maps the tree into
 * seventeen slots and passes them to DocumentToImagesBinding. It also keeps two containers that
 * have no ids as private fields, then marks the binding dirty. Its one binding step paints rounded
 * coloured backgrounds on two text views when the dirty bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.widget.ImageViewTouchViewPager;
import com.dradalia.talsaro.widget.ads.DetailBannerContainer;

public class PhotoViewerBinding extends DocumentToImagesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 4 to 16 come from view ids. Slots 0 to 3 are views found by their layout tags: the
     * root, a LinearLayout and the two text views given rounded backgrounds.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 4);
        sViewsWithIds.put(ViewIdConstants.layoutImages, 5);
        sViewsWithIds.put(ViewIdConstants.viewPager, 6);
        sViewsWithIds.put(ViewIdConstants.lblCurrentPage, 7);
        sViewsWithIds.put(ViewIdConstants.lblBack, 8);
        sViewsWithIds.put(ViewIdConstants.lblForward, 9);
        sViewsWithIds.put(ViewIdConstants.layoutConvertingGuide, 10);
        sViewsWithIds.put(ViewIdConstants.layoutFailConvertGuide, 11);
        sViewsWithIds.put(ViewIdConstants.tv_download_original_file_contents, 12);
        sViewsWithIds.put(ViewIdConstants.layoutBanner, 13);
        sViewsWithIds.put(ViewIdConstants.layoutGuideView, 14);
        sViewsWithIds.put(ViewIdConstants.img, 15);
        sViewsWithIds.put(ViewIdConstants.imgGuideClose, 16);
    }

    private long mDirtyFlags = -1L;
    public PhotoViewerBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PhotoViewerBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The toolbar slot holds the include's root view, so it is wrapped with
        // IncludedToolbarBinding.bind, or left null when that slot is empty.
        super(bindingComponent, root, 0, (TextView) bindings[15], (ImageView) bindings[16], bindings[4] != null ? IncludedToolbarBinding.bind((View) bindings[4]) : null, (DetailBannerContainer) bindings[13], (LinearLayout) bindings[10], (ConstraintLayout) bindings[11], (RelativeLayout) bindings[14], (FrameLayout) bindings[5], (ImageView) bindings[8], (TextView) bindings[7], (ImageView) bindings[9], (AppCompatTextView) bindings[3], (TextView) bindings[12], (AppCompatTextView) bindings[2], (ImageViewTouchViewPager) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags on the tagged views are cleared after mapping, and setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDownloadOriginalFile.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a rebind requested while the views are
        // being painted sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is checked. The initial -1 becomes 1 in the constructor, this test passes
        // once, and the flags stay 0 until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each background uses a 12.0f radius and a colour resolved from resources against the
            // view it is drawn on.
            BindingsKt.drawRoundWithColorInt(this.tvDownloadOriginalFile, getColorFromResource(this.tvDownloadOriginalFile, ColorResources.color_highlight), 12.0f);
            BindingsKt.drawRoundWithColorInt(this.tvRefresh, getColorFromResource(this.tvRefresh, ColorResources.n20), 12.0f);
        }
    }
    // Instance Fields
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
}
