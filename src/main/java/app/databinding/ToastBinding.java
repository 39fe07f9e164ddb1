/*
 * Abstract data binding for a toast layout made of an icon, a background LinearLayout and a
 * message text; it declares no variables. Each public overload forwards to a deprecated overload
 * that takes a component. Those deprecated overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with layout_toast. The public overloads call
 * DataBindingUtil.getDefaultComponent and then pass null as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ToastBinding extends ViewDataBinding {
    public final ImageView imgIcon;
    public final LinearLayout layoutBg;
    public final TextView lblMessage;

    /**
     * Called by the concrete subclass with views it has already located; obj, root and sdk go
     * straight to ViewDataBinding.
     */
    protected ToastBinding(Object obj, View root, int sdk,
            ImageView imgIcon, LinearLayout layoutBg, TextView lblMessage) {
        super(obj, root, sdk);
        this.imgIcon = imgIcon;
        this.layoutBg = layoutBg;
        this.lblMessage = lblMessage;
    }

    public static ToastBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ToastBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_toast, null, false, component);
    }

    public static ToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_toast, root, attachToRoot, component);
    }

    public static ToastBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ToastBinding bind(View view, Object component) {
        // The cast assumes that view is the root of layout_toast.
        return (ToastBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_toast);
    }
}
