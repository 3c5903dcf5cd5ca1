/*
 * Builds the income-tax rate screen: a toolbar whose back arrow closes the host activity, four
 * buttons and a content area. onCreateView creates one instance of each rate tab and keeps it in a
 * field. onClick maps each button id to its tab, and replaceFragment puts that tab into the
 * alicuota_contents container. Clicks therefore rely on onCreateView having run first, and
 * pressing the same button again reuses the same tab instance.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torlatra.nicatributos.R;

public class AlicuotaHomeFragment extends Fragment implements View.OnClickListener {

    /**
     * One instance per tab, created in onCreateView and handed to replaceFragment on every press
     * of its button.
     */
    TabAlicuotaAE tabAlicuotaAE;
    TabAlicuotaRC tabAlicuotaRC;
    TabAlicuotaRT tabAlicuotaRT;
    TabAlicuotaCF tabAlicuotaCF;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_alicuota_home, container, false);

        ViewGroup toolbar = rootView.findViewById(R.id.toolbar);
        TextView title_view = toolbar.findViewById(R.id.title_view);
        title_view.setText(getActivity().getString(R.string.nav_item_tablas_ir));
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the whole host activity rather than stepping back between tabs, so back
                // leaves the rate screen.
                getActivity().finish();
            }
        });

        tabAlicuotaAE = new TabAlicuotaAE();
        tabAlicuotaRC = new TabAlicuotaRC();
        tabAlicuotaRT = new TabAlicuotaRT();
        tabAlicuotaCF = new TabAlicuotaCF();
        final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.alicuota_contents, tabAlicuotaAE, "Actividades Economicas");
        fragmentTransaction.add(R.id.alicuota_contents, tabAlicuotaRC, "Rentas de Capital");
        fragmentTransaction.add(R.id.alicuota_contents, tabAlicuotaRT, "Rentas del Trabajo");
        fragmentTransaction.add(R.id.alicuota_contents, tabAlicuotaCF, "Cuota Fija");

        // All four buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        rootView.findViewById(R.id.btn_1).setOnClickListener(this);
        rootView.findViewById(R.id.btn_2).setOnClickListener(this);
        rootView.findViewById(R.id.btn_3).setOnClickListener(this);
        rootView.findViewById(R.id.btn_4).setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Ids other than the four buttons fall through with no action.
        switch (view.getId()) {
            case R.id.btn_1: {
                replaceFragment(tabAlicuotaAE);
                break;
            }
            case R.id.btn_2: {
                replaceFragment(tabAlicuotaRC);
                break;
            }
            case R.id.btn_3: {
                replaceFragment(tabAlicuotaRT);
                break;
            }
            case R.id.btn_4: {
                replaceFragment(tabAlicuotaCF);
                break;
            }
        }
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // replace removes whatever is in alicuota_contents and adds the chosen tab; with no
        // addToBackStack, the system back button does not return to the previous tab.
        fragmentTransaction.replace(R.id.alicuota_contents, fragment);
        fragmentTransaction.commit();
    }

}
