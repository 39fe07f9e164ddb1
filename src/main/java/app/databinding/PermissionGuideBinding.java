/*
 * Binds the permission guide layout and paints backgrounds on four of its views when bindings run.
 * mapBindings collects 21 view slots: ids listed in sViewsWithIds fill slots 5 through 20, and the
 * private constructor casts the slots into base fields. invalidateAll marks bit 1 dirty and
 * requests a rebind; executeBindings then takes and clears the flags under the lock and, if bit 1
 * was set, draws a rounded tvStart and circular vBluetooth, vMike and vPhone backgrounds from
 * color resources.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class PermissionGuideBinding extends PermissionGuideBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.vMargin1, 5);
        sViewsWithIds.put(ViewIdConstants.tvTitle, 6);
        sViewsWithIds.put(ViewIdConstants.tvContents, 7);
        sViewsWithIds.put(ViewIdConstants.vMargin2, 8);
        sViewsWithIds.put(ViewIdConstants.tvMikeTitle, 9);
        sViewsWithIds.put(ViewIdConstants.tvMikeContents, 10);
        sViewsWithIds.put(ViewIdConstants.ivMike, 11);
        sViewsWithIds.put(ViewIdConstants.vMargin3, 12);
        sViewsWithIds.put(ViewIdConstants.tvBluetoothTitle, 13);
        sViewsWithIds.put(ViewIdConstants.tvBluetoothContents, 14);
        sViewsWithIds.put(ViewIdConstants.ivBluetooth, 15);
        sViewsWithIds.put(ViewIdConstants.vMargin4, 16);
        sViewsWithIds.put(ViewIdConstants.tvPhoneTitle, 17);
        sViewsWithIds.put(ViewIdConstants.tvPhoneContents, 18);
        sViewsWithIds.put(ViewIdConstants.ivPhone, 19);
        sViewsWithIds.put(ViewIdConstants.vMargin5, 20);
    }

    public PermissionGuideBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, PermissionGuideBinding.sIncludes, PermissionGuideBinding.sViewsWithIds));
    }

    private PermissionGuideBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 1 to 4 have no id entry above, so mapBindings can only fill them from view tags.
        super(bindingComponent, view, 0, (ImageView)array[15], (ImageView)array[11], (ImageView)array[19], (AppCompatTextView)array[14], (AppCompatTextView)array[13], (AppCompatTextView)array[7], (AppCompatTextView)array[10], (AppCompatTextView)array[9], (AppCompatTextView)array[18], (AppCompatTextView)array[17], (AppCompatTextView)array[4], (AppCompatTextView)array[6], (View)array[2], (View)array[5], (View)array[8], (View)array[12], (View)array[16], (View)array[20], (View)array[1], (View)array[3]);
        this.mDirtyFlags = -1L;
        (this.rootView = (ConstraintLayout)array[0]).setTag((Object)null);
        // Each view that executeBindings paints has its tag reset to null here.
        this.tvStart.setTag((Object)null);
        this.vBluetooth.setTag((Object)null);
        this.vMike.setTag((Object)null);
        this.vPhone.setTag((Object)null);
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
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear inside the lock, so an invalidateAll that arrives during drawing
            // sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: right after construction mDirtyFlags is 1, so 1 & 1 is nonzero and all four
        // backgrounds are drawn; a second call without invalidateAll sees 0 and draws nothing.
        if ((dirtyFlags & 1L) != 0x0L) {
            // tvStart uses color b600 with 16.0f, while the three circle views below share color
            // n20.
            BindingsKt.drawRoundWithColorInt(this.tvStart, ViewDataBinding.getColorFromResource((View)this.tvStart, ColorResources.b600), 16.0f);
            BindingsKt.drawCircleWithColorInt(this.vBluetooth, ViewDataBinding.getColorFromResource(this.vBluetooth, ColorResources.n20));
            BindingsKt.drawCircleWithColorInt(this.vMike, ViewDataBinding.getColorFromResource(this.vMike, ColorResources.n20));
            BindingsKt.drawCircleWithColorInt(this.vPhone, ViewDataBinding.getColorFromResource(this.vPhone, ColorResources.n20));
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
        return true;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
