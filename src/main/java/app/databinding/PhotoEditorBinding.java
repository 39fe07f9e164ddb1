/*
 * Gives the photo editor screen typed access to its views in place of repeated id lookups. The
 * static inflate methods build the view tree from the photo editor layout resource, optionally add
 * it to a parent, and pass the root to bind. bind looks up each required child by id and builds an
 * instance only when every lookup succeeds. If any view is absent, it throws and names the first
 * missing id. Every reference is final and is set once in the private constructor, so an instance
 * always describes the one tree it was bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.WrapContentHeightViewPager;

/**
 * Instances come only from inflate or bind because the constructor is private. Code that reaches
 * views through this class can therefore assume all 54 view fields point into one tree.
 */
public final class PhotoEditorBinding implements ViewBinding {
    /**
     * Holds the same object passed to bind, narrowed to LinearLayout. It stays private and callers
     * reach it through getRoot, which satisfies the ViewBinding contract.
     */
    private final LinearLayout rootView;

    /**
     * Each public view field is non-null in a constructed instance, because bind gives up before
     * construction if any lookup returns null. Each field stores a reference to a live view in the
     * tree, so changes made through it show on screen.
     */
    public final LinearLayout LinearLayout01;

    public final TextView btnAddLocation;

    public final Button btnApply;

    public final Button btnCancelEdit;

    public final Button btnCancelStickerMenu;

    public final Button btnEditorRotate;

    public final Button btnEditorSticker;

    public final Button btnEditorSticker10;

    public final Button btnEditorSticker2;

    public final Button btnEditorSticker3;

    public final Button btnEditorSticker4;

    public final Button btnEditorSticker5;

    public final Button btnEditorSticker6;

    public final Button btnEditorSticker7;

    public final Button btnEditorSticker8;

    public final Button btnEditorSticker9;

    /**
     * These five filter entries are bound as ImageView rather than Button. The declared type has
     * to match the class the layout gives each id, or the assignment in bind fails with a
     * ClassCastException.
     */
    public final ImageView btnFilter1;

    public final ImageView btnFilter2;

    public final ImageView btnFilter3;

    public final ImageView btnFilter4;

    public final ImageView btnFilter5;

    public final Button btnFilterApply;

    public final Button btnFilterCancel;

    public final ImageView btnFilterOrig;

    public final TextView btnFilterScr;

    public final TextView btnRotateScr;

    public final Button btnStickerDel;

    public final Button btnStickerMenu;

    public final TextView btnStickerScr;

    public final Button btnUndo;

    public final Button btnUse;

    public final LinearLayout filtersMenu;

    public final HorizontalScrollView filtersScrollView;

    public final ImageView imageView1;

    public final LinearLayout layoutBar;

    public final LinearLayout layoutTopBar;

    public final TextView lblSelectedCount;

    public final ViewPager multiPhotoPager;

    public final ImageView pageIndicatorPg1;

    public final ImageView pageIndicatorPg2;

    public final ImageView pageIndicatorPg3;

    public final ImageView pageIndicatorPg4;

    public final LinearLayout pagePhotoIndicatorGrp;

    public final ImageView photoImgForSimpleEdit;

    public final FrameLayout rootFrameLayout;

    public final HorizontalScrollView stickerMenuGrpScrollView;

    public final LinearLayout stickerMenuPager;

    /**
     * Declared with its own widget class rather than plain ViewPager, so callers get that class's
     * members without casting. The layout must therefore create this exact class under this id.
     */
    public final WrapContentHeightViewPager stickerMenuPagerMenu;

    public final LinearLayout stickerMenuViewGrp1;

