/*
 * Wraps an inflated country list item: the root LinearLayout, the nested layoutItem container, and
 * the country and language-code labels. inflate builds the view from item_country_list and then
 * calls bind. bind finds each child by id and fails with the resource name of the first one it
 * cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ItemCountryListBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;
	
	@NonNull
	public final LinearLayout layoutItem;
	
	@NonNull
	public final TextView lblCountry;
	
	@NonNull
	public final TextView lblLangCode;
	
	private ItemCountryListBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutItem, @NonNull TextView lblCountry, @NonNull TextView lblLangCode) {
		this.root = root;
		this.layoutItem = layoutItem;
		this.lblCountry = lblCountry;
		this.lblLangCode = lblLangCode;
	}
	
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return root;
	}
	
	/**
	 * The lookups run layoutItem, then lblCountry, then lblLangCode. Because id is updated before
	 * each lookup, a break leaves it pointing at the missing view; for example, a layout without
	 * lblLangCode yields a message ending in that id's resource name. layoutItem is found by id
	 * below the root, so it is a separate child, not the root.
	 */
	@NonNull
	public static ItemCountryListBinding bind(@NonNull View rootView) {
		// A missing required view breaks out to the error below.
		int id;
		missingId:
		{
			id = ViewIdConstants.layoutItem;
			LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
			if (layoutItem == null) {
				break missingId;
			}
			
			id = ViewIdConstants.lblCountry;
			TextView lblCountry = ViewBindings.findChildViewById(rootView, id);
			if (lblCountry == null) {
				break missingId;
			}
			
			id = ViewIdConstants.lblLangCode;
			TextView lblLangCode = ViewBindings.findChildViewById(rootView, id);
			if (lblLangCode == null) {
				break missingId;
			}
			
			return new ItemCountryListBinding((LinearLayout) rootView, layoutItem, lblCountry, lblLangCode);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@NonNull
	public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Here parent only supplies layout params. Attaching, when asked, happens after inflation
		// and before bind.
		View root = inflater.inflate(LayoutIds.item_country_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
