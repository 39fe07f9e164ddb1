// Stand-in for the ViewPagerIndicator library (served only as a support-library apklib): the
// adapter side of IconPageIndicator, one icon per page.
package com.viewpagerindicator;

public interface IconPagerAdapter {
    /** The drawable (a state list: selected or not) shown for the page at index. */
    int getIconResId(int index);

    int getCount();
}
