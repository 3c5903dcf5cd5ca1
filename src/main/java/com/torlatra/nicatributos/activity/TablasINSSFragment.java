/*
 * Hosts the two INSS contribution tabs, integral and IVM, in TabsHostFragment; doSearch is not
 * overridden, so the search box stays hidden.
 */
package com.torlatra.nicatributos.activity;

import androidx.fragment.app.Fragment;

/**
 * Despite its class name this is an activity: the INSS contribution tables of the integral and
 * the IVM regimes.
 */
public class TablasINSSFragment extends TabsHostFragment {

    public TablasINSSFragment() {
        super("Tablas INSS Fragment", "Integral", "IVM");
    }

    @Override
    protected Fragment[] crearTabs() {
        return new Fragment[]{new TabAlicuotaINSSRI(), new TabAlicuotaINSSRIVM()};
    }
}
