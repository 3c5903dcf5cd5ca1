/*
 * Shows the "Días Feriados" benefits screen inside the benef_contents container. The screen has a
 * titled toolbar and an ad image that first gets the static banner and is then handed to an
 * AdsHandler rotation. The toolbar back icon and the device back key both go through
 * replaceFragment, which puts a fresh BeneficiosHomeFragment in that container. The key listener
 * is attached in onResume rather than onCreateView because it uses getView(), which only returns
 * the view once onCreateView has returned it.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;

public class TabBeneficiosDF extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tab_beneficios_dias_feriados,
                container, false);

        ViewGroup toolbar = rootView.findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.title_view);
        title.setText("Días Feriados");

        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment();
            }
        });

        ImageView viewAds = rootView.findViewById(R.id.viewAds);

        Ion.with(viewAds)
                .load(ZoneUrl.getUrlStaticBanner());

        new AdsHandler(getContext(), viewAds, ZoneUrl.getUrlZoneLegislacionLab()).startRotation();

        return rootView;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Key events are sent to the focused view, so the root is made focusable even in touch
        // mode and then takes focus; without this its OnKeyListener would not receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP means one press swaps the fragment once, not once on
                // key down and again on key up.
                if (event.getAction() == KeyEvent.ACTION_UP
                        && keyCode == KeyEvent.KEYCODE_BACK) {

                    replaceFragment();
                    return true;

                }
                // The back key is consumed above, so later handlers do not see it; other key
                // events are left unconsumed.
                return false;
            }
        });
    }

    private void replaceFragment() {
        Fragment newFragment = new BeneficiosHomeFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.benef_contents, newFragment);
        transaction.commit();
    }

}
