/*
 * Base class that swaps fragments in and out of one container view through a FragmentManager, with
 * push, replace, back, pop-all and remove operations and configurable transition animations. init
 * must run first: navigateBack, popAllFragment, isRootFragmentVisible and isAttchedFragment use
 * the manager directly and throw NullPointerException before it is set, while replaceFragment and
 * removeStack skip their work when it is null. Subclasses implement onStackChanged, which runs
 * after going back, popping all entries and removing a fragment.
 */
package com.dradalia.talsaro.manager;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ViewIdConstants;

public abstract class FragmentNavigator {
    protected Context context;
    private FragmentManager fragmentManager;
    protected int containerId;
    public int enterAnimRes;
    public int exitAnimRes;
    public int popEnterAnimRes;
    public int popExitAnimRes;

    public FragmentNavigator(Context context) {
        this.context = context;
        // Without an explicit container, fragments go into ViewIdConstants.main_container.
        this.containerId = ViewIdConstants.main_container;
    }

    public FragmentNavigator(Context context, int containerId) {
        this.context = context;
        this.containerId = containerId;
    }

    /**
     * Besides storing the manager and adding a back-stack listener, this resets all four
     * animations to the slide defaults, so any setAnimations call made before init is overwritten.
     */
    public void init(FragmentManager fm) {
        this.fragmentManager = fm;
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                handleBackStackChanged(FragmentNavigator.this);
            }
        });
        // init anim res
        this.enterAnimRes = R.anim.slide_in_right;
        this.exitAnimRes = R.anim.slide_out_left;
        this.popEnterAnimRes = R.anim.slide_in_left;
        this.popExitAnimRes = R.anim.slide_out_right;
    }

    static NavigationListener handleBackStackChanged(FragmentNavigator navigator) {
        return null;
    }

    public boolean isRootFragmentVisible() {
        // True for an empty stack or one with a single entry, counting the root screen as at most
        // one entry.
        return fragmentManager.getBackStackEntryCount() <= 1;
    }

    protected void pushFragment(Fragment child) {
        replaceFragment(child, true);
    }

    protected void replaceFragment(Fragment child, boolean backStack) {
        if (fragmentManager != null) {
            if (backStack) {
                // The tag is the fragment's simple class name, which isAttchedFragment looks up.
                // The back-stack name is child.toString(). commitAllowingStateLoss lets the commit
                // go through after the activity state is saved, at the cost that the change may be
                // lost on restore.
                fragmentManager.beginTransaction().setCustomAnimations(getEnterAnimRes(), getExitAnimRes(), getPopEnterAnimRes(), getPopExitAnimRes()).replace(containerId, child, child.getClass().getSimpleName()).addToBackStack(child.toString()).commitAllowingStateLoss();
            } else {
                // Here replace is added before setCustomAnimations, and a FragmentTransaction
                // applies custom animations only to operations added after that call, so this
                // replace runs without them.
                fragmentManager.beginTransaction().replace(containerId, child, child.getClass().getSimpleName()).setCustomAnimations(getEnterAnimRes(), getExitAnimRes(), getPopEnterAnimRes(), getPopExitAnimRes()).commitAllowingStateLoss();
            }
        }
    }

    public void navigateBack(Activity activity) {
        // With an empty back stack, going back closes the activity. Otherwise the pop runs
        // synchronously, so onStackChanged sees the updated stack.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            activity.finish();
        } else {
            fragmentManager.popBackStackImmediate();
            onStackChanged();
        }
    }

    public void popAllFragment() {
        int count = fragmentManager.getBackStackEntryCount();
        int i = 0;
        for (i = 0; i < count; i++) {
            FragmentManager.BackStackEntry backStackEntryAt = fragmentManager.getBackStackEntryAt(i);
            int id = backStackEntryAt.getId();
            // popBackStack only queues the pop, so onStackChanged below runs before the pops take
            // effect. Popping the first entry inclusively already removes every entry above it.
            fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        onStackChanged();
    }

    protected abstract void onStackChanged();

    public void setNavigationListener(NavigationListener listener) {
    }

    public boolean isAttchedFragment(Fragment child) {
        // Matches by class simple name, so any attached fragment of the same class counts, not
        // only this instance.
        return fragmentManager.findFragmentByTag(child.getClass().getSimpleName()) != null;
    }

    public void deleteAttchedFragment(Fragment child) {
        fragmentManager.beginTransaction().detach(child);
    }

    public void removeStack(Fragment fragment) {
        if (null != fragmentManager)
            try {
                // The removal commit and the popBackStack call are both queued rather than run at
                // once. Any exception is printed and swallowed, so the caller is not told of a
                // failure.
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                fragmentManager.popBackStack();
                onStackChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public interface NavigationListener {
    }

    public int getContainId() {
        return containerId;
    }

    public int getEnterAnimRes() {
        return enterAnimRes;
    }

    public int getExitAnimRes() {
        return exitAnimRes;
    }

    public int getPopEnterAnimRes() {
        return popEnterAnimRes;
    }

    public int getPopExitAnimRes() {
        return popExitAnimRes;
    }

    /**
     * The values are used by the next replaceFragment call; calling init later resets them to the
     * slide defaults.
     */
    public void setAnimations(int enterAnimRes, int exitAnimRes, int popEnterAnimRes, int popExitAnimRes) {
        this.enterAnimRes = enterAnimRes;
        this.exitAnimRes = exitAnimRes;
        this.popEnterAnimRes = popEnterAnimRes;
        this.popExitAnimRes = popExitAnimRes;
    }

    public void setContainId(int containId) {
        this.containerId = containId;
    }
}
