/*
 * Binds a layout with two text fields, an included toolbar, a list and three image views to the
 * fields of ActivitySomethingWriteBinding, and keeps one binding step: applying an auto-link mask
 * to the multi-line field. The public constructor maps the view tree into a ten-slot array and
 * passes it to the private constructor, which hands the views to the superclass and requests the
 * first rebind. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock.
 */
package app.databinding;

import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.util.AutoLinkHelper;

public class CommentAttachBinding extends ActivitySomethingWriteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 0 and 1, the root and
     * the multi-line field, are not listed, and the constructor clears their tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.included_toolbar, 2);
        sparseIntArray.put(R.id.edtSingleline, 3);
        sparseIntArray.put(R.id.v_divider_attached, 4);
        sparseIntArray.put(R.id.rv_comment_attached, 5);
        sparseIntArray.put(R.id.layout_comment_etc, 6);
        sparseIntArray.put(R.id.iv_comment_photo, 7);
        sparseIntArray.put(R.id.iv_comment_video, 8);
        sparseIntArray.put(R.id.iv_comment_document, 9);
    }

    private final LinearLayout rootLayout;

    public CommentAttachBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // run sets fresh bits for the next pass instead of being lost.
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            AutoLinkHelper.setAutoLinkMaskOnContent(this.edtMultiline, 15);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so after construction only bit 2 is set and the
            // first executeBindings applies the mask once.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setLinkify(Linkify Linkify) {
        // Only stores the value; executeBindings never reads it and no dirty bit is set here.
        this.mLinkify = Linkify;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 10 is the only id this binding accepts; any other id returns false to report
        // it as not handled.
        if (10 == variableId) {
            setLinkify((Linkify) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CommentAttachBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included toolbar root and is bound only when present, so the toolbar
        // binding is null when the layout lacks it.
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[3], bindings[2] != null ? IncludedToolbarBinding.bind((View) bindings[2]) : null, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[6], (RecyclerView) bindings[5], (View) bindings[4]);
        this.mDirtyFlags = -1;
        this.edtMultiline.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
