/*
 * Binds the popup speaker select layout: a FrameLayout root with three LinearLayout options for
 * Bluetooth, phone and speaker. inflate creates the view and passes it to bind, which resolves the
 * three options by id and returns a binding, or throws naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class SpeakerSelectBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its FrameLayout type.
     */
    private final FrameLayout root;

    public final LinearLayout layoutBluetooth;

    public final LinearLayout layoutPhone;

    public final LinearLayout layoutSpeaker;

    private SpeakerSelectBinding(@NonNull FrameLayout root, @NonNull LinearLayout layoutBluetooth,
            @NonNull LinearLayout layoutPhone, @NonNull LinearLayout layoutSpeaker) {
        this.root = root;
        this.layoutBluetooth = layoutBluetooth;
        this.layoutPhone = layoutPhone;
        this.layoutSpeaker = layoutSpeaker;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SpeakerSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeakerSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the popup root itself is returned. A null parent
        // with attachToParent true throws in addView.
        View root = inflater.inflate(LayoutIds.popup_speaker_select, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeakerSelectBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its id.
        int id;
        missingId: {
            // Checked in the order Bluetooth, phone, speaker, which decides the id named when more
            // than one is absent.
            id = ViewIdConstants.layoutBluetooth;
            LinearLayout layoutBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (layoutBluetooth == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutPhone;
            LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutSpeaker;
            LinearLayout layoutSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpeaker == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a FrameLayout.
            return new SpeakerSelectBinding((FrameLayout) rootView, layoutBluetooth, layoutPhone,
                    layoutSpeaker);
        }
        // The resource name of the failing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
