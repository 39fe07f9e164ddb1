/*
 * Binds the folder item layout. A three-slot view array is filled from the root plus the two ids
 * in sViewsWithIds and handed to the ItemFolderBinding constructor. The class declares no
 * variables and observes no fields, so a rebind does nothing but clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class FolderItemBindingImpl extends ItemFolderBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Each value is a slot number in the array filled by mapBindings; slot 0 is the root,
		// which is passed on as layoutFolderName.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIdConstants.ivHiddenFolder, 1);
		sViewsWithIds.put(ViewIdConstants.tvFolderName, 2);
	}
	/**
	 * Starts with all bits set, but the constructor's invalidateAll call replaces this with 1.
	 */
	private long mDirtyFlags = -1L;
	
	public FolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
	}
	
	private FolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[2]
		);
		// Clears the plain tag that mapBindings read from the root, before setRootTag stores this
		// binding on it.
		this.layoutFolderName.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
