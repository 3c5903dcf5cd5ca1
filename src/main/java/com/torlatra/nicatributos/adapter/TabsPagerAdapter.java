/*
 * Serves fixed fragment instances to a ViewPager. getItem indexes the array filled by the subclass
 * constructors, getPageTitle indexes the caller's titles, and getCount reports the count passed
 * in.
 */
package com.torlatra.nicatributos.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of a tab host: the titles it passes and its tab fragments, made once, so that getItem
 * returns the very tab on screen (the hosts call doSearch and goToURL on it).
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    private final CharSequence[] titles;
    private final int count;
    private final Fragment[] tabs;

    public TabsPagerAdapter(FragmentManager fm, CharSequence[] titles, int count, Fragment... tabs) {
        super(fm);
        this.titles = titles;
        // count is kept apart from tabs.length, so it must be no larger than the number of tabs or
        // of titles. Otherwise paging past the end throws ArrayIndexOutOfBoundsException.
        this.count = count;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same stored instance for a position on every call, never a new one.
        return tabs[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return count;
    }
}
