/*
 * Binds the main screen's views into a MainActivity's fields and connects seven of them to the
 * activity's click handler, then undoes both on unbind. The constructor fills twenty-seven fields,
 * covering the app bar, tabs, pager, toolbar, drawer with its navigation view and list, trial-mode
 * labels, and several guide and coach-mark overlays. Each clickable view gets a debouncing
 * listener that calls target.onClick, so MainActivity.onClick is the single entry point and must
 * branch on the View it receives. The clickable views are also kept in this object's own fields,
 * so unbind can clear the activity's fields first and still reach the views to detach listeners.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.widget.CoachMarkCircleView;
import com.dradalia.talsaro.widget.KViewPager;
import com.dradalia.talsaro.widget.PinnedHeaderListView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to refuse a second call.
   */
  private MainActivity target;

  /**
   * Each of these seven fields is a clickable view with a listener that has to be removed in
   * unbind. Views without listeners are only referenced from the activity.
   */
  private View btnSettingView;

  private View lblAddChildView;

  private View lblExpExitView;

  private View lblExpJoinView;

  private View lblGuideCloseView;

  private View lblViewMemoriesGuideConfirmView;

  private View btnCoachMarkConfirmView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The lookup root is the window's decor view, so this constructor works only after the
    // activity's layout has been set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A second constructor lets a caller supply another root view, for example a view that is not
   * yet attached to the window, as long as it contains every id below.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message built from the quoted field name when the id is
    // missing or the view is not of the expected class, so a layout change that drops or retypes a
    // view fails here at bind time, not later in the activity.
    target.layoutMainContent = Utils.findRequiredViewAsType(source, R.id.layout_main_content, "field 'layoutMainContent'", CoordinatorLayout.class);
    target.layoutAppbar = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'layoutAppbar'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", KViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    // Clickable views are fetched untyped first so the same View can both take the listener and be
    // kept in a View field, and then cast for the activity's typed field.
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'btnSetting' and method 'onClick'");
    target.btnSetting = Utils.castView(view, R.id.btn_setting, "field 'btnSetting'", TextView.class);
    btnSettingView = view;
    // The debounce is shared across debounced listeners, so after one click here another click on
    // any other debounced view in the same main-thread frame is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutSideBarTitle = Utils.findRequiredViewAsType(source, R.id.layout_side_bar_title, "field 'layoutSideBarTitle'", LinearLayout.class);
    target.lblUserName = Utils.findRequiredViewAsType(source, R.id.lbl_user_name, "field 'lblUserName'", TextView.class);
    // viewPartition is fetched as a plain View with no type check, so any view class with this id
    // satisfies it.
    target.viewPartition = Utils.findRequiredView(source, R.id.view_partition, "field 'viewPartition'");
    // The field name list_drawer is kept as is; the quoted string must match it because it only
    // feeds error messages.
    target.list_drawer = Utils.findRequiredViewAsType(source, R.id.list_drawer, "field 'list_drawer'", PinnedHeaderListView.class);
    view = Utils.findRequiredView(source, R.id.lbl_add_child, "field 'lblAddChild' and method 'onClick'");
    target.lblAddChild = Utils.castView(view, R.id.lbl_add_child, "field 'lblAddChild'", TextView.class);
    lblAddChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutTrial = Utils.findRequiredViewAsType(source, R.id.layout_trial, "field 'layoutTrial'", LinearLayout.class);
    // lblExpExit and lblExpJoin are clickable children used alongside layoutTrial, and each click
    // is still routed to the same onClick as every other view here.
    view = Utils.findRequiredView(source, R.id.lbl_exp_exit, "field 'lblExpExit' and method 'onClick'");
    target.lblExpExit = Utils.castView(view, R.id.lbl_exp_exit, "field 'lblExpExit'", TextView.class);
    lblExpExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbl_exp_join, "field 'lblExpJoin' and method 'onClick'");
    target.lblExpJoin = Utils.castView(view, R.id.lbl_exp_join, "field 'lblExpJoin'", TextView.class);
    lblExpJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutMultiRoleGuide is, like viewPartition, bound without a class check, while the guide's
    // arrow image just below must be an ImageView.
    target.layoutMultiRoleGuide = Utils.findRequiredView(source, R.id.layout_multi_role_guide, "field 'layoutMultiRoleGuide'");
    target.imgGuideArrow2 = Utils.findRequiredViewAsType(source, R.id.img_guide_arrow2, "field 'imgGuideArrow2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lbl_guide_close, "field 'lblGuideClose' and method 'onClick'");
    target.lblGuideClose = Utils.castView(view, R.id.lbl_guide_close, "field 'lblGuideClose'", TextView.class);
    lblGuideCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each guide overlay is bound as a layout, and only its confirm or close label gets a
    // listener, so taps elsewhere on the overlay are not forwarded to onClick by this binding.
    target.layoutViewMemoriesGuide = Utils.findRequiredViewAsType(source, R.id.layout_view_memories_guide, "field 'layoutViewMemoriesGuide'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lbl_view_memories_guide_confirm, "field 'lblViewMemoriesGuideConfirm' and method 'onClick'");
    target.lblViewMemoriesGuideConfirm = Utils.castView(view, R.id.lbl_view_memories_guide_confirm, "field 'lblViewMemoriesGuideConfirm'", TextView.class);
    lblViewMemoriesGuideConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutViewPointMenuGuide = Utils.findRequiredViewAsType(source, R.id.layout_view_point_menu_guide, "field 'layoutViewPointMenuGuide'", RelativeLayout.class);
    // viewCoachMark must be the custom circle view class, so a layout that swaps in a plain View
    // at this id throws here.
    target.viewCoachMark = Utils.findRequiredViewAsType(source, R.id.view_coach_mark, "field 'viewCoachMark'", CoachMarkCircleView.class);
    target.imgBackLight = Utils.findRequiredViewAsType(source, R.id.img_back_light, "field 'imgBackLight'", ImageView.class);
    target.imgSpeechBubble = Utils.findRequiredViewAsType(source, R.id.img_speech_bubble, "field 'imgSpeechBubble'", ImageView.class);
    target.imgGiftBox = Utils.findRequiredViewAsType(source, R.id.img_gift_box, "field 'imgGiftBox'", ImageView.class);
    // The coach-mark confirm button is the last clickable view bound, and unbind detaches it last.
    view = Utils.findRequiredView(source, R.id.btn_coach_mark_confirm, "field 'btnCoachMarkConfirm' and method 'onClick'");
    target.btnCoachMarkConfirm = Utils.castView(view, R.id.btn_coach_mark_confirm, "field 'btnCoachMarkConfirm'", TextView.class);
    btnCoachMarkConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is read and nulled before anything else, so a second unbind throws at once
    // instead of dereferencing the view fields it has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the activity is nulled, so the activity must not use
    // these views after unbind.
    target.layoutMainContent = null;
    target.layoutAppbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.mDrawerLayout = null;
    target.navigationView = null;
    target.btnSetting = null;
    target.layoutSideBarTitle = null;
    target.lblUserName = null;
    target.viewPartition = null;
    target.list_drawer = null;
    target.lblAddChild = null;
    target.layoutTrial = null;
    target.lblExpExit = null;
    target.lblExpJoin = null;
    target.layoutMultiRoleGuide = null;
    target.imgGuideArrow2 = null;
    target.lblGuideClose = null;
    target.layoutViewMemoriesGuide = null;
    target.lblViewMemoriesGuideConfirm = null;
    target.layoutViewPointMenuGuide = null;
    target.viewCoachMark = null;
    target.imgBackLight = null;
    target.imgSpeechBubble = null;
    target.imgGiftBox = null;
    target.btnCoachMarkConfirm = null;

    // Removing each listener drops the reference from the view to the anonymous listener, which
    // holds the captured target, and nulling the field releases the view from this binding.
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
    lblAddChildView.setOnClickListener(null);
    lblAddChildView = null;
    lblExpExitView.setOnClickListener(null);
    lblExpExitView = null;
    lblExpJoinView.setOnClickListener(null);
    lblExpJoinView = null;
    lblGuideCloseView.setOnClickListener(null);
    lblGuideCloseView = null;
    lblViewMemoriesGuideConfirmView.setOnClickListener(null);
    lblViewMemoriesGuideConfirmView = null;
    btnCoachMarkConfirmView.setOnClickListener(null);
    btnCoachMarkConfirmView = null;
  }
}
