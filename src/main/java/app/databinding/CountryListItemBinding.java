/*
 * Wraps one inflated country row layout in a typed holder of its root LinearLayout and three child
 * views. Both inflate overloads inflate the row, optionally attach it, and hand it to bind().
 * bind() looks up each required child by id and either builds the holder through the private
 * constructor or throws, naming the first child it could not find.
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

public final class CountryListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final TextView lblCountry;
    @NonNull
    public final TextView lblLangCode;

    private CountryListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
            @NonNull TextView lblCountry, @NonNull TextView lblLangCode) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.lblCountry = lblCountry;
        this.lblLangCode = lblLangCode;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it, and attaching
        // is left to the next step. When attachToParent is true the parent must be non-null, or
        // addView fails.
        View root = inflater.inflate(LayoutIds.item_country_list_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryListItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id on the
        // view that was missing. Reaching the return means all three views were found.
        missingId: {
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

            // The root is cast without a check, so bind() expects a view whose root is a
            // LinearLayout.
            return new CountryListItemBinding((LinearLayout) rootView, layoutItem, lblCountry,
                    lblLangCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