    public final LinearLayout stickerMenuViewGrp2;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    /**
     * Parameters are matched by position only. Many neighbours share a type, for example the ten
     * sticker Buttons, which run 1, 10, 2 … 9. Reordering the list here without reordering the
     * call in bind would still compile but would silently give fields the wrong views.
     */
    private PhotoEditorBinding(LinearLayout rootView, LinearLayout LinearLayout01,
            TextView btnAddLocation, Button btnApply, Button btnCancelEdit,
            Button btnCancelStickerMenu, Button btnEditorRotate,
            Button btnEditorSticker, Button btnEditorSticker10,
            Button btnEditorSticker2, Button btnEditorSticker3,
            Button btnEditorSticker4, Button btnEditorSticker5,
            Button btnEditorSticker6, Button btnEditorSticker7,
            Button btnEditorSticker8, Button btnEditorSticker9,
            ImageView btnFilter1, ImageView btnFilter2, ImageView btnFilter3,
            ImageView btnFilter4, ImageView btnFilter5,
            Button btnFilterApply, Button btnFilterCancel,
            ImageView btnFilterOrig, TextView btnFilterScr,
            TextView btnRotateScr, Button btnStickerDel, Button btnStickerMenu,
            TextView btnStickerScr, Button btnUndo, Button btnUse,
            LinearLayout filtersMenu, HorizontalScrollView filtersScrollView,
            ImageView imageView1, LinearLayout layoutBar,
            LinearLayout layoutTopBar, TextView lblSelectedCount,
            ViewPager multiPhotoPager, ImageView pageIndicatorPg1,
            ImageView pageIndicatorPg2, ImageView pageIndicatorPg3,
            ImageView pageIndicatorPg4, LinearLayout pagePhotoIndicatorGrp,
            ImageView photoImgForSimpleEdit, FrameLayout rootFrameLayout,
            HorizontalScrollView stickerMenuGrpScrollView,
            LinearLayout stickerMenuPager,
            WrapContentHeightViewPager stickerMenuPagerMenu,
            LinearLayout stickerMenuViewGrp1, LinearLayout stickerMenuViewGrp2,
            TextView textView2, TextView textView3, TextView textView4,
            TextView textView5) {
        // No null checks are done here. The non-null guarantee comes entirely from bind checking
        // each lookup before it calls this constructor.
        this.rootView = rootView;
        this.LinearLayout01 = LinearLayout01;
        this.btnAddLocation = btnAddLocation;
        this.btnApply = btnApply;
        this.btnCancelEdit = btnCancelEdit;
        this.btnCancelStickerMenu = btnCancelStickerMenu;
        this.btnEditorRotate = btnEditorRotate;
        this.btnEditorSticker = btnEditorSticker;
        this.btnEditorSticker10 = btnEditorSticker10;
        this.btnEditorSticker2 = btnEditorSticker2;
        this.btnEditorSticker3 = btnEditorSticker3;
        this.btnEditorSticker4 = btnEditorSticker4;
        this.btnEditorSticker5 = btnEditorSticker5;
        this.btnEditorSticker6 = btnEditorSticker6;
        this.btnEditorSticker7 = btnEditorSticker7;
        this.btnEditorSticker8 = btnEditorSticker8;
        this.btnEditorSticker9 = btnEditorSticker9;
        this.btnFilter1 = btnFilter1;
        this.btnFilter2 = btnFilter2;
        this.btnFilter3 = btnFilter3;
        this.btnFilter4 = btnFilter4;
        this.btnFilter5 = btnFilter5;
        this.btnFilterApply = btnFilterApply;
        this.btnFilterCancel = btnFilterCancel;
        this.btnFilterOrig = btnFilterOrig;
        this.btnFilterScr = btnFilterScr;
        this.btnRotateScr = btnRotateScr;
        this.btnStickerDel = btnStickerDel;
        this.btnStickerMenu = btnStickerMenu;
        this.btnStickerScr = btnStickerScr;
        this.btnUndo = btnUndo;
        this.btnUse = btnUse;
        this.filtersMenu = filtersMenu;
        this.filtersScrollView = filtersScrollView;
        this.imageView1 = imageView1;
        this.layoutBar = layoutBar;
        this.layoutTopBar = layoutTopBar;
        this.lblSelectedCount = lblSelectedCount;
        this.multiPhotoPager = multiPhotoPager;
        this.pageIndicatorPg1 = pageIndicatorPg1;
        this.pageIndicatorPg2 = pageIndicatorPg2;
        this.pageIndicatorPg3 = pageIndicatorPg3;
        this.pageIndicatorPg4 = pageIndicatorPg4;
        this.pagePhotoIndicatorGrp = pagePhotoIndicatorGrp;
        this.photoImgForSimpleEdit = photoImgForSimpleEdit;
        this.rootFrameLayout = rootFrameLayout;
        this.stickerMenuGrpScrollView = stickerMenuGrpScrollView;
        this.stickerMenuPager = stickerMenuPager;
        this.stickerMenuPagerMenu = stickerMenuPagerMenu;
        this.stickerMenuViewGrp1 = stickerMenuViewGrp1;
        this.stickerMenuViewGrp2 = stickerMenuViewGrp2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    /**
     * Returns LinearLayout, a narrower type than the View declared by ViewBinding (a covariant
     * return). Callers get the root's own type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. Because no parent is supplied,
     * LayoutInflater cannot build layout params for the root, so the root's layout_ attributes
     * from the XML are not applied until some parent adds it.
     */
    public static PhotoEditorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, because the parent is then used
     * to add the root. When attachToParent is false, the parent may be null, and when given it
     * only supplies layout params.
     */
    public static PhotoEditorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, so LayoutInflater returns the layout's
        // own root instead of the parent. That root is what bind needs to search and cast.
        View root = inflater.inflate(LayoutIds.activity_photo_editor, parent, false);
        // Attaching is done here by hand, after inflating, so the returned view is still the
        // layout root even when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path through inflate ends in bind, so inflated trees get the same
        // all-views-present check as trees bound directly.
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout that contains every id below. The result is either a
     * fully populated binding or an exception. A partial binding is never returned, and the tree
     * itself is not changed.
     */
    public static PhotoEditorBinding bind(View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed. The error message after the block is built from it.
        int id;
        // Each lookup records its id first and then breaks out of this block on null. Control
        // reaches the code after the block only when a view is missing; success returns from
        // inside. Lookups run in this fixed order, so when several views are absent the message
        // names the earliest. For example, if both btnApply and btnUndo are missing, the message
        // names btnApply's resource.
        missingId: {
            id = ViewIdConstants.LinearLayout01;
            // Searches the views under rootView for the id and returns null when none matches. The
            // generic result is cast to the declared local type, so a view of another class under
            // this id throws ClassCastException instead of breaking out.
            LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayout01 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnAddLocation;
            TextView btnAddLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnAddLocation == null) {
                break missingId;
            }

            id = ViewIdConstants.btnApply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = ViewIdConstants.btnCancelEdit;
            Button btnCancelEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelEdit == null) {
                break missingId;
            }

            // The resource id is snake_case while the field is camelCase. Renaming the id in the
            // layout means changing this constant reference, not the field name.
            id = ViewIdConstants.btn_cancel_sticker_menu;
            Button btnCancelStickerMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelStickerMenu == null) {
                break missingId;
            }

