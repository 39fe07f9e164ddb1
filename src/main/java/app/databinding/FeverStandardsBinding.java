/*
 * Gives typed access to the views of the fragment_fever_standards layout. For each of three bands
 * (normal temperature, mild fever, high fever) it exposes a title TextView, an adult range
 * TextView, a child range TextView, a border View and a bottom Barrier. Shared headings, four
 * Guidelines and a nested title bar binding complete the set. It declares no model variable, so it
 * only exposes views. Instances come from bind or inflate, which forward with a null component to
 * the @Deprecated overloads that call ViewDataBinding with that layout id. The constructor stores
 * every reference once, and the fields are final afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

/**
 * 체온 기준의 fragment_fever_standards 컴포넌트.
 */
public abstract class FeverStandardsBinding extends ViewDataBinding {
    /**
     * Fields typed as plain View, like this one and the three border views, let calling code use
     * only View methods on them without a cast.
     */
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View bottomEmptyView;
    /**
     * A ConstraintLayout Guideline is an invisible positioning line that draws nothing; changing
     * its position in code moves every view constrained to it.
     */
    @NonNull
    public final Guideline contentAdultGuideline;
    @NonNull
    public final Guideline contentChildGuideline;
    @NonNull
    public final Guideline contentEndGuideline;
    @NonNull
    public final Guideline contentStartGuideline;
    @NonNull
    public final View highFeverBorderView;
    /**
     * A ConstraintLayout Barrier takes the position of the furthest edge among the views it
     * references, so views constrained to it follow whichever of those grows largest.
     */
    @NonNull
    public final Barrier highFeverBottomBarrier;
    /**
     * Each band has one adult and one child range TextView; changing their text can change their
     * size, and constraints attached to them reflow with it.
     */
    @NonNull
    public final TextView highFeverRangeForAdultTextView;
    @NonNull
    public final TextView highFeverRangeForChildTextView;
    @NonNull
    public final TextView highFeverTextView;
    @NonNull
    public final View mildFeverBorderView;
    @NonNull
    public final Barrier mildFeverBottomBarrier;
    @NonNull
    public final TextView mildFeverRangeForAdultTextView;
    @NonNull
    public final TextView mildFeverRangeForChildTextView;
    @NonNull
    public final TextView mildFeverTextView;
    @NonNull
    public final View normalTemperatureBorderView;
    @NonNull
    public final Barrier normalTemperatureBottomBarrier;
    @NonNull
    public final TextView normalTemperatureRangeForAdultTextView;
    @NonNull
    public final TextView normalTemperatureRangeForChildTextView;
    @NonNull
    public final TextView normalTemperatureTextView;
    /**
     * This field and the three band barriers are the only Barrier fields. Together with the four
     * Guidelines they are layout helpers rather than content views.
     */
    @NonNull
    public final Barrier standardsBottomBarrier;
    /**
     * The headings standardsTextView, standardsForAdultTextView, standardsForChildTextView and
     * standardsDifferenceTextView are separate from the per-band fields and belong to no single
     * band.
     */
    @NonNull
    public final TextView standardsDifferenceTextView;
    @NonNull
    public final TextView standardsForAdultTextView;
    @NonNull
    public final TextView standardsForChildTextView;
    @NonNull
    public final TextView standardsTextView;
    /**
     * A nested binding object rather than a view; the title bar's own views are reached through
     * it, not through fields of this class.
     */
    @NonNull
    public final ItemActivityTitlebarBinding toolbarBinding;

