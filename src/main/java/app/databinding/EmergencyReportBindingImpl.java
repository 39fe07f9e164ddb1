/*
 * Binds the emergency call layout: twelve views are mapped, the root is kept privately, and four
 * views get rounded, colored backgrounds. There are no variables or observable fields, so the
 * invalidate-all bit is the only flag. executeBindings therefore draws the backgrounds only after
 * construction or after a later invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.ViewIdConstants;

public class EmergencyReportBindingImpl extends ViewEmergencyCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 11 come from these view ids, while slots 1 to 4 are found by their binding
        // tags, which is why four views have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.tvEmergencyReportWrite, 5);
        sViewsWithIds.put(ViewIdConstants.ivEmergency, 6);
        sViewsWithIds.put(ViewIdConstants.tvContents1, 7);
        sViewsWithIds.put(ViewIdConstants.tvContents2, 8);
        sViewsWithIds.put(ViewIdConstants.layoutEmergencyProfile, 9);
        sViewsWithIds.put(ViewIdConstants.ivKidPhoto, 10);
        sViewsWithIds.put(ViewIdConstants.tvProfileName, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmergencyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus eleven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EmergencyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.layoutEmergencyContact.setTag(null);
        // The root is held here rather than in the superclass, and its tag is cleared like the
        // tagged children.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmergencyCall.setTag(null);
        this.tvEmergencyLater.setTag(null);
        this.tvEmergencyLater2.setTag(null);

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
        boolean variableSet = true;
            // There are no variables; every id, known or not, returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x1, so all four backgrounds are redrawn
        // with a 16.0F corner radius; a pass with no bits set draws nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // getColorFromResource resolves the color resource through the given view's context
            // before it is handed to drawRoundWithColorInt.
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawRoundWithColorInt(this.layoutEmergencyContact, getColorFromResource(layoutEmergencyContact, ColorResources.n20), 16.0F);
            // Only this view uses ColorResources.r500; the other three share ColorResources.n20.
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawRoundWithColorInt(this.tvEmergencyCall, getColorFromResource(tvEmergencyCall, ColorResources.r500), 16.0F);
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawRoundWithColorInt(this.tvEmergencyLater, getColorFromResource(tvEmergencyLater, ColorResources.n20), 16.0F);
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawRoundWithColorInt(this.tvEmergencyLater2, getColorFromResource(tvEmergencyLater2, ColorResources.n20), 16.0F);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x1L before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
