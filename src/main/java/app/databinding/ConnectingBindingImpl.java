/*
 * Binds a layout to a ConnectingViewModel through the data binding library. The constructor
 * collects 33 views with mapBindings, hands them to ConnectingBindingBase, builds seven click
 * adapters and calls invalidateAll. The first executeBindings pass, driven by the 0x2 dirty bit,
 * attaches those adapters to seven views and passes five of those views with a color resource to
 * drawCircleWithColorInt. Clicks return through _internalCallbackOnClick, which reads the current
 * viewModel field at click time and calls the matching handler, so replacing the view model needs
 * no view updates. mDirtyFlags is the mutable state the methods share, and it is read and written
 * under the binding's own lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

public class ConnectingBindingImpl extends ConnectingBindingBase implements ClickListenerAdapter.ClickCallback {

  /**
   * There are no included layouts, so mapBindings receives null for that table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each listed view id to its slot in the bindings array, here slots 8 to 32, which
   * mapBindings fills by id lookup. Slots 0 to 7 are not listed here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTopContents, 8);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvCallTime, 9);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRecordTime, 10);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvRecordTime, 11);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgKidPhoto, 12);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvName, 13);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvNameTitle, 14);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutWowQuote, 15);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivWowCircle, 16);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutWowContentsContainer, 17);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.scrollViewWow, 18);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvWowTitle, 19);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvWowContents, 20);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.groupCloseFullscreen, 21);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.groupRecord, 22);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.groupMute, 23);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.groupSpeaker, 24);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivCloseFullscreen, 25);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivRecord, 26);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivMute, 27);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivSpeaker, 28);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvCloseFullscreen, 29);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvRecord, 30);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvMute, 31);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvSpeaker, 32);
  }
  /**
   * Click adapters are created once in the constructor, each with a source id from 1 to 7 that
   * _internalCallbackOnClick switches on. They only reach views in executeBindings.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @NonNull
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @NonNull
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  /**
   * mapBindings walks the root and returns a 33-slot array, indexes 0 to 32, placed by the id
   * table above. If a slot holds a view of another type than the cast below expects, construction
   * fails with ClassCastException.
   */
  public ConnectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow ConnectingBindingBase's constructor order, not slot order. For example, slot
   * 21 is the first view passed and slot 0 is the thirteenth.
   */
  private ConnectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Group) bindings[21]
      , (androidx.constraintlayout.widget.Group) bindings[23]
      , (androidx.constraintlayout.widget.Group) bindings[22]
      , (androidx.constraintlayout.widget.Group) bindings[24]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.ImageView) bindings[28]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (android.widget.ScrollView) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (android.view.View) bindings[3]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[5]
      , (android.view.View) bindings[4]
      , (android.view.View) bindings[6]
      );
    // Clears the tags of these eight views and then lets setRootTag mark the root with this
    // binding.
    this.ivWowQuote.setTag(null);
    this.layoutRoot.setTag(null);
    this.layoutWowContents.setTag(null);
    this.vCloseFullscreen.setTag(null);
    this.vDisconnect.setTag(null);
    this.vMute.setTag(null);
    this.vRecord.setTag(null);
    this.vSpeaker.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ClickListenerAdapter(this, 5);
    mCallback3 = new ClickListenerAdapter(this, 3);
    mCallback1 = new ClickListenerAdapter(this, 1);
    mCallback7 = new ClickListenerAdapter(this, 7);
    mCallback6 = new ClickListenerAdapter(this, 6);
    mCallback4 = new ClickListenerAdapter(this, 4);
    mCallback2 = new ClickListenerAdapter(this, 2);
    // This must come after the adapters are assigned, because the pass it requests attaches the
    // mCallback fields. It replaces the initial -1 flags with 0x2 alone.
    invalidateAll();
  }

  /**
   * Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost, because
   * executeBindings only acts on 0x2.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true from any change until the executeBindings pass that zeroes mDirtyFlags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    /**
     * Only variable id 20 is accepted, as the view model. Any other id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, notifies property 20 and requests a rebind. Because
     * executeBindings ignores 0x1, that pass changes no views, and the new model takes effect at
     * the next click. A null model is accepted and turns every click into a no-op.
     */
    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Copies and zeroes the flags under the lock, so a bit set while views are being updated
     * survives for the next pass. Example: after the constructor the flags are 0x2, and 0x2 & 0x2
     * is non-zero, so listeners and circles are set. After setViewModel alone the flags are 0x1,
     * and 0x1 & 0x2 is 0, so nothing runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivWowQuote.setOnClickListener(mCallback1);
            this.layoutWowContents.setOnClickListener(mCallback2);
            this.vCloseFullscreen.setOnClickListener(mCallback3);
            // vCloseFullscreen, vMute, vRecord and vSpeaker use color resource n20, while
            // vDisconnect alone uses r500. Each color is resolved through the view it is drawn on.
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawCircleWithColorInt(this.vCloseFullscreen, ViewDataBinding.getColorFromResource(this.vCloseFullscreen, com.dradalia.talsaro.ColorResources.n20));
            this.vDisconnect.setOnClickListener(mCallback7);
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawCircleWithColorInt(this.vDisconnect, ViewDataBinding.getColorFromResource(this.vDisconnect, com.dradalia.talsaro.ColorResources.r500));
            this.vMute.setOnClickListener(mCallback5);
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawCircleWithColorInt(this.vMute, ViewDataBinding.getColorFromResource(this.vMute, com.dradalia.talsaro.ColorResources.n20));
            this.vRecord.setOnClickListener(mCallback4);
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawCircleWithColorInt(this.vRecord, ViewDataBinding.getColorFromResource(this.vRecord, com.dradalia.talsaro.ColorResources.n20));
            this.vSpeaker.setOnClickListener(mCallback6);
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawCircleWithColorInt(this.vSpeaker, ViewDataBinding.getColorFromResource(this.vSpeaker, com.dradalia.talsaro.ColorResources.n20));
        }
    }

    /**
     * sourceId is the id each ClickListenerAdapter was built with. The mapping is 1 wow quote, 2
     * wow contents, 3 close fullscreen, 4 record, 5 mute, 6 speaker and 7 disconnect, each routed
     * to the matching view model method. The model is read once into a local, so one click uses a
     * single reference. A null model skips the call, and an unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel = this.viewModel;



        switch(sourceId) {
            case 5: {
                // viewModel
                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel1 = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.onClickMute();
                }
                break;
            }
            case 3: {
                // viewModel
                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel4 = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;


                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {

                    viewModel4.onCloseFullscreenClick();
                }
                break;
            }
            case 1: {
                // viewModel
                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel6 = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull6 = false;


                viewModelJavaLangObjectNull6 = (viewModel6) != (null);
                if (viewModelJavaLangObjectNull6) {

                    viewModel6.onClickWowQuote();
                }
                break;
            }
            case 7: {
                // viewModel
                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel7 = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull7 = false;


                viewModelJavaLangObjectNull7 = (viewModel7) != (null);
                if (viewModelJavaLangObjectNull7) {

                    viewModel7.onClickDisconnect();
                }
                break;
            }
            case 6: {
                // viewModel
                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel11 = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull11 = false;


                viewModelJavaLangObjectNull11 = (viewModel11) != (null);
                if (viewModelJavaLangObjectNull11) {

                    viewModel11.onClickSpeaker();
                }
                break;
            }
            case 4: {
                // viewModel
                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel15 = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull15 = false;


                viewModelJavaLangObjectNull15 = (viewModel15) != (null);
                if (viewModelJavaLangObjectNull15) {

                    viewModel15.onClickRecord();
                }
                break;
            }
            case 2: {
                // viewModel
                com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel17 = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull17 = false;


                viewModelJavaLangObjectNull17 = (viewModel17) != (null);
                if (viewModelJavaLangObjectNull17) {

                    viewModel17.onClickWowContents();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

}
