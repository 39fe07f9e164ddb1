/*
 * Binds the home screen layout on top of MainDataCallBinding. It stores no variables and observes
 * no fields, so its only binding work is handing fixed color resources to drawing helpers and
 * keeping the included beta-icon binding in step. mapBindings fills 42 slots: the root scroll view
 * at slot 0, tagged views, the included layout's binding at slot 8 and id-only views at 9 to 41.
 * invalidateAll sets the single dirty bit 0x1, and executeBindings draws once for that bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also forward to
 * includedBetaIcon, so the two bindings refresh, report pending work and follow the lifecycle
 * owner together.
 */
package app.databinding;

import android.view.View;

public class HomeFragmentBinding extends MainDataCallBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 is the slot count; the include entry says that slot 5, layoutContainer, holds a
        // view_beta_icon include whose binding goes into slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(5
            ,
            new String[] {"view_beta_icon"},
            new int[] {8},
            new int[] {com.dradalia.talsaro.LayoutIds.view_beta_icon});
        // Views that have ids but no binding expression, each mapped to its slot between 9 and 41.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgKidPhoto, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvName, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvClassName, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.groupSetting, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivSetting, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutConsult, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutConsultContents, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvConsultTitle, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvConsultDate, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvConsultTime, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivConsultArrow, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvConsultDescription, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutExperience, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvExperienceContents, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivExperienceClose, 23);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutCallParent, 24);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutCallParentCallIcon, 25);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvCallParentTitle, 26);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvCallParentContents, 27);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutCallTeacherContainer, 28);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutCallTeacher, 29);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRecordTeacher, 30);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRemainData, 31);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivSync, 32);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvRemainDataTitle, 33);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvRemainDataContents, 34);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.pbRemainData, 35);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRecehtHistoryContainer, 36);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRecehtHistory, 37);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutEmptyRecentHistory, 38);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvRecentEmpty, 39);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.rvRecentHistory, 40);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivInfoConnecting, 41);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout layoutBadge;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
    /**
     * Binding of the included beta icon layout, built by mapBindings from sIncludes rather than
     * found as a plain view.
     */
    @androidx.annotation.Nullable
    private final app.databinding.BetaIconBinding includedBetaIcon;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout layoutRecordIcon;

    /**
     * Only bit 0x1 is used; the initial -1L keeps the binding pending until the constructor's
     * invalidateAll sets exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slots are filled once here and then cast into the parent constructor's parameters
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange has no case to handle. Slots 4, 5,
        // 6 and 8 are not passed up; they are kept in this class's own private fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.view.View) bindings[1]
            );
        // Found views have their layout tags cleared once they are held in fields.
        this.layoutBanner.setTag(null);
        this.layoutCallParentCallBg.setTag(null);
        this.layoutExperienceIcon.setTag(null);
        this.layoutBadge = (android.widget.LinearLayout) bindings[4];
        this.layoutBadge.setTag(null);
        this.layoutContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.layoutContainer.setTag(null);
        this.includedBetaIcon = (app.databinding.BetaIconBinding) bindings[8];
        // Registers includedBetaIcon as contained in this binding, so the two are handled as one
        // unit.
        setContainedBinding(includedBetaIcon);
        this.layoutRecordIcon = (android.widget.LinearLayout) bindings[6];
        this.layoutRecordIcon.setTag(null);
        this.scrollView.setTag(null);
        this.vSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so the next pass rebinds it as well.
        includedBetaIcon.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            // Pending work in the included binding counts as pending work for this one.
            if (includedBetaIcon.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner.
        includedBetaIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no local fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Drawing runs only when bit 0x1 is set, and only invalidateAll sets it, so each view is
        // drawn once per invalidate.
        if ((dirtyFlags & 0x1L) != 0) {

            // getColorFromResource resolves each color id against the view's context; the banner's
            // helper also takes 16f, while the other five views go to the circle helper.
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawRoundWithColorInt(this.layoutBanner, androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutBanner, com.dradalia.talsaro.ColorResources.n30), 16f);
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawCircleWithColorInt(this.layoutCallParentCallBg, androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutCallParentCallBg, com.dradalia.talsaro.ColorResources.b600));
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawCircleWithColorInt(this.layoutExperienceIcon, androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutExperienceIcon, com.dradalia.talsaro.ColorResources.n20));
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawCircleWithColorInt(this.layoutBadge, androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutBadge, com.dradalia.talsaro.ColorResources.b600));
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawCircleWithColorInt(this.layoutRecordIcon, androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutRecordIcon, com.dradalia.talsaro.ColorResources.y500));
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawCircleWithColorInt(this.vSetting, androidx.databinding.ViewDataBinding.getColorFromResource(this.vSetting, com.dradalia.talsaro.ColorResources.n20));
        }
        // This call sits outside the dirty check, so the included binding runs its own pending
        // bindings on every pass of this one.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBetaIcon);
    }
}
