/*
 * Passes LeyTextoFragment the .htm asset of the decree, the municipal tax ad zone and its tracking
 * name; nothing else changes.
 */
package com.torlatra.nicatributos.activity;

import com.torlatra.nicatributos.model.ZoneUrl;

/**
 * Despite its class name this is an activity: the text of the IBI decree (property tax).
 */
public class DecretoIBIFragment extends LeyTextoFragment {

    public DecretoIBIFragment() {
        super("decreto_ibi.htm", ZoneUrl.getUrlZoneImpuestosMun(), "Decreto IBI Fragment");
    }
}
