/*
 * Shows the Cuota Fija rate table in the alicuota container, with a toolbar, an ad banner and back
 * handling that returns to AlicuotaHomeFragment. The toolbar arrow and the hardware back key both
 * call replaceFragment. The key listener is attached in onResume, after the root view is made
 * focusable and takes focus, because it only hears key events while focused.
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

public class TabAlicuotaCF extends Fragment {

    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.tab_alicuota_cf, container, false);

        ViewGroup toolbar = v.findViewById(R.id.toolbar);
        TextView header = toolbar.findViewById(R.id.title_view);
        // The title is fixed in code, not taken from the launching intent.
        header.setText("Cuota Fija");
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment();
            }
        });

        ImageView ads = v.findViewById(R.id.viewAds);
        // The static banner shows until AdsHandler starts rotating national-taxes ads into the
        // same ImageView.
        Ion.with(ads)
                .load(ZoneUrl.getUrlStaticBanner());

        new AdsHandler(getContext(), ads, ZoneUrl.getUrlZoneImpuestosNac()).startRotation();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key-up, so the key-down of the same back press does not trigger a
                // second replacement.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    replaceFragment();
                    return true;
                }
                // The back press is consumed above, so the activity does not also handle it.
                return false;
            }
        });
    }

    /**
     * A new AlicuotaHomeFragment replaces this one with no back-stack entry, so back cannot return
     * to this table.
     */
    private void replaceFragment() {
        Fragment fragment = new AlicuotaHomeFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        fragmentTransaction.replace(R.id.alicuota_contents, fragment);
        fragmentTransaction.commit();
    }
}
