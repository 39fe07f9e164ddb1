/*
 * Holds the views of a layout with a recycler view, a selection count, quality and edit buttons, a
 * full-size image area and an included title bar, with no bound values. mapBindings fills eleven
 * slots, and the private constructor passes all of them, slot 0 included, to FastGalleryBinding.
 * The root is therefore reached through the inherited layoutRootView rather than a field of its
 * own. Only one pass is ever pending, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public class PhotoGalleryBinding extends FastGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.included_title_bar, 1);
        viewsWithIds.put(R.id.rv_gallery, 2);
        viewsWithIds.put(R.id.v_sep, 3);
        viewsWithIds.put(R.id.btn_quality, 4);
        viewsWithIds.put(R.id.tv_selected_count, 5);
        viewsWithIds.put(R.id.btn_photo_edit, 6);
        viewsWithIds.put(R.id.tv_photo_date, 7);
        viewsWithIds.put(R.id.layout_full, 8);
        viewsWithIds.put(R.id.btn_check_box, 9);
        viewsWithIds.put(R.id.iv_full_image, 10);
    }
    private long mDirtyFlags = -1L;

    public PhotoGalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten ids mapped above at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private PhotoGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root constraint layout, goes to the superclass along with the others; slot 1
        // gets a title-bar binding only when that view exists.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (bindings[1] != null ? app.databinding.TitleBarBinding.bind((android.view.View) bindings[1]) : null)
            , (ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Relies on the superclass constructor having stored slot 0 in layoutRootView; its tag is
        // cleared here.
        this.layoutRootView.setTag(null);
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
        // Any id is accepted and ignored.
        return true;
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
}
