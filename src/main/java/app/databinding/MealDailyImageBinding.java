/*
 * Wraps the inflated daily meal card, rooted at a CardView, in a typed holder with two image
 * views, an image container and a text view. The inflate overloads inflate item_meal_daily_image,
 * optionally attach it, and pass it to bind(). bind() finds each child by id in a fixed order and
 * builds the holder only when all four exist. If any lookup returns null, bind() throws a
 * NullPointerException carrying the resource name of that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class MealDailyImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView ivEmptyMeal;
    @NonNull
    public final ImageView ivMeal;
    @NonNull
    public final ConstraintLayout layoutImageContainer;
    @NonNull
    public final TextView tvMeal;

    private MealDailyImageBinding(@NonNull CardView rootView, @NonNull ImageView ivEmptyMeal,
            @NonNull ImageView ivMeal, @NonNull ConstraintLayout layoutImageContainer,
            @NonNull TextView tvMeal) {
        this.rootView = rootView;
        this.ivEmptyMeal = ivEmptyMeal;
        this.ivMeal = ivMeal;
        this.layoutImageContainer = layoutImageContainer;
        this.tvMeal = tvMeal;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MealDailyImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MealDailyImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the card's own root and lets the parent shape
        // its layout params. Attaching happens explicitly below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_meal_daily_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MealDailyImageBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in the order the fields are declared, so when several views are absent the
        // error names the first one reached, for example iv_empty_meal before tv_meal.
        missingId: {
            id = ViewIdConstants.iv_empty_meal;
            ImageView ivEmptyMeal = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyMeal == null) {
                break missingId;
            }

            id = ViewIdConstants.iv_meal;
            ImageView ivMeal = ViewBindings.findChildViewById(rootView, id);
            if (ivMeal == null) {
                break missingId;
            }

            id = ViewIdConstants.layout_image_container;
            ConstraintLayout layoutImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutImageContainer == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_meal;
            TextView tvMeal = ViewBindings.findChildViewById(rootView, id);
            if (tvMeal == null) {
                break missingId;
            }

            // The unchecked cast means the layout's root must be a CardView, or bind() fails with
            // a ClassCastException instead of the missing-view error.
            return new MealDailyImageBinding((CardView) rootView, ivEmptyMeal, ivMeal,
                    layoutImageContainer, tvMeal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
