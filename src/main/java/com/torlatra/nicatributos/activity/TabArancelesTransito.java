/*
 * Shows two groups of traffic fee rows in an animated expandable list, with an ad banner.
 * onCreateView sets up the banner, then populateList builds the groups, creates the MultasAdapter,
 * attaches it, and installs the click handlers and indicator bounds. doSearch filters the adapter
 * by text and expands every remaining group. It therefore depends on populateList having already
 * assigned adapter and listView.
 */
package com.torlatra.nicatributos.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.adapter.MultasAdapter;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ChildItem;
import com.torlatra.nicatributos.model.GroupItem;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.idunnololz.widgets.AnimatedExpandableListView;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

public class TabArancelesTransito extends Fragment {
    View rootView;
    /**
     * Null until populateList runs, and both doSearch and expandAll dereference it.
     */
    private MultasAdapter adapter;
    private AnimatedExpandableListView listView;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.tab_aranceles_transito, container,
                false);

        ImageView imgView = rootView.findViewById(R.id.viewAds);
        Ion.with(imgView).load(ZoneUrl.getUrlStaticBanner());
        new AdsHandler(getContext(),imgView,ZoneUrl.getUrlZoneMultasTransito()).startRotation();


        populateList();

        return rootView;
    }

    /**
     * Expands each group the adapter currently reports, so after a filter only the remaining
     * groups are opened; unlike the click handler, this expands without animation.
     */
    private void expandAll() {
        int count = adapter.getGroupCount();
        for (int i = 0; i < count; i++)     {
            listView.expandGroup(i);
        }
    }

    public void doSearch(String text) {
        // The adapter is filtered first so that the group count read by expandAll reflects the
        // filtered data.
        adapter.filterData(text);
        expandAll();
    }

    private void populateList(){
        ArrayList<GroupItem> items = new ArrayList<GroupItem>();


        GroupItem item1 = new GroupItem();
        item1.title = "Art. 8 ARANCELES FISCALES";
        // Rows with an empty label and an empty amount act as subheadings inside the group, here
        // splitting four-wheel vehicles from motorcycles.
        item1.items.add(new ChildItem("", "Vehículos de cuatro o más ruedas", ""));
        // Each ChildItem holds a numbering label, a description and an amount already formatted as
        // a C$ string.
        item1.items.add(new ChildItem("1)-", "Derecho de matrícula y su calcomanía ", "C$ 200.00"));
        item1.items.add(new ChildItem("2)-", "Placas", "C$ 200.00"));
        item1.items.add(new ChildItem("3)-", "Licencia de circulación", "C$ 100.00"));
        item1.items.add(new ChildItem("4)-", "Calcomanía de revisado", "C$ 50.00"));
        item1.items.add(new ChildItem("", "Motocicletas", ""));
        item1.items.add(new ChildItem("1)-", "Derecho de matrícula", "C$ 150.00"));
        item1.items.add(new ChildItem("2)-", "Placas", "C$ 175.00"));
        item1.items.add(new ChildItem("3)-", "Licencia de circulación", "C$ 100.00"));
        item1.items.add(new ChildItem("4)-", "Calcomanía de revisado",  "C$ 50.00"));
        items.add(item1);

        GroupItem item2 = new GroupItem();
        // Amounts in this group rise with the numbering, from C$ 50.00 to C$ 1,000.00, and items
        // 10 and 11 share C$ 600.00.
        item2.title = "Art.11  IMPUESTO MUNICIPAL DE RODAMIENTO";
        item2.items.add(new ChildItem("1)-", "Motocicletas de uso particular y estatal", "C$ 50.00"));
        item2.items.add(new ChildItem("2)-", "Tractores y maquinaria agrícola. Se exceptúan implementos agrícolas", "C$ 75.00"));
        item2.items.add(new ChildItem("3)-", "Automóviles, camionetas y jeeps de uso particular y estatal" , "C$ 100.00"));
        item2.items.add(new ChildItem("4)-" , "Taxis y Camionetas de uso comercial", "C$ 125.00"));
        item2.items.add(new ChildItem("5)-" , "Microbuses de uso comercial", "C$ 150.00"));
        item2.items.add(new ChildItem("6)-", "Remolques de más de dos ejes", "C$ 250.00"));
        item2.items.add(new ChildItem("7)-", "Buses de uso comercial", "C$ 300.00"));
        item2.items.add(new ChildItem("8)-", "Camiones de menos de 7 toneladas de capacidad", "C$ 400.00"));
        item2.items.add(new ChildItem("9)-", "Montacargas", "C$ 500.00"));
        item2.items.add(new ChildItem("10)-", "Camiones desde 7 hasta 12 toneladas", "C$ 600.00"));
        item2.items.add(new ChildItem("11)-", "Cabezales",  "C$ 600.00"));
        item2.items.add(new ChildItem("12)-", "Grúas, tractores, cisternas, mezcladoras compactadoras y demás equipos pesados de construcción", "C$ 800.00"));
        item2.items.add(new ChildItem("13)-", "Camiones de más de 12 toneladas", "C$ 1,000.00"));
        items.add(item2);

        adapter = new MultasAdapter(getActivity().getApplicationContext());
        adapter.setData(items);

        // The list view is looked up only here, after the adapter holds its data, and stored in
        // the field that expandAll and the click handlers use.
        listView = rootView.findViewById(R.id.multasView);
        listView.setAdapter(adapter);

        // Custom group click handler so groups expand and collapse with animation
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {


                if (listView.isGroupExpanded(groupPosition)) {
                    listView.collapseGroupWithAnimation(groupPosition);
                } else {
                    listView.expandGroupWithAnimation(groupPosition);
                }
                // Returning true consumes the click, so ExpandableListView does not also run its
                // default toggle without animation.
                return true;
            }
        });

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Returning false leaves child clicks unconsumed, and no action is taken for them.
                return false;
            }
        });

        // Place the group indicator near the right edge of the screen
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        // setIndicatorBoundsRelative exists only from API 18 (JELLY_BEAN_MR2), so older devices
        // use absolute bounds with a narrower 20-dip span instead of 40.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            listView.setIndicatorBounds(width - GetPixelFromDips(30),
                    width - GetPixelFromDips(10));
        } else {
            // Relative bounds are measured from the start edge, so they follow layout direction.
            // For example, a width of 1080 px at density 3 gives 1080 - 150 = 930 up to 1080 - 30
            // = 1050.
            listView.setIndicatorBoundsRelative(width - GetPixelFromDips(50),
                    width - GetPixelFromDips(10));
        }
    }

    /**
     * Adds 0.5 before truncating, which rounds positive input to the nearest pixel: 10 dips at
     * density 2.625 is 26.25, plus 0.5 gives 26.75, which casts to 26.
     */
    public int GetPixelFromDips(float dips) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (dips * scale + 0.5f);
    }

}
