/*
 * Inflates the language selection layout and wraps it in a binding that holds the root and its
 * ListView. Every inflate path goes through bind, which looks the list up by id under the root. If
 * the list is missing, bind throws a NullPointerException that names the missing resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

/**
 * Typed handle to the language list of the translation language page.
 */
public final class FragmentTranslateSelectLangBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    /**
     * Private, so instances come only from bind, after the list has been found.
     */
    private FragmentTranslateSelectLangBinding(@NonNull LinearLayout rootView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTranslateSelectLangBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTranslateSelectLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the parent only
        // supplies layout params, and the add below stays under the caller's control.
        View root = inflater.inflate(R.layout.fragment_translate_select_lang, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTranslateSelectLangBinding bind(@NonNull View rootView) {
        int id = 0;
        // The labeled block lets a failed lookup break out to the throw below, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // LinearLayout.
            return new FragmentTranslateSelectLangBinding((LinearLayout) rootView, listView);
        }
        // Converts the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
