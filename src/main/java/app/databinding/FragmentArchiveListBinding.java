/*
 * Holds direct references to the views of the fragment_archive_list layout, found by id without
 * data binding. inflate creates the view tree and hands it to bind, which looks up every required
 * child in turn and builds the instance through the private constructor; the nested upload-failed
 * layout is wrapped in its own UploadFailedPopupBinding. If any child is missing, bind throws
 * instead of returning a partly filled object, so every public field is non-null after a
 * successful call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class FragmentArchiveListBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final TextView btnDelete;

    public final TextView btnSend;

    public final ImageView imgEmptyIcon;

    public final LinearLayout layoutArchiveEmptyGuide;

    public final LinearLayout layoutEdit;

    /**
     * Binding of the included layout rather than a plain view, giving access to that layout's own
     * children.
     */
    public final UploadFailedPopupBinding layoutUploadFailedList;

    public final TextView lblEmptyMessage;

    public final TextView lblEmptyMessage2;

    public final RecyclerView recyclerView;

    public final CustomSwipeRefreshLayout swipeRefresh;

    private FragmentArchiveListBinding(ConstraintLayout rootView, TextView btnDelete, TextView btnSend, ImageView imgEmptyIcon, LinearLayout layoutArchiveEmptyGuide, LinearLayout layoutEdit, UploadFailedPopupBinding layoutUploadFailedList, TextView lblEmptyMessage, TextView lblEmptyMessage2, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnSend = btnSend;
        this.imgEmptyIcon = imgEmptyIcon;
        this.layoutArchiveEmptyGuide = layoutArchiveEmptyGuide;
        this.layoutEdit = layoutEdit;
        this.layoutUploadFailedList = layoutUploadFailedList;
        this.lblEmptyMessage = lblEmptyMessage;
        this.lblEmptyMessage2 = lblEmptyMessage2;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentArchiveListBinding bind(View rootView) {
        // i always holds the id of the lookup being tried, so when a check fails the code after
        // the nested ifs can name the exact missing view.
        int i = R.id.btnDelete;
        TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (btnDelete != null) {
            i = R.id.btnSend;
            TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (btnSend != null) {
                i = R.id.imgEmptyIcon;
                ImageView imgEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imgEmptyIcon != null) {
                    i = R.id.layoutArchiveEmptyGuide;
                    LinearLayout layoutArchiveEmptyGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (layoutArchiveEmptyGuide != null) {
                        i = R.id.layoutEdit;
                        LinearLayout layoutEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                        if (layoutEdit != null) {
                            i = R.id.layoutUploadFailedList;
                            // Looked up as a plain View and then passed to
                            // UploadFailedPopupBinding.bind to wrap the included layout.
                            View layoutUploadFailedList = ViewBindings.findChildViewById(rootView, i);
                            if (layoutUploadFailedList != null) {
                                UploadFailedPopupBinding bindLayoutUploadFailedList = UploadFailedPopupBinding.bind(layoutUploadFailedList);
                                i = R.id.lblEmptyMessage;
                                TextView lblEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (lblEmptyMessage != null) {
                                    i = R.id.lblEmptyMessage2;
                                    TextView lblEmptyMessage2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (lblEmptyMessage2 != null) {
                                        i = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                        if (recyclerView != null) {
                                            i = R.id.swipeRefresh;
                                            CustomSwipeRefreshLayout swipeRefresh = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (swipeRefresh != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root itself is cast, so a root that is not a
                                                // ConstraintLayout throws ClassCastException.
                                                return new FragmentArchiveListBinding((ConstraintLayout) rootView, btnDelete, btnSend, imgEmptyIcon, layoutArchiveEmptyGuide, layoutEdit, bindLayoutUploadFailedList, lblEmptyMessage, lblEmptyMessage2, recyclerView, swipeRefresh);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnSend is absent, i still equals R.id.btnSend and the exception message
        // ends with that resource's full name from getResourceName.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentArchiveListBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentArchiveListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView applies the parent's layout params
        // while bind still receives the layout root rather than the parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_archive_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
