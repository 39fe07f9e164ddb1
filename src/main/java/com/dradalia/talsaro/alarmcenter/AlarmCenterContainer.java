/*
 * Hosts the alarm center and news screens in one container through FragmentNavigator. It forwards
 * data-change, activity-result and visibility events to the last started fragment that implements
 * FragmentCallback. Those forwarding methods do nothing until a start method has set that target.
 */
package com.dradalia.talsaro.alarmcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dradalia.talsaro.FragmentCallback;
import com.dradalia.talsaro.fragment.MainNewsFragment;
import com.dradalia.talsaro.manager.FragmentNavigator;

public final class AlarmCenterContainer extends FragmentNavigator {

    /**
     * Stays null, or keeps the earlier screen, when a newly started fragment does not implement
     * FragmentCallback.
     */
    private FragmentCallback onReset;

    public AlarmCenterContainer(Context context, int containerId) {
        super(context, containerId);
    }

    /**
     * Stack changes need no extra handling in this container.
     */
    @Override
    protected void onStackChanged() {

    }

    public final void notifyDataChanged() {
        if (onReset != null)  onReset.notifyDataChanged();
    }

    public final void onMainActivityResult(int requestCode, int resultCode, Intent data) {
        if (onReset != null)  onReset.onFragmentResult(requestCode, resultCode, data);
    }

    public final void onVisible(boolean isVisible) {
        if (onReset != null)  onReset.onVisible(isVisible);
    }


    public final void startAlarmCenterFragment() {
        AlarmCenterFragment alarmCenterFragment = AlarmCenterFragment.Companion.newInstance();
        if (alarmCenterFragment instanceof FragmentCallback) onReset = ((FragmentCallback) alarmCenterFragment);

        // A fresh instance is removed first if isAttchedFragment reports it attached, then pushed
        // with the menu argument set to notification.
        if (isAttchedFragment(alarmCenterFragment)) {
            deleteAttchedFragment(alarmCenterFragment);
        }

        Bundle arg = new Bundle();
        arg.putString("menu", "notification");
        alarmCenterFragment.setArguments(arg);

        pushFragment(alarmCenterFragment);
    }

    /**
     * Unlike startAlarmCenterFragment, no attach check or arguments are applied before pushing.
     */
    public final void startNewsFragment() {
        final MainNewsFragment newsFragment = MainNewsFragment.Companion.newInstance();
        if (newsFragment instanceof FragmentCallback) onReset = ((FragmentCallback) newsFragment);

        pushFragment(newsFragment);
    }

}
