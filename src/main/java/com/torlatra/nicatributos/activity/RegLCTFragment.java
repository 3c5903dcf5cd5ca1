/*
 * A TabTextoLey fixed to reglamentolct.html with the national tax ad zone, tracked under its own
 * name on every resume.
 */
package com.torlatra.nicatributos.activity;

import com.torlatra.nicatributos.model.ZoneUrl;

/**
 * The Reglamento tab of LeyLCTFragment, beside LeyCTFragment: the regulation's text with search.
 */
public class RegLCTFragment extends TabTextoLey {

    public RegLCTFragment() {
        // The arguments are set in the constructor, so every instance, including one the system
        // recreates, carries the file and the zone.
        setArguments(argumentos("reglamentolct.html", ZoneUrl.getUrlZoneImpuestosNac()));
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreenView("Reglamento LCT Fragment", "RegLCTFragment");
    }
}
