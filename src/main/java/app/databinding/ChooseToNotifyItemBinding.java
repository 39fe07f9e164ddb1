/*
 * Gives typed access to the views of item_choose_to_notify. inflate builds the layout and passes
 * it to bind, which finds each required child by ID in a fixed order. If a child is missing, bind
 * throws a NullPointerException naming the first missing one. The root FrameLayout is held twice,
 * privately as root for getRoot and publicly as rootView, and both come from the same view given
 * to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class ChooseToNotifyItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; refers to the same object as the public rootView field.
     */
    private final FrameLayout root;

    public final ImageView imgCheck;
    public final ImageView imgKidPhoto;
    public final LinearLayout layoutParentClass;
    public final TextView lblClassName;
    public final TextView lblKidName;
    public final TextView lblParentName;
    /**
     * The root itself, exposed as a field so callers can reach it without getRoot.
     */
    public final FrameLayout rootView;
    public final TextView verticalDivider;
    /**
     * Typed as plain View, so only View methods are reachable on it without a cast.
     */
    public final View viewBlur;

    private ChooseToNotifyItemBinding(FrameLayout root,
                                      ImageView imgCheck,
                                      ImageView imgKidPhoto,
                                      LinearLayout layoutParentClass,
                                      TextView lblClassName,
                                      TextView lblKidName,
                                      TextView lblParentName,
                                      FrameLayout rootView,
                                      TextView verticalDivider,
                                      View viewBlur) {
        this.root = root;
        this.imgCheck = imgCheck;
        this.imgKidPhoto = imgKidPhoto;
        this.layoutParentClass = layoutParentClass;
        this.lblClassName = lblClassName;
        this.lblKidName = lblKidName;
        this.lblParentName = lblParentName;
        this.rootView = rootView;
        this.verticalDivider = verticalDivider;
        this.viewBlur = viewBlur;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ChooseToNotifyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChooseToNotifyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the inflated root rather than the parent;
        // attaching is done by hand below and needs a non-null parent.
        View view = inflater.inflate(R.layout.item_choose_to_notify, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ChooseToNotifyItemBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a failed check it names the missing
        // view.
        int id;
        id = R.id.imgCheck;
        ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
        // The nesting means that each lookup runs only if every earlier one succeeded; the first
        // null result jumps to the throw.
        if (imgCheck != null) {
      id = R.id.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto != null) {
        id = R.id.layoutParentClass;
        LinearLayout layoutParentClass = ViewBindings.findChildViewById(rootView, id);
        if (layoutParentClass != null) {
          id = R.id.lblClassName;
          TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
          if (lblClassName != null) {
            id = R.id.lblKidName;
            TextView lblKidName = ViewBindings.findChildViewById(rootView, id);
            if (lblKidName != null) {
              id = R.id.lblParentName;
              TextView lblParentName = ViewBindings.findChildViewById(rootView, id);
              if (lblParentName != null) {
                // The root needs no lookup. It is cast directly, and if the layout root is not a
                // FrameLayout the cast throws ClassCastException before the verticalDivider and
                // viewBlur lookups run.
                FrameLayout root = (FrameLayout) rootView;
                id = R.id.verticalDivider;
                TextView verticalDivider = ViewBindings.findChildViewById(rootView, id);
                if (verticalDivider != null) {
                  id = R.id.viewBlur;
                  View viewBlur = ViewBindings.findChildViewById(rootView, id);
                  if (viewBlur != null) {
                    // The same root goes in twice, first as the private root returned by getRoot
                    // and then, via the local root, as the public rootView field.
                    return new ChooseToNotifyItemBinding((FrameLayout) rootView,
                            imgCheck,
                            imgKidPhoto,
                            layoutParentClass,
                            lblClassName,
                            lblKidName,
                            lblParentName,
                            root,
                            verticalDivider,
                            viewBlur);
                  }
                }
              }
            }
          }
        }
      }
        }
        // id still holds the ID of the lookup that returned null, which getResourceName converts
        // to a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
