/*
 * Binds a gradient view and a button of the gradient-animate layout to public fields. inflate ends
 * in bind, which looks both up by ID under the root and returns a binding only when both exist.
 * Otherwise it throws, naming the first missing ID. The root must be a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradientAnimateBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;

    public final View buttonGradient;

    public final AppCompatButton buttonMoreInfo;

    private GradientAnimateBinding(ConstraintLayout rootLayout, View buttonGradient, AppCompatButton buttonMoreInfo) {

        this.rootLayout = rootLayout;

        this.buttonGradient = buttonGradient;

        this.buttonMoreInfo = buttonMoreInfo;

    }

    public static GradientAnimateBinding bind(View rootView) {

        int id;

        // id is set before each lookup, so a break leaves it naming the view that was not found.
        // buttonGradient is checked first, so if both views are absent the error reports
        // button_gradient.
        missingId: {

            id = ViewIdConstants.button_gradient;

            // Kept as a plain View with no cast, so any view type with this ID is accepted.
            View buttonGradient = ViewBindings.findChildViewById(rootView, id);

            if (buttonGradient == null) {
                break missingId;
            }

            id = ViewIdConstants.button_more_info;

            AppCompatButton buttonMoreInfo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);

            if (buttonMoreInfo == null) {
                break missingId;
            }

            return new GradientAnimateBinding((ConstraintLayout) rootView, buttonGradient, buttonMoreInfo);
        }

        String missingId1 = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + missingId1);

    }

    public static GradientAnimateBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, (ViewGroup) null, false);

    }

    @Override

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static GradientAnimateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // Inflated unattached, so parent only supplies layout parameters; the view is added below
        // when attachToParent is true.
        View root = inflater.inflate(LayoutIds.view_gradient_animate, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

}
