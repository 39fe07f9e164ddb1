/*
 * Declares the views of a call-connection layout, a photo image and three text views, as an
 * abstract data-binding class whose concrete instance comes from ViewDataBinding. Every inflate
 * and bind overload ends in one of the deprecated variants. Those pass the layout id and a binding
 * component to inflateInternal or to the base bind. The overloads without a component first fetch
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class CallConnectTryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgKidPhoto;
    @NonNull
    public final AppCompatTextView tvCallConnect;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvNameEnd;
    /**
     * Called with views already resolved from the layout; _localFieldCount is forwarded to
     * ViewDataBinding, which uses it to size its observable-field slots.
     */
    protected CallConnectTryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imgKidPhoto, AppCompatTextView tvCallConnect, AppCompatTextView tvName,
        AppCompatTextView tvNameEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgKidPhoto = imgKidPhoto;
        this.tvCallConnect = tvCallConnect;
        this.tvName = tvName;
        this.tvNameEnd = tvNameEnd;
    }

    public static CallConnectTryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and passed to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallConnectTryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_call_connect_try, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, through the two-argument overload with the
     * default component.
     */
    public static CallConnectTryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallConnectTryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_call_connect_try, null, false, bindingComponent);
    }

    public static CallConnectTryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallConnectTryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the base bind with this layout id and casts its plain ViewDataBinding
        // result to this type.
        return (CallConnectTryBinding)bind(bindingComponent, view, LayoutIds.view_call_connect_try);
    }
}
