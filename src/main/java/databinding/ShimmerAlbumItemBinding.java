/*
 * Binds a shimmer placeholder for an album item. It only locates its views and has no variables,
 * observed fields or binding expressions, so each pass just clears the dirty bits.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AlbumPreloadShimmerBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dradalia.talsaro.R;

public class ShimmerAlbumItemBinding extends AlbumPreloadShimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root shimmer layout sits in slot 0, found by tag, and every other view is located by
        // id in slots 1–7, for 8 slots in all.
        sViewsWithIds.put(R.id.layoutShimmerAlbumItem, 1);
        sViewsWithIds.put(R.id.viewShimmerLblTitle, 2);
        sViewsWithIds.put(R.id.viewShimmerLblCommentCount, 3);
        sViewsWithIds.put(R.id.viewShimmerLblDate, 4);
        sViewsWithIds.put(R.id.viewShimmerLblPhotoCount, 5);
        sViewsWithIds.put(R.id.viewShimmerImgThumb0, 6);
        sViewsWithIds.put(R.id.viewShimmerImgThumb1, 7);
    }
    private long mDirtyFlags = -1L;

    public ShimmerAlbumItemBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShimmerAlbumItemBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root, @Nullable Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Only the root was found by tag, so only its tag is cleared.
        this.layoutShimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
