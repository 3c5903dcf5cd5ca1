/*
 * Hosts the municipal rate tabs for Managua and the departments; without a doSearch override,
 * TabsHostFragment keeps the search box hidden.
 */
package com.torlatra.nicatributos.activity;

import androidx.fragment.app.Fragment;

/**
 * Despite its class name this is an activity: the municipal tax rates of Managua and of the
 * departments.
 */
public class TablasImpMunFragment extends TabsHostFragment {

    public TablasImpMunFragment() {
        super("Tablas Impuestos Municipales Fragment", "Managua", "Departamentos");
    }

    @Override
    protected Fragment[] crearTabs() {
        return new Fragment[]{new TabAlicuotasManagua(), new TabAlicuotasDeptos()};
    }
}
