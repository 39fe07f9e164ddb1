/*
 * Declares the typed view fields and the static factories that create or attach the data binding
 * for the item_comment_attached_document layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each given
 * that layout id, and the result is cast to this abstract type. The overloads without a component
 * argument fetch the default component, ignore the result and pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class CommentAttachedDocumentBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvCommentDocumentIcon;
    @NonNull
    public final ImageView ivCommentDocumentAction;
    @NonNull
    public final ImageView ivCommentDocumentIcon;
    @NonNull
    public final ConstraintLayout layoutCommentDocument;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final TextView tvCommentDocumentContents;

    /**
     * Called by a concrete subclass, since this class is abstract. The view arguments are stored
     * unchanged and _localFieldCount goes straight to ViewDataBinding.
     */
    protected CommentAttachedDocumentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cvCommentDocumentIcon, ImageView ivCommentDocumentAction,
            ImageView ivCommentDocumentIcon, ConstraintLayout layoutCommentDocument,
            ConstraintLayout layoutContainer, ProgressBar progressLoading,
            TextView tvCommentDocumentContents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCommentDocumentIcon = cvCommentDocumentIcon;
        this.ivCommentDocumentAction = ivCommentDocumentAction;
        this.ivCommentDocumentIcon = ivCommentDocumentIcon;
        this.layoutCommentDocument = layoutCommentDocument;
        this.layoutContainer = layoutContainer;
        this.progressLoading = progressLoading;
        this.tvCommentDocumentContents = tvCommentDocumentContents;
    }

    @NonNull
    public static CommentAttachedDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component's return value is discarded, so null is the component that reaches
        // inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static CommentAttachedDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // CommentAttachedDocumentBinding.
        return (CommentAttachedDocumentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_comment_attached_document, root, attachToRoot, component);
    }

    @NonNull
    public static CommentAttachedDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, which inflates with no parent and with attachToRoot
        // false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CommentAttachedDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CommentAttachedDocumentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_comment_attached_document, null, false, component);
    }

    public static CommentAttachedDocumentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Follows the same pattern as inflate: the default component is fetched, but null is
        // passed on.
        return bind(view, null);
    }

    @Deprecated
    public static CommentAttachedDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated rather than inflating a new one.
        return (CommentAttachedDocumentBinding)ViewDataBinding.bind(component, view, LayoutIds.item_comment_attached_document);
    }
}
