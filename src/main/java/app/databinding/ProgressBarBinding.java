/*
 * Wraps a layout whose root is a single ProgressBar. It has no child views to look up, so binding
 * is only a null check and a cast of the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;

public final class ProgressBarBinding implements ViewBinding {
    private final ProgressBar rootView;

    private ProgressBarBinding(ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    public ProgressBar getRoot() {
        return this.rootView;
    }

    public static ProgressBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ProgressBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout parameters, and
        // the view is added by hand afterwards. A null viewGroup with attachToParent true fails
        // with a NullPointerException at addView.
        View view = layoutInflater.inflate(LayoutIds.layout_progressbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ProgressBarBinding bind(View view) {
        if (view != null) {
            ProgressBar progressBar = (ProgressBar) view;
            return new ProgressBarBinding(progressBar);
        } else {
            NullPointerException nullPointerException = new NullPointerException("rootView");
            throw nullPointerException;
        }
    }
}
