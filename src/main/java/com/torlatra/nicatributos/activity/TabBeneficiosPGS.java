/*
 * Shows the "Permisos" benefits screen from tab_beneficios_pgs in the benef_contents container,
 * with a titled toolbar and an ad image that gets the static banner and then an AdsHandler
 * rotation. Both the toolbar back icon and the device back key (on release) lead to
 * replaceFragment, which swaps in a new BeneficiosHomeFragment. The key handling is hooked up in
 * onResume because it works on getView(), which is only set after onCreateView returns.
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

public class TabBeneficiosPGS extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tab_beneficios_pgs,
                container, false);

        ViewGroup toolbar = rootView.findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.title_view);
        title.setText("Permisos");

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
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // setOnKeyListener replaces any earlier listener, so resuming many times still leaves
        // exactly one listener on the root.
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP
                        && keyCode == KeyEvent.KEYCODE_BACK) {

                    replaceFragment();
                    return true;

                }
                // The back key is consumed above; other events are left for other handlers.
                return false;
            }
        });
    }

    /**
     * Requires the fragment to still be attached, since the transaction comes from its fragment
     * manager; nothing is pushed on the back stack.
     */
    private void replaceFragment() {
        Fragment newFragment = new BeneficiosHomeFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.benef_contents, newFragment);
        transaction.commit();
    }

}
