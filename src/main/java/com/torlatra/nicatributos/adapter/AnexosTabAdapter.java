/*
 * Gives TabsPagerAdapter three tab fragments in page order, so position 0 is annex I. The titles
 * must list the same three in that order, and count must not exceed three.
 */
package com.torlatra.nicatributos.adapter;

import androidx.fragment.app.FragmentManager;

import com.torlatra.nicatributos.activity.TabAnexos1;
import com.torlatra.nicatributos.activity.TabAnexos2;
import com.torlatra.nicatributos.activity.TabAnexos3;

/**
 * Tabs of AnexosLCTFragment: annexes I, II and III.
 */
public class AnexosTabAdapter extends TabsPagerAdapter {

    public AnexosTabAdapter(FragmentManager fm, CharSequence[] titles, int count) {
        super(fm, titles, count, new TabAnexos1(), new TabAnexos2(), new TabAnexos3());
    }
}
