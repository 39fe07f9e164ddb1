/*
 * Data binding for a QR tag-scan layout with a LinearLayout root. It maps a profile image, three
 * labels, a tag edit field and a confirm button into its base class. It accepts one variable, the
 * QRScanTagViewModel under id 20, but only stores it: no dirty bit is set and executeBindings
 * writes nothing to the views. Content and listeners must be set through the base class's view
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel;

public class QrScanTagBinding extends QrScanTagBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static{
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the ids to slots 1 to 6. Slot 0 is the root, which gives seven slots in total.
        sViewsWithIds.put(ViewIdConstants.img_profile, 1);
        sViewsWithIds.put(ViewIdConstants.lbl_name, 2);
        sViewsWithIds.put(ViewIdConstants.lbl_unique_key, 3);
        sViewsWithIds.put(ViewIdConstants.lbl_located_reader, 4);
        sViewsWithIds.put(ViewIdConstants.edt_child_tag, 5);
        sViewsWithIds.put(ViewIdConstants.btn_confirm, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    public QrScanTagBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 7, sIncludes, sViewsWithIds));
    }
    private QrScanTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // The slots are reordered to match the base constructor's parameters: confirm (6), edit
        // field (5), image (1), located reader (4), name (2) and unique key (3). The confirm view
        // is cast to TextView.
        super(bindingComponent, viewRoot, 0
                , (TextView) bindings[6]
                , (EditText) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set, and only here; executeBindings clears it without using
                // it.
                mDirtyFlags = 0x2L;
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
        // Any id other than 20 returns false, telling the caller that this binding does not own
        // that variable.
        if (20 == variableId) {
            setViewModel((QRScanTagViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QRScanTagViewModel viewModel) {
        // Only stores the reference. It neither marks a dirty bit nor requests a rebind, so no
        // views change.
        this.viewModel = viewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
