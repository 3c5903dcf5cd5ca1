/*
 * Inflates the INSS rate table layout for this tab and shows a static banner first, which
 * AdsHandler then replaces with rotating labour-legislation zone ads; back navigation is left to
 * the host.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;

public class TabAlicuotaINSSRIVM extends Fragment {

    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.tab_alicuota_inss_rivm, container, false);

        ImageView ads = v.findViewById(R.id.viewAds);
        Ion.with(ads)
                .load(ZoneUrl.getUrlStaticBanner());

        new AdsHandler(getContext(), ads, ZoneUrl.getUrlZoneLegislacionLab()).startRotation();
        return v;
    }
}
