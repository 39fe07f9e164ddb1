/*
 * Binds the meal-list header row. The inflate overloads create the item_meal_list_header tree, and
 * bind checks for its date image and two text views before building an instance. The top
 * LinearLayout serves both as the view returned by getRoot and as the layoutHeader field. If a
 * child is absent, bind stops with an exception that names its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class MealListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatImageView ivDate;

    /**
     * The same object as root, because bind fills both from the cast of the top view.
     */
    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEdit;

    private MealListHeaderBinding(@NonNull final LinearLayout root, @NonNull final AppCompatImageView ivDate,
                                  @NonNull final LinearLayout layoutHeader, @NonNull final TextView tvDate,
                                  @NonNull final TextView tvEdit) {
        this.root = root;
        this.ivDate = ivDate;
        this.layoutHeader = layoutHeader;
        this.tvDate = tvDate;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MealListHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters, because attaching is done separately with addView;
     * parent must therefore be non-null when attachToParent is true.
     */
    @NonNull
    public static MealListHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                final boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.item_meal_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run iv_date, then tv_date, then tv_edit. The cast of the top view sits between the
     * first two, so a top view of the wrong type fails only after iv_date has been found.
     */
    @NonNull
    public static MealListHeaderBinding bind(@NonNull final View rootView) {
        int id;

        id = ViewIdConstants.iv_date;
        AppCompatImageView ivDate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivDate != null) {
            final LinearLayout layoutHeader = (LinearLayout) rootView;
            id = ViewIdConstants.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate != null) {
                id = ViewIdConstants.tv_edit;
                TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvEdit != null) {
                    // layoutHeader fills both the root parameter and the layoutHeader parameter.
                    return new MealListHeaderBinding(layoutHeader, ivDate, layoutHeader, tvDate, tvEdit);
                }
            }
        }
        // If iv_date and tv_date are found but tv_edit is not, id still holds tv_edit and the
        // exception names it.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
