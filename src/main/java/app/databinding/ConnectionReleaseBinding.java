/*
 * Describes a selectable connection-release item and two bindable variables, a list position and a
 * TalsaroChildrenViewModel. The item is a container with start and end guidelines, an image, a
 * text view and a selection image. Code builds the binding with the static inflate or bind
 * overloads, then hands in both variables through the abstract setters. The getters only read back
 * the stored values. Each static overload funnels into inflateInternal or the base bind with the
 * view_connection_release layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;

public abstract class ConnectionReleaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout connectionReleaseConstraintLayout;
    /**
     * Guideline fields are ConstraintLayout positioning helpers, exposed alongside the visible
     * views.
     */
    @NonNull
    public final Guideline connectionReleaseEndGuideline;
    @NonNull
    public final ImageView connectionReleaseImageView;
    @NonNull
    public final Guideline connectionReleaseStartGuideline;
    @NonNull
    public final TextView connectionReleaseTextView;
    @NonNull
    public final ImageView selectionImageView;
    /**
     * A boxed Integer, so the position can be null when it has not been set.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected TalsaroChildrenViewModel mViewModel;
    protected ConnectionReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout connectionReleaseConstraintLayout, Guideline connectionReleaseEndGuideline,
        ImageView connectionReleaseImageView, Guideline connectionReleaseStartGuideline,
        TextView connectionReleaseTextView, ImageView selectionImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionReleaseConstraintLayout = connectionReleaseConstraintLayout;
        this.connectionReleaseEndGuideline = connectionReleaseEndGuideline;
        this.connectionReleaseImageView = connectionReleaseImageView;
        this.connectionReleaseStartGuideline = connectionReleaseStartGuideline;
        this.connectionReleaseTextView = connectionReleaseTextView;
        this.selectionImageView = selectionImageView;
    }

    public abstract void setViewModel(@Nullable TalsaroChildrenViewModel viewModel);

    /**
     * Returns the stored model, which is null until one has been assigned.
     */
    public TalsaroChildrenViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Delegates to the deprecated four-argument overload, which honours root and attachToRoot
     * inside inflateInternal.
     */
    public static ConnectionReleaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ConnectionReleaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_connection_release, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the inflated root is returned unattached.
     */
    public static ConnectionReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ConnectionReleaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_connection_release, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a view_connection_release tree for the base bind to map it.
     */
    public static ConnectionReleaseBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ConnectionReleaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base result to this type, since the base bind returns a plain ViewDataBinding.
        return (ConnectionReleaseBinding)bind(bindingComponent, view, LayoutIds.view_connection_release);
    }
}
