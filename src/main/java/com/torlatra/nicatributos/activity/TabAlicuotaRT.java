/*
 * Shows the "Rentas del Trabajo" screen inside a fragment. onCreateView inflates the layout, sets
 * the toolbar title, starts the ad banner and wires the toolbar back icon to replaceFragment.
 * onResume adds a key listener so the device back key also calls replaceFragment. That method
 * swaps this fragment for AlicuotaHomeFragment in the alicuota_contents container.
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

public class TabAlicuotaRT extends Fragment {
    View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.tab_alicuota_rt, container,
                false);

        ViewGroup toolbar = rootView.findViewById(R.id.toolbar);

        TextView title = toolbar.findViewById(R.id.title_view);
        title.setText("Rentas del Trabajo");

        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                replaceFragment();
            }
        });

        ImageView imgView = rootView.findViewById(R.id.viewAds);
        // The static banner is loaded into the same ImageView that the AdsHandler below receives
        // for its rotation.
        Ion.with(imgView).load(ZoneUrl.getUrlStaticBanner());
        new AdsHandler(getContext(),imgView,ZoneUrl.getUrlZoneImpuestosNac()).startRotation();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable in touch mode and hold focus, or its OnKeyListener would
        // receive no key events at all.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {

            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Checking ACTION_UP makes one press replace the fragment only once, since a key
                // press delivers both a down and an up event.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    replaceFragment();
                    return true;
                }
                // The back key is consumed above, so no other back handling runs after the
                // replace; other key events are left unconsumed.
                return false;
            }
        } );
    }


    private void replaceFragment(){
        Fragment newFragment = new AlicuotaHomeFragment();
        // The transaction is not added to the back stack, so the fragment manager keeps no record
        // it could use to undo this replacement.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.alicuota_contents,newFragment);
        transaction.commit();
    }
}
