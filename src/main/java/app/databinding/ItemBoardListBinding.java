/*
 * Connects the pin-notice list item layout to its views and binds no data. mapBindings finds the
 * root by its tag and fourteen child views through the id table, and the private constructor
 * passes them to the base class. With no observed fields, the bind pass only clears the dirty
 * state, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ItemBoardListBinding extends ItemPinNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot in the array returned by mapBindings; slot 0 is the root, hence
        // the count of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.startGuideline, 1);
        sViewsWithIds.put(ViewIdConstants.endGuideline, 2);
        sViewsWithIds.put(ViewIdConstants.topGuideline, 3);
        sViewsWithIds.put(ViewIdConstants.bottomGuideline, 4);
        sViewsWithIds.put(ViewIdConstants.lblPinType, 5);
        sViewsWithIds.put(ViewIdConstants.lblSurveyType, 6);
        sViewsWithIds.put(ViewIdConstants.layoutNoticeType, 7);
        sViewsWithIds.put(ViewIdConstants.lblNoticeType, 8);
        sViewsWithIds.put(ViewIdConstants.layoutExtra, 9);
        sViewsWithIds.put(ViewIdConstants.lblExpireTime, 10);
        sViewsWithIds.put(ViewIdConstants.lblTitle, 11);
        sViewsWithIds.put(ViewIdConstants.layoutCommentExtra, 12);
        sViewsWithIds.put(ViewIdConstants.imgComment, 13);
        sViewsWithIds.put(ViewIdConstants.lblCommentCount, 14);
    }

    private long dirtyFlags = -1L;

    public ItemBoardListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int flags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero value keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemBoardListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // No local fields are observed. The casts follow the base constructor's parameter order,
        // not the slot order. For example, slot 4 (bottomGuideline) comes first and slot 1
        // (startGuideline) is second to last, so any change to the id table means rechecking every
        // cast.
        super(component, view, 0
                , (Guideline) bindings[4]
                , (Guideline) bindings[2]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (Guideline) bindings[1]
                , (Guideline) bindings[3]
        );
        this.layoutPinNotice.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
