/*
 * Binds the calendar list screen's views, which have no variables or expressions. It locates the
 * views, hands them to CalendarListBinding and keeps only the two outer layouts itself. Views are
 * cast from a 13-slot array filled by mapBindings: slot 0 is the CoordinatorLayout root, slot 1
 * the RelativeLayout, and slots 2 to 12 come from the id table. A single dirty bit is tracked, and
 * executeBindings only clears it because there is nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.widget.PinnedHeaderListView;

public class CalendarBinding extends CalendarListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 2 holds the included toolbar's root view, which the constructor wraps in its own
     * IncludedToolbarBinding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 2);
        sViewsWithIds.put(ViewIdConstants.layoutCalendar, 3);
        sViewsWithIds.put(ViewIdConstants.btnPrevMonth, 4);
        sViewsWithIds.put(ViewIdConstants.lblMonth, 5);
        sViewsWithIds.put(ViewIdConstants.btnNextMonth, 6);
        sViewsWithIds.put(ViewIdConstants.gridCalendar, 7);
        sViewsWithIds.put(ViewIdConstants.layoutGuide, 8);
        sViewsWithIds.put(ViewIdConstants.imgGuideNoArticle, 9);
        sViewsWithIds.put(ViewIdConstants.listView, 10);
        sViewsWithIds.put(ViewIdConstants.banner_container, 11);
        sViewsWithIds.put(ViewIdConstants.fltWrite, 12);
    }
    // views
    private final CoordinatorLayout coordinatorRoot;
    private final RelativeLayout contentLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CalendarBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 slots cover indexes 0 to 12; fltWrite at 12 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot is wrapped only when a view was found there; otherwise the base class
        // receives null for the included binding.
        super(bindingComponent, root, 0
            , (TopBannerContainer) bindings[11]
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (FloatingActionButton) bindings[12]
            , (GridView) bindings[7]
            , (ImageView) bindings[9]
            , (bindings[2] != null) ? IncludedToolbarBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (PinnedHeaderListView) bindings[10]
            );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings has
                // run once.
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
    public boolean setVariable(int variableId, Object variable) {
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so a pass only resets the flag under the lock.
            mDirtyFlags = 0;
        }
    }
}
