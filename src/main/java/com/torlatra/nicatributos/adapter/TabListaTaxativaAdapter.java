/*
 * Creates the list tab and the addendum tab once and hands them to TabsPagerAdapter. The list is
 * page 0, and the titles must follow that order.
 */
package com.torlatra.nicatributos.adapter;

import androidx.fragment.app.FragmentManager;

import com.torlatra.nicatributos.activity.TabListaTaxativaFragment;
import com.torlatra.nicatributos.activity.TabAdendaFragment;

/**
 * Tabs of ListaTaxativaFragment: the list and its addendum.
 */
public class TabListaTaxativaAdapter extends TabsPagerAdapter {

    public TabListaTaxativaAdapter(FragmentManager fm, CharSequence[] titles, int count) {
        super(fm, titles, count, new TabListaTaxativaFragment(), new TabAdendaFragment());
    }
}
