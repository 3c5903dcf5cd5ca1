/*
 * Shows the labor code from the asset codigo_trabajo.html with the labor legislation ad zone, all
 * through LeyTextoFragment.
 */
package com.torlatra.nicatributos.activity;

import com.torlatra.nicatributos.model.ZoneUrl;

/**
 * Despite its class name this is an activity: the text of the Código del Trabajo.
 */
public class CodTrabFragment extends LeyTextoFragment {

    public CodTrabFragment() {
        super("codigo_trabajo.html", ZoneUrl.getUrlZoneLegislacionLab(), "Codigo del Trabajo Fragment");
    }
}
