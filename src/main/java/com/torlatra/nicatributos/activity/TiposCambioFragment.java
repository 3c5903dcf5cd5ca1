/*
 * Hosts three exchange-rate tabs in title order: official rate, banks and converter. Without a
 * doSearch override the toolbar search box stays hidden.
 */
package com.torlatra.nicatributos.activity;

import androidx.fragment.app.Fragment;

/**
 * Despite its class name this is an activity: the exchange rates, in the tabs official rate, bank
 * rates and converter.
 */
public class TiposCambioFragment extends TabsHostFragment {

    public TiposCambioFragment() {
        super("Tipos de Cambio Fragment", "Oficial", "Bancos", "Calculadora");
    }

    @Override
    protected Fragment[] crearTabs() {
        return new Fragment[]{new TabTCOficial(), new TabTCBancos(), new TabTCCalculadora()};
    }
}
