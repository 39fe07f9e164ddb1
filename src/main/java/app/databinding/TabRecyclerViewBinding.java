/*
 * Binds the views of a tab-and-list layout to public fields: three buttons, a tab strip, a type
 * container, a list and a pager. Both inflate overloads inflate the layout and call bind, which
 * looks up each child ID under the root in a fixed order and throws on the first one missing.
 * layoutQuestion is not looked up; it receives the root itself, so it always refers to the same
 * view as getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabRecyclerViewBinding implements ViewBinding {

    private final LinearLayout rootLayout;

    public final Button btnDate;

    public final Button btnMultiCheck;

    public final Button btnSatisfaction;

    /**
     * Set from the root view in bind, not from a child with its own ID.
     */
    public final LinearLayout layoutQuestion;

    public final TabLayout layoutTab;

    public final LinearLayout layoutType;

    public final RecyclerView recyclerView;

    public final ViewPager viewPager;

    private TabRecyclerViewBinding(LinearLayout rootLayout, Button btnDate, Button btnMultiCheck, Button btnSatisfaction, LinearLayout layoutQuestion, TabLayout layoutTab, LinearLayout layoutType, RecyclerView recyclerView, ViewPager viewPager) {

        this.rootLayout = rootLayout;

        this.btnDate = btnDate;

        this.btnMultiCheck = btnMultiCheck;

        this.btnSatisfaction = btnSatisfaction;

        this.layoutQuestion = layoutQuestion;

        this.layoutTab = layoutTab;

        this.layoutType = layoutType;

        this.recyclerView = recyclerView;

        this.viewPager = viewPager;

    }

    public static TabRecyclerViewBinding bind(View rootView) {

        int id;

        // Lookups run btnDate, btnMultiCheck, btnSatisfaction, layoutTab, layoutType,
        // recyclerView, viewPager. id holds the current one, so if btnSatisfaction and viewPager
        // are both missing, the message names btnSatisfaction.
        missingId: {

            id = ViewIdConstants.btnDate;

            Button btnDate = (Button) ViewBindings.findChildViewById(rootView, id);

            if (btnDate == null) {
                break missingId;
            }

            id = ViewIdConstants.btnMultiCheck;

            Button btnMultiCheck = (Button) ViewBindings.findChildViewById(rootView, id);

            if (btnMultiCheck == null) {
                break missingId;
            }

            id = ViewIdConstants.btnSatisfaction;

            Button btnSatisfaction = (Button) ViewBindings.findChildViewById(rootView, id);

            if (btnSatisfaction == null) {
                break missingId;
            }


            // Casting the root here makes it the layoutQuestion value passed to the constructor.
            // No null check is needed, because the cast fails with a ClassCastException if the
            // root is not a LinearLayout.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = ViewIdConstants.layoutTab;

            TabLayout layoutTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);

            if (layoutTab == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutType;

            LinearLayout layoutType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (layoutType == null) {
                break missingId;
            }

            id = ViewIdConstants.recyclerView;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIdConstants.viewPager;

            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);

            if (viewPager == null) {
                break missingId;
            }

            return new TabRecyclerViewBinding((LinearLayout) rootView, btnDate, btnMultiCheck, btnSatisfaction, rootView1, layoutTab, layoutType, recyclerView, viewPager);
        }

        // Reached only through a break; getResourceName turns the failed ID into its resource name
        // for the message.
        String missingId1 = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + missingId1);

    }

    public static TabRecyclerViewBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, (ViewGroup) null, false);

    }

    @Override

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static TabRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // parent supplies only layout parameters here; the view is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.tab_with_recyclerview, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

}
