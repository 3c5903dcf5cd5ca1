/*
 * Builds the two salary tabs once and passes them to TabsPagerAdapter in page order, with fixed
 * salary at position 0. The caller's titles and count must match these two pages.
 */
package com.torlatra.nicatributos.adapter;

import androidx.fragment.app.FragmentManager;

import com.torlatra.nicatributos.activity.TabIndemnizacionSalFijo;
import com.torlatra.nicatributos.activity.TabIndemnizacionSalVariable;

/**
 * Tabs of IndemnizacionFragment: fixed and variable salary.
 */
public class IndemnizacionAdapter extends TabsPagerAdapter {

    public IndemnizacionAdapter(FragmentManager fm, CharSequence[] titles, int count) {
        super(fm, titles, count, new TabIndemnizacionSalFijo(), new TabIndemnizacionSalVariable());
    }
}
