/*
 * Holds typed references to the views of one data-binding layout, plus two layout variables: a
 * Role and a BelvoRaViewModel. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument first calls DataBindingUtil.getDefaultComponent and
 * then delegates to the overload that takes one, passing null. A concrete subclass fills every
 * public view field through the protected constructor and implements the two abstract setters. The
 * getters only return the protected fields, so what they report depends on those setters writing
 * them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel;
import com.dradalia.talsaro.role.Role;

/**
 * Abstract, so a subclass supplies the setter bodies and the binding logic that ViewDataBinding
 * leaves abstract; every view field is final and set exactly once, in the constructor.
 */
public abstract class BelvoRaBinding extends ViewDataBinding {
    @NonNull
    public final Button changeAccountButton;

    @NonNull
    public final TextView changeAccountInfoTextview;

    @NonNull
    public final Button changeRoleButton;

    @NonNull
    public final TextView currentRoleCenterNameTextview;

    @NonNull
    public final TextView currentRoleClassNameTextview;

    @NonNull
    public final TextView currentRoleNameTextview;

    @NonNull
    public final AppCompatImageView currentRoleProfileImageView;

    @NonNull
    public final TextView currentRoleTypeNameTextview;

    @NonNull
    public final ImageButton belvoRaBackButton;

    @NonNull
    public final TextView belvoRaTitleTextView;

    @NonNull
    public final RecyclerView selectMenuRecyclerView;

    @NonNull
    public final TextView selectMenuTitleTextview;

    @NonNull
    public final TextView sharedMediaProcessTextView;

    /**
     * Backing field that getCurrentRole returns; null until a role is set, and the setter also
     * accepts null.
     */
    @Nullable
    protected Role mCurrentRole;

    /**
     * Backing field for setBelvoRaViewModel; it stays null until a view model is set, so
     * layout expressions must handle the null case.
     */
    @Nullable
    protected BelvoRaViewModel mBelvoRaViewModel;

    /**
     * Stores each view the subclass passes in, in declaration order; _localFieldCount goes to
     * ViewDataBinding, which sizes its listeners for the observable values the layout watches.
     */
    protected BelvoRaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button changeAccountButton, TextView changeAccountInfoTextview, Button changeRoleButton,
        TextView currentRoleCenterNameTextview, TextView currentRoleClassNameTextview,
        TextView currentRoleNameTextview, AppCompatImageView currentRoleProfileImageView,
        TextView currentRoleTypeNameTextview, ImageButton belvoRaBackButton,
        TextView belvoRaTitleTextView, RecyclerView selectMenuRecyclerView,
        TextView selectMenuTitleTextview, TextView sharedMediaProcessTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeAccountButton = changeAccountButton;
        this.changeAccountInfoTextview = changeAccountInfoTextview;
        this.changeRoleButton = changeRoleButton;
        this.currentRoleCenterNameTextview = currentRoleCenterNameTextview;
        this.currentRoleClassNameTextview = currentRoleClassNameTextview;
        this.currentRoleNameTextview = currentRoleNameTextview;
        this.currentRoleProfileImageView = currentRoleProfileImageView;
        this.currentRoleTypeNameTextview = currentRoleTypeNameTextview;
        this.belvoRaBackButton = belvoRaBackButton;
        this.belvoRaTitleTextView = belvoRaTitleTextView;
        this.selectMenuRecyclerView = selectMenuRecyclerView;
        this.selectMenuTitleTextview = selectMenuTitleTextview;
        this.sharedMediaProcessTextView = sharedMediaProcessTextView;
    }

    /**
     * Implemented by the subclass; getCurrentRole only reflects a value if that implementation
     * writes mCurrentRole.
     */
    public abstract void setCurrentRole(@Nullable Role currentRole);

    @Nullable
    public Role getCurrentRole() {
        return mCurrentRole;
    }

    public abstract void setBelvoRaViewModel(
            @Nullable BelvoRaViewModel belvoRaViewModel);

    @Nullable
    public BelvoRaViewModel getBelvoRaViewModel() {
        return mBelvoRaViewModel;
    }

    /**
     * attachToRoot true adds the inflated layout to root; root may be null only when nothing is to
     * be attached.
     */
    @NonNull
    public static BelvoRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static BelvoRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Every factory here uses LayoutIds.activity_picture_share, so this binding type always
        // wraps that one layout.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_picture_share, root, attachToRoot, component);
    }

    @NonNull
    public static BelvoRaBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the root view gets no layout params from a container until
        // it is added to one.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static BelvoRaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_picture_share, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static BelvoRaBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BelvoRaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when ViewDataBinding.bind resolves this layout id to a
        // BelvoRaBinding subclass.
        return (BelvoRaBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_picture_share);
    }
}
