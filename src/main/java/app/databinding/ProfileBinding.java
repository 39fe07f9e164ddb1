/*
 * Gives typed access to the views of the profile layout through ViewDataBinding, with no view
 * model. The overloads without a component call DataBindingUtil.getDefaultComponent() and then
 * forward a null component to deprecated overloads. Those overloads pass LayoutIds.view_profile to
 * the base class and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

/**
 * From R.layout.view_profile
 */
public abstract class ProfileBinding extends ViewDataBinding {

    public final ConstraintLayout backgroundConstraintLayout;

    public final TextView dateTextView;

    public final TextView nameTextView;

    public final ImageView pictureImageView;

    /**
     * Runs the base constructor first, then stores each view in its final field. dateTextView and
     * nameTextView share a type, so swapping them in a subclass call still compiles but mislabels
     * the views.
     */
    protected ProfileBinding(
          Object bindingComponent,
          View root,
          int localFieldCount,
          ConstraintLayout backgroundConstraintLayout,
          TextView dateTextView,
          TextView nameTextView,
          ImageView pictureImageView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundConstraintLayout = backgroundConstraintLayout;
        this.dateTextView = dateTextView;
        this.nameTextView = nameTextView;
        this.pictureImageView = pictureImageView;
    }

    /**
     * Binds a root view that must have been inflated from LayoutIds.view_profile, or the cast in
     * the delegated overload does not hold.
     */
    public static ProfileBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * attachToRoot decides whether root receives the new view or only supplies its layout
     * parameters.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ProfileBinding bind(View view, Object bindingComponent) {
        return (ProfileBinding) bind(bindingComponent, view, LayoutIds.view_profile);
    }

    @Deprecated
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ProfileBinding) inflateInternal(inflater, LayoutIds.view_profile, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attachment, so the resulting root carries no layout parameters from a
     * parent.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ProfileBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ProfileBinding) inflateInternal(inflater, LayoutIds.view_profile, null, false, bindingComponent);
    }
}
