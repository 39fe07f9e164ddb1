/*
 * Binds the native ad layout's fourteen view slots and tracks whether a rebind is pending. The
 * public constructor runs mapBindings once over the view tree, using sViewsWithIds to place each
 * id-bearing view at a fixed slot, and the private constructor casts those slots into the base
 * class's fields. The only binding state is mDirtyFlags: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.adfit.ads.na.AdFitMediaView;
import com.dradalia.talsaro.ViewIdConstants;

public class NativeAdBinding extends NativeAdBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; 14 slots are allocated,
        // so the highest index here is 13, and slot 0 is left for the root that the private
        // constructor reads from array[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.adIconImageView, 1);
        sViewsWithIds.put(ViewIdConstants.adTitleTextView, 2);
        sViewsWithIds.put(ViewIdConstants.headerBottomBarrier, 3);
        sViewsWithIds.put(ViewIdConstants.adContentTextView, 4);
        sViewsWithIds.put(ViewIdConstants.adMediaStartBarrier, 5);
        sViewsWithIds.put(ViewIdConstants.adImageView, 6);
        sViewsWithIds.put(ViewIdConstants.adMediaView, 7);
        sViewsWithIds.put(ViewIdConstants.adMediaViewInner, 8);
        sViewsWithIds.put(ViewIdConstants.contentBottomBarrier, 9);
        sViewsWithIds.put(ViewIdConstants.contentBottomLineView, 10);
        sViewsWithIds.put(ViewIdConstants.callToActionTextView, 11);
        sViewsWithIds.put(ViewIdConstants.callToActionButton, 12);
        sViewsWithIds.put(ViewIdConstants.sponsoredTextView, 13);
    }

    public NativeAdBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, NativeAdBinding.sIncludes, NativeAdBinding.sViewsWithIds));
    }

    private NativeAdBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots are passed out of index order, for example array[4] second and array[1] third, so
        // this list and the base constructor's parameters must be changed together.
        super(bindingComponent, view, 0, (ConstraintLayout)array[0], (TextView)array[4], (ImageView)array[1], (ImageView)array[6], (Barrier)array[5], (FrameLayout)array[7], (AdFitMediaView)array[8], (TextView)array[2], (Button)array[12], (TextView)array[11], (Barrier)array[9], (View)array[10], (Barrier)array[3], (TextView)array[13]);
        // Set to all bits, then narrowed to 1 by invalidateAll below, which also schedules the
        // first executeBindings.
        this.mDirtyFlags = -1L;
        this.adContentConstraintLayout.setTag((Object)null);
        super.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
