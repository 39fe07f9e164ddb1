/*
 * Binds the write-post screen's layout without any variables. The constructor maps 15 views,
 * passes the typed views and two included-layout bindings to the base class, clears the tags of
 * the root and content layouts, and requests a first pass. A single dirty bit, guarded by
 * synchronizing on this binding, is set by invalidateAll and cleared by executeBindings, which
 * pushes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;

public class WritePostBinding extends WritePostBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags;
	private final LinearLayout mRootView;
	private final LinearLayout mContentLayout;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIdConstants.included_toolbar, 2);
		sViewsWithIds.put(ViewIdConstants.include_homepage, 3);
		sViewsWithIds.put(ViewIdConstants.layoutSelectClass, 4);
		sViewsWithIds.put(ViewIdConstants.lblSelectedClasses, 5);
		sViewsWithIds.put(ViewIdConstants.edtSubject, 6);
		sViewsWithIds.put(ViewIdConstants.edtContent, 7);
		sViewsWithIds.put(ViewIdConstants.layoutPhoto, 8);
		sViewsWithIds.put(ViewIdConstants.btnAddPhoto, 9);
		sViewsWithIds.put(ViewIdConstants.btnSelectDay, 10);
		sViewsWithIds.put(ViewIdConstants.layoutPickMap, 11);
		sViewsWithIds.put(ViewIdConstants.lblAddress, 12);
		sViewsWithIds.put(ViewIdConstants.imgPickMap, 13);
		sViewsWithIds.put(ViewIdConstants.gridSticker, 14);
	}

	public WritePostBinding(DataBindingComponent bindingComponent, View root) {
		// 15 is the array size, one slot for each index 0 to 14.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	/**
	 * The parameter names differ from their roles: bindings is the component, bindingComponent the
	 * root view and root the mapped view array.
	 */
	private WritePostBinding(DataBindingComponent bindings, View bindingComponent, Object[] root) {
		// 0 local fields means nothing is observed, and onFieldChange reports no change. Slots 3
		// and 2 are included layouts bound through their own binding classes, and they stay null
		// when their slots are empty.
		super(bindings, bindingComponent, 0
				, (Button) root[9]
				, (Button) root[10]
				, (EditText) root[7]
				, (EditText) root[6]
				, (ExpandableHeightGridView) root[14]
				, (ImageView) root[13]
				, root[3] != null ? LayoutCheckHomepagePostBinding.bind((View) root[3]) : null
				, root[2] != null ? IncludedToolbarBinding.bind((View) root[2]) : null
				, (LinearLayout) root[8]
				, (LinearLayout) root[11]
				, (LinearLayout) root[4]
				, (TextView) root[12]
				, (TextView) root[5]
		);
		// invalidateAll below replaces this value with bit 0 before the first pass.
		this.mDirtyFlags = -1L;
		this.mRootView = (LinearLayout) root[0];
		this.mRootView.setTag((Object) null);
		this.mContentLayout = (LinearLayout) root[1];
		this.mContentLayout.setTag((Object) null);
		// Records this binding on the root view.
		setRootTag(bindingComponent);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) return false;
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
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
		// Clearing the flags is the whole pass; hasPendingBindings then returns false until
		// invalidateAll runs again.
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
}
