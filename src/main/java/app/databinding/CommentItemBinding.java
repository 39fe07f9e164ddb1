/*
 * Abstract binding base for the LayoutIds.item_comment layout. It holds one final reference per
 * view and offers static factories that inflate or bind that layout. Every factory funnels into
 * ViewDataBinding, using either the default DataBindingUtil component or a supplied one. The
 * Linkify value is a bindable property whose setter a subclass supplies.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;

public abstract class CommentItemBinding extends ViewDataBinding {
    /**
     * Bindable property that getLinkify reads back; setLinkify is abstract, so whether this field
     * is ever written depends on the subclass.
     */
    @Bindable
    protected Linkify linkify;

    public final Barrier barrier;

    public final AppCompatImageView ivEtc;

    public final AppCompatImageView ivKidPhoto;

    public final AppCompatImageView ivWriter;

    public final RecyclerView rvCommentAttached;

    public final AppCompatTextView tvCommentContents;

    public final AppCompatTextView tvCommentDate;

    public final AppCompatTextView tvCommentWriter;

    public final AppCompatTextView tvTranslationView;

    public final View vBottomLine;

    public final View vBottomMargin;

    public final View vRightMargin;

    /**
     * Receives views the subclass has already located. The first three arguments go to
     * ViewDataBinding, where _localFieldCount sizes the table of observed fields, and each view
     * reference then stays fixed for the binding's lifetime.
     */
    protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, AppCompatImageView ivEtc, AppCompatImageView ivKidPhoto, AppCompatImageView ivWriter, RecyclerView rvCommentAttached, AppCompatTextView tvCommentContents, AppCompatTextView tvCommentDate, AppCompatTextView tvCommentWriter, AppCompatTextView tvTranslationView, View vBottomLine, View vBottomMargin, View vRightMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivEtc = ivEtc;
        this.ivKidPhoto = ivKidPhoto;
        this.ivWriter = ivWriter;
        this.rvCommentAttached = rvCommentAttached;
        this.tvCommentContents = tvCommentContents;
        this.tvCommentDate = tvCommentDate;
        this.tvCommentWriter = tvCommentWriter;
        this.tvTranslationView = tvTranslationView;
        this.vBottomLine = vBottomLine;
        this.vBottomMargin = vBottomMargin;
        this.vRightMargin = vRightMargin;
    }

    /**
     * Uses the process-wide default component; with attachToRoot true, the inflated layout is
     * added to root as well as returned.
     */
    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the inflated root comes back unattached.
     */
    public static CommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding produced for item_comment is a CommentItemBinding subtype;
        // otherwise it throws ClassCastException.
        return (CommentItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_comment, root, attachToRoot, component);
    }

    @Deprecated
    public static CommentItemBinding inflate(LayoutInflater inflater, Object component) {
        return (CommentItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_comment, null, false, component);
    }

    @Deprecated
    public static CommentItemBinding bind(View view, Object component) {
        // Wraps a view that is already inflated; the layout id selects which binding is created
        // for it.
        return (CommentItemBinding) ViewDataBinding.bind(component, view, LayoutIds.item_comment);
    }

    public abstract void setLinkify(Linkify linkify);

    public Linkify getLinkify() {
        return this.linkify;
    }
}
