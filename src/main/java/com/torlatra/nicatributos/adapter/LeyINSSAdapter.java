/*
 * Passes the law tab and the regulation tab to TabsPagerAdapter, creating each once. The law is
 * page 0, so the titles must name the pages in that order.
 */
package com.torlatra.nicatributos.adapter;

import androidx.fragment.app.FragmentManager;

import com.torlatra.nicatributos.activity.TabLeyINSSFragment;
import com.torlatra.nicatributos.activity.TabReglamentoINSSFragment;

/**
 * Tabs of LeyINSSFragment: the law and its regulation.
 */
public class LeyINSSAdapter extends TabsPagerAdapter {

    public LeyINSSAdapter(FragmentManager fm, CharSequence[] titles, int count) {
        super(fm, titles, count, new TabLeyINSSFragment(), new TabReglamentoINSSFragment());
    }
}
