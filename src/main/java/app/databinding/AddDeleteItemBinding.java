/*
 * Maps the add/delete item layout, whose root is a LinearLayout, to typed fields. bind looks up
 * the four required children by id, one after another, and throws as soon as one is missing. The
 * inflate overloads inflate the layout and then hand the resulting root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddDeleteItemBinding implements ViewBinding {
    public final View divider;

    public final AppCompatImageView imgAdd;

    public final AppCompatImageView imgDelete;

    public final TextView lblText;

    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;

    private AddDeleteItemBinding(LinearLayout rootView, View divider, AppCompatImageView imgAdd,
            AppCompatImageView imgDelete, TextView lblText) {
        this.rootView = rootView;
        this.divider = divider;
        this.imgAdd = imgAdd;
        this.imgDelete = imgDelete;
        this.lblText = lblText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddDeleteItemBinding bind(View view) {
        // Holds the id of the lookup currently being tried. If divider and imgAdd are found but
        // imgDelete is not, id still equals imgDelete when control reaches the throw, so the
        // message names that view.
        int id;
        // Any lookup that returns null skips the rest of this labelled block and falls through to
        // the throw below.
        missingId: {
            id = ViewIdConstants.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = ViewIdConstants.imgAdd;
                AppCompatImageView imgAdd = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (imgAdd != null) {
                    id = ViewIdConstants.imgDelete;
                    AppCompatImageView imgDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (imgDelete != null) {
                        id = ViewIdConstants.lblText;
                        TextView lblText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (lblText != null) {
                            // Reached only when all four children were found. The cast of the root
                            // throws ClassCastException if the view is not a LinearLayout.
                            return new AddDeleteItemBinding((LinearLayout) view, divider, imgAdd, imgDelete, lblText);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AddDeleteItemBinding inflate(LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout parameters from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static AddDeleteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, though a non-null parent still supplies
        // layout parameters. Attaching happens separately below.
        View root = inflater.inflate(LayoutIds.add_delete_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
