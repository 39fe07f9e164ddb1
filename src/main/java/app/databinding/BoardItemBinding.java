/*
 * Binds one board post row: the subject, content and class-name text views plus an included
 * translation view. These are driven by an item state and a translation state whose fields are
 * StateFlows. Setters and flow emissions only OR bits into dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose masks match. Each flow is re-registered under its own local field id during the pass, so
 * its later emissions come back through onFieldChange as a single bit. The included translation
 * binding shares the lifecycle owner and is rebound at the end of every pass.
 */
package app.databinding;

import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteState;
import com.dradalia.talsaro.presentation.widget.TranslationState;
import com.dradalia.talsaro.util.AutoLinkHelper;

public class BoardItemBinding extends ItemBoardOpenboardBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsSparse;
    static {
        // Six binding slots; slot 1, the class-name container, holds an included layout whose
        // binding is placed in slot 5.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1
            , new String[] {"layout_translate_view"}
            , new int[] {5}
            , new int[] {LayoutIds.layout_translate_view});
        viewIdsSparse = null;
    }
    @NonNull
    private final LinearLayout layoutClassNameContainer;

    // bit set of the bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;
    /**
     * mapBindings walks the root into a six-slot array, resolving each view by position and the
     * included layout into slot 5.
     */
    public BoardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdsSparse));
    }
    /**
     * Slot order is fixed by the include table and the layout: 0 root, 1 container, 2 class name,
     * 3 subject, 4 content, 5 included translation binding. The 6 passed up is the number of
     * observable local fields, matching the six cases in onFieldChange.
     */
    private BoardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[0]
            , (TranslateViewBinding) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        // Clears the tags that marked these views for mapBindings.
        this.layoutBoard.setTag(null);
        setContainedBinding(this.layoutTranslate);
        this.layoutClassNameContainer = (LinearLayout) bindings[1];
        this.layoutClassNameContainer.setTag(null);
        this.tvClassName.setTag(null);
        this.tvContent.setTag(null);
        this.tvSubject.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets bit 0x200, which every mask in executeBindings includes, so the first pass fills
        // all views and registers all flows.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or the included translation binding has work of its own;
        // the lock guards dirtyFlags against writers on other threads.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTranslate.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, because 0x200 alone already selects every binding.
                dirtyFlags = 0x200L;
        }
        // Invalidates the included binding too, so a full rebind also reaches the translation
        // view's own fields.
        layoutTranslate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9, 10 and 19 select item, linkify and translateItem; any other id returns false so
        // the caller knows this layout has no such variable.
        boolean variableSet = true;
            if (9 == variableId) {
                setItem((OpenBoardWriteState) variable);
            }
            else if (10 == variableId) {
                setLinkify((android.text.util.Linkify) variable);
            }
            else if (19 == variableId) {
                setTranslateItem((TranslationState) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OpenBoardWriteState Item) {
        // Bit 0x40 feeds every item mask (0x241, 0x242, 0x250, 0x260), so a new item re-reads all
        // four of its flows while the translation masks stay clear.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its flows with the same lifecycle.
        layoutTranslate.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setLinkify(@Nullable android.text.util.Linkify Linkify) {
        this.linkify = Linkify;
    }
    @Override
    public void setTranslateItem(@Nullable TranslationState TranslateItem) {
        // Bit 0x100 matches masks 0x308 and 0x300, so a new translation state re-reads
        // layoutRootVisible and is handed to the included binding; item views are untouched.
        this.translateItem = TranslateItem;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateStateFlowRegistration (0 subject, 1
        // classNameVisible, 3 layoutRootVisible, 4 content, 5 className), and each maps to one bit
        // from 0x1 to 0x20. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onSubjectChanged((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onClassNameVisibleChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTranslateLayoutChanged((TranslateViewBinding) object, fieldId);
            case 3 :
                return onLayoutRootVisibleChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onContentChanged((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onClassNameChanged((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSubjectChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> subject, int fieldId) {
        // Only field id 0 marks the bit; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onClassNameVisibleChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> classNameVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings, so it only keeps hasPendingBindings true
     * until the next pass clears it.
     */
    private boolean onTranslateLayoutChanged(TranslateViewBinding TranslateLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLayoutRootVisibleChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> layoutRootVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContentChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onClassNameChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> className, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Takes and zeroes the bits in one locked step, so a flow emitting during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copies the variables to locals so one pass sees a single, consistent item and
        // translateItem even if a setter runs meanwhile.
        OpenBoardWriteState item = this.item;
        TranslationState translateItem = this.translateItem;
        // Locals keep these defaults when their branch is skipped. That is harmless because each
        // view write below is guarded by the same mask as the branch that fills its value.
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> classNameVisible = null;
        java.lang.Boolean classNameVisibleValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> subject = null;
        java.lang.String classNameValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> content = null;
        boolean layoutRootVisibleBoolean = false;
        java.lang.String contentValue = null;
        java.lang.String subjectValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> className = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> layoutRootVisible = null;
        java.lang.Boolean layoutRootVisibleValue = null;
        boolean classNameVisibleBoolean = false;

        // 0x273 is the union of the four item masks. For example, only subject emitting sets 0x1,
        // so just the 0x241 branch runs and only tvSubject is rewritten.
        if ((dirtyFlags & 0x273L) != 0) {

                if ((dirtyFlags & 0x241L) != 0) {

                        if (item != null) {
                            // read item.subject
                            subject = item.getSubject();
                        }
                        // Registers before reading the value. With a null item this passes null,
                        // dropping any listener left from the previous item, so the old item's
                        // flow no longer dirties this binding.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, subject);

                        if (subject != null) {
                            // read item.subject.value
                            subjectValue = subject.getValue();
                        }
                }
                if ((dirtyFlags & 0x242L) != 0) {

                        if (item != null) {
                            // read item.classNameVisible
                            classNameVisible = item.getClassNameVisible();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, classNameVisible);

                        if (classNameVisible != null) {
                            // read item.classNameVisible.value
                            classNameVisibleValue = classNameVisible.getValue();
                        }

                        // safeUnbox turns a null value or a missing item into false.
                        classNameVisibleBoolean = ViewDataBinding.safeUnbox(classNameVisibleValue);
                }
                if ((dirtyFlags & 0x250L) != 0) {

                        if (item != null) {
                            // read item.content
                            content = item.getContent();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, content);

                        if (content != null) {
                            // read item.content.value
                            contentValue = content.getValue();
                        }
                }
                if ((dirtyFlags & 0x260L) != 0) {

                        if (item != null) {
                            // read item.className
                            className = item.getClassName();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, className);

                        if (className != null) {
                            // read item.className.value
                            classNameValue = className.getValue();
                        }
                }
        }
        // 0x308 covers full invalidation, a new translateItem and emissions of the
        // layoutRootVisible flow held in local field 3.
        if ((dirtyFlags & 0x308L) != 0) {

                if (translateItem != null) {
                    // read translateItem.layoutRootVisible
                    layoutRootVisible = translateItem.getLayoutRootVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, layoutRootVisible);

                if (layoutRootVisible != null) {
                    // read translateItem.layoutRootVisible.value
                    layoutRootVisibleValue = layoutRootVisible.getValue();
                }

                layoutRootVisibleBoolean = ViewDataBinding.safeUnbox(layoutRootVisibleValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BindingsKt.setVisibleIf(this.layoutTranslate.getRoot(), layoutRootVisibleBoolean);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Runs only on a new translateItem or full invalidation; layoutRootVisible emissions
            // alone don't re-hand the item.
            this.layoutTranslate.setItem(translateItem);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, classNameValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            BindingsKt.setVisibleIf(this.tvClassName, classNameVisibleBoolean);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Applied only on full invalidation (0x200), never on item or flow changes, since both
            // arguments are fixed.
            AutoLinkHelper.setAutoLinkMaskOnContent(this.tvContent, 15);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, subjectValue);
        }
        // Runs the included binding's pending work after setItem above, so it binds the new
        // translation state in this same pass.
        executeBindingsOn(layoutTranslate);
    }

}
