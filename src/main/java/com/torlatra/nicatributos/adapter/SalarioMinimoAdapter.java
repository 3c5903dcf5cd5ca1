/*
 * Builds the three minimum-wage tabs once and passes them to TabsPagerAdapter in page order:
 * current year at position 0, then last year, then the year before. The titles must follow the
 * same order, and count must not exceed three.
 */
package com.torlatra.nicatributos.adapter;

import androidx.fragment.app.FragmentManager;

import com.torlatra.nicatributos.activity.TabSalarioMinimoAnioActual;
import com.torlatra.nicatributos.activity.TabSalarioMinimoAnioAnterior;
import com.torlatra.nicatributos.activity.TabSalarioMinimoAnioAntePasado;

/**
 * Tabs of SalarioMinimoFragment: this year, last year and the year before.
 */
public class SalarioMinimoAdapter extends TabsPagerAdapter {

    public SalarioMinimoAdapter(FragmentManager fm, CharSequence[] titles, int count) {
        super(fm, titles, count, new TabSalarioMinimoAnioActual(), new TabSalarioMinimoAnioAnterior(), new TabSalarioMinimoAnioAntePasado());
    }
}
