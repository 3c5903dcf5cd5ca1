/*
 * Shows the departmental rates layout in a fragment with an ad banner, whose static image is
 * loaded first and whose view is then handed to an AdsHandler for rotation.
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

public class TabAlicuotasDeptos extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.tab_alicuota_deptos, container,
                false);

        ImageView imgView = rootView.findViewById(R.id.viewAds);
        Ion.with(imgView).load(ZoneUrl.getUrlStaticBanner());
        // Rotation here uses the getUrlZoneImpuestosMun zone rather than the zones the other rate
        // tabs pass.
        new AdsHandler(getContext(),imgView,ZoneUrl.getUrlZoneImpuestosMun()).startRotation();

        return rootView;
    }


}
