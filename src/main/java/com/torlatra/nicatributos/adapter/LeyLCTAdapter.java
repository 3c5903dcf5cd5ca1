/*
 * Creates the law tab and the regulation tab once and hands them to TabsPagerAdapter. Page 0 is
 * the law, and the titles and count must follow that order.
 */
package com.torlatra.nicatributos.adapter;

import androidx.fragment.app.FragmentManager;

import com.torlatra.nicatributos.activity.LeyCTFragment;
import com.torlatra.nicatributos.activity.RegLCTFragment;

/**
 * Tabs of LeyLCTFragment: the law and its regulation.
 */
public class LeyLCTAdapter extends TabsPagerAdapter {

    public LeyLCTAdapter(FragmentManager fm, CharSequence[] titles, int count) {
        super(fm, titles, count, new LeyCTFragment(), new RegLCTFragment());
    }
}
