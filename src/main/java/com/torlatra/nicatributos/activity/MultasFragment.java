/*
 * Hosts three searchable traffic tabs: fines, fees and the law. doSearch forwards the query to the
 * tab at the given page, casting it to the class that crearTabs puts at that position.
 */
package com.torlatra.nicatributos.activity;

import androidx.fragment.app.Fragment;

/**
 * Despite its class name this is an activity: the traffic fines, fees and law, each tab searched
 * from the toolbar.
 */
public class MultasFragment extends TabsHostFragment {

    public MultasFragment() {
        super("Multas de Transito Fragment", "Multas", "Aranceles", "Ley");
    }

    @Override
    protected Fragment[] crearTabs() {
        return new Fragment[]{new TabMultasTransito(), new TabArancelesTransito(), new TabLeyTransitoFragment()};
    }

    @Override
    protected boolean doSearch(int page, String text) {
        // For the probe page of -1 no branch matches, so nothing touches the adapter, which is
        // still unset then, and the true result turns the search box on.
        if (page == 0) {
            ((TabMultasTransito) adapter.getItem(0)).doSearch(text);
        } else if (page == 1) {
            ((TabArancelesTransito) adapter.getItem(1)).doSearch(text);
        } else if (page == 2) {
            ((TabLeyTransitoFragment) adapter.getItem(2)).doSearch(text);
        }
        return true;
    }
}
