/*
 * Shows the tax code from codigo_tributario.html with the national tax ad zone; all screen logic
 * comes from LeyTextoFragment.
 */
package com.torlatra.nicatributos.activity;

import com.torlatra.nicatributos.model.ZoneUrl;

/**
 * Despite its class name this is an activity: the text of the Código Tributario.
 */
public class CodTribFragment extends LeyTextoFragment {

    public CodTribFragment() {
        super("codigo_tributario.html", ZoneUrl.getUrlZoneImpuestosNac(), "Codigo Tributario Fragment");
    }
}