            id = ViewIdConstants.btnEditorRotate;
            Button btnEditorRotate = ViewBindings.findChildViewById(rootView, id);
            if (btnEditorRotate == null) {
                break missingId;
            }

            id = ViewIdConstants.btnEditorSticker;
            Button btnEditorSticker = ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker == null) {
                break missingId;
            }

            id = ViewIdConstants.btnEditorSticker10;
            Button btnEditorSticker10 = ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker10 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnEditorSticker2;
            Button btnEditorSticker2 = ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker2 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnEditorSticker3;
            Button btnEditorSticker3 = ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker3 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnEditorSticker4;
            Button btnEditorSticker4 = ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker4 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnEditorSticker5;
            Button btnEditorSticker5 = ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker5 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnEditorSticker6;
            Button btnEditorSticker6 = ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker6 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnEditorSticker7;
            Button btnEditorSticker7 = ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker7 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnEditorSticker8;
            Button btnEditorSticker8 = ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker8 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnEditorSticker9;
            Button btnEditorSticker9 = ViewBindings.findChildViewById(rootView, id);
            if (btnEditorSticker9 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnFilter1;
            ImageView btnFilter1 = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter1 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnFilter2;
            ImageView btnFilter2 = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter2 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnFilter3;
            ImageView btnFilter3 = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter3 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnFilter4;
            ImageView btnFilter4 = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter4 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnFilter5;
            ImageView btnFilter5 = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter5 == null) {
                break missingId;
            }

            id = ViewIdConstants.btnFilterApply;
            Button btnFilterApply = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterApply == null) {
                break missingId;
            }

            id = ViewIdConstants.btnFilterCancel;
            Button btnFilterCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterCancel == null) {
                break missingId;
            }

            id = ViewIdConstants.btnFilterOrig;
            ImageView btnFilterOrig = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterOrig == null) {
                break missingId;
            }

            // Also a snake_case resource id mapped onto a camelCase field. The same applies to the
            // rotate and sticker "scr" lookups that follow.
            id = ViewIdConstants.btn_filter_scr;
            TextView btnFilterScr = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterScr == null) {
                break missingId;
            }

            id = ViewIdConstants.btn_rotate_scr;
            TextView btnRotateScr = ViewBindings.findChildViewById(rootView, id);
            if (btnRotateScr == null) {
                break missingId;
            }

            id = ViewIdConstants.btnStickerDel;
            Button btnStickerDel = ViewBindings.findChildViewById(rootView, id);
            if (btnStickerDel == null) {
                break missingId;
            }

            id = ViewIdConstants.btnStickerMenu;
            Button btnStickerMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnStickerMenu == null) {
                break missingId;
            }

            id = ViewIdConstants.btn_sticker_scr;
            TextView btnStickerScr = ViewBindings.findChildViewById(rootView, id);
            if (btnStickerScr == null) {
                break missingId;
            }

            id = ViewIdConstants.btnUndo;
            Button btnUndo = ViewBindings.findChildViewById(rootView, id);
            if (btnUndo == null) {
                break missingId;
            }

            id = ViewIdConstants.btnUse;
            Button btnUse = ViewBindings.findChildViewById(rootView, id);
            if (btnUse == null) {
                break missingId;
            }

            id = ViewIdConstants.filtersMenu;
            LinearLayout filtersMenu = ViewBindings.findChildViewById(rootView, id);
            if (filtersMenu == null) {
                break missingId;
            }

            id = ViewIdConstants.filtersScrollView;
            HorizontalScrollView filtersScrollView = ViewBindings.findChildViewById(rootView, id);
            if (filtersScrollView == null) {
                break missingId;
            }

            id = ViewIdConstants.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutBar;
            LinearLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutBar == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutTopBar;
            LinearLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopBar == null) {
                break missingId;
            }

            id = ViewIdConstants.lblSelectedCount;
            TextView lblSelectedCount = ViewBindings.findChildViewById(rootView, id);
            if (lblSelectedCount == null) {
                break missingId;
            }

            id = ViewIdConstants.multiPhotoPager;
            ViewPager multiPhotoPager = ViewBindings.findChildViewById(rootView, id);
            if (multiPhotoPager == null) {
                break missingId;
            }

            id = ViewIdConstants.pageIndicatorPg1;
            ImageView pageIndicatorPg1 = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorPg1 == null) {
                break missingId;
            }

            id = ViewIdConstants.pageIndicatorPg2;
            ImageView pageIndicatorPg2 = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorPg2 == null) {
                break missingId;
            }

            id = ViewIdConstants.pageIndicatorPg3;
            ImageView pageIndicatorPg3 = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorPg3 == null) {
                break missingId;
            }

            id = ViewIdConstants.pageIndicatorPg4;
            ImageView pageIndicatorPg4 = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorPg4 == null) {
                break missingId;
            }

            id = ViewIdConstants.pagePhotoIndicatorGrp;
            LinearLayout pagePhotoIndicatorGrp = ViewBindings.findChildViewById(rootView, id);
            if (pagePhotoIndicatorGrp == null) {
                break missingId;
            }

            id = ViewIdConstants.photoImgForSimpleEdit;
            ImageView photoImgForSimpleEdit = ViewBindings.findChildViewById(rootView, id);
            if (photoImgForSimpleEdit == null) {
                break missingId;
            }

            id = ViewIdConstants.rootFrameLayout;
            FrameLayout rootFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootFrameLayout == null) {
                break missingId;
            }

            id = ViewIdConstants.stickerMenuGrpScrollView;
            HorizontalScrollView stickerMenuGrpScrollView = ViewBindings.findChildViewById(rootView, id);
            if (stickerMenuGrpScrollView == null) {
                break missingId;
            }

            id = ViewIdConstants.stickerMenuPager;
            LinearLayout stickerMenuPager = ViewBindings.findChildViewById(rootView, id);
            if (stickerMenuPager == null) {
                break missingId;
            }

            id = ViewIdConstants.stickerMenuPagerMenu;
            // The lookup result is cast to the custom pager class. A plain ViewPager under this id
            // would therefore fail the cast rather than be bound.
            WrapContentHeightViewPager stickerMenuPagerMenu = ViewBindings.findChildViewById(rootView, id);
            if (stickerMenuPagerMenu == null) {
                break missingId;
            }

            id = ViewIdConstants.stickerMenuViewGrp1;
            LinearLayout stickerMenuViewGrp1 = ViewBindings.findChildViewById(rootView, id);
            if (stickerMenuViewGrp1 == null) {
                break missingId;
            }

            id = ViewIdConstants.stickerMenuViewGrp2;
            LinearLayout stickerMenuViewGrp2 = ViewBindings.findChildViewById(rootView, id);
            if (stickerMenuViewGrp2 == null) {
                break missingId;
            }

            id = ViewIdConstants.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = ViewIdConstants.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = ViewIdConstants.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = ViewIdConstants.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // Reached only after all 54 lookups returned non-null views. The cast requires the
            // layout's root element to be a LinearLayout; otherwise it throws ClassCastException
            // even though every child was found.
            return new PhotoEditorBinding((LinearLayout) rootView, LinearLayout01, btnAddLocation,
                    btnApply, btnCancelEdit, btnCancelStickerMenu, btnEditorRotate, btnEditorSticker,
                    btnEditorSticker10, btnEditorSticker2, btnEditorSticker3, btnEditorSticker4,
                    btnEditorSticker5, btnEditorSticker6, btnEditorSticker7, btnEditorSticker8,
                    btnEditorSticker9, btnFilter1, btnFilter2, btnFilter3, btnFilter4, btnFilter5,
                    btnFilterApply, btnFilterCancel, btnFilterOrig, btnFilterScr, btnRotateScr,
                    btnStickerDel, btnStickerMenu, btnStickerScr, btnUndo, btnUse, filtersMenu,
                    filtersScrollView, imageView1, layoutBar, layoutTopBar, lblSelectedCount,
                    multiPhotoPager, pageIndicatorPg1, pageIndicatorPg2, pageIndicatorPg3,
                    pageIndicatorPg4, pagePhotoIndicatorGrp, photoImgForSimpleEdit, rootFrameLayout,
                    stickerMenuGrpScrollView, stickerMenuPager, stickerMenuPagerMenu,
                    stickerMenuViewGrp1, stickerMenuViewGrp2, textView2, textView3, textView4,
                    textView5);
        }
        // Turns the numeric id left by the failed lookup into its resource name, giving a readable
        // message. This line runs only after a break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException whose message carries the resource
        // name of the first id not found, rather than returning null. Callers therefore never see
        // a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
