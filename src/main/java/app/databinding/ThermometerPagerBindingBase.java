/*
 * Gives typed access to the buttons and text views of the third user-guide step layout for body
 * temperature records, with no view model field. Instances come from the static bind and inflate
 * methods. Component-free overloads call DataBindingUtil.getDefaultComponent() and forward a null
 * component to deprecated overloads. Those overloads pass
 * LayoutIds.view_body_temperature_record_user_guide_step3 to the base class and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

/**
 * From R.layout.view_body_temperature_record_user_guide_step3
 */
public abstract class ThermometerPagerBindingBase extends ViewDataBinding {
    public final TextView closeTextView;
    public final TextView connectableThermometerTextView;
    public final TextView descriptionTextView;
    public final Button nextButton;
    public final TextView pageIndicatorTextView;
    public final Button prevButton;

    /**
     * The four TextView and two Button parameters are in alphabetical order rather than grouped by
     * type. A subclass must match this order exactly, because swapped arguments of equal type
     * still compile.
     */
    protected ThermometerPagerBindingBase(
          Object bindingComponent,
          View root,
          int localFieldCount,
          TextView closeTextView,
          TextView connectableThermometerTextView,
          TextView descriptionTextView,
          Button nextButton,
          TextView pageIndicatorTextView,
          Button prevButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeTextView = closeTextView;
        this.connectableThermometerTextView = connectableThermometerTextView;
        this.descriptionTextView = descriptionTextView;
        this.nextButton = nextButton;
        this.pageIndicatorTextView = pageIndicatorTextView;
        this.prevButton = prevButton;
    }

    /**
     * Binds an already inflated root. The delegated overload casts the base result, so the view
     * must come from the step 3 guide layout.
     */
    public static ThermometerPagerBindingBase bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * attachToRoot true adds the new view to root. False only borrows root's layout parameters.
     */
    public static ThermometerPagerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ThermometerPagerBindingBase bind(View view, Object bindingComponent) {
        return (ThermometerPagerBindingBase) bind(bindingComponent, view, LayoutIds.view_body_temperature_record_user_guide_step3);
    }

    @Deprecated
    public static ThermometerPagerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ThermometerPagerBindingBase) inflateInternal(inflater, LayoutIds.view_body_temperature_record_user_guide_step3, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and leaves the view detached.
     */
    public static ThermometerPagerBindingBase inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ThermometerPagerBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ThermometerPagerBindingBase) inflateInternal(inflater, LayoutIds.view_body_temperature_record_user_guide_step3, null, false, bindingComponent);
    }
}
