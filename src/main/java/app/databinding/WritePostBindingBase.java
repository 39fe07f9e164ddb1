/*
 * Gives typed access to the views of the calendar write layout: buttons, subject and content edit
 * fields, a sticker grid, map and photo areas, and two nested bindings for included layouts. It is
 * obtained through static bind and inflate methods. Component-free overloads call
 * DataBindingUtil.getDefaultComponent() and forward a null component to deprecated overloads.
 * Those pass LayoutIds.activity_calendar_write to the base class and cast the result. It holds no
 * view model, so views are read or set directly through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;

/**
 * From R.layout.activity_calendar_write
 */
public abstract class WritePostBindingBase extends ViewDataBinding {

    public final Button btnAddPhoto;

    public final Button btnSelectDay;

    public final EditText edtContent;

    public final EditText edtSubject;

    public final ExpandableHeightGridView gridSticker;

    public final ImageView imgPickMap;

    /**
     * A nested binding, not a view; the included layout's own views are reached through it.
     */
    public final LayoutCheckHomepagePostBinding includeHomepage;

    /**
     * The same toolbar binding type the attendance settings binding uses. Its toolbar and divider
     * are reached as includedToolbar.toolbar and includedToolbar.divider.
     */
    public final IncludedToolbarBinding includedToolbar;

    public final LinearLayout layoutPhoto;

    public final LinearLayout layoutPickMap;

    public final LinearLayout layoutSelectClass;

    public final TextView lblAddress;

    public final TextView lblSelectedClasses;

    /**
     * Parameters run in alphabetical order, which puts edtContent before edtSubject. Both are
     * EditText, so a subclass that passes them swapped still compiles but binds subject and
     * content the wrong way round.
     */
    protected WritePostBindingBase(
          Object bindingComponent,
          View root,
          int localFieldCount,
          Button btnAddPhoto,
          Button btnSelectDay,
          EditText edtContent,
          EditText edtSubject,
          ExpandableHeightGridView gridSticker,
          ImageView imgPickMap,
          LayoutCheckHomepagePostBinding includeHomepage,
          IncludedToolbarBinding includedToolbar,
          LinearLayout layoutPhoto,
          LinearLayout layoutPickMap,
          LinearLayout layoutSelectClass,
          TextView lblAddress,
          TextView lblSelectedClasses) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddPhoto = btnAddPhoto;
        this.btnSelectDay = btnSelectDay;
        this.edtContent = edtContent;
        this.edtSubject = edtSubject;
        this.gridSticker = gridSticker;
        this.imgPickMap = imgPickMap;
        this.includeHomepage = includeHomepage;
        this.includedToolbar = includedToolbar;
        this.layoutPhoto = layoutPhoto;
        this.layoutPickMap = layoutPickMap;
        this.layoutSelectClass = layoutSelectClass;
        this.lblAddress = lblAddress;
        this.lblSelectedClasses = lblSelectedClasses;
    }

    /**
     * The root must come from LayoutIds.activity_calendar_write for the cast in the delegated
     * overload to hold.
     */
    public static WritePostBindingBase bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * attachToRoot true adds the new view to root. False uses root only for layout parameters.
     */
    public static WritePostBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static WritePostBindingBase bind(View view, Object bindingComponent) {
        return (WritePostBindingBase) bind(bindingComponent, view, LayoutIds.activity_calendar_write);
    }

    @Deprecated
    public static WritePostBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (WritePostBindingBase) inflateInternal(inflater, LayoutIds.activity_calendar_write, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attachment; forwards a null component.
     */
    public static WritePostBindingBase inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static WritePostBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        return (WritePostBindingBase) inflateInternal(inflater, LayoutIds.activity_calendar_write, null, false, bindingComponent);
    }
}
