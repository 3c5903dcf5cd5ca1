/*
 * Shows diccionariotributario.html with the national tax ad zone through LeyTextoFragment, which
 * tracks it under the name given here.
 */
package com.torlatra.nicatributos.activity;

import com.torlatra.nicatributos.model.ZoneUrl;

/**
 * Despite its class name this is an activity: the tax dictionary.
 */
public class DiccTribFragment extends LeyTextoFragment {

    public DiccTribFragment() {
        super("diccionariotributario.html", ZoneUrl.getUrlZoneImpuestosNac(), "Diccionario Tributario Fragment");
    }
}
