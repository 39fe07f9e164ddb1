/*
 * Drives a two-tab screen, notifications and news, inside the main activity. Views are bound after
 * inflation, and onActivityCreated builds an AlarmCenterContainer on the child fragment manager,
 * then opens the notification tab. Taps on the two tab layouts then switch tabs by restyling
 * labels and underlines before asking the container to show the matching fragment. The fragment
 * registers itself with MainActivity both on attach and after activity creation. It forwards
 * refreshes, visibility changes and activity results to the container, which exists only after
 * onActivityCreated.
 */
package com.dradalia.talsaro.alarmcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.fragment.MainBaseFragment;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.ActivityUtil;
import com.dradalia.talsaro.util.StringUtil;

/**
 * Hosts the notification and news tabs. MainActivity calls back through AlarmCenterListener to
 * refresh a tab or switch to it.
 */
public class MainAlarmCenterFragment extends MainBaseFragment implements View.OnClickListener, AlarmCenterListener {


    /**
     * Null until onActivityCreated. The update callbacks and onActivityResult call it without a
     * check, so they rely on that order.
     */
    private AlarmCenterContainer tabManager;
    private MainActivity mainActivity;

    /**
     * Read from the "link" argument; when it is empty, onActivityNews refuses to switch to the
     * news tab.
     */
    private String linkUrl;

    @Override
    public boolean onMainBackPressed() {
        return false;
    }

    @BindView(R.id.layout_select_button)
    public LinearLayout layoutSelectButton;//알림 뉴스 선택 버튼
    @BindView(R.id.layout_alarm_center)
    public LinearLayout layoutAlarmCenter;
    @BindView(R.id.layout_event)
    public LinearLayout layoutEvent;

    @BindView(R.id.lbl_collection)
    public TextView lblCollection;
    @BindView(R.id.lbl_event)
    public TextView lblEvent;

    @BindView(R.id.view_alarm_under_line)
    public View viewAlarmUnderLine;
    @BindView(R.id.view_event_under_line)
    public View viewEventUnderLine;


    /**
     * Both update callbacks trigger the same container refresh rather than targeting one tab.
     */
    @Override
    public void onUpdateAlarmCenter() {
        tabManager.notifyDataChanged();
    }

    @Override
    public void onUpdateNews() {
        tabManager.notifyDataChanged();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps tabManager and linkUrl across configuration changes, while
        // onAttach rebinds the listener to the new activity.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast means the fragment may only be attached to MainActivity; any other host throws
        // ClassCastException.
        this.mainActivity = (MainActivity) context;
        if(mainActivity != null)
            mainActivity.setOnAlarmCenterListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.main_activity_alarm_center,container,false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // setMenuVisibility can arrive before onActivityCreated, when the container does not exist
        // yet, hence the null check.
        if(tabManager != null){
            tabManager.onVisible(menuVisible);
        }

        if(mainActivity != null)
            mainActivity.reportScreenView("notification");

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(mainActivity == null)
            mainActivity = (MainActivity) getActivity();

        layoutSelectButton.setVisibility(View.GONE);
        // The selector shows only when the country code is "kr" and the user is valid. Otherwise
        // it stays gone and only the notification tab is shown.
        if (InfoManager.isEqualCountryCode("kr") && InfoManager.isValidUser())
            layoutSelectButton.setVisibility(View.VISIBLE);

        if(mainActivity != null)
            mainActivity.setOnAlarmCenterListener(this);

        // The bundle is read without a null check, so the fragment must be created with an
        // argument bundle.
        Bundle bundle = getArguments();
        linkUrl = bundle.getString("link");

        tabManager = new AlarmCenterContainer(getContext(), R.id.layout_contents);
        tabManager.setContainId(R.id.layout_contents);
        tabManager.init(getChildFragmentManager());
        tabManager.setNavigationListener(null);

        // The notification tab is the initial selection every time the activity is created.
        onActivityAlarmCenter();

        ActivityUtil.setBadge(getContext(), 0);

    }

    @OnClick
    @Override
    public void onClick(View view) {
        // Views are matched by identity against the two bound layouts; taps on any other view are
        // ignored.
        if (view == layoutAlarmCenter) {
            onActivityAlarmCenter();
        } else if (view == layoutEvent) {
            onActivityNews();
        }
    }//onClick

    @Override
    public void onActivityAlarmCenter() {
        lblCollection.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_000000));
        lblEvent.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_868e96));
        viewAlarmUnderLine.setVisibility(View.VISIBLE);
        viewEventUnderLine.setVisibility(View.INVISIBLE);


        tabManager.startAlarmCenterFragment();
        // The analytics category switches to "testMain" when the activity's enableMainTabIcon flag
        // is set.
        if(mainActivity != null) mainActivity.reportGaEvent(mainActivity.enableMainTabIcon ? "testMain" : "main", "click", "notification|feed", 0L);
    }

    @Override
    public void onActivityNews() {
        //link 정보가 없는 경우 잘못된 경로이므로 이동하지 않는다.
        if (mainActivity == null || !StringUtil.isNotNull(linkUrl))
            return;

        // The active label takes color_000000 and the other color_868e96, and the underline
        // follows the selected tab, mirroring onActivityAlarmCenter.
        lblEvent.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_000000));
        lblCollection.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_868e96));
        viewAlarmUnderLine.setVisibility(View.INVISIBLE);
        viewEventUnderLine.setVisibility(View.VISIBLE);

        tabManager.startNewsFragment();
        if(mainActivity != null) mainActivity.reportGaEvent(mainActivity.enableMainTabIcon ? "testMain" : "main", "click", "notification|news", 0L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        tabManager.onMainActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
    }
}
