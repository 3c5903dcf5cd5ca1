/*
 * Shows the "Beneficios Maternidad" screen in the benef_contents container: it inflates
 * tab_beneficios_maternidad, titles the toolbar, and fills the ad image with the static banner
 * before starting an AdsHandler rotation on it. The toolbar back icon and a released back key both
 * call replaceFragment, which returns to a new BeneficiosHomeFragment. The back-key hook is set in
 * onResume, where getView() already returns the inflated root.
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

public class TabBeneficiosMaternidad extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tab_beneficios_maternidad, container, false);
        ViewGroup toolbar = rootView.findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.title_view);
        title.setText("Beneficios Maternidad");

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
        // The root needs focus to get key events at all; without these two calls the listener
        // below would never run.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP
                        && keyCode == KeyEvent.KEYCODE_BACK) {

                    replaceFragment();
                    return true;

                }
                // The back key is consumed above; other events still reach other handlers.
                return false;
            }
        });
    }

    /**
     * The replace is not added to the back stack, so the back key cannot pop it to return to this
     * tab; each exit builds a new home fragment.
     */
    private void replaceFragment() {
        Fragment newFragment = new BeneficiosHomeFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.benef_contents, newFragment);
        transaction.commit();
    }

}
