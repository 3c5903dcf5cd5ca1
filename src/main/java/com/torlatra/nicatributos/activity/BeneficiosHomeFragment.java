/*
 * Builds the labour-benefits screen: a toolbar whose back arrow closes the host activity, three
 * buttons and a content area. onCreateView creates one fragment each for holidays, permits and
 * maternity benefits and keeps them in fields. onClick maps each button id to its fragment, and
 * replaceFragment swaps it into benef_contents. Button presses rely on onCreateView having run,
 * and each press of the same button reuses the same instance.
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

public class BeneficiosHomeFragment extends Fragment implements View.OnClickListener {

    /**
     * One instance per section, created in onCreateView and reused on every press of its button.
     */
    TabBeneficiosDF tabBeneficiosDF;
    TabBeneficiosPGS tabBeneficiosPGS;
    TabBeneficiosMaternidad tabBeneficiosMaternidad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beneficios_home, container, false);

        ViewGroup toolbar = rootView.findViewById(R.id.toolbar);
        TextView title_view = toolbar.findViewById(R.id.title_view);
        title_view.setText(getActivity().getString(R.string.nav_item_beneficios));
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the host activity, leaving the benefits screen altogether instead of
                // moving between sections.
                getActivity().finish();
            }
        });

        tabBeneficiosDF = new TabBeneficiosDF();
        tabBeneficiosPGS = new TabBeneficiosPGS();
        tabBeneficiosMaternidad = new TabBeneficiosMaternidad();
        final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.benef_contents, tabBeneficiosDF, "Días Feriados");
        fragmentTransaction.add(R.id.benef_contents, tabBeneficiosPGS, "Permisos");
        fragmentTransaction.add(R.id.benef_contents, tabBeneficiosMaternidad, "Beneficios Maternidad");

        rootView.findViewById(R.id.btn_1).setOnClickListener(this);
        rootView.findViewById(R.id.btn_2).setOnClickListener(this);
        rootView.findViewById(R.id.btn_3).setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Only btn_1 to btn_3 are handled; any other id is ignored.
        switch (view.getId()) {
            case R.id.btn_1: {
                replaceFragment(tabBeneficiosDF);
                break;
            }
            case R.id.btn_2: {
                replaceFragment(tabBeneficiosPGS);
                break;
            }
            case R.id.btn_3: {
                replaceFragment(tabBeneficiosMaternidad);
                break;
            }
        }
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // With no addToBackStack, the system back button does not return to the previously shown
        // section.
        fragmentTransaction.replace(R.id.benef_contents, fragment);
        fragmentTransaction.commit();
    }

}
