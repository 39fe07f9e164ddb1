/*
 * Declares the typed holder for the education topic header layout in Android data binding: three
 * views plus three bound variables, an image option, a writer info state and a Glide request
 * manager. The setters are abstract, so a concrete subclass decides how storing a variable leads
 * to a rebind. The getters just return the protected fields. Static factories inflate or wrap a
 * view and, through ViewDataBinding, return the binding instance tied to
 * item_board_education_topic_header.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.presentation.education.WriterInfoState;

public abstract class BoardEducationTopicHeaderBinding extends ViewDataBinding {
    /**
     * Bound variables; each getter below returns whatever the subclass setter stored in its field.
     */
    protected BindingImageType imageOption;

    protected WriterInfoState item;

    protected RequestManager requestManager;

    public final ImageView ivWriterThumb;

    public final TextView tvDate;

    public final TextView tvWriterName;

    /**
     * Called with the views located in the inflated layout; _localFieldCount is the number of
     * observable fields the concrete binding tracks.
     */
    protected BoardEducationTopicHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivWriterThumb, TextView tvDate, TextView tvWriterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWriterThumb = ivWriterThumb;
        this.tvDate = tvDate;
        this.tvWriterName = tvWriterName;
    }

    public abstract void setImageOption(BindingImageType imageOption);

    public BindingImageType getImageOption() {
        return imageOption;
    }

    public abstract void setItem(WriterInfoState item);

    public WriterInfoState getItem() {
        return item;
    }

    public abstract void setRequestManager(RequestManager requestManager);

    public RequestManager getRequestManager() {
        return requestManager;
    }

    public static BoardEducationTopicHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with a null component, which leaves the choice of
        // binding component to ViewDataBinding.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static BoardEducationTopicHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the header layout and returns the binding created for it;
        // attachToRoot true adds the view to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_board_education_topic_header, root, attachToRoot, component);
    }

    public static BoardEducationTopicHeaderBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static BoardEducationTopicHeaderBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_board_education_topic_header, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, again with a null component.
     */
    public static BoardEducationTopicHeaderBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BoardEducationTopicHeaderBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from item_board_education_topic_header.
        return (BoardEducationTopicHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_board_education_topic_header);
    }
}
