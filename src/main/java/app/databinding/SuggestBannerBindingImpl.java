/*
 * Binds a report list banner. A four-slot view array holds the root, the inner layoutBanner, the
 * icon and the message, and the icon and message go to the ItemReportListBannerBinding
 * constructor. The only binding work is painting layoutBanner with a rounded background in the b10
 * color, done when invalidateAll has set bit 1. The binding has no variables and no observed
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class SuggestBannerBindingImpl extends ItemReportListBannerBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIdConstants.iv_banner_icon, 2);
		sViewsWithIds.put(ViewIdConstants.tv_suggest_message, 3);
	}
	@NonNull
	private final LinearLayout root;
	@NonNull
	private final LinearLayout layoutBanner;
	private long mDirtyFlags = -1L;
	
	public SuggestBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
			View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
	}
	
	private SuggestBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[2]
				, (AppCompatTextView) bindings[3]
		);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		// layoutBanner is kept privately here because the rebind draws on it; it is not among the
		// views passed to the superclass.
		this.layoutBanner = (LinearLayout) bindings[1];
		this.layoutBanner.setTag(null);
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
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		
		// The color is resolved from the resource through layoutBanner's own context on each pass
		// and passed along with 8.0f.
		if ((dirtyFlags & 1) != 0L) {
			BindingsKt.drawRoundWithColorInt(layoutBanner, getColorFromResource(layoutBanner, ColorResources.b10), 8.0f);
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
		// Every variable id is reported as accepted, though none is stored.
		return true;
	}
}