    /**
     * Takes the views in the same order as the fields are declared, ending with the nested toolbar
     * binding. It hands bindingComponent, view and localFieldCount straight to ViewDataBinding
     * before any field is set.
     */
    protected FeverStandardsBinding(final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final View backgroundView, @NonNull final View bottomEmptyView, @NonNull final Guideline contentAdultGuideline, @NonNull final Guideline contentChildGuideline, @NonNull final Guideline contentEndGuideline, @NonNull final Guideline contentStartGuideline, @NonNull final View highFeverBorderView, @NonNull final Barrier highFeverBottomBarrier, @NonNull final TextView highFeverRangeForAdultTextView, @NonNull final TextView highFeverRangeForChildTextView, @NonNull final TextView highFeverTextView, @NonNull final View mildFeverBorderView, @NonNull final Barrier mildFeverBottomBarrier, @NonNull final TextView mildFeverRangeForAdultTextView, @NonNull final TextView mildFeverRangeForChildTextView, @NonNull final TextView mildFeverTextView, @NonNull final View normalTemperatureBorderView, @NonNull final Barrier normalTemperatureBottomBarrier, @NonNull final TextView normalTemperatureRangeForAdultTextView, @NonNull final TextView normalTemperatureRangeForChildTextView, @NonNull final TextView normalTemperatureTextView, @NonNull final Barrier standardsBottomBarrier, @NonNull final TextView standardsDifferenceTextView, @NonNull final TextView standardsForAdultTextView, @NonNull final TextView standardsForChildTextView, @NonNull final TextView standardsTextView, @NonNull final ItemActivityTitlebarBinding toolbarBinding) {
        super(bindingComponent, view, localFieldCount);
        this.backgroundView = backgroundView;
        this.bottomEmptyView = bottomEmptyView;
        this.contentAdultGuideline = contentAdultGuideline;
        this.contentChildGuideline = contentChildGuideline;
        this.contentEndGuideline = contentEndGuideline;
        this.contentStartGuideline = contentStartGuideline;
        this.highFeverBorderView = highFeverBorderView;
        this.highFeverBottomBarrier = highFeverBottomBarrier;
        this.highFeverRangeForAdultTextView = highFeverRangeForAdultTextView;
        this.highFeverRangeForChildTextView = highFeverRangeForChildTextView;
        this.highFeverTextView = highFeverTextView;
        this.mildFeverBorderView = mildFeverBorderView;
        this.mildFeverBottomBarrier = mildFeverBottomBarrier;
        this.mildFeverRangeForAdultTextView = mildFeverRangeForAdultTextView;
        this.mildFeverRangeForChildTextView = mildFeverRangeForChildTextView;
        this.mildFeverTextView = mildFeverTextView;
        this.normalTemperatureBorderView = normalTemperatureBorderView;
        this.normalTemperatureBottomBarrier = normalTemperatureBottomBarrier;
        this.normalTemperatureRangeForAdultTextView = normalTemperatureRangeForAdultTextView;
        this.normalTemperatureRangeForChildTextView = normalTemperatureRangeForChildTextView;
        this.normalTemperatureTextView = normalTemperatureTextView;
        this.standardsBottomBarrier = standardsBottomBarrier;
        this.standardsDifferenceTextView = standardsDifferenceTextView;
        this.standardsForAdultTextView = standardsForAdultTextView;
        this.standardsForChildTextView = standardsForChildTextView;
        this.standardsTextView = standardsTextView;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public static FeverStandardsBinding bind(@NonNull final View rootView) {
        // The returned default component is not kept; binding continues through the deprecated
        // overload with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static FeverStandardsBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching, via the two-argument overload below.
        return inflate(inflater, null);
    }

    @NonNull
    public static FeverStandardsBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // If attachToRoot is true, root must be the parent that receives the inflated views. If
        // false, root may be null or only provide layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FeverStandardsBinding bind(@NonNull final View rootView, final Object component) {
        // ViewDataBinding.bind looks up the binding for rootView under fragment_fever_standards,
        // and the cast assumes that layout id maps to a FeverStandardsBinding subclass.
        return (FeverStandardsBinding) ViewDataBinding.bind(component, rootView, LayoutIds.fragment_fever_standards);
    }

    @Deprecated
    @NonNull
    public static FeverStandardsBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // inflateInternal inflates fragment_fever_standards into root as requested and returns the
        // binding for the new view tree.
        return (FeverStandardsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_fever_standards, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeverStandardsBinding inflate(@NonNull final LayoutInflater inflater, final Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return (FeverStandardsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_fever_standards, null, false, component);
    }
}
