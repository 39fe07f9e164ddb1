/*
 * Binds the activity_something_write layout to typed final view fields, so callers reach its text
 * fields, image views, attachment list, divider and included toolbar without looking views up by
 * id. Objects come only from the static inflate and bind methods. The overloads without a
 * component call DataBindingUtil.getDefaultComponent(), discard its result and forward a null
 * component to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass must implement
 * setLinkify, while getLinkify reads the protected mLinkify field that this class never writes.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;

public abstract class ActivitySomethingWriteBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtMultiline;

    @NonNull
    public final EditText edtSingleline;

    /**
     * Held as a binding of the included toolbar layout rather than a plain view, so the toolbar's
     * own views are reached through this object.
     */
    @NonNull
    public final IncludedToolbarBinding includedToolbar;

    @NonNull
    public final AppCompatImageView ivCommentDocument;

    @NonNull
    public final AppCompatImageView ivCommentPhoto;

    @NonNull
    public final AppCompatImageView ivCommentVideo;

    @NonNull
    public final ConstraintLayout layoutCommentEtc;

    @NonNull
    public final RecyclerView rvCommentAttached;

    @NonNull
    public final View vDividerAttached;

    /**
     * Backs getLinkify. Nothing in this class assigns it, so it stays null unless a subclass or
     * other code in the package stores a value.
     */
    protected Linkify mLinkify;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores each view
     * reference once. The fields are final, so a binding cannot be repointed at other views after
     * construction.
     */
    protected ActivitySomethingWriteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtMultiline, EditText edtSingleline, IncludedToolbarBinding includedToolbar, AppCompatImageView ivCommentDocument, AppCompatImageView ivCommentPhoto, AppCompatImageView ivCommentVideo, ConstraintLayout layoutCommentEtc, RecyclerView rvCommentAttached, View vDividerAttached) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtMultiline = edtMultiline;
        this.edtSingleline = edtSingleline;
        this.includedToolbar = includedToolbar;
        this.ivCommentDocument = ivCommentDocument;
        this.ivCommentPhoto = ivCommentPhoto;
        this.ivCommentVideo = ivCommentVideo;
        this.layoutCommentEtc = layoutCommentEtc;
        this.rvCommentAttached = rvCommentAttached;
        this.vDividerAttached = vDividerAttached;
    }

    /**
     * Abstract, so a concrete subclass decides how the value is stored and whether the layout is
     * rebound.
     */
    public abstract void setLinkify(@Nullable Linkify linkify);

    @Nullable
    public Linkify getLinkify() {
        return mLinkify;
    }

    /**
     * The default component is fetched but not used, so the binding always gets a null component.
     * root and attachToRoot behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivitySomethingWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Resolves to the two-argument overload with a null component, which inflates with no parent
     * and never attaches.
     */
    @NonNull
    public static ActivitySomethingWriteBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Wraps a view hierarchy that is already inflated instead of creating a new one, again with a
     * null component.
     */
    @NonNull
    public static ActivitySomethingWriteBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Every inflate path ends here or in the next overload, which both pass layout id
     * activity_something_write to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivitySomethingWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySomethingWriteBinding>inflateInternal(inflater, LayoutIds.activity_something_write, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySomethingWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySomethingWriteBinding>inflateInternal(inflater, LayoutIds.activity_something_write, null, false, component);
    }

    /**
     * Casts the generically typed result of ViewDataBinding.bind to this binding type.
     */
    @Deprecated
    @NonNull
    public static ActivitySomethingWriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySomethingWriteBinding) ViewDataBinding.<ActivitySomethingWriteBinding>bind(component, view, LayoutIds.activity_something_write);
    }
}
