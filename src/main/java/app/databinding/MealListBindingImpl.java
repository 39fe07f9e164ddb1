/*
 * Binds a daily meal item whose views fill a 19-slot array. Slot 0 is the root, slots 1 to 5 are
 * the five meal description text views found through their layout tags, and slots 6 to 18 come
 * from the ids in sViewsWithIds, including an included header at slot 6. The only binding work is
 * turning on auto-linking for the five descriptions, which executeBindings does when the bit set
 * by invalidateAll is present. A linkify value can be stored through setVariable or setLinkify,
 * but executeBindings does not read it.
 */
package app.databinding;

import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.util.AutoLinkHelper;

public class MealListBindingImpl extends ItemMealDailyBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Keys are view ids and values are slot numbers in the array built by mapBindings. The
		// constructor casts each slot to the type expected at that position in the superclass
		// constructor.
		sViewsWithIds.put(ViewIdConstants.layout_header, 6);
		sViewsWithIds.put(ViewIdConstants.recyclerview_image, 7);
		sViewsWithIds.put(ViewIdConstants.layout_content_text, 8);
		sViewsWithIds.put(ViewIdConstants.barrier_meal, 9);
		sViewsWithIds.put(ViewIdConstants.tv_title_breakfast, 10);
		sViewsWithIds.put(ViewIdConstants.barrier_breakfast, 11);
		sViewsWithIds.put(ViewIdConstants.tv_title_morning_snak, 12);
		sViewsWithIds.put(ViewIdConstants.barrier_morning_snak, 13);
		sViewsWithIds.put(ViewIdConstants.tv_title_lunch, 14);
		sViewsWithIds.put(ViewIdConstants.barrier_lunch, 15);
		sViewsWithIds.put(ViewIdConstants.tv_title_afternoon_snak, 16);
		sViewsWithIds.put(ViewIdConstants.barrier_afternoon_snak, 17);
		sViewsWithIds.put(ViewIdConstants.tv_title_dinner, 18);
	}
	@NonNull
	private final ConstraintLayout root;
	private long mDirtyFlags = -1L;
	
	public MealListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
			View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
	}
	
	private MealListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (Barrier) bindings[17]
				, (Barrier) bindings[11]
				, (Barrier) bindings[15]
				, (Barrier) bindings[9]
				, (Barrier) bindings[13]
				, (ConstraintLayout) bindings[8]
				, bindings[6] != null ? MealListHeaderBinding.bind((View) bindings[6]) : null
				, (RecyclerView) bindings[7]
				, (TextView) bindings[4]
				, (TextView) bindings[1]
				, (TextView) bindings[5]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
				, (TextView) bindings[16]
				, (TextView) bindings[10]
				, (TextView) bindings[18]
				, (TextView) bindings[14]
				, (TextView) bindings[12]
		);
		this.root = (ConstraintLayout) bindings[0];
		// Clearing the tags on the root and the five description views removes the markers that
		// mapBindings used to find them.
		this.root.setTag(null);
		this.tvDescriptionAfternoonSnak.setTag(null);
		this.tvDescriptionBreakfast.setTag(null);
		this.tvDescriptionDinner.setTag(null);
		this.tvDescriptionLunch.setTag(null);
		this.tvDescriptionMorningSnak.setTag(null);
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
		
		// Bit 2 is the value invalidateAll sets, so this block runs on the first rebind after
		// construction and after each later invalidateAll. For example, flags of 2 give 2 & 2 = 2,
		// and the five calls run with mask 5.
		if ((dirtyFlags & 2) != 0L) {
			AutoLinkHelper.setAutoLinkMaskOnContent(tvDescriptionAfternoonSnak, 5);
			AutoLinkHelper.setAutoLinkMaskOnContent(tvDescriptionBreakfast, 5);
			AutoLinkHelper.setAutoLinkMaskOnContent(tvDescriptionDinner, 5);
			AutoLinkHelper.setAutoLinkMaskOnContent(tvDescriptionLunch, 5);
			AutoLinkHelper.setAutoLinkMaskOnContent(tvDescriptionMorningSnak, 5);
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2;
		}
		
		requestRebind();
	}
	
	@Override
	public void setLinkify(@Nullable Linkify linkify) {
		this.linkify = linkify;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Variable id 10 is the only id accepted; any other id returns false.
		if (10 == variableId) {
			setLinkify((Linkify) variable);
		} else {
			variableSet = false;
		}
		
		return variableSet;
	}
}
