/*
 * Abstract data-binding base for the comment video attachment layout. It holds the thumbnail card,
 * delete, play and thumbnail images, container and progress bar as final fields, each set once by
 * the constructor. The static bind and inflate helpers all go through the base bind or
 * inflateInternal with the same layout id. They cast the result to this type, so the concrete
 * binding the framework creates for that layout is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemCommentAttachedVideoBinding extends ViewDataBinding {

    public final CardView cvThumb;

    public final ImageView ivDelete;

    public final AppCompatImageView ivPlay;

    public final AppCompatImageView ivThumb;

    public final ConstraintLayout layoutContainer;

    public final ProgressBar progressLoading;

    /**
     * localFieldCount goes to the base class, which sizes its storage for observed fields from it;
     * a subclass passes the number of fields it observes.
     */
    protected ItemCommentAttachedVideoBinding(Object bindingComponent, View view, int localFieldCount, CardView cvThumb, ImageView ivDelete, AppCompatImageView ivPlay, AppCompatImageView ivThumb, ConstraintLayout layoutContainer, ProgressBar progressLoading) {
        super(bindingComponent, view, localFieldCount);
        this.cvThumb = cvThumb;
        this.ivDelete = ivDelete;
        this.ivPlay = ivPlay;
        this.ivThumb = ivThumb;
        this.layoutContainer = layoutContainer;
        this.progressLoading = progressLoading;
    }

    public static ItemCommentAttachedVideoBinding bind(View view) {
        // The default component is fetched and the result discarded; bind receives a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemCommentAttachedVideoBinding bind(View view, Object component) {
        return (ItemCommentAttachedVideoBinding) ViewDataBinding.bind(component, view, LayoutIds.item_comment_attached_video);
    }

    public static ItemCommentAttachedVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCommentAttachedVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCommentAttachedVideoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_comment_attached_video, root, attachToRoot, component);
    }

    public static ItemCommentAttachedVideoBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemCommentAttachedVideoBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attaching, the root is inflated without layout params from any
        // parent.
        return (ItemCommentAttachedVideoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_comment_attached_video, null, false, component);
    }
}
