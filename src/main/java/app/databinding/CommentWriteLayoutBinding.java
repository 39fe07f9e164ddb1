/*
 * Binds the view_comment_write_layout layout and exposes its views as final fields: one
 * AppCompatEditText, eight AppCompatImageView icons, four ConstraintLayout sections, a
 * LinearLayout container, an EtiquetteModeLayout, a RecyclerView, an AppCompatTextView and four
 * plain View dividers. The binding declares no variable, so callers work with these views
 * directly. Every inflate and bind overload without a component calls
 * DataBindingUtil.getDefaultComponent() and then forwards null to the full overload. The full
 * overload passes the fixed layout id to ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

@SuppressWarnings("deprecation")
public abstract class CommentWriteLayoutBinding extends ViewDataBinding {
    /**
     * The only editable field in the binding. Callers read the typed text from it and write text
     * back to it.
     */
    @NonNull
    public final AppCompatEditText etComment;
    /**
     * Eight AppCompatImageView fields follow in name order. Callers reach each one directly and
     * can set a click listener or visibility on it separately.
     */
    @NonNull
    public final AppCompatImageView ivCommentDocument;
    @NonNull
    public final AppCompatImageView ivCommentPhoto;
    @NonNull
    public final AppCompatImageView ivCommentVideo;
    @NonNull
    public final AppCompatImageView ivCommentWrite1;
    @NonNull
    public final AppCompatImageView ivCommentWrite2;
    @NonNull
    public final AppCompatImageView ivScheduledArrow;
    @NonNull
    public final AppCompatImageView ivScheduledComment1;
    @NonNull
    public final AppCompatImageView ivScheduledComment2;
    /**
     * Each of the four ConstraintLayout sections has its own field, so each can be shown, hidden
     * or changed on its own.
     */
    @NonNull
    public final ConstraintLayout layoutCommentAttached;
    @NonNull
    public final ConstraintLayout layoutCommentContents;
    @NonNull
    public final ConstraintLayout layoutCommentEtc;
    @NonNull
    public final ConstraintLayout layoutCommentScheduled;
    @NonNull
    public final LinearLayout layoutContainer;
    /**
     * Typed as the app's EtiquetteModeLayout rather than a framework layout, so that class's own
     * members are reachable without a cast.
     */
    @NonNull
    public final EtiquetteModeLayout layoutEtiquette;
    /**
     * Like any RecyclerView, it shows no items until the caller sets an adapter and a layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvCommentAttached;
    @NonNull
    public final AppCompatTextView tvScheduledTime;
    /**
     * These four fields are typed only as View, so only View methods such as setVisibility are
     * available without a cast.
     */
    @NonNull
    public final View vAttachedDividerTop;
    @NonNull
    public final View vCommentDividerTop;
    @NonNull
    public final View vDividerAttached;
    @NonNull
    public final View vScheduledDividerTop;

    /**
     * Takes 21 views in the order the subclass passes them. Any change to this parameter list must
     * be matched by every subclass call.
     */
    protected CommentWriteLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditText etComment,
            AppCompatImageView ivCommentDocument, AppCompatImageView ivCommentPhoto,
            AppCompatImageView ivCommentVideo, AppCompatImageView ivCommentWrite1,
            AppCompatImageView ivCommentWrite2, AppCompatImageView ivScheduledArrow,
            AppCompatImageView ivScheduledComment1, AppCompatImageView ivScheduledComment2,
            ConstraintLayout layoutCommentAttached, ConstraintLayout layoutCommentContents,
            ConstraintLayout layoutCommentEtc, ConstraintLayout layoutCommentScheduled,
            LinearLayout layoutContainer, EtiquetteModeLayout layoutEtiquette,
            RecyclerView rvCommentAttached, AppCompatTextView tvScheduledTime,
            View vAttachedDividerTop, View vCommentDividerTop, View vDividerAttached,
            View vScheduledDividerTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.ivCommentDocument = ivCommentDocument;
        this.ivCommentPhoto = ivCommentPhoto;
        this.ivCommentVideo = ivCommentVideo;
        this.ivCommentWrite1 = ivCommentWrite1;
        this.ivCommentWrite2 = ivCommentWrite2;
        this.ivScheduledArrow = ivScheduledArrow;
        this.ivScheduledComment1 = ivScheduledComment1;
        this.ivScheduledComment2 = ivScheduledComment2;
        this.layoutCommentAttached = layoutCommentAttached;
        this.layoutCommentContents = layoutCommentContents;
        this.layoutCommentEtc = layoutCommentEtc;
        this.layoutCommentScheduled = layoutCommentScheduled;
        this.layoutContainer = layoutContainer;
        this.layoutEtiquette = layoutEtiquette;
        this.rvCommentAttached = rvCommentAttached;
        this.tvScheduledTime = tvScheduledTime;
        this.vAttachedDividerTop = vAttachedDividerTop;
        this.vCommentDividerTop = vCommentDividerTop;
        this.vDividerAttached = vDividerAttached;
        this.vScheduledDividerTop = vScheduledDividerTop;
    }

    @NonNull
    public static CommentWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component, not the value fetched on the line above.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static CommentWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With a null root it gets no
        // parent layout params.
        return (CommentWriteLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_comment_write_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CommentWriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes no parent, so the returned root is detached until the caller attaches it.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static CommentWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CommentWriteLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_comment_write_layout, null, false, component);
    }
    public static CommentWriteLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component to the full bind overload, as the inflate overloads do.
        return bind(view, null);
    }
    @Deprecated
    public static CommentWriteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentWriteLayoutBinding) ViewDataBinding.bind(component, view, R.layout.view_comment_write_layout);
    }
}
