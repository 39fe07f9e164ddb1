/*
 * Data binding for a small call-connecting view with a ConstraintLayout root, a timer text, a user
 * name text and a user picture. Setting the ConnectingViewModel marks bit 0x1 and requests a
 * rebind, while invalidateAll marks 0x2 for a full pass. executeBindings reads the view model's
 * call model and passes its call type, name, title, thumbnail URL and parent-target flag to
 * ConnectingActivity's static setters. Each missing link in that chain falls back to null or
 * false, and only a pass with 0x2 set turns on the name view's selected state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;
import com.dradalia.talsaro.enums.CallType;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.datacall.call.CallModel;

public class ViewKinolinkPipBindingImpl extends ConnectingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    static{
        sIncludes = null;
        // Both are null: there are no included layouts and no views mapped by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ViewKinolinkPipBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        // 4 slots: root (0), picture (1), name (2) and timer (3).
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 4, sIncludes, sViewsWithIds));
    }
    private ViewKinolinkPipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The three child views and the root have their tags reset to null after mapping.
        this.timerTextView.setTag(null);
        this.userNameTextView.setTag(null);
        this.userPictureImageView.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-bind bit is pending afterwards.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            // A value that is not a ConnectingViewModel throws ClassCastException, and ids other
            // than 20 return false.
            setViewModel((ConnectingViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConnectingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is what lets executeBindings push the new call model's values to the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one reference.
        ConnectingViewModel viewModel = this.viewModel;
        // These defaults, null or false, are what the setters receive whenever the chain below
        // breaks.
        CallModel viewModelCallModel = null;
        String viewModelCallModelFilteredName = null;
        boolean viewModelCallModelIsParentTarget = false;
        String viewModelCallModelNameTitle = null;
        ImageInfo viewModelCallModelPicture = null;
        CallType viewModelCallModelCallType = null;
        String viewModelCallModelPictureGetThumbnailUrl = null;

        // the view model and its call model only feed the views when bit 0 or 1 is dirty
        if ((dirtyFlags & 0x3L) != 0) {
            // Each step is guarded: a null view model leaves the call model null, a null call
            // model leaves every field at its default, and a null picture leaves the URL null.
            if (viewModel != null) {
                viewModelCallModel = viewModel.getCallModel();
            }
            if (viewModelCallModel != null) {
                viewModelCallModelPicture = viewModelCallModel.picture;
                viewModelCallModelIsParentTarget = viewModelCallModel.isParentTarget();
                viewModelCallModelCallType = viewModelCallModel.callType;
                viewModelCallModelFilteredName = viewModelCallModel.getFilteredName();
                viewModelCallModelNameTitle = viewModelCallModel.nameTitle;
            }
            if (viewModelCallModelPicture != null) {
                viewModelCallModelPictureGetThumbnailUrl = viewModelCallModelPicture.getThumbnailUrl();
            }
        }
        // The setters run even with default values. For example, setViewModel(null) sets 0x1, the
        // 0x3 mask matches, and the three setters receive null call type, null name and title, a
        // null URL and false.
        if ((dirtyFlags & 0x3L) != 0) {
            ConnectingActivity.setCallStateByType(this.timerTextView, viewModelCallModelCallType);
            ConnectingActivity.setProfileName(this.userNameTextView, viewModelCallModelFilteredName, viewModelCallModelNameTitle);
            ConnectingActivity.setProfilePicture(this.userPictureImageView, viewModelCallModelPictureGetThumbnailUrl, viewModelCallModelIsParentTarget);
        }
        // Only a pass with 0x2 set, as after invalidateAll, sets the selected state. A pass
        // triggered only by setViewModel (dirty 0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingsKt.onSelectedSet(this.userNameTextView, true);
        }
    }
}
