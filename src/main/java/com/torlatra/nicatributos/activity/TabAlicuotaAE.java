/*
 * Shows the economic-activities rate table in the alicuota container, with a titled toolbar and an
 * ad banner. Both the toolbar back arrow and the hardware back key swap this fragment for
 * AlicuotaHomeFragment in R.id.alicuota_contents, and do not leave the activity. The key listener
 * is set in onResume on the root view, which is made focusable and given focus so that it receives
 * key events.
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

public class TabAlicuotaAE extends Fragment {

    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.tab_alicuota_ae, container, false);

        ViewGroup toolbar = v.findViewById(R.id.toolbar);
        TextView header = toolbar.findViewById(R.id.title_view);
        // The title is fixed here; no intent extra is used.
        header.setText("Actividades Economicas");
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment();
            }
        });

        ImageView ads = v.findViewById(R.id.viewAds);
        // A static banner is shown first, then AdsHandler rotates the national-taxes zone ads into
        // the same view.
        Ion.with(ads)
                .load(ZoneUrl.getUrlStaticBanner());

        new AdsHandler(getContext(), ads, ZoneUrl.getUrlZoneImpuestosNac()).startRotation();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested on every resume, because the root view receives key events only while
        // it holds focus.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    replaceFragment();
                    return true;
                }
                // It reacts only on key-up; the back key it handles is consumed, so the activity
                // does not go back as well. Other key events pass on to the activity.
                return false;
            }
        });
    }

    /**
     * Replaces the fragment in the container with no back-stack entry, so the back key does not
     * return here. getFragmentManager is the manager that holds this fragment, so
     * alicuota_contents must be one of its containers.
     */
    private void replaceFragment() {
        Fragment fragment = new AlicuotaHomeFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        fragmentTransaction.replace(R.id.alicuota_contents, fragment);
        fragmentTransaction.commit();
    }
}
