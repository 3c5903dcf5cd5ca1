/*
 * Hosts the two municipal tax plans as TabTextoLey tabs over asset HTML files, both with the
 * municipal ad zone.
 */
package com.torlatra.nicatributos.activity;

import androidx.fragment.app.Fragment;

import com.torlatra.nicatributos.model.ZoneUrl;

/**
 * Despite its class name this is an activity: the tax plans (planes de arbitrios) of Managua and
 * of the departments. When MyApplication.is_ley is set, as the home tile of the second
 * plan does, it opens on that tab and clears the flag, as LeyLCTFragment does.
 */
public class PlanArbitriosFragment extends TabsHostFragment {

    public PlanArbitriosFragment() {
        super("Plan de Arbitrios Fragment", "Managua", "Departamentos");
    }

    @Override
    protected Fragment[] crearTabs() {
        return new Fragment[]{
                TabTextoLey.newInstance("planarbman.html", ZoneUrl.getUrlZoneImpuestosMun()),
                TabTextoLey.newInstance("planarbdep.html", ZoneUrl.getUrlZoneImpuestosMun())};
    }

    @Override
    public void onResume() {
        // Runs after onCreate has built the pager, so setCurrentItem acts on a pager that exists.
        super.onResume();
        if (MyApplication.is_ley) {
            // Index 1 is the Departamentos tab, the second entry of crearTabs.
            pager.setCurrentItem(1);
            MyApplication.is_ley = false;
        }
    }
}
