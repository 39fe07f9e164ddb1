/*
 * View binding for the view_infinite_rotation layout, using ViewBinding rather than data binding.
 * bind looks up the three required children by id and throws if any of them is missing. The
 * inflate overloads inflate the layout and hand its root to bind. getRoot returns the root
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class InfiniteRotationBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot from the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout indicator;

    @NonNull
    public final TextView indicatorNumber;

    @NonNull
    public final RecyclerView rvInfiniteRotation;

    private InfiniteRotationBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout indicator,
            @NonNull TextView indicatorNumber, @NonNull RecyclerView rvInfiniteRotation) {
        this.root = root;
        this.indicator = indicator;
        this.indicatorNumber = indicatorNumber;
        this.rvInfiniteRotation = rvInfiniteRotation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static InfiniteRotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfiniteRotationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and then adds the view by hand. This way bind
        // receives the layout's own root, not the parent that LayoutInflater returns when it
        // attaches.
        View root = inflater.inflate(R.layout.view_infinite_rotation, parent, false);
        // parent must be non-null whenever attachToParent is true; otherwise the addView call
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfiniteRotationBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out with id still naming the missing view, so
        // the code after the block runs only on failure.
        missingId: {
            id = R.id.indicator;
            LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.indicator_number;
            TextView indicatorNumber = ViewBindings.findChildViewById(rootView, id);
            if (indicatorNumber == null) {
                break missingId;
            }

            id = R.id.rvInfiniteRotation;
            RecyclerView rvInfiniteRotation = ViewBindings.findChildViewById(rootView, id);
            if (rvInfiniteRotation == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout and throws
            // ClassCastException if it is not.
            return new InfiniteRotationBinding((ConstraintLayout) rootView, indicator,
                    indicatorNumber, rvInfiniteRotation);
        }
        // For example, if indicator_number is absent, id still holds R.id.indicator_number, and
        // the message contains that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
