/*
 * Finds the icon and the name view inside an inflated weather cell and keeps them with the
 * LinearLayout root. inflate builds the cell from its layout and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

/**
 * Typed handles to a cell of the weather choice grid: the weather's icon and name.
 */
public final class ItemWeatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final TextView lblMenu;

    private ItemWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu, @NonNull TextView lblMenu) {
        this.rootView = rootView;
        this.imgMenu = imgMenu;
        this.lblMenu = lblMenu;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true the view is
        // added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeatherBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the error below names the first missing view.
        // For example, if imgMenu is found but lblMenu is not, the message names lblMenu.
        int id = 0;
        missingId: {
            id = R.id.imgMenu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.lblMenu;
            TextView lblMenu = ViewBindings.findChildViewById(rootView, id);
            if (lblMenu == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemWeatherBinding((LinearLayout) rootView, imgMenu, lblMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
